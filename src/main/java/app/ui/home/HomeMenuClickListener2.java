/*
 * Click handler for home menu entries with four behaviours keyed by the action code. Actions 0 and
 * 1 open full-screen dialogs listing popular or trending movies. They write a list type to the
 * movies view model and observe getResults() into the dialog's RecyclerView until the dialog is
 * dismissed. Action 2 opens the alternate link from the user's settings, or a string-resource URL
 * when none is set. Any other action signs the user out, clears stored session, profile and cache
 * data, and restarts at SplashActivity.
 */
package app.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;
import com.pelnovik.ui.splash.SplashActivity;
import com.facebook.login.LoginManager;

import app.ui.dialogs.DismissDialogClickListener2;
import app.ui.dialogs.DismissDialogListener;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import helpers.DialogUtils;

public final class HomeMenuClickListener2 implements View.OnClickListener {
    public final int action;
    public final HomeFragment2 fragment;

    public HomeMenuClickListener2(HomeFragment2 fragment, int action) {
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
                // Bottom gravity with MATCH_PARENT width and height makes a full-screen list
                // dialog.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.most_popular));
                // The string written to listType is what separates this list from the trending
                // one, apart from the title and the observer used.
                fragment.moviesViewModel.listType.setValue("popularmovies");
                // This observer lives until the dialog is dismissed or the fragment's view is
                // destroyed, whichever comes first.
                final HomeGenresObserver genresObserver = new HomeGenresObserver(fragment, recyclerView, 1);
                fragment.moviesViewModel.getResults().observe(fragment.getViewLifecycleOwner(), genresObserver);
                // getResults() is called again here. The removal only detaches genresObserver if
                // that call returns the same LiveData instance that was observed above.
                dialog.setOnDismissListener(d -> fragment.moviesViewModel.getResults().removeObserver(genresObserver));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 2));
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
                ((TextView) dialog2.findViewById(R.id.movietitle)).setText(fragment.requireActivity().getString(R.string.trending_now));
                fragment.moviesViewModel.listType.setValue("trending");
                // HomeLinearOrGridObserver with action 1 renders the trending results as a
                // three-column grid on gridAdapter.
                final HomeLinearOrGridObserver trendingObserver = new HomeLinearOrGridObserver(fragment, recyclerView2, 1);
                fragment.moviesViewModel.getResults().observe(fragment.getViewLifecycleOwner(), trendingObserver);
                dialog2.setOnDismissListener(d -> fragment.moviesViewModel.getResults().removeObserver(trendingObserver));
                dialog2.show();
                dialog2.getWindow().setAttributes(params2);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener2(dialog2, 5));
                dialog2.show();
                dialog2.getWindow().setAttributes(params2);
                return;
            case 2:
                // Same fallback rule as for the primary link: a value that is null or blank after
                // trimming uses the resource URL.
                if (fragment.userSession.getSettings().getAlternateLink() == null || fragment.userSession.getSettings().getAlternateLink().trim().isEmpty()) {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.yobex))));
                    return;
                } else {
                    fragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.userSession.getSettings().getAlternateLink())));
                    return;
                }
            default:
                // Sign-out runs in separate steps: the sign-in client, the server logout on an IO
                // thread with its result observed on the main thread, and the Facebook
                // LoginManager. Local data is cleared without waiting for any of them to finish.
                fragment.googleSignInClient.signOut().addOnCompleteListener(fragment.requireActivity(), new androidx.appcompat.widget.d_2());
                fragment.authRepository.apiService.logout().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionObserver());
                LoginManager.getInstance().logOut();
                fragment.adsManager.clear();
                fragment.commentFilter.clear();
                // After clear(), the profile keys are removed through CommentFilter's editor, and
                // each removal is committed synchronously on its own.
                SharedPreferences.Editor edit = fragment.commentFilter.editor;
                edit.remove("profile_id").commit();
                edit.remove("profile_name").commit();
                edit.remove("profile_avatar").commit();
                // Every local store is cleared before SplashActivity is started.
                fragment.userSession.clear();
                fragment.preferencesManager.clear();
                fragment.cacheManager.clearData();
                fragment.cacheManager.clearCache();
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                // Finishing the activity takes the home screen off the back stack, so pressing
                // Back from the splash screen does not return to it.
                fragment.requireActivity().finish();
                return;
        }
    }
}
