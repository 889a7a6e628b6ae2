/*
 * Inflates the list card layout and resolves its views once; several fields alias one view so that
 * adapters written against different names share one binding class. An alias holds the same
 * reference as the field it copies, so text or visibility set through titleText shows on title
 * too.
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

/**
 * One title of a list (item_media): poster, label, the new, favourite and watched badges, title, subtitle,
 * overview and rating. The list adapters name the same views differently; each view is here under every name.
 */
public final class ItemBinding implements ViewBinding {
    private final View root;
    // the card, which takes the taps
    public final LinearLayout itemRoot;
    public final LinearLayout container;
    public final LinearLayout containerView;
    public final LinearLayout itemLayout;
    public final LinearLayout rootLayout;
    public final ImageView poster;
    public final ImageView posterImage;
    public final ImageView posterView;
    public final TextView title;
    public final TextView titleText;
    public final TextView titleView;
    public final TextView nameText;
    public final TextView subtitle;
    public final TextView subtitleText;
    public final TextView subtitleView;
    public final TextView label;
    public final TextView labelView;
    // the new (or featured) badge
    public final TextView newBadge;
    public final TextView newTag;
    public final TextView badgeView;
    public final TextView featuredBadge;
    public final ImageView favoriteBadge;
    public final ImageView watchedIcon;
    public final TextView overviewText;
    public final TextView descriptionView;
    public final TextView infoText;
    public final RatingBar ratingBar;
    public final TextView ratingText;

    private ItemBinding(View root) {
        this.root = root;
        itemRoot = root.findViewById(R.id.item_root);
        // Aliases copy the reference, not the view: container, containerView, itemLayout and
        // rootLayout are itemRoot, and are null along with it if item_root is absent.
        container = itemRoot;
        containerView = itemRoot;
        itemLayout = itemRoot;
        rootLayout = itemRoot;
        poster = root.findViewById(R.id.poster);
        posterImage = poster;
        posterView = poster;
        title = root.findViewById(R.id.title);
        titleText = title;
        titleView = title;
        nameText = title;
        subtitle = root.findViewById(R.id.subtitle);
        subtitleText = subtitle;
        subtitleView = subtitle;
        label = root.findViewById(R.id.label);
        labelView = label;
        newBadge = root.findViewById(R.id.new_badge);
        // newTag, badgeView and featuredBadge are the one new_badge view; setting a featured label
        // and a new label on the same card writes the same TextView, and the last write wins.
        newTag = newBadge;
        badgeView = newBadge;
        featuredBadge = newBadge;
        favoriteBadge = root.findViewById(R.id.favorite_badge);
        watchedIcon = root.findViewById(R.id.watched_icon);
        overviewText = root.findViewById(R.id.overview);
        descriptionView = overviewText;
        infoText = overviewText;
        ratingBar = root.findViewById(R.id.rating_bar);
        ratingText = root.findViewById(R.id.rating_text);
    }

    /**
     * Shorthand for the three-argument form with attach false, the form list adapters need, since
     * the list adds the view itself.
     */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.item_media, parent, false);
        // The card is added to parent after inflating, so attach true needs a non-null parent;
        // with attach false the parent only supplies layout params.
        if (attach) {
            parent.addView(root);
        }
        return new ItemBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
