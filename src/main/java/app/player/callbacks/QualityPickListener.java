/*
 * Handles a click in a quality list dialog, where each entry is a QualityOption and its url is
 * what gets played. Each constructor fixes a kind, which decides how owner, arg and name are cast
 * in onClick. Kind 0 builds a PlaybackInfo from a MediaItem and plays it in the owning player.
 * Kind 2 plays the picked URL through the fallback loader's launcher. Kind 1 sends it to a
 * connected cast session, a bottom sheet of player choices or the internal player, depending on
 * the cast state and the default-player setting.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelnovik.R;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.ads.ActionClickListener3;
import app.ads.SourceOptionClickListener;
import links.AdCallback;
import models.Episode;
import media.MediaItem;
import playback.PlaybackInfo;
import responses.CommentsResponse;
import app.extractor.Downloader;
import app.quality.QualityOption;
import app.episodes.EpisodeItem;
import app.playback.ItemActionHelper;
import app.playback.SourceDialogClickListener;
import app.playback.SourceLoadCallback2;
import app.ui.dialogs.ChoiceClickListener;
import clicks.DialogDismissClick;
import helpers.DialogUtils;

public final class QualityPickListener implements DialogInterface.OnClickListener {
    /**
     * Holds 0, 1 or 2, each set only by the matching constructor; onClick treats any value other
     * than 0 and 2 as kind 1.
     */
    public final int kind;
    public final Downloader.CastDialogOwner owner;
    /**
     * A MediaItem for kind 0, and a CommentsResponse for kinds 1 and 2.
     */
    public final Object arg;
    /**
     * A title String for kind 0, and an Episode for kinds 1 and 2.
     */
    public final Object name;
    public final ArrayList items;
    /**
     * A position passed through to playback; kind 2 sets it to 0 and never reads it.
     */
    public final int index;

    // Used by QualitySelectCallback.onQualitiesLoaded
    public QualityPickListener(QualitySelectCallback owner, MediaItem arg, String name, ArrayList items, int index) {
        this.kind = 0;
        this.owner = owner;
        this.arg = arg;
        this.name = name;
        this.items = items;
        this.index = index;
    }

    /**
     * Note the order: the episode is stored in name and the position in index, which is how the
     * default branch reads them back.
     */
    public QualityPickListener(SourceLoadCallback2 owner, CommentsResponse comments, ArrayList items, Episode episode, int position) {
        this.kind = 1;
        this.owner = owner;
        this.arg = comments;
        this.items = items;
        this.name = episode;
        this.index = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 2: {
                // A fallback loader's pick: the chosen quality plays from its source, as its single quality does.
                app.playback.FallbackStreamCallback fallback = (app.playback.FallbackStreamCallback) owner;
                // The click index is used directly on items, so items must be in the same order as
                // the dialog's entries.
                String url = ((QualityOption) items.get(which)).url;
                // The literal 0 is passed where a position goes.
                ItemActionHelper.StreamLauncher.playFromSource(fallback.parent.launcher, (CommentsResponse) arg, (Episode) name, 0, url);
                break;
            }
            case 0: {
                QualitySelectCallback qc = (QualitySelectCallback) owner;
                MediaItem mediaItem = (MediaItem) arg;
                String title = (String) name;
                int pos = index;

                // The media id is used as both the id and the record id of the PlaybackInfo.
                String id = String.valueOf(mediaItem.getId());
                String recordId = String.valueOf(mediaItem.getId());
                String category = mediaItem.getCategory();
                String url = ((QualityOption) items.get(which)).url;
                String coverImage = mediaItem.getCoverImage();
                String summary = mediaItem.getSummary();
                String country = mediaItem.getCountry();

                // The last three values come from the first ad callback, so the MediaItem needs at
                // least one or get(0) throws. The source type and subtitle referer are read from
                // the controller, which must be an EpisodeItem.
                qc.player.playbackInfo = PlaybackInfo.create(id, recordId, title, "0", category, url, coverImage, null, null, null, null, null, null, null, null, null, null, pos, summary, country, ((EpisodeItem)qc.player.getController()).sourceType.get(), ((EpisodeItem)qc.player.getController()).subtitleReferer.get(), qc.player.playbackSource, null, mediaItem.getStreamType(),
                        ((AdCallback) mediaItem.getAdCallbacks().get(0)).getLink(), ((AdCallback) mediaItem.getAdCallbacks().get(0)).getType(), ((AdCallback) mediaItem.getAdCallbacks().get(0)).getLabel());
                // The new PlaybackInfo is stored on the player before playMedia, so the player
                // holds the same object that it is playing.
                qc.player.playMedia(qc.player.playbackInfo);
                break;
            }
            default: {
                SourceLoadCallback2 adapter = (SourceLoadCallback2) owner;
                CommentsResponse comments = (CommentsResponse) arg;
                ArrayList qualities = items;
                Episode episode = (Episode) name;
                int pos = index;

                // A connected cast session takes priority over the default-player setting.
                CastSession whoo2 = DialogUtils.getCastSession(adapter.parent.actionState.helper.context);
                ItemActionHelper.ActionState tooo = adapter.parent.actionState;
                if(whoo2 != null && whoo2.isConnected()) {
                     ItemActionHelper.startCast(tooo.helper, comments, ((QualityOption) qualities.get(which)).url, whoo2, tooo.binding.castDetails, episode);

                }
                else if(tooo.helper.settingsManager.getSettings().getDefaultPlayer() == 1){

                    Dialog dialog2 = new Dialog(tooo.helper.context);
                    WindowManager.LayoutParams params3 = android.support.v4.media.b_2.e(
                            0,
                            android.support.v4.media.session.f_2.b(dialog2, 1, R.layout.dialog_bottom_stream, false)
                    );

                    // The same params object is changed after this call, and it is applied again
                    // through setAttributes once the dialog is shown.
                    DialogUtils.applyWindowParams(dialog2,params3);
                    // The sheet fills the window from the bottom.
                    params3.gravity = Gravity.BOTTOM;
                    params3.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params3.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout easyplexPlayer = dialog2.findViewById(R.id.easyplexPlayer);
                    LinearLayout vlcPlayer = dialog2.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout webCast = dialog2.findViewById(R.id.webCast);


                    // Each option receives the quality list, the clicked index and the sheet
                    // dialog. A choice made in the sheet therefore still plays the quality picked
                    // here.
                    vlcPlayer.setOnClickListener(new ActionClickListener3(adapter, qualities, which, comments,dialog2, 4));
                    mxPlayer.setOnClickListener(new SourceOptionClickListener(adapter, qualities, which, comments, dialog2, 8));
                    webCast.setOnClickListener(new ChoiceClickListener(adapter, qualities, which, comments, dialog2, 8));

                    // The built-in player option is the only one that also gets the episode and
                    // position.
                    easyplexPlayer.setOnClickListener(new SourceDialogClickListener(adapter, comments, episode, pos, qualities, which, dialog2));
                    dialog2.show();
                    // The attributes are set after show, so the bottom gravity and full size apply
                    // to the window as it is displayed.
                    dialog2.getWindow().setAttributes(params3);

                    View closeBt = dialog2.findViewById(R.id.bt_close);
                    closeBt.setOnClickListener(new DialogDismissClick(dialog2, 21));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(params3);
                }


                else {
                    // With no connected cast session and any other default player, playback goes
                    // straight to the internal player with the picked URL.
                    ItemActionHelper.ActionState.startInternalPlayer(tooo,comments, episode, pos, ((QualityOption) qualities.get(which)).url);

                }
                break;
            }
        }
    }

    /** Kind 2: a fallback loader's quality list ({@code comments} its source, {@code episode} what plays). */
    public QualityPickListener(app.playback.FallbackStreamCallback owner, ArrayList items, CommentsResponse comments, Episode episode) {
        this.kind = 2;
        this.owner = owner;
        this.arg = comments;
        this.items = items;
        this.name = episode;
        this.index = 0;
    }
}
