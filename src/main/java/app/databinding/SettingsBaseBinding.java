/*
 * Holds every view of the settings screen and the PlayerSettings variable that the concrete
 * binding renders, and lets the screen reach several views under more than one name. The
 * constructor copies each argument into one field, or into two for the aliased ones, so either
 * name gives the same view object. Because every view field is final, the aliases cannot drift
 * apart after construction. setState and setSettings set the same variable.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import state.PlayerSettings;

/**
 * Views and variable of the settings layout (activity_setting); SettingsFragmentBinding binds
 * them. Fields are named after what the settings screen does with each view. Three views are
 * read under two names: the subtitle background text (also currentColorText), the aspect ratio
 * text (also currentAspectRatio) and the included toolbar (also toolbarBinding).
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {
    /** Layout variable 2: the observable screen state. */
    public PlayerSettings settings;

    /**
     * Also stored as changeRow, so either field names the same clear-my-list row.
     */
    public final LinearLayout clearMyList;
    /** About row. */
    public final LinearLayout actionsRow;
    public final AppBarLayout appBarLayout;
    public final TextView authEmail;
    public final TextView authName;
    public final Button authType;
    public final SwitchCompat autoplaySwitch;
    /** Device management row. */
    public final LinearLayout accountDetailsRow;
    /** Edit profile button, shown to a signed-in user. */
    public final Button accountRow;
    public final Button loginRow;
    /**
     * Comes from the constructor's cacheSize argument.
     */
    public final TextView clearCacheText;
    public final Button cancelSubscriptionButton;
    /** Clear watch history row. */
    public final LinearLayout actionRow;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleBackgroundText;
    public final TextView currentColorText;
    public final TextView aspectRatioText;
    public final TextView currentAspectRatio;
    public final TextView subtitleSizeText;
    public final TextView defaultLanguageText;
    /**
     * The default-language row, from the defaultLanguageRow argument. defaultLanguageText is a
     * separate view.
     */
    public final LinearLayout languageRow;
    public final LinearLayout clearCacheRow;
    public final LinearLayout logoutRow;
    public final TextView membershipExpireIn;
    public final LinearLayout aspectRatioRow;
    /** Privacy policy row. */
    public final LinearLayout dialogRow;
    public final CircularImageView profilePicture;
    public final NestedScrollView scrollView;
    /** Subscribe button, shown to a signed-in user. */
    public final Button startWatchingRow;
    /**
     * Comes from the subtitleSizeRow argument.
     */
    public final LinearLayout subtitleRow;
    public final LinearLayout subtitleBackgroundRow;
    public final SwitchCompat softwareExtensionsSwitch;
    public final SwitchCompat extensionsSwitch;
    public final SwitchCompat pushNotificationSwitch;
    public final MainToolbarBinding toolbarLayout;
    public final MainToolbarBinding toolbarBinding;
    public final SwitchCompat wifiSwitch;

    /** Clear my list row. */
    public final LinearLayout changeRow;

    /**
     * The arguments are positional and many share a type. A caller that swaps two Buttons or two
     * LinearLayouts still compiles but fills the wrong fields, so the parameter names and the
     * field comments are the map of where each view lands.
     */
    protected SettingsBaseBinding(Object bindingComponent, View root, LinearLayout clearMyList, LinearLayout aboutUs,
            AppBarLayout appBar, TextView authEmail, TextView authName, Button authType, SwitchCompat autoplaySwitch,
            LinearLayout deviceManagement, Button editProfile, Button login, TextView cacheSize,
            Button cancelSubscription, LinearLayout clearWatchHistory, ConstraintLayout rootLayout,
            TextView backgroundColor, TextView aspectRatio, TextView subtitleSize, TextView defaultLanguage,
            LinearLayout defaultLanguageRow, LinearLayout clearCache, LinearLayout logout, TextView membershipExpireIn,
            LinearLayout aspectRatioRow, LinearLayout privacyPolicy, CircularImageView profilePicture,
            NestedScrollView scrollView, Button subscribe, LinearLayout subtitleSizeRow,
            LinearLayout subtitleBackgroundRow, SwitchCompat softwareCodecSwitch, SwitchCompat extensionsSwitch,
            SwitchCompat pushNotificationSwitch, MainToolbarBinding toolbar, SwitchCompat wifiSwitch) {
        // Local fields: 0 hasMembership, 1 signedIn, 2 the included toolbar.
        super(bindingComponent, root, 3);
        this.clearMyList = clearMyList;
        // changeRow gets the same row as clearMyList, which is a fourth view under two names
        // besides the three the class comment lists.
        this.changeRow = clearMyList;
        this.actionsRow = aboutUs;
        this.appBarLayout = appBar;
        this.authEmail = authEmail;
        this.authName = authName;
        this.authType = authType;
        this.autoplaySwitch = autoplaySwitch;
        this.accountDetailsRow = deviceManagement;
        this.accountRow = editProfile;
        this.loginRow = login;
        this.clearCacheText = cacheSize;
        this.cancelSubscriptionButton = cancelSubscription;
        // clearWatchHistory is stored as actionRow and aboutUs as actionsRow. The two names are
        // one letter apart, so check which one a listener is set on.
        this.actionRow = clearWatchHistory;
        this.rootLayout = rootLayout;
        this.subtitleBackgroundText = backgroundColor;
        this.currentColorText = backgroundColor;
        this.aspectRatioText = aspectRatio;
        this.currentAspectRatio = aspectRatio;
        this.subtitleSizeText = subtitleSize;
        this.defaultLanguageText = defaultLanguage;
        this.languageRow = defaultLanguageRow;
        this.clearCacheRow = clearCache;
        this.logoutRow = logout;
        this.membershipExpireIn = membershipExpireIn;
        this.aspectRatioRow = aspectRatioRow;
        this.dialogRow = privacyPolicy;
        this.profilePicture = profilePicture;
        this.scrollView = scrollView;
        this.startWatchingRow = subscribe;
        this.subtitleRow = subtitleSizeRow;
        this.subtitleBackgroundRow = subtitleBackgroundRow;
        // The software codec switch lands in softwareExtensionsSwitch. extensionsSwitch takes its
        // own argument and is a different view.
        this.softwareExtensionsSwitch = softwareCodecSwitch;
        this.extensionsSwitch = extensionsSwitch;
        this.pushNotificationSwitch = pushNotificationSwitch;
        this.toolbarLayout = toolbar;
        // Both toolbar fields are set from the one argument, so they always refer to the same
        // MainToolbarBinding.
        this.toolbarBinding = toolbar;
        this.wifiSwitch = wifiSwitch;
    }

    /**
     * Implemented by the concrete binding. Callers may use this method or setState, which only
     * forwards here.
     */
    public abstract void setSettings(PlayerSettings settings);

    /** The screen's name for setSettings. */
    public void setState(PlayerSettings state) {
        // Forwards the state unchanged, so a null state reaches setSettings as null.
        setSettings(state);
    }
}
