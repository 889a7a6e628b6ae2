package logging;

import timber.log.Timber;

/**
 * The app's log, over Timber, under the names the code calls it by: {@link #instance}, {@link #global},
 * {@link #delegate}, {@link #dispatcher}, {@link #TREE}, {@link #root} and {@link #DEFAULT} are the same log.
 */
public class Logger {

    public static final Logger instance = new Logger();
    public static final Logger global = instance;
    public static final Logger root = instance;
    public static final Logger DEFAULT = instance;
    public static final Delegate delegate = new Delegate();
    public static final Dispatcher dispatcher = new Dispatcher();
    public static final Tree TREE = new Tree();

    public void log(String message, Object... args) {
        Timber.d(message, args);
    }

    public void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public void e(String message, Object... args) {
        Timber.e(message, args);
    }

    public void error(String message, Object... args) {
        Timber.e(message, args);
    }

    public static class Delegate extends Logger {
    }

    public static class Dispatcher extends Logger {
    }

    public static class Tree extends Logger {
    }
}
