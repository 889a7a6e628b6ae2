package runtime;

/** The receiver an outlined helper hands to a function before recording; it carries no members of its own. */
public interface Scope {
}
