/*
 * Routes LiveData emissions to app screens or checkout library classes from one Observer class:
 * the type chosen at construction selects a switch branch in onChanged that casts the stored
 * target and the emitted value. Branches 0 to 3 submit page lists to adapters. Branches 4 to 9
 * update the password reset, anime list, subtitle picker, series related list, trailer preview and
 * watch progress views. Branches from 10 on hand the value to a static method on a PayPal, Stripe
 * or 3-D Secure class.
 */
package app.observers;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnovik.R;
import com.pelnovik.ui.login.PasswordForget;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.player.activities.SubtitleDetailObserver;
import com.pelnovik.ui.player.activities.SubtitleSelectListener;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.trailer.TrailerPreviewActivity;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.domain.debug.TransactionDetails;
import com.paypal.pyplcheckout.ui.feature.address.view.fragment.PYPLCountryPickerFragment;
import com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerEvent;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExitLoadingSpinner;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews.PYPLTransactionDetailsView;
import com.stripe.android.googlepaylauncher.GooglePayLauncherResult;
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.stripe3ds2.transaction.ChallengeAction;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.AddPaymentMethodActivity;
import com.stripe.android.view.PaymentMethodsActivity;

import app.listeners.RelatedAdapter;

import app.player.callbacks.PlayerBaseActivity;

import java.util.List;

import app.databinding.ProgressItemBinding;

import androidx.paging.PagedList;

import app.ads.AnimeListAdapter;
import lists.AnimeListFragment;
import app.auth.AuthClickListener;
import app.config.PrefKeys;
import helpers.DialogUtils;
import app.progress.ProgressEvent;
import app.playback.ItemActionHelper;
import media.MediaItem;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;
import kotlin.Result;
import responses.CommentsResponse;
import results.OperationResult;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import app.ui.SpacingItemDecoration;

/**
 * Raw Observer<Object> lets one class serve LiveData of unrelated value types; each branch's casts
 * must agree with the value the caller's LiveData emits.
 */
public final class StateObserver implements Observer<Object> {
    // Selects which handler onChanged runs.
    public final int type;
    /**
     * Object the branch acts on, such as the FilterSpinnerListener for type 0 or the
     * PasswordForget activity for type 4.
     */
    public final Object target;

