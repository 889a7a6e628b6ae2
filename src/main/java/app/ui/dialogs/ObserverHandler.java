/*
 * Reacts to androidx Observer updates for one RecyclerView row and picks one of two jobs by type
 * number. Type 0 shows or hides a download progress bar and text for an episode row, based on a
 * ProgressEvent. Any other type attaches a three-column grid with the ContentAdapter and feeds it
 * the newly delivered PagedList.
 */
package app.ui.dialogs;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import content.ContentAdapter;
import androidx.paging.PagedList;
import app.databinding.RowSeasons2Binding;
import app.episodes.AdRequest2;
import app.progress.ProgressEvent;
import app.ui.ImageUtils;
import app.ui.SpacingItemDecoration;
import app.ui.category.CategoryAdapter;

public final class ObserverHandler implements Observer {
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final Object target;

    @Override
    public final void onChanged(Object o) {
        int type = this.type;
        Object target = this.target;
        RecyclerView.ViewHolder viewHolder = holder;
        // holder and target must match the chosen branch: an EpisodeViewHolder with an AdRequest2,
        // or a CategoryViewHolder with the RecyclerView to fill.
        switch (type) {
            case 0:
                {
                    EpisodeAdapter.EpisodeViewHolder episodeHolder = (EpisodeAdapter.EpisodeViewHolder) viewHolder;
                    AdRequest2 episode = (AdRequest2) target;
                    ProgressEvent event = (ProgressEvent) o;
                    RowSeasons2Binding binding = episodeHolder.binding;
                    // A null update, or an event that fails the test below (no media ID or
                    // downloaded count, another episode's ID compared as a string, or another
                    // device's ID), resets the bar to 0 and hides both the bar and the text.
                    if (event != null) {
                        // Only show progress for this episode on this device
                        if (event.getMediaId() != null && event.getDownloaded() != null
                                && event.getMediaId().equals(String.valueOf(episode.getId()))
                                && ImageUtils.getDeviceId(episodeHolder.this$0.context).equals(event.getDeviceId())) {
                            // Multiplying by 100.0 makes the division floating point: 250
                            // downloaded of 1000 gives 25.0, shown as 25. A total of 0 does not
                            // throw but gives infinity or NaN, which the int cast turns into
                            // Integer.MAX_VALUE or 0; a null total throws.
                            double percent = event.getDownloaded().intValue() * 100.0 / event.getTotal().intValue();
                            binding.progressBar.setVisibility(View.VISIBLE);
                            binding.progressBar.setProgress((int) percent);
                            String text = ImageUtils.formatProgress(
                                    android.support.v4.media.a_2.b(event, event.getTotal()), true);
                            binding.progressText.setVisibility(View.VISIBLE);
                            binding.progressText.setText(text);
                        } else {
                            binding.progressBar.setProgress(0);
                            binding.progressBar.setVisibility(View.GONE);
                            binding.progressText.setVisibility(View.GONE);
                        }
                    } else {
                        binding.progressBar.setProgress(0);
                        binding.progressBar.setVisibility(View.GONE);
                        binding.progressText.setVisibility(View.GONE);
                    }
                    return;
                }
            default:
                {
                    CategoryAdapter.CategoryViewHolder categoryHolder = (CategoryAdapter.CategoryViewHolder) viewHolder;
                    RecyclerView view = (RecyclerView) target;
                    PagedList result = (PagedList) o;
                    CategoryAdapter adapter;
                    // Layout and decoration are set on every update, before the adapter receives
                    // the new list and is attached.
                    view.setLayoutManager(new GridLayoutManager((adapter = categoryHolder.this$0).context, 3));
                    view.addItemDecoration(new SpacingItemDecoration(3, ImageUtils.dpToPx(adapter.context, 0)));
                    ContentAdapter contentAdapter = adapter.contentAdapter;
                    // The same contentAdapter instance owned by the category adapter is reused for
                    // each list delivered.
                    contentAdapter.setContent(result);
                    view.setAdapter(contentAdapter);
                    return;
                }
        }
    }

    public ObserverHandler(RecyclerView.ViewHolder holder, Object target, int type) {
        this.type = type;
        this.holder = holder;
        this.target = target;
    }
}
