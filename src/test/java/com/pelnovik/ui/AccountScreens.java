package com.pelnovik.ui;

import android.app.Activity;
import android.content.Intent;

import com.pelnovik.StartRunner;

import org.robolectric.RuntimeEnvironment;

/** Opens one screen on the start runner, with the app pointed at the stub API server, and plays steps on it. */
public final class AccountScreens {
    public final StartRunner phone = new StartRunner();

    public StartRunner open(Class<? extends Activity> screen) {
        StartRunner.startApiServer();
        RuntimeEnvironment.getApplication().startActivity(
                new Intent(RuntimeEnvironment.getApplication(), screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        phone.settle(0);
        return phone;
    }

    /** Plays the steps, each followed by a short wait for the server's answer. */
    public void steps(String... steps) {
        for (String step : steps) {
            phone.step(step);
            phone.settle(400);
        }
    }
}
