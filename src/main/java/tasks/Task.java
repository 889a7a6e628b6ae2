package tasks;

/** A Runnable under the name the app's multi-kind callbacks implement it by (posted to a handler or an executor). */
public interface Task extends Runnable {
}
