/*
 * Gives the splash screen typed access to its root, its two images and the login button container,
 * each passed in once by the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of the splash layout (activity_splash) that the splash screen reaches. */
public abstract class AbsSplashBinding extends ViewDataBinding {
    public final LinearLayout btnLogin;
    public final ConstraintLayout splashRoot;
    public final ImageView logoImageTop;
    public final ImageView splashImage;

    protected AbsSplashBinding(DataBindingComponent bindingComponent, View root, LinearLayout btnLogin,
                               ConstraintLayout splashRoot, ImageView logoImageTop, ImageView splashImage) {
        // No observable fields are tracked, so the splash views change only when the screen sets
        // them.
        super(bindingComponent, root, 0);
        this.btnLogin = btnLogin;
        this.splashRoot = splashRoot;
        this.logoImageTop = logoImageTop;
        this.splashImage = splashImage;
    }
}
