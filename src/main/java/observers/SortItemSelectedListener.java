package observers;

import android.view.View;
import android.widget.AdapterView;

/** A genre picked in a sort screen's spinner: the screen applies it at once. */
public final class SortItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SortSpinnerListener owner;

    public SortItemSelectedListener(SortSpinnerListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        owner.fragment.apply();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
