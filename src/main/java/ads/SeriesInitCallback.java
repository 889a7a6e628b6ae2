package ads;

import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

/** Appodeal initialization callback; each case only reads a static field of its owning class. */
public final class SeriesInitCallback implements ApdInitializationCallback {
    /**
     * 0 reads the server adapter's static field, and any other value reads the series details
     * screen's field. The errors list is ignored.
     */
    public final int kind;
    public SeriesInitCallback(int kind) { this.kind = kind; }
    @Override
    public void onInitializationFinished(List errors) {
        switch (kind) {
            case 0: { final int viewType = SourceSelector.SourceSelectorItemHolder.viewType; break; }
            default: { final int state = SerieDetailsActivity.launchState; break; }
        }
    }
}
