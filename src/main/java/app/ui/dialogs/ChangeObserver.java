/*
 * Adapts a single Observer to many unrelated receivers. The constructor stores a target and an
 * integer kind, and each onChanged call casts the target and the emitted value to the types that
 * kind expects before updating that receiver. Kinds 0 to 10 do their work inline: they fill
 * adapters and recycler views, move the player position or build the trailer screen. Kinds 11 to
 * 23, and every value the switch does not match, pass target and value to a static method on the
 * target's class. If the kind does not match the real target or value type, the first cast throws
 * a ClassCastException.
 */
package app.ui.dialogs;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.GenreAdapter;
import app.download.CastAdapter;
import app.listeners.RelatedAdapter;
import app.observers.FilterSpinnerListener;
import app.observers.GenreWatchlistHolder;
import app.observers.GenreListHolder;
import app.player.callbacks.PlayerBaseActivity;
import app.search.SearchFragment;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import app.ui.SpacingItemDecoration;
import app.results.ItemsResult;
import app.progress.ProgressEvent;
import favorites.FavoritesAdapter;
import app.favorites.MovieListFragment;
import kotlin.Result;
import player.PlayerController;
import media.MediaItem;
import responses.CommentsResponse;
import androidx.paging.PagedList;

import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.trailer.TrailerPreviewActivity;
import com.paypal.android.platform.authsdk.captcha.analytics.CaptchaAnalyticsViewModel;
import com.paypal.android.platform.authsdk.captcha.ui.CaptchaEvent;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerBody;
import com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTextView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTextState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalEnterLoadingSpinner;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalProfileInfoView;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionData;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.view.PaymentMethodsActivity;

import java.util.List;

// Routes an observed value to the handler selected by kind.
public final class ChangeObserver implements Observer {

 /**
  * Receiver that the chosen branch casts to its own expected type; its type is not checked before
  * the cast.
  */
 public final Object target;
 /**
  * Chooses the branch in onChanged; any value outside 0 to 23, negatives included, reaches the
  * default branch.
  */
 public final int kind;

 public ChangeObserver(Object target, int kind) {
  this.kind = kind;
  this.target = target;
 }
 @Override public final void onChanged(Object arg0) {
  switch (kind) {

   // Each emission builds a new related-items adapter and configures the recycler again. The
   // response must be non-null because getRelatedItems is called on it directly.
   case 0: {
    AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
    CommentsResponse response = (CommentsResponse) arg0;
    RelatedAdapter relatedAdapter = new RelatedAdapter();
    relatedAdapter.items = response.getRelatedItems();
    relatedAdapter.notifyDataSetChanged();
    activity.binding.relatedRecyclerView.setAdapter(relatedAdapter);
    activity.binding.relatedRecyclerView.setHasFixedSize(true);
    activity.binding.relatedRecyclerView.setNestedScrollingEnabled(false);
    activity.binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
    // The spacing is computed from 0 dp, so the decoration adds no visible gap between items.
    activity.binding.relatedRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ImageUtils.dpToPx(activity, 0)));
    // The empty view is toggled from the adapter's count after the items are assigned: an empty
    // related list shows it, and one or more items hide it.
    if (relatedAdapter.getItemCount() == 0) {
     activity.binding.relatedEmptyView.setVisibility(View.VISIBLE);
    }else {
     activity.binding.relatedEmptyView.setVisibility(View.GONE);

    }

   }
   break;

   case 1: {
    FilterSpinnerListener listener = (FilterSpinnerListener) target;
    // Unlike kind 2, this branch passes a null list to submitList without checking it.
    PagedList result = (PagedList) arg0;
    listener.adapter.submitList(result);

   }   break;

   case 2: {
    GenreListHolder holder = (GenreListHolder) target;
    PagedList result = (PagedList) arg0;
    // A null emission is ignored, so the adapter keeps the list it already shows.
    if (result != null) {
     holder.adapter.submitList(result);
    }
   }   break;

