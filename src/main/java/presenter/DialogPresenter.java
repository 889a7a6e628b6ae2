package presenter;

import io.reactivex.rxjava3.core.Scheduler;

/** Something shown on a chosen scheduler: {@link #using} picks the scheduler, {@link #start} starts it. */
public interface DialogPresenter {
    DialogPresenter using(Scheduler scheduler);

    Handle start();
}
