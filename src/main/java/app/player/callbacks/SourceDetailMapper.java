package app.player.callbacks;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

/** The series list's genre (the player's series-by-genre panel): the chosen genre's titles of that kind, paged (see {@link GenreTitlesMapper}). */
public final class SourceDetailMapper extends GenreTitlesMapper {
    public SourceDetailMapper(EasyPlexMainPlayer player) {
        super(player, "series");
    }
}
