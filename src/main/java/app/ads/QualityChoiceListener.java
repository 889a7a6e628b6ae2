package app.ads;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.episodes.EpisodeItem;
import app.quality.QualityOption;

/**
 * The quality picked in the dialog {@link QualityCallback} shows for an episode's resolved links: the episode
 * plays in the app on that quality's link, as the single-quality path plays the only one.
 */
public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final QualityCallback callback;
    public final ArrayList<QualityOption> qualities;
    public final EpisodeItem episode;

    public QualityChoiceListener(QualityCallback callback, ArrayList<QualityOption> qualities, EpisodeItem episode) {
        this.callback = callback;
        this.qualities = qualities;
        this.episode = episode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.viewHolder.playInternally(0, episode, qualities.get(which).url);
        dialog.dismiss();
    }
}
