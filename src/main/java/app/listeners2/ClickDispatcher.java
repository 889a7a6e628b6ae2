/*
 * Routes clicks from many unrelated views through one View.OnClickListener: the constructor stores
 * a target object and an integer type, and onClick switches on the type, casts the target to the
 * class that case expects, and acts on it. Cases 0 to 8 work on app screens. They toggle the
 * advanced section of the add-download dialog, forward clicks to other buttons, submit a password
 * reset, move between activities or start phone verification. Cases 9 to 13 and the default pass
 * the target and the clicked view to static methods of library classes. The type and target are
 * paired once at construction, so a mismatched pair throws ClassCastException on the first click.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.pelnovik.R;
import com.pelnovik.ui.base.BaseActivity;
import com.pelnovik.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.pelnovik.ui.login.LoginActivity;
import com.pelnovik.ui.login.PasswordForget;
import com.pelnovik.ui.payment.PaymentDetails;
import com.pelnovik.ui.register.RegistrationSucess;
import com.pelnovik.ui.splash.SplashActivity;
import com.pelnovik.ui.streaming.StreamingetailsActivity;
import com.pelnovik.ui.users.PhoneAuthActivity;
import com.facebook.login.widget.ToolTipPopup;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.PaymentMethodsAdapter;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import net.cachapa.expandablelayout.ExpandableLayout;

import data.ApiClient;
import app.network.ShowResultCallback;
import app.observers.ClickableItemHolder;
import app.observers.MessageBoxHolder;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 13 have their own case, and any other value falls
     * to the default branch, which expects a PaymentMethodsAdapter.
     */
    public final int type;
    /**
     * Object the click acts on; its runtime class must match the cast in the chosen case, or
     * onClick throws ClassCastException.
     */
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (type){

            case 0 -> {
                // The dialog's generated binding holds both the expandable advanced section and
                // its header, and both are updated on the same click.
                AddDownloadDialog addDownloadDialog = (AddDownloadDialog) target;

                // states 2 and 3 count as open
                ExpandableLayout layout = addDownloadDialog.binding.advancedLayout;
                int state = layout.g;
                if (state == 2 || state == 3) {
                    layout.a(false);
                } else {
                    layout.a(true);
                }

                // The header is flipped from its own expanded flag, independently of the layout
                // state read above, with true passed as the second argument.
                ExpansionHeader holder = addDownloadDialog.binding.expansionHeader;
                holder.setExpanded(!holder.expanded, true);
            }


            case 1 -> {
                ClickableItemHolder owner = (ClickableItemHolder) target;

                // Delegates to the holder's action button, so tapping this view runs whatever
                // listener that button has.
                owner.binding.actionButton.performClick();
            }



            case 2 -> {

                MessageBoxHolder messageBoxHolder = (MessageBoxHolder) target;

                // Same delegation, here to the message box's close button.
                messageBoxHolder.binding.closeButton.performClick();

            }

            case 3 -> {
                LoginActivity owner = (LoginActivity) target;
                // The login form is submitted through the sign-in button's own click listener, not
                // from here.
                owner.binding.signInButton.performClick();

            }


            case 4 -> {

                PasswordForget owner = (PasswordForget) target;

                // Reads the entered address before validating; requireNonNull makes a text layout
                // without an inner EditText fail here with NullPointerException.
                EditText eT = (EditText) owner.binding.email.getEditText();
                Objects.requireNonNull(eT);
                String Email = eT.getText().toString();
                // The previous field error and the validator state are cleared first, so messages
                // from an earlier attempt do not remain.
                owner.binding.email.setError(null);
                owner.validator.clear();

                // When validation fails, nothing else happens on this click.
                if (owner.validator.validate()) {

                    // The keyboard is hidden only when some view holds focus, because its window
                    // token is needed.
                    View currentFocus = owner.getCurrentFocus();
                    if (currentFocus != null) {
                        InputMethodManager inputMethodManager =
                                (InputMethodManager) owner.getSystemService(
                                        Activity.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);

                    }

                    // The loader is shown and the form hidden while the request runs; the observer
                    // registered below receives the outcome.
                    owner.binding.loader.setVisibility(View.VISIBLE);
                    owner.binding.formContainer.setVisibility(View.GONE);

                    ApiClient client = owner.viewModel.repository;
                    MutableLiveData result = new MutableLiveData<>();
                    // The request is enqueued asynchronously and ShowResultCallback is given
                    // result; because owner is the lifecycle owner, LiveData delivers updates to
                    // the observer only while the activity is at least started.
                    client.service.forgotPassword(Email).enqueue(new ShowResultCallback(result));
                    result.observe(owner, new androidx.lifecycle.p_2(owner, 7));

                }


            }


            case 5 -> {
                PaymentDetails owner = (PaymentDetails) target;
                // Leaves payment details for the splash screen; finish removes this activity, so
                // pressing back does not return to it.
                Intent intent = new Intent(owner, SplashActivity.class);
                owner.startActivity(intent);
                owner.finish();


            }


            case 6 -> {
                RegistrationSucess owner = (RegistrationSucess) target;
                // Same pattern: opens BaseActivity and finishes the registration success screen.
                Intent intent = new Intent(owner, BaseActivity.class);
                owner.startActivity(intent);
                owner.finish();
            }


            case 7 -> {

                StreamingetailsActivity owner = (StreamingetailsActivity) target;
                // Closes through the normal back handling, then replaces the transition with the
                // split enter and exit animations, which must be set right after the finish they
                // apply to.
                owner.onBackPressed();
                owner.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);

            }


            case 8 -> {
                PhoneAuthActivity owner = (PhoneAuthActivity) target;

                String phNo;
                // The number sent is the country code text followed directly by the local number,
                // e.g. "+1" and "555123456" give "+1555123456".
                phNo = owner.binding.countryCode.getText().toString() + owner.binding.phoneNumber.getText().toString();

                // Any local number shorter than 9 characters, including an empty one, shows a
                // toast and stops here; longer input is accepted unchanged.
                if (owner.binding.phoneNumber.getText().toString().isEmpty() || owner.binding.phoneNumber.getText().toString().length() < 9) {
                    Toast.makeText(owner, "Please complete the 9 digits numbers", Toast.LENGTH_SHORT).show();

                } else {

                    // Passed to setTimeout below, so verification times out after 60 seconds.
                    Long timeoutSeconds = 60L;
                    Toast.makeText(owner, phNo, Toast.LENGTH_SHORT).show();


                    //---------------Call Back method for OTP-------------
                    owner.callbacks = new PhoneAuthActivity.VerificationCallbacks(owner);
                    // The new callbacks are stored on the activity before the options are built,
                    // so the activity holds the same instance that receives the verification
                    // events.
                    PhoneAuthOptions options =
                            PhoneAuthOptions.newBuilder(owner.firebaseAuth)
                                    .setPhoneNumber(phNo)
                                    .setTimeout(timeoutSeconds, TimeUnit.SECONDS)
                                    .setActivity(owner)
                                    .setCallbacks(owner.callbacks)
                                    .build();

                    // Starts verification asynchronously; results arrive through owner.callbacks,
                    // not as a return value.
                    PhoneAuthProvider.verifyPhoneNumber(options);
                }
            }




            case 9 -> {
                // Cases 9 to 13 only choose which static library method receives the target and
                // the clicked view.
                ToolTipPopup.c((ToolTipPopup) target, view);
            }


            case 10 -> {
                PayPalBillingAgreementsInfoHeader.b((PayPalBillingAgreementsInfoHeader) target, view);
            }


            case 11 -> {
                // Here the target is a PrimaryButton.UIState, passed with the view to a static
                // method of BaseSheetActivity.
                PrimaryButton.UIState owner = (PrimaryButton.UIState) target;
                BaseSheetActivity.x(owner, view);
            }


            case 12 -> {


                BaseSheetActivity owner = (BaseSheetActivity) target;
                BaseSheetActivity.A(owner, view);

            }


            case 13 ->{
                ChallengeFragment.n((ChallengeFragment) target, view);
            }


            default -> {
                // Any type outside 0 to 13 ends here, so the target must then be a
                // PaymentMethodsAdapter.
                PaymentMethodsAdapter.f((PaymentMethodsAdapter) target, view);
            }

        }




    }

}
