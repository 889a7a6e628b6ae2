package app.player.controls;

/**
 * The player's controls as the screen hands them out ({@code getPlayerControls()}): the item the controls
 * describe, whose texts (such as the playback speed) the pickers change.
 */
public interface PlayerControls {
}
