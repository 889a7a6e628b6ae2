package ads;

import com.appnext.core.callbacks.OnAdError;

import app.streams.StreamAdapter;

/** Appnext error callback; each case only reads a static field of its owning class. */
public final class AppnextErrorListener implements OnAdError {
    /**
     * 0 reads the server adapter's viewType and any other value the stream adapter's. The error
     * text is ignored.
     */
    public final int kind;

    public AppnextErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void adError(String error) {
        switch (kind) {
            case 0: { final int viewType = SourceSelector.SourceSelectorItemHolder.viewType; break; }
            default: { final int viewType = StreamAdapter.StreamViewHolder.VIEW_TYPE; break; }
        }
    }
}
