/*
 * Holds one pinned title's views for a list row: inflate inflates item_pinned and passes the
 * result to the private constructor, which keeps it as getRoot's value and finds the eight views
 * beneath it once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelnovik.R;

/** One pinned title (item_pinned): poster, featured and premium badges, title, subtitle and rating. */
public final class PinnedItemBinding implements ViewBinding {
    private final View root;
    public final LinearLayout rootLayout;
    public final ImageView poster;
    public final TextView featuredBadge;
    public final TextView premiumBadge;
    public final TextView title;
    public final TextView subtitle;
    public final RatingBar ratingBar;
    public final TextView ratingText;

    private PinnedItemBinding(View root) {
        this.root = root;
        // findViewById also checks the view it is called on, so if the layout's top view carries
        // root_layout, rootLayout and getRoot() are the same object; otherwise rootLayout is a
        // child.
        rootLayout = root.findViewById(R.id.root_layout);
        poster = root.findViewById(R.id.poster);
        featuredBadge = root.findViewById(R.id.featured_badge);
        premiumBadge = root.findViewById(R.id.premium_badge);
        title = root.findViewById(R.id.title);
        subtitle = root.findViewById(R.id.subtitle);
        ratingBar = root.findViewById(R.id.rating_bar);
        ratingText = root.findViewById(R.id.rating_text);
    }

    public static PinnedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new PinnedItemBinding(inflater.inflate(R.layout.item_pinned, parent, attach));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
