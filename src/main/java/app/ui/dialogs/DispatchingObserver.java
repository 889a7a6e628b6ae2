/*
 * Routes each onChanged call from a lifecycle observable to one of 24 branches picked by kind.
 * Each branch casts target and the emitted value to the types it expects. Branches 0 to 11 update
 * the target's own view model or views. Branches 12 to 22 and the default hand the pair to a
 * static method on the target's class. Both fields are fixed at construction, so one instance
 * always serves the same branch and the same target.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.pelnovik.R;
import com.pelnovik.ui.casts.CastDetailsActivity;
import com.pelnovik.ui.login.LoginActivity;
import com.pelnovik.ui.payment.PaymentStripe;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.player.activities.ServerSelectListener;
import com.pelnovik.ui.profile.EditProfileActivity;
import com.pelnovik.ui.settings.SettingsActivity;
import com.pelnovik.ui.splash.SplashActivity;
import com.pelnovik.ui.streaming.StreamingetailsActivity;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressHeaderView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressReviewView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsBodyView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsState;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.activities.PYPLHomeActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.view.AddPaymentMethodActivityStarter;
import com.stripe.android.view.PaymentMethodsActivity;

import androidx.paging.PagedList;
import app.results.ItemsResult;
import databinding.PlayerBinding;
import helpers.DialogUtils;
import genres.Genre;
import genres.GenreResponse;
import handlers.PaymentClickListener;
import logging.Logger;
import accounts.ListResponse;
import models.LoginResponse;
import app.observers.EpisodeWatchlistHolder;
import app.observers.FilterSpinnerListener;
import app.observers.SearchStateBinder;
import app.playback.ItemActionHelper;
import results.OperationResult;
import app.events.FavoriteStatus;
import app.progress.ProgressEvent;
import app.ui.DialogHelper;
import app.ui.ImageUtils;

import java.util.List;

// Consolidates 24 observers into one based on a discriminator field.
public final class DispatchingObserver implements Observer {
    /**
     * Values 0 to 22 hit an explicit case; every other int, negatives included, takes the default
     * branch.
     */
    public final int kind;
    /**
     * Must be an instance of the type the chosen branch casts to; a mismatch is not caught here
     * but throws ClassCastException on the first emission.
     */
    public final Object target;

    /**
     * Does no checking of the kind and target pairing, so a wrong pair only surfaces when a value
     * is first delivered.
     */
    public DispatchingObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object data) {
        int k = kind;
        Object t = target;
        switch (k) {
            // Cases 0, 2, 3 and 4 all pass the PagedList to a view model's update method; they
            // differ only in the owner type and the field chain used to reach that view model.
            case 0: {
                AnimeSpinnerListener outer = (AnimeSpinnerListener) t;
                PagedList list = (PagedList) data;
                outer.owner.viewModel.update(list);
                break;
            }
            case 1: {
                CastDetailsActivity outer = (CastDetailsActivity) t;
                ItemsResult result = (ItemsResult) data;
                // Whatever ItemsResult arrives, the loading view is hidden and the content view
                // shown.
                outer.binding.loadingView.setVisibility(View.GONE);
                outer.binding.contentView.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                FilterSpinnerListener outer = (FilterSpinnerListener) t;
                PagedList list = (PagedList) data;
                outer.fragment.viewModel.update(list);
                break;
            }
            case 3: {
                SearchStateBinder outer = (SearchStateBinder) t;
                PagedList items = (PagedList) data;
                outer.fragment.viewModel.update(items);
                break;
            }
            case 4: {
                EpisodeWatchlistHolder outer = (EpisodeWatchlistHolder) t;
                PagedList items = (PagedList) data;
                outer.fragment.viewModel.update(items);
                break;
            }
            case 5: {
                LoginActivity outer = (LoginActivity) t;
                OperationResult<LoginResponse> result = (OperationResult<LoginResponse>) data;
                // The state is reset and the form swapped for the progress view before the status
                // is read; on success they stay that way while navigateHome runs.
                outer.resetState();
                outer.binding.formView.setVisibility(View.GONE);
                outer.binding.progressView.setVisibility(View.VISIBLE);

                // Only SUCCESS counts as a login; any other status restores the form, hides
                // progress and shows the error dialog.
                if (result.status == OperationResult.OperationStatus.SUCCESS) {
                    outer.adsManager.saveUser(result.data);
                    outer.navigateHome();
                } else {
                    outer.binding.formView.setVisibility(View.VISIBLE);
                    outer.binding.progressView.setVisibility(View.GONE);
                    DialogHelper.showLoginErrorDialog(outer);
                }
                break;
            }
            case 6: {
                PaymentStripe outer = (PaymentStripe) t;
                OperationResult result = (OperationResult) data;

                // Both panels are hidden on success, so the dialog below is the only visible
                // content; failure brings the content back for another attempt.
                if (result.status == OperationResult.OperationStatus.SUCCESS) {
                    outer.binding.progressView.setVisibility(View.GONE);
                    outer.binding.contentView.setVisibility(View.GONE);

                    Dialog dialog = new Dialog(outer);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // A non-cancelable Dialog ignores the back key and outside touches, so the
                    // button wired below is its way out.
                    dialog.setCancelable(false);

                    WindowManager.LayoutParams layoutParams = android.support.v4.media.b_2.e(0, dialog.getWindow());
                    DialogUtils.applyLayoutParams(dialog, layoutParams);
                    // Width and height are set after applyLayoutParams has used the params,
                    // overriding its sizes; the edited params reach the window only through
                    // setAttributes after show().
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new PaymentClickListener(outer, 7));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    outer.binding.progressView.setVisibility(View.GONE);
                    outer.binding.contentView.setVisibility(View.VISIBLE);
                    DialogHelper.showPaymentErrorDialog(outer);
                }
                break;
            }
            case 7: {
                EasyPlexMainPlayer outer = (EasyPlexMainPlayer) t;
                GenreResponse response = (GenreResponse) data;
                List<Genre> items = response.getGenres();
                // An empty genre list leaves the spinner untouched, with no items, selection or
                // listener set.
                if (!items.isEmpty()) {
                    outer.binding.genreSpinner.setItem(items);
                    outer.binding.genreSpinner.setSelection(0);
                    // The listener is attached after the selection is set to the first item.
                    outer.binding.genreSpinner.setOnItemSelectedListener(new ServerSelectListener(outer));
                }
                break;
            }
            case 8: {
                EditProfileActivity outer = (EditProfileActivity) t;
                OperationResult<Void> result = (OperationResult<Void>) data;
                // On success the settings screen is started and this activity finished, which
                // removes it from the back stack.
                if (result.status == OperationResult.OperationStatus.SUCCESS) {
                    Toast.makeText(outer, "تم تحديث حسابك بنجاح! ", Toast.LENGTH_SHORT).show();
                    outer.startActivity(new Intent(outer, SettingsActivity.class));
                    outer.finish();
                } else {
                    // Failure brings back the save button and hides progress so the user can
                    // submit again.
                    outer.binding.saveButton.setVisibility(View.VISIBLE);
                    outer.binding.progressView.setVisibility(View.GONE);
                    Toast.makeText(outer, "فشل تحدث الحساب! ", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 9: {
                SettingsActivity outer = (SettingsActivity) t;
                ListResponse response = (ListResponse) data;
                // The ListResponse is not read; any emission shows the message, starts the splash
                // screen and finishes this activity.
                ImageUtils.showMessage(outer, "You Subscription has ended !");
                outer.startActivity(new Intent(outer, SplashActivity.class));
                outer.finish();
                break;
            }
            case 10: {
                StreamingetailsActivity outer = (StreamingetailsActivity) t;
                FavoriteStatus favData = (FavoriteStatus) data;
                // Only a state of exactly 1 counts as favorite; any other value, such as 0 or 2,
                // sets isFavorite false and shows the add icon.
                if (favData.getFavoriteState() == 1) {
                    outer.isFavorite = true;
                    outer.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    outer.isFavorite = false;
                    outer.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                }
                break;
            }
            case 11: {
                ItemActionHelper.ActionHandler outer = (ItemActionHelper.ActionHandler) t;
                ProgressEvent event = (ProgressEvent) data;
                PlayerBinding binding = outer.binding;
                // Short-circuit order matters: the event, position and session id are null-checked
                // before use. The session id's decimal text must equal the event's media id, e.g.
                // id 42 and "42". The media key must also match the user key for the context.
                if (event != null && event.getPosition() != null && outer.outer.sessionManager.getSession().getId() != null &&
                        String.valueOf(outer.outer.sessionManager.getSession().getId().intValue()).equals(event.getMediaId()) &&
                        event.getMediaKey().equals(ImageUtils.getUserKey(outer.outer.context))) {
                    // Example: position 30000 and duration 120000 give 30000 * 100.0 / 120000 =
                    // 25.0, so the bar shows 25. With a zero duration the double division yields
                    // Infinity, or NaN for a zero position, and the int cast turns those into
                    // Integer.MAX_VALUE or 0.
                    double progress = event.getPosition() * 100.0 / event.getDuration();
                    binding.progressContainer.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress((int) progress);
                    binding.timeText.setText(ImageUtils.formatTime(android.support.v4.media.a_2.b(event, event.getDuration()), true));
                } else {
                    // Any failed check hides the whole progress container instead of showing stale
                    // values.
                    binding.progressContainer.setVisibility(View.GONE);
                }
                break;
            }
            // Cases 12 through 22 add no logic of their own; each casts the value to the type its
            // static method takes and passes the target as its first argument.
            case 12:
                WebViewFragment.o((WebViewFragment) t, (Boolean) data);
                break;
            case 13:
                PayPalNewShippingAddressHeaderView.a((PayPalNewShippingAddressHeaderView) t, (String) data);
                break;
            case 14:
                PayPalNewShippingAddressReviewView.h((PayPalNewShippingAddressReviewView) t, (AddressReviewState) data);
                break;
            case 15:
                PayPalBillingAgreementsTermsBodyView.a((PayPalBillingAgreementsTermsBodyView) t, (BaTermsState) data);
                break;
            case 16:
                PayPalBillingAgreementsToggle.d((PayPalBillingAgreementsToggle) t, (ContingencyEventsModel) data);
                break;
            case 17:
                PayPalConversionRateInfoView.c((PayPalConversionRateInfoView) t, (String) data);
                break;
            case 18:
                PYPLHomeActivity.o((PYPLHomeActivity) t, (Boolean) data);
                break;
            case 19:
                PayPalSnappingRecyclerView.n((PayPalSnappingRecyclerView) t, (Boolean) data);
                break;
            case 20:
                PayPalTopBannerView.e((PayPalTopBannerView) t, (Boolean) data);
                break;
            case 21:
                PaymentSheetAddPaymentMethodFragment.o((PaymentSheetAddPaymentMethodFragment) t, (Boolean) data);
                break;
            case 22:
                BaseSheetActivity.n((BaseSheetActivity) t, (Boolean) data);
                break;
            // Reached by every kind other than 0 to 22. The target is cast to
            // ActivityResultLauncher and the value to the launcher's Args, so any kind not meant
            // for this branch throws ClassCastException here.
            default:
                PaymentMethodsActivity.n((androidx.activity.result.ActivityResultLauncher) t, (AddPaymentMethodActivityStarter.Args) data);
                break;
        }
    }
}
