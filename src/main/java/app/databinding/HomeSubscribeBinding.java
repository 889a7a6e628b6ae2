/*
 * Wraps the already inflated subscribe panel and finds its one button once, so callers reach it
 * through subscribeButton.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.pelnovik.R;

/** The home screen's subscribe panel (home_subscribe). */
public final class HomeSubscribeBinding implements ViewBinding {
    private final View root;
    public final Button subscribeButton;

    private HomeSubscribeBinding(View root) {
        this.root = root;
        // Null if the panel has no subscribe_button id.
        subscribeButton = root.findViewById(R.id.subscribe_button);
    }

    public static HomeSubscribeBinding bind(View view) {
        return new HomeSubscribeBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