   case 3: {
    GenreWatchlistHolder holder = (GenreWatchlistHolder) target;
    PagedList result = (PagedList) arg0;
    holder.adapter.submitList(result);

   }   break;

   case 4: {
    MovieDetailsActivity activity = (MovieDetailsActivity) target;
    ItemsResult result = (ItemsResult) arg0;
    // Every emission replaces the activity's cast adapter. The third constructor argument is
    // always false here, while kind 9 passes the activity's castMode instead.
    activity.castAdapter = new CastAdapter(activity.settingsManager, activity, false);
    activity.castAdapter.setCasts(result.getItems());
    activity.binding.castRecyclerView.setAdapter(activity.castAdapter);

   }   break;

   case 5: {
    MovieListFragment fragment = (MovieListFragment) target;
    List items = (List) arg0;
    FavoritesAdapter favoritesAdapter = fragment.adapter;
    // requireActivity throws if the fragment is no longer attached, so this branch must only fire
    // while the fragment has a host.
    FragmentActivity activity = fragment.requireActivity();
    // The fragment's existing adapter is reused: its items and hosting activity are assigned
    // directly and then the whole list is redrawn.
    favoritesAdapter.items = items;
    favoritesAdapter.activity = activity;
    favoritesAdapter.notifyDataSetChanged();
    fragment.binding.recyclerView.setAdapter(fragment.adapter);
    fragment.binding.recyclerView.setEmptyView(fragment.binding.emptyView);

   }   break;

   // Seeks to the saved position only when the event names the media currently playing and came
   // from this device. Any other non-null event seeks to 0, and a null event leaves the player
   // alone. Example: an event for media X at position 42000 from this device while X plays seeks
   // to 42000; the same event from another device seeks to 0.
   case 6: {
    // The target must be an EasyPlexMainPlayer, although only members of the base type are used.
    PlayerBaseActivity activity = (EasyPlexMainPlayer) target;
    ProgressEvent event = (ProgressEvent) arg0;
    if (event != null) {
     if (event.getMediaId() != null) {
      if (event.getMediaId().equals(((PlayerController) activity.getPlayerController()).getCurrentMediaId())) {
       if (ImageUtils.getDeviceId(activity).equals(event.getDeviceId())) {
        // A negative saved position is clamped to the start.
        if (event.getPosition() < 0) {
         activity.player.seekTo(0);
        }else {
         activity.player.seekTo(event.getPosition());

        }
       }else {
        activity.player.seekTo(0);

       }
      }else {
       activity.player.seekTo(0);

      }
     }else {
      activity.player.seekTo(0);

     }

    }

   }   break;

   case 7: {
    SearchFragment fragment = (SearchFragment) target;
    CommentsResponse response = (CommentsResponse) arg0;
    // Passes the response's media items, together with the fragment's preferences, repository,
    // auth, token and settings managers, to the ad unit config's setup.
    fragment.adUnitConfig.setup(fragment.requireActivity(), fragment.preferences, fragment.apiRepository, fragment.authManager, fragment.tokenManager, fragment.settingsManager, response.getMediaItems());

   }   break;

   case 8: {
    // Here the target is the adapter itself, so the paged list goes to it without a holder.
    GenreAdapter adapter = (GenreAdapter) target;
    adapter.submitList((PagedList) arg0);

   }   break;

   case 9: {
    final SerieDetailsActivity activity = (SerieDetailsActivity) target;
    final ItemsResult result = (ItemsResult) arg0;
    // Same as kind 4 except that the activity's castMode decides the adapter's third argument.
    activity.castAdapter = new CastAdapter(activity.settingsManager, activity, activity.castMode);
    activity.castAdapter.setCasts(result.getItems());
    activity.binding.castRecyclerView.setAdapter(activity.castAdapter);

   }   break;

