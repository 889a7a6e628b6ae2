/*
 * Shows an ad library error to the user as a short toast on the episode screen. Nothing else
 * happens here, so no playback starts from this path.
 */
package app.listeners;

import android.widget.Toast;

import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;
import com.appnext.core.callbacks.OnAdError;

public final class EpisodeAdErrorListener implements OnAdError {

    public final EpisodeDetailsActivity activity;

    public EpisodeAdErrorListener(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adError(String error) {
        EpisodeDetailsActivity context = activity;
        // Concatenating with "" turns a null message into the text "null" instead of throwing.
        Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
    }
}
