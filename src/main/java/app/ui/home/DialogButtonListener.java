/*
 * Routes clicks from many different dialogs through one View.OnClickListener whose behaviour is
 * chosen by the int given at construction. The constructor stores three untyped references, and
 * onClick casts them according to that int. The caller must therefore pass objects of exactly the
 * types the chosen branch expects, or the click fails with a ClassCastException. The branches log
 * in with a typed password, swap view visibility, play, stream or download an item, remove history
 * or list entries, register an ad network's interstitial listener for the player, refresh user
 * state, or start a background action. Most branches then hide or dismiss their dialog. Instances
 * share no state; each holds only its own four fields.
 */
package app.ui.home;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelnovik.R;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;
import com.pelnovik.ui.settings.SettingsActivity;
import com.pelnovik.ui.streaming.StreamingetailsActivity;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.paypal.pyplcheckout.data.model.pojo.AddressValidation;
import com.paypal.pyplcheckout.data.model.pojo.PortableShippingAddressRequest;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLAddressRecommendationFragment;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import accounts.ListResponse;
import io.reactivex.rxjava3.core.Completable;
import adcallbacks.AdCallbackClicked;
import adcallbacks.AdCallbackLoaded;
import adcallbacks.AdCallbackOpened;
import ads.AdLoadCallback;
import ads.AdmobRewardAd;
import ads.AppnextCloseCallback;
import ads.AppnextErrorCallback;
import ads.AppodealInterstitialListener;
import ads.AppodealRewardAd;
import ads.FacebookInterstitialListener;
import ads.FacebookRewardAd;
import ads.InterstitialCloseListener;
import ads.IronSourceInterstitialListener;
import ads.MaxInterstitialListener2;
import ads.MaxRewardAd;
import ads.PlayerAdsHelper;
import ads.SettingsDialogFragment;
import ads.UnityAdShowListener;
import ads.UnityRewardAd;
import ads.VungleNoopLoadListener;
import ads.VunglePlayListener;
import ads.VungleRewardAd;
import app.ads.EpisodesAdapter;
import app.ads.SeasonEpisodesAdapter;
import app.ads.SeriesViewHolder;
import app.comments.DispatchingCallback;
import app.download.DownloadAdapter;
import app.playback.ItemActionHelper;
import app.ui.ImageUtils;
import app.ui.dialogs.DialogCallback;
import app.episodes.EpisodeItem;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.ads.AnimeListAdapter;
import app.library.FavoriteHelper;
import lists.HistoryActionConsumer;
import lists.ItemActionSubscriber;
import lists.ListActionConsumer;
import models.Episode;
import media.MediaItem;
import player.PlayerController;
import preferences.SettingsItem;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import links.AdCallback;

// Click handler shared by several dialogs; caseIndex selects the action.
public final class DialogButtonListener implements View.OnClickListener {

    /**
     * Fixed for the life of the listener. Values 0 to 12 pick a named branch, and every other
     * value falls to the default branch.
     */
    public final int caseIndex;

    /**
     * Cast differently by each branch, for example a HomeFragment2 in case 0 and a TextView in
     * case 1.
     */
    public final Object host;
    /**
     * Usually the item the click acts on, such as an EpisodeItem, a MediaItem or a link String,
     * depending on caseIndex.
     */
    public final Object target;
    /**
     * In cases 0 to 12 this is always the Dialog (or, in case 1, the ImageButton) that the branch
     * closes or hides.
     */
    public final Object extra;

    /**
     * Argument order matters: i2 is the branch selector, followed by the host, target and extra
     * objects in the order that branch casts them.
     */
    public DialogButtonListener(int i2, Object androidxViewCollection, Object o2, Object o3) {
        caseIndex = i2;
        host = androidxViewCollection;
        target = o2;
        this.extra = o3;
    }

