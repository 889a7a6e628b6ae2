/*
 * Binds the settings layout to a fresh state object and flips its two observable flags. After each
 * change it checks that the account container shows only while signed in, and the membership card
 * only while both flags are true.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.pelnovik.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import state.PlayerSettings;

/** The settings layout's login-state rule: the account section needs a signed-in user, the membership card a member too. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentBindingTest {

    @Test
    public void accountSectionFollowsTheSignInAndTheCardTheMembership() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before the layout is inflated, so the layout's themed views can be
        // built.
        activity.setTheme(R.style.AppTheme);
        SettingsFragmentBinding binding = (SettingsFragmentBinding) DataBindingUtil.setContentView(activity, R.layout.activity_setting);
        PlayerSettings state = new PlayerSettings();
        binding.setState(state);
        // Bindings normally apply changes on a later frame; forcing them here makes the
        // visibilities current before each check.
        binding.executePendingBindings();
        assertEquals(View.INVISIBLE, binding.containerLayout.getVisibility());
        assertEquals(View.INVISIBLE, binding.cardView.getVisibility());

        state.signedIn.set(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.containerLayout.getVisibility());
        assertEquals(View.INVISIBLE, binding.cardView.getVisibility());

        state.hasMembership.set(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.cardView.getVisibility());

        // Signing out hides the card too, even though membership is still true.
        state.signedIn.set(false);
        binding.executePendingBindings();
        assertEquals(View.INVISIBLE, binding.containerLayout.getVisibility());
        assertEquals(View.INVISIBLE, binding.cardView.getVisibility());
    }
}
