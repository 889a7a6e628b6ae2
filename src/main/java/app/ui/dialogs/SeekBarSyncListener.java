/*
 * Listens to a BubbleSeekBar. In callback a it combines the progress of four seek bars through
 * ImageUtils.combineProgress with the flag true, truncates the result to int and writes it into
 * the output text view. Callbacks b and c do nothing.
 */
package app.ui.dialogs;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ui.ImageUtils;

public final class SeekBarSyncListener implements
        BubbleSeekBar.k_2 {
    public final TextView output;
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;

    public final BubbleSeekBar fourthBar;

    @Override
    public final void b() {

    }

    @Override
    public final void c() {

    }

    @Override
    public final void a() {
        // The int cast drops any fraction, so a combined value of 7.9 shows as "7".
        String result = Integer.toString((int) ImageUtils.combineProgress(firstBar.getProgressFloat(),
                secondBar.getProgressFloat(),
                thirdBar.getProgressFloat(),
                fourthBar.getProgressFloat(),
                true));

        output.setText(
                result
        );

    }

    /**
     * Parameter names differ from the fields; by position they map to output, then the first
     * through fourth bars.
     */
    public SeekBarSyncListener(
            TextView secondFab,
            BubbleSeekBar firstFab,
            BubbleSeekBar decor,
            BubbleSeekBar screen,
            BubbleSeekBar second) {
        this.output = secondFab;
        this.firstBar = firstFab;
        this.secondBar = decor;
        this.thirdBar = screen;
        this.fourthBar = second;
    }
}
