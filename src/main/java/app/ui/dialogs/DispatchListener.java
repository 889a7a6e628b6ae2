/*
 * Routes many unrelated callback interfaces through one class. Each instance holds a target object
 * and an int kind, and every callback method casts target to the type it works on and then
 * forwards to it or acts on it. Only d, invoke and run read kind to choose a branch; the other
 * methods ignore it, so an instance only fits the callbacks whose target type it was built with.
 * The navigation callback opens the about, suggestion and privacy dialogs or starts settings from
 * a HomeFragment2. The other methods hand off to search, download, view-model, web-bridge,
 * remote-config and payment code.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.pelnovik.R;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.settings.SettingsActivity;
import com.pelnovik.ui.viewmodels.AnimeViewModel;
import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.abt.AbtException;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;

import app.search.AdUnitConfig;
import app.search.SearchFragment;
import app.ui.ImageUtils;
import app.ui.home.DialogButtonListener;
import app.ui.home.DialogClickListener;
import app.ui.home.HomeClickListener2;
import app.ui.home.HomeFragment2;
import app.ui.home.LoginClickListener;
import app.extractor.Downloader;
import functions.Mapper;
import functions.RunAction;
import functions.ValueConsumer;
import clicks.DialogDismissClick;
import com.android.volley.Response;
import permissions.PermissionConstants;
import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;
import helpers.DialogUtils;

public final class DispatchListener
        implements RunAction,
        NavigationView.OnNavigationItemSelectedListener,
        Mapper,
        CastStateListener,
        ValueConsumer,
        com.applovin.exoplayer2.l.p_2.a_2,
        Response.ErrorListener,
        FeatureManager.Callback,
        ImageRequest.Callback,
        ListenerSet.Event,
        // ExoPlayer's CacheWriter.ProgressListener: its shrunk onProgress arm has no body here (nothing in the app hands this class to a CacheWriter).
        Continuation,
        SDKInterceptFinishListener,
        UpdateClientConfigListener,
        WebViewCompat.WebMessageListener,
        io.sentry.k1_2 {

    /**
     * Chooses the branch in d, invoke and run; every other callback ignores it.
     */
    public final int kind;

    /**
     * The object that each callback casts and acts on; its runtime type must match the callback
     * being called, or the cast throws ClassCastException.
     */
    public final Object target;

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Every navigation item, including the settings one, assumes target is a HomeFragment2.
        HomeFragment2 homeFragment = (HomeFragment2) this.target;

        int itemId = item.getItemId();
        if (itemId == R.id.nav_aboutus) {
            Dialog dialog = new Dialog(homeFragment.requireActivity());
            // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView, or
            // the platform throws.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_about);
            dialog.setCancelable(true);
            // A transparent window background lets the dialog layout's own shape show without the
            // default frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            ImageView imageView = dialog.findViewById(R.id.logo_aboutus);
            TextView mTextVersion = dialog.findViewById(R.id.app_version);
            // Prefers the version string from settings when it is non-null and non-empty; for
            // example, "2.0" gives the app_versions text followed by "2.0".
            if (homeFragment.settingsManager.get().getAppVersion() != null
                    && !homeFragment.settingsManager.get().getAppVersion().isEmpty()) {
                mTextVersion.setText(homeFragment.getString(R.string.app_versions)
                        + homeFragment.settingsManager.get().getAppVersion());
            } else {
                // Falls back to the installed package's versionName; if the lookup fails,
                // versionName stays null and the label ends in the text "null".
                Context context = homeFragment.requireActivity();
                String versionName = null;
                try {
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    // the version name stays null when the package is not found
                }
                mTextVersion.setText(homeFragment.getString(R.string.app_versions) + versionName);
            }

            ImageUtils.loadImage(homeFragment.requireActivity(), imageView);

            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            DialogUtils.copyAttributes(dialog, params);
            // Width and height are set to wrap content after copyAttributes, so the dialog takes
            // the size of its layout.
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new LoginClickListener(homeFragment, 2));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener2(dialog, 4));
            dialog.findViewById(R.id.app_url).setOnClickListener(new HomeClickListener2(homeFragment, 3));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (itemId == R.id.nav_suggestions) {
            // Mode 1 puts the suggestion form behind a logged-in user; any other mode opens the
            // form for everyone and wires different listener classes.
            if (homeFragment.settingsManager.get().getSuggestionsMode() == 1) {
                if (homeFragment.authManager.get().getUser() != null) {
                    Dialog dialog = new Dialog(homeFragment.requireActivity());
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_suggest);
                    // Not cancelable: back presses and touches outside leave this dialog open.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0, dialog.getWindow());
                    DialogUtils.copyAttributes(dialog, params);
                    // The form fills the screen.
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    EditText mQueryPost = dialog.findViewById(R.id.et_post);
                    dialog.findViewById(R.id.view_report).setOnClickListener(new DialogClickListener(0, homeFragment, mQueryPost, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 4));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // Without a logged-in user, a smaller warning dialog with wrap-content size
                    // appears instead of the form.
                    Dialog dialog = new Dialog(homeFragment.requireActivity());
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_suggest_warning);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0, dialog.getWindow());
                    DialogUtils.copyAttributes(dialog, params);
                    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissDialogListener(dialog, 18));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener2(dialog, 20));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                }
            } else {
                // Outside mode 1 no login check runs, and the form wires DialogButtonListener and
                // DialogDismissClick instead of the mode-1 listener classes.
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_suggest);
                dialog.setCancelable(false);
                WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0, dialog.getWindow());
                DialogUtils.copyAttributes(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.show();
                dialog.getWindow().setAttributes(params);
                EditText mQueryPost = dialog.findViewById(R.id.et_post);
                dialog.findViewById(R.id.view_report).setOnClickListener(new DialogButtonListener(0, homeFragment, mQueryPost, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClick(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            }
        } else if (itemId == R.id.nav_privacy) {
            Dialog dialog = new Dialog(homeFragment.requireActivity());
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_gdpr_basic);
            // Unlike the suggestion dialogs, the privacy dialog can be closed with back or a touch
            // outside it.
            dialog.setCancelable(true);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            DialogUtils.copyAttributes(dialog, params);
            // Full width, with the height wrapped to the policy text.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            TextView text = dialog.findViewById(R.id.tv_content);
            // The policy text is taken from settings as stored and is set before show().
            text.setText(homeFragment.settingsManager.get().getPrivacyPolicy());
            dialog.findViewById(R.id.bt_accept).setOnClickListener(new AcceptClickListener(dialog, 2));
            dialog.findViewById(R.id.bt_decline).setOnClickListener(new DeclineClickListener(dialog, 3));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (itemId == R.id.nav_settings) {
            // Settings opens as its own activity, started from the fragment's host activity; no
            // dialog is involved.
            Intent itemIntent = new Intent(homeFragment.requireActivity(), SettingsActivity.class);
            homeFragment.requireActivity().startActivity(itemIntent);
        }
        // Runs for every item, including ids that no branch matches; returning true marks the item
        // as selected.
        homeFragment.binding.drawerLayout.closeDrawers();
        return true;
    }

    @Override
    public final Object apply(Object requestParameters) {
        // Used as a Mapper whose target must be a SearchFragment; each incoming query string
        // becomes a new search call.
        SearchFragment searchFragment = (SearchFragment) this.target;

        String query = (String) requestParameters;
        // Only the subscription is moved to the io scheduler, so the caller decides where results
        // are observed. The token is read from settings on each call.
        return searchFragment.viewModel.repository.api.search(query, searchFragment.settingsManager.get().apiToken)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public final void d(io.sentry.j1_2 scope) {
        // Kind 17 stores part of the scope in an AtomicReference; every other kind treats target
        // as the gestures class c_2.
        switch (kind) {
            // Replaces whatever value the AtomicReference held with scope.d.
            case 17:
                ((AtomicReference) this.target).set(scope.d);
                return;
            default: {
                io.sentry.android.core.internal.gestures.c_2 listener =
                        (io.sentry.android.core.internal.gestures.c_2) this.target;
                // The comparison and the call run under scope.n's lock, and a() runs only when
                // scope.b is the same object as the listener's g.
                synchronized (scope.n) {
                    if (scope.b == listener.g) {
                        scope.a();
                    }
                }
            }
        }
    }

    /**
     * Any Volley error is reported by calling onError() on the Downloader's listener; the
     * VolleyError itself is not passed on.
     */
    @Override
    public final void onErrorResponse(VolleyError it) {
        ((Downloader) this.target).listener.onError();
    }

    @Override
    public final void invoke(Object listener) {
        // Only kind 6 forwards, passing target and the listener to the static p; every other kind
        // returns without doing anything.
        switch (kind) {
            case 6:
                com.applovin.exoplayer2.a.a_2.p(
                        (com.applovin.exoplayer2.a.b_2.a_2) target,
                        (com.applovin.exoplayer2.a.b_2) listener
                );
                return;
            default:
                // ExoPlayer's shrunk AnalyticsListener.i0() has no served counterpart (the served DefaultAnalyticsCollector sends this event itself).
                return;
        }
    }

    @Override
    public final void accept(Object throwable) {
        // Passes the view model and the failure to the static handleError; target must be an
        // AnimeViewModel.
        AnimeViewModel.handleError((AnimeViewModel) target, (Throwable) throwable);
    }

    @Override
    public final void onPostMessage(WebView webView, WebMessageCompat message, Uri uri, boolean shouldRespond, JavaScriptReplyProxy bridgeHandler) {
        WebViewBridgeInterface listener = (WebViewBridgeInterface) target;
        // All five arguments, including the reply proxy, are forwarded unchanged to the bridge
        // interface.
        listener.onHandleCallback(webView, message, uri, shouldRespond, bridgeHandler);
    }

    /**
     * The object comes first and the kind second, unlike LiveDataObserver, whose constructor takes
     * the kind first.
     */
    public DispatchListener(
            Object obj,
            int id) {
        this.kind = id;
        this.target = obj;
    }

    @Override
    public final void onCastStateChanged(final int state) {
        SerieDetailsActivity aSerieDetailsActivity = (SerieDetailsActivity) this.target;
        // Cast state 1 is CastState.NO_DEVICES_AVAILABLE; any other state, such as connecting or
        // connected, tells the activity that casting is available.
        if (state != 1) {
            aSerieDetailsActivity.onCastAvailable();
        }
    }

    @Override
    public final void onCompleted(ImageResponse response) {
        // Hands the image response back through the static a, together with the ProfilePictureView
        // held as target.
        ProfilePictureView.a((ProfilePictureView) target, response);
    }

    @Override
    public final void onCompleted(boolean z) {
        // Forwards the boolean result, with target cast to a String, to the static
        // FacebookException.a.
        FacebookException.a((String) target, z);
    }

    public final void onDefaultDisplayChanged(Display display) {
        // The cast runs first, so a target of the wrong type throws even on a non-null display,
        // where nothing else happens.
        VideoFrameReleaseHelper vfrHelper =
                (VideoFrameReleaseHelper) this.target;
        // Only a null display is acted on: the failure to read the refresh rate is logged as a
        // warning.
        if (display != null) {
            // ExoPlayer's shrunk VideoFrameReleaseHelper fields k and l are private in the served ExoPlayer (its own display listener sets them itself).
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // -9223372036854775807 is Long.MIN_VALUE + 1, the value ExoPlayer uses as
            // C.TIME_UNSET. Both fields are reset whenever the rate cannot be read.
            // ExoPlayer's shrunk VideoFrameReleaseHelper fields k and l are private in the served ExoPlayer (its own display listener resets them itself).
        }
    }

    @Override
    public final void run() {
        // Kind 0 saves the current download through the episode holder's outer repository; every
        // other kind saves currentItem through the AdUnitDefaults' outer repository.
        switch (kind) {
            case 0: {
                EpisodeAdapter.EpisodeViewHolder localAdapterHolder = (EpisodeAdapter.EpisodeViewHolder) target;

                localAdapterHolder.outer.episodeRepository.save(localAdapterHolder.outer.currentDownload);
                break;
            }
            default: {
                AdUnitConfig.AdUnitDefaults aAdUnitDefaults =
                        (AdUnitConfig.AdUnitDefaults) target;
                aAdUnitDefaults.outer.repository.save(aAdUnitDefaults.outer.currentItem);
                break;
            }
        }
    }

    @Override
    public final Object then(Task task) {
        // Target must be the FirebaseRemoteConfig instance whose cache and A/B testing fields are
        // updated when the task succeeds.
        FirebaseRemoteConfig mineRemoteConfig = (FirebaseRemoteConfig) target;

        Task task3 = task;

        boolean isSuccessful = task3.isSuccessful();
        // A failed task returns false without touching the cache or the A/B testing state.
        if (isSuccessful) {
            ConfigCacheClient configcacheclient = mineRemoteConfig.d;
            // Field c is replaced with an already-completed null task under the cache client's own
            // lock, so other code that synchronizes on it sees the change as a whole.
            synchronized (configcacheclient) {
                configcacheclient.c = Tasks.forResult(null);
            }
            // b.a() runs outside that lock, after c has been replaced.
            configcacheclient.b.a();
            // A null result skips the A/B update and is only logged; the method still returns
            // true.
            if (task3.getResult() != null) {
                JSONArray jSONArray = ((ConfigContainer) task3.getResult()).d;
                FirebaseABTesting regularABTesting = mineRemoteConfig.b;
                if (regularABTesting != null) {
                    // Parse and update failures are logged, JSON problems as errors and
                    // AbtException as warnings, and neither changes the true result.
                    try {
                        regularABTesting.b(FirebaseRemoteConfig.b(jSONArray));
                    } catch (JSONException jSONException) {
                        android.util.Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", jSONException);
                    } catch (AbtException abtException) {
                        android.util.Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", abtException);
                    }
                }
            } else {
                android.util.Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onSDKInterceptComplete(final Status status) {
        // Forwards the Events target and the intercept status to MainPaysheetViewModel.y.
        MainPaysheetViewModel.y(
                (Events) target,
                status
        );
    }

    @Override
    public final void onUpdateClientConfig() {
        // Passes the MainPaysheetViewModel target to its static r when the client config is
        // updated.
        MainPaysheetViewModel.r(
                (MainPaysheetViewModel) target
        );
    }
}
