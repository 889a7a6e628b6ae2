package app.callbacks;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * The filter of a typed-text stream (kind 6: the search tab's). A query passes only when it holds
 * more than whitespace, so a blank field never reaches the API.
 */
public final class QueryFilter implements Predicate<Object> {
    public final int kind;

    public QueryFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return value != null && !value.toString().trim().isEmpty();
    }
}
