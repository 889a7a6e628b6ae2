package results;

import com.google.gson.annotations.SerializedName;

/**
 * Result of a plain write call (favorites, watchlist, deletes, login...).
 */
public class OperationResult<T> {
    /** Outcome of the call; the stub server sends "success" or "error". */
    public enum OperationStatus {
        @SerializedName(value = "success", alternate = {"SUCCESS"})
        SUCCESS,
        @SerializedName(value = "error", alternate = {"ERROR"})
        ERROR
    }

    /**
     * Second name for the status constants: some callers write {@code OperationResult.Status.SUCCESS}. The
     * constants are the {@link OperationStatus} values, so both spellings compare equal with {@code ==}.
     */
    public interface Status {
        OperationStatus SUCCESS = OperationStatus.SUCCESS;
        OperationStatus ERROR = OperationStatus.ERROR;
    }

    public OperationStatus status;
    public T data;
}
