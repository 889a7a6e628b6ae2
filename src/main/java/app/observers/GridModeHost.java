package app.observers;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import content.ContentAdapter;

/**
 * A row of cards whose tap opens a dialog with a grid of titles (three a row): the screen's context and the grid's
 * adapter, which the grid observer fills as the titles page in.
 */
public abstract class GridModeHost<VH extends GridModeHost.GridModeObserver> extends RecyclerView.Adapter<VH> {
    public Context context;
    /** The titles of the grid a tapped card opens. */
    public final ContentAdapter adapter = new ContentAdapter();

    /** A card of the row; its grid's titles go to its host's adapter. */
    public static class GridModeObserver extends RecyclerView.ViewHolder {
        public final GridModeHost<?> host;

        public GridModeObserver(GridModeHost<?> host, View itemView) {
            super(itemView);
            this.host = host;
        }
    }
}
