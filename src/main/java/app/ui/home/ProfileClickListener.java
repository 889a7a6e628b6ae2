/*
 * Handles two clicks chosen by kind: kind 0 opens a profile screen picked by the session's
 * profiles mode, and any other kind opens a full-screen bottom dialog titled latest movies and
 * series. The dialog sets the shared mediaViewModel listType to "topteen". It then observes
 * getMediaList() with a HomeGridModeObserver bound to its RecyclerView under the fragment's view
 * lifecycle.
 */
package app.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialogs.DialogDismissListener;
import com.pelnovik.R;
import com.pelnovik.ui.profile.EditProfileActivity;
import com.pelnovik.ui.users.UserProfiles;
import helpers.DialogUtils;

public final class ProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment2 host;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        HomeFragment2 host = this.host;
            switch (kind) {
                case 0:
                        {
                            // Only profiles mode 1 opens UserProfiles. Any other value, for
                            // example 0 or 2, goes straight to EditProfileActivity.
                            if (host.userSession.getSettings().getProfilesMode() == 1) {
                                host.requireActivity().startActivity(new Intent(host.requireActivity(), UserProfiles.class));
                            } else {
                                host.requireActivity().startActivity(new Intent(host.requireActivity(), EditProfileActivity.class));
                            }
                        }
                        break;
                default:
                        {
                            // The dialog needs an attached fragment, since requireActivity throws
                            // IllegalStateException otherwise.
                            Dialog dialog = new Dialog(host.requireActivity());
                            WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0,
                                    android.support.v4.media.session.f_2.b(dialog, 1, R.layout.dialog_movies_by_genres, false));
                            DialogUtils.prepareWindow(dialog, params);
                            params.gravity = Gravity.BOTTOM;
                            params.width = WindowManager.LayoutParams.MATCH_PARENT;
                            params.height = WindowManager.LayoutParams.MATCH_PARENT;
                            // The list and title come from the dialog's own layout, so
                            // findViewById is called on the dialog, not on the fragment's view.
                            RecyclerView rvMovies = dialog.findViewById(R.id.rv_movies_genres);
                            TextView textView = dialog.findViewById(R.id.movietitle);
                            textView.setText(host.requireActivity().getString(R.string.latest_movies_amp_series));
                            // Writing listType affects every observer of the shared media list,
                            // not just this dialog's observer.
                            host.mediaViewModel.listType.setValue("topteen");
                            // Mode 0 of HomeGridModeObserver; the latest-series dialog uses mode
                            // 1. The observer is removed when the dialog is dismissed.
                            HomeGridModeObserver observer = new HomeGridModeObserver(host, rvMovies, 0);
                            host.mediaViewModel.getMediaList().observe(host.getViewLifecycleOwner(), observer);
                            dialog.setOnDismissListener(d -> host.mediaViewModel.getMediaList().removeObserver(observer));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                            // The removal set above runs on any dismissal of the dialog, not only
                            // one from this button.
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        }
                        break;
            }
    }

    public ProfileClickListener(HomeFragment2 host, int kind) { this.kind = kind; this.host = host; }
}
