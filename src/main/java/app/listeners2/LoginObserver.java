package app.listeners2;

import android.app.Dialog;
import android.view.WindowManager;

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

import app.ads.MultiActionClickListener;
import app.ui.ImageUtils;
import app.ui.dialogs.ClickListener;
import app.ui.dialogs.DismissDialogClickListener3;
import app.ui.SpacingItemDecoration;
import auth.AuthResponse;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import links.AdCallback;
import media.MediaItem;

/**
 * One Observer for the answers that arrive after a signed-in request or a player's lookup, chosen by kind:
 * 3 the movie screen's favourite check, 5 a streaming channel's details in the player, 6 the player's animes of
 * the chosen genre (in the series panel).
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
                // A row asks for its anime (the list holds no episodes). A free anime behind an ad (as the movies
                // list's gate decides) asks first through the watch-to-unlock dialog, whose watch button plays it
                // after the rewarded ad; the others play.
                holder[0] = new StreamChoiceAdapter(position -> player.repository.api.getAnimeDetails(
                        String.valueOf(((MediaItem) holder[0].getItem(position)).getId())).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(media -> {
                    if (player.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1
                            && androidx.appcompat.widget.d_2.d(player.settingsManager) == 0) {
                        Dialog dialog = new Dialog(player);
                        WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0,
                                android.support.v4.media.session.f_2.b(dialog, 1, R.layout.watch_to_unlock, false));
                        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new MultiActionClickListener(2, player, media, dialog));
                        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickListener(11, player, dialog));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener3(dialog, 9));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        player.loadMediaItem(media);
                    }
                }, error -> { }));
                player.binding.sourcesRecyclerView.setLayoutManager(new LinearLayoutManager(player, 0, false));
                player.binding.sourcesRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ImageUtils.dpToPx(player, 0)));
                player.binding.sourcesRecyclerView.setAdapter(holder[0]);
                holder[0].submitList(titles);
                break;
            }
            default:
                break;
        }
    }
}
