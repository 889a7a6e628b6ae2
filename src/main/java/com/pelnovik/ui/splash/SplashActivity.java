package com.pelnovik.ui.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnovik.R;

/** The launcher: the screen the app restarts at. */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }
}
