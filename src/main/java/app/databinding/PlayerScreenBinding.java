/*
 * Binds the player screen layout's views to Java fields and keeps three text views in step with an
 * EpisodeItem's observable next-episode, overview and release strings. The static id table and the
 * public constructor feed ViewDataBinding.mapBindings, which fills an 82-slot array that the
 * private constructor casts and hands to the base class. setVariable stores the item,
 * onFieldChange reacts to its observables, and invalidateAll marks everything; each of these sets
 * a bit in mDirtyFlags. executeBindings then takes and clears those bits under the lock and
 * rewrites only the text views whose bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;
import com.pelnovik.ui.player.views.EasyPlexPlayerView;
import com.pelnovik.util.GridItemImageView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.episodes.EpisodeItem;

/**
 * In the bindings array, slot 0 is the root view and slots 4 to 81 hold views looked up by id;
 * slots 1 to 3 are not in the id table.
 */
public final class PlayerScreenBinding extends PlayerScreenBindingBase {
    /**
     * Maps each view id to its slot in the bindings array, so mapBindings knows where to put every
     * view it finds by id.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit set of pending work: 1 means nextEpisode changed, 2 overview changed, 4 released
     * changed, 8 a new episodeItem, 16 a full invalidation. It starts with every bit set, but the
     * constructor's call to invalidateAll replaces that with 16.
     */
    public long mDirtyFlags = -1L;
    /**
     * Set from slot 0 in the private constructor.
     */
    public final FrameLayout rootLayout;
    /**
     * The panels' views under the names the player's lists use: the movies-by-genre panel (label, list), the
     * series-by-genre list, the streaming panel (genre spinner, label, list) and the seasons' episodes panel.
     */
    public final SmartMaterialSpinner genreSpinner = spinnerMediaStreaming;
    /**
     * Each alias here, like genreSpinner above, is assigned after the super constructor returns,
     * so it refers to the view the base class already received. Both names point to the same
     * object, so a change made through either one affects a single view.
     */
    public final TextView subtitleLabel = viewTextMovieListGenreName;
    public final RecyclerView subtitlesRecyclerView = rvFeatured;
    public final RecyclerView sourcesRecyclerView = rvSeriesFeatured;
    public final TextView serverLabel = currentStreamingGenre;
    public final RecyclerView sourcesRecycler = recyclerViewStreaming;
    public final RecyclerView episodesRecycler = recyclerViewEpisodes;
    /**
     * The same episodes list as episodesRecycler, under a second name.
     */
    public final RecyclerView recyclerView = recyclerViewEpisodes;
    /** The media-ended panel's next-episode cover, which the end-of-media countdown taps. */
    public final ImageView actionButton = nextCoverMedia;
    /**
     * The seasons panel and its close icon under overlay names; sourceLabel below is the series
     * list's genre label.
     */
    public final FrameLayout overlayLayout = frameLayoutSeasons;
    public final ImageView closeOverlay = closeEpisode;
    public final TextView sourceLabel = viewTextSerieListGenreName;

