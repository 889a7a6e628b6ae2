package app.listeners;

import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

import app.ads.SerieMenuListener;

import com.pelnovik.R;

import app.episodes.AdRequest2;

/**
 * Opens the popup menu for an episode row.
 */
public final class EpisodeItemMenuListener implements View.OnClickListener {
    public final CommentsController.CommentsCallbacks host;
    public final AdRequest2 item;
    public final int position;

    public EpisodeItemMenuListener(CommentsController.CommentsCallbacks host, AdRequest2 item, int position) {
        this.host = host;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CommentsController.CommentsCallbacks host = this.host;
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        MenuInflater inflater = popupMenu.getMenuInflater();
        MenuBuilder menu = (MenuBuilder) popupMenu.getMenu();
        inflater.inflate(R.menu.episode_item_popup, menu);
        // The comments entry is shown for any nonzero setting value and hidden only when the value
        // is 0.
        menu.findItem(R.id.episode_comments).setVisible(host.this$0.session.getSettings().getCommentsEnabled() != 0);
        // show the item icons in the popup
        // The flag is set on the helper and also on its popup when one exists. The popup can still
        // be null before it is first shown.
        androidx.appcompat.widget.PopupMenuIcons.setForceShowIcon(popupMenu, true);
        // The menu listener receives this row's position, host and item.
        popupMenu.setOnMenuItemClickListener(new SerieMenuListener(this.position, host, this.item));
        popupMenu.show();
    }
}
