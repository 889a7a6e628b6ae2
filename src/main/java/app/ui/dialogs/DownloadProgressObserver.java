/*
 * Watches download progress events and shows or hides one episode row's progress widgets. An event
 * updates the row only when it names this episode's id, carries a byte count, and belongs to the
 * user found in the app context. A matching event makes all four views visible and sets the bar
 * and size label. Any other event, or a null one, resets the bar to 0 and hides all four views, so
 * a row never keeps another download's progress.
 */
package app.ui.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.progress.ProgressEvent;
import app.episodes.AdRequest2;
import app.ui.ImageUtils;

public final class DownloadProgressObserver implements Observer {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final AdRequest2 adData;
    public final ProgressBar progressBar;
    public final LinearLayout container;
    public final TextView label;
    public final LinearLayout footer;

    public DownloadProgressObserver(EpisodeAdapter.EpisodeViewHolder episode, AdRequest2 data, ProgressBar progressBar, LinearLayout container, TextView label, LinearLayout footer) {
        this.owner = episode;
        this.adData = data;
        this.progressBar = progressBar;
        this.container = container;
        this.label = label;
        this.footer = footer;
    }

    @Override
    public final void onChanged(Object event) {
        ProgressEvent progress = (ProgressEvent) event;
        // A null event is handled like a non-matching one and clears the row.
        if (progress != null) {
            // Show progress only for this episode's download by the current user
            if (progress.getEpisodeId() != null && progress.getDownloadedBytes() != null
                    && progress.getEpisodeId().equals(String.valueOf(adData.getId()))
                    && ImageUtils.getUserId(owner.outer.context).equals(progress.getUserId())) {
                // Percent is downloaded times 100 over total in double arithmetic; for 50 of 200
                // bytes it is 25.0, and the cast below truncates it, so 99.9 shows as 99. Total
                // bytes is not null-checked, so matching events must carry it.
                double percent = progress.getDownloadedBytes().intValue() * 100.0 / progress.getTotalBytes().intValue();
                progressBar.setVisibility(View.VISIBLE);
                container.setVisibility(View.VISIBLE);
                progressBar.setProgress((int) percent);
                label.setText(ImageUtils.formatFileSize(android.support.v4.media.a_2.b(progress, progress.getTotalBytes().intValue()), true));
                label.setVisibility(View.VISIBLE);
                footer.setVisibility(View.VISIBLE);
            } else {
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                label.setVisibility(View.GONE);
                container.setVisibility(View.GONE);
                footer.setVisibility(View.GONE);
            }
        } else {
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
            label.setVisibility(View.GONE);
            footer.setVisibility(View.GONE);
        }
    }
}