    static {
        // Keys are R.id values and values are slot indices. Slots 4 to 81 each appear exactly
        // once, and the highest, 81, fits the 82 slots passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.coordinator, 4);
        sparseIntArray.put(R.id.tubitv_player, 5);
        sparseIntArray.put(R.id.mediaGenres, 6);
        sparseIntArray.put(R.id.mGenreStart, 7);
        sparseIntArray.put(R.id.view_media_is_premuim, 8);
        sparseIntArray.put(R.id.back_is_premuim, 9);
        sparseIntArray.put(R.id.close_premuim, 10);
        sparseIntArray.put(R.id.wifi_warning, 11);
        sparseIntArray.put(R.id.wifi_bt_close, 12);
        sparseIntArray.put(R.id.view_media_error, 13);
        sparseIntArray.put(R.id.media_error_cover, 14);
        sparseIntArray.put(R.id.close_error_media, 15);
        sparseIntArray.put(R.id.media_error_reload, 16);
        sparseIntArray.put(R.id.info_trailer, 17);
        sparseIntArray.put(R.id.view_media_error_play_embed, 18);
        sparseIntArray.put(R.id.view_start_watching, 19);
        sparseIntArray.put(R.id.view_status, 20);
        sparseIntArray.put(R.id.movie_image, 21);
        sparseIntArray.put(R.id.movietitle, 22);
        sparseIntArray.put(R.id.restartApp, 23);
        sparseIntArray.put(R.id.close_status, 24);
        sparseIntArray.put(R.id.frame_substitles, 25);
        sparseIntArray.put(R.id.close_substitle, 26);
        sparseIntArray.put(R.id.substitle_scroll, 27);
        sparseIntArray.put(R.id.rv_substitles, 28);
        sparseIntArray.put(R.id.frame_qualities, 29);
        sparseIntArray.put(R.id.close_qualities, 30);
        sparseIntArray.put(R.id.qualities_scroll, 31);
        sparseIntArray.put(R.id.rv_qualites, 32);
        sparseIntArray.put(R.id.frame_layout_movies_list, 33);
        sparseIntArray.put(R.id.close_movies_list, 34);
        sparseIntArray.put(R.id.movie_list_btn, 35);
        sparseIntArray.put(R.id.view_text_movie_list_genre_name, 36);
        sparseIntArray.put(R.id.movies_list_spinner, 37);
        sparseIntArray.put(R.id.rv_featured, 38);
        sparseIntArray.put(R.id.noResults, 39);
        sparseIntArray.put(R.id.view_text_genre_name_selected, 40);
        sparseIntArray.put(R.id.frame_layout_series_list, 41);
        sparseIntArray.put(R.id.close_series_list, 42);
        sparseIntArray.put(R.id.serie_list_btn, 43);
        sparseIntArray.put(R.id.view_text_serie_list_genre_name, 44);
        sparseIntArray.put(R.id.series_list_spinner, 45);
        sparseIntArray.put(R.id.rv_series_featured, 46);
        sparseIntArray.put(R.id.noResultsSeries, 47);
        sparseIntArray.put(R.id.view_text_serie_genre_name_selected, 48);
        sparseIntArray.put(R.id.frame_layout_seasons, 49);
        sparseIntArray.put(R.id.filter_btn, 50);
        sparseIntArray.put(R.id.current_selected_seasons, 51);
        sparseIntArray.put(R.id.scrollView, 52);
        sparseIntArray.put(R.id.close_episode, 53);
        sparseIntArray.put(R.id.planets_spinner, 54);
        sparseIntArray.put(R.id.recycler_view_episodes, 55);
        sparseIntArray.put(R.id.frameLayoutStreaming, 56);
        sparseIntArray.put(R.id.closeStreaming, 57);
        sparseIntArray.put(R.id.genreStreamRelative, 58);
        sparseIntArray.put(R.id.currentStreamingGenre, 59);
        sparseIntArray.put(R.id.spinnerMediaStreaming, 60);
        sparseIntArray.put(R.id.recyclerViewStreaming, 61);
        sparseIntArray.put(R.id.framlayout_media_ended, 62);
        sparseIntArray.put(R.id.next_cover_media, 63);
        sparseIntArray.put(R.id.progress_bar, 64);
        sparseIntArray.put(R.id.left_info, 65);
        sparseIntArray.put(R.id.text_view_video_next_name, 66);
        sparseIntArray.put(R.id.text_view_video_next_release_date, 67);
        sparseIntArray.put(R.id.text_overview_label, 68);
        sparseIntArray.put(R.id.close_media_ended, 69);
        sparseIntArray.put(R.id.nextPlayLayout, 70);
        sparseIntArray.put(R.id.image_view_movie_next, 71);
        sparseIntArray.put(R.id.vpaid_webview, 72);
        sparseIntArray.put(R.id.webview_player, 73);
        sparseIntArray.put(R.id.cuepoint_indictor, 74);
        sparseIntArray.put(R.id.frame_layout_ads_remaining, 75);
        sparseIntArray.put(R.id.bottom_sheet, 76);
        sparseIntArray.put(R.id.tubi_tv_controller_guideline_left, 77);
        sparseIntArray.put(R.id.tubi_tv_controller_guideline_right, 78);
        sparseIntArray.put(R.id.tubi_tv_controller_guideline_bottom, 79);
        sparseIntArray.put(R.id.tubi_tv_controller_guideline_seek_left, 80);
        sparseIntArray.put(R.id.tubi_tv_controller_guideline_seek_right, 81);
    }

