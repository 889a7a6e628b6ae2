/*
 * Keeps a text view in step with four seek bars. On the a() callback it passes the four float
 * progress values to ImageUtils.calculateTotal with true and shows the result as a whole number.
 * The other two callbacks do nothing.
 */
package app.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ui.ImageUtils;

public final class ProgressSumListener implements BubbleSeekBar.k_2 {
    public final TextView valueText;
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar4;

    public ProgressSumListener(TextView valueText, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2, BubbleSeekBar seekBar3, BubbleSeekBar seekBar4) {
        this.valueText = valueText;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
    }

    @Override
    public final void a() {
        // The int cast truncates toward zero, so a total of 12.9 shows as 12.
        String total = Integer.toString((int) ImageUtils.calculateTotal(this.seekBar1.getProgressFloat(), this.seekBar2.getProgressFloat(), this.seekBar3.getProgressFloat(), this.seekBar4.getProgressFloat(), true));
        this.valueText.setText(total);
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }
}
