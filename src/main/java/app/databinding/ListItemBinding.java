package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelnovik.R;

/**
 * One title of a list row (item_list): poster, name, the play and more buttons, and the my-list toggle (an icon,
 * or an icon with its text).
 */
public final class ListItemBinding implements ViewBinding {
    private final View root;
    public final LinearLayout itemRoot;
    public final ImageView poster;
    public final TextView title;
    public final ImageButton playButton;
    public final ImageButton actionButton;
    public final ImageView addToFavorite;
    public final ImageView favoriteIcon;
    public final LinearLayout addToList;
    public final ImageView addToListIcon;
    public final TextView addToListText;

    private ListItemBinding(View root) {
        this.root = root;
        itemRoot = root.findViewById(R.id.item_root);
        poster = root.findViewById(R.id.poster);
        title = root.findViewById(R.id.title);
        playButton = root.findViewById(R.id.play_button);
        actionButton = root.findViewById(R.id.action_button);
        addToFavorite = root.findViewById(R.id.add_to_favorite);
        // the my-list toggle, under both names its listeners use
        favoriteIcon = addToFavorite;
        addToList = root.findViewById(R.id.add_to_list);
        addToListIcon = root.findViewById(R.id.add_to_list_icon);
        addToListText = root.findViewById(R.id.add_to_list_text);
    }

    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ListItemBinding(inflater.inflate(R.layout.item_list, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