    /**
     * No checks run here; a target or value of the wrong class surfaces as a ClassCastException
     * when onChanged first fires.
     */
    public StateObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                FilterSpinnerListener filterSpinnerListener = (FilterSpinnerListener) this.target;
                PagedList contentResult = (PagedList) obj;
                // No null check here, unlike DispatchObserver type 0, so a null emission reaches
                // submitList as is.
                filterSpinnerListener.fragment.adapter.submitList(contentResult);
                return;
            case 1:
                SearchStateBinder searchStateBinder = (SearchStateBinder) this.target;
                searchStateBinder.fragment.adapter.submitList((PagedList) obj);
                return;
            case 2:
                EpisodeWatchlistHolder episodeWatchlistHolder = (EpisodeWatchlistHolder) this.target;
                episodeWatchlistHolder.fragment.adapter.submitList((PagedList) obj);
                return;
            case 3:
                GenreWatchlistHolder genreWatchlistHolder = (GenreWatchlistHolder) this.target;
                PagedList contentResult2 = (PagedList) obj;
                genreWatchlistHolder.fragment.adapter.submitList(contentResult2);
                return;
            case 4:
                PasswordForget passwordForget = (PasswordForget) this.target;
                OperationResult operationResult = (OperationResult) obj;
                // Only SUCCESS opens the confirmation dialog; every other status brings the form
                // back from the loading state and shows the error dialog.
                if (operationResult.status == OperationResult.OperationStatus.SUCCESS) {
                    Dialog dialog = new Dialog(passwordForget);
                    // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog has no title bar; it has
                    // to be requested before setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_password_updated);
                    dialog.setCancelable(true);
                    WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0, dialog.getWindow());
                    DialogUtils.copyAttributes(dialog, params);
                    // These params reach the window only through setAttributes, which is called
                    // after show().
                    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.findViewById(R.id.bt_getcode).setOnClickListener(new AuthClickListener(passwordForget, 2));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new app.ui.dialogs.MultiActionClickListener(passwordForget, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }
                passwordForget.binding.loadingLayout.setVisibility(View.GONE);
                passwordForget.binding.formLayout.setVisibility(View.VISIBLE);
                DialogHelper.showErrorDialog(passwordForget);
                return;
            case 5:
                AnimeListFragment animeListFragment = (AnimeListFragment) this.target;
                // The raw list replaces the adapter's items, the fragment itself becomes the
                // adapter's callback, and setEmptyView lets the list view show emptyView whenever
                // the adapter reports no items.
                List list = (List) obj;
                AnimeListAdapter animeListAdapter = animeListFragment.adapter;
                FragmentActivity requireActivity = animeListFragment.requireActivity();
                animeListAdapter.items = list;
                animeListAdapter.activity = requireActivity;
                animeListAdapter.callback = animeListFragment;
                animeListAdapter.notifyDataSetChanged();
                animeListFragment.binding.listView.setAdapter(animeListFragment.adapter);
                animeListFragment.binding.listView.setEmptyView(animeListFragment.binding.emptyView);
                return;
            case 6:
                SubtitleDetailObserver subtitleDetailObserver = (SubtitleDetailObserver) this.target;
                PagedList contentResult3 = (PagedList) obj;
                // A null list leaves the subtitle row untouched; unlike the sources case in
                // DispatchObserver, the adapter is attached only when pages arrive.
                if (contentResult3 != null) {
                    PlayerBaseActivity playerActivity = subtitleDetailObserver.parent.owner.parent.player;
                    // Horizontal row (orientation 0) on the player reached through the
                    // parent.owner.parent.player chain.
                    playerActivity.binding.subtitlesRecyclerView.setLayoutManager(new LinearLayoutManager(playerActivity, 0, false));
                    SubtitleSelectListener subtitleSelectListener = subtitleDetailObserver.parent.owner;
                    PlayerBaseActivity playerActivity2 = subtitleSelectListener.parent.player;
                    playerActivity2.binding.subtitlesRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ImageUtils.dpToPx(playerActivity2, 0)));
                    EasyPlexMainPlayer easyPlexMainPlayer = subtitleSelectListener.parent.player;
                    easyPlexMainPlayer.binding.subtitlesRecyclerView.setAdapter(easyPlexMainPlayer.subtitlesAdapter);
                    subtitleSelectListener.parent.player.subtitlesAdapter.submitList(contentResult3);
                }
                return;
            case 7:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
                CommentsResponse commentsResponse = (CommentsResponse) obj;
                // A new RelatedAdapter is built on each emission and attached directly, so the
                // series screen keeps no field for it; its item count then drives the empty view
                // below.
                RelatedAdapter relatedAdapter = new RelatedAdapter();
                relatedAdapter.items = commentsResponse.getResults();
                relatedAdapter.notifyDataSetChanged();
                // finishAffinity runs when isAuthorized is false, and again below when the
                // preference under PrefKeys.key() is missing or equal to PrefKeys.defaultValue();
                // neither call returns early, so the row setup still runs.
                if (!serieDetailsActivity.isAuthorized) {
                    serieDetailsActivity.finishAffinity();
                }
                serieDetailsActivity.binding.relatedRecyclerView.setAdapter(relatedAdapter);
                serieDetailsActivity.binding.relatedRecyclerView.setHasFixedSize(true);
                serieDetailsActivity.binding.relatedRecyclerView.setNestedScrollingEnabled(false);
                serieDetailsActivity.binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(serieDetailsActivity, 0, false));
                serieDetailsActivity.binding.relatedRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ImageUtils.dpToPx(serieDetailsActivity, 0)));
                if (serieDetailsActivity.sharedPreferences.getString(PrefKeys.key(), PrefKeys.defaultValue()).equals(PrefKeys.defaultValue())) {
                    serieDetailsActivity.finishAffinity();
                }
                if (relatedAdapter.getItemCount() == 0) {
                    serieDetailsActivity.binding.relatedEmptyView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    serieDetailsActivity.binding.relatedEmptyView.setVisibility(View.GONE);
                    return;
                }
            case 8:
                TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) this.target;
                MediaItem mediaItem = (MediaItem) obj;
                // The trailer source setting picks playback. "All" offers the links; "Youtube"
                // plays the youtube link when it is non-empty. Otherwise a non-empty trailer link
                // plays with false as the last argument, and with neither link the unavailable
                // dialog appears. Example: source "Youtube" with an empty youtube link but a
                // trailer link falls to the third branch.
                if (trailerPreviewActivity.settingsManager.getSettings().getTrailerSource().equals("All")) {
                    trailerPreviewActivity.showTrailerOptions(mediaItem.getYoutubeLink(), mediaItem.getTitle(), mediaItem.getBackdropPath(), mediaItem.getTrailerLink());
                } else if (trailerPreviewActivity.settingsManager.getSettings().getTrailerSource().equals("Youtube") && mediaItem.getYoutubeLink() != null && !mediaItem.getYoutubeLink().isEmpty()) {
                    trailerPreviewActivity.playTrailer(mediaItem.getYoutubeLink(), mediaItem.getTitle(), mediaItem.getBackdropPath(), true);
                } else if (mediaItem.getTrailerLink() != null && !mediaItem.getTrailerLink().isEmpty()) {
                    trailerPreviewActivity.playTrailer(mediaItem.getTrailerLink(), mediaItem.getTitle(), mediaItem.getBackdropPath(), false);
                } else {
                    DialogHelper.showUnavailableDialog(trailerPreviewActivity);
                }
                // Metadata is filled after the playback choice whichever branch ran, including
                // when the unavailable dialog was shown.
                trailerPreviewActivity.setupGenres(mediaItem.getGenres());
                trailerPreviewActivity.binding.titleText.setText(mediaItem.getTitle());
                trailerPreviewActivity.setupReleaseDate(mediaItem.getReleaseDate());
                trailerPreviewActivity.binding.overviewText.setText(mediaItem.getOverview());
                ImageUtils.setupMediaView(trailerPreviewActivity, trailerPreviewActivity.binding.mediaView, null);
                ImageUtils.setupHeaderView(trailerPreviewActivity, trailerPreviewActivity.binding.headerView);
                trailerPreviewActivity.setupActions(mediaItem);
                return;
            case 9:
                // Target is a view holder: its binding holds the row's progress views, and its
                // owner holds the session and the item being shown.
                ItemActionHelper.ViewHolder viewHolder = (ItemActionHelper.ViewHolder) this.target;
                ProgressEvent progressEvent = (ProgressEvent) obj;
                ProgressItemBinding itemBinding = viewHolder.binding;
                // Progress shows only for a non-null event with a position, from the signed-in
                // user's id, and of the same type as this item; anything else takes the fallback
                // below.
                if (progressEvent != null && progressEvent.getPosition() != null) {
                    ItemActionHelper itemActionHelper = viewHolder.owner;
                    if (itemActionHelper.session.getUser().getId() != null && itemActionHelper.session.getUser().getId().intValue() == progressEvent.getUserId() && progressEvent.getType().equals(ImageUtils.typeOf(itemActionHelper.item))) {
                        // Percent watched from position over duration, computed in double: 1200 of
                        // 4800 gives 25.0 and the bar gets 25; the int cast truncates, so 33.9
                        // becomes 33.
                        double percent = progressEvent.getPosition().intValue() * 100.0 / progressEvent.getDuration().intValue();
                        itemBinding.progressLayout.setVisibility(View.VISIBLE);
                        itemBinding.progressBar.setProgress((int) percent);
                        String remaining = ImageUtils.formatTime(android.support.v4.media.a_2.b(progressEvent, progressEvent.getDuration()), true);
                        itemBinding.timeText.setText(remaining);
                        return;
                    }
                }
                // The fallback hides only timeText; progressLayout and the bar keep whatever state
                // the recycled row already had.
                itemBinding.timeText.setVisibility(View.GONE);
                return;
            case 10:
                // From type 10 on, each branch casts and forwards to a static method of the named
                // library class, whose parameter type must match what the LiveData emits.
                PYPLCountryPickerFragment.m((PYPLCountryPickerFragment) this.target, (CountryPickerEvent) obj);
                return;
            case 11:
                PayPalBillingAgreementsInfoHeader.d((PayPalBillingAgreementsInfoHeader) this.target, (Boolean) obj);
                return;
            case 12:
                PayPalConversionRateInfoView.a((PayPalConversionRateInfoView) this.target, (String) obj);
                return;
            case 13:
                PayPalCompoundHeaderView.c((PayPalCompoundHeaderView) this.target, (ContingencyEventsModel) obj);
                return;
            case 14:
                PayPalExitLoadingSpinner.a((PayPalExitLoadingSpinner) this.target, (ContingencyEventsModel) obj);
                return;
            case 15:
                PayPalPoliciesAndRightsLinkView.q((PayPalPoliciesAndRightsLinkView) this.target, (Boolean) obj);
                return;
            case 16:
                ShippingView.c((ShippingView) this.target, (Boolean) obj);
                return;
            case 17:
                PYPLTransactionDetailsView.a((PYPLTransactionDetailsView) this.target, (TransactionDetails) obj);
                return;
            case 18:
                StripeGooglePayActivity.o((StripeGooglePayActivity) this.target, (GooglePayLauncherResult) obj);
                return;
            case 19:
                BaseSheetActivity.q((BaseSheetActivity) this.target, (Boolean) obj);
                return;
            case 20:
                ChallengeActivity.n((ChallengeActivity) this.target, (ChallengeAction) obj);
                return;
            case 21:
                ChallengeFragment.p((ChallengeFragment) this.target, (ChallengeResult) obj);
                return;
            case 22:
                AddPaymentMethodActivity.n((AddPaymentMethodActivity) this.target, (Result) obj);
                return;
            // Every type without its own case, including negative numbers and values above 22, is
            // handled as the PaymentMethodsActivity case.
            default:
                PaymentMethodsActivity.q((PaymentMethodsActivity) this.target, (Boolean) obj);
                return;
        }
    }
}
