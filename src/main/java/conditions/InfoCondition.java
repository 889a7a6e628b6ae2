package conditions;

import entities.DownloadInfo;
import io.reactivex.rxjava3.functions.Predicate;

/** Kind 1 holds for a download that finished well (its file is whole, so its checksum can be checked). */
public final class InfoCondition implements Predicate<Object> {
    public final int kind;

    public InfoCondition(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return value instanceof DownloadInfo && ((DownloadInfo) value).statusCode == DownloadInfo.STATUS_SUCCESS;
    }
}
