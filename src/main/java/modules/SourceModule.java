package modules;

/**
 * The serializers a {@link model.Settings} format looks up for contextual and polymorphic types
 * (the module its builder was given); callers only hand it on.
 */
public abstract class SourceModule {
}
