/*
 * Opens PhoneAuthActivity directly with an Intent from the application context, which needs
 * FLAG_ACTIVITY_NEW_TASK outside an activity. It checks that a four-digit number is refused with a
 * toast asking for 9 digits, and that a nine-digit number goes on to verification, which here ends
 * in a failure toast.
 */
package com.pelnovik.ui.users;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelnovik.StartRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneAuthActivityTest {

    @Test
    public void aShortNumberIsRefusedAndVerificationEndsInItsFailure() {
        StartRunner phone = new StartRunner();
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(),
                PhoneAuthActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        phone.settle(0);
        phone.step("type:phoneNumber=1234");
        phone.step("tap:sendCode");
        assertTrue(phone.screen().contains("toast: Please complete the 9 digits numbers"));
        phone.step("type:phoneNumber=123456789");
        phone.step("tap:sendCode");
        assertTrue(phone.screen().contains("toast: Phone sign-in failed: Phone verification is not available"));
    }
}
