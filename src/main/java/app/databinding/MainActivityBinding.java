/*
 * Holds the top-level views of a main screen for two alternative layouts. One layout is built from
 * plain views; the other nests address-bar and progress-bar bindings under an app bar. The fields
 * are typed as Object, View or ViewGroup so that either constructor can fill them.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class MainActivityBinding extends ViewDataBinding {

	public final Object container;
	public final View button;
	public final ViewGroup layout;

	public final Object image;
	public final View label;
	public Object progress;

	public MainActivityBinding(Object bindingComponent, final View root, final FrameLayout container, final ImageButton button, final ConstraintLayout layout, final ImageView image, final TextView label, final ProgressBar progress) {
		// The count of 0 tells the base class that this layout observes no fields.
		super(bindingComponent, root, 0);
		this.container = container;
		this.button = button;
		this.layout = layout;
		this.image = image;
		this.label = label;
		this.progress = progress;
	}
	public MainActivityBinding(Object bindingComponent,
								  final View root, final BrowserAddressBarBinding container, final AppBarLayout button, final CoordinatorLayout layout, final BrowserProgressBarBinding image, final Toolbar label) {
		// This form reserves 2 observable field slots in the base class. progress is not assigned
		// here, so it stays null when this constructor is used.
		super(bindingComponent, root, 2);
		this.container = container;
		this.button = button;
		this.layout = layout;
		this.image = image;
		this.label = label;
	}
}
