/*
 * Bridges the appnext interstitial close event back to the source selector row. The constructor
 * captures the row holder, the episode request, the row position and a context, and onAdClosed
 * passes the request, position and context to the holder's openSources.
 */
package ads;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClosed;

import app.episodes.AdRequest2;

/** Opens the episode's sources once the appnext interstitial closes. */
public final class AppnextAdClosedListener implements OnAdClosed {
    public final SourceSelector.SourceSelectorItemHolder owner;
    public final AdRequest2 source;
    public final int position;
    public final Context context;

    public AppnextAdClosedListener(int position, Context context, AdRequest2 source, SourceSelector.SourceSelectorItemHolder owner) {
        this.owner = owner;
        this.source = source;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdClosed() {
        owner.openSources(source, position, context);
    }
}
