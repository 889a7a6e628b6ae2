package ads;

/** A quality row's choice in the player's source list: the picked quality replaces the playing one. */
public final class SourceClickListener {
    public final SourceSelector.SourceViewHolder holder;

    public SourceClickListener(SourceSelector.SourceViewHolder holder) {
        this.holder = holder;
    }
}
