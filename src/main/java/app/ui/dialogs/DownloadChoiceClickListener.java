/*
 * Answers a choice in a download quality list by passing the episode, the chosen quality's url and
 * one stream source to the adapter's download options.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.episodes.AdRequest2;
import app.episodes.StreamSource;
import app.quality.QualityOption;

public final class DownloadChoiceClickListener implements DialogInterface.OnClickListener {

    public final DownloadQualityCallback owner;
    public final AdRequest2 episode;
    public final ArrayList streams;
    public final List episodes;
    /**
     * Index into episodes for the stream source handed on; it is fixed when the listener is built,
     * unlike the quality index that comes with each click.
     */
    public final int position;

    public DownloadChoiceClickListener(DownloadQualityCallback owner, AdRequest2 episode, ArrayList streams, List episodes, int position) {
        this.owner = owner;
        this.episode = episode;
        this.streams = streams;
        this.episodes = episodes;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int index) {
        DownloadQualityCallback callback = this.owner;
        AdRequest2 episode = this.episode;
        EpisodeAdapter owner = callback.adapter;
        // The dialog's item index selects the quality; a value outside streams throws
        // IndexOutOfBoundsException.
        String url = ((QualityOption) this.streams.get(index)).url;
        StreamSource stream = (StreamSource) this.episodes.get(this.position);
        owner.showDownloadOptions(episode, url, stream);
    }
}
