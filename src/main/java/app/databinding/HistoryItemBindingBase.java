package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The views of a watch-history card (item_history) that its binding keeps: the poster's card and the card. */
public abstract class HistoryItemBindingBase extends ViewDataBinding {
    public final FrameLayout cardView;
    public final ConstraintLayout container;

    protected HistoryItemBindingBase(Object bindingComponent, View root, FrameLayout cardView,
            ConstraintLayout container) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.container = container;
    }
}
