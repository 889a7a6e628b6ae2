/*
 * Updates the home screen's profile panel from an account response delivered by RxJava, and starts
 * follow-up subscription checks. onNext uses the status and payment method to pick which
 * subscription result to observe. It then loads the avatar, fills the names and verification
 * state, may show an email-verification dialog, and sets the subscription layouts and click
 * handlers. onError switches the panel to its logged-out look. Several of the observers and
 * listeners it creates receive this object and share the fragment's bindings and models.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.user.AbsResponse;
import app.ui.ImageUtils;
import app.ui.account.RestartClickListener;
import app.ui.dialogs.DismissDialogClickListener3;
import favorites.FavoriteClickListener;
import app.ui.premium.PremiumHandler;
import helpers.DialogUtils;
import com.pelnovik.R;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import org.jetbrains.annotations.NotNull;

public final class SubscriptionStateObserver implements Observer {
    public final HomeFragment2 fragment;

    public SubscriptionStateObserver(
            final HomeFragment2 fragmentParam) {
        fragment = fragmentParam;
    }


    /**
     * Any error leaves only the logged-out layout showing: the account indicator, profile details,
     * avatar, verification text and favorites button are hidden, and the user name text is
     * cleared.
     */
    @Override
    public void onError(@NotNull final Throwable error) {

        HomeFragment2 homeFragment = fragment;
        homeFragment.mainBinding.toolbarLayout.accountIndicator.setVisibility(View.GONE);
        homeFragment.profileBinding.notSubscribedLayout.setVisibility(View.GONE);
        homeFragment.profileBinding.loggedOutLayout.setVisibility(View.VISIBLE);
        homeFragment.profileBinding.userNameText.setVisibility(View.GONE);
        homeFragment.profileBinding.displayNameText.setVisibility(View.GONE);
        homeFragment.profileBinding.displayNameText.setVisibility(View.GONE);
        homeFragment.profileBinding.profileDetailsLayout.setVisibility(View.GONE);
        homeFragment.profileBinding.userAvatar.setVisibility(View.GONE);
        homeFragment.profileBinding.userNameText.setText("");
        homeFragment.profileBinding.userNameText.setText("");
        homeFragment.profileBinding.verifiedText.setVisibility(View.GONE);
        homeFragment.profileBinding.favoritesButton.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull final Disposable disposable) {
    }

    @Override
    public void onNext(final Object value) {
        AbsResponse subscriptionInfo = (AbsResponse) value;
        HomeFragment2 homeFragment = fragment;

        // Status 1 picks the follow-up check by payment method. "paypal" resets state and watches
        // paypalResult with PaypalResultObserver kind 1. "stripe" prepares and loads the session
        // and watches stripeResult with HomeListObserver kind 2, which checks days left. Any other
        // non-empty method watches paypalResult with HomeSectionObserver kind 3, and a null or
        // empty one uses HomeContentObserver kind 2; both of these act only on an "expired"
        // status.
        if (subscriptionInfo.getStatus() == (1)) {

            if (subscriptionInfo.getPaymentMethod() != null && !subscriptionInfo.getPaymentMethod().isEmpty()) {
                if ("paypal".equals(subscriptionInfo.getPaymentMethod())) {
                    homeFragment.subscriptionModel.resetState();
                    homeFragment.subscriptionModel.paypalResult.observe(homeFragment.getViewLifecycleOwner(), new PaypalResultObserver(homeFragment, 1));
                } else if ("stripe".equals(subscriptionInfo.getPaymentMethod())) {
                    homeFragment.subscriptionModel.prepareStripe();
                    homeFragment.subscriptionModel.loadStripeSession();
                    homeFragment.subscriptionModel.stripeResult.observe(homeFragment.getViewLifecycleOwner(), new HomeListObserver(homeFragment, 2));
                } else {
                    homeFragment.subscriptionModel.resetState();
                    homeFragment.subscriptionModel.paypalResult.observe(homeFragment.getViewLifecycleOwner(), new HomeSectionObserver(homeFragment, 3));
                }
            } else {
                homeFragment.subscriptionModel.resetState();
                homeFragment.subscriptionModel.paypalResult.observe(homeFragment.getViewLifecycleOwner(), new HomeContentObserver(homeFragment, 2));
            }

            homeFragment.profileBinding.subscribedLayout.setVisibility(View.VISIBLE);

        }

        // A non-empty avatar in the response switches the image source to the comment filter's
        // stored user. The images are loaded before commentFilter.update(subscriptionInfo) runs
        // below.
        if (!subscriptionInfo.getAvatar().isEmpty()) {
            ImageUtils.loadImage(homeFragment.requireActivity(), homeFragment.profileBinding.userAvatar, homeFragment.commentFilter.getUser().getAvatar());
            ImageUtils.loadImage(homeFragment.requireActivity(), homeFragment.mainBinding.toolbarLayout.userAvatar, homeFragment.commentFilter.getUser().getAvatar());
        } else {
            ImageUtils.loadImage(homeFragment.requireActivity(), homeFragment.profileBinding.userAvatar, subscriptionInfo.getPhoto());
            ImageUtils.loadImage(homeFragment.requireActivity(), homeFragment.mainBinding.toolbarLayout.userAvatar, subscriptionInfo.getPhoto());
        }
        // This runs after the avatar loads but before the name is read below, so the displayed
        // name comes from the filter after this call.
        homeFragment.commentFilter.update(subscriptionInfo);

        homeFragment.profileBinding.loggedOutLayout.setVisibility(View.GONE);
        homeFragment.profileBinding.userNameText.setVisibility(View.VISIBLE);
        homeFragment.profileBinding.displayNameText.setVisibility(View.VISIBLE);
        homeFragment.profileBinding.displayNameText.setVisibility(View.VISIBLE);
        homeFragment.profileBinding.profileDetailsLayout.setVisibility(View.VISIBLE);
        homeFragment.profileBinding.favoritesButton.setVisibility(View.VISIBLE);


        // The same avatar test picks the shown name: the filter user's name when the response has
        // an avatar, otherwise the response's email.
        if (!subscriptionInfo.getAvatar().isEmpty()) {
            homeFragment.profileBinding.userNameText.setText(homeFragment.commentFilter.getUser().getName());
        } else {
            homeFragment.profileBinding.userNameText.setText(subscriptionInfo.getEmail());
        }

        homeFragment.profileBinding.displayNameText.setText(subscriptionInfo.getDisplayName());

        // A null verification date marks the account as not verified, in red; any date at all
        // shows verified in light green.
        if (subscriptionInfo.getVerifiedAt() == null) {
            homeFragment.profileBinding.verifiedText.setText(R.string.non_verified);
            homeFragment.profileBinding.verifiedText.setTextColor(androidx.core.content.ContextCompat.getColor(homeFragment.requireActivity(), R.color.red_A700));
        } else {
            homeFragment.profileBinding.verifiedText.setText(R.string.verified);
            homeFragment.profileBinding.verifiedText.setTextColor(androidx.core.content.ContextCompat.getColor(homeFragment.requireActivity(), R.color.light_green_400));
        }


        // The dialog appears only when all three conditions hold: the session plan is not 1,
        // verifyEmail is 1 and the response has no verification date. For example, plan 0,
        // verifyEmail 1 and verifiedAt null shows it, while plan 1 never does.
        if (homeFragment.userSession.getSession().getPlan() != (1) && homeFragment.userSession.getSession().getVerifyEmail() == 1 && subscriptionInfo.getVerifiedAt() == null) {

            final Dialog dialog = new Dialog(homeFragment.requireActivity());

            WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0,
                    android.support.v4.media.session.f_2.b(dialog, 1, R.layout.dialog_email_verify_notice, false));
            DialogUtils.configure(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            final TextView errorTV = dialog.findViewById(R.id.mailTitle);
            final LinearLayout progressBar = dialog.findViewById(R.id.resendTokenButton);
            final ImageButton cancel = dialog.findViewById(R.id.bt_close);
            final Button restartBtn = dialog.findViewById(R.id.btnRestart);
            // The resend control is given this observer, the dialog, its views and the params; the
            // restart button gets RestartClickListener kind 1 and the close button
            // DismissDialogClickListener3 kind 4.
            progressBar.setOnClickListener(new DialogOpenClickListener(this, restartBtn, progressBar, cancel, dialog, errorTV, params));
            restartBtn.setOnClickListener(new RestartClickListener(this, 1));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener3(dialog, 4));
            dialog.show();
            dialog.getWindow().setAttributes(params);

        }

        // Status 0 shows the not-subscribed layout, and every other status, including values other
        // than 1, shows the subscribed one, overriding the status-1 setting above either way.
        if (subscriptionInfo.getStatus() == 0) {
            homeFragment.profileBinding.notSubscribedLayout.setVisibility(View.VISIBLE);
            homeFragment.profileBinding.subscribedLayout.setVisibility(View.GONE);
        } else {
            homeFragment.profileBinding.notSubscribedLayout.setVisibility(View.GONE);
            homeFragment.profileBinding.subscribedLayout.setVisibility(View.VISIBLE);
        }
        // Click handlers are replaced on each emission, so the premium handler always holds the
        // latest response.
        homeFragment.profileBinding.subscribedLayout.setOnClickListener(new PremiumHandler(1, this, subscriptionInfo));
        homeFragment.profileBinding.favoritesButton.setOnClickListener(new FavoriteClickListener(this, 1));
    }
}
