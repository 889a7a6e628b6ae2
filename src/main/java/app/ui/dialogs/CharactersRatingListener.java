package app.ui.dialogs;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ui.ImageUtils;

/**
 * The review dialog's characters bar: as it moves, the score shows the total of the four bars (story, characters,
 * motion design, music), truncated to a whole number.
 */
public final class CharactersRatingListener implements BubbleSeekBar.k_2 {
    public final TextView score;
    public final BubbleSeekBar story;
    public final BubbleSeekBar characters;
    public final BubbleSeekBar motion;
    public final BubbleSeekBar music;

    public CharactersRatingListener(TextView score, BubbleSeekBar story, BubbleSeekBar characters, BubbleSeekBar motion,
            BubbleSeekBar music) {
        this.score = score;
        this.story = story;
        this.characters = characters;
        this.motion = motion;
        this.music = music;
    }

    @Override
    public void a() {
        score.setText(Integer.toString((int) ImageUtils.calculateTotal(story.getProgressFloat(),
                characters.getProgressFloat(), motion.getProgressFloat(), music.getProgressFloat(), true)));
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }
}
