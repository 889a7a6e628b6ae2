/*
 * Receives a source's quality links and either lets the user pick one in a list dialog or, when no
 * choice is asked for, opens the holder's download-options dialog on the first link. A load error
 * shows a short toast.
 */
package app.download;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelnovik.R;

import java.util.ArrayList;

import app.ads.SourcePickerClickListener;
import links.AdCallback;
import app.extractor.Downloader;
import app.quality.QualityOption;

public final class QualityDialogCallback implements Downloader.CastDialogOwner {
    public final AdCallback item;
    public final DownloadAdapter.DownloadViewHolder holder;

    public QualityDialogCallback(DownloadAdapter.DownloadViewHolder holder, AdCallback item) {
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
                // Labels sit at the same index as their links, so the picker's tapped position
                // selects the matching entry: for links 480p then 720p, tapping the second row
                // means links.get(1).
                CharSequence[] qualities = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    qualities[i] = links.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.getAdapter().activity, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.getAdapter().activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualities, new SourcePickerClickListener(this,item,links, 1));
                builder.show();
                return;
            }
            Toast.makeText(holder.getAdapter().activity, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // With the flag false, links must be non-null and non-empty, since only index 0 is read.
        holder.showOptionsDialog(item, links.get(0).url);
    }
}
