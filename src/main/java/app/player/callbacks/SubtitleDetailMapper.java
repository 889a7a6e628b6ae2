package app.player.callbacks;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

/** The movies list's genre (the player's movies-by-genre panel): the chosen genre's titles of that kind, paged (see {@link GenreTitlesMapper}). */
public final class SubtitleDetailMapper extends GenreTitlesMapper {
    public SubtitleDetailMapper(EasyPlexMainPlayer player, int kind) {
        super(player, "movies");
    }
}
