package app.ads;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.episodes.EpisodeItem;
import app.episodes.StreamSource;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import responses.CommentsResponse;

/**
 * The episode a continue-watching row named, loaded by its id: its first link plays; an episode without one (or a
 * failed load) gets the no-stream notice.
 */
public final class CommentsObserver implements Observer<CommentsResponse> {
    public final CommentsAdapter.CommentsLoader owner;

    public CommentsObserver(CommentsAdapter.CommentsLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull CommentsResponse response) {
        List<EpisodeItem> episodes = response.getEpisodeItems();
        if (episodes != null) {
            for (EpisodeItem episode : episodes) {
                String link = linkOf(episode);
                if (link != null) {
                    ImageUtils.playEpisode(owner.adapter.context, link, episode, owner.adapter.session);
                    return;
                }
            }
        }
        DialogHelper.showNoStreamDialog(owner.adapter.context);
    }

    /** The episode's first video link, else its own link; null when it has none. */
    static String linkOf(EpisodeItem episode) {
        List<StreamSource> videos = episode.getVideos();
        if (videos != null && !videos.isEmpty() && videos.get(0).getLink() != null) {
            return videos.get(0).getLink();
        }
        return episode.getLink();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        DialogHelper.showNoStreamDialog(owner.adapter.context);
    }

    @Override
    public void onComplete() {
    }
}
