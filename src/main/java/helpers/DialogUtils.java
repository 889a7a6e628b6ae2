package helpers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.cast.framework.CastSession;

import app.ui.dialogs.DismissDialogClickListener;
import cast.CastQueueManager;

/**
 * The app's shared dialog steps, each called under several names. The window steps copy the
 * dialog window's current attributes into the parameters a caller then resizes and sets back after
 * show(). The close-button steps bind the close view to dismiss the dialog, show it and apply the
 * parameters.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static void copyAttributes(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }

    public static void applyDialogParams(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void applyLayout(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void applyLayoutParams(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void applyParams(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void applyWindowAttributes(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void applyWindowLayout(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void applyWindowParams(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void configure(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void configureWindow(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void copyWindowAttributes(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void prepareWindow(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    public static void setupWindow(Dialog dialog, WindowManager.LayoutParams params) {
        copyAttributes(dialog, params);
    }

    /** Makes closeView dismiss the dialog (DismissDialogClickListener's arm kind), then shows it with params applied. */
    public static void showWithClose(Dialog dialog, int kind, View closeView, WindowManager.LayoutParams params) {
        closeView.setOnClickListener(new DismissDialogClickListener(dialog, kind));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    public static void showWithCloseButton(Dialog dialog, int kind, View closeView, WindowManager.LayoutParams params) {
        showWithClose(dialog, kind, closeView, params);
    }

    public static void bindCloseButton(Dialog dialog, int kind, View closeView, WindowManager.LayoutParams params) {
        showWithClose(dialog, kind, closeView, params);
    }

    public static void setupCloseButton(Dialog dialog, int kind, View closeView, WindowManager.LayoutParams params) {
        showWithClose(dialog, kind, closeView, params);
    }

    /**
     * The cast session the play paths cast to, or null when there is none (no device chosen, or no cast
     * framework on the device): callers then play on the device.
     */
    public static CastSession getCastSession(Context context) {
        return CastQueueManager.getInstance(context).currentSession(context);
    }

    /** As {@link #getCastSession}. */
    public static CastSession currentSession(Context context) {
        return getCastSession(context);
    }

    /**
     * Whether the server left the extraction proxy off: it has no proxy URL, or a blank one. Callers then keep
     * the proxy they had.
     */
    public static boolean isProxyDisabled(session.UserSession config) {
        String url = config.getSettings().getProxyUrl();
        return url == null || url.trim().isEmpty();
    }

    /**
     * The checks below each answer whether a setting the link resolver may pass on is blank (empty or spaces);
     * callers pass it on only when it is not (as {@link #isProxyDisabled}).
     */
    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** Whether the settings' token is blank. */
    public static boolean isExpired(session.UserSession config) {
        return isBlank(config.getSettings().getToken());
    }

    /** As {@link #isExpired}. */
    public static boolean isGuest(session.UserSession config) {
        return isExpired(config);
    }

    /** Whether the settings' access token is blank. */
    public static boolean isDisabled(session.UserSession config) {
        return isBlank(config.getSettings().getAccessToken());
    }

    /** Whether the settings' API key is blank. */
    public static boolean isKeyMissing(session.UserSession config) {
        return isBlank(config.getSettings().getApiKey());
    }

    /** Whether the settings' auth token is blank (the resolver then sends none of its own). */
    public static boolean isAuthDisabled(session.UserSession config) {
        return isBlank(config.getSettings().getAuthToken());
    }

    /** Whether the settings' extractor key is blank. */
    public static boolean isRestricted(session.UserSession config) {
        return isBlank(config.getSettings().getExtractorKey());
    }

    /** Whether the settings' user agent is blank. */
    public static boolean isUserAgentEmpty(session.UserSession config) {
        return isBlank(config.getSettings().getUserAgent());
    }

    /** Whether the settings' custom domain is blank (the resolver's proxy is set from it only when it is not). */
    public static boolean hasCustomHost(session.UserSession config) {
        return isBlank(config.getSettings().getCustomDomain());
    }

    /** As {@link #isUserAgentEmpty}: the settings' user agent is blank (the downloads' name for it). */
    public static boolean hasEmptyUserAgent(session.UserSession config) {
        return isUserAgentEmpty(config);
    }
}
