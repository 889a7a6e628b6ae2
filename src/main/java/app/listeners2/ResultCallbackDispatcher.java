/*
 * Dispatches activity-result callbacks by type and casts the result object to match. Type 0 reads
 * the result as a permission grant flag for writing to external storage and, on denial with a
 * rationale due, adds a permission-denied dialog. Type 1 and any other value pass the result to
 * Google Pay and payment-launcher library code.
 */
package app.listeners2;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.payments.PaymentFlowResult;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel;

import app.dialogs.PermissionDeniedDialog;
import app.permissions.PermissionUtils;

public final class ResultCallbackDispatcher implements ActivityResultCallback {


    public final int type;
    public final Object target;

    public ResultCallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;

    }

    @Override
    public final void onActivityResult(Object isGranted) {


        switch (type){

            case 0 -> {
                boolean granted = (boolean) isGranted;
                AddDownloadDialog owner = (AddDownloadDialog) target;

                // Acts only on denial, and the dialog appears only when the system reports that a
                // rationale should be shown; the tag check keeps a second dialog from being added.
                if (Boolean.TRUE.equals(!granted)) {
                    if (PermissionUtils.shouldShowRationale(owner.activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {

                        FragmentManager fm = owner.getChildFragmentManager();
                        if (fm.findFragmentByTag("perm_denied_dialog") == null) {

                            owner.permDeniedDialog = PermissionDeniedDialog.newInstance();
                            // The dialog is added with a plain fragment transaction rather than
                            // show, and the instance is kept on the owner.
                            androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
                            ft.add(owner.permDeniedDialog, "perm_denied_dialog");
                            ft.commit();
                        }
                    }
                }

            }


            case 1 -> {
                GooglePayLauncher.a((GooglePayLauncher.ResultCallback) target, (GooglePayLauncher.Result) isGranted);

            }


            default -> {
                PaymentLauncherViewModel owner = (PaymentLauncherViewModel) target;
                // Any type other than 0 or 1 expects a PaymentLauncherViewModel target and an
                // unvalidated PaymentFlowResult.
                owner.onPaymentFlowResult$payments_core_release((PaymentFlowResult.Unvalidated) isGranted);
            }

        }

    }



}
