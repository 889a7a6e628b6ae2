/*
 * Click handler for home-screen entries, where the action code picks one of four behaviours.
 * Actions 0 and 1 build a full-screen list dialog and write a list-type string to a view model on
 * the fragment. They then observe the resulting LiveData into the dialog's RecyclerView until the
 * dialog is dismissed. Action 2 opens an external link from the user's settings and falls back to
 * a string resource when none is set. Any other action shows a small confirmation dialog whose
 * confirm button is handled by ClickDispatcher.
 */
package app.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;
import com.pelnovik.ui.viewmodels.StreamingGenresViewModel;

import java.util.Objects;

import app.ui.dialogs.ClickDispatcher;
import app.ui.dialogs.DismissClickListener2;
import clicks.DialogDismissClick;
import helpers.DialogUtils;

public final class HomeDialogClickListener implements View.OnClickListener {
    /**
     * Set by the caller. The values 0, 1 and 2 select their own branches, and every other value
     * opens the confirmation dialog.
     */
    public final int action;
    public final HomeFragment2 fragment;

    public HomeDialogClickListener(HomeFragment2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        HomeFragment2 fragment = this.fragment;
        switch (action) {
            case 0:
                Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0, android.support.v4.media.session.f_2.b(dialog, 1, R.layout.dialog_movies_by_genres, false));
                DialogUtils.applyWindowParams(dialog, params);
                // The dialog fills the screen anchored at the bottom.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                // Both list actions use the dialog_movies_by_genres layout. Only the title string,
                // the list type and the observer differ between them.
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.latest_episodes));
                // Writing listType drives the switchMap below, which maps the new value through
                // GenresSwitchFunction to the LiveData that is observed.
                fragment.genresViewModel.listType.setValue("seriesEpisodesAll");
                StreamingGenresViewModel streamingGenresViewModel = fragment.genresViewModel;
                // The observer is bound to the fragment's view lifecycle and is removed when this
                // dialog is dismissed, or earlier if the fragment view is destroyed.
                LiveData latestEpisodes = Transformations.switchMap(streamingGenresViewModel.listType, new callbacks.GenresSwitchFunction(streamingGenresViewModel, 2));
                // ViewUpdateObserver with action 0 receives the episodes and renders them into
                // this dialog's RecyclerView.
                ViewUpdateObserver latestObserver = new ViewUpdateObserver(0, fragment, recyclerView);
                latestEpisodes.observe(fragment.getViewLifecycleOwner(), latestObserver);
                dialog.setOnDismissListener(d -> latestEpisodes.removeObserver(latestObserver));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 5));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            case 1:
                Dialog dialog2 = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams params2 = android.support.v4.media.b_2.e(0, android.support.v4.media.session.f_2.b(dialog2, 1, R.layout.dialog_movies_by_genres, false));
                DialogUtils.applyWindowParams(dialog2, params2);
                params2.gravity = Gravity.BOTTOM;
                params2.width = WindowManager.LayoutParams.MATCH_PARENT;
                params2.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView2 = (RecyclerView) dialog2.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog2.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.recommended_for_you));
                // Action 1 writes the list type to the movies view model instead. getResults()
                // then supplies the LiveData that HomeGridObserver draws as a three-column grid.
                fragment.moviesViewModel.listType.setValue("recommended");
                LiveData recommendedResults = fragment.moviesViewModel.getResults();
                HomeGridObserver recommendedObserver = new HomeGridObserver(fragment, recyclerView2, 0);
                recommendedResults.observe(fragment.getViewLifecycleOwner(), recommendedObserver);
                // As in action 0, the observer is detached when the dialog closes. This only works
                // if getResults() returned the same LiveData instance that was observed just
                // above.
                dialog2.setOnDismissListener(d -> recommendedResults.removeObserver(recommendedObserver));
                dialog2.show();
                dialog2.getWindow().setAttributes(params2);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClick(dialog2, 1));
                dialog2.show();
                dialog2.getWindow().setAttributes(params2);
                return;
            case 2:
                // A link that is null, empty or only whitespace counts as missing. For example, "
                // " trims to "" and takes the fallback branch.
                if (fragment.userSession.getSettings().getLink() == null || fragment.userSession.getSettings().getLink().trim().isEmpty()) {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.yobex))));
                    return;
                } else {
                    // Uri.parse does not validate the string. A link that no installed app can
                    // open makes startActivity throw ActivityNotFoundException.
                    fragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.userSession.getSettings().getLink())));
                    return;
                }
            default:
                Dialog dialog3 = new Dialog(fragment.requireActivity());
                // Feature 1 is Window.FEATURE_NO_TITLE. It removes the title bar and has to be
                // requested before setContentView.
                dialog3.requestWindowFeature(1);
                dialog3.setContentView(R.layout.clear_mylist);
                dialog3.setCancelable(true);
                Window window = dialog3.getWindow();
                // Throws NullPointerException right away if the dialog has no window, before any
                // params are read from it.
                Objects.requireNonNull(window);
                WindowManager.LayoutParams params3 = android.support.v4.media.b_2.e(0, window);
                DialogUtils.applyWindowParams(dialog3, params3);
                // This confirmation dialog sizes to its content instead of filling the screen.
                params3.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params3.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Confirming goes to ClickDispatcher with action 2, which receives both the
                // fragment and this dialog.
                dialog3.findViewById(R.id.bt_getcode).setOnClickListener(new ClickDispatcher(2, fragment, dialog3));
                dialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog3, 6));
                dialog3.show();
                dialog3.getWindow().setAttributes(params3);
                return;
        }
    }
}
