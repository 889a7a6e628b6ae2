/*
 * Handles one kind of click on the home screen, chosen by the kind value fixed at construction.
 * Kind 0 starts watching the payment model's status, and kind 1 opens a full-screen dialog whose
 * list is driven by the streaming model's "streaming" genre key. Kind 2 opens the session's
 * WhatsApp link, and any other kind opens the session's Telegram link or a string-resource
 * fallback. Each branch reads what it needs from the HomeFragment2 given at construction. The only
 * state kept between clicks is the current status observer, which case 0 swaps.
 */
package app.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.search.GenresMapper;
import app.ui.ImageUtils;
import app.ui.dialogs.DialogDismissListener;
import helpers.DialogUtils;
import com.pelnovik.R;

public final class HomeClickListener2 implements View.OnClickListener {
    public final int kind;
    public final HomeFragment2 fragment;
    /**
     * Observer added by the last case-0 click that had a token. It is kept so the next click can
     * remove it before adding a new one, which leaves at most one registered from this listener.
     */
    private MovieLongClickListener statusObserver;

    public HomeClickListener2(
            final HomeFragment2 fragmentParam, final int typeParam) {
        kind = typeParam;
        fragment = fragmentParam;
    }

    @Override
    public void onClick(View paramView) {
        switch (kind) {
            case 0: {
                HomeFragment2 homeFragment = fragment;
                // Without a user token the click only asks the user to log in. With one, each
                // click replaces the previous observer on statusLiveData.
                if (homeFragment.adsManager.getUser().getToken() == null) {
                    ImageUtils.showMessage(homeFragment.requireActivity(), homeFragment.requireActivity().getString(R.string.login_to_subscribe));

                } else {
                    if (statusObserver != null) {
                        homeFragment.paymentModel.statusLiveData.removeObserver(statusObserver);
                    }
                    statusObserver = new MovieLongClickListener(homeFragment, 0);
                    // Bound to the view lifecycle owner, so LiveData also drops it when the
                    // fragment's view is destroyed, even if no further click removes it.
                    homeFragment.paymentModel.statusLiveData.observe(homeFragment.getViewLifecycleOwner(), statusObserver);

                }

                break;
            }
            case 1: {
                HomeFragment2 homeFragment = fragment;

                final Dialog dialog = new Dialog(homeFragment.requireActivity());

                // The params come from helper calls on the dialog with the genres layout. The
                // gravity and size set below override whatever DialogUtils.configure wrote, and
                // take effect only once setAttributes runs after show.
                WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0,
                        android.support.v4.media.session.f_2.b(dialog, 1, R.layout.dialog_movies_by_genres, false));
                DialogUtils.configure(dialog, params);
                // The same gravity as the email notice dialog.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                TextView nameTV = dialog.findViewById(R.id.movietitle);

                nameTV.setText(homeFragment.requireActivity().getString(R.string.streaming_home));
                // The genre key is set before switchMap is built, so the mapper runs with
                // "streaming" as soon as the mapped LiveData gets its observer.
                homeFragment.streamingModel.genres.setValue("streaming");
                final LiveData streamingList = Transformations.switchMap(
                        homeFragment.streamingModel.genres,
                        new GenresMapper(homeFragment.streamingModel, 3));
                final HomeGridModeObserver streamingObserver = new HomeGridModeObserver(homeFragment, recyclerView, 2);
                streamingList.observe(homeFragment.getViewLifecycleOwner(), streamingObserver);
                // Removing the observer on dismiss stops a closed dialog's RecyclerView from
                // receiving updates. Without it, the observer would live until the fragment's view
                // lifecycle ends.
                dialog.setOnDismissListener(d -> streamingList.removeObserver(streamingObserver));

                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 5));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            }
            case 2: {
                HomeFragment2 homeFragment = fragment;
                // Null and empty links make the click do nothing. Whitespace-only links are not
                // filtered here, unlike in the default branch.
                if (homeFragment.userSession.getSession().getWhatsappLink() != null && !homeFragment.userSession.getSession().getWhatsappLink().isEmpty()) {
                    final Intent mapIntent = new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(
                                    homeFragment.userSession.getSession().getWhatsappLink()));
                    homeFragment.requireActivity().startActivity(mapIntent);
                }
                break;

            }
            default: {
                HomeFragment2 homeFragment = fragment;

                // trim() means a link of only spaces is treated like a missing one, and the URI
                // stored in the yobex string resource is opened instead.
                if (homeFragment.userSession.getSession().getTelegramLink() == null || homeFragment.userSession.getSession().getTelegramLink().trim().isEmpty()) {
                    homeFragment.startActivity(new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(
                                    homeFragment.getString(R.string.yobex))));

                } else {
                    homeFragment.startActivity(new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(
                                    homeFragment.userSession.getSession().getTelegramLink())));

                }
                break;
            }
        }
    }
}
