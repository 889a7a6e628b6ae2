package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelnovik.R;

/** One title in a home list (item_home_card): its poster and its name (and a remove button, hidden unless a list shows it). */
public final class HomeCardBinding implements ViewBinding {
    private final View root;
    public final ImageView poster;
    public final TextView title;
    public final View remove;

    private HomeCardBinding(View root) {
        this.root = root;
        poster = root.findViewById(R.id.poster);
        title = root.findViewById(R.id.title);
        remove = root.findViewById(R.id.card_remove);
    }

    public static HomeCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new HomeCardBinding(inflater.inflate(R.layout.item_home_card, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
