package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stripe.android.view.CardInputWidget;

/**
 * Binding base of the card payment screen (payment_stripe): the card input, its form, the
 * subscribe button and the loader. It has no observable fields.
 */
public abstract class MatugenTools5 extends ViewDataBinding {
    public final CardInputWidget cardInputWidget;
    public final LinearLayout formContainer;
    public final ProgressBar loader;
    public final Button sumbitSubscribe;

    protected MatugenTools5(DataBindingComponent bindingComponent, View root, CardInputWidget cardInputWidget,
            LinearLayout formContainer, ProgressBar loader, Button sumbitSubscribe) {
        super(bindingComponent, root, 0);
        this.cardInputWidget = cardInputWidget;
        this.formContainer = formContainer;
        this.loader = loader;
        this.sumbitSubscribe = sumbitSubscribe;
    }
}
