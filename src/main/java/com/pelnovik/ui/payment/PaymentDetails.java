package com.pelnovik.ui.payment;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A payment screen whose result the observer router reports (kind 5): a successful payment shows the
 * success dialog, whose start-watching button (click dispatcher kind 5) restarts the app at the splash
 * screen and closes this one; any other result shows the payment error.
 */
public class PaymentDetails extends AppCompatActivity {
}
