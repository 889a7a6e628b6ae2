package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnovik.util.GridItemImageView;

/**
 * Views of a profile card (item_profile_card): the picture in its frame, the kids badge, the row of extra marks
 * and the root. The card's title has no field: it is looked up by id.
 */
public abstract class ProfileCardBinding extends ViewDataBinding {
    public final FrameLayout cardView;
    public final LinearLayout hasNewEpisodes;
    public final GridItemImageView itemMovieImage;
    public final TextView moviePremuim;
    public final ConstraintLayout rootLayout;

    protected ProfileCardBinding(DataBindingComponent bindingComponent, View root, FrameLayout cardView,
                                 LinearLayout hasNewEpisodes, GridItemImageView itemMovieImage, TextView moviePremuim,
                                 ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.hasNewEpisodes = hasNewEpisodes;
        this.itemMovieImage = itemMovieImage;
        this.moviePremuim = moviePremuim;
        this.rootLayout = rootLayout;
    }
}
