package app.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.pelnovik.R;
import com.pelnovik.ui.downloadmanager.service.DownloadService;
import com.pelnovik.ui.downloadmanager.ui.DownloadsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.ImageUtils;
import cast.CastMedia;
import genres.Genre;
import helpers.DialogUtils;
import media.MediaItem;
import session.UserSession;

/**
 * The search tab's title list: one adapter serves both the latest list and the results list, so it
 * shows whichever titles were handed to it last (the results of a query, or the latest titles). A row opens its
 * title's details; its holder also plays (on a connected cast session, else in the player), downloads or opens a
 * title once a rewarded ad that gates the action has run.
 */
public class AdUnitConfig extends RecyclerView.Adapter<AdUnitConfig.AdUnitDefaults> {
    public Context context;
    public UserSession settingsManager;
    public List<MediaItem> items = Collections.emptyList();
    /** The AppLovin rewarded ad that gates a row's action, when that network is the configured one. */
    public MaxRewardedAd maxRewardedAd;

    /** Shows {@code items} (kept as given, not copied); a null list shows nothing. */
    public void setItems(Context context, UserSession settingsManager, List<MediaItem> items) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.items = items == null ? Collections.<MediaItem>emptyList() : items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AdUnitDefaults onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false);
        return new AdUnitDefaults(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdUnitDefaults holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One title row: poster, title, kind and year, and its genres joined by commas. */
    public final class AdUnitDefaults extends RecyclerView.ViewHolder {
        public final AdUnitConfig owner = AdUnitConfig.this;
        /** The adapter, under the name the row's dialogs and ad callbacks read. */
        public final AdUnitConfig config = AdUnitConfig.this;
        public final ImageView poster;
        public final TextView title;
        public final TextView info;
        public final TextView genres;

        AdUnitDefaults(View view) {
            super(view);
            poster = view.findViewById(R.id.result_poster);
            title = view.findViewById(R.id.result_title);
            info = view.findViewById(R.id.result_info);
            genres = view.findViewById(R.id.result_genres);
        }

        void bind(MediaItem item) {
            title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
            String kind = kindLabel(item.getType());
            String year = item.getYear();
            info.setText(year == null || year.isEmpty() ? kind : kind + " · " + year);
            List<String> names = new ArrayList<>();
            if (item.getGenres() != null) {
                for (Genre genre : item.getGenres()) {
                    names.add(genre.getName());
                }
            }
            genres.setText(TextUtils.join(", ", names));
            ImageUtils.loadImage(itemView.getContext(), poster,
                    item.getPosterPath() != null ? item.getPosterPath() : item.getPosterUrl());
            itemView.setOnClickListener(new TitleClickListener(itemView.getContext(), item));
        }

        /** Plays the title's first link (on a connected cast session, else in the player); one without links opens its details. */
        public void playMedia(MediaItem item) {
            String link = firstLink(item);
            if (link == null) {
                openMedia(item);
                return;
            }
            CastSession session = DialogUtils.getCastSession(context());
            if (session != null && session.isConnected()) {
                startCast(item, link);
            } else {
                startStreaming(item, link, item.getTitle());
            }
        }

        /** Offers the link to the cast session's queue at this row; with no session (or no remote client) it plays here. */
        public void startCast(MediaItem item, String link) {
            CastSession session = DialogUtils.getCastSession(context());
            if (session == null || !CastMedia.showQueueMenu(context(), itemView, CastMedia.movieInfo(item, link), session)) {
                startStreaming(item, link, item.getTitle());
            }
        }

        /** Opens the link in the player. */
        public void startStreaming(MediaItem item, String link, String title) {
            ImageUtils.playStream(context(), link, item, settingsManager);
        }

        /** As {@link #startStreaming}. */
        public void startPlayback(MediaItem item, String link, String title) {
            startStreaming(item, link, title);
        }

        /** Hands the title to the download manager and shows the downloads; one without links opens its details. */
        public void downloadMedia(MediaItem item) {
            if (firstLink(item) == null) {
                openMedia(item);
                return;
            }
            context().startService(new Intent(context(), DownloadService.class).putExtra("movie", item));
            context().startActivity(new Intent(context(), DownloadsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

        /** Opens the title's details screen. */
        public void openMedia(MediaItem item) {
            new TitleClickListener(context(), item).onClick(itemView);
        }

        private Context context() {
            return context != null ? context : itemView.getContext();
        }

        private String firstLink(MediaItem item) {
            return item.getVideos() == null || item.getVideos().isEmpty() ? null : item.getVideos().get(0).getLink();
        }

        private String kindLabel(String type) {
            if ("serie".equals(type)) return itemView.getContext().getString(R.string.search_type_serie);
            if ("anime".equals(type)) return itemView.getContext().getString(R.string.search_type_anime);
            return itemView.getContext().getString(R.string.search_type_movie);
        }

        /** The quality choice dialog of a row's title, whose entries open the chosen link (SourceClickListener). */
        public static final class QualityListener {
            public final AdUnitDefaults defaults;

            public QualityListener(AdUnitDefaults defaults) {
                this.defaults = defaults;
            }
        }
    }
}
