/*
 * Handles six home-screen clicks chosen by kind. Kind 0 leaves the app, kinds 1 and 2 open
 * full-screen media dialogs for the latest series and for new releases, kind 3 opens the primary
 * link, and kind 4 checks login before arming the subscribe button. Any other kind starts watching
 * the subscription state. Kinds 4 and 5 work together: a signed-in kind-4 click installs a fresh
 * kind-5 listener on the subscribe button, and each later tap of that button re-registers one
 * observer on subscriptionState under the fragment's view lifecycle. The dialogs share the host's
 * mediaViewModel and remove their observers when dismissed.
 */
package app.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ImageUtils;
import app.ui.dialogs.DialogDismissListener;
import app.ui.dialogs.DismissDialogClickListener4;
import com.pelnovik.R;
import helpers.DialogUtils;

public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment2 host;
    /**
     * Only the default branch sets this field. It holds the observer this instance registered
     * last, so the next tap can remove it first, and it starts null in every new instance.
     */
    private MovieLongClickListener subscriptionObserver;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        HomeFragment2 host = this.host;
            switch (kind) {
                case 0:
                        {
                            // finishAffinity finishes this activity and every activity below it in
                            // the task that shares its affinity.
                            host.requireActivity().finishAffinity();
                        }
                        break;
                case 1:
                        {
                            Dialog dialog = new Dialog(host.requireActivity());
                            WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0,
                                    android.support.v4.media.session.f_2.b(dialog, 1, R.layout.dialog_movies_by_genres, false));
                            DialogUtils.prepareWindow(dialog, params);
                            params.gravity = Gravity.BOTTOM;
                            params.width = WindowManager.LayoutParams.MATCH_PARENT;
                            params.height = WindowManager.LayoutParams.MATCH_PARENT;
                            RecyclerView rvMovies = dialog.findViewById(R.id.rv_movies_genres);
                            TextView textView = dialog.findViewById(R.id.movietitle);
                            textView.setText(host.requireActivity().getString(R.string.latest_series));
                            // setValue must run on the main thread, as a click handler does. The
                            // observer is bound to the fragment's view lifecycle, not to the
                            // dialog. It is removed when the dialog is dismissed.
                            host.mediaViewModel.listType.setValue("latestseries");
                            HomeGridModeObserver observer = new HomeGridModeObserver(host, rvMovies, 1);
                            host.mediaViewModel.getMediaList().observe(host.getViewLifecycleOwner(), observer);
                            // This removal runs on any dismissal of the dialog, however it is
                            // closed.
                            dialog.setOnDismissListener(d -> host.mediaViewModel.getMediaList().removeObserver(observer));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 3));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        }
                        break;
                case 2:
                        {
                            Dialog dialog = new Dialog(host.requireActivity());
                            WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0,
                                    android.support.v4.media.session.f_2.b(dialog, 1, R.layout.dialog_movies_by_genres, false));
                            DialogUtils.prepareWindow(dialog, params);
                            params.gravity = Gravity.BOTTOM;
                            params.width = WindowManager.LayoutParams.MATCH_PARENT;
                            params.height = WindowManager.LayoutParams.MATCH_PARENT;
                            RecyclerView rvMovies = dialog.findViewById(R.id.rv_movies_genres);
                            TextView textView = dialog.findViewById(R.id.movietitle);
                            textView.setText(host.requireActivity().getString(R.string.new_releases));
                            // Each dialog's observer on the media list is removed when that dialog
                            // is dismissed.
                            host.mediaViewModel.listType.setValue("new");
                            // This uses mode 1 of GridListObserver; the recommended dialog uses
                            // mode 0 of the same class.
                            GridListObserver observer = new GridListObserver(host, rvMovies, 1);
                            host.mediaViewModel.getMediaList().observe(host.getViewLifecycleOwner(), observer);
                            dialog.setOnDismissListener(d -> host.mediaViewModel.getMediaList().removeObserver(observer));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener4(dialog, 3));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        }
                        break;
                case 3:
                        {
                            // A null or whitespace-only primary link falls back to the yobex
                            // string. A link such as " a" is not blank and is parsed as given.
                            if (host.userSession.getSettings().getPrimaryLink() == null || host.userSession.getSettings().getPrimaryLink().trim().isEmpty()) {
                                host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(host.getString(R.string.yobex))));
                            } else {
                                host.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(host.userSession.getSettings().getPrimaryLink())));
                            }
                        }
                        break;
                case 4:
                        {
                            // getCurrentUser() must not return null here, and only a null id
                            // counts as signed out.
                            if (host.authManager.getCurrentUser().getId() == null) {
                                ImageUtils.showMessage(host.requireActivity(), host.requireActivity().getString(R.string.login_to_subscribe));
                            } else {
                                // Nothing is subscribed yet: this only swaps the subscribe
                                // button's click listener for a new kind-5 instance, so the next
                                // tap of that button runs the default branch. A repeated kind-4
                                // click installs another new instance whose subscriptionObserver
                                // starts null.
                                host.subscribeLayout.subscribeButton.setOnClickListener(new HomeClickListener(host, 5));
                            }
                        }
                        break;
                default:
                        // Each run replaces the observer this listener registered earlier on
                        // subscriptionState for the view lifecycle.
                        if (subscriptionObserver != null) {
                            host.subscriptionViewModel.subscriptionState.removeObserver(subscriptionObserver);
                        }
                        // A MovieLongClickListener built with mode 3 serves as the observer of the
                        // subscription state.
                        subscriptionObserver = new MovieLongClickListener(host, 3);
                        host.subscriptionViewModel.subscriptionState.observe(host.getViewLifecycleOwner(), subscriptionObserver);
                        break;
            }
    }

    public HomeClickListener(HomeFragment2 host, int kind) { this.kind = kind; this.host = host; }
}
