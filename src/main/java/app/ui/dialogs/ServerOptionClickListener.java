/*
 * Opens a details screen for a chosen entry. The option at position is read from options as a
 * QualityOption, and its url is passed to openDetails along with the bound episode, comments and
 * media item. caseId 0 uses the anime details screen, reached through an AnimeDetailsPresenter.
 * Any other value uses the series details screen, reached through a SerieLinkCallback. Both then
 * hide the dialog.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.animes.AnimeDetailsPresenter;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.seriedetails.SerieLinkCallback;

import java.util.ArrayList;

import models.Episode;
import media.MediaItem;
import responses.CommentsResponse;
import app.quality.QualityOption;
import app.extractor.Downloader;

public final class ServerOptionClickListener implements View.OnClickListener {

    // Selects which of the bound actions this listener performs.
    public final int caseId;
    /**
     * Declared as CastDialogOwner but cast to a concrete callback class in onClick, so the bound
     * object must match caseId.
     */
    public final Downloader.CastDialogOwner owner;
    public final ArrayList options;
    public final int position;
    public final Episode episode;
    public final MediaItem mediaItem;
    public final Dialog dialog;
    public final CommentsResponse comments;

    public ServerOptionClickListener(Downloader.CastDialogOwner castDialogOwner, ArrayList arrayList, int position, Episode episode, CommentsResponse comments, MediaItem mediaItem, Dialog dialog, int caseId) {
        this.caseId = caseId;
        this.owner = castDialogOwner;
        this.options = arrayList;
        this.position = position;
        this.episode = episode;
        this.comments = comments;
        this.mediaItem = mediaItem;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int option = caseId;
        Dialog dia = dialog;
        MediaItem media = mediaItem;

        CommentsResponse commentsResponse = comments;
        Episode currentEpisode = episode;
        int index = position;
        ArrayList list = options;
        Downloader.CastDialogOwner callback = owner;

        switch (option){
            case 0: {
                final AnimeDetailsPresenter presenter = (AnimeDetailsPresenter) callback;
                // position must be a valid index into options, or get throws before the dialog is
                // hidden.
                final String url = ((QualityOption) list.get(index)).url;
                AnimeDetailsActivity.openDetails(presenter.parent.activity, url, currentEpisode, commentsResponse, media);
                dia.hide();
                break;
            }
            default: {
                final SerieLinkCallback linkCallback = (SerieLinkCallback) callback;
                final String url = ((QualityOption) list.get(index)).url;
                SerieDetailsActivity.openDetails(linkCallback.parent.activity, url, currentEpisode, commentsResponse, media);
                dia.hide();
                break;
            }
        }
    }
}
