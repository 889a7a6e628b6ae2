package app.player.callbacks;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;

/** The animes list's genre: the chosen genre's titles of that kind, paged (see {@link GenreTitlesMapper}). */
public final class ServerDetailMapper extends GenreTitlesMapper {
    public ServerDetailMapper(EasyPlexMainPlayer player, int kind) {
        super(player, "animes");
    }
}
