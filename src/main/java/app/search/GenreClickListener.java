package app.search;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.GenreAdapter;
import app.ui.ImageUtils;
import app.ui.SpacingItemDecoration;
import app.ui.dialogs.DialogDismissListener;
import genres.Genre;
import media.MediaItem;
import storage.ContentCache;
import storage.PagedSourceFactory;

import com.pelnovik.R;

import java.util.Objects;

/**
 * A genre card's click: opens a full-screen dialog listing the genre's titles, four a row, paged
 * from the server as the list scrolls. The genre's id goes into the adapter's live value, and the
 * titles follow it until the dialog closes.
 */
public final class GenreClickListener implements View.OnClickListener {
    public final DiscoverAdapter adapter;
    public final Genre genre;

    public GenreClickListener(DiscoverAdapter adapter, Genre genre) {
        this.adapter = adapter;
        this.genre = genre;
    }

    @Override
    public void onClick(View view) {
        GenreAdapter genreAdapter = adapter.imageOptions;
        // Throws before anything is shown if the adapter was made without a genre adapter.
        Objects.requireNonNull(genreAdapter);
        Dialog dialog = new Dialog(adapter.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_movies_by_genres);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(genre.getName());
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
        recyclerView.setLayoutManager(new GridLayoutManager(adapter.context, 4));
        recyclerView.addItemDecoration(new SpacingItemDecoration(3, ImageUtils.getSpacing(adapter.context, 0)));
        recyclerView.setAdapter(genreAdapter);

        ContentCache cache = new ContentCache(adapter.imageLoader.api);
        adapter.liveTitle.setValue(String.valueOf(genre.getId()));
        LiveData<PagedList<MediaItem>> titles = Transformations.switchMap(adapter.liveTitle,
                id -> new LivePagedListBuilder<>(new PagedSourceFactory(cache, "genres/" + id), genreTitlesConfig()).build());
        LifecycleOwner owner = (LifecycleOwner) adapter.context;
        titles.observe(owner, list -> genreAdapter.submitList(list));
        dialog.setOnDismissListener(d -> titles.removeObservers(owner));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 7));
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** Pages of 12 titles, fetched 12 ahead. */
    static PagedList.Config genreTitlesConfig() {
        return new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(12)
                .setPrefetchDistance(12)
                .setInitialLoadSizeHint(12)
                .build();
    }
}
