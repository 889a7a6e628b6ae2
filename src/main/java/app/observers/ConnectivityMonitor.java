package app.observers;

import android.app.Application;

import session.UserSession;

/**
 * Watches the device's connection for the signed-in session. The app module builds it (SecurityServiceProvider
 * index 0); no caller in the tree asks it anything yet.
 */
public class ConnectivityMonitor {
    public final Application application;
    public final UserSession session;

    public ConnectivityMonitor(Application application, UserSession session) {
        this.application = application;
        this.session = session;
    }
}
