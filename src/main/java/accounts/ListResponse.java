/*
 * Holds one server answer: a status, method names, a user id and lists of media, genres, comments
 * and language entries, each read back through a plain getter. No field has an initializer, so any
 * getter returns null for a field that was never filled. Only the user id can be changed
 * afterwards.
 */
package accounts;

import app.comment.model.CommentResponse;
import genres.Genre;
import java.util.List;
import languages.ListItem;
import media.MediaItem;

public class ListResponse {
    private Integer status;
    private String method;
    private String paymentMethod;
    private Integer userId;
    private List<MediaItem> items;
    private List<MediaItem> animes;
    private List<MediaItem> movies;
    private List<Genre> genres;
    private List<CommentResponse> comments;
    private List<ListItem> languages;

    public Integer getStatus() {
        return status;
    }

    public String getMethod() {
        return method;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public Integer getUserId() {
        return userId;
    }

    public List<MediaItem> getItems() {
        return items;
    }

    public List<MediaItem> getAnimes() {
        return animes;
    }

    public List<MediaItem> getMovies() {
        return movies;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public List<CommentResponse> getComments() {
        return comments;
    }

    /** A language list's entries (GET api/languages/{listId}). */
    public List<ListItem> getLanguages() {
        return languages;
    }

    /**
     * The only setter, so the user id can be stamped onto an answer after it exists; it replaces
     * any earlier value, and null is accepted.
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
