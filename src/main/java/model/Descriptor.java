/*
 * A kotlinx decoder that also exposes the root element being decoded and the settings builder it
 * uses.
 */
package model;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public interface Descriptor extends Decoder, CompositeDecoder {

    @NotNull
    Element getRoot();

    @NotNull
    SettingsBuilder getOptions();
}
