/*
 * Keeps a label in step with four bubble seek bars. When the bar library calls a(), the four
 * current float progress values go to ImageUtils.calculateAverage, and the result, cut to an int,
 * becomes the label text. The other two callbacks do nothing.
 */
package app.listeners;

import android.widget.TextView;

import app.ui.ImageUtils;

import com.xw.repo.BubbleSeekBar;

public final class BubbleSeekBarListener implements BubbleSeekBar.k_2 {
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar fourthBar;
    public final TextView label;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;

    public BubbleSeekBarListener(TextView textView, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {
        this.label = textView;
        this.firstBar = bubbleSeekBar;
        this.secondBar = bubbleSeekBar2;
        this.thirdBar = bubbleSeekBar3;
        this.fourthBar = bubbleSeekBar4;
    }

    @Override // com.xw.repo.BubbleSeekBar.k_2
    public void a() {
        // The int cast truncates toward zero, so a result of 7.8 shows as 7. The true flag is
        // passed to calculateAverage unchanged.
        this.label.setText(Integer.toString((int) ImageUtils.calculateAverage(this.firstBar.getProgressFloat(), this.secondBar.getProgressFloat(), this.thirdBar.getProgressFloat(), this.fourthBar.getProgressFloat(), true)));
    }

    @Override // com.xw.repo.BubbleSeekBar.k_2
    public void b() {
    }

    @Override // com.xw.repo.BubbleSeekBar.k_2
    public void c() {
    }
}
