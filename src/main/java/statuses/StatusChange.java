package statuses;

import java.util.UUID;

/** A download task's end: the download's id and how its task ended. */
public class StatusChange {

    /** How a task ends: its download finished (done or failed), was paused, or was stopped for removal. */
    public enum Status {
        FINISHED, PAUSED, STOPPED
    }

    public final UUID id;
    public final Status status;

    public StatusChange(UUID id, Status status) {
        this.id = id;
        this.status = status;
    }
}
