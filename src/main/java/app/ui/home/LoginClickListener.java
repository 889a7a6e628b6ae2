/*
 * Handles three clicks chosen by kind: kind 0 opens the login screen, kind 1 opens a full-screen
 * bottom dialog of the latest anime, and any other kind opens the extra link from the user session
 * settings. The dialog writes "latestanimes" into the shared mediaViewModel listType. It then
 * observes getMediaList() with a HomeGenresObserver bound to the dialog's RecyclerView.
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

import app.ui.dialogs.DismissDialogListener;
import com.pelnovik.R;
import com.pelnovik.ui.login.LoginActivity;
import helpers.DialogUtils;

public final class LoginClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment2 host;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        HomeFragment2 host = this.host;
            switch (kind) {
                case 0:
                        {
                            host.startActivity(new Intent(host.requireActivity(), LoginActivity.class));
                        }
                        break;
                case 1:
                        {
                            // The dialog is built on the host's activity with the shared
                            // genre-list layout, then set to bottom gravity with full width and
                            // height.
                            Dialog dialog = new Dialog(host.requireActivity());
                            WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0,
                                    android.support.v4.media.session.f_2.b(dialog, 1, R.layout.dialog_movies_by_genres, false));
                            DialogUtils.prepareWindow(dialog, params);
                            params.gravity = Gravity.BOTTOM;
                            params.width = WindowManager.LayoutParams.MATCH_PARENT;
                            params.height = WindowManager.LayoutParams.MATCH_PARENT;
                            RecyclerView rvMovies = dialog.findViewById(R.id.rv_movies_genres);
                            TextView textView = dialog.findViewById(R.id.movietitle);
                            textView.setText(host.requireActivity().getString(R.string.latest_animes));
                            // setValue must run on the main thread. The observer is bound to the
                            // view lifecycle and is removed from the media list when the dialog is
                            // dismissed.
                            host.mediaViewModel.listType.setValue("latestanimes");
                            HomeGenresObserver observer = new HomeGenresObserver(host, rvMovies, 0);
                            host.mediaViewModel.getMediaList().observe(host.getViewLifecycleOwner(), observer);
                            // Several dialogs write the same listType, so whichever dialog wrote
                            // last decides what this observer receives while it stays attached.
                            dialog.setOnDismissListener(d -> host.mediaViewModel.getMediaList().removeObserver(observer));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 1));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        }
                        break;
                default:
                        {
                            // Only an empty string falls back to the yobex string. A
                            // whitespace-only link such as " " is not empty and is parsed as
                            // given. getExtraLink() must be non-null, since isEmpty is called on
                            // it directly.
                            if (host.userSession.getSettings().getExtraLink().isEmpty()) {
                                host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(host.getString(R.string.yobex))));
                            } else {
                                // Unlike the other link actions, this branch starts the viewer
                                // from the fragment in both cases.
                                host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(host.userSession.getSettings().getExtraLink())));
                            }
                        }
                        break;
            }
    }

    public LoginClickListener(HomeFragment2 host, int kind) { this.kind = kind; this.host = host; }
}
