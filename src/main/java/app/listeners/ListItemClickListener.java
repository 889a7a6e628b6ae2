/*
 * Handles a pick in a quality choice dialog. The clicked row selects a QualityOption, and its url
 * starts the stream for the item, paired with the source at a fixed index in the options list.
 */
package app.listeners;

import android.content.DialogInterface;

import app.quality.QualityOption;
import app.episodes.AdRequest2;
import app.episodes.StreamSource;

import java.util.ArrayList;
import java.util.List;

public final class ListItemClickListener implements DialogInterface.OnClickListener {
    public final CommentsController.QualityCallback owner;
    public final AdRequest2 item;
    public final ArrayList choices;
    public final List options;
    public final int index;

    public ListItemClickListener(CommentsController.QualityCallback owner, AdRequest2 item, ArrayList choices, List options, int index) {
        this.owner = owner;
        this.item = item;
        this.choices = choices;
        this.options = options;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CommentsController.QualityCallback owner = this.owner;
        // which is the dialog row, so choices must be in the same order as the rows shown. index,
        // by contrast, is fixed at construction.
        String url = ((QualityOption) this.choices.get(which)).url;
        StreamSource source = (StreamSource) this.options.get(this.index);
        owner.val$d.startStream(this.item, url, source);
    }
}
