package app.player.callbacks;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

/** The streaming list's genre (the player's live channels panel): the chosen genre's titles of that kind, paged (see {@link GenreTitlesMapper}). */
public final class EpisodeDetailMapper extends GenreTitlesMapper {
    public EpisodeDetailMapper(EasyPlexMainPlayer player, int kind) {
        super(player, "streaming");
    }
}
