/*
 * Handles a click on a list row through one of three flows, chosen by the kind value fixed at
 * construction. Kind 0 opens an episode from an episode list, kind 1 plays an episode from inside
 * the player, and any other value starts a download. Holder and target are stored untyped and cast
 * for each kind, so a caller must pair each kind with the matching holder and item types, or the
 * cast throws ClassCastException. Each flow first turns away items with no videos or with
 * downloads disabled. It then compares a premium flag, an unlock setting and the
 * d_2.d(preferences) value to choose between play, an unlock dialog and the premium dialog.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.datastore.preferences.protobuf.e_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import ads.PlayAdsManager;
import app.listeners.CommentsController;
import app.ui.DialogHelper;
import app.ui.dialogs.MediaDismissClickListener;
import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import player.PlayerController;
import helpers.DialogUtils;

public final class ActionClickListener2 implements View.OnClickListener {
    public final Object target;
    public final RecyclerView.ViewHolder holder;
    public final int kind;
    public final int position;

    public ActionClickListener2(RecyclerView.ViewHolder holder, Object target, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        int kind = this.kind;
        Object target = this.target;
        RecyclerView.ViewHolder holder = this.holder;
        switch (kind) {
            case 0:
                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder) holder;
                EpisodeItem episodeItem = (EpisodeItem) target;
                // An item with an empty video list stops here with the no-stream dialog.
                // getVideos() must not return null, since isEmpty() is called on it directly.
                if (episodeItem.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamDialog(episodeViewHolder.adapter.context);
                } else if (episodeItem.getType().equals("anime")) {
                    // Premium is unboxed with intValue(), so a null premium throws. The ladder,
                    // with P as premium, S as the watch-ads setting and D as the d_2.d value: P=1
                    // and D=1 plays; S=1, P!=1 and D=0 asks to unlock; S=0 and P=0 plays; D=1 and
                    // P=0 plays; anything else shows the premium dialog. Example: P=0, S=1, D=1
                    // fails the first three tests and plays on the fourth, while P=1, D=0 matches
                    // none and gets the premium dialog.
                    if (episodeItem.getPremium().intValue() == 1 && androidx.appcompat.widget.d_2.d(episodeViewHolder.adapter.preferences) == 1) {
                        episodeViewHolder.adapter.settingsProvider.getSettings();
                        episodeViewHolder.resolveLinks(episodeItem);
                    } else if (episodeViewHolder.adapter.config.getSettings().getWatchAdsToUnlock() == 1 && episodeItem.getPremium().intValue() != 1 && androidx.appcompat.widget.d_2.d(episodeViewHolder.adapter.preferences) == 0) {
                        episodeViewHolder.showSubscribeDialog(position, episodeItem, "anime");
                    } else if (episodeViewHolder.adapter.config.getSettings().getWatchAdsToUnlock() == 0 && episodeItem.getPremium().intValue() == 0) {
                        episodeViewHolder.resolveLinks(episodeItem);
                    } else if (androidx.appcompat.widget.d_2.d(episodeViewHolder.adapter.preferences) == 1 && episodeItem.getPremium().intValue() == 0) {
                        episodeViewHolder.resolveLinks(episodeItem);
                    } else {
                        DialogHelper.showPremiumDialog(episodeViewHolder.adapter.context);
                    }
                } else if (episodeItem.getPremium().intValue() == 1 && androidx.appcompat.widget.d_2.d(episodeViewHolder.adapter.preferences) == 1) {
                    episodeViewHolder.adapter.settingsProvider.getSettings();
                    episodeViewHolder.onEpisodeClick(episodeItem, position);
                } else if (episodeViewHolder.adapter.config.getSettings().getWatchAdsToUnlock() == 1 && episodeItem.getPremium().intValue() != 1 && androidx.appcompat.widget.d_2.d(episodeViewHolder.adapter.preferences) == 0) {
                    episodeViewHolder.showSubscribeDialog(position, episodeItem, "serie");
                } else if (episodeViewHolder.adapter.config.getSettings().getWatchAdsToUnlock() == 0 && episodeItem.getPremium().intValue() == 0) {
                    episodeViewHolder.onEpisodeClick(episodeItem, position);
                } else if (androidx.appcompat.widget.d_2.d(episodeViewHolder.adapter.preferences) == 1 && episodeItem.getPremium().intValue() == 0) {
                    episodeViewHolder.onEpisodeClick(episodeItem, position);
                } else {
                    DialogHelper.showPremiumDialog(episodeViewHolder.adapter.context);
                }
                return;
            case 1:
                // For this kind the holder must be a PlayAdsManager.PlayAdsHandler and the target
                // an AdRequest2.
                PlayAdsManager.PlayAdsHandler playAdsHandler = (PlayAdsManager.PlayAdsHandler) holder;
                AdRequest2 adRequest2 = (AdRequest2) target;
                if (adRequest2.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamDialog(playAdsHandler.manager.context);
                } else if (((PlayerController) ((EasyPlexMainPlayer) playAdsHandler.manager.context).getPlayerController()).getMediaPremium().intValue() == 1 && androidx.appcompat.widget.d_2.d(playAdsHandler.manager.preferences) == 1) {
                    playAdsHandler.manager.settingsProvider.getSettings();
                    playAdsHandler.playEpisode(adRequest2, position, playAdsHandler.manager.context);
                } else if (playAdsHandler.manager.config.getSettings().getWatchAdsToUnlockPlayer() == 1 && ((PlayerController) ((EasyPlexMainPlayer) playAdsHandler.manager.context).getPlayerController()).getMediaPremium().intValue() != 1 && androidx.appcompat.widget.d_2.d(playAdsHandler.manager.preferences) == 0) {
                    // The unlock dialog is built inline here. Its watch, go-pro and close buttons
                    // each get a listener that is handed this dialog.
                    Context context = playAdsHandler.manager.context;
                    Dialog dialog = e_2.b(context, 1, R.layout.watch_to_unlock, false);
                    WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0, dialog.getWindow());
                    DialogUtils.copyWindowAttributes(dialog, params);
                    // These sizes reach the window only through setAttributes after show().
                    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new SourceOptionClickListener(playAdsHandler, context, adRequest2, position, dialog, 3));
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(11, context, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new MediaDismissClickListener(dialog, 9));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else if (playAdsHandler.manager.config.getSettings().getWatchAdsToUnlockPlayer() == 0 && ((PlayerController) ((EasyPlexMainPlayer) playAdsHandler.manager.context).getPlayerController()).getMediaPremium().intValue() == 0) {
                    playAdsHandler.playEpisode(adRequest2, position, playAdsHandler.manager.context);
                } else if (androidx.appcompat.widget.d_2.d(playAdsHandler.manager.preferences) == 1 && ((PlayerController) ((EasyPlexMainPlayer) playAdsHandler.manager.context).getPlayerController()).getMediaPremium().intValue() == 0) {
                    playAdsHandler.playEpisode(adRequest2, position, playAdsHandler.manager.context);
                } else {
                    DialogHelper.showPremiumDialog(playAdsHandler.manager.context);
                }
                return;
            default:
                // Every kind other than 0 and 1 lands here, so the holder must be a
                // CommentsController.CastController and the target an AdRequest2.
                CommentsController.CastController castController = (CommentsController.CastController) holder;
                AdRequest2 adRequest = (AdRequest2) target;
                CommentsController commentsController = castController.controller;
                // A global download setting of 0 wins over everything. After it, a per-media flag
                // of 0 gives only a short toast, and neither check looks at premium.
                if (commentsController.config.getSettings().getEnableDownload() == 0) {
                    DialogHelper.showNoDownloadDialog(commentsController.context, commentsController.context.getString(R.string.download_disabled));
                } else if (adRequest.getEnableMediaDownload() == 0) {
                    Toast.makeText(commentsController.context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                } else {
                    // The constant is compared first, so a null mode name matches nothing. "Free"
                    // downloads for everyone. "PremuimOnly" and "WithAdsUnlock" download only when
                    // d_2.d(preferences) is 1 and mediaPremium is 0 or 1. Otherwise "PremuimOnly"
                    // shows the premium dialog and "WithAdsUnlock" offers the download-ads dialog.
                    // A mode name outside these three does nothing.
                    String downloadMode = commentsController.config.getSettings().getDownloadModeName();
                    if ("Free".equals(downloadMode)) {
                        CommentsController.startDownload(commentsController, adRequest);
                    } else if ("PremuimOnly".equals(downloadMode)) {
                        if (commentsController.mediaPremium == 1 && androidx.appcompat.widget.d_2.d(commentsController.preferences) == 1) {
                            commentsController.settingsProvider.getSettings();
                            CommentsController.startDownload(commentsController, adRequest);
                        } else if (commentsController.mediaPremium == 0 && androidx.appcompat.widget.d_2.d(commentsController.preferences) == 1) {
                            commentsController.settingsProvider.getSettings();
                            CommentsController.startDownload(commentsController, adRequest);
                        } else {
                            DialogHelper.showPremiumDialog(commentsController.context);
                        }
                    } else if ("WithAdsUnlock".equals(downloadMode)) {
                        if (commentsController.mediaPremium == 1 && androidx.appcompat.widget.d_2.d(commentsController.preferences) == 1) {
                            commentsController.settingsProvider.getSettings();
                            CommentsController.startDownload(commentsController, adRequest);
                        } else if (commentsController.mediaPremium == 0 && androidx.appcompat.widget.d_2.d(commentsController.preferences) == 1) {
                            commentsController.settingsProvider.getSettings();
                            CommentsController.startDownload(commentsController, adRequest);
                        } else {
                            castController.showDownloadAdsDialog(position, adRequest, false);
                        }
                    }
                }
                return;
        }
    }
}
