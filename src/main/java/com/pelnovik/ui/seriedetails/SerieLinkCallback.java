/*
 * Receives the links extracted for a series episode and either lets the user pick a quality or
 * plays the first link at once. With showDialog set, it builds a list dialog of quality labels
 * whose click listener gets the same links, along with the parent's episode and media item.
 * Otherwise it opens the player on the first link. Extraction errors become a short toast.
 */
package com.pelnovik.ui.seriedetails;

import androidx.appcompat.app.AlertDialog;

import com.pelnovik.R;

import java.util.ArrayList;

import app.ui.ImageUtils;

import responses.CommentsResponse;

import app.ui.dialogs.StreamChoiceClickListener2;

import app.extractor.Downloader;

import app.quality.QualityOption;

public final class SerieLinkCallback implements Downloader.CastDialogOwner {
    public final SerieEpisodeCallback parent;
    /** The same episode callback, under the name the quality pick reads the screen through. */
    public final SerieEpisodeCallback streamCallback;

    public final CommentsResponse qualityHolder;

    @Override
    public final void onLinksLoaded(final ArrayList<QualityOption> links, boolean showDialog) {
        if (showDialog) {
            //Force stream selection
            if (links != null) {
                // The labels array is index-aligned with links, so the click listener can map the
                // tapped row straight back to its link: with links holding 1080p and 720p, tapping
                // row 1 selects links.get(1).
                CharSequence[] videoQualities = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    videoQualities[i] = links.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.parent.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(this.parent.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(videoQualities, new StreamChoiceClickListener2(this, this.qualityHolder, links, this.parent.episode, this.parent.mediaItem));
                builder.show();
            } else {
                // Only the dialog path checks for a null list; it shows a toast and returns
                // without opening any dialog.
                ImageUtils.showToast(this.parent.activity.getApplicationContext(), "NULL");
                return;
            }
        } else {
            // Without the dialog the first entry is played, so links must hold at least one item
            // here.
            SerieDetailsActivity.startPlayer(this.parent.activity, links.get(0).url, this.parent.episode, this.qualityHolder, this.parent.mediaItem);
        }
    }

    public SerieLinkCallback(SerieEpisodeCallback serieEpisodeCallback, CommentsResponse qualityHolder) {
        this.parent = serieEpisodeCallback;
        this.streamCallback = serieEpisodeCallback;
        this.qualityHolder = qualityHolder;
    }

    @Override
    public final void onError() {
        ImageUtils.showToast(this.parent.activity.getApplicationContext(), "خطأ");
    }
}
