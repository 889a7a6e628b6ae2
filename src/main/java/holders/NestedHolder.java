package holders;

import ads.SourceSelector;

/** A row nested in one of the player's episode rows; its picks play with that row's screen and session. */
public class NestedHolder {
    /** The episode row this row sits in. */
    public final SourceSelector.SourceSelectorItemHolder outer;

    public NestedHolder(SourceSelector.SourceSelectorItemHolder outer) {
        this.outer = outer;
    }
}
