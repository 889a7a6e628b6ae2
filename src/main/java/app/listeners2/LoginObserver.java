package app.listeners2;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnovik.R;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.player.activities.ServerDetailObserver;
import com.pelnovik.ui.player.adapters.StreamChoiceAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.ImageUtils;
import app.ui.SpacingItemDecoration;
import auth.AuthResponse;
import links.AdCallback;
import media.MediaItem;

/**
 * One Observer for the answers that arrive after a signed-in request or a player's lookup, chosen by kind:
 * 3 the movie screen's favourite check, 5 a streaming channel's details in the player, 6 the player's animes of
 * the chosen genre.
 */
public final class LoginObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public LoginObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 3: {
                // Same rule as the anime screen: status code 1 means the movie is in the user's favourites.
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                AuthResponse answer = (AuthResponse) value;
                boolean favorite = answer != null && answer.getStatus() != null
                        && Integer.valueOf(1).equals(answer.getStatus().getCode());
                activity.isMovieFav = favorite;
                activity.binding.favoriteImage.setImageResource(favorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                break;
            }
            case 5: {
                // The channel's links, one row a server; a tap plays the channel.
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                MediaItem media = (MediaItem) value;
                if (media == null) {
                    break;
                }
                List<String> labels = new ArrayList<>();
                if (media.getVideos() != null) {
                    for (AdCallback video : media.getVideos()) {
                        labels.add(video.getServer() != null ? video.getServer() : video.getName());
                    }
                }
                StreamChoiceAdapter adapter = new StreamChoiceAdapter(position -> player.loadMediaItem(media));
                player.episodeAdapter = adapter;
                player.binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(player));
                player.binding.episodesRecycler.setHasFixedSize(true);
                player.binding.episodesRecycler.setAdapter(adapter);
                adapter.setLabels(labels, -1);
                break;
            }
            case 6: {
                // The animes of the chosen genre, in the same horizontal form as the player's other genre lists.
                ServerDetailObserver observer = (ServerDetailObserver) target;
                EasyPlexMainPlayer player = observer.parent.outer.parent.player;
                PagedList<?> titles = (PagedList<?>) value;
                if (titles == null) {
                    break;
                }
                StreamChoiceAdapter[] holder = new StreamChoiceAdapter[1];
                holder[0] = new StreamChoiceAdapter(position -> {
                    Object item = holder[0].getItem(position);
                    if (item instanceof MediaItem) {
                        player.loadMediaItem((MediaItem) item);
                    }
                });
                player.episodeAdapter = holder[0];
                player.binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(player, 0, false));
                player.binding.episodesRecycler.addItemDecoration(new SpacingItemDecoration(1, ImageUtils.dpToPx(player, 0)));
                player.binding.episodesRecycler.setAdapter(holder[0]);
                holder[0].submitList(titles);
                break;
            }
            default:
                break;
        }
    }
}
