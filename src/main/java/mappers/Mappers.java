package mappers;

import functions.Mapper;

/** The app's stock mappers. */
public final class Mappers {
    private static final Mapper IDENTITY = value -> value;

    private Mappers() {
    }

    /** Hands each value on unchanged. */
    public static Mapper defaultMapper() {
        return IDENTITY;
    }
}
