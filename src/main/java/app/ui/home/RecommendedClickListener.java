/*
 * Handles two clicks chosen by kind: kind 0 shows a ScreenFragment through the hosting
 * BaseActivity, and any other kind opens a full-screen bottom dialog of recommendations. The
 * dialog sets the shared mediaViewModel listType to "choosed". It then observes getMediaList()
 * with a GridListObserver in mode 0, tied to the fragment's view lifecycle.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialogs.DismissDialogClickListener4;
import com.pelnovik.R;
import com.pelnovik.ui.base.BaseActivity;
import helpers.DialogUtils;
import screens.ScreenFragment;

public final class RecommendedClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment2 host;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        HomeFragment2 host = this.host;
            switch (kind) {
                // The host activity must be a BaseActivity, or the cast throws ClassCastException.
                // The new fragment is passed along with its simple class name, "ScreenFragment",
                // as the second argument.
                case 0:
                        {
                            ((BaseActivity) host.requireActivity()).showFragment(new ScreenFragment(), ScreenFragment.class.getSimpleName());
                        }
                        break;
                default:
                        {
                            // The dialog is built on the host's activity, so the fragment must be
                            // attached when the click arrives.
                            Dialog dialog = new Dialog(host.requireActivity());
                            WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0,
                                    android.support.v4.media.session.f_2.b(dialog, 1, R.layout.dialog_movies_by_genres, false));
                            DialogUtils.prepareWindow(dialog, params);
                            params.gravity = Gravity.BOTTOM;
                            params.width = WindowManager.LayoutParams.MATCH_PARENT;
                            params.height = WindowManager.LayoutParams.MATCH_PARENT;
                            RecyclerView rvMovies = dialog.findViewById(R.id.rv_movies_genres);
                            TextView textView = dialog.findViewById(R.id.movietitle);
                            textView.setText(host.requireActivity().getString(R.string.recommended_for_you));
                            // The list type string "choosed" is what the media list reacts to
                            // here. The observer is removed when the dialog is dismissed.
                            host.mediaViewModel.listType.setValue("choosed");
                            // This uses mode 0 of GridListObserver; the new-releases dialog uses
                            // mode 1 of the same class.
                            GridListObserver gridObserver = new GridListObserver(host, rvMovies, 0);
                            host.mediaViewModel.getMediaList().observe(host.getViewLifecycleOwner(), gridObserver);
                            // Removal runs on every dismissal, whether it comes from the close
                            // button or elsewhere.
                            dialog.setOnDismissListener(d -> host.mediaViewModel.getMediaList().removeObserver(gridObserver));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener4(dialog, 2));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        }
                        break;
            }
    }

    public RecommendedClickListener(HomeFragment2 host, int kind) { this.kind = kind; this.host = host; }
}
