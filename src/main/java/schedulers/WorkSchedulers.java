package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The schedulers the app's background work runs on (RxJava's). */
public final class WorkSchedulers {
    private WorkSchedulers() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }
}
