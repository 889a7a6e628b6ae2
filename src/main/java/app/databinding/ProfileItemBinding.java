/*
 * Holds a profile row's name text, circular avatar image and LinearLayout container as final
 * fields for a concrete subclass. DEFAULT_ID is zero, and the base class is told there are no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ProfileItemBinding extends ViewDataBinding {
	public static final int DEFAULT_ID;
	public final TextView name;
	public final CircularImageView avatar;
	public final LinearLayout container;

	static {
		DEFAULT_ID = 0;
	}

	public ProfileItemBinding(final Object bindingComponent, final View root, final TextView name, final CircularImageView avatar, final LinearLayout container) {
		super(bindingComponent, root, 0);
		this.name = name;
		this.avatar = avatar;
		this.container = container;
	}
}
