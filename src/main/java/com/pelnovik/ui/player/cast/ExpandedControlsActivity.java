package com.pelnovik.ui.player.cast;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/** Full-screen controls for the title playing on the cast device, opened by the queue menus' play now. */
public class ExpandedControlsActivity extends ExpandedControllerActivity {
}
