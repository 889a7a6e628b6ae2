package com.pelnovik.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelnovik.R;

import app.observers.DialogViewBinding;
import app.search.SearchFragment;
import app.ui.home.HomeFragment2;
import com.pelnovik.ui.upcoming.UpcomingTitlesActivity;

/**
 * The main screen: hosts the app's screens (fragments) above the main navigation, starting at home. A navigation
 * item shows its screen in place; {@link #showFragment} shows a further screen over the current one, which back
 * returns from. It is also the lifecycle owner that lists and ads on its screens use.
 */
public class BaseActivity extends AppCompatActivity {
    public BottomNavigationView navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        navigation = findViewById(R.id.bottom_navigation);
        navigation.setOnItemSelectedListener(this::onNavigationItemSelected);
        if (savedInstanceState == null) showFirstScreen();
    }

    /** Shows the screen the main screen opens on: home (the downloads screen opens on the downloads). */
    protected void showFirstScreen() {
        onNavigationItemSelected(navigation.getMenu().findItem(R.id.navigation_home));
    }

    /** Shows the screen of a navigation item in place of the current one. */
    private boolean onNavigationItemSelected(MenuItem item) {
        Fragment screen;
        if (item.getItemId() == R.id.navigation_home) {
            screen = new HomeFragment2();
        } else if (item.getItemId() == R.id.navigation_search) {
            screen = new SearchFragment();
        } else if (item.getItemId() == R.id.navigation_genres) {
            screen = new DialogViewBinding();
        } else if (item.getItemId() == R.id.navigation_upcoming) {
            // The upcoming titles are a screen of their own, over this one; the selected item stays.
            startActivity(new Intent(this, UpcomingTitlesActivity.class));
            return false;
        } else if (item.getItemId() == R.id.navigation_library) {
            screen = new com.pelnovik.ui.library.LibraryFragment();
        } else {
            return false;
        }
        getSupportFragmentManager().popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, screen, screen.getClass().getSimpleName())
                .commit();
        return true;
    }

    /** Shows {@code fragment} over the current screen under {@code tag}; back returns to the screen before. */
    public void showFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }
}
