package tracks;

import android.util.SparseArray;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The state of the player's track choice (video, audio and text tracks): for each of those types the media has,
 * whether it is switched off and which track of each of its groups was chosen. Applying it rebuilds the player's
 * {@link TrackSelectionParameters}: each type switched on or off, its old overrides replaced by these.
 */
public final class TrackSelectionController {
    /** The track types the choice offers, in the order it shows them. */
    public static final List<Integer> TRACK_TYPES = Collections.unmodifiableList(
            Arrays.asList(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT));

    /** The choices of each offered type the media has, by track type. */
    public final SparseArray<TrackGroupState> groups = new SparseArray<>();

    /** Starts from the player's tracks and its current parameters. */
    public TrackSelectionController(Tracks tracks, TrackSelectionParameters parameters) {
        for (int type : TRACK_TYPES) {
            TrackGroupState state = null;
            for (Tracks.Group group : tracks.getGroups()) {
                if (group.getType() != type) continue;
                if (state == null) {
                    state = new TrackGroupState();
                    state.enabled = parameters.disabledTrackTypes.contains(type);
                }
                TrackGroup trackGroup = group.getMediaTrackGroup();
                TrackSelectionOverride override = parameters.overrides.get(trackGroup);
                if (override != null) state.overrides.put(trackGroup, override);
            }
            if (state != null) groups.put(type, state);
        }
    }

    /**
     * One type's choice: {@code enabled} is its "switch off" toggle (true: no track of the type plays), and the
     * overrides are the tracks chosen in its groups.
     */
    public static final class TrackGroupState {
        public boolean enabled;
        public final Map<TrackGroup, TrackSelectionOverride> overrides = new HashMap<>();
    }
}
