/*
 * Supplies the two pages of the downloads ViewPager2. Position 0 creates a CloseClick fragment and
 * position 1 an ActiveDownloadsFragment, each with an empty argument Bundle. Page state goes
 * through the activity's fragment manager and lifecycle.
 */
package app.handlers;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class DownloadPagerAdapter extends FragmentStateAdapter {

    public DownloadPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
    }

    @Override
    public int getItemCount() {
        // Must match the cases in createFragment. Any position past 1 would get a blank Fragment.
        return 2;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                Fragment videoCellsDownloadFragment = new CloseClick();
                Bundle args = new Bundle();
                videoCellsDownloadFragment.setArguments(args);
                return videoCellsDownloadFragment;
            case 1:
                Fragment activeDownloadsFragment = new ActiveDownloadsFragment();
                Bundle args2 = new Bundle();
                activeDownloadsFragment.setArguments(args2);
                return activeDownloadsFragment;
            default:
                return new Fragment();
        }
    }
}
