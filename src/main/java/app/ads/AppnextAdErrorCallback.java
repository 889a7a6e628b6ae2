package app.ads;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

/** Appnext error callback of a title's rewarded video: the user is told why no ad played, and nothing opens. */
public final class AppnextAdErrorCallback implements OnAdError {
    public final CommentsAdapter.CommentsLoader loader;
    public final int variant;

    public AppnextAdErrorCallback(CommentsAdapter.CommentsLoader loader, int variant) {
        this.loader = loader;
        this.variant = variant;
    }

    @Override
    public void adError(String error) {
        Toast.makeText(loader.outer.context, "" + error, Toast.LENGTH_SHORT).show();
    }
}
