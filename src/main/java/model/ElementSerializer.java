package model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Reads and writes an {@link Element}: only this format's own reader ({@link Descriptor}, which hands over its root
 * element) and writer ({@link Marker}, which writes the element's text) can; any other fails.
 */
public final class ElementSerializer implements KSerializer<Element> {
    private static final SerialDescriptor DESCRIPTOR =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("model.Element", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Element value) {
        if (!(encoder instanceof Marker)) {
            throw new SerializationException("An element can be written only by this format's writer");
        }
        encoder.encodeString(value.toString());
    }

    @Override
    public Element deserialize(Decoder decoder) {
        if (!(decoder instanceof Descriptor)) {
            throw new SerializationException("An element can be read only by this format's reader");
        }
        return ((Descriptor) decoder).getRoot();
    }
}
