/*
 * Dispatches five home-screen actions by the kind given at construction. Kind 0 restarts at the
 * splash screen, kinds 1 and 2 open full-screen bottom dialogs that list media for one list type,
 * kind 3 opens an external link, and any other kind signs the user out. Both dialogs share the
 * host's mediaViewModel: each writes listType, observes getMediaList() under the fragment's view
 * lifecycle and removes its observer on dismissal. Sign-out ends the Google and Facebook sessions
 * and clears the local stores before returning to the splash screen.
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

import app.ui.dialogs.MediaDismissClickListener;
import com.pelnovik.R;
import com.pelnovik.ui.splash.SplashActivity;
import com.facebook.login.LoginManager;
import helpers.DialogUtils;
import clicks.DialogDismissClick;

public final class HomeActionClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment2 host;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        HomeFragment2 host = this.host;
            switch (kind) {
                case 0:
                        {
                            host.startActivity(new Intent(host.requireActivity(), SplashActivity.class));
                        }
                        break;
                case 1:
                        {
                            // The dialog is built on the host activity with the shared genre-list
                            // layout, then forced to bottom gravity with full width and height.
                            Dialog dialog = new Dialog(host.requireActivity());
                            WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0,
                                    android.support.v4.media.session.f_2.b(dialog, 1, R.layout.dialog_movies_by_genres, false));
                            DialogUtils.prepareWindow(dialog, params);
                            params.gravity = Gravity.BOTTOM;
                            params.width = WindowManager.LayoutParams.MATCH_PARENT;
                            params.height = WindowManager.LayoutParams.MATCH_PARENT;
                            RecyclerView rvMovies = dialog.findViewById(R.id.rv_movies_genres);
                            TextView textView = dialog.findViewById(R.id.movietitle);
                            textView.setText(host.requireActivity().getString(R.string.new_this_week));
                            // The observer is bound to the view lifecycle and is removed from the
                            // media list when the dialog is dismissed.
                            host.mediaViewModel.listType.setValue("thisweek");
                            // The observer gets the dialog's RecyclerView as its target, with mode
                            // 1.
                            final HomeGridObserver gridObserver = new HomeGridObserver(host, rvMovies, 1);
                            host.mediaViewModel.getMediaList().observe(host.getViewLifecycleOwner(), gridObserver);
                            // Removal calls getMediaList() again at dismiss time, so it reaches
                            // the observer only if that call returns the same LiveData it was
                            // added to.
                            dialog.setOnDismissListener(d -> host.mediaViewModel.getMediaList().removeObserver(gridObserver));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                            // The dismiss listener set above runs on any dismissal, not only one
                            // started from this close button.
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClick(dialog, 3));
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
                            textView.setText(host.requireActivity().getString(R.string.popular_series));
                            // Both dialogs drive the same listType, so the value written last,
                            // here "popularseries", decides what every observer still attached to
                            // the media list receives.
                            host.mediaViewModel.listType.setValue("popularseries");
                            final HomeRowsObserver rowsObserver = new HomeRowsObserver(0, host, rvMovies);
                            host.mediaViewModel.getMediaList().observe(host.getViewLifecycleOwner(), rowsObserver);
                            dialog.setOnDismissListener(d -> host.mediaViewModel.getMediaList().removeObserver(rowsObserver));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new MediaDismissClickListener(dialog, 3));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        }
                        break;
                case 3:
                        {
                            // A null link or one made only of whitespace falls back to the yobex
                            // string resource. For example, "  " trims to "" and takes the
                            // fallback, while " x " is parsed untrimmed.
                            if (host.userSession.getSettings().getSecondaryLink() == null || host.userSession.getSettings().getSecondaryLink().trim().isEmpty()) {
                                // ACTION_VIEW is resolved by the system, and if no installed app
                                // handles the parsed URI, startActivity throws
                                // ActivityNotFoundException.
                                host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(host.getString(R.string.yobex))));
                            } else {
                                host.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(host.userSession.getSettings().getSecondaryLink())));
                            }
                        }
                        break;
                default:
                        {
                            // The Google sign-out is asynchronous, and the steps below do not wait
                            // for its completion listener.
                            host.googleSignInClient.signOut().addOnCompleteListener(host.requireActivity(), new androidx.appcompat.widget.d_2());
                            LoginManager.getInstance().logOut();
                            // Each local store is cleared before the splash screen starts, so
                            // nothing of the old account is left in them when it runs.
                            host.authManager.clear();
                            host.accountStore.clear();
                            host.userSession.clear();
                            host.profileStore.clear();
                            host.cacheStore.clearEntries();
                            host.cacheStore.clearState();
                            host.startActivity(new Intent(host.requireActivity(), SplashActivity.class));
                            // Finishing the current activity keeps Back from returning to the
                            // signed-out home screen.
                            host.requireActivity().finish();
                        }
                        break;
            }
    }

    public HomeActionClickListener(HomeFragment2 host, int kind) { this.kind = kind; this.host = host; }
}
