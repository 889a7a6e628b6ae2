/*
 * Handles a choice in a stream-list dialog, with the behaviour picked by the mode given at
 * construction. target, context and payload are untyped, and each mode casts them to its own
 * types, so the creator must pass the matching objects. Mode 0 reads the chosen source from a
 * CommentsResponse, copies its Cloudflare and magnet-domain values into AppConfig, then opens an
 * embed page, a supported host, a cast session or the in-app stream. Mode 1 hands the chosen
 * quality link to a quality callback. Any other mode casts to a connected cast session if there is
 * one; otherwise it shows a player chooser or starts the stream directly.
 */
package app.ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelnovik.R;
import com.pelnovik.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import app.ui.dialogs.EpisodeAdapter;
import app.ui.AppConfig;
import app.ui.dialogs.ActionClickListener4;
import app.ui.dialogs.DialogActionClickListener;
import app.ui.dialogs.DismissDialogClickListener4;
import ads.StreamsAdapter;
import helpers.DialogUtils;
import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import app.episodes.StreamSource;
import app.quality.QualityOption;
import responses.CommentsResponse;

import java.util.ArrayList;

public final class StreamOptionClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 and 1 select their own cases; every other value runs the default branch.
     */
    public final int mode;

    /**
     * Cast to a ServerSelectionCallback in mode 0, a QualityCallback in mode 1 and an
     * AdRewardItemHandler otherwise; a mismatch throws ClassCastException on click.
     */
    public final Object target;

    /**
     * A CommentsResponse in mode 0 and an AdRequest2 in the other modes.
     */
    public final Object context;

    /**
     * An EpisodeItem in mode 0 and a list of QualityOption in the other modes.
     */
    public final Object payload;

    /**
     * The row position handed on to the stream calls; it is separate from which, the tapped dialog
     * entry.
     */
    public final int position;

    public StreamOptionClickListener(
            int position,
            int mode,
            Object target,
            Object context,
            Object payload) {
        this.mode = mode;
        this.target = target;
        this.context = context;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int position = this.position;
        int mode = this.mode;
        Object payload = this.payload;
        Object context = this.context;
        Object target = this.target;
        switch (mode) {
            case 0: {
                final RewardAdsManager.RewardAdsHandler.ServerSelectionCallback
                        callback =
                        (RewardAdsManager.RewardAdsHandler.ServerSelectionCallback) target;
                final CommentsResponse
                        root =
                        (CommentsResponse) context;
                final EpisodeItem
                        episodeItem =
                        (EpisodeItem) payload;

                // Only data entry 0 is read, and which indexes its sources, so which must be
                // within that list. A null or empty Cloudflare value leaves
                // AppConfig.isCloudflareEnabled as it was, so a value set by an earlier choice
                // stays in force.
                if (root.<AdRequest2>getData().get(0)
                                .getSources()
                                .get(
                                        which)
                                .getCloudflare()
                        != null && !root.<AdRequest2>getData()
                                .get(0)
                                .getSources()
                                .get(
                                        which)
                                .getCloudflare()
                                .isEmpty())
                    AppConfig.isCloudflareEnabled = root.<AdRequest2>getData().get(0).getSources().get(
                            which).getCloudflare();

                // Same rule for the magnet domain: only a non-empty value replaces
                // AppConfig.magnetDomain.
                if (root.<AdRequest2>getData().get(0)
                                .getSources()
                                .get(
                                        which)
                                .getMagnetDomain()
                        != null && !root.<AdRequest2>getData()
                                .get(0)
                                .getSources()
                                .get(
                                        which)
                                .getMagnetDomain()
                                .isEmpty())
                    AppConfig.magnetDomain = root.<AdRequest2>getData().get(0).getSources().get(
                            which).getMagnetDomain();

                // The episode name is stored on the shared owner before any player or cast starts.
                callback.owner
                        .owner
                        .episodeName =
                        episodeItem
                                .getEpisodeName();
                // The checks run in order: an embed flag of 1 wins, then a supported-hosts flag of
                // 1, then casting or local streaming. A source with both flags set to 1 therefore
                // opens the embed page.
                if (root.<AdRequest2>getData().get(0).getSources().get(
                        which).getEmbed() == 1) {
                    String
                            url =
                            root.<AdRequest2>getData().get(0).getSources().get(
                                    which).getLink();
                    // EmbedActivity receives only the source link, under "link".
                    Intent playerIntent =
                            new Intent(callback.owner.owner.context, EmbedActivity.class);

                    playerIntent.putExtra("link", (String) url);
                    callback.owner
                            .owner
                            .context
                            .startActivity(playerIntent);
                } else if (root.<AdRequest2>getData().get(0).getSources().get(
                        which).getSupportedHosts() == 1) {
                    // Supported hosts get the owner, the episode and the source link, but not the
                    // row position.
                    RewardAdsManager.RewardAdsHandler.openSupportedHost(
                            callback.owner,
                            episodeItem,
                            root.<AdRequest2>getData().get(0).getSources().get(
                                    which)
                                    .getLink());
                } else {
                    // With a connected cast session the link goes to the cast device. With no
                    // session, or one that is not connected, the stream starts locally with the
                    // row position.
                    CastSession castSession =
                            DialogUtils.getCastSession(
                                    callback.owner.owner.context);

                    if (castSession != null
                            && castSession.isConnected()) {
                        RewardAdsManager.RewardAdsHandler.castStream(
                                callback.owner,
                                episodeItem,
                                castSession,
                                root.<AdRequest2>getData().get(0).getSources().get(
                                        which)
                                        .getLink());
                    } else {
                        RewardAdsManager.RewardAdsHandler.startStream(
                                position,
                                episodeItem,
                                callback.owner,
                                root.<AdRequest2>getData().get(0).getSources().get(
                                        which)
                                        .getLink());
                    }
                }
                break;
            }
            case 1: {
                StreamsAdapter.StreamViewHolder.QualityCallback
                        callback = (StreamsAdapter.StreamViewHolder.QualityCallback) target;
                AdRequest2 item = (AdRequest2) context;
                ArrayList qualityOptions = (ArrayList) payload;

                // which indexes both qualityOptions and the item's sources, so the two lists must
                // line up. For example, which 2 pairs quality option 2 with source 2.
                String quality = ((QualityOption) qualityOptions.get(which)).link;
                StreamSource sourceItem = (StreamSource) item.getSources().get(which);
                callback.helper.onQualitySelected(
                        position,
                        item,
                        sourceItem,
                        quality);
                break;
            }

            default: {
                EpisodeAdapter.EpisodeViewHolder.AdRewardItemHandler
                        callback =
                        (EpisodeAdapter.EpisodeViewHolder.AdRewardItemHandler) target;
                AdRequest2 item = (AdRequest2) context;
                ArrayList qualityOptions = (ArrayList) payload;
                // Here the session comes straight from the shared CastContext rather than through
                // DialogUtils as in mode 0.
                CastSession session = CastContext.getSharedInstance().getSessionManager()
                        .getCurrentCastSession();

                // A connected session casts the chosen quality link and skips the chooser
                // entirely.
                if (session != null && session.isConnected()) {
                    callback.owner
                            .castStream(
                                    item,
                                    session,
                                    ((QualityOption) qualityOptions.get(which))
                                            .link);
                } else {
                    // When showPlayerChooser is 1, a full-screen, bottom-aligned dialog from
                    // dialog_bottom_stream offers four player buttons. Each button gets its own
                    // listener carrying the options, which, the item and the dialog. Any other
                    // value starts the stream at once.
                    if (callback.owner
                            .owner
                            .settingsManager
                            .getSettings()
                            .getShowPlayerChooser()
                            == 1) {

                        final Dialog dialog1 = new Dialog(callback.owner.owner.context);

                        WindowManager.LayoutParams wmlp = android.support.v4.media.b_2.e(0,
                                android.support.v4.media.session.f_2.b(dialog1, 1, R.layout.dialog_bottom_stream, false)
                        );

                        DialogUtils.copyWindowAttributes(
                                dialog1,
                                wmlp);

                        wmlp.gravity =
                                Gravity.BOTTOM;
                        wmlp.width =
                                WindowManager.LayoutParams.MATCH_PARENT;
                        wmlp.height =
                                WindowManager.LayoutParams.MATCH_PARENT;

                        // All four views and the close button are looked up in the dialog's
                        // layout, so that layout must contain each id, or setOnClickListener fails
                        // on null.
                        final LinearLayout
                                vlcButton =
                                dialog1.findViewById(
                                        R.id.vlc);
                        final LinearLayout
                                mxPlayerButton =
                                dialog1.findViewById(
                                        R.id.mxPlayer);
                        final LinearLayout
                                easyPlexButton =
                                dialog1.findViewById(
                                        R.id.easyplexPlayer);
                        final LinearLayout
                                webCastButton =
                                dialog1.findViewById(
                                        R.id.webCast);

                        vlcButton.setOnClickListener(new ActionClickListener4(
                                callback,
                                qualityOptions,
                                which,
                                item,
                                dialog1,
                                13));

                        mxPlayerButton.setOnClickListener(new DialogClickListener2(
                                callback,
                                qualityOptions,
                                which,
                                item,
                                dialog1,
                                9));

                        webCastButton.setOnClickListener(new DialogActionClickListener(
                                callback,
                                qualityOptions,
                                which,
                                item,
                                dialog1,
                                6));

                        // Only the button with the easyplexPlayer id is given the row position as
                        // well.
                        easyPlexButton.setOnClickListener(new ItemClickListener(
                                callback,
                                item,
                                position,
                                qualityOptions,
                                which,
                                dialog1));

                        dialog1.show();
                        dialog1.getWindow().setAttributes((android.view.WindowManager.LayoutParams) wmlp);

                        View
                                btnClose =
                                dialog1.findViewById(
                                        R.id.bt_close);
                        // The close button dismisses the same dialog that holds the player
                        // buttons.
                        btnClose.setOnClickListener(new DismissDialogClickListener4(
                                dialog1,
                                15));

                        dialog1.show();
                        dialog1.getWindow().setAttributes((android.view.WindowManager.LayoutParams) wmlp);

                    } else {
                        // Without the chooser, source 0 is always used while the quality link
                        // follows which. For example, which 3 streams option 3's link together
                        // with the first source.
                        callback.owner
                                .startStream(
                                        position,
                                        item,
                                        (StreamSource) item.getSources().get(0),
                                        ((QualityOption) qualityOptions.get(which))
                                                .link);
                    }
                }

                break;
            }
        }
    }
}
