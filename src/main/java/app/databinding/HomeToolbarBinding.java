/*
 * Wraps the toolbar view given to bind and finds its bar, the avatar and the account indicator
 * inside it, so HomeFragmentBinding can expose them as one field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.pelnovik.R;

/** The home screen's toolbar (home_toolbar): its bar, the user's avatar and the signed-in indicator. */
public final class HomeToolbarBinding implements ViewBinding {
    public final LinearLayout container;
    public final Toolbar toolbar;
    public final ImageView userAvatar;
    public final View accountIndicator;

    private HomeToolbarBinding(LinearLayout container) {
        this.container = container;
        // Searched from the container, so these ids must sit inside the toolbar layout.
        toolbar = container.findViewById(R.id.toolbar);
        userAvatar = container.findViewById(R.id.user_avatar);
        accountIndicator = container.findViewById(R.id.account_indicator);
    }

    public static HomeToolbarBinding bind(View view) {
        // The cast throws for a view that is not a LinearLayout.
        return new HomeToolbarBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return container;
    }
}
