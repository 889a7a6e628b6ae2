/*
 * Routes each LiveData value to a screen-specific update chosen by an integer kind, casting the
 * stored target and the incoming value to the types that kind expects. Kinds 0 to 8 update app
 * screens: cast list, track selection, permission message, search and watchlist paging, favorites,
 * the player's episode list, profile save result and comments. Kinds 9 to 22 and default pass the
 * pair to static methods of payment library classes. Target, kind and value must agree, since a
 * mismatched pair throws ClassCastException at the first cast.
 */
package app.ui.dialogs;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.downloadmanager.ui.settings.SettingsActivity;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.profile.EditProfileActivity;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardNoFIHeader;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressFieldLabels;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressReviewView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsFooterLink;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.activities.PYPLHomeActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.stripe.android.paymentsheet.PaymentOptionResult;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.ComposeFormDataCollectionFragment;

import ads.PlayerEpisodeAdapter;
import app.download.CastAdapter;
import app.listeners2.AddDownloadDialog;
import app.observers.EpisodeWatchlistHolder;
import app.observers.SearchStateBinder;
import app.ui.ImageUtils;
import app.ui.SpacingItemDecoration;
import links.AdCallback;
import app.results.ItemsResult;
import androidx.paging.PagedList;
import responses.CommentsResponse;
import genres.GenresFragment;
import accounts.ListResponse;
import media.MediaItem;
import results.OperationResult;
import tracks.TrackItem;

import java.util.List;

/**
 * One LiveData observer shared by many screens; {@code kind} selects what is
 * done with each new value.
 */
public final class ObserverDispatcher implements Observer<Object> {

    /**
     * Any value outside 0 to 22, negatives included, falls to the default branch and is cast as a
     * ComposeFormDataCollectionFragment target.
     */
    public final int kind;
    public final Object target;

