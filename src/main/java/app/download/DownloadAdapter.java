/*
 * A RecyclerView adapter that shows one row per AdCallback entry. Tapping a row goes through a
 * ClickDispatcher, and the view holder can then either open the add-download dialog or a bottom
 * sheet of download-app choices. startDownload builds DownloadParams from the launching intent,
 * the item and stored preferences, filling only fields that are still null. It then fills a
 * DownloadRequest from the shared mediaItem and runs a DownloadAction on the io scheduler.
 * Subscriptions are collected in the adapter's disposables.
 */
package app.download;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.support.v4.media.b_2;
import android.support.v4.media.session.f_2;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdmClickListener;
import data.ApiRepository;
import links.AdCallback;
import app.databinding.ItemDownloadBinding;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.extractor.Downloader;
import genres.Genre;
import app.handlers.OneDmClickListener;
import helpers.DialogUtils;
import app.listeners2.AddDownloadDialog;
import app.listeners2.DownloadParams;
import app.model.DownloadRequest;
import media.MediaItem;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import session.UserSession;
import settings.DownloadSettings;
import app.ui.dialogs.ClickDispatcher;
import app.ui.dialogs.DialogClickHandler;
import app.ui.dialogs.DismissDialogClickListener2;
import app.utils.AppHelper;
import app.utils.DownloadAction;

import com.pelnovik.R;

import java.util.Iterator;
import java.util.List;

