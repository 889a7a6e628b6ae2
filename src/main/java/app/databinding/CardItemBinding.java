/*
 * Abstract base that keeps references to a card and its title, subtitle and detail text views, all
 * handed in by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    public static final int defaultIndex;
    public final CardView cardView;
    public final TextView detailView;
    public final TextView subtitleView;
    public final TextView titleView;

    static {
        defaultIndex = 0;
    }

    public CardItemBinding(Object bindingComponent, View root, CardView cardView, TextView titleView, TextView subtitleView, TextView detailView) {
        // defaultIndex, fixed at 0, is the third base-class argument, which the library reads as
        // the number of observed fields, so none are tracked.
        super(bindingComponent, root, defaultIndex);
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }
}
