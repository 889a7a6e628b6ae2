/*
 * Receives an episode's stream response and decides how to play it: it first checks the first
 * item's stream list, then either lets the user pick a quality, opens an embed page, fetches
 * qualities or opens the player. The order is fixed: the quality-chooser setting wins, then the
 * episode's embed flag, then its quality flag. Subscription, completion and errors are ignored, so
 * a failed request shows nothing.
 */
package app.ads;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.pelnovik.R;
import com.pelnovik.ui.player.activities.EmbedActivity;

import org.jetbrains.annotations.NotNull;

import reactive.ItemHandler;
import app.episodes.EpisodeItem;
import responses.CommentsResponse;
import io.reactivex.rxjava3.disposables.Disposable;
import app.ui.DialogHelper;
import app.episodes.AdRequest2;

public final class SourcesObserver implements ItemHandler {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final EpisodeItem episode;
    public final String url;

    public SourcesObserver(EpisodesAdapter.EpisodeViewHolder holder, EpisodeItem episode, String url) {
        this.holder = holder;
        this.episode = episode;
        this.url = url;
    }


    @Override
    public final void onNext(@NotNull Object responseO) {
        var response = (CommentsResponse) responseO;
        // Only the first item of the response is examined. A null or empty stream list shows the
        // no-stream dialog and stops, and an empty item list throws IndexOutOfBoundsException.
        if (response.<AdRequest2>getItems().get(0).getStreams() == null || response.<AdRequest2>getItems().get(0).getStreams().isEmpty()) {
            DialogHelper.showNoStreamDialog(holder.outer.context);
            return;
        }
        if (holder.outer.config.getSettings().getQualityChooser() == 1) {
            // One label per stream in stream order, so the index of the tapped label equals the
            // stream index; for example, three streams give labels at 0, 1 and 2.
            String[] qualities = new String[response.<AdRequest2>getItems().get(0).getStreams().size()];
            for (int i = 0; i < response.<AdRequest2>getItems().get(0).getStreams().size(); i++) {
                qualities[i] = String.valueOf(response.<AdRequest2>getItems().get(0).getStreams().get(i).getQuality());
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(holder.outer.context, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);

            builder.setItems(qualities, new StreamChoiceClickListener(this, this.episode, response, 1));

            builder.show();
        } else if (episode.getEmbed().equals("1")) {
            var intent = new Intent(holder.outer.context, EmbedActivity.class);
            intent.putExtra("link", url);
            holder.outer.context.startActivity(intent);
        } else if (episode.getQualityFlag() == 1 ) {
            EpisodesAdapter.EpisodeViewHolder.fetchQualities(holder, episode);
        } else {
            EpisodesAdapter.EpisodeViewHolder.openPlayer(holder, episode, episode.getLink());
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable subscription) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
