package app.utils;

import android.view.View;

import app.search.SearchFragment;
import app.ui.ImageUtils;

import com.pelnovik.R;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The error end of a request; kind names the screen. Kind 7 is the search tab: a failed search
 * hides the progress bar and tells the user why. Errors after the view is gone are only logged.
 */
public final class DownloadAction implements Consumer<Throwable>, io.reactivex.rxjava3.functions.Action {
    public final Object target;
    public final int kind;

    public DownloadAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        timber.log.Timber.i("In onError()%s", error.getMessage());
        SearchFragment fragment = (SearchFragment) target;
        if (fragment.binding == null || fragment.getActivity() == null) {
            return;
        }
        fragment.binding.progressBar.setVisibility(View.GONE);
        ImageUtils.showToast(fragment.requireActivity(),
                fragment.getString(R.string.search_failed, String.valueOf(error.getMessage())));
    }

    /**
     * Kind 5, a download row's save, run on io: no table holds a download request (the add-download dialog's record
     * is the download itself), so the row's request is only logged.
     */
    @Override
    public void run() {
        timber.log.Timber.i("Download requested from %s", target);
    }
}