    /**
     * Target comes first and kind second. Nothing checks that the target's type fits the kind
     * until a value arrives.
     */
    public ObserverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // Replaces the activity's cast adapter with a new one on each emission and fills
                // it from the result's items.
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                (activity.castAdapter = new CastAdapter(activity.context, activity, activity.session)).setCasts(((ItemsResult) value).getItems());
                activity.binding.castsRecyclerView.setAdapter(activity.castAdapter);
                activity.binding.castsRecyclerView.setHasFixedSize(true);
                activity.binding.castsRecyclerView.setNestedScrollingEnabled(false);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, with reverse layout off.
                activity.binding.castsRecyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                // addItemDecoration appends rather than replaces, so every emission on this
                // observer adds one more spacing decoration.
                activity.binding.castsRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ImageUtils.dpToPx(activity, 0)));
                break;
            }
            case 1: {
                AddDownloadDialog dialog = (AddDownloadDialog) target;
                List<TrackItem> trackList = (List<TrackItem>) value;

                // The selection should land on the title configured on the dialog's controller. A
                // null title leaves targetIndex at -1.
                String selectedTitle = dialog.controller.config.title;
                int targetIndex = -1;

                if (selectedTitle != null) {
                    // The first exact, case-sensitive title match wins, so later duplicates are
                    // never selected.
                    for (int i = 0; i < trackList.size(); i = i + 1) {
                        if (selectedTitle.equals(trackList.get(i).title)) {
                            targetIndex = i;
                            break;
                        }
                    }
                }

                // A title with no match is appended as a new selected track. Example: tracks A and
                // B with title C become A, B, C and the selection index is 2, while title B
                // selects 1.
                if (targetIndex < 0 && selectedTitle != null) {
                    TrackItem missingTrack = new TrackItem(selectedTitle);
                    missingTrack.selected = true;

                    // This add changes the list the LiveData delivered, not a copy.
                    trackList.add(missingTrack);
                    targetIndex = trackList.size() - 1;
                }

                // The dialog's list is emptied and refilled with the same tracks in the same
                // order, so targetIndex points at the same track in it.
                dialog.tracks.clear();
                dialog.tracks.addAll(trackList);
                dialog.binding.trackList.setSelection(targetIndex);
                break;
            }
            case 2: {
                SettingsActivity activity = (SettingsActivity) target;
                String permissionMessage = (String) value;
                // The message is written only when the string, the permission dialog and its
                // message view are all non-null. Otherwise the emission has no effect.
                if (permissionMessage != null) {
                    TextView textView = activity.permissionDeniedDialog == null ? null : activity.permissionDeniedDialog.getMessageView();
                    if (textView != null) {
                        textView.setText(permissionMessage);
                    }
                }
                break;
            }
            case 3: {
                SearchStateBinder binder = (SearchStateBinder) target;
                // The raw PagedList cast means element types are not checked here before the list
                // is submitted to the search results.
                binder.owner.results.submitResult((PagedList) value);
                break;
            }
            case 4: {
                EpisodeWatchlistHolder holder = (EpisodeWatchlistHolder) target;
                holder.fragment.adapter.submitList((PagedList) value);
                break;
            }
            case 5: {
                GenresFragment fragment = (GenresFragment) target;
                ListResponse response = (ListResponse) value;
                List<MediaItem> items = response.getItems();
                FragmentActivity hostActivity = fragment.requireActivity();
                // Items and host activity are written straight into the adapter's fields, so
                // notifyDataSetChanged is called by hand before the adapter is reattached with its
                // empty view.
                fragment.favoriteAdapter.items = items;
                fragment.favoriteAdapter.activity = hostActivity;
                fragment.favoriteAdapter.notifyDataSetChanged();
                fragment.binding.recycler.setAdapter(fragment.favoriteAdapter);
                fragment.binding.recycler.setEmptyView(fragment.binding.emptyView);
                break;
            }
            case 6: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                MediaItem media = (MediaItem) value;

                // Each emission builds a new layout manager and a new PlayerEpisodeAdapter stored
                // on the player, so a later emission discards the previous adapter.
                player.binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(player));
                player.binding.episodesRecycler.setHasFixedSize(true);
                PlayerEpisodeAdapter adapter = new PlayerEpisodeAdapter();
                player.episodeAdapter = adapter;

                // Episode rows come from the media item's ad callback list. All adapter fields,
                // parentActivity included, are set before setAdapter attaches it.
                List<AdCallback> items = media.getAdCallbacks();

                adapter.items = items;
                adapter.session = player.session;
                adapter.context = player;
                adapter.notifyDataSetChanged();
                adapter.parentActivity = player.parentActivity;

                player.binding.episodesRecycler.setAdapter(player.episodeAdapter);
                break;
            }
            case 7: {
                EditProfileActivity activity = (EditProfileActivity) target;
                OperationResult result = (OperationResult) value;

                // Only SUCCESS takes the first path; every other status is handled as a failure.
                if (result.status == OperationResult.Status.SUCCESS) {
                    Toast toast = Toast.makeText(
                        activity,
                        "تم تحديث حسابك بنجاح! ",
                        Toast.LENGTH_SHORT
                    );

                    toast.show();

                    // This SettingsActivity is a different class from the one cast in case 2.
                    // Finishing afterwards takes the profile editor off the back stack.
                    Intent intent = new Intent(
                        activity,
                        com.pelnovik.ui.settings.SettingsActivity.class
                    );

                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    // On failure the form is shown again and the error view hidden before the
                    // failure toast appears.
                    activity.binding.contentView.setVisibility(View.VISIBLE);
                    activity.binding.errorView.setVisibility(View.GONE);

                    Toast errorToast = Toast.makeText(
                        activity,
                        "فشل تحديث الحساب!",
                        Toast.LENGTH_SHORT
                    );

                    errorToast.show();
                }
                break;
            }
            case 8: {
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                CommentsResponse response = (CommentsResponse) value;

                // Only the adapter data is refreshed, with the activity's database as the last
                // argument. The list, empty view and count are left untouched, unlike in
                // CommentsObserver.
                activity.commentsAdapter.setData(response.getComments(), activity, activity.imageLoader, activity.database);

                break;
            }
            case 9:
                // Each kind from 9 through 22 casts target and value to the types shown, hands
                // them to one static method of the named library class and does nothing else.
                WebViewFragment.n((WebViewFragment) target, (Boolean) value);
                break;
            case 10:
                PayPalAddCardNoFIHeader.a((PayPalAddCardNoFIHeader) target, (AddCardLoadingState) value);
                break;
            case 11:
                PayPalNewShippingAddressReviewView.g((PayPalNewShippingAddressReviewView) target, (AddressFieldLabels) value);
                break;
            case 12:
                PayPalBillingAgreementsTermsFooterLink.a((PayPalBillingAgreementsTermsFooterLink) target,
                        (BaTermsFooterState) value);
                break;
            case 13:
                PayPalBillingAgreementsToggle.b((PayPalBillingAgreementsToggle) target, (Boolean) value);
                break;
            case 14:
                PayPalConversionRateInfoView.d((PayPalConversionRateInfoView) target, (String) value);
                break;
            case 15:
                PYPLHomeActivity.q((PYPLHomeActivity) target, (Boolean) value);
                break;
            case 16:
                PayPalContinueButton.f((PayPalContinueButton) target, (Boolean) value);
                break;
            case 17:
                PayPalCurrencyConversionView.e((PayPalCurrencyConversionView) target, (Boolean) value);
                break;
            case 18:
                PayPalExpandedCartDetails.j((PayPalExpandedCartDetails) target, (Boolean) value);
                break;
            case 19:
                PayPalSnappingRecyclerView.g((PayPalSnappingRecyclerView) target, (Boolean) value);
                break;
            case 20:
                PayPalTopBannerView.f((PayPalTopBannerView) target, (Boolean) value);
                break;
            case 21:
                HomeFragment.o((HomeFragment) target, (Boolean) value);
                break;
            case 22:
                PaymentOptionsActivity.D((PaymentOptionsActivity) target, (PaymentOptionResult) value);
                break;
            default:
                // Default covers every kind not listed, so a new kind added above needs its own
                // case to avoid landing here.
                ComposeFormDataCollectionFragment.m((ComposeFormDataCollectionFragment) target, (Boolean) value);
                break;
        }
    }
}
