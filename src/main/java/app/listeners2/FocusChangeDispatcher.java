/*
 * Routes focus changes from several views through one listener and chooses the behaviour by the
 * type given at construction. Type 0 refills the add-download dialog's count field when the field
 * loses focus while empty. Types 1 to 3 and any other value pass the target, the view and the
 * focus flag to static methods of library view classes.
 */
package app.listeners2;

import android.text.TextUtils;
import android.view.View;

import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressReviewView;
import com.stripe.android.paymentsheet.ui.BillingAddressView;
import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.CountryTextInputLayout;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {

    public final int type;
    public final Object target;

    public FocusChangeDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;

    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (type){

            case 0 -> {
                AddDownloadDialog owner = (AddDownloadDialog) target;
                // Only a loss of focus with empty text refills the field, using the current params
                // count as text, e.g. a count of 3 becomes "3"; while the field is focused it may
                // stay empty so the user can type.
                if (!hasFocus) {
                    if (TextUtils.isEmpty(owner.binding.countField.getText())) {
                        owner.binding.countField.setText(String.valueOf(owner.viewModel.params.count));
                    }
                }
            }

            case 1 -> {
                PayPalNewShippingAddressReviewView.e((PayPalNewShippingAddressReviewView) target, view, hasFocus);
            }



            case 2 -> {
                BillingAddressView.b((BillingAddressView) target, view, hasFocus);
            }


            case 3 -> {
                CardInputWidget.c((CardInputWidget) target, view, hasFocus);
            }


            default -> {
                // Any type above 3 expects a CountryTextInputLayout target.
                CountryTextInputLayout.b((CountryTextInputLayout) target, view, hasFocus);
            }

        }






    }

}
