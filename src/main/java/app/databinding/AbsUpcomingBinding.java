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
        this.title = root.findViewById(com.pelnovik.R.id.title);
        this.poster = root.findViewById(com.pelnovik.R.id.poster);
        this.date = root.findViewById(com.pelnovik.R.id.date);
        this.overview = root.findViewById(com.pelnovik.R.id.overview);
    }

    /** One upcoming title's name, poster, release date and overview, where the bound layout shows one (else null). */
    public final android.widget.TextView title;
    public final android.widget.ImageView poster;
    public final android.widget.TextView date;
    public final android.widget.TextView overview;
}