    /**
     * Each branch casts the three fields, does its work, and returns, so no branch falls through
     * to the next.
     */
    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                HomeFragment2 homeFragment2 = (HomeFragment2) this.host;
                EditText editText = (EditText) this.target;
                Dialog dialog = (Dialog) this.extra;
                // When the field's text is null, nothing happens and the dialog stays open.
                if (editText.getText() != null) {
                    // The login name comes from the stored user's email. TextUtils.isEmpty treats
                    // null and "" alike, so either case uses the literal "User" instead.
                    String e2 = homeFragment2.authManager.getUser().getEmail();
                    if (!TextUtils.isEmpty(e2)) {
                        homeFragment2.authViewModel.login(e2, editText.getText().toString());
                    } else {
                        homeFragment2.authViewModel.login("User", editText.getText().toString());
                    }
                    // Each click replaces the activity-bound observer of loginResult with a new one.
                    homeFragment2.authViewModel.loginResult.removeObservers(homeFragment2.requireActivity());
                    // The dialog goes to the new observer, so it is handled when loginResult
                    // emits, not when the button is clicked. Removing the old observers first
                    // keeps repeated clicks from stacking several observers on the same activity.
                    homeFragment2.authViewModel.loginResult.observe(homeFragment2.requireActivity(), new DialogCallback(3, homeFragment2, dialog));
                    return;
                }
                return;
            case 1:
                TextView h2 = (TextView) this.host;
                Button newQuery = (Button) this.target;
                ImageButton imageButton = (ImageButton) this.extra;
                // Shows the text view and hides the button and the image button.
                h2.setVisibility(View.VISIBLE);
                // The button is removed from layout with GONE rather than INVISIBLE, so it takes
                // no space.
                newQuery.setVisibility(View.GONE);
                imageButton.setVisibility(View.GONE);
                return;
            case 2:
                SeriesViewHolder holder = (SeriesViewHolder) this.host;
                EpisodeItem item = (EpisodeItem) this.target;
                Dialog dialog2 = (Dialog) this.extra;
                String m2 = item.getLink();
                // The item's link is read first and passed alongside the item itself.
                SeasonEpisodesAdapter.EpisodeHolder.playEpisode(holder.episodeHolder, item, m2);
                // Uses hide(), which takes the window off screen without dismissing it, as cases
                // 3, 9 and 11 also do.
                dialog2.hide();
                return;
            case 3:
                EpisodesAdapter.EpisodeViewHolder holder2 = (EpisodesAdapter.EpisodeViewHolder) this.host;
                EpisodeItem episodeItem = (EpisodeItem) this.target;
                Dialog dialog3 = (Dialog) this.extra;
                // Context and config come from the adapter instance behind the view holder.
                ImageUtils.openEpisodeStream(holder2.outer.context, episodeItem.getLink(), episodeItem, holder2.outer.config);
                dialog3.hide();
                return;
            case 4:
                DownloadAdapter.DownloadViewHolder downloaded = (DownloadAdapter.DownloadViewHolder) this.host;
                AdCallback item2 = (AdCallback) this.target;
                Dialog dialog4 = (Dialog) this.extra;
                String i22 = item2.getLink();
                // startDownload receives both the AdCallback and its link.
                downloaded.startDownload(item2, i22);
                dialog4.dismiss();
                return;
            case 5:
                FavoriteHelper.HistoryItemHandler favorites = (FavoriteHelper.HistoryItemHandler) this.host;
                MediaItem item3 = (MediaItem) this.target;
                Dialog dialog5 = (Dialog) this.extra;
                String id = item3.getId();
                // The history delete request for the item's id is subscribed on the io scheduler,
                // and its outcome is handed to a HistoryActionConsumer bound to the handler.
                android.support.v4.media.d_2.g(favorites.outer.mediaRepository.api.deleteHistory(id).subscribeOn(Schedulers.io())).subscribe(new HistoryActionConsumer(favorites));
                dialog5.dismiss();
                // A Runnable is posted to the main looper 300 ms after the dialog is dismissed. It
                // runs on that timer whether or not the delete request has finished.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.m_2(favorites, 8), 300);
                return;
            case 6:
                AnimeListAdapter.ListsItemHandler items = (AnimeListAdapter.ListsItemHandler) this.host;
                MediaItem item4 = (MediaItem) this.target;
                Dialog dialog6 = (Dialog) this.extra;
                // Signed-in users with remote sync remove the item on the server, others locally
                if (items.outer.settingsManager.getSettings().getRemoteSyncEnabled() == 1 && items.outer.authManager.getAuth().getToken() != null) {
                    String id2 = item4.getId();
                    // Mirrors case 5: the removal request runs on io, a ListActionConsumer handles
                    // the result, and a delayed main-thread Runnable follows after 300 ms.
                    android.support.v4.media.d_2.g(items.outer.mediaRepository.api.removeFromList(id2).subscribeOn(Schedulers.io())).subscribe(new ListActionConsumer(items));
                    dialog6.dismiss();
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.m_2(items, 9), 300);
                } else {
                    // The local removal runs as a Completable action on io. Its Disposable joins
                    // the adapter's subscriptions composite, so clearing that composite cancels
                    // it. The dialog closes without waiting for the action to finish.
                    DispatchingCallback dispatching = new DispatchingCallback(3, items, item4);
                    Disposable completable = Completable.fromAction(dispatching).subscribeOn(Schedulers.io()).subscribe();
                    items.outer.subscriptions.add(completable);
                    dialog6.dismiss();
                }
                return;
            case 7:
                PlayerAdsHelper.SettingsFragmentHandler outer = (PlayerAdsHelper.SettingsFragmentHandler) this.host;
                MediaItem equals = (MediaItem) this.target;
                Dialog dialog7 = (Dialog) this.extra;
                ((EasyPlexMainPlayer) outer.outer.playerHost).pausePlayback();
                // Playback has already been paused before this lookup. The configured network name
                // is compared with localized string resources, so if none of them matches, the
                // player simply stays paused and the dialog is dismissed.
                String e3 = outer.outer.settingsManager.getSettings().getAdNetwork();
                if (outer.outer.context.getString(R.string.applovin).equals(e3)) {
                    MaxInterstitialAd maxInterstitialAd = outer.outer.maxInterstitialAd;
                    // Only replaces the listener on the existing MaxInterstitialAd; no load or
                    // show call is made here.
                    maxInterstitialAd.setListener(new MaxInterstitialListener2(outer, equals));
                } else if (outer.outer.context.getString(R.string.vungle).equals(e3)) {
                    outer.outer.settingsManager.getSettings().getVunglePlacementId();
                    new VungleNoopLoadListener();
                    // Plays the Vungle placement with a default AdConfig. VunglePlayListener keeps
                    // the handler and the item.
                    Vungle.playAd(outer.outer.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayListener(outer, equals));
                } else if (outer.outer.context.getString(R.string.ironsource).equals(e3)) {
                    // An IronSource interstitial load is requested, and then
                    // InterstitialCloseListener is registered for its events.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new InterstitialCloseListener(outer, equals));
                } else if (outer.outer.context.getString(R.string.appnext).equals(e3)) {
                    // A new Appnext Interstitial is created on each click and replaces the stored
                    // field before its five callbacks are attached. Case 8 reuses the field
                    // instead.
                    outer.outer.appnextInterstitial = new Interstitial(outer.outer.context, outer.outer.settingsManager.getSettings().getAppnextPlacementId());
                    Interstitial interstitial = outer.outer.appnextInterstitial;
                    outer.outer.appnextInterstitial.setOnAdLoadedCallback(new AdCallbackLoaded(1));
                    outer.outer.appnextInterstitial.setOnAdOpenedCallback(new AdCallbackOpened(1));
                    outer.outer.appnextInterstitial.setOnAdClickedCallback(new AdCallbackClicked(1));
                    outer.outer.appnextInterstitial.setOnAdClosedCallback(new AppnextCloseCallback(outer, equals, 0));
                    outer.outer.appnextInterstitial.setOnAdErrorCallback(new AppnextErrorCallback(0));
                } else if (outer.outer.context.getString(R.string.unityads).equals(e3)) {
                    ((EasyPlexMainPlayer) outer.outer.playerHost).pausePlayback();
                    ((PlayerController) ((EasyPlexMainPlayer) outer.outer.context).getPlayerController()).setPlaying(false);
                    // The context is cast to EasyPlexMainPlayer, so this branch requires the
                    // player activity as the context. Playback is marked as not playing before the
                    // Unity load starts.
                    UnityAds.load(outer.outer.settingsManager.getSettings().getUnityAdUnitId(), new UnityAdShowListener(outer, equals));
                } else if (outer.outer.context.getString(R.string.admob).equals(e3)) {
                    ((EasyPlexMainPlayer) outer.outer.playerHost).pausePlayback();
                    AdRequest request = new AdRequest.Builder().build();
                    // The AdMob interstitial is loaded with a fresh request, and AdLoadCallback
                    // receives the handler and the item.
                    InterstitialAd.load(outer.outer.context, outer.outer.settingsManager.getSettings().getAdmobInterstitialId(), request, new AdLoadCallback(outer, equals));
                } else if (outer.outer.context.getString(R.string.facebook).equals(e3)) {
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(outer.outer.context, outer.outer.settingsManager.getSettings().getFacebookInterstitialId());
                    FacebookInterstitialListener interstitialAdListener = new FacebookInterstitialListener(outer, interstitialAd, equals);
                    // The Facebook listener is attached through the load config, not set
                    // separately.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                } else if (outer.outer.context.getString(R.string.appodeal).equals(e3)) {
                    // Only registers the Appodeal interstitial callbacks.
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(outer, equals));
                }
                // Runs after whichever network branch ran, including when none matched.
                dialog7.dismiss();
                return;
            case 8:
                SettingsDialogFragment.SettingsDialogHandler outer2 = (SettingsDialogFragment.SettingsDialogHandler) this.host;
                MediaItem collectionAdded = (MediaItem) this.target;
                Dialog dialog8 = (Dialog) this.extra;
                ((EasyPlexMainPlayer) outer2.outer.playerHost).pausePlayback();
                // Follows the same network choice as case 7, but each branch installs a
                // reward-style listener. Appodeal is matched against the literal "Appodeal" rather
                // than a string resource.
                String e4 = outer2.outer.settingsManager.getSettings().getAdNetwork();
                if (outer2.outer.context.getString(R.string.applovin).equals(e4)) {
                    MaxInterstitialAd maxInterstitialAd3 = outer2.outer.maxInterstitialAd;
                    // Uses the existing MaxInterstitialAd and only changes its listener.
                    maxInterstitialAd3.setListener(new MaxRewardAd(outer2, collectionAdded));
                } else if (outer2.outer.context.getString(R.string.vungle).equals(e4)) {
                    Vungle.playAd(outer2.outer.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new VungleRewardAd(outer2, collectionAdded));
                } else if (outer2.outer.context.getString(R.string.ironsource).equals(e4)) {
                    IronSource.loadInterstitial();
                    // This listener receives the outer helper rather than the handler.
                    IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(outer2.outer, collectionAdded));
                } else if (outer2.outer.context.getString(R.string.appnext).equals(e4)) {
                    // Reuses the stored Appnext Interstitial, so it must already have been
                    // created, for example by case 7. Otherwise the callback setters hit a null
                    // field.
                    Interstitial interstitial2 = outer2.outer.appnextInterstitial;
                    outer2.outer.appnextInterstitial.setOnAdLoadedCallback(new AdCallbackLoaded(2));
                    outer2.outer.appnextInterstitial.setOnAdOpenedCallback(new AdCallbackOpened(2));
                    outer2.outer.appnextInterstitial.setOnAdClickedCallback(new AdCallbackClicked(2));
                    outer2.outer.appnextInterstitial.setOnAdClosedCallback(new AppnextCloseCallback(outer2, collectionAdded, 1));
                    outer2.outer.appnextInterstitial.setOnAdErrorCallback(new AppnextErrorCallback(1));
                } else if (outer2.outer.context.getString(R.string.unityads).equals(e4)) {
                    ((EasyPlexMainPlayer) outer2.outer.playerHost).pausePlayback();
                    ((PlayerController) ((EasyPlexMainPlayer) outer2.outer.context).getPlayerController()).setPlaying(false);
                    // Only a null unit id shows the not-ready toast. An empty string is still
                    // passed to UnityAds.load.
                    if (outer2.outer.settingsManager.getSettings().getUnityAdUnitId() == null) {
                        ImageUtils.showToast(outer2.outer.context, outer2.outer.context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(outer2.outer.settingsManager.getSettings().getUnityAdUnitId(), new UnityRewardAd(outer2.outer, collectionAdded));
                    }
                } else if (outer2.outer.context.getString(R.string.admob).equals(e4)) {
                    ((EasyPlexMainPlayer) outer2.outer.playerHost).pausePlayback();
                    // AdMob is loaded the same way as in case 7, but the callback is AdmobRewardAd
                    // built on the outer helper.
                    AdRequest request2 = new AdRequest.Builder().build();
                    InterstitialAd.load(outer2.outer.context, outer2.outer.settingsManager.getSettings().getAdmobInterstitialId(), request2, new AdmobRewardAd(outer2.outer, collectionAdded));
                } else if (outer2.outer.context.getString(R.string.facebook).equals(e4)) {
                    com.facebook.ads.InterstitialAd interstitialAd2 = new com.facebook.ads.InterstitialAd(outer2.outer.context, outer2.outer.settingsManager.getSettings().getFacebookInterstitialId());
                    FacebookRewardAd facebookRewardAd = new FacebookRewardAd(outer2.outer, interstitialAd2, collectionAdded);
                    // The Facebook ad and its reward listener are built together, so the listener
                    // holds the ad it was created for.
                    interstitialAd2.loadAd(interstitialAd2.buildLoadAdConfig().withAdListener(facebookRewardAd).build());
                } else if ("Appodeal".equals(e4)) {
                    Appodeal.setInterstitialCallbacks(new AppodealRewardAd(outer2.outer, collectionAdded));
                }
                // Always reached, so the dialog closes even when no network name matched.
                dialog8.dismiss();
                return;
            case 9:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.host;
                EpisodeItem item5 = (EpisodeItem) this.target;
                Dialog dialog9 = (Dialog) this.extra;
                // The episode's link, the item itself and the activity's settings are passed to
                // open the player.
                ImageUtils.openEpisodePlayer(episodeDetailsActivity, item5.getLink(), item5, episodeDetailsActivity.settingsManager);
                dialog9.hide();
                return;
            case 10:
                SettingsItem viewHolder = (SettingsItem) this.host;
                ListResponse value = (ListResponse) this.target;
                Dialog activity = (Dialog) this.extra;
                // The activity is taken from the SettingsItem and called with the ListResponse and
                // the flag true.
                SettingsActivity.observeUserState(viewHolder.activity, value, true);
                activity.dismiss();
                return;
            case 11:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.host;
                String str = (String) this.target;
                Dialog dialog10 = (Dialog) this.extra;
                // In this case target is a link String, and the media object comes from the
                // activity rather than from the listener.
                ImageUtils.openMediaStream(streamingetailsActivity, str, streamingetailsActivity.media, streamingetailsActivity.settingsManager);
                dialog10.hide();
                return;
            case 12:
                ItemActionHelper.Handler handler = (ItemActionHelper.Handler) this.host;
                Episode episode = (Episode) this.target;
                Dialog dialog11 = (Dialog) this.extra;
                CompositeDisposable compositeDisposable = handler.outer.subscriptions;
                // ItemActionSubscriber is given branch 2, the handler and the episode. It runs as
                // a Completable action on io, and its Disposable is added to the handler's
                // subscriptions.
                ItemActionSubscriber itemActionSubscriber = new ItemActionSubscriber(2, handler, episode);
                Completable observable = Completable.fromAction(itemActionSubscriber);
                Disposable disposable = observable.subscribeOn(Schedulers.io()).subscribe();
                compositeDisposable.add(disposable);
                dialog11.dismiss();
                return;
            default:
                // Reached for every caseIndex outside 0 to 12. The three fields and the clicked
                // view are passed to the fragment's static method.
                PYPLAddressRecommendationFragment.p((PYPLAddressRecommendationFragment) this.host, (PortableShippingAddressRequest) this.target, (AddressValidation) this.extra, view);
                return;
        }
    }
}
