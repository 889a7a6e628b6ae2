/*
 * Wraps a drawer header view that already exists, without inflating anything, and resolves its
 * profile fields, account-state panels and links by id into public fields in one pass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelnovik.R;

/**
 * The home drawer's header (home_nav_header): the signed-in user's profile, and the guest, upgrade and subscription
 * panels that the account state switches between.
 */
public final class HomeNavHeaderBinding implements ViewBinding {
    /**
     * The view handed to bind, returned unchanged by getRoot.
     */
    private final View root;
    public final LinearLayout profileDetailsLayout;
    public final ImageView userAvatar;
    public final TextView userNameText;
    public final TextView displayNameText;
    public final TextView verifiedText;
    public final Button favoritesButton;
    public final Button logoutButton;
    public final LinearLayout loggedOutLayout;
    public final LinearLayout guestLayout;
    public final LinearLayout upgradeLayout;
    public final LinearLayout subscribedLayout;
    public final LinearLayout notSubscribedLayout;
    /** The app's links (the settings' and the user's WhatsApp), its reload and its exit. */
    public final TextView primaryLink;
    public final TextView secondaryLink;
    public final TextView alternateLink;
    public final TextView appLink;
    public final TextView whatsappLink;
    public final TextView reloadApp;
    public final TextView exitApp;

    /**
     * Lookups search the view passed in and its children only; an id missing from that tree leaves
     * its field null, and each lookup runs once, so views swapped in later are not seen.
     */
    private HomeNavHeaderBinding(View root) {
        this.root = root;
        profileDetailsLayout = root.findViewById(R.id.profile_details_layout);
        userAvatar = root.findViewById(R.id.user_avatar);
        userNameText = root.findViewById(R.id.user_name_text);
        displayNameText = root.findViewById(R.id.display_name_text);
        verifiedText = root.findViewById(R.id.verified_text);
        favoritesButton = root.findViewById(R.id.favorites_button);
        logoutButton = root.findViewById(R.id.logout_button);
        loggedOutLayout = root.findViewById(R.id.logged_out_layout);
        guestLayout = root.findViewById(R.id.guest_layout);
        upgradeLayout = root.findViewById(R.id.upgrade_layout);
        subscribedLayout = root.findViewById(R.id.subscribed_layout);
        notSubscribedLayout = root.findViewById(R.id.not_subscribed_layout);
        primaryLink = root.findViewById(R.id.primary_link);
        secondaryLink = root.findViewById(R.id.secondary_link);
        alternateLink = root.findViewById(R.id.alternate_link);
        appLink = root.findViewById(R.id.app_link);
        whatsappLink = root.findViewById(R.id.whatsapp_link);
        // reloadApp and exitApp are plain TextViews like the links; what a tap on them does is set
        // by whoever holds the binding.
        reloadApp = root.findViewById(R.id.reload_app);
        exitApp = root.findViewById(R.id.exit_app);
    }

    /**
     * Each call builds a new binding over the given view; two calls on the same header give two
     * bindings whose fields point to the same views.
     */
    public static HomeNavHeaderBinding bind(View view) {
        return new HomeNavHeaderBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
