// The app's own outlined helper (shrinker-renamed); no library has this class.
package androidx.appcompat.widget;

import android.content.Intent;
import android.os.Bundle;

public final class m1_2 {
    private m1_2() {
    }

    /**
     * Puts one string extra on the player intent (callers pass "poster" and the poster URL) and
     * returns a new, empty Bundle that callers fill with HTTP headers and attach to the intent.
     */
    public static Bundle d(Intent intent, String key, String value) {
        intent.putExtra(key, value);
        return new Bundle();
    }
}
