/*
 * Seek-bar listener for a review form: whenever callback a fires, it reads the progress of the
 * four bars, combines them with ImageUtils.calculateRating and writes the result to the label. The
 * other two callbacks do nothing.
 */
package app.ui.dialogs;

import android.widget.TextView;

import app.ui.ImageUtils;

import com.xw.repo.BubbleSeekBar;

// Shows the combined score of the four review seek bars whenever one of them changes.
public final class ReviewScoreUpdater implements BubbleSeekBar.k_2 {
    public final TextView label;
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;

    public ReviewScoreUpdater(TextView label, BubbleSeekBar firstBar, BubbleSeekBar secondBar, BubbleSeekBar thirdBar, BubbleSeekBar fourthBar) {
        this.label = label;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.thirdBar = thirdBar;
        this.fourthBar = fourthBar;
    }

    @Override
    public void a() {
        // The four bars are passed in the order the constructor received them.
        double rating = ImageUtils.calculateRating(this.firstBar.getProgressFloat(),
                this.secondBar.getProgressFloat(),
                this.thirdBar.getProgressFloat(),
                this.fourthBar.getProgressFloat(),
                true);

        // The int cast truncates, so a rating of 7.9 is shown as "7".
        String text = Integer.toString((int) rating);
        this.label.setText(text);
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }
}
