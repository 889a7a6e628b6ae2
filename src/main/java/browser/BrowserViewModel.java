package browser;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

/**
 * The browser screen's state, which its address bar and progress bar show: the page's address, how far the page
 * has loaded (0 to 100) and whether it is still loading.
 */
public class BrowserViewModel extends ViewModel {
    public final ObservableField<String> url = new ObservableField<>("");
    public final ObservableInt progress = new ObservableInt(0);
    public final ObservableBoolean isLoading = new ObservableBoolean(false);

    /** A page started loading at {@code address}. */
    public void onPageStarted(String address) {
        url.set(address);
        progress.set(0);
        isLoading.set(true);
    }

    /** The page has loaded {@code percent} percent; at 100 it is no longer loading. */
    public void onProgress(int percent) {
        progress.set(percent);
        isLoading.set(percent < 100);
    }
}
