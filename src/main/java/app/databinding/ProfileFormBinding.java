/*
 * Holds a profile form's views in final fields set once by the constructor: avatar images, email
 * and password inputs with their layouts, a name layout, progress widgets and enclosing layouts.
 * It passes 0 observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ProfileFormBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final CircularImageView avatarView;
    public final LinearLayout buttonsLayout;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final LinearLayout formLayout;
    public final ImageView imageView;
    public final TextInputLayout nameLayout;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final ProgressBar progressBar;
    public final LinearLayout progressContainer;
    public final ConstraintLayout rootConstraint;

    /**
     * Parameters come in a different order from the field declarations, and several share a type
     * (three LinearLayouts, three TextInputLayouts, two TextInputEditTexts), so callers must
     * follow this order exactly; a swap compiles yet wires the wrong view.
     */
    public ProfileFormBinding(Object _bindingComponent, View _root, LinearLayout buttonsLayout, LinearLayout formLayout, ImageView avatarImage, ConstraintLayout rootConstraint, TextInputEditText emailInput, TextInputEditText passwordInput, LinearLayout progressContainer, ProgressBar progressBar, ImageView imageView, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextInputLayout nameLayout, CircularImageView avatarView) {
        super(_bindingComponent, _root, 0);
        this.buttonsLayout = buttonsLayout;
        this.formLayout = formLayout;
        this.avatarImage = avatarImage;
        this.rootConstraint = rootConstraint;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.progressContainer = progressContainer;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.nameLayout = nameLayout;
        this.avatarView = avatarView;
    }
}
