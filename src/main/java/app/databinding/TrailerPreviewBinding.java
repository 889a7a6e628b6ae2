/*
 * Looks up the trailer screen's views by id, then gives four of them a second name, so code that
 * uses either name works on the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import com.pelnovik.R;

/** Views of the trailer screen (activity_trailer_preview). */
public final class TrailerPreviewBinding extends PlainBinding {
    public final Toolbar toolbar;
    public final ImageView logoImage;
    public final ImageView backdropImage;
    public final VideoView trailerVideo;
    public final TextView titleText;
    public final TextView genresText;
    public final TextView releaseText;
    public final TextView overviewText;
    public final Button playTrailerButton;
    public final Button youtubeButton;
    public final Button shareButton;
    /* The same views under the names the screen's observers use. */
    public final TextView title;
    public final TextView overview;
    public final VideoView mediaView;
    public final ImageView headerView;

    /**
     * The lookups run before the aliases. Java's definite-assignment rule would reject reading a
     * final field before it is set.
     */
    public TrailerPreviewBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.toolbar);
        logoImage = root.findViewById(R.id.logoImage);
        backdropImage = root.findViewById(R.id.backdropImage);
        // A VideoView, so the trailer plays through the platform's video player.
        trailerVideo = root.findViewById(R.id.trailerVideo);
        titleText = root.findViewById(R.id.titleText);
        genresText = root.findViewById(R.id.genresText);
        releaseText = root.findViewById(R.id.releaseText);
        overviewText = root.findViewById(R.id.overviewText);
        playTrailerButton = root.findViewById(R.id.playTrailerButton);
        youtubeButton = root.findViewById(R.id.youtubeButton);
        shareButton = root.findViewById(R.id.shareButton);
        // Each alias holds the same reference, so a lookup above that returns null leaves its
        // alias null too.
        title = titleText;
        overview = overviewText;
        mediaView = trailerVideo;
        headerView = backdropImage;
    }

    /**
     * No parent is passed, so the root's layout_ attributes wait until the activity sets it as
     * content or adds it to a container.
     */
    public static TrailerPreviewBinding inflate(LayoutInflater inflater) {
        return new TrailerPreviewBinding(inflater.inflate(R.layout.activity_trailer_preview, null, false));
    }
}
