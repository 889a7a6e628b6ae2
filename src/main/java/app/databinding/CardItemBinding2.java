/*
 * Holds the card, title text and icon views of a card item layout as final fields for a subclass
 * to fill. It declares no observable fields, so the base class is given a count of zero.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {
	public static final int DEFAULT_ID;
	public final CardView card;
	public final TextView title;
	public final ImageView icon;

	static {
		DEFAULT_ID = 0;
	}

	public CardItemBinding2(final Object bindingComponent, final View root, final CardView card, final TextView title, final ImageView icon) {
		super(bindingComponent, root, 0);
		this.card = card;
		this.title = title;
		this.icon = icon;
	}
}
