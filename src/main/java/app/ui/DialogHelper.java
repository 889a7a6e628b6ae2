package app.ui;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.pelnovik.R;

import app.ui.dialogs.ClickListener;

/** The app's plain notice dialogs: a title, a message and an OK button, shown over the given screen. */
public final class DialogHelper {

    private DialogHelper() {
    }

    /** Shows a notice with the given title and message; returns the shown dialog. */
    public static AlertDialog show(Context context, String title, String message) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, which) -> d.dismiss())
                .create();
        dialog.show();
        return dialog;
    }

    private static void show(Context context, int title, int message) {
        show(context, context.getString(title), context.getString(message));
    }

    /**
     * Shows the "watch an ad to unlock" choice (layout dialog_subscribe): go premium opens the settings, close
     * closes; the caller sets the watch button (view_watch_ads_to_play) to its ad gate.
     */
    public static android.app.Dialog showWatchAdsDialog(Context context) {
        android.app.Dialog dialog = new android.app.Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_subscribe);
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickListener(17, context, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    /** The title needs a subscription the user does not have. */
    public static void showPremiumDialog(Context context) {
        show(context, R.string.premium_title, R.string.premium_message);
    }

    public static void showNoStreamDialog(Context context) {
        show(context, R.string.no_stream_title, R.string.no_stream_message);
    }

    public static void showNoStreamEpisodeDialog(Context context) {
        show(context, R.string.no_stream_title, R.string.no_stream_episode_message);
    }

    public static void showNoStreamsDialog(Context context) {
        show(context, R.string.no_stream_title, R.string.no_streams_message);
    }

    /** Downloads are off for the title; the message says why. */
    public static void showNoDownloadDialog(Context context, String message) {
        show(context, context.getString(R.string.no_download_title), message);
    }

    public static void showMessage(Context context, String message) {
        show(context, context.getString(R.string.app_name), message);
    }

    /** The settings allow streaming on Wi-Fi only and the device is on another network. */
    public static void showWifiDialog(Context context) {
        show(context, R.string.wifi_title, R.string.wifi_message);
    }

    public static void showNoTrailerDialog(Context context) {
        show(context, R.string.no_trailer_title, R.string.no_trailer_message);
    }

    public static void showTrailerUnavailable(Context context) {
        show(context, R.string.no_trailer_title, R.string.no_trailer_message);
    }

    public static void showUnavailableDialog(Context context) {
        show(context, R.string.unavailable_title, R.string.unavailable_message);
    }

    public static void showErrorDialog(Context context) {
        show(context, R.string.error_title, R.string.error_message);
    }

    public static void showError(Context context) {
        show(context, R.string.error_title, R.string.error_message);
    }

    public static void showLoginErrorDialog(Context context) {
        show(context, R.string.error_title, R.string.login_error_message);
    }

    public static void showPaymentErrorDialog(Context context) {
        show(context, R.string.error_title, R.string.payment_error_message);
    }
}
