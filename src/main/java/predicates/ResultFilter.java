package predicates;

import checks.Checks;
import entities.DownloadInfo;
import io.reactivex.rxjava3.functions.Predicate;

/** Kind 2 lets a download's info through once the download is completed (finished or failed). */
public final class ResultFilter implements Predicate<Object> {
    public final int kind;

    public ResultFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return value instanceof DownloadInfo && Checks.isCompletedStatus(((DownloadInfo) value).statusCode);
    }
}
