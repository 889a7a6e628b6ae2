package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of a recommended title's card (row_item_choosed), under the names its adapter uses: the poster, the
 * year (or genres) line, the premium badge, the title, the subtitle, and the card that takes the taps.
 */
public abstract class MovieItemBindingBase extends ViewDataBinding {
    public final ImageView posterView;
    public final TextView yearView;
    public final TextView badgeView;
    public final TextView titleView;
    public final FrameLayout movieView;
    public final FrameLayout containerView;
    public final TextView subtitleView;

    protected MovieItemBindingBase(Object bindingComponent, View root, ImageView itemMovieImage, TextView mgenres,
            TextView moviePremuim, TextView movietitle, FrameLayout movieView, TextView substitle) {
        super(bindingComponent, root, 0);
        this.posterView = itemMovieImage;
        this.yearView = mgenres;
        this.badgeView = moviePremuim;
        this.titleView = movietitle;
        this.movieView = movieView;
        this.containerView = movieView;
        this.subtitleView = substitle;
    }
}