public final class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.DownloadViewHolder> {
    /**
     * Must be a FragmentActivity, because startDownload casts it to one to reach the support
     * fragment manager and the launching intent.
     */
    public Context activity;
    public List<AdCallback> items;
    /**
     * Must be set before any startDownload call, which reads its genres, id, title, poster and
     * other details.
     */
    public MediaItem mediaItem;
    /**
     * Holds the subscription of each DownloadAction run so they can all be disposed together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public UserSession session;
    public DownloadRequest downloadRequest;


    public media.MediaItem mediaSource;
    public Downloader extractor ;
    public String selectedTitle;
    public Context context;
    public Downloader downloader;
    public UserSession settingsManager;

    /**
     * Sets nothing, so items stays null and getItemCount reports 0 until the public fields are
     * assigned.
     */
    public DownloadAdapter( ) {

    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    /**
     * Writes the params into a Parcel and reads them back, so the returned object is rebuilt from
     * the parcel rather than being the intent's own instance. The finally block recycles the
     * parcel even if reading throws.
     */
    private static DownloadParams copyParams(DownloadParams source) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(source, 0);
            parcel.setDataPosition(0);
            return parcel.readParcelable(DownloadParams.class.getClassLoader());
        } finally {
            parcel.recycle();
        }
    }


    @Override
    public void onBindViewHolder(@NonNull DownloadViewHolder holder, int position) {
        AdCallback item = this.items.get(position);
        holder.bind(item);
    }


    @Override
    public DownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passes false for attachToParent because RecyclerView attaches the row itself.
        ItemDownloadBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_download, parent, false);
        return new DownloadViewHolder(binding);
    }

    public final class DownloadViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemDownloadBinding binding;
        /**
         * outer, owner and adapter all hold the same enclosing adapter.
         */
        public final DownloadAdapter outer = DownloadAdapter.this;
        public final DownloadAdapter owner = DownloadAdapter.this;

        public DownloadViewHolder(ItemDownloadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public DownloadAdapter getAdapter(){
            return DownloadAdapter.this;
        }

        /**
         * Reads and writes the enclosing adapter's mediaItem, selectedTitle, downloadRequest and
         * disposables.
         */
        public final void startDownload(AdCallback item,String inner_link) {
            // Leaves selectedTitle as the last genre's name. With no genres it keeps whatever
            // value it had before.
            Iterator<Genre> it = mediaItem.getGenres().iterator();
            while (it.hasNext()) {
                Genre genre = it.next();
                selectedTitle = genre.getName();
            }

            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();

            // The tag lookup stops a second copy of the dialog from being added while one is
            // already attached. Even when one is found, the request below is still built and the
            // action still runs.
            AddDownloadDialog dialog = (AddDownloadDialog) fm.findFragmentByTag("add_download_dialog");

            if (dialog == null) {
                Intent intent = ((FragmentActivity) activity).getIntent();
                DownloadParams params = intent != null
                        ? (DownloadParams)intent.getParcelableExtra("init_params")
                        : null;

                if (params == null) {
                    params = new DownloadParams();
                } else {
                    // Edits below then go to the rebuilt copy, not to the object held by the
                    // intent.
                    params = copyParams(params);
                }

                DownloadSettings settings = AppHelper.getImageLoader(activity);
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

                // Each field is filled only when still null, so any value from the "init_params"
                // extra wins over the item, mediaItem and preference defaults.
                if (params.url == null) {
                    params.url = inner_link;
                }
                // An empty user agent or cookie is treated like a missing one and leaves the field
                // null.
                if (item.getUserAgent() != null && !item.getUserAgent().isEmpty() && params.userAgent == null) {
                    params.userAgent = item.getUserAgent();
                }
                if (item.getCookie() != null && !item.getCookie().isEmpty() && params.cookie == null) {
                    params.cookie = item.getCookie();
                }
                if (params.referer == null) {
                    params.referer = "0";
                }
                if (params.mediaId == null) {
                    params.mediaId = mediaItem.getId();
                }
                // File name: the title with everything but letters, digits, '_' and '-' removed
                if (params.fileName == null) {
                    // For example, "Spider-Man: No Way Home" becomes "Spider-ManNoWayHome". Spaces
                    // and punctuation other than '_' and '-' are dropped.
                    params.fileName = mediaItem.getTitle().replaceAll("[^a-zA-Z0-9_-]", "");
                }
                if (params.title == null) {
                    params.title = mediaItem.getTitle();
                }
                if (params.posterPath == null) {
                    params.posterPath = mediaItem.getPosterPath();
                }
                if (params.dirPath == null) {
                    params.dirPath = Uri.parse(settings.getDownloadDir());
                }
                // Preference defaults when unset: retry true, replace file false, unmetered only
                // false, one piece.
                if (params.retry == null) {
                    params.retry = prefs.getBoolean(
                            activity.getString(R.string.add_download_retry_flag),
                            true
                    );
                }
                if (params.replaceFile == null) {
                    params.replaceFile = prefs.getBoolean(
                            activity.getString(R.string.add_download_replace_file_flag),
                            false
                    );
                }
                if (params.unmeteredConnectionsOnly == null) {
                    params.unmeteredConnectionsOnly = prefs.getBoolean(
                            activity.getString(R.string.add_download_unmetered_only_flag),
                            false
                    );
                }
                if (params.numPieces == null) {
                    params.numPieces = prefs.getInt(
                            activity.getString(R.string.add_download_num_pieces),
                            1
                    );
                }

                // Finally show the dialog
                DialogFragment newDialog = AddDownloadDialog.newInstance(params);
                newDialog.show(fm, "add_download_dialog");
            }

            // The media id is passed as both of the first two arguments. The last argument is an
            // empty string.
            downloadRequest = new DownloadRequest(
                    mediaItem.getId(),
                    mediaItem.getId(),
                    mediaItem.getPosterPath(),
                    mediaItem.getTitle(),
                    "");


            downloadRequest.status = "0";

            downloadRequest.setBackdropPath(mediaItem.getBackdropPath());
            downloadRequest.setOverview(mediaItem.getOverview());
            downloadRequest.setReleaseDate(mediaItem.getReleaseDate());
            downloadRequest.voteAverage = mediaItem.getVoteAverage();
            downloadRequest.setLink(item.getLink());
            // Either the last genre name from the loop above or the previous value.
            downloadRequest.genre = selectedTitle;
            downloadRequest.setOriginalName(mediaItem.getOriginalName());

            // Runs DownloadAction with this holder and code 5 off the main thread. The returned
            // Disposable is kept in the adapter's composite.
            Disposable disposable = Completable.fromAction(
                    new DownloadAction(this,5)
            )
                    .subscribeOn(Schedulers.io())
                    .subscribe();
            disposables.add(disposable);
        }

        public void showOptionsDialog(AdCallback item,String link){
            // Uses the adapter's activity as the dialog context.
            Dialog dialog = new Dialog(getAdapter().activity);
            WindowManager.LayoutParams lp = b_2.e(0, f_2.b(dialog, 1, R.layout.dialog_download_options, false));
            DialogUtils.copyWindowAttributes(dialog, lp);
            // The dialog fills the window from the bottom.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            // All three option rows and bt_close are looked up in the dialog's content view, so
            // dialog_download_options must contain these ids.
            LinearLayout viewWithADM = dialog.findViewById(R.id.withAdm);
            LinearLayout viewWithApp = dialog.findViewById(R.id.withApp);
            LinearLayout viewWith1DM = dialog.findViewById(R.id.with1DM);



            // Each listener receives the chosen link and the dialog. The in-app choice also
            // receives the item.
            viewWithADM.setOnClickListener(new AdmClickListener(this,link,dialog,1));
            viewWith1DM.setOnClickListener(new OneDmClickListener(this,link,dialog,1));
            viewWithApp.setOnClickListener(new DialogClickHandler(this,(Object) item,link,dialog,4));



            // The layout params are applied after show, once the window is showing. The show and
            // apply steps then run a second time after the close listener is set.
            dialog.show();
            dialog.getWindow().setAttributes(lp);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener2(dialog, 8));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        }

        public void bind(AdCallback item){
            // Each row shows the item's name. A tap hands the holder and item to ClickDispatcher
            // with code 9.
            binding.label.setText(item.getName());
            binding.container.setOnClickListener(new ClickDispatcher(9,this,item));
        }

        /** Opens {@code holder}'s options dialog on {@code link}, the quality a picker chose for {@code item}. */
        public static void showOptionsDialog(DownloadViewHolder holder, AdCallback item, String link) {
            holder.showOptionsDialog(item, link);
        }
        /** The list, as the dispatchers name it. */
        public final DownloadAdapter adapter = DownloadAdapter.this;
    }
}
