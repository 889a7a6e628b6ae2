/*
 * Looks up the views of the live channel details screen once, by id, under the root handed to the
 * constructor; the superclass receives that root first.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelnovik.R;

/** Views of a live channel's details screen (activity_streaming_detail). */
public final class StreamingDetailBinding extends PlainBinding {
    public final ImageView backbutton;
    public final ImageView imageMoviePoster;
    public final TextView textMovieTitle;
    public final TextView mgenres;
    public final TextView textOverviewLabel;
    /**
     * A Button despite its icon-like name, looked up by the PlayButtonIcon id.
     */
    public final Button PlayButtonIcon;
    public final ProgressBar progressBar;
    /** The favorites toggle, the share action and the report button. */
    public final ImageView favoriteIcon;
    /**
     * Looked up by the action_button id. Together with favoriteIcon and reportButton, it makes up
     * the set that the comment above favoriteIcon describes.
     */
    public final Button actionButton;
    public final Button reportButton;

    public StreamingDetailBinding(View root) {
        super(root);
        backbutton = root.findViewById(R.id.backbutton);
        imageMoviePoster = root.findViewById(R.id.image_movie_poster);
        textMovieTitle = root.findViewById(R.id.text_movie_title);
        mgenres = root.findViewById(R.id.mgenres);
        textOverviewLabel = root.findViewById(R.id.text_overview_label);
        PlayButtonIcon = root.findViewById(R.id.PlayButtonIcon);
        progressBar = root.findViewById(R.id.progress_bar);
        favoriteIcon = root.findViewById(R.id.favoriteIcon);
        actionButton = root.findViewById(R.id.action_button);
        // Uses the report id. A layout without that id leaves reportButton null.
        reportButton = root.findViewById(R.id.report);
    }
}
