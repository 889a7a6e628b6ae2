/*
 * Shows upcoming titles in recycler rows. setTitles replaces the list and redraws every row;
 * onBindViewHolder fills one row's poster, title, release date and overview, and makes a tap open
 * UpcomingTitlesActivity with that title's id under "upcoming". Each holder looks up its row's
 * views once, so rebinding reuses them.
 */
package com.pelnovik.ui.upcoming;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;

import java.util.Collections;
import java.util.List;

import app.ui.ImageUtils;
import upcoming.UpcomingTitle;

/** The upcoming titles, one row each: poster, title, release date and overview; a row opens its title's screen. */
public final class UpcomingAdapter extends RecyclerView.Adapter<UpcomingAdapter.UpcomingHolder> {
    /**
     * Starts empty, so the list shows no rows before the first setTitles call.
     */
    private List<UpcomingTitle> titles = Collections.emptyList();

    public void setTitles(List<UpcomingTitle> titles) {
        // A null list becomes the empty list, so getItemCount and get never read null; any other
        // list is stored as given.
        this.titles = titles == null ? Collections.<UpcomingTitle>emptyList() : titles;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public UpcomingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UpcomingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upcoming, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UpcomingHolder holder, int position) {
        UpcomingTitle title = titles.get(position);
        holder.title.setText(title.getTitle());
        // The release date is the format argument of the upcoming_release string.
        holder.date.setText(holder.itemView.getContext().getString(R.string.upcoming_release, title.getReleaseDate()));
        holder.overview.setText(title.getOverview());
        ImageUtils.loadImage(holder.itemView.getContext(), holder.poster, title.getPosterPath());
        // The listener captures this position's title, so a recycled row gets a new listener on
        // each bind and never opens a stale title.
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(
                new Intent(v.getContext(), UpcomingTitlesActivity.class).putExtra("upcoming", title.getId())));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    static final class UpcomingHolder extends RecyclerView.ViewHolder {
        final ImageView poster;
        final TextView title;
        final TextView date;
        final TextView overview;

        UpcomingHolder(View view) {
            super(view);
            poster = view.findViewById(R.id.poster);
            title = view.findViewById(R.id.title);
            date = view.findViewById(R.id.date);
            overview = view.findViewById(R.id.overview);
        }
    }
}
