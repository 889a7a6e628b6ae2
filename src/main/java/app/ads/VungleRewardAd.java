package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.pelnovik.R;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.episodes.EpisodeItem;
import session.AppSettings;

/**
 * The "watch an ad to play" button of an episode row's unlock dialog: it asks the settings' rewarded network (Vungle
 * or Unity Ads) for its ad, and the ad's end plays the episode through the row's
 * {@link RewardAdsManager.RewardAdsHandler} ({@link PlayAdCompletionCallback}, {@link AdLoadedShowListener}). The
 * dialog closes at once; an ad that fails plays nothing.
 */
public final class VungleRewardAd implements View.OnClickListener {
    public final RewardAdsManager.RewardAdsHandler handler;
    public final EpisodeItem item;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public VungleRewardAd(RewardAdsManager.RewardAdsHandler handler, EpisodeItem item, int position, Dialog dialog, int kind) {
        this.handler = handler;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = handler.manager.context;
        AppSettings settings = handler.manager.settings.getSettings();
        String network = settings.getRewardedNetwork();
        if (context.getString(R.string.vungle).equals(network)) {
            Vungle.playAd(settings.getVunglePlacementId(), new AdConfig(), new PlayAdCompletionCallback(handler, item, position));
        } else if (context.getString(R.string.unityads).equals(network)) {
            UnityAds.load(settings.getUnityRewardUnitId(), new AdLoadedShowListener(handler, item, position));
        }
        dialog.dismiss();
    }
}
