package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of the upcoming titles layout (activity_upcoming) that the binding keeps: its root. */
public abstract class AbsUpcomingBinding extends ViewDataBinding {
    public final ConstraintLayout upcomingRoot;

    protected AbsUpcomingBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout upcomingRoot) {
        super(bindingComponent, root, 0);
        this.upcomingRoot = upcomingRoot;
    }
}
