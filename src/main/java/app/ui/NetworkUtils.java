package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The connection checks behind the "Wi-Fi only" setting: whether the device is on mobile data now. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** Whether the active connection is a mobile (cellular) one; false with no connection. */
    @SuppressWarnings("deprecation")
    public static boolean isMobileNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** Same as {@link #isMobileNetwork}. */
    public static boolean isMobileConnection(Context context) {
        return isMobileNetwork(context);
    }
}
