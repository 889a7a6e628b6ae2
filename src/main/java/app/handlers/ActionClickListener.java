/*
 * Routes clicks from many list rows, dialogs and screens through one listener. Each instance
 * stores an action number and two untyped objects, and onClick casts them to the types that action
 * expects before acting. Most actions do one of three things: start another activity with an
 * Intent, fetch details on an RxJava io thread and hand the result to a launcher observer on the
 * main thread, or build a Dialog whose own buttons get further listeners. Several actions open
 * settings and then dismiss the dialog passed as payload.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.b_2;
import android.support.v4.media.d_2;
import android.support.v4.media.session.f_2;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;
import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.base.BaseActivity;
import com.pelnovik.ui.casts.CastDetailsActivity;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;
import com.pelnovik.ui.settings.SettingsActivity;
import com.pelnovik.ui.streaming.StreamingetailsActivity;
import com.pelnovik.ui.users.PhoneAuthActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;

import java.util.Objects;

import ads.SourceSelector;
import app.ads.AnimeDetailsLauncher;
import app.ads.CasterAdapter;
import app.ads.CommentsAdapter;
import app.ads.EpisodeDownloader;
import app.ads.EpisodesAdapter;
import app.ads.GenreAdapter;
import app.ads.ItemAdapter;
import app.ads.SerieDetailsLauncher;
import app.ads.StreamingDetailsLauncher;
import app.ads.TopTenAdapter;
import data.ApiRepository;
import app.listeners.CastListenerHost;
import app.cast.CastItem;
import app.model.category.Category;
import app.episodes.EpisodeItem;
import genres.Genre;
import models.Episode;
import media.MediaItem;
import accounts.ListResponse;
import app.records.EpisodeRecord;
import app.ads.MovieListAdapter;
import app.movies.MovieListCallbacks;
import app.playback.ItemActionHelper;
import app.search.DiscoverAdapter;
import app.search.DiscoverTransform;
import app.streaming.StreamingDetailsHost;
import app.ui.ImageUtils;
import app.ui.SpacingItemDecoration;
import app.ui.category.CategoryAdapter;
import app.ui.category.CategoryTransform;
import clicks.DialogDismissClick;
import app.ui.dialogs.ChangeObserver;
import app.ui.dialogs.DismissDialogClickListener;
import app.ui.dialogs.DismissDialogClickListener2;
import app.ui.dialogs.DismissDialogClickListener4;
import app.ui.dialogs.ObserverHandler;
import app.ui.dialogs.PaymentOptionClickListener;
import app.ui.home.DialogButtonListener;
import app.ui.home.SubscriptionStateObserver;
import helpers.DialogUtils;
import app.users.PhoneAuthListener;

// Shared click listener; the action number selects which screen's handler runs.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 16 have their own cases, and any other value
     * reaches the default branch.
     */
    public final int action;
    /**
     * Cast in onClick to the type the chosen action expects, such as a view holder, activity or
     * context. A mismatched pair of action and target ends in a ClassCastException on click, not
     * at construction.
     */
    public final Object target;
    /**
     * Second argument for the action, usually the clicked item or the Dialog to dismiss. It is
     * cast the same way as target.
     */
    public final Object payload;

    /**
     * Only stores the values; no check runs until a click arrives.
     */
    public ActionClickListener(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // Each case reads target and payload afresh, so one instance does the same thing on every
        // click.
        switch (action) {

            case 0: {
                DownloadMenu.ItemCallback callback = (DownloadMenu.ItemCallback) target;
                MenuEntry item = (MenuEntry) payload;
                // A null callback makes the click do nothing; otherwise the menu entry is passed
                // on unchanged.
                if (callback != null) {
                    callback.onItemSelected(item);
                }
                break;
            }

            case 1: {
                SubscriptionStateObserver observer = (SubscriptionStateObserver) target;
                ListResponse response = (ListResponse) payload;
                // The dialog is built on the observer's fragment activity, so requireActivity
                // throws if the fragment is no longer attached.
                final Dialog dialog = new Dialog(observer.fragment.requireActivity());
                final WindowManager.LayoutParams lpWindow = b_2.e(0,
                        f_2.b(dialog, 1, R.layout.dialog_confirm_cancel_subscription, true));
                DialogUtils.copyAttributes(dialog, lpWindow);
                // The dialog sizes to its content in both directions.
                lpWindow.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lpWindow.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // The get-code button's listener receives the observer, the subscription response
                // and this dialog together. The close button only gets a dismiss listener.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new PaymentOptionClickListener(observer, response, dialog, 1));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener4(dialog, 4));
                dialog.show();
                // The adjusted layout parameters are applied to the dialog's window after show.
                dialog.getWindow().setAttributes(lpWindow);
                break;
            }

            case 2: {
                EpisodeDownloader.EpisodeDownloadHandler handler = (EpisodeDownloader.EpisodeDownloadHandler) target;
                Dialog dialog = (Dialog) payload;
                EpisodeDownloader downloader = handler.outer;
                // Settings open from the downloader's own context, and then the payload dialog is
                // dismissed.
                downloader.context.startActivity(new Intent(downloader.context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }

            case 3: {
                EpisodesAdapter.EpisodeViewHolder holder = (EpisodesAdapter.EpisodeViewHolder) target;
                EpisodeItem item = (EpisodeItem) payload;
                // getType must not return null, since equals is called on it. "anime" fetches
                // through the account manager, "serie" through the repository, and any other type
                // does nothing.
                boolean equals = item.getType().equals("anime");
                EpisodesAdapter adapter = holder.outer;
                if (equals) {
                    // The request runs on the io scheduler, and the launcher receives the anime
                    // details on the main thread, where it may touch views.
                    adapter.accountManager.getAnimeDetails(String.valueOf(item.getMediaId())).toObservable().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsLauncher(holder));
                } else if (item.getType().equals("serie")) {
                    adapter.repository.getDetails(String.valueOf(item.getMediaId())).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SerieDetailsLauncher(holder));
                }
                break;
            }

            case 4: {
                ItemAdapter.ConstantsHolderK loader = (ItemAdapter.ConstantsHolderK) target;
                EpisodeRecord record = (EpisodeRecord) payload;
                ItemAdapter adapter = loader.outer;
                ApiRepository repository = adapter.apiRepository;
                String id = String.valueOf(record.getId());
                // The current user must be present, since its token is read without a check. The
                // episode id and token go to fetchEpisode, whose result StreamingDetailsLauncher
                // handles.
                String token = adapter.settingsProvider.getCurrentUser().getToken();
                d_2.g(repository.service.fetchEpisode(id, token).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(new StreamingDetailsLauncher(loader));
                break;
            }

            case 5: {
                CasterAdapter.CasterViewHolder holder = (CasterAdapter.CasterViewHolder) target;
                CastItem item = (CastItem) payload;
                CasterAdapter adapter = holder.outer;
                Intent intent = new Intent(adapter.context, CastDetailsActivity.class);
                // The cast item is sent as a Parcelable extra under "cast", so its runtime class
                // must implement Parcelable or the cast throws.
                intent.putExtra("cast", (android.os.Parcelable) item);
                adapter.context.startActivity(intent);
                break;
            }

            case 6: {
                TopTenAdapter.TopTenViewHolder holder = (TopTenAdapter.TopTenViewHolder) target;
                MediaItem item = (MediaItem) payload;
                TopTenAdapter adapter = holder.outer;
                // Top-ten items open the anime details screen with the item under the "movie"
                // extra.
                Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", item);
                adapter.context.startActivity(intent);
                break;
            }

            case 7: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                MediaItem item = (MediaItem) payload;
                // Delegates to ImageUtils.openMedia with the activity's settings manager and the
                // kind "movie".
                ImageUtils.openMedia(activity, item, activity.settingsManager, "movie");
                break;
            }

            case 8: {
                MovieListAdapter.ViewHolder holder = (MovieListAdapter.ViewHolder) target;
                MediaItem item = (MediaItem) payload;
                // Details for the item's id load off the main thread. MovieListCallbacks, built
                // with this holder, receives them on the main thread.
                holder.outer.repository.getDetails(item.getId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MovieListCallbacks(holder));
                break;
            }

            case 9: {
                CategoryAdapter.CategoryViewHolder holder = (CategoryAdapter.CategoryViewHolder) target;
                Category category = (Category) payload;
                CategoryAdapter adapter = holder.outer;
                // Builds a bottom-anchored, full-screen dialog listing the titles of one category.
                final Dialog dialog = new Dialog(adapter.context);
                WindowManager.LayoutParams lp = b_2.e(0,
                        f_2.b(dialog, 1, R.layout.dialog_movies_by_genres, false));
                DialogUtils.copyAttributes(dialog, lp);
                // The full-screen sheet is anchored to the bottom edge.
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(category.getName());
                MutableLiveData<String> liveData = adapter.categoryId;
                // The id is set before switchMap, so the transform sees the current category once
                // the observer attaches. The MutableLiveData belongs to the adapter, so it keeps
                // the last id between clicks.
                liveData.setValue(String.valueOf(category.getId()));
                LiveData data = Transformations.switchMap(liveData, new CategoryTransform(adapter, 0));
                ObserverHandler observer = new ObserverHandler(holder, recyclerView, 1);
                // The adapter's context must be a BaseActivity, because it serves as the lifecycle
                // owner here.
                data.observe((BaseActivity) adapter.context, observer);
                // Removing the observer on dismiss stops results from reaching the list of a
                // closed dialog. Without it, the observer would stay registered as long as the
                // activity lives.
                dialog.setOnDismissListener(d -> data.removeObserver(observer));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener2(dialog, 11));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;
            }

            case 10: {
                Context context = (Context) target;
                Dialog dialog = (Dialog) payload;
                // Same settings-then-dismiss step as the other actions, but with a plain Context
                // as target.
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }

            case 11: {
                DiscoverAdapter.DiscoverViewHolder holder = (DiscoverAdapter.DiscoverViewHolder) target;
                Genre genre = (Genre) payload;
                DiscoverAdapter adapter = holder.outer;
                // Builds the same bottom-anchored, full-screen dialog as the category action, here
                // for one genre.
                Dialog dialog = new Dialog(adapter.context);
                WindowManager.LayoutParams lp = b_2.e(0,
                        f_2.b(dialog, 1, R.layout.dialog_movies_by_genres, false));
                DialogUtils.copyAttributes(dialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(genre.getName());
                MutableLiveData<String> liveData = adapter.genreId;
                // Each genre click sets the adapter's genre id before switchMap, so
                // DiscoverTransform works on that id.
                liveData.setValue(String.valueOf(genre.getId()));
                LiveData data = Transformations.switchMap(liveData, new DiscoverTransform(holder, 0));
                BaseActivity activity = (BaseActivity) adapter.context;
                GenreAdapter genreAdapter = adapter.imageOptions;
                // Fails at once if the discover adapter has no genre adapter, before that adapter
                // is wired as both observer target and list adapter.
                Objects.requireNonNull(genreAdapter);
                ChangeObserver observer = new ChangeObserver(genreAdapter, 8);
                data.observe(activity, observer);
                dialog.setOnDismissListener(d -> data.removeObserver(observer));
                // Results show in a four-column grid, with a SpacingItemDecoration built from 3
                // and a spacing from ImageUtils.getSpacing.
                recyclerView.setLayoutManager(new GridLayoutManager(adapter.context, 4));
                recyclerView.addItemDecoration(new SpacingItemDecoration(3, ImageUtils.getSpacing(adapter.context, 0)));
                recyclerView.setAdapter(genreAdapter);
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener2(dialog, 13));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;
            }

            case 12: {
                CastListenerHost.CastController controller = (CastListenerHost.CastController) target;
                Dialog dialog = (Dialog) payload;
                CastListenerHost host = controller.outer;
                // Settings open from the cast host's context, and then the payload dialog is
                // dismissed.
                host.context.startActivity(new Intent(host.context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }

            case 13: {
                StreamingDetailsHost.ClickHandler handler = (StreamingDetailsHost.ClickHandler) target;
                MediaItem item = (MediaItem) payload;
                StreamingDetailsHost host = handler.outer;
                // The item goes under the "movie" extra to the streaming details screen.
                Intent intent = new Intent(host.context, StreamingetailsActivity.class);
                intent.putExtra("movie", item);
                host.context.startActivity(intent);
                break;
            }

            case 14: {
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                Dialog dialog = (Dialog) payload;
                // The activity itself starts settings before dismissing the payload dialog.
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                dialog.dismiss();
                break;
            }

            case 15: {
                PhoneAuthActivity activity = (PhoneAuthActivity) target;
                // Here payload is the entered code as a String.
                String code = (String) payload;
                // An empty phone field only shows a toast, and no credential is built.
                if (activity.binding.editPhone.getText().toString().isEmpty())
                    Toast.makeText(activity, R.string.phone_is_empty, Toast.LENGTH_SHORT).show();
                else {
                    // The credential pairs the verification id stored on the activity with the
                    // entered code. PhoneAuthListener receives the completion of the resulting
                    // Firebase auth task.
                    PhoneAuthCredential credential = PhoneAuthCredential.Q(activity.verificationId, code);
                    FirebaseAuth.getInstance().d(credential).addOnCompleteListener(new PhoneAuthListener(activity));
                }
                break;
            }

            case 16: {
                ItemActionHelper.ViewHolder holder = (ItemActionHelper.ViewHolder) target;
                Episode episode = (Episode) payload;
                ItemActionHelper helper = holder.outer;
                // Builds a confirmation dialog for removing an episode from watching history.
                Dialog dialog = new Dialog(helper.context);
                WindowManager.LayoutParams lp = b_2.e(0,
                        f_2.b(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                DialogUtils.copyAttributes(dialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                TextView textViewTitle = (TextView) dialog.findViewById(R.id.movietitle);
                TextView textViewGO = (TextView) dialog.findViewById(R.id.text_overview_label);
                String status = episode.type;
                byte b10 = -1;
                // The hash test only narrows the choice, and equals decides. b10 ends as 0 for
                // type "1", 1 for "anime" and -1 otherwise; a null type throws here.
                int code = status.hashCode();
                if (code != 49) {
                    if (code == 92962932 && status.equals("anime"))
                        b10 = 1;
                } else if (status.equals("1"))
                    b10 = 0;
                // Types "1" and "anime" get the series name in front: serieName "Show" and title
                // "Ep 2" give "Show : Ep 2". Other types show the title alone.
                if (b10 != 0 && b10 != 1)
                    textViewTitle.setText(episode.getTitle());
                else
                    textViewTitle.setText(episode.serieName + " : " + episode.getTitle());
                Context context = helper.context;
                // The question is built from two string resources around the episode title, joined
                // by single spaces.
                textViewGO.setText(context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + episode.getTitle() + " " + context.getString(R.string.from_history));
                // The delete view gets a DialogButtonListener with action 12, a handler wrapping
                // the helper, the episode and this dialog. The cancel and close views get dismiss
                // listeners.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogButtonListener(12, new ItemActionHelper.Handler(helper), episode, dialog));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissClick(dialog, 19));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 20));
                break;
            }

            default: {
                // Any other action number hands target, payload and the clicked view to a static
                // method on the target's class, with target and payload cast to that class's
                // types.
                com.ironsource.sdk.k.e_2.b((com.ironsource.sdk.k.e_2) target, (com.ironsource.sdk.k.e_2.b_2) payload, v);
                break;
            }
        }
    }
}
