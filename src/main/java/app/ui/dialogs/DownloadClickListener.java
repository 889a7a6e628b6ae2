/*
 * Gates a tap on an episode's download button: the app-wide download setting is checked first,
 * then the episode's availability, and the view holder's handleDownloadClick runs with the bound
 * item and position only when both are nonzero.
 */
package app.ui.dialogs;

import android.view.View;
import android.widget.Toast;

import com.pelnovik.R;

import app.episodes.AdRequest2;
import app.ui.DialogHelper;

public final class DownloadClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder parent;
    public final AdRequest2 item;
    public final int position;

    public DownloadClickListener(EpisodeAdapter.EpisodeViewHolder parent, AdRequest2 item, int position) {
        this.parent = parent;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        EpisodeAdapter a = parent.outer;
        // A download option of 0 shows the disabled dialog even for available episodes, because
        // this check comes first.
        if (a.appSettings.getSettings().getDownloadOption() == 0) {
            DialogHelper.showNoDownloadDialog(a.context, a.context.getString(R.string.download_disabled));
        } else if (item.getAvailability() == 0) {
            Toast.makeText(a.context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else {
            parent.handleDownloadClick(item, position);
        }
    }
}
