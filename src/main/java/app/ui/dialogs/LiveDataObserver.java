/*
 * Observes LiveData for several screens: kind chooses the branch, owner holds the screen, and
 * extra holds a second value that the branch needs. The resume branch fills the resume row of
 * AnimeDetailsActivity, and the download branch republishes lists once the database exists. The
 * search branch updates the results and the empty view, and the last two branches hand events to
 * payment activities. The constructor takes the kind first, then owner and extra.
 */
package app.ui.dialogs;

import android.view.View;

import androidx.lifecycle.Observer;

import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.downloadmanager.core.storage.AppDatabase;
import com.stripe.android.paymentsheet.PaymentOptionContract;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.view.PaymentFlowActivity;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Objects;

import downloads.DownloadStore;
import models.Episode;
import media.MediaItem;
import outcomes.Outcome;
import paging.ContentDiffer;
import androidx.paging.PagedList;
import results.ResultsFragment;
import results.ResultsQueryListener;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class LiveDataObserver implements Observer {
    /**
     * Chooses the branch in onChanged; any value outside 0 to 3 reaches the default branch.
     */
    public final int kind;

    public final Object owner;
    /**
     * Branch-specific data: the MediaItem, the AppDatabase, the query string, the contract args or
     * a List, for kind 0 through to the default branch.
     */
    public final Object extra;

    @Override
    public final void onChanged(Object model) {
        switch (kind) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) owner;
                MediaItem post = (MediaItem) extra;

                Episode episode = (Episode) model;
                // A null episode means there is nothing to resume, so the row is hidden.
                if (episode != null) {
                    activity.binding.resumeContainer.setVisibility(View.VISIBLE);
                    activity.binding.resumeTitle.setText(episode.getEpisodeName());
                    // Source mode 1 looks the episode up by numeric id and observes it for the
                    // activity's lifecycle; episodeId must parse as an int, or parseInt throws
                    // NumberFormatException.
                    if (activity.settingsManager.get().getSourceMode() == 1) {
                        activity.repository.findEpisode(Integer.parseInt(episode.episodeId)).observe(activity, new DialogCallback(0, activity, episode));
                    } else {
                        // Other modes fetch the episode by id string with the API token on the io
                        // scheduler, with results delivered on the main thread to EpisodeObserver.
                        activity.repository.fetchEpisode(String.valueOf(episode.episodeId), activity.settingsManager.get().apiToken)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        new AnimeDetailsActivity.EpisodeObserver(
                                                activity,
                                                episode
                                        )
                                );
                    }

                    // The click handler is set whichever source is used, and it gets the series
                    // item and the episode.
                    activity.binding.resumeButton.setOnClickListener(new ActionClickHandler(0, activity, post, episode));
                } else {
                    activity.binding.resumeContainer.setVisibility(View.GONE);
                }

                break;
            }
            case 1: {
                DownloadStore downloadLiveData = (DownloadStore) owner;
                AppDatabase aAppDatabase = (AppDatabase) extra;
                List data = (List) model;

                // Lists that arrive before databaseCreated holds a non-null value are dropped, not
                // queued; postValue lets this run off the main thread.
                if (aAppDatabase.databaseCreated.getValue() != null) {
                    downloadLiveData.downloads.postValue(data);
                }
                break;
            }
            case 2: {
                ResultsQueryListener search = (ResultsQueryListener) owner;
                String query = (String) extra;
                PagedList listModel = (PagedList) model;

                // A null PagedList leaves the adapter and the empty view as they were.
                if (listModel != null) {
                    ResultsFragment fragment = search.fragment;
                    fragment.adapter.submitList(listModel);
                    ContentDiffer differ = fragment.adapter.differ;
                    // Emptiness is checked on the differ's snapshot when one exists and on its
                    // current list otherwise; if both are null, requireNonNull throws.
                    AbstractCollection items = differ.snapshot;
                    if (items == null) {
                        items = differ.currentList;
                    }
                    Objects.requireNonNull(items);
                    if (items.isEmpty()) {
                        fragment.binding.emptyView.setVisibility(View.VISIBLE);
                        // For the query "abc" this shows "No Results found for abc".
                        fragment.binding.emptyText.setText(String.format("No Results found for %s", query));
                    } else {
                        fragment.binding.emptyView.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 3: {
                // Forwards the activity, its contract args and the sheet event to the static F.
                PaymentOptionsActivity.F(
                        (PaymentOptionsActivity) this.owner,
                        (PaymentOptionContract.Args) this.extra,
                        (BaseSheetViewModel.Event) model
                );
                break;
            }
            default: {
                // Any kind outside 0 to 3 forwards the activity, the list and the outcome to the
                // static n.
                PaymentFlowActivity.n(
                        (PaymentFlowActivity) this.owner,
                        (List) this.extra,
                        (Outcome) model
                );
            }
        }
    }

    public LiveDataObserver(
            int id,
            Object obj,
            Object ext) {
        this.kind = id;
        this.owner = obj;
        this.extra = ext;
    }
}
