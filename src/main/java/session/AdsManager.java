package session;

import android.content.SharedPreferences;

import models.LoginResponse;

/**
 * The ad gates' and the account rows' view of the "Preferences" file: the signed-in user, whose token decides
 * whether the account rows show, and the interstitial shown before a free episode plays.
 */
public class AdsManager {

    public final SharedPreferences preferences;

    public AdsManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The signed-in user as last stored (an empty user, with no token, when nobody is signed in). */
    public LoginResponse getSession() {
        return new UserSession(preferences).getUser();
    }

    /** Shows the loaded interstitial; the ad networks here answer that no ad is available, so nothing shows. */
    public void showAd() {
    }
}
