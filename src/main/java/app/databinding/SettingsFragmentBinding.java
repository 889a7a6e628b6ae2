/*
 * Binds a settings screen and shows or hides two sections based on a PlayerSettings value.
 * setSettings stores the value and sets a dirty bit. executeBindings then reads its signedIn and
 * hasMembership observable fields, registers them so later changes come back through
 * onFieldChange, and sets the container's and card's visibility. A toolbar binding included under
 * the app bar receives every invalidate, pending check, lifecycle owner and execution. The
 * dirtyFlags bits, guarded by this, are shared by all these methods: 0x1 membership changed, 0x2
 * signed-in changed, 0x4 toolbar changed, 0x8 settings replaced, 0x10 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.pelnovik.R;
import com.google.android.material.appbar.AppBarLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import state.PlayerSettings;

public final class SettingsFragmentBinding extends SettingsBaseBinding {

    /**
     * Describes the include: the view in slot 1 holds the main_toolbar_others layout, whose
     * binding goes in slot 4 of the 42-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the remaining view ids to slots 5 to 41. Slots 0 to 3 hold the root, app bar, container
     * and card, which the constructor reads directly.
     */
    public static final android.util.SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(42);
        INCLUDES.setIncludes(1, new String[]{"main_toolbar_others"}, new int[]{4}, new int[]{R.layout.main_toolbar_others});

        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.scrollView, 5);
        VIEW_IDS.put(R.id.profilePicture, 6);
        VIEW_IDS.put(R.id.auth_name, 7);
        VIEW_IDS.put(R.id.auth_email, 8);
        VIEW_IDS.put(R.id.logout, 9);
        VIEW_IDS.put(R.id.authType, 10);
        VIEW_IDS.put(R.id.membership_expire_in, 11);
        VIEW_IDS.put(R.id.btn_login, 12);
        VIEW_IDS.put(R.id.btn_edit_profile, 13);
        VIEW_IDS.put(R.id.subcribe_button, 14);
        VIEW_IDS.put(R.id.cancel_subcription_button, 15);
        VIEW_IDS.put(R.id.btnDeviceManagement, 16);
        VIEW_IDS.put(R.id.switch_push_extentions, 17);
        VIEW_IDS.put(R.id.switch_codec_software, 18);
        VIEW_IDS.put(R.id.switch_push_notification, 19);
        VIEW_IDS.put(R.id.wifi_switch, 20);
        VIEW_IDS.put(R.id.autoplay_switch, 21);
        VIEW_IDS.put(R.id.player_aspect_ratio, 22);
        VIEW_IDS.put(R.id.current_player_aspect_ratio, 23);
        VIEW_IDS.put(R.id.current_subs_default_linear, 24);
        VIEW_IDS.put(R.id.current_subs_default_lang, 25);
        VIEW_IDS.put(R.id.substitles_background, 26);
        VIEW_IDS.put(R.id.current_background_color, 27);
        VIEW_IDS.put(R.id.substitle_size, 28);
        VIEW_IDS.put(R.id.current_size, 29);
        VIEW_IDS.put(R.id.ClearMyList, 30);
        VIEW_IDS.put(R.id.clearMyWatchHistory, 31);
        VIEW_IDS.put(R.id.linearLayoutCleaCache, 32);
        VIEW_IDS.put(R.id.cacehSize, 33);
        VIEW_IDS.put(R.id.privacy_policy, 34);
        VIEW_IDS.put(R.id.aboutus, 35);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_top, 36);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_left, 37);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_right, 38);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_bottom, 39);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_seek_left, 40);
        VIEW_IDS.put(R.id.tubi_tv_controller_guideline_seek_right, 41);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x10 before any
     * rebind.
     */
    public long dirtyFlags = -1L;
    /**
     * Section whose visibility follows the signed-in flag alone.
     */
    public final LinearLayout containerLayout;
    /**
     * Card that is visible only when signedIn and hasMembership are both true.
     */
    public final CardView cardView;

    public SettingsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, INCLUDES, VIEW_IDS));
    }

    private SettingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. Slot 4 is the included toolbar
        // binding, not a view.
        super(bindingComponent, root,
                (LinearLayout) bindings[30],
                (LinearLayout) bindings[35],
                (AppBarLayout) bindings[1],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (Button) bindings[10],
                (SwitchCompat) bindings[21],
                (LinearLayout) bindings[16],
                (Button) bindings[13],
                (Button) bindings[12],
                (TextView) bindings[33],
                (Button) bindings[15],
                (LinearLayout) bindings[31],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[27],
                (TextView) bindings[23],
                (TextView) bindings[29],
                (TextView) bindings[25],
                (LinearLayout) bindings[24],
                (LinearLayout) bindings[32],
                (LinearLayout) bindings[9],
                (TextView) bindings[11],
                (LinearLayout) bindings[22],
                (LinearLayout) bindings[34],
                (CircularImageView) bindings[6],
                (NestedScrollView) bindings[5],
                (Button) bindings[14],
                (LinearLayout) bindings[28],
                (LinearLayout) bindings[26],
                (SwitchCompat) bindings[18],
                (SwitchCompat) bindings[17],
                (SwitchCompat) bindings[19],
                (MainToolbarBinding) bindings[4],
                (SwitchCompat) bindings[20]);
        Guideline guidelineBottom = (Guideline) bindings[39];
        Guideline guidelineLeft = (Guideline) bindings[37];
        Guideline guidelineRight = (Guideline) bindings[38];
        Guideline guidelineSeekLeft = (Guideline) bindings[40];
        Guideline guidelineSeekRight = (Guideline) bindings[41];
        Guideline guidelineTop = (Guideline) bindings[36];

        // Slots 0 to 3 carry tags only for mapping, and each tag is cleared here. The container
        // and card are kept as fields because executeBindings changes their visibility.
        appBarLayout.setTag(null);
        rootLayout.setTag(null);

        this.containerLayout = (LinearLayout) bindings[2];
        this.containerLayout.setTag(null);

        this.cardView = (CardView) bindings[3];
        this.cardView.setTag(null);

        // Links the toolbar binding to this one, so the toolbar's rebind requests are routed
        // through this binding.
        setContainedBinding(toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setSettings(PlayerSettings settings) {
        // notifyPropertyChanged(2) uses the same id that setVariable accepts, and requestRebind
        // schedules executeBindings.
        this.settings = settings;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * fieldId 0 means the whole observable value changed. Any other field id is ignored and
     * reported as no change.
     */
    public final boolean onSignedInChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x4 for a change in the included toolbar binding. executeBindings does not test this
     * bit, but it always runs the toolbar's bindings.
     */
    public final boolean onToolbarBindingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x10, which falls inside both masks 0x1A and 0x1B. The next
            // executeBindings therefore rereads both fields and sets both visibilities.
            dirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work for the whole screen.
        return toolbarBinding.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the settings variable, and the cast throws ClassCastException for a non-null
        // value of another type. Other ids return false.
        if (2 == variableId) {
            setSettings((PlayerSettings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Dispatches by the slot the observable was registered in: 0 is hasMembership, 1 is
        // signedIn and 2 is the toolbar. Unknown slots report no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                MainToolbarBinding toolbar = (MainToolbarBinding) object;
                return onToolbarBindingChanged(fieldId);
            }
            ObservableField signedInField = (ObservableField) object;
            return onSignedInChanged(fieldId);
        }
        ObservableField membershipField = (ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included toolbar gets the same owner so that its own observables follow the same
        // lifecycle.
        toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the bits under the lock. A change arriving during this run then sets
        // fresh bits and triggers another pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PlayerSettings settings = this.settings;
        Boolean noValue = null;
        int cardVisibility = 0;
        boolean signedIn;
        int containerVisibility;

        // Mask 0x1B covers the membership, signed-in, settings and full-invalidation bits, so
        // anything except a toolbar-only change rereads signedIn.
        if ((dirtyFlags & 0x1BL) != 0L) {
            ObservableField signedInField;
            if (settings != null) {
                signedInField = settings.signedIn;
            } else {
                signedInField = null;
            }
            // Registering in slot 1 makes later changes to this field arrive in onFieldChange with
            // localFieldId 1. Passing null when settings is null drops the slot's earlier
            // observation.
            updateRegistration(1, signedInField);

            // safeUnbox turns a null Boolean into false, so a missing settings object or an unset
            // field counts as signed out.
            signedIn = ViewDataBinding.safeUnbox(signedInField != null ? (Boolean) signedInField.get() : null);
            if ((dirtyFlags & 0x1AL) != 0L) {
                // The bits 0x80 to 0x400 record which branch was taken. Only 0x400 (signed in) is
                // read later, and it gates the read of hasMembership.
                dirtyFlags |= signedIn ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x1BL) != 0L) {
                if (signedIn) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // 4 is View.INVISIBLE, 0 is View.VISIBLE
            containerVisibility = (dirtyFlags & 0x1AL) != 0L && !signedIn ? 4 : 0;
        } else {
            signedIn = false;
            containerVisibility = 0;
        }

        boolean hasMembership;
        // hasMembership is read, and registered in slot 0, only when signed in. Otherwise it stays
        // false and the field is not touched.
        if ((dirtyFlags & 0x400L) != 0L) {
            ObservableField membershipField;
            if (settings != null) {
                membershipField = settings.hasMembership;
            } else {
                membershipField = null;
            }
            updateRegistration(0, membershipField);
            // noValue is null, so a missing field also unboxes to false.
            hasMembership = ViewDataBinding.safeUnbox(membershipField != null ? (Boolean) membershipField.get() : noValue);
        } else {
            hasMembership = false;
        }

        // settingsFlags uses the same 0x1B mask, so the card is recomputed whenever signedIn was.
        long settingsFlags = dirtyFlags & 0x1BL;
        if (settingsFlags != 0L) {
            // the card is only shown when both flags are set
            if (!signedIn) {
                hasMembership = false;
            }
            if (settingsFlags != 0L) {
                // 0x40 and 0x20 only record the outcome; nothing below reads them.
                dirtyFlags |= hasMembership ? 0x40L : 0x20L;
            }
            if (!hasMembership) {
                // Example: signedIn true and hasMembership false leave cardVisibility at 4, which
                // hides the card. Both true keep it at 0, which shows the card.
                cardVisibility = 4;
            }
        }

        // Only bits in 0x1A touch the container, so a membership-only change (0x1) leaves it
        // alone. Example: settings set (0x8) with signedIn false gives visibility 4, which hides
        // the container.
        if ((dirtyFlags & 0x1AL) != 0L) {
            containerLayout.setVisibility(containerVisibility);
        }

        // The card is updated for any bit in 0x1B, including a membership-only change.
        if ((dirtyFlags & 0x1BL) != 0L) {
            cardView.setVisibility(cardVisibility);
        }
        // Runs the toolbar's own pending bindings after this layout's on every pass, which is how
        // a 0x4 change takes effect.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