    public PlayerScreenBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the views under root and returns an 82-slot array that the private
        // constructor unpacks; the null argument describes no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 82, null, VIEWS_WITH_IDS));
    }

    private PlayerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Java requires the super call first, so every view the base class keeps is cast straight
        // out of the array in this call. A slot whose view has another type fails here with
        // ClassCastException.
        super(bindingComponent, root, (FrameLayout) bindings[76], (ImageView) bindings[53], (ImageView) bindings[69], (ImageView) bindings[34], (ImageView) bindings[30], (ImageView) bindings[42], (ImageView) bindings[57], (ImageView) bindings[26], (TextView) bindings[74], (TextView) bindings[51], (TextView) bindings[59], (RelativeLayout) bindings[50], (FrameLayout) bindings[75], (FrameLayout) bindings[33], (FrameLayout) bindings[49], (FrameLayout) bindings[41], (FrameLayout) bindings[56], (FrameLayout) bindings[29], (FrameLayout) bindings[25], (FrameLayout) bindings[62], (RelativeLayout) bindings[58], (GridItemImageView) bindings[71], (LinearLayout) bindings[65], (TextView) bindings[7], (LinearLayout) bindings[6], (RelativeLayout) bindings[35], (SmartMaterialSpinner) bindings[37], (ImageView) bindings[63], (FrameLayout) bindings[70], (SmartMaterialSpinner) bindings[54], (ProgressBar) bindings[64], (RecyclerView) bindings[55], (RecyclerView) bindings[61], (RecyclerView) bindings[38], (RecyclerView) bindings[32], (RecyclerView) bindings[46], (RecyclerView) bindings[28], (RelativeLayout) bindings[43], (SmartMaterialSpinner) bindings[45], (SmartMaterialSpinner) bindings[60], (TextView) bindings[68], (TextView) bindings[66], (TextView) bindings[67], (TextView) bindings[2], (EasyPlexPlayerView) bindings[5], (FrameLayout) bindings[13], (FrameLayout) bindings[8], (TextView) bindings[1], (TextView) bindings[3], (FrameLayout) bindings[20], (TextView) bindings[36], (TextView) bindings[44], (WebView) bindings[72], (WebView) bindings[73], (GridItemImageView) bindings[12], (CardView) bindings[11]);
        // These locals read slots by the same indices as the id table, for example slot 9 for
        // back_is_premuim and slot 55 for recycler_view_episodes. They exist only inside this
        // constructor.
        Button backIsPremuim = (Button) bindings[9];
        FrameLayout bottomSheet = (FrameLayout) bindings[76];
        ImageView closeEpisode = (ImageView) bindings[53];
        ImageView closeErrorMedia = (ImageView) bindings[15];
        ImageView closeMediaEnded = (ImageView) bindings[69];
        ImageView closeMoviesList = (ImageView) bindings[34];
        ImageView closePremuim = (ImageView) bindings[10];
        ImageView closeQualities = (ImageView) bindings[30];
        ImageView closeSeriesList = (ImageView) bindings[42];
        ImageView closeStatus = (ImageView) bindings[24];
        ImageView closeStreaming = (ImageView) bindings[57];
        ImageView closeSubstitle = (ImageView) bindings[26];
        CoordinatorLayout coordinator = (CoordinatorLayout) bindings[4];
        TextView cuepointIndictor = (TextView) bindings[74];
        TextView currentSelectedSeasons = (TextView) bindings[51];
        TextView currentStreamingGenre = (TextView) bindings[59];
        RelativeLayout filterBtn = (RelativeLayout) bindings[50];
        FrameLayout frameLayoutAdsRemaining = (FrameLayout) bindings[75];
        FrameLayout frameLayoutMoviesList = (FrameLayout) bindings[33];
        FrameLayout frameLayoutSeasons = (FrameLayout) bindings[49];
        FrameLayout frameLayoutSeriesList = (FrameLayout) bindings[41];
        FrameLayout frameLayoutStreaming = (FrameLayout) bindings[56];
        FrameLayout frameQualities = (FrameLayout) bindings[29];
        FrameLayout frameSubstitles = (FrameLayout) bindings[25];
        FrameLayout framlayoutMediaEnded = (FrameLayout) bindings[62];
        RelativeLayout genreStreamRelative = (RelativeLayout) bindings[58];
        GridItemImageView imageViewMovieNext = (GridItemImageView) bindings[71];
        ImageView infoTrailer = (ImageView) bindings[17];
        LinearLayout leftInfo = (LinearLayout) bindings[65];
        TextView mGenreStart = (TextView) bindings[7];
        ImageView mediaErrorCover = (ImageView) bindings[14];
        ImageView mediaErrorReload = (ImageView) bindings[16];
        LinearLayout mediaGenres = (LinearLayout) bindings[6];
        ImageView movieImage = (ImageView) bindings[21];
        RelativeLayout movieListBtn = (RelativeLayout) bindings[35];
        SmartMaterialSpinner moviesListSpinner = (SmartMaterialSpinner) bindings[37];
        TextView movietitle = (TextView) bindings[22];
        ImageView nextCoverMedia = (ImageView) bindings[63];
        FrameLayout nextPlayLayout = (FrameLayout) bindings[70];
        LinearLayout noResults = (LinearLayout) bindings[39];
        LinearLayout noResultsSeries = (LinearLayout) bindings[47];
        SmartMaterialSpinner planetsSpinner = (SmartMaterialSpinner) bindings[54];
        ProgressBar progressBar = (ProgressBar) bindings[64];
        NestedScrollView qualitiesScroll = (NestedScrollView) bindings[31];
        RecyclerView recyclerViewEpisodes = (RecyclerView) bindings[55];
        RecyclerView recyclerViewStreaming = (RecyclerView) bindings[61];
        Button restartApp = (Button) bindings[23];
        RecyclerView rvFeatured = (RecyclerView) bindings[38];
        RecyclerView rvQualites = (RecyclerView) bindings[32];
        RecyclerView rvSeriesFeatured = (RecyclerView) bindings[46];
        RecyclerView rvSubstitles = (RecyclerView) bindings[28];
        NestedScrollView scrollView = (NestedScrollView) bindings[52];
        RelativeLayout serieListBtn = (RelativeLayout) bindings[43];
        SmartMaterialSpinner seriesListSpinner = (SmartMaterialSpinner) bindings[45];
        SmartMaterialSpinner spinnerMediaStreaming = (SmartMaterialSpinner) bindings[60];
        NestedScrollView substitleScroll = (NestedScrollView) bindings[27];
        TextView textOverviewLabel = (TextView) bindings[68];
        TextView textViewVideoNextName = (TextView) bindings[66];
        TextView textViewVideoNextReleaseDate = (TextView) bindings[67];
        TextView timeTextView = (TextView) bindings[2];
        Guideline tubiTvControllerGuidelineBottom = (Guideline) bindings[79];
        Guideline tubiTvControllerGuidelineLeft = (Guideline) bindings[77];
        Guideline tubiTvControllerGuidelineRight = (Guideline) bindings[78];
        Guideline tubiTvControllerGuidelineSeekLeft = (Guideline) bindings[80];
        Guideline tubiTvControllerGuidelineSeekRight = (Guideline) bindings[81];
        EasyPlexPlayerView tubitvPlayer = (EasyPlexPlayerView) bindings[5];
        FrameLayout viewMediaError = (FrameLayout) bindings[13];
        Button viewMediaErrorPlayEmbed = (Button) bindings[18];
        FrameLayout viewMediaIsPremuim = (FrameLayout) bindings[8];
        TextView viewStartWatching = (TextView) bindings[1];
        TextView viewStatus = (TextView) bindings[3];
        Button wifiBtClose = (Button) bindings[19];
        FrameLayout wifiWarning = (FrameLayout) bindings[20];
        TextView viewTextGenreNameSelected = (TextView) bindings[40];
        TextView viewTextMovieListGenreName = (TextView) bindings[36];
        TextView viewTextSerieGenreNameSelected = (TextView) bindings[48];
        // Slot 0 is the root view itself, which for this layout is a FrameLayout.
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        // Once mapBindings has placed them, the root and the three bound text views have their
        // tags reset to null.
        frameLayout.setTag((Object) null);
        this.releasedText.setTag((Object) null);
        this.nextEpisodeText.setTag((Object) null);
        this.overviewText.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Requests a full rebind (bit 16) so the three texts show the item's values, or null when
        // no item has been set yet.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 1, the item's overview observable. Only fieldId 0, a
     * change to the whole field, counts: it sets bit 2 and returns true so a rebind follows. Any
     * other id returns false and leaves the flags untouched.
     */
    public final boolean onChangeEpisodeOverview(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Reached through onFieldChange for slot 2, the item's released observable. Only fieldId 0
     * sets bit 4 and returns true; any other id returns false.
     */
    public final boolean onChangeEpisodeReleased(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String nextEpisodeGet;
        String overviewGet;
        String releasedGet;
        // The flags are taken and cleared together under the lock, so a change that arrives while
        // binding runs sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The item may be null; every read below then gives null and clears that slot's
        // registration.
        EpisodeItem item = this.episodeItem;
        // 31 covers all five bits; with none set, no observable is read and no text changes.
        if ((dirtyFlags & 31) != 0) {
            // 25 is 16|8|1: a full invalidation, a new item or a nextEpisode change.
            // updateRegistration moves the slot-0 listener onto the current item's observable, or
            // drops it when that is null, so a replaced item stops reporting changes.
            if ((dirtyFlags & 25) != 0) {
                androidx.databinding.ObservableField nextEpisode = item != null ? item.nextEpisode : null;
                updateRegistration(0, nextEpisode);
                if (nextEpisode != null) {
                    nextEpisodeGet = (String) nextEpisode.get();
                } else {
                    nextEpisodeGet = null;
                }
            } else {
                nextEpisodeGet = null;
            }
            // 26 is 16|8|2. For example, flags of 2 alone give 2 here but 0 against 25 and 28, so
            // only overview is read and only overviewText is set.
            if ((dirtyFlags & 26) != 0) {
                androidx.databinding.ObservableField overview = item != null ? item.overview : null;
                updateRegistration(1, overview);
                if (overview != null) {
                    overviewGet = (String) overview.get();
                } else {
                    overviewGet = null;
                }
            } else {
                overviewGet = null;
            }
            // 28 is 16|8|4, which covers released changes, a new item and a full invalidation.
            if ((dirtyFlags & 28) != 0) {
                androidx.databinding.ObservableField released = item != null ? item.released : null;
                updateRegistration(2, released);
                if (released != null) {
                    releasedGet = (String) released.get();
                } else {
                    releasedGet = null;
                }
            } else {
                releasedGet = null;
            }
        } else {
            // Reached only when no bit is set; every mask below is a subset of 31, so none of
            // these nulls is written to a view.
            overviewGet = null;
            nextEpisodeGet = null;
            releasedGet = null;
        }
        // Each text view is written only under the same mask that read its value, so the null left
        // by a skipped read never reaches a view.
        if ((28 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.releasedText, releasedGet);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.nextEpisodeText, nextEpisodeGet);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.overviewText, overviewGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the 16 set at construction, means executeBindings still
            // has work to do.
            long j = this.mDirtyFlags;
            return j != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, but bit 16 falls within every mask, so the bits it
            // replaces are still covered.
            this.mDirtyFlags = 16;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for nextEpisode, 1 for overview
        // and 2 for released. Slot 0 is handled inline with bit 1, slots 1 and 2 go to the helpers
        // above, and any other slot returns false.
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId == 1) {
            return onChangeEpisodeOverview(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeEpisodeReleased(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2, the episode item, is accepted; other ids return false, telling the
        // caller this binding has no such variable. A null variable is stored as is and makes all
        // three texts null on the next pass.
        if (2 != variableId) {
            return false;
        }
        this.episodeItem = (EpisodeItem) variable;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28, so a new item rereads all three observables and
            // moves their listeners onto it.
            this.mDirtyFlags |= 8;
        }
        // Tells observers of this binding that variable 2 changed, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
        return variableSet;
    }
}
