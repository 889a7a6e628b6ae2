/*
 * Observer that updates the home fragment from several data sources, with the action code choosing
 * which. Action 0 takes a subscription ListResponse and toggles the guest and upgrade banners.
 * Action 1 loads episodes into episodesAdapter, and action 2 loads series into seriesAdapter. Any
 * other action shows an ended-subscription message and restarts at SplashActivity. In the two list
 * actions, a section's title and list are hidden when its adapter ends up empty.
 */
package app.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.pelnovik.ui.splash.SplashActivity;

import java.util.List;

import app.ads.EpisodeDownloader;
import app.ads.SerieListAdapter;
import responses.CommentsResponse;
import data.AnimeRepository;
import data.ApiRepository;
import app.episodes.EpisodeItem;
import accounts.ListResponse;
import media.MediaItem;
import session.AdsManager;
import session.CommentFilter;
import session.UserSession;
import app.ui.ImageUtils;

public final class HomeObserver implements Observer {
    public final int action;
    public final HomeFragment2 fragment;

    public HomeObserver(HomeFragment2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int action = this.action;
        HomeFragment2 fragment = this.fragment;
        switch (action) {
            case 0:
                ListResponse listResponse = (ListResponse) obj;
                // A null response shows the guest layout and hides the upgrade prompt.
                if (listResponse != null) {
                    // The response is saved through commentFilter before any banner visibility
                    // changes.
                    fragment.commentFilter.save(listResponse);
                    fragment.headerBinding.guestLayout.setVisibility(View.GONE);
                    // Status 0 shows the upgrade prompt; any other status hides it.
                    if (listResponse.getStatus().intValue() == 0) {
                        fragment.headerBinding.upgradeLayout.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        fragment.headerBinding.upgradeLayout.setVisibility(View.GONE);
                        return;
                    }
                }
                fragment.headerBinding.upgradeLayout.setVisibility(View.GONE);
                fragment.headerBinding.guestLayout.setVisibility(View.VISIBLE);
                return;
            case 1:
                CommentsResponse commentsResponse = (CommentsResponse) obj;
                EpisodeDownloader episodeDownloader = fragment.episodesAdapter;
                FragmentActivity activity = fragment.requireActivity();
                // Unlike action 0, there is no null check here, so a null response throws
                // NullPointerException on getEpisodes().
                List<EpisodeItem> episodes = commentsResponse.getEpisodes();
                UserSession userSession = fragment.userSession;
                ApiRepository apiRepository = fragment.apiRepository;
                CommentFilter commentFilter = fragment.commentFilter;
                AdsManager adsManager = fragment.adsManager;
                AnimeRepository animeRepository = fragment.animeRepository;
                // The adapter's fields are assigned directly, then notifyDataSetChanged() redraws
                // the whole list. That way getItemCount() below already sees the new items.
                episodeDownloader.items = episodes;
                episodeDownloader.activity = activity;
                episodeDownloader.userSession = userSession;
                episodeDownloader.apiRepository = apiRepository;
                episodeDownloader.commentFilter = commentFilter;
                episodeDownloader.adsManager = adsManager;
                episodeDownloader.animeRepository = animeRepository;
                episodeDownloader.notifyDataSetChanged();
                // The updated item count decides visibility. Zero, for example an empty episode
                // list, hides both the title and the list, and any higher count shows them.
                if (fragment.episodesAdapter.getItemCount() == 0) {
                    fragment.binding.episodesTitle.setVisibility(View.GONE);
                    fragment.binding.episodesList.setVisibility(View.GONE);
                    return;
                } else {
                    fragment.binding.episodesTitle.setVisibility(View.VISIBLE);
                    fragment.binding.episodesList.setVisibility(View.VISIBLE);
                    return;
                }
            case 2:
                CommentsResponse commentsResponse2 = (CommentsResponse) obj;
                SerieListAdapter serieListAdapter = fragment.seriesAdapter;
                List<MediaItem> mediaItems = commentsResponse2.getMediaItems();
                FragmentActivity activity2 = fragment.requireActivity();
                // The series adapter needs only the items and the activity before it is refreshed.
                serieListAdapter.items = mediaItems;
                serieListAdapter.activity = activity2;
                serieListAdapter.notifyDataSetChanged();
                // The same rule as for episodes: an empty series list hides its title and list.
                if (fragment.seriesAdapter.getItemCount() == 0) {
                    fragment.binding.seriesTitle.setVisibility(View.GONE);
                    fragment.binding.seriesList.setVisibility(View.GONE);
                    return;
                } else {
                    fragment.binding.seriesTitle.setVisibility(View.VISIBLE);
                    fragment.binding.seriesList.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                ListResponse listResponse2 = (ListResponse) obj;
                ImageUtils.showMessage(fragment.requireActivity(), "You Subscription has ended !");
                // Whatever value is emitted, the message is shown and the app restarts at
                // SplashActivity. Finishing the activity keeps Back from returning to the home
                // screen.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                return;
        }
    }
}
