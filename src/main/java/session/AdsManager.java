package session;

import android.content.SharedPreferences;

import models.LoginResponse;

/**
 * The signed-in user's session as the settings screen, the episode lists and the ads interceptor ask for it
 * (whether someone is signed in, and with which token). It reads the "Preferences" file that {@link UserSession}
 * writes, afresh on every call, so it never disagrees with it.
 */
public class AdsManager {
    public final SharedPreferences prefs;

    public AdsManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The signed-in user (its token is null when nobody is signed in). */
    public LoginResponse getSession() {
        return new UserSession(prefs).getUser();
    }

    /** Same as {@link #getSession()}. */
    public LoginResponse getUser() {
        return getSession();
    }

    /** Same as {@link #getSession()}. */
    public LoginResponse getUserInfo() {
        return getSession();
    }

    /**
     * The signed-in user as the rating and sync calls check it: its access token is the session's token (both null
     * when nobody is signed in).
     */
    public LoginResponse getAuth() {
        LoginResponse user = getSession();
        if (user.accessToken == null) {
            user.accessToken = user.token;
        }
        return user;
    }

    /** Signs the user in here: stores the user that login answered with, and its token for the backend calls. */
    public void saveUser(LoginResponse user) {
        new UserSession(prefs).saveUser(user);
    }

    /** Same as {@link #getSession()}. */
    public LoginResponse getCurrentUser() {
        return getSession();
    }

    /** Signs the user out here: forgets the stored user and its token. */
    public void clear() {
        new UserSession(prefs).clearUser();
    }

    /**
     * The episode list's call before a subscriber's episode plays. The session has no screen to show an ad over
     * (the ad gates of each list do that), so it shows nothing.
     */
    public void showAd() {
    }

    /** The server settings (ad networks, unit ids, switches) that {@link UserSession} stores. */
    public AppSettings getSettings() {
        return new UserSession(prefs).getSettings();
    }

    /**
     * A subscriber's title is about to play with no ad before it: the session holds no loaded ad of its own (each
     * gate keeps its own), so there is nothing to free.
     */
    public void release() {
    }

    /**
     * Brings the session up to date before a subscriber's title plays. Every call here reads the stored session
     * afresh, so there is nothing held to reload.
     */
    public void refresh() {
    }

    /** Same as {@link #getSession()}: the signed-in user, whose token the remote favourites need. */
    public LoginResponse getAccount() {
        return getSession();
    }
}
