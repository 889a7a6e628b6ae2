package results;

/** A query typed in a results screen: its pages go to the screen's grid (the query is kept for the empty view). */
public final class ResultsQueryListener {
    public final ResultsFragment fragment;

    public ResultsQueryListener(ResultsFragment fragment) {
        this.fragment = fragment;
    }
}
