package home;

import java.util.List;
import media.MediaItem;
import responses.CommentsResponse;

/**
 * The home screen of a slug: its titled sections, and (as the paged list wrapper) the named lists the home screen's
 * rows read: featured, latest, top ten, series, animes, episodes, casters ...
 */
public class HomeSections extends CommentsResponse {
    private List<Section> sections;

    public List<Section> getSections() {
        return sections;
    }

    public static class Section {
        private String title;
        private String slug;
        private String type;
        /** The genre of a genre section (type "genre"). */
        private int genreId;
        private List<MediaItem> items;

        public String getTitle() {
            return title;
        }

        public String getSlug() {
            return slug;
        }

        public String getType() {
            return type;
        }

        public int getGenreId() {
            return genreId;
        }

        public List<MediaItem> getItems() {
            return items;
        }
    }
}
