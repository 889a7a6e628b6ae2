/*
 * Turns a tap in a quality dialog into playback. The tapped row picks a QualityOption url, and the
 * index fixed at construction picks a stream source from links. Both go, with the season data, to
 * holder.season.playStream.
 */
package app.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.episodes.AdRequest2;
import app.episodes.StreamSource;
import app.quality.QualityOption;

public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final int index;
    public final List<StreamSource> links;
    public final CommentsController.Holder holder;
    public final ArrayList<QualityOption> qualities;
    public final AdRequest2 season;

    public QualityChoiceListener(CommentsController.Holder holder, AdRequest2 adRequest2, ArrayList<QualityOption> arrayList, List<StreamSource> list, int i) {
        this.holder = holder;
        this.season = adRequest2;
        this.qualities = arrayList;
        this.links = list;
        this.index = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        CommentsController.Holder holder = this.holder;
        // Two indices are used: i from the dialog for qualities, and the stored index for links.
        // Either one out of range makes get throw IndexOutOfBoundsException.
        holder.season.playStream(this.season, this.qualities.get(i).url, this.links.get(this.index));
    }
}
