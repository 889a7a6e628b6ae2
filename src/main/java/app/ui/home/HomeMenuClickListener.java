/*
 * Handles two clicks chosen by kind: kind 0 opens the settings screen, and any other kind opens a
 * full-screen bottom dialog listing casters. The dialog writes "allCasters" into the
 * castersViewModel query and maps it through switchMap with a CastersLoader into a list source.
 * Results go to a HomeConfigurableObserver that fills the dialog's RecyclerView using a
 * CastViewHolder built from the host's castListener.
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

import app.ui.dialogs.DismissDialogClickListener3;
import cast.CastViewHolder;
import com.pelnovik.R;
import com.pelnovik.ui.settings.SettingsActivity;
import com.pelnovik.ui.viewmodels.CastersViewModel;
import functions.CastersLoader;
import helpers.DialogUtils;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment2 host;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        HomeFragment2 host = this.host;
            switch (kind) {
                case 0:
                        {
                            host.requireActivity().startActivity(new Intent(host.requireActivity(), SettingsActivity.class));
                        }
                        break;
                default:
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
                            // A new CastViewHolder is made for each dialog and handed to the
                            // observer, so each opening starts with its own instance wired to the
                            // host's castListener.
                            CastViewHolder castsAdapter = new CastViewHolder(host.requireActivity(), host.castListener);
                            // Passing the resource id directly resolves the same text that
                            // getString gives in the other dialogs.
                            textView.setText(R.string.casters);
                            // The query is set before switchMap is built, so the mapping runs with
                            // "allCasters" as soon as the source gets its observer.
                            host.castersViewModel.castersQuery.setValue("allCasters");
                            CastersViewModel model = host.castersViewModel;
                            // The returned source is observed until this dialog is dismissed
                            // or the fragment's view is destroyed, whichever comes first.
                            final LiveData castersSource = Transformations.switchMap(model.castersQuery, new CastersLoader(model, 1));
                            final HomeConfigurableObserver castersObserver = new HomeConfigurableObserver(0, host, rvMovies, castsAdapter);
                            castersSource.observe(host.getViewLifecycleOwner(), castersObserver);
                            // This removal runs on any dismissal of the dialog, not only one from
                            // the close button.
                            dialog.setOnDismissListener(d -> castersSource.removeObserver(castersObserver));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                            // The close button gets a listener built around this dialog.
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener3(dialog, 2));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        }
                        break;
            }
    }

    public HomeMenuClickListener(HomeFragment2 host, int kind) { this.kind = kind; this.host = host; }
}
