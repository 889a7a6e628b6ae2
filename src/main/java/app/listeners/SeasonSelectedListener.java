/*
 * Rebuilds the episode list whenever a season is picked in the spinner. It marks a season as
 * selected, reruns the activity's checks, and reads the chosen MediaSourceGroup's id, number, name
 * and episodes. It then installs a fresh CommentsController as the episodes adapter, built from
 * the series and the activity's managers and repositories.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnovik.ui.seriedetails.SerieDetailsActivity;

import app.sources.MediaSourceGroup;
import media.MediaItem;

public final class SeasonSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SerieDetailsActivity activity;
    public final MediaItem serie;

    public SeasonSelectedListener(SerieDetailsActivity serieDetailsActivity, MediaItem mediaItem) {
        this.activity = serieDetailsActivity;
        this.serie = mediaItem;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // seasonSelected is set before runChecks, which sets checksPassed.
        this.activity.seasonSelected = true;
        this.activity.runChecks();
        if (!this.activity.checksPassed) {
            // finishAffinity finishes this activity and the activities below it in the same task.
            this.activity.finishAffinity();
        }
        // Spinner items must be MediaSourceGroup objects, or the cast throws ClassCastException.
        // The numeric id is turned into a string for the controller.
        MediaSourceGroup mediaSourceGroup = (MediaSourceGroup) adapterView.getItemAtPosition(i);
        String seasonId = String.valueOf(mediaSourceGroup.getId());
        String seasonNumber = mediaSourceGroup.getNumber();
        String seasonName = mediaSourceGroup.getName();
        this.activity.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(this.activity));
        // setHasFixedSize tells the RecyclerView that content changes do not change its own size.
        this.activity.binding.recyclerViewEpisodes.setHasFixedSize(true);
        // A new adapter replaces the old one on every selection, including the selection a Spinner
        // reports when it is first laid out.
        this.activity.episodesAdapter = new CommentsController(this.serie.getId(), seasonName, seasonId, seasonNumber, this.activity.authManager, this.activity.tokenManager, this.activity.settingsManager, this.activity.mediaRepository, this.serie.getName(), this.serie.getPosterPath(), this.activity.sharedPreferences, this.activity, this.serie.getBackdropPath(), this.activity.deviceManager, this.activity.menuHandler, this.activity.downloadRepository);
        // Episodes are assigned after construction and before the adapter is attached to the list.
        this.activity.episodesAdapter.episodeList = mediaSourceGroup.getEpisodes();
        this.activity.episodesAdapter.notifyDataSetChanged();
        this.activity.binding.recyclerViewEpisodes.setAdapter(this.activity.episodesAdapter);
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
