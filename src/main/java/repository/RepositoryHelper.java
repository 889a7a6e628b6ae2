package repository;

/** Helper of DataRepository that AppHelper keeps a slot for (minimal: no caller uses a member yet). */
public class RepositoryHelper {
}
