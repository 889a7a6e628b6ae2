package listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle's load callback for an episode's rewarded video: the played ad's own listener (RewardAdFinishListener)
 * plays the episode, so a load and a load error need nothing here.
 */
public final class EpisodeVungleCallback implements LoadAdCallback {

    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
    }
}
