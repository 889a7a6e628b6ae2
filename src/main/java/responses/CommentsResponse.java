/*
 * Holds one decoded server answer as plain fields with getters and no setters, so values come only
 * from whatever fills the fields reflectively. Any list the answer leaves out reads back as null
 * rather than empty. Four getters hand their list out under an element type the caller picks, and
 * the rest return the declared type.
 */
package responses;

import app.cast.CastItem;
import app.comment.model.CommentResponse;
import app.episodes.AdRequest2;
import app.episodes.EpisodeItem;
import app.episodes.StreamSource;
import app.model.category.Category;
import java.util.List;
import media.MediaItem;

/**
 * General paged list wrapper: the API uses it for comments, episodes, streams and home lists; only
 * the lists the endpoint fills are present. Paging fields follow the server's snake_case keys.
 */
public class CommentsResponse {
    /**
     * These counts are boxed, so an absent key stays null, and unboxing a null one into an int
     * throws NullPointerException.
     */
    private Integer current_page;
    private Integer last_page;
    private Integer total;
    /**
     * Each list is null unless the answer carried that key. Getters return the field itself, so a
     * change a caller makes to a list is seen by every other holder of this object.
     */
    private List<CommentResponse> comments;
    private List<AdRequest2> data;
    private List<AdRequest2> episodes;
    private List<EpisodeItem> episodeItems;
    private List<AdRequest2> items;
    private List<AdRequest2> seasons;
    /**
     * sources is declared with StreamSource elements, yet getSources returns it under whatever
     * element type the caller chooses.
     */
    private List<StreamSource> sources;
    private List<AdRequest2> streams;
    private List<AdRequest2> entries;
    private List<MediaItem> mediaItems;
    private List<MediaItem> selectedItems;
    private List<MediaItem> movies;
    private List<MediaItem> series;
    private List<MediaItem> animeItems;
    private List<MediaItem> featured;
    private List<MediaItem> trending;
    private List<MediaItem> topTen;
    private List<MediaItem> latestItems;
    private List<MediaItem> ratedItems;
    private List<MediaItem> relatedItems;
    private List<MediaItem> results;
    private List<CastItem> casters;
    private List<Category> categories;

    public Integer getCurrent_page() {
        return current_page;
    }

    public Integer getLast_page() {
        return last_page;
    }

    public Integer getTotal() {
        return total;
    }

    public List<CommentResponse> getComments() {
        return comments;
    }

    /** Element type depends on the endpoint; callers cast the elements. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getData() {
        // The cast is unchecked and tests no element, so a caller that picks the wrong T gets a
        // ClassCastException only when it reads an element as T, not here.
        return (List<T>) data;
    }

    /** Element type depends on the endpoint; callers cast the elements. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getEpisodes() {
        return (List<T>) episodes;
    }

    public List<EpisodeItem> getEpisodeItems() {
        return episodeItems;
    }

    /** Element type depends on the endpoint; callers cast the elements. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getItems() {
        return (List<T>) items;
    }

    /**
     * Unlike data, episodes and items, seasons comes back typed as List<AdRequest2> with no cast,
     * though it holds the same element type.
     */
    public List<AdRequest2> getSeasons() {
        return seasons;
    }

    /** Element type depends on the endpoint; callers cast the elements. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSources() {
        // Choosing T as StreamSource matches the field. Any other T compiles, but reading an
        // element as that type fails.
        return (List<T>) sources;
    }

    public List<AdRequest2> getStreams() {
        return streams;
    }

    public List<AdRequest2> getEntries() {
        return entries;
    }

    public List<MediaItem> getMediaItems() {
        return mediaItems;
    }

    public List<MediaItem> getSelectedItems() {
        return selectedItems;
    }

    public List<MediaItem> getMovies() {
        return movies;
    }

    public List<MediaItem> getSeries() {
        return series;
    }

    public List<MediaItem> getAnimeItems() {
        return animeItems;
    }

    public List<MediaItem> getFeatured() {
        return featured;
    }

    public List<MediaItem> getTrending() {
        return trending;
    }

    public List<MediaItem> getTopTen() {
        return topTen;
    }

    public List<MediaItem> getLatestItems() {
        return latestItems;
    }

    public List<MediaItem> getRatedItems() {
        return ratedItems;
    }

    public List<MediaItem> getRelatedItems() {
        return relatedItems;
    }

    public List<MediaItem> getResults() {
        return results;
    }

    public List<CastItem> getCasters() {
        return casters;
    }

    public List<Category> getCategories() {
        // As with every getter here, the result is null when the answer had no categories key, so
        // callers check before iterating.
        return categories;
    }
}
