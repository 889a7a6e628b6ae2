/*
 * Routes a click on an episode row to one of two behaviours, chosen by the mode fixed at
 * construction. Mode 0 passes the stored episode and index to the row's download handler. Every
 * other mode walks an ordered chain of checks: the episode's sources, the ad type of the player's
 * current item, the session's reward mode and the d_2.d value of the holder's filter. That chain
 * ends either in a dialog or in a download through the source selector holder. All inputs are
 * captured in final fields, so one listener always replays the same episode and position.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

import ads.SourceSelector;
import app.handlers.ActionClickListener;
import app.ui.DialogHelper;
import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import helpers.DialogUtils;

/**
 * Click handler for an episode row. Mode 0 forwards to
 * {@link EpisodeAdapter.EpisodeViewHolder}; any other mode checks the
 * player's unlock rules before handing the episode to the source selector.
 */
public final class ClickActionListener implements View.OnClickListener {

    /**
     * Only exactly 0 takes the download-handler path; any other value, negative ones included,
     * takes the unlock-check path.
     */
    public final int mode;
    /**
     * Its runtime type must match mode: an EpisodeAdapter.EpisodeViewHolder for mode 0, a
     * SourceSelector.SourceSelectorItemHolder otherwise, or the cast in onClick throws
     * ClassCastException.
     */
    public final RecyclerView.ViewHolder holder;
    public final AdRequest2 placement;
    public final int index;

    /**
     * The mode comes last among the arguments though it is the first field, so callers pass
     * holder, episode, index, then mode.
     */
    public ClickActionListener(RecyclerView.ViewHolder actionTarget, AdRequest2 episode, int episodeIndex, int action) {
        this.mode = action;
        this.holder = actionTarget;
        this.placement = episode;
        this.index = episodeIndex;
    }

    @Override
    public void onClick(View view) {
        AdRequest2 episode = placement;
        int episodeIndex = index;
        RecyclerView.ViewHolder actionTarget = holder;
        switch (mode) {
            case 0:
                (
                        (EpisodeAdapter.EpisodeViewHolder) actionTarget
                                )
                        .handleDownloadClick(episode, episodeIndex);
                break;
            default:
                // The holder is cast before the sources check, so even an episode with no sources
                // needs a source selector holder in this mode.
                SourceSelector.
                        SourceSelectorItemHolder self = (SourceSelector.
                        SourceSelectorItemHolder) actionTarget;
                int idx = episodeIndex;
                AdRequest2 ep = episode;

                // An empty source list stops here with the no-stream dialog, which needs only a
                // context. Every later test casts that context to EasyPlexMainPlayer and its
                // current item to EpisodeItem, so those casts must hold from here on.
                if (ep.getSources().isEmpty()) {
                    DialogHelper.showNoStreamDialog(self.outer.context);
                } else if (
                        (
                                Integer
                                        .valueOf(
                                                (
                                                        (EpisodeItem) (
                                                                (
                                                                        (EasyPlexMainPlayer) self.outer.context
                                                                )
                                                        )
                                                                .getCurrentItem()
                                        )
                                                .getAdType()
                                )
                                        .intValue() == 1
                        ) &&
                                (
                                        androidx.appcompat.widget.d_2.d(
                                                self.outer.filter
                                        ) ==
                                                1
                                )
                ) {
                    // With ad type 1 and a d_2.d value of 1, the reward timer is started just
                    // before the download begins.
                    self.outer.rewardTimer.start();
                    self.download(ep, idx, self.outer.context);
                } else if (
                        (
                                (
                                        self.outer.session.getSettings()
                                )
                        )
                                .getRewardMode() ==
                                1 &&
                                (!Integer.valueOf(((EpisodeItem) ((EasyPlexMainPlayer) self.outer.context).getCurrentItem()).getAdType()).equals(1)
                                ) &&
                                androidx.appcompat.widget.d_2.d(self.outer.filter) ==
                                        0) {
                    // Reached when reward mode is 1, the ad type is anything but 1 and the d_2.d
                    // value is 0. Nothing is downloaded here; the watch-to-unlock dialog is built
                    // instead.
                    Context context = self.outer.context;
                    Dialog dialog =
                            androidx.datastore.preferences.protobuf.e_2.b(
                                    context,
                                    1,
                                    R.layout.watch_to_unlock,
                                    false);
                    WindowManager.LayoutParams layoutParams =
                            android.support.v4.media.b_2.e(0, dialog.getWindow());
                    DialogUtils.applyParams(dialog, layoutParams);
                    // These sizes are set after applyParams and reach the window through
                    // setAttributes once the dialog is showing.
                    layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                    // The ads button's listener receives the same holder, episode and index that a
                    // direct download would use, plus the dialog.
                    dialog
                            .findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(
                                    new WatchAdsClickListener(
                                            self,
                                            context,
                                            ep,
                                            idx,
                                            dialog,
                                            8
                                    )
                            );
                    dialog
                            .findViewById(R.id.text_view_go_pro)
                            .setOnClickListener(new ActionClickListener(10, context, dialog));

                    dialog
                            .findViewById(R.id.bt_close)
                            .setOnClickListener(new DismissClickListener(dialog, 8));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else if (
                        (
                                ((self.outer.session.getSettings()))
                        )
                                .getRewardMode() ==
                                0 &&
                                (
                                        Integer
                                                .valueOf(
                                                        (
                                                                (EpisodeItem) (
                                                                        (
                                                                                (EasyPlexMainPlayer) self.outer.context
                                                                        )
                                                                )
                                                                        .getCurrentItem()
                                                        )
                                                              .getAdType()
                                                )
                                    .intValue() == 0
                        )
                ) {
                    // Reward mode 0 with ad type 0 downloads without consulting the d_2.d value at
                    // all.
                    self.download(ep, idx, self.outer.context);
                } else if (
                        (
                                androidx.appcompat.widget.d_2.d(
                                        self.outer.filter
                                )
                        ) ==
                                1 &&
                                (
                                        Integer
                                            .valueOf(
                                                    (
                                                            (EpisodeItem) (
                                                                    (
                                                                            (EasyPlexMainPlayer) self.outer.context
                                                                    )
                                                            )
                                                                    .getCurrentItem()
                                                    )
                                                            .getAdType()
                                            )
                                                    .intValue() ==
                                            0
                        )
                ) {
                    // Catches ad type 0 when the d_2.d value is 1. For example, reward mode 1, ad
                    // type 0 and value 1 fail the three earlier tests in turn: ad type is not 1,
                    // the value is not 0, and reward mode is not 0. That case lands here.
                    self.download(ep, idx, self.outer.context);
                } else {
                    // Every remaining case shows the premium dialog. For example, ad type 1 with a
                    // d_2.d value of 0 ends here: branch two needs value 1, branch three excludes
                    // ad type 1, and the last two need ad type 0. Ad types other than 0 and 1
                    // under reward mode 0 end here too.
                    DialogHelper.showPremiumDialog(self.outer.context);
                }
                break;
        }
    }
}
