/*
 * Holds the views of one episode row, looked up once by a concrete binding and handed to this
 * constructor, so adapters fill the row through named fields instead of finding views themselves.
 * The fields are final and the layout declares no observable values, so nothing here updates the
 * views; callers set images, text, progress and button listeners directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of one episode row (layout item_episode_card): its card, still, name and overview, its play and download
 * buttons, and the watched share with the time left.
 */
public abstract class AbsEpisodeItemBinding extends ViewDataBinding {
    public final FrameLayout cardView;
    public final ImageButton downloadEpisode;
    public final ConstraintLayout episodeRoot;
    public final ImageView epcover;
    public final TextView epoverview;
    public final TextView eptitle;
    public final ImageButton miniPlay;
    public final ProgressBar progressBar;
    public final TextView remainingTime;

    protected AbsEpisodeItemBinding(DataBindingComponent bindingComponent, View root, FrameLayout cardView,
            ImageButton downloadEpisode, ConstraintLayout episodeRoot, ImageView epcover, TextView epoverview,
            TextView eptitle, ImageButton miniPlay, ProgressBar progressBar, TextView remainingTime) {
        // Zero observed local fields: this binding never schedules a rebind on its own, and the
        // row changes only when code writes to the views.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.downloadEpisode = downloadEpisode;
        this.episodeRoot = episodeRoot;
        this.epcover = epcover;
        this.epoverview = epoverview;
        this.eptitle = eptitle;
        this.miniPlay = miniPlay;
        this.progressBar = progressBar;
        this.remainingTime = remainingTime;
    }
}
