/*
 * Updates a password-reset dialog when the reset operation reports back. On success it restores
 * the reset and close buttons, hides the progress layout, and toasts a confirmation that includes
 * the user's email. Any other status only toasts the ERROR name.
 */
package app.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.pelnovik.R;

import app.ui.ImageUtils;
import results.OperationResult;

public final class PasswordResetObserver implements Observer {
    /**
     * Made visible again once the operation succeeds.
     */
    public final Button resetButton;
    /**
     * Hidden on success; left as it is on failure.
     */
    public final LinearLayout progressLayout;
    public final ImageButton closeButton;
    /**
     * Gives access to the HomeFragment2 that supplies the activity and the user's email.
     */
    public final SubscriptionStateObserver holder;

    /**
     * The parameter names do not match their roles: the Button, LinearLayout and ImageButton are
     * stored as the reset, progress and close views.
     */
    public PasswordResetObserver(SubscriptionStateObserver subscriptionStateObserver, Button progressBar, LinearLayout ivPremium, ImageButton btnEpisode) {
        holder = subscriptionStateObserver;
        resetButton = progressBar;
        progressLayout = ivPremium;
        closeButton = btnEpisode;
    }

    @Override
    public final void onChanged(Object obj) {
        // There is no null check, so a null emission throws when its status is read.
        OperationResult authResponse = (OperationResult) obj;
        SubscriptionStateObserver subscriptionStateObserver = holder;
        OperationResult.OperationStatus seasonModelLiveData = authResponse.status;
        OperationResult.OperationStatus seasonModelLiveData2 = OperationResult.OperationStatus.SUCCESS;
        HomeFragment2 homeFragment2 = subscriptionStateObserver.fragment;
        if (seasonModelLiveData == seasonModelLiveData2) {
            this.resetButton.setVisibility(View.VISIBLE);
            this.progressLayout.setVisibility(View.GONE);
            this.closeButton.setVisibility(View.VISIBLE);
            // The confirmation string and the email are concatenated with no separator added here.
            ImageUtils.showToast(homeFragment2.requireActivity(), homeFragment2.requireActivity().getString(R.string.rest_confirmation_mail) + homeFragment2.authManager.getUser().getEmail());
            return;
        }
        ImageUtils.showToast(homeFragment2.requireActivity(), OperationResult.OperationStatus.ERROR.toString());
    }
}
