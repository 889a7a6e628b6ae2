// The app's own outlined helper (shrinker-renamed); no library has this class.
package androidx.appcompat.widget;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import session.AdsManager;
import session.CommentFilter;
import session.UserSession;

/**
 * The signed-in user's premium flag, read from whichever stored session a screen holds (1 when the
 * account is premium, else 0); as an instance, the completion listener a sign-out hands to Google
 * Sign-In, which has nothing more to do.
 */
public final class d_2 implements OnCompleteListener<Void> {

    public static int d(UserSession session) {
        return session.getUser().getPremium();
    }

    public static int d(AdsManager session) {
        return session.getUser().getPremium();
    }

    public static int d(CommentFilter session) {
        return session.getUser().getPremium();
    }

    /** The same flag read straight from the preferences the session is stored in. */
    public static int d(android.content.SharedPreferences preferences) {
        return d(new AdsManager(preferences));
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
    }
}
