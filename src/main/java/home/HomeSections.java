package home;

import java.util.List;
import media.MediaItem;

public class HomeSections {
    private List<Section> sections;

    public List<Section> getSections() {
        return sections;
    }

    public static class Section {
        private String title;
        private String slug;
        private String type;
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

        public List<MediaItem> getItems() {
            return items;
        }
    }
}
