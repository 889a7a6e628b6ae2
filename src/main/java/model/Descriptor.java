package model;

import org.jetbrains.annotations.NotNull;

import encoding.CompositeReader;
import encoding.Reader;

/**
 * A Reader that also exposes the root element and the settings builder.
 */
public interface Descriptor extends Reader, CompositeReader {

    @NotNull
    Element getRoot();

    @NotNull
    SettingsBuilder getOptions();
}
