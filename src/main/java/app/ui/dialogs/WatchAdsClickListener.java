package app.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import ads.RewardedAdRunner;
import ads.SourceSelector;
import app.episodes.AdRequest2;
import app.playback.ItemActionHelper;
import models.Episode;

/**
 * The "watch an ad" button of a rewarded prompt: the rewarded ad of the configured network is shown and the earned
 * reward goes on with what the prompt held back (kind 5: a history row's episode plays; kind 8: the player's episode
 * is downloaded). The prompt closes at once.
 */
public final class WatchAdsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final int index;
    public final Context context;
    public final Dialog dialog;

    public WatchAdsClickListener(ItemActionHelper.ItemViewHolder holder, Episode episode, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = holder;
        this.item = episode;
        this.index = 0;
        this.context = holder.helper.context;
        this.dialog = dialog;
    }

    public WatchAdsClickListener(SourceSelector.SourceSelectorItemHolder holder, Context context, AdRequest2 episode, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = holder;
        this.item = episode;
        this.index = index;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            ItemActionHelper.ItemViewHolder holder = (ItemActionHelper.ItemViewHolder) owner;
            RewardedAdRunner.show((Activity) context, holder.helper.settingsManager, () -> holder.playEpisode((Episode) item));
        } else {
            SourceSelector.SourceSelectorItemHolder holder = (SourceSelector.SourceSelectorItemHolder) owner;
            RewardedAdRunner.show((Activity) context, holder.outer.session, () -> holder.download((AdRequest2) item, index, context));
        }
        dialog.dismiss();
    }
}
