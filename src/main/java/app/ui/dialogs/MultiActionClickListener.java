/*
 * Sends a tap to one of fifteen behaviors chosen by caseId, casting the single target to the type
 * that case needs. The low cases drive screen flow: going back, forwarding a click to another
 * button, moving between the login, password-reset and splash screens, or closing a sheet. Case 7
 * builds and shows an about dialog from the settings screen. Cases 8 and up pass the target and
 * the tapped view to static handlers of imported view and fragment classes.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnovik.R;
import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.login.LoginActivity;
import com.pelnovik.ui.login.PasswordForget;
import com.pelnovik.ui.payment.Payment;
import com.pelnovik.ui.settings.SettingsActivity;
import com.pelnovik.ui.splash.SplashActivity;
import com.facebook.FacebookButtonBase;
import com.google.common.collect.ImmutableList;
import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment;
import com.paypal.android.platform.authsdk.splitlogin.ui.SplitLoginFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardNoFIHeader;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLAddressRecommendationFragment;
import com.paypal.pyplcheckout.ui.feature.home.customviews.LinkTextView;
import com.stripe.android.paymentsheet.PaymentSheetActivity;

import app.listeners.CommentsController;
import app.ui.ImageUtils;
import helpers.DialogUtils;
import app.ads.ItemAdapter;
import app.sheets.SheetFragment;
import app.settings.VerifyClickListener;
import app.settings.UrlClickListener;

public final class MultiActionClickListener implements View.OnClickListener {

    public final Object target;
    // Selects which of the bound actions this listener performs.
    public final int caseId;

    /**
     * Target comes first and caseId second; the target's type must match the chosen case, or
     * onClick throws ClassCastException.
     */
    public MultiActionClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int opt = caseId;

        Object obj = target;

        switch (opt){
            case 0:
                AnimeDetailsActivity serieDetailsActivity = (AnimeDetailsActivity) obj;

                // Back is handled first so that the split transition set next applies to the
                // closing screen.
                serieDetailsActivity.onBackPressed();
                serieDetailsActivity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                break;
            case 1:
                ItemAdapter.ItemViewHolder slider2 = (ItemAdapter.ItemViewHolder) obj;
                // Forwards the tap to the holder's action button, so whatever listener that button
                // holds runs instead.
                slider2.binding.actionButton.performClick();

                break;
            case 2:
                LoginActivity loginActivity = (LoginActivity) obj;
                loginActivity.startActivity(new Intent(loginActivity, PasswordForget.class));
                loginActivity.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);

                break;
            case 3:

                PasswordForget passwordForget = (PasswordForget) obj;
                passwordForget.startActivity(new Intent(passwordForget, LoginActivity.class));
                // Calling finish() after startActivity drops the reset screen from the back stack,
                // so Back from login does not return to it.
                passwordForget.finish();

                break;
            case 4:
                Payment groom = (Payment) obj;
                groom.startActivity(new Intent(groom, SplashActivity.class));
                // Same pattern: the payment screen closes once the splash screen is started.
                groom.finish();

                break;

            case 5:
                SheetFragment whot = (SheetFragment) obj;

                whot.dismiss();
                break;
            case 6:
                // An episode row (the mini-play dialog's download, SerieMenuListener): its own download button.
                CommentsController.CommentsCallbacks episodeRow = (CommentsController.CommentsCallbacks) obj;
                episodeRow.download.performClick();
                break;

            case 7:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                // Builds a new about dialog on each tap; its version text joins the version label
                // and the cached version name with no separator, so any spacing must come from the
                // string resource.
                final Dialog dialog = new Dialog(settingsActivity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);

                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                final ImageView imageView = (ImageView) dialog.findViewById(R.id.logo_aboutus);
                ((TextView) dialog.findViewById(R.id.app_version)).setText(String.format("%s%s", settingsActivity.getString(R.string.version), settingsActivity.cacheSettings.getSettings().getVersionName()));
                ImageUtils.loadLogo(settingsActivity, imageView);
                final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                // setupWindow fills layoutParams first, and width and height are then overwritten
                // with WRAP_CONTENT, so any size it sets is replaced.
                DialogUtils.setupWindow(dialog, layoutParams);
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new VerifyClickListener(settingsActivity, 2));
                // Close goes through DismissDialogListener with case 15; setCancelable(true) above
                // also lets Back cancel the dialog.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 15));
                dialog.findViewById(R.id.app_url).setOnClickListener(new UrlClickListener(settingsActivity, 1));
                dialog.show();
                // The attributes are applied only after show(), replacing the window's attributes
                // at that point.
                dialog.getWindow().setAttributes(layoutParams);

                break;
            case 8:
                // Cases 8 to 13 and the default pass both the target and the clicked view to a
                // static method of the target's class.
                FacebookButtonBase.a((FacebookButtonBase) obj, view);
                break;
            case 9:
                OtpLoginFragment.o((OtpLoginFragment) obj, view);
                break;
            case 10:
                SplitLoginFragment.n((SplitLoginFragment) obj, view);
                break;
            case 11:
                PayPalAddCardNoFIHeader.b((PayPalAddCardNoFIHeader) obj, view);
                break;
            case 12:
                PYPLAddressRecommendationFragment.o((PYPLAddressRecommendationFragment) obj, view);
                break;
            case 13:
                LinkTextView.d((LinkTextView) obj, view);
                break;
            default:
                // Any caseId above 13 or below 0 reaches this branch and requires the target to be
                // a PaymentSheetActivity.
                PaymentSheetActivity.G((PaymentSheetActivity) obj, view);
                break;
        }

    }

}
