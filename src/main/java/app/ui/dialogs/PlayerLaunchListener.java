/*
 * Click handler whose action code selects one of four branches. Actions 0 and 1 build a VIEW
 * intent for a stream URL, restricted to one external app package and carrying title, poster and a
 * header bundle. On ActivityNotFoundException they open that package's market page, and a second
 * failure is caught and ignored. Action 2 plays a stream of the first source through
 * ImageUtils.playSource, and any other action plays the URL of the ad callback at index through
 * playMediaStream. Actions 0, 2 and the default hide the Dialog passed as extra, while action 1
 * has no dialog.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import adapters.SourcesAdapter;
import adapters.SourcesAdapter.ConstantsHolderK;

import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.animes.AnimeDetailsPresenter;

import java.util.ArrayList;

import media.EpisodeListAdapter.ActionCallback;
import media.EpisodeListAdapter.ActionCallback.ItemCastHandler;

import models.Episode;
import media.MediaItem;

import app.quality.QualityOption;

import responses.CommentsResponse;

import app.ui.ImageUtils;
import app.episodes.AdRequest2;

public final class PlayerLaunchListener implements View.OnClickListener {
    // Selects which handler runs in onClick.
    public final int action;
    public final Object target;
    public final Object data;
    public final int index;
    public final Object extra;

    /**
     * Takes index and action first, unlike the sibling listeners; all values are stored unchanged.
     */
    public PlayerLaunchListener(int index, int action, Object target, Object data, Object extra) {

        this.action = action;
        this.target = target;
        this.data = data;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int index = this.index;
        Object extra = this.extra;
        Object data = this.data;
        Object target = this.target;
        switch (action) {
            case 0:
                AnimeDetailsActivity.ActionHelper actionHelper = (AnimeDetailsActivity.ActionHelper) target;
                CommentsResponse commentsResponse = (CommentsResponse) data;
                Dialog dialog = (Dialog) extra;
                Intent intent = new Intent("android.intent.action.VIEW");
                // URL of the stream at index in the first data item; a data or stream list that is
                // too short throws.
                intent.setDataAndType(Uri.parse(commentsResponse.<AdRequest2>getData().get(0).getStreams().get(index).getUrl()), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", commentsResponse.<AdRequest2>getData().get(0).getTitle());
                intent.putExtra("poster", commentsResponse.<AdRequest2>getData().get(0).getPoster());
                // A fresh Bundle is filled by a helper given the activity's settings manager and
                // the key User-Agent.
                Bundle bundle = new Bundle();
                AnimeDetailsActivity animeDetailsActivity = actionHelper.activity;
                androidx.appcompat.widget.n1_2.n(animeDetailsActivity.settingsManager, bundle, "User-Agent");
                // The same bundle is attached under both header keys so the receiving app can read
                // either.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    animeDetailsActivity.startActivity(intent);
                    // The dialog is hidden only when the player launch succeeds.
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        animeDetailsActivity.startActivity(intent2);
                    } catch (ActivityNotFoundException unused3) {
                    }
                    return;
                }
            case 1:
                // Action 1 has no dialog to hide; extra is the Episode that supplies the title and
                // poster.
                AnimeDetailsPresenter animeDetailsPresenter = (AnimeDetailsPresenter) target;
                ArrayList arrayList = (ArrayList) data;
                Episode episode = (Episode) extra;
                Intent intent3 = new Intent("android.intent.action.VIEW");
                // The stream URL comes from the quality option at index.
                intent3.setDataAndType(Uri.parse(((QualityOption) arrayList.get(index)).url), "video/*");
                intent3.setPackage("com.instantbits.cast.webvideo");
                intent3.putExtra("title", episode.getTitle());
                Bundle bundle2 = androidx.appcompat.widget.m1_2.d(intent3, "poster", episode.getPoster());
                AnimeDetailsActivity.ActionHelper actionHelper2 = animeDetailsPresenter.actionHelper;
                AnimeDetailsActivity animeDetailsActivity2 = actionHelper2.activity;
                androidx.appcompat.widget.n1_2.n(animeDetailsActivity2.settingsManager, bundle2, "Referer");
                AnimeDetailsActivity animeDetailsActivity3 = actionHelper2.activity;
                // Referer is set through the helper, while User-Agent is written directly from the
                // current settings.
                bundle2.putString("User-Agent", animeDetailsActivity3.settingsManager.getSettings().getUserAgent());
                intent3.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle2);
                intent3.putExtra("headers", bundle2);
                intent3.putExtra("secure_uri", true);
                try {
                    animeDetailsActivity3.startActivity(intent3);
                    return;
                } catch (ActivityNotFoundException unused2) {
                    Intent intent4 = new Intent("android.intent.action.VIEW");
                    intent4.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        animeDetailsActivity3.startActivity(intent4);
                    } catch (ActivityNotFoundException unused4) {
                    }
                    return;
                }

            case 2:
                ConstantsHolderK constantsHolderK = (ConstantsHolderK) target;
                MediaItem mediaItem = (MediaItem) data;
                Dialog dialog2 = (Dialog) extra;
                SourcesAdapter sourcesAdapter = constantsHolderK.outer;
                // Reads the stream at index of the first source of the first group and passes that
                // same source along.
                ImageUtils.playSource(sourcesAdapter.context, mediaItem.getSourceGroups().get(0).getSources().get(0).getStreams().get(index).getUrl(), mediaItem.getSourceGroups().get(0).getSources().get(0), sourcesAdapter.session);
                dialog2.hide();
                return;
            default:

                ItemCastHandler itemCastHandler = (ItemCastHandler) target;
                MediaItem mediaItem2 = (MediaItem) data;
                Dialog dialog3 = (Dialog) extra;
                ActionCallback actionCallback = itemCastHandler.holder;
                Context context = actionCallback.outer.context;

                // URL of the ad callback at index rather than of a stream; index must be within
                // getAdCallbacks().
                String url = mediaItem2.getAdCallbacks().get(index).getUrl();
                ImageUtils.playMediaStream(context, mediaItem2, actionCallback.outer.session, url);
                dialog3.hide();

                return;
        }
    }
}
