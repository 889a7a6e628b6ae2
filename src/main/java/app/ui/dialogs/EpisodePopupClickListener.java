/*
 * Opens an episode row's popup menu on tap, anchored to the tapped view, and hands item clicks to
 * an EpisodeMenuItemClickListener built with the same holder, episode and position.
 */
package app.ui.dialogs;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.pelnovik.R;

import app.episodes.AdRequest2;

public final class EpisodePopupClickListener implements View.OnClickListener {

    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final AdRequest2 episode;
    public final int position;

    public EpisodePopupClickListener(EpisodeAdapter.EpisodeViewHolder holder, AdRequest2 episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        EpisodeAdapter.EpisodeViewHolder holder = this.holder;
        // A new PopupMenu is built on each tap, so the visibility set below is recomputed from the
        // current settings every time.
        androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(v.getContext(), v);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        Menu menu = popupMenu.getMenu();
        menuInflater.inflate(R.menu.episode_item_popup, menu);
        MenuItem findItem = menu.findItem(R.id.episode_comments);
        EpisodeAdapter episodeAdapter = holder.adapter;
        // The comments entry is hidden when the commentsEnabled setting is 0 and shown for any
        // other value.
        findItem.setVisible(episodeAdapter.appSettings.getSettings().getCommentsEnabled() != 0);
        // Force the popup to show the menu item icons
        androidx.appcompat.widget.PopupMenuIcons.setForceShowIcon(popupMenu, true);
        popupMenu.setOnMenuItemClickListener(new EpisodeMenuItemClickListener(holder, this.episode, this.position));
        popupMenu.show();
    }
}
