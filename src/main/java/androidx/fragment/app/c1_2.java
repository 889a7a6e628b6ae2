// The app's own outlined helper (shrinker-renamed); no library has this class.
package androidx.fragment.app;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.viewmodels.AnimeViewModel;

import dialogs.BaseAlertDialog;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Small callbacks of several screens, told apart by {@code kind}: 1, the AdMob native-ad listener of the anime
 * details screen (a loaded ad shows its container); 7, the downloads list's handler of its message dialogs'
 * buttons (the about dialog is closed); 13, the error consumer of an anime view model's request (logged by the
 * view model).
 */
public final class c1_2 implements NativeAd.OnNativeAdLoadedListener, Consumer<Object> {
    public final Object receiver;
    public final int kind;

    public c1_2(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // kind 1
        AnimeDetailsActivity activity = (AnimeDetailsActivity) receiver;
        activity.binding.nativeAdContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 7: {
                // The downloads list fragment; only Fragment members are needed.
                Fragment fragment = (Fragment) receiver;
                BaseAlertDialog.Event event = (BaseAlertDialog.Event) value;
                if ("about_dialog".equals(event.dialogTag)) {
                    Fragment dialog = fragment.getChildFragmentManager().findFragmentByTag("about_dialog");
                    if (dialog instanceof DialogFragment) {
                        ((DialogFragment) dialog).dismiss();
                    }
                }
                return;
            }
            case 13:
                AnimeViewModel.handleError((AnimeViewModel) receiver, (Throwable) value);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
