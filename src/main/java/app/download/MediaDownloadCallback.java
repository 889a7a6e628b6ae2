/*
 * Receives the result of extracting a title's download link and opens AddDownloadDialog with it,
 * passing along the title's id, name and poster and the ad callback. A single link goes straight
 * to the dialog. Several links are first listed by quality, and the tapped one is used.
 */
package app.download;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.pelnovik.R;

import java.util.ArrayList;

import app.extractor.Downloader;
import app.listeners2.AddDownloadDialog;
import app.quality.QualityOption;
import links.AdCallback;
import media.MediaItem;

/**
 * Takes a title's extracted download link to the add-download dialog: several qualities are offered to pick from
 * first (see {@link AddDownloadDialog#offer} for how the dialog is filled).
 */
public final class MediaDownloadCallback implements Downloader.CastDialogOwner {
    public final FragmentActivity activity;
    public final MediaItem media;
    public final AdCallback link;

    public MediaDownloadCallback(FragmentActivity activity, MediaItem media, AdCallback link) {
        this.activity = activity;
        this.media = media;
        this.link = link;
    }

    @Override
    public void onError() {
        Toast.makeText(activity, R.string.download_link_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLinksFetched(ArrayList<QualityOption> links, boolean multiple) {
        // When multiple is false only the first entry is read, so the list must hold at least one
        // link.
        if (!multiple) {
            showDialog(links.get(0).url);
            return;
        }
        CharSequence[] qualities = new CharSequence[links.size()];
        for (int i = 0; i < links.size(); i++) {
            qualities[i] = links.get(i).quality;
        }
        // The items appear in list order, so the tapped index picks the same entry's URL.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.select_qualities)
                .setItems(qualities, (dialog, which) -> showDialog(links.get(which).url))
                .show();
    }

    private void showDialog(String url) {
        AddDownloadDialog.offer(activity, url, media.getId(), media.getTitle(), media.getPosterPath(), link);
    }
}
