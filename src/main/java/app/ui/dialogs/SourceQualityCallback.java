/*
 * Receives the quality links that a Downloader resolved for one stream of an episode and sends
 * them toward saving a download. Several links are listed by label in a cancelable dialog whose
 * pick goes to StreamChoiceListener2, along with the episode, the links and the stream list and
 * index. A single link goes straight to EpisodeAdapter.addToDownloads with the stream at index. A
 * null list in the several-links case shows a short toast, and a fetch failure shows another.
 */
package app.ui.dialogs;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelnovik.R;

import app.extractor.Downloader;
import app.quality.QualityOption;
import app.episodes.AdRequest2;
import app.episodes.StreamSource;

import java.util.ArrayList;
import java.util.List;

public final class SourceQualityCallback implements Downloader.CastDialogOwner {
    public final EpisodeAdapter adapter;
    public final AdRequest2 episode;
    /**
     * A raw list: the element at index is cast to StreamSource, so index must fall inside it.
     */
    public final List streams;
    public final int index;

    public SourceQualityCallback(EpisodeAdapter adapter, AdRequest2 episode, List streams, int index) {
        this.adapter = adapter;
        this.episode = episode;
        this.streams = streams;
        this.index = index;
    }

    @Override
    public final void onLinksFetched(ArrayList<QualityOption> qualityList, boolean isMultiple) {
        if (isMultiple) {
            if (qualityList != null) {
                CharSequence[] qualityArray = new CharSequence[qualityList.size()];
                // collect the quality labels
                for (int i = 0; i < qualityList.size(); i++) {
                    qualityArray[i] = qualityList.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualityArray, new StreamChoiceListener2
                (this, this.episode, qualityList, this.streams, this.index, 0)).show();
            } else {
                Toast.makeText(this.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            String linkUrl = qualityList.get(0).url;
            // Unlike DownloadQualityCallback, which opens the download-choices sheet, this path
            // starts the add-download flow at once with the first link, so the list must not be
            // empty.
            adapter.addToDownloads(this.episode, linkUrl, (StreamSource) this.streams.get(this.index));
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(this.adapter.context, "خطأ", Toast.LENGTH_SHORT).show();
    }
}
