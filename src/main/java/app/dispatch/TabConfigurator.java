package app.dispatch;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.pelnovik.R;

/**
 * Names the tabs of a pager as TabLayoutMediator attaches them; the kind says which pager. Kind 1 is the downloads
 * screen: the finished downloads first, then the queue.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public static final int DOWNLOADS = 1;

    public final int kind;

    public TabConfigurator(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        if (kind == DOWNLOADS) {
            tab.setText(position == 0 ? R.string.download_list_completed : R.string.download_list_queue);
        }
    }
}
