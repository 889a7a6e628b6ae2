/*
 * Keeps the row position, context, episode and row holder captured when the gate was armed. When
 * the Appnext ad closes, that same episode goes to the holder's playEpisode.
 */
package app.rewarded;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClosed;

import app.episodes.AdRequest2;

/** Appnext close callback of the player's rewarded gate: closing the ad plays the row's episode. */
public final class AppnextCloseListener implements OnAdClosed {
    public final int position;
    public final Context context;
    public final AdRequest2 request;
    public final RewardedAdapter.ViewHolder holder;

    public AppnextCloseListener(int position, Context context, AdRequest2 request, RewardedAdapter.ViewHolder holder) {
        this.position = position;
        this.context = context;
        this.request = request;
        this.holder = holder;
    }

    private void unlock() {
        // The close callback carries no completion flag, so the episode plays whether or not the
        // ad was watched to the end.
        holder.playEpisode(request, position, context);
    }

    @Override
    public void onAdClosed() {
        unlock();
    }
}
