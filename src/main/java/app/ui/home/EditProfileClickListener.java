/*
 * Handles two home-screen clicks, chosen by the kind given at construction: kind 0 opens the
 * profile editor, and any other kind opens a full-screen bottom dialog listing anime episodes. The
 * dialog path writes a query into the host's streaming-genres view model and maps it through
 * switchMap into a list source. A HomeLinearOrGridObserver then fills the dialog's RecyclerView
 * from that source, and it is tied to the host fragment's view lifecycle.
 */
package app.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialogs.DismissDialogClickListener2;
import com.pelnovik.R;
import com.pelnovik.ui.profile.EditProfileActivity;
import com.pelnovik.ui.viewmodels.StreamingGenresViewModel;
import helpers.DialogUtils;

public final class EditProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment2 host;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        HomeFragment2 host = this.host;
            switch (kind) {
                case 0:
                        {
                            host.startActivity(new Intent(host.requireActivity(), EditProfileActivity.class));
                        }
                        break;
                default:
                        {
                            // The dialog is built on the host's activity, and requireActivity
                            // throws IllegalStateException when the fragment is not attached, so
                            // this branch only works while the fragment is added.
                            Dialog dialog = new Dialog(host.requireActivity());
                            WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0,
                                    android.support.v4.media.session.f_2.b(dialog, 1, R.layout.dialog_movies_by_genres, false));
                            DialogUtils.prepareWindow(dialog, params);
                            // Bottom gravity with MATCH_PARENT width and height makes the dialog
                            // cover the whole window. These params are written to the window after
                            // show further down.
                            params.gravity = Gravity.BOTTOM;
                            params.width = WindowManager.LayoutParams.MATCH_PARENT;
                            params.height = WindowManager.LayoutParams.MATCH_PARENT;
                            RecyclerView rvMovies = dialog.findViewById(R.id.rv_movies_genres);
                            TextView textView = dialog.findViewById(R.id.movietitle);
                            textView.setText(host.requireActivity().getString(R.string.latest_animes));
                            // The query is set before switchMap is built. When the source gets its
                            // first active observer, switchMap sees the existing value
                            // "animesEpisodesAll" and runs the mapping at once, so the list loads
                            // without a second setValue.
                            host.streamingGenresViewModel.genreQuery.setValue("animesEpisodesAll");
                            StreamingGenresViewModel model = host.streamingGenresViewModel;
                            // The returned source is observed for the view lifecycle. Its observer
                            // is removed when the dialog is dismissed.
                            final LiveData source = Transformations.switchMap(model.genreQuery, new app.player.callbacks.DialogPresenter(model, 2));
                            final HomeLinearOrGridObserver observer = new HomeLinearOrGridObserver(host, rvMovies, 0);
                            source.observe(host.getViewLifecycleOwner(), observer);
                            dialog.setOnDismissListener(d -> source.removeObserver(observer));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener2(dialog, 3));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        }
                        break;
            }
    }

    public EditProfileClickListener(HomeFragment2 host, int kind) { this.kind = kind; this.host = host; }
}
