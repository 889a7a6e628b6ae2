package predicates;

import entities.DownloadInfo;
import io.reactivex.rxjava3.functions.Predicate;

/** Kind 2 lets a download's stored info through: every status, so waiting and failed ones are followed up too. */
public final class ResultFilter implements Predicate<Object> {
    public final int kind;

    public ResultFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return value instanceof DownloadInfo;
    }
}
