/*
 * Routes clicks from several dialogs by the int `action`, casting three Object fields to the types
 * that branch needs. Case 0 and the default start playback of an episode or of the first item's
 * first source. Case 1 opens a payment screen chosen by the configured default payment method, or
 * shows a warning dialog. Case 2 requests an ad from the configured rewarded network and then
 * dismisses the dialog. Case 3 hands the episode and its own link back to the episode details
 * activity.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.datastore.preferences.protobuf.e_2;

import com.pelnovik.R;
import com.pelnovik.ui.payment.Payment;
import com.pelnovik.ui.payment.PaymentPaypal;
import com.pelnovik.ui.payment.PaymentStripe;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.player.activities.UnityRewardAdListener;
import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.billing.PaymentOption;
import app.ui.dialogs.DismissClickListener2;
import app.ui.dialogs.DismissDialogClickListener4;
import responses.CommentsResponse;
import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import app.episodes.StreamSource;
import app.media.Media;
import app.playback.StreamLoader;
import app.plans.PlansAdapter;
import ads.AdmobInterstitialLoadCallback;
import app.rewards.AppnextAdClosedListener;
import app.rewards.AppnextAdErrorListener;
import app.player.callbacks.AppodealInterstitialListener;
import app.rewards.FacebookInterstitialListener;
import app.player.callbacks.InterstitialAdListener2;
import app.player.callbacks.LevelPlayAdListener;
import app.player.callbacks.VungleLoadListener;
import app.player.callbacks.VunglePlayListener;
import helpers.DialogUtils;
import app.ui.ImageUtils;

// Click listener shared by several dialogs; "action" selects which dialog it serves.
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 have their own case, and any other value runs the default branch.
     */
    public final int action;
    /**
     * Cast per branch to a view holder, player, activity or observer. Must match what that branch
     * expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (action) {
            case 0:
                {
                    EpisodesAdapter.EpisodeViewHolder callbacks = (EpisodesAdapter.EpisodeViewHolder) first;
                    EpisodeItem episode = (EpisodeItem) second;
                    Dialog dialog = (Dialog) third;
                    EpisodesAdapter adapter = callbacks.this$0;
                    // The episode's own link is played directly, with no quality list involved.
                    ImageUtils.startEpisode(adapter.context, episode.getLink(), episode, adapter.config);
                    dialog.hide();
                    return;
                }
            case 1:
                {
                    PlansAdapter.PlanViewHolder holder = (PlansAdapter.PlanViewHolder) first;
                    Context context = (Context) second;
                    PaymentOption payment = (PaymentOption) third;
                    PlansAdapter adapter = holder.this$0;
                    // Compared against the exact strings "All", "Paypal" and "Stripe" by calling
                    // `equals` on the literal. A null or unmatched method opens nothing and the
                    // click just returns.
                    String method = adapter.settingsManager.getSettings().getDefaultPayment();
                    if ("All".equals(method)) {
                        Intent intent = new Intent(context, Payment.class);
                        intent.putExtra("payment", payment);
                        context.startActivity(intent);
                    } else if ("Paypal".equals(method)) {
                        // Without a client id the PayPal screen is not opened, and a warning
                        // dialog is shown in its place.
                        if (adapter.settingsManager.getSettings().getPaypalClientId() != null) {
                            Intent intent = new Intent(context, PaymentPaypal.class);
                            intent.putExtra("payment", payment);
                            context.startActivity(intent);
                        } else {
                            Dialog dialog = e_2.b(context, 1, R.layout.dialog_paypal_warning, true);
                            WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0, dialog.getWindow());
                            DialogUtils.copyAttributes(dialog, params);
                            // The warning sizes to its content in both directions.
                            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            // Both buttons get dismiss listeners built with code 22, so either one
                            // closes the warning.
                            dialog.findViewById(R.id.bt_getcode).setOnClickListener(
                                    new DismissDialogClickListener4(dialog, 22));
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 22));
                            dialog.show();
                            // The copied and resized layout params are applied to the window only
                            // once it is showing.
                            dialog.getWindow().setAttributes(params);
                        }
                    } else if ("Stripe".equals(method)) {
                        Intent intent = new Intent(context, PaymentStripe.class);
                        intent.putExtra("payment", payment);
                        context.startActivity(intent);
                    }
                    return;
                }
            case 2:
                {
                    EasyPlexMainPlayer player = (EasyPlexMainPlayer) first;
                    Media media = (Media) second;
                    Dialog dialog = (Dialog) third;
                    // The setting is compared with localized string resources, so it must match
                    // the resource text for the current locale. If no network matches, no ad is
                    // requested but the dialog is still dismissed below.
                    String network = player.settingsManager.getSettings().getDefaultRewardedNetworkAds();
                    if (player.getString(R.string.unityads).equals(network)) {
                        // A missing Unity placement id shows a "not ready" toast instead of
                        // loading an ad.
                        if (player.settingsManager.getSettings().getUnityRewardPlacementId() == null) {
                            ImageUtils.showToast(player, player.getString(R.string.rewards_ads_not_ready));
                        } else {
                            UnityAds.load(player.settingsManager.getSettings().getUnityRewardPlacementId(),
                                    new UnityRewardAdListener(player, media));
                        }
                    } else if (player.getString(R.string.applovin).equals(network)) {
                        MaxInterstitialAd interstitialAd = player.maxInterstitialAd;
                        // Only attaches a listener to the player's existing interstitial. No load
                        // or show call is made here.
                        player.maxInterstitialAd.setListener(new InterstitialAdListener2(player, media));
                    } else if (player.getString(R.string.vungle).equals(network)) {
                        player.settingsManager.getSettings().getVungleRewardPlacementId();
                        new VungleLoadListener();
                        // Plays the configured placement right away, with a listener that gets the
                        // player and media.
                        Vungle.playAd(player.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(),
                                new VunglePlayListener(player, media));
                    } else if (player.getString(R.string.ironsource).equals(network)) {
                        // Starts loading first, then registers the listener that will receive the
                        // result.
                        IronSource.loadInterstitial();
                        IronSource.setLevelPlayInterstitialListener(new LevelPlayAdListener(player, media));
                    } else if (player.getString(R.string.appnext).equals(network)) {
                        // Built with the configured placement id. Of its callbacks, only the close
                        // callback receives the player and media.
                        Interstitial interstitial = new Interstitial(player,
                                player.settingsManager.getSettings().getAppnextPlacementId());
                        interstitial.setOnAdLoadedCallback(new AppnextAdLoadedListener(1));
                        interstitial.setOnAdOpenedCallback(new AdOpenedListener2(1));
                        interstitial.setOnAdClickedCallback(new AdClickedListener2(1));
                        interstitial.setOnAdClosedCallback(new AppnextAdClosedListener(player, media, 0));
                        interstitial.setOnAdErrorCallback(new AppnextAdErrorListener(0));
                    } else if (player.getString(R.string.admob).equals(network)) {
                        AdRequest request = new AdRequest.Builder().build();
                        // Loads with an empty request, and the load callback receives the player
                        // and media to continue from there.
                        InterstitialAd.load(player, player.settingsManager.getSettings().getAdmobInterstitialUnitId(),
                                request, new AdmobInterstitialLoadCallback(player, media));
                    } else if (player.getString(R.string.appodeal).equals(network)) {
                        // Shows first, then registers callbacks that carry the player and media.
                        Appodeal.show(player, 3);
                        Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(player, media));
                    } else if (player.getString(R.string.facebook).equals(network)) {
                        com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(player,
                                player.settingsManager.getSettings().getFacebookInterstitialPlacementId());
                        FacebookInterstitialListener listener = new FacebookInterstitialListener(player,
                                interstitialAd, media);
                        // The listener is supplied through the load configuration rather than set
                        // on the ad.
                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
                    }
                    // Uses `dismiss()` rather than `hide()`, and runs after every network branch,
                    // including when none matched.
                    dialog.dismiss();
                    return;
                }
            case 3:
                {
                    EpisodeDetailsActivity activity = (EpisodeDetailsActivity) first;
                    EpisodeItem episode = (EpisodeItem) second;
                    Dialog dialog = (Dialog) third;
                    // Leaves link handling to the activity, passing the episode together with its
                    // own link.
                    activity.onEpisodeLinkSelected(episode, episode.getLink());
                    dialog.hide();
                    return;
                }
            default:
                {
                    StreamLoader.LoadTask.LinksObserver observer = (StreamLoader.LoadTask.LinksObserver) first;
                    CommentsResponse detail = (CommentsResponse) second;
                    Dialog dialog = (Dialog) third;
                    StreamLoader.LoadTask task = observer.this$1;
                    // Plays the first source of the first item in `detail`, so both lists must be
                    // non-empty.
                    ImageUtils.startStream(task.this$0.context,
                            ((StreamSource) ((AdRequest2) detail.getItems().get(0)).getSources().get(0)).getLink(),
                            (AdRequest2) detail.getItems().get(0), task.this$0.session);
                    dialog.hide();
                    return;
                }
        }
    }

    /**
     * `action` picks the branch in `onClick`, and `first`, `second` and `third` are cast to the
     * types that branch expects.
     */
    public MultiActionClickListener(int action, Object first, Object second, Object third) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
