package com.pelnovik.ui.register;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnovik.R;

import app.listeners2.ClickDispatcher;

/** The welcome screen after registration: start watching (kind 6 of ClickDispatcher) opens home and closes it. */
public class RegistrationSucess extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_success);
        findViewById(R.id.startWatching).setOnClickListener(new ClickDispatcher(this, 6));
    }
}
