/*
 * Reacts to LiveData changes with one of four behaviours chosen by kind, casting holder and view
 * to the types that branch expects. Kinds 0 and 1 take a PagedList and attach it to a
 * RecyclerView. Kind 0 uses a one-column list and HomeFragment2's adapter, and kind 1 uses a
 * three-column grid and a GridModeHost's adapter. Kind 2 and the default take a ProgressEvent and
 * show how far the current user is through one episode. They update either an episode item binding
 * or SerieDetailsActivity's progress views. Holder or view objects of the wrong type for a kind
 * fail with ClassCastException on the first change.
 */
package app.ui.home;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbsEpisodeItemBinding;
import app.listeners.CastListeners;
import app.episodes.AdRequest2;
import models.Episode;
import app.progress.ProgressEvent;
import app.observers.GridModeHost;
import app.ui.ImageUtils;
import app.ui.SpacingItemDecoration;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import androidx.paging.PagedList;

public final class ViewUpdateObserver implements androidx.lifecycle.Observer {
    public final int kind;
    /**
     * Holder and view are untyped so one class serves every kind, and their runtime types must
     * match the kind chosen.
     */
    public final Object holder;
    public final Object view;

    public ViewUpdateObserver(
            final int typeParam,
            final Object holderParam,
            final Object paramView) {
        kind = typeParam;
        holder = holderParam;
        view = paramView;
    }

    @Override
    public void onChanged(final Object info) {
        switch (kind) {
            case 0: {
                HomeFragment2 fragment = (HomeFragment2) holder;
                RecyclerView recyclerView = (RecyclerView) view;

                PagedList contentResult = (PagedList) info;
                // A null list leaves the RecyclerView as it was. Each non-null change sets a new
                // layout manager and adds another SpacingItemDecoration before submitting the
                // list.
                if (contentResult != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                    recyclerView.addItemDecoration(new SpacingItemDecoration(1, ImageUtils.getDivider(fragment.requireActivity(), 0)));
                    recyclerView.setHasFixedSize(true);
                    fragment.adapter.submitList(contentResult);
                    recyclerView.setAdapter(fragment.adapter);
                }
                break;
            }
            case 1: {
                GridModeHost.GridModeObserver observer = (GridModeHost.GridModeObserver) holder;
                RecyclerView recyclerView = (RecyclerView) view;

                PagedList contentResult = (PagedList) info;
                GridModeHost host = observer.host;
                // The same 3 is given to the grid and to the spacing decoration.
                recyclerView.setLayoutManager(new GridLayoutManager(host.context, 3));
                recyclerView.addItemDecoration(new SpacingItemDecoration(3, ImageUtils.getDivider(host.context, 0)));
                host.adapter.submitList(contentResult);
                recyclerView.setAdapter(host.adapter);

                break;
            }
            case 2: {
                CastListeners.CastController controller = (CastListeners.CastController) holder;
                AdRequest2 episodeRecord = (AdRequest2) view;
                ProgressEvent progressEvent = (ProgressEvent) info;
                AbsEpisodeItemBinding binding = controller.binding;
                if (progressEvent != null) {
                    // Progress shows only when all of these hold: the event has an episode id and
                    // a position, the id equals this record's numeric id turned into a string, and
                    // the user id matches ImageUtils.getUserId for the host context. Any other
                    // event, including a null one, resets the bar to 0 and hides the bar and the
                    // remaining time.
                    if (progressEvent.getEpisodeId() != null && progressEvent.getPosition() != null && progressEvent.getEpisodeId().equals(String.valueOf(episodeRecord.getId())) && ImageUtils.getUserId(controller.host.context).equals(progressEvent.getUserId())) {
                        // Gives the percentage watched, truncated by the int cast: position 1234
                        // of duration 5000 gives 24.68, shown as 24. A zero duration gives
                        // Infinity, or NaN at position 0, which the cast turns into
                        // Integer.MAX_VALUE or 0.
                        double s = (progressEvent.getPosition().intValue() * 100.0) / (double) progressEvent.getDuration().intValue();
                        binding.progressBar.setVisibility(View.VISIBLE);
                        binding.progressBar.setProgress((int) s);
                        // The remaining-time text comes from a helper given the event and its
                        // duration, then formatted by ImageUtils.formatTime.
                        String str = ImageUtils.formatTime(android.support.v4.media.a_2.b(progressEvent, progressEvent.getDuration()), true);
                        binding.remainingTime.setText(str);
                        binding.remainingTime.setVisibility(View.VISIBLE);
                    } else {
                        binding.progressBar.setProgress(0);
                        binding.progressBar.setVisibility(View.GONE);
                        binding.remainingTime.setVisibility(View.GONE);
                    }
                } else {
                    binding.progressBar.setProgress(0);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.remainingTime.setVisibility(View.GONE);
                }
                break;
            }
            default: {
                SerieDetailsActivity activity = (SerieDetailsActivity) holder;

                Episode episode = (Episode) view;

                ProgressEvent progressEvent = (ProgressEvent) info;
                if (progressEvent != null) {
                    // updateProgressViews runs for every non-null event, before the match with
                    // this episode is checked.
                    activity.updateProgressViews();
                    // The match is the same as in kind 2, except that the event's episode id is
                    // compared directly with the string episode.id.
                    if (progressEvent.getEpisodeId() != null && progressEvent.getPosition() != null && progressEvent.getEpisodeId().equals(episode.id) && ImageUtils.getUserId(activity).equals(progressEvent.getUserId())) {
                        double p2 = (((double) progressEvent.getPosition().intValue()) * 100.0d) / ((double) progressEvent.getDuration().intValue());
                        // This branch also shows the enclosing progressLayout, which both hide
                        // branches set to GONE together with the bar and the remaining time.
                        activity.binding.progressLayout.setVisibility(View.VISIBLE);
                        activity.binding.progressBar.setVisibility(View.VISIBLE);
                        activity.binding.progressBar.setProgress((int) p2);
                        activity.binding.remainingTime.setText(ImageUtils.formatTime(android.support.v4.media.a_2.b(progressEvent, progressEvent.getDuration().intValue()), true));
                    } else {
                        activity.binding.progressBar.setProgress(0);
                        activity.binding.progressBar.setVisibility(View.GONE);
                        activity.binding.remainingTime.setVisibility(View.GONE);
                        activity.binding.progressLayout.setVisibility(View.GONE);
                    }
                } else {
                    activity.binding.progressBar.setProgress(0);
                    activity.binding.progressBar.setVisibility(View.GONE);
                    activity.binding.remainingTime.setVisibility(View.GONE);
                    activity.binding.progressLayout.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
