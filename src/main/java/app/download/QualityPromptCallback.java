/*
 * Receives a source's quality links and either lets the user pick one in a list dialog or, when no
 * choice is asked for, starts the holder's download flow with the first link's URL. A load error
 * shows a short toast.
 */
package app.download;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelnovik.R;

import java.util.ArrayList;

import app.ads.QualityPickListener;
import links.AdCallback;
import app.extractor.Downloader;
import app.quality.QualityOption;

public final class QualityPromptCallback implements Downloader.CastDialogOwner {
    public final AdCallback item;
    public final DownloadAdapter.DownloadViewHolder holder;

    public QualityPromptCallback(DownloadAdapter.DownloadViewHolder holder, AdCallback item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onError() {
        Toast.makeText(this.holder.getAdapter().activity, "خطأ", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLinksLoaded(ArrayList<QualityOption> links, boolean lb) {
        if (lb) {
            if (links != null) {
                // Labels keep their links' order, so the picker's tapped position maps straight
                // back to links: with 480p then 720p, the second row is links.get(1).
                CharSequence[] qualities = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    qualities[i] = links.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.getAdapter().activity, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.getAdapter().activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualities, new QualityPickListener(1,this,item,links));
                builder.show();
                return;
            }
            Toast.makeText(holder.getAdapter().activity, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // Needs a non-null, non-empty list here: only the first link is used and the others are
        // ignored.
        holder.startDownload(item, links.get(0).url);
    }
}
