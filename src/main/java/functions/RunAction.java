package functions;

import io.reactivex.rxjava3.functions.Action;

/** RxJava's Action, as the app's multi-kind listeners implement it (their run throws nothing). */
public interface RunAction extends Action {
    @Override
    void run();
}
