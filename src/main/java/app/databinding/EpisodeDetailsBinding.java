/*
 * Looks up the views of an episode's details screen once by id from an already inflated root: the
 * navigation and menu icons, the poster, the series and episode texts, the play and download
 * buttons and a progress bar. Unlike the data bindings it tracks no state and never rebinds; the
 * screen sets each view directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelnovik.R;

/** Views of an episode's details screen (activity_episode_details). */
public final class EpisodeDetailsBinding extends PlainBinding {
    public final ImageView backbutton;
    public final ImageView episodeMenu;
    public final ImageView imageMoviePoster;
    public final TextView serieName;
    public final TextView episodeNumber;
    public final TextView episodeTitle;
    public final TextView episodeRating;
    public final TextView episodePremium;
    public final TextView episodeOverview;
    public final Button episodePlay;
    public final Button episodeDownload;
    public final ProgressBar progressBar;

    public EpisodeDetailsBinding(View root) {
        super(root);
        // findViewById returns null for an id the inflated layout lacks, and the field then stays
        // null, so this binding must be built from the activity_episode_details layout.
        backbutton = root.findViewById(R.id.backbutton);
        episodeMenu = root.findViewById(R.id.episode_menu);
        imageMoviePoster = root.findViewById(R.id.image_movie_poster);
        serieName = root.findViewById(R.id.serie_name);
        episodeNumber = root.findViewById(R.id.episode_number);
        episodeTitle = root.findViewById(R.id.episode_title);
        episodeRating = root.findViewById(R.id.episode_rating);
        episodePremium = root.findViewById(R.id.episode_premium);
        episodeOverview = root.findViewById(R.id.episode_overview);
        episodePlay = root.findViewById(R.id.episode_play);
        episodeDownload = root.findViewById(R.id.episode_download);
        progressBar = root.findViewById(R.id.progress_bar);
    }
}
