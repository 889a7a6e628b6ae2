/*
 * Takes the links loaded for a series episode and either asks the user for a quality or starts the
 * player straight away. It differs from the link callback in carrying its own Episode and
 * MediaItem, given at construction, which it passes on instead of the parent's. The parent
 * supplies only the activity used for dialogs, strings, toasts and the player launch. Its error
 * path shows a short toast.
 */
package com.pelnovik.ui.seriedetails;

import androidx.appcompat.app.AlertDialog;

import com.pelnovik.R;

import java.util.ArrayList;

import app.ui.ImageUtils;

import models.Episode;
import media.MediaItem;

import responses.CommentsResponse;

import app.ui.dialogs.StreamPickerListener2;

import app.extractor.Downloader;

import app.quality.QualityOption;

public final class SerieQualityCallback implements Downloader.CastDialogOwner {
    public final SerieEpisodeCallback parent;
    /** The same episode callback, under the name the player choices read the screen through. */
    public final SerieEpisodeCallback handler;


    public final CommentsResponse qualityHolder;
    public final Episode linkHolder;
    public final MediaItem episodeHolder;


    /**
     * For choosing quality
     *
     * @param links Video links
     */
    @Override
    public final void onLinksLoaded(final ArrayList<QualityOption> links, boolean showDialog) {
        if (showDialog) {
            //Force stream selection


            if (links != null) {
                // Each label sits at the same index as its link, so StreamPickerListener2 can
                // resolve a tapped row by position in the same links list; tapping row 0 picks
                // links.get(0).
                CharSequence[] videoQualities = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    videoQualities[i] = links.get(i).quality;

                }

                AlertDialog.Builder builder = new AlertDialog.Builder(this.parent.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(this.parent.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);


                CommentsResponse qualityHolder = this.qualityHolder;
                Episode linkHolder = this.linkHolder;


                MediaItem episodeHolder = this.episodeHolder;


                // The picker gets this callback's own linkHolder and episodeHolder, not the
                // parent's episode, so the chosen stream plays for the episode this callback was
                // built for.
                builder.setItems(videoQualities, new StreamPickerListener2(this, qualityHolder, links, linkHolder, episodeHolder));
                builder.show();


            } else {
                // Unlike onError, this toast is given the activity itself rather than the
                // application context.
                ImageUtils.showToast(this.parent.activity, "NULL");
            }
        } else {
            QualityOption bestQualityLink = links.get(0);
            String url = bestQualityLink.url;

            SerieDetailsActivity activity = this.parent.activity;
            CommentsResponse qualityHolder = this.qualityHolder;


            MediaItem episodeHolder = this.episodeHolder;


            // The first link is played with no prompt, so links must be non-null and non-empty
            // when showDialog is false.
            SerieDetailsActivity.startPlayer(activity, url, this.linkHolder, qualityHolder, episodeHolder);

            // The URL is logged after the player has been launched, so the log line appears even
            // though playback has already been handed off.
            Object[] args = {links.get(0).url};
            timber.log.Timber.i("URL IS :%s", args);
            return;

        }

    }

    public SerieQualityCallback(SerieEpisodeCallback serieEpisodeCallback, CommentsResponse qualityHolder, Episode linkHolder, MediaItem episodeHolder) {


        this.parent = serieEpisodeCallback;
        this.handler = serieEpisodeCallback;


        this.qualityHolder = qualityHolder;
        this.linkHolder = linkHolder;
        this.episodeHolder = episodeHolder;
    }

    @Override
    public final void onError() {
        ImageUtils.showToast(this.parent.activity.getApplicationContext(), "خطأ");
    }
}
