/*
 * Handles clicks for four dialog actions, using the same pattern of an int selector and three
 * untyped references that onClick casts. The login branch chooses a user identifier and
 * re-observes the login result. Another branch plays an episode, and another streams the first
 * video of a media item. The series branch gates playback on the item's premium flag, the
 * subscription state and the watch-ads-to-unlock setting. In that branch it starts playback,
 * offers a subscribe dialog, or shows the premium dialog.
 */
package app.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.pelnovik.R;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;

import app.ads.SeriesViewHolder;
import app.handlers.DialogActionClickListener;
import app.playback.ItemActionHelper;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import app.ui.dialogs.ActionClickListener;
import helpers.DialogUtils;
import app.episodes.EpisodeItem;
import models.Episode;
import media.MediaItem;
import session.UserSession;
import links.AdCallback;

// Click handler shared by several dialogs; caseIndex selects the action.
public final class DialogClickListener implements View.OnClickListener {

    /**
     * Values 0, 1 and 2 select named branches, and any other value runs the default streaming
     * branch.
     */
    public final int caseIndex;

    public final Object host;
    public final Object target;
    public final Object extra;

    /**
     * The three objects must match the casts of the branch chosen by i2.
     */
    public DialogClickListener(int i2, Object androidxViewCollection, Object o2, Object o3) {
        caseIndex = i2;
        host = androidxViewCollection;
        target = o2;
        this.extra = o3;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                HomeFragment2 homeFragment2 = ((HomeFragment2) this.host);
                EditText editText = ((EditText) this.target);
                Dialog dialog = ((Dialog) this.extra);
                if (editText.getText() != null) {
                    String p02 = homeFragment2.authManager.getUser().getName();
                    String e2 = homeFragment2.authManager.getUser().getEmail();
                    // Identifier priority is the non-empty name, then the non-empty email, then
                    // the literal "User".
                    if (!TextUtils.isEmpty(p02)) {
                        homeFragment2.authViewModel.login(p02, editText.getText().toString());
                    } else if (!TextUtils.isEmpty(e2)) {
                        homeFragment2.authViewModel.login(e2, editText.getText().toString());
                    } else {
                        homeFragment2.authViewModel.login("User", editText.getText().toString());
                    }
                    // Each click replaces the observer on loginResult, tied to the activity's
                    // lifecycle.
                    homeFragment2.authViewModel.loginResult.removeObservers(homeFragment2.requireActivity());
                    // Old activity-bound observers are removed first, so only the new
                    // ProfileUpdateObserver receives the next result along with the dialog.
                    homeFragment2.authViewModel.loginResult.observe(homeFragment2.requireActivity(), new ProfileUpdateObserver(0, homeFragment2, dialog));
                    return;
                }
                return;
            case 1:
                SeriesViewHolder holder = ((SeriesViewHolder) this.host);
                EpisodeItem item = ((EpisodeItem) this.target);
                Dialog dialog2 = ((Dialog) this.extra);
                // Context and config are reached through the holder's episode holder and its outer
                // adapter.
                ImageUtils.openEpisodePlayer(holder.episodeHolder.outer.context, item.getLink(), item, holder.episodeHolder.outer.config);
                dialog2.hide();
                return;
            case 2:
                SerieDetailsActivity details = ((SerieDetailsActivity) this.host);
                MediaItem item2 = ((MediaItem) this.target);
                Episode series = ((Episode) this.extra);
                // A premium item with subscription state 1 cancels the pending media loader before
                // playback starts.
                if (item2.getPremium() == 1 && androidx.appcompat.widget.d_2.d(details.subscriptionState) == 1) {
                    details.mediaLoader.cancel();
                    details.startPlayback(series, item2);
                } else if (details.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && item2.getPremium() != 1 && androidx.appcompat.widget.d_2.d(details.subscriptionState) == 0) {
                    // Shown only when watch-ads is 1, the item is not premium and the subscription
                    // state is 0. The window feature 1 is Window.FEATURE_NO_TITLE.
                    Dialog dialog3 = new Dialog(details);
                    dialog3.requestWindowFeature(1);
                    dialog3.setContentView(R.layout.dialog_subscribe);
                    dialog3.setCancelable(false);
                    WindowManager.LayoutParams bin = android.support.v4.media.b_2.e(0, dialog3.getWindow());
                    DialogUtils.copyAttributes(dialog3, bin);
                    // The window params copied from the dialog are bottom-aligned and sized to the
                    // full width and height.
                    bin.gravity = Gravity.BOTTOM;
                    bin.width = WindowManager.LayoutParams.MATCH_PARENT;
                    bin.height = WindowManager.LayoutParams.MATCH_PARENT;
                    dialog3.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(12, details, dialog3));
                    dialog3.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogActionClickListener(details, series, item2, dialog3, 7));
                    DialogUtils.showWithClose(dialog3, 17, dialog3.findViewById(R.id.bt_close), bin);
                } else if (details.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && item2.getPremium() == 0) {
                    // For example, premium 0 with watch-ads 0 plays at once, whatever the
                    // subscription state.
                    details.startPlayback(series, item2);
                } else if (androidx.appcompat.widget.d_2.d(details.subscriptionState) == 1 && item2.getPremium() == 0) {
                    // This case is reached with watch-ads 1, premium 0 and subscription state 1.
                    // For example, a subscriber plays a free item without the ad offer.
                    details.startPlayback(series, item2);
                } else {
                    // Reached by every remaining combination, such as premium 1 with a state other
                    // than 1.
                    DialogHelper.showPremiumDialog(details);
                }
                return;
            default:
                ItemActionHelper.Handler.LinkObserver observer = (ItemActionHelper.Handler.LinkObserver) this.host;
                MediaItem media = ((MediaItem) this.target);
                Dialog dialog4 = ((Dialog) this.extra);
                ItemActionHelper.Handler handler = observer.outer;
                Context context = handler.outer.context;
                // Requires at least one video; an empty list throws IndexOutOfBoundsException
                // before anything opens.
                String link = ((AdCallback) media.getVideos().get(0)).getLink();
                UserSession config = handler.outer.config;
                AdCallback video = (AdCallback) media.getVideos().get(0);
                ImageUtils.openMediaStream(context, link, media, config);
                dialog4.hide();
                return;
        }
    }
}
