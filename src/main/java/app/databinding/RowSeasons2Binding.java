/*
 * Holds one episode row's views, each looked up once by id under the root given to the
 * constructor, for a season list to fill.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelnovik.R;

/** Views of one episode row of a season's list (row_seasons2): still, name, overview, watched share, actions. */
public final class RowSeasons2Binding extends PlainBinding {
    public final ImageView episodeImage;
    public final TextView episodeName;
    public final TextView episodeOverview;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final ImageButton playButton;
    public final ImageButton downloadButton;
    public final ImageButton optionsButton;
    public final View menuAnchor;

    public RowSeasons2Binding(View root) {
        // The superclass gets the root first, and the lookups below then search under that same
        // view.
        super(root);
        episodeImage = root.findViewById(R.id.episode_image);
        episodeName = root.findViewById(R.id.episode_name);
        episodeOverview = root.findViewById(R.id.episode_overview);
        // The bar and the text under it come from the resume_progress_bar and timeRemaning ids. An
        // id missing from the layout leaves its field null.
        progressBar = root.findViewById(R.id.resume_progress_bar);
        progressText = root.findViewById(R.id.timeRemaning);
        playButton = root.findViewById(R.id.play_episode);
        downloadButton = root.findViewById(R.id.download_episode);
        optionsButton = root.findViewById(R.id.episode_options);
        menuAnchor = root.findViewById(R.id.episode_menu_anchor);
    }

    /**
     * With attachToParent true, inflate returns the parent, so the superclass and the lookups work
     * on the parent instead of the row.
     */
    public static RowSeasons2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RowSeasons2Binding(inflater.inflate(R.layout.row_seasons2, parent, attachToParent));
    }
}
