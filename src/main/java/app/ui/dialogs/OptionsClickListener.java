package app.ui.dialogs;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.pelnovik.R;

import app.episodes.AdRequest2;

/** An episode row's options button: opens the episode's menu (play, comments, report). */
public final class OptionsClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final AdRequest2 episode;
    public final int position;

    public OptionsClickListener(EpisodeAdapter.EpisodeViewHolder holder, AdRequest2 episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PopupMenu menu = new PopupMenu(view.getContext(), view);
        menu.getMenuInflater().inflate(R.menu.episode_item_popup, menu.getMenu());
        menu.setOnMenuItemClickListener(new EpisodeMenuItemClickListener(holder, episode, position));
        menu.show();
    }
}
