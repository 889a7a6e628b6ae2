package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stripe.android.view.CardInputWidget;

/**
 * Binding base of the card payment screen (payment_stripe, PaymentStripe): the card input, the form that
 * holds it, the pay button and the loader. The loader is the screen's one progress indicator, so it is
 * also progressView, and the form is also contentView. It has no observable fields.
 */
public abstract class MatugenTools5 extends ViewDataBinding {
    public final CardInputWidget cardWidget;
    public final LinearLayout contentView;
    public final ProgressBar loader;
    public final ProgressBar progressView;
    public final Button payButton;

    protected MatugenTools5(DataBindingComponent bindingComponent, View root, CardInputWidget cardWidget,
            LinearLayout contentView, ProgressBar loader, Button payButton) {
        super(bindingComponent, root, 0);
        this.cardWidget = cardWidget;
        this.contentView = contentView;
        this.loader = loader;
        this.progressView = loader;
        this.payButton = payButton;
    }
}
