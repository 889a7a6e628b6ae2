/*
 * Writing encodes the value's text as a string, only through this format's writer. Reading asks
 * ElementSerializer for the reader's root element and accepts it only when that root is a
 * TextValue.
 */
package model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Reads and writes a {@link TextValue} as its text, through this format's reader and writer only: the reader's root
 * element must be a text value.
 */
public final class TextValueSerializer implements KSerializer<TextValue> {
    /**
     * A primitive string descriptor, so the format treats a text value as a single string.
     */
    private static final SerialDescriptor DESCRIPTOR =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("model.TextValue", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, TextValue value) {
        if (!(encoder instanceof Marker)) {
            throw new SerializationException("A text value can be written only by this format's writer");
        }
        encoder.encodeString(value.getText());
    }

    @Override
    public TextValue deserialize(Decoder decoder) {
        // ElementSerializer checks the decoder type itself and throws for any reader other than a
        // Descriptor before the root is fetched.
        Element root = new ElementSerializer().deserialize(decoder);
        if (!(root instanceof TextValue)) {
            // Any other kind of root, such as a non-text element, is refused with its class's
            // simple name in the message.
            throw new SerializationException("Expected a text value, found " + root.getClass().getSimpleName());
        }
        return (TextValue) root;
    }
}
