/*
 * Keeps typed references to the views of a card layout (a FrameLayout around an ImageView, a
 * header TextView, two label TextViews and the ConstraintLayout that holds them) so code can reach
 * them without findViewById. A subclass supplies the views through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding3 extends ViewDataBinding {
    public static final int NONE;
    public final FrameLayout frameImage;
    public final ImageView gridImage;
    public final TextView headerText;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final ConstraintLayout mainLayout;

    static {
        NONE = 0;
    }

    public CardItemBinding3(Object _bindingComponent, View _root, FrameLayout frameImage, ImageView gridImage, TextView headerText, TextView labelOne, TextView labelTwo, ConstraintLayout mainLayout) {
        // The 0 tells ViewDataBinding that this binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.frameImage = frameImage;
        this.gridImage = gridImage;
        this.headerText = headerText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.mainLayout = mainLayout;
    }
}
