/*
 * Handles a tap on an episode in the reward-ads list. Episodes with no videos are turned away, and
 * premium items play when d_2.d(preferences) is 1. Otherwise, depending on settings, it shows a
 * full-screen webview countdown or a subscribe dialog, falling back to direct play or the premium
 * dialog. All state it reads or writes lives on the handler's RewardAdsManager.
 */
package app.ads;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.pelnovik.R;

import app.ui.DialogHelper;
import app.episodes.EpisodeItem;
import app.listeners2.DialogCloseClickListener;
import helpers.DialogUtils;

public final class PlayDialogClickListener implements View.OnClickListener {
    public final EpisodeItem item;
    public final RewardAdsManager.RewardAdsHandler owner;
    public final int position;

    public PlayDialogClickListener(RewardAdsManager.RewardAdsHandler handler, EpisodeItem episodeItem, int position) {
        this.owner = handler;
        this.item = episodeItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        RewardAdsManager.RewardAdsHandler handler = this.owner;
        EpisodeItem episodeItem = this.item;
        RewardAdsManager rewardAdsManager = handler.manager;
        if (episodeItem.getVideos().isEmpty()) {
            DialogHelper.showNoStreamDialog(rewardAdsManager.context);
        } else if (episodeItem.getPremium().intValue() == 1 && androidx.appcompat.widget.d_2.d(rewardAdsManager.preferences) == 1) {
            rewardAdsManager.settingsProvider.getSettings();
            handler.playEpisode(episodeItem, position);
        } else if (rewardAdsManager.config.getSettings().getEnableWebview() == 1) {
            Dialog dialog = new Dialog(rewardAdsManager.context);
            WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0, android.support.v4.media.session.f_2.b(dialog, 1, R.layout.episode_webview, false));
            DialogUtils.copyWindowAttributes(dialog, params);
            // The dialog fills the screen.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            // The countdown starts and is stored on the manager before the dialog is shown,
            // overwriting any earlier timer reference. The params are applied after show().
            rewardAdsManager.countDownTimer = new AdWebViewCountdown(handler, dialog, episodeItem, position).start();
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (rewardAdsManager.config.getSettings().getWatchAdsToUnlock() == 1 && episodeItem.getPremium().intValue() != 1 && androidx.appcompat.widget.d_2.d(rewardAdsManager.preferences) == 0) {
            // The subscribe dialog is full-screen like the webview one. Its watch, go-pro and
            // close buttons each receive a listener that is handed dialog2.
            Dialog dialog2 = new Dialog(rewardAdsManager.context);
            WindowManager.LayoutParams subscribeParams = android.support.v4.media.b_2.e(0, android.support.v4.media.session.f_2.b(dialog2, 1, R.layout.dialog_subscribe, false));
            DialogUtils.copyWindowAttributes(dialog2, subscribeParams);
            subscribeParams.gravity = Gravity.BOTTOM;
            subscribeParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            subscribeParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog2.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new VungleRewardAd(handler, episodeItem, position, dialog2, 1));
            dialog2.findViewById(R.id.text_view_go_pro).setOnClickListener(new app.ui.dialogs.ActionClickListener(3, handler, dialog2));
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog2, 6));
            dialog2.show();
            dialog2.getWindow().setAttributes(subscribeParams);
        } else if (rewardAdsManager.config.getSettings().getWatchAdsToUnlock() == 0 && episodeItem.getPremium().intValue() == 0) {
            handler.playEpisode(episodeItem, position);
        } else if (androidx.appcompat.widget.d_2.d(rewardAdsManager.preferences) == 1 && episodeItem.getPremium().intValue() == 0) {
            handler.playEpisode(episodeItem, position);
        } else {
            DialogHelper.showPremiumDialog(rewardAdsManager.context);
        }
    }
}
