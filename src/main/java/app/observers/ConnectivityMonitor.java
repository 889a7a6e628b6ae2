package app.observers;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import session.UserSession;

/** Tells whether the device is online, for the screens that load from the backend. */
public class ConnectivityMonitor {

    public final Application application;
    public final UserSession session;

    public ConnectivityMonitor(Application application, UserSession session) {
        this.application = application;
        this.session = session;
    }

    @SuppressWarnings("deprecation")
    public boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
