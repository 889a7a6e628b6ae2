package app.observers;

import android.content.Context;

/** Opens a title's details screen, the one of its type, from the context it was made with. */
public final class MediaNavigator {
    public final Context context;

    public MediaNavigator(Context context) {
        this.context = context;
    }
}