   case 10: {
    TrailerPreviewActivity activity = (TrailerPreviewActivity) target;
    MediaItem media = (MediaItem) arg0;
    // The trailer source setting chooses playback. "All" plays every trailer, passing id, name,
    // poster and URL. "Youtube" uses the trailer id when it is non-empty. Otherwise a non-empty
    // trailer URL plays directly, and with neither a dialog reports the trailer unavailable.
    // Example: source "Youtube" with an empty id but a URL set falls through to the URL branch.
    if (activity.settingsManager.getSettings().getTrailerSource().equals("All")) {
     activity.playAllTrailers(media.getTrailerId(), media.getName(), media.getPosterPath(), media.getTrailerUrl());
    }else if (activity.settingsManager.getSettings().getTrailerSource().equals("Youtube") && media.getTrailerId() != null && !media.getTrailerId().isEmpty()) {
     activity.playTrailer(media.getTrailerId(), media.getTitle(), media.getPosterPath(), true);
    }else if (media.getTrailerUrl() != null && ! media.getTrailerUrl().isEmpty()) {
     activity.playTrailer(media.getTrailerUrl(), media.getTitle(), media.getPosterPath(), false);
    }else {
     DialogHelper.showTrailerUnavailable(activity);

    }
    // The screen content is filled after the playback choice, whichever branch ran, including the
    // unavailable case.
    activity.loadBackdrop(media.getBackdropPath());
    String value = media.getTitle();
    activity.binding.title.setText(value);
    activity.setGenres(media.getGenres());
    String value1 = media.getOverview();
    activity.binding.overview.setText(value1);
    ImageUtils.setupToolbar(activity, activity.binding.toolbar, null);
    ImageUtils.setupLogo(activity, activity.binding.logoImage);
    activity.bindActions(media);

   }   break;

   // From here on each kind forwards target and value unchanged to a static method on the target's
   // class; the casts are the only checks.
   case 11:
    CaptchaAnalyticsViewModel.b((CaptchaAnalyticsViewModel) target, (CaptchaEvent) arg0);
    break;
   case 12:
    PayPalCountryPickerBody.b((PayPalCountryPickerBody) target, (CountryPickerState) arg0);
    break;
   case 13:
    PayPalNewShippingAddressSearchView.a((PayPalNewShippingAddressSearchView) target, (Boolean) arg0);
    break;
   case 14:
    PayPalBillingAgreementsInfoHeader.f((PayPalBillingAgreementsInfoHeader) target, (Boolean) arg0);
    break;
   case 15:
    PayPalBillingAgreementsTextView.a((PayPalBillingAgreementsTextView) target, (BaTextState) arg0);
    break;
   case 16:
    PayPalCompoundHeaderView.f((PayPalCompoundHeaderView) target, (Boolean) arg0);
    break;
   case 17:
    PayPalEnterLoadingSpinner.b((PayPalEnterLoadingSpinner) target, (PayPalEnterLoadingSpinner.LoadingTextPhases) arg0);
    break;
   case 18:
    PayPalPoliciesAndRightsLinkView.s((PayPalPoliciesAndRightsLinkView) target, (Boolean) arg0);
    break;
   case 19:
    ShippingView.f((ShippingView) target, (ShippingMethods) arg0);
    break;
   case 20:
    AvailablePpBalanceView.f((AvailablePpBalanceView) target, (ContingencyEventsModel) arg0);
    break;
   case 21:
    PayPalProfileInfoView.a((PayPalProfileInfoView) target, (UserState) arg0);
    break;
   case 22:
    PaymentSession.a((PaymentSession) target, (PaymentSessionData) arg0);
    break;
   case 23:
    PaymentSheetActivity.D((PaymentSheetActivity) target, (PaymentSheetResult) arg0);
    break;
   // Kind 24 and any kind not matched above arrive here, so a wrong kind shows up as a cast
   // failure against this branch's types.
   default:
    PaymentMethodsActivity.p((PaymentMethodsActivity) target, (Result) arg0);
  }
 }
}
