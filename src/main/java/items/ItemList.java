/*
 * A protobuf-lite message holding one repeated field, number 1, of CloseClick messages, plus the
 * raw bytes of any fields it does not recognise. The parsing constructor reads tags until the end,
 * gathers items into a list that is made unmodifiable at the end, and copies unknown fields into
 * unknownFields. Serialization writes each item as field 1 and then the unknown bytes, using a
 * cached size. Builder collects items through mergeFrom, copying a list before its first write and
 * tracking ownership in bit 1 of bitField, and buildPartial hands the frozen list to a new
 * message.
 */
package items;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

import protobuf.AbstractMessageLite;
import protobuf.AbstractParser;
import protobuf.ByteString;
import protobuf.CodedInputStream;
import protobuf.ExtensionRegistryLite;
import protobuf.GeneratedMessageLite;
import protobuf.MessageLite;
import protobuf.MessageLiteOrBuilder;

public final class ItemList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Parsing goes through the stream constructor below.
     */
    public static final AbstractParser PARSER = new AbstractParser() {
        @Override
        public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return new ItemList(input, registry);
        }
    };
    /**
     * The no-arg constructor leaves items null, so the static block gives this shared instance an
     * empty list. Builder.mergeFrom skips it by identity.
     */
    public static final ItemList DEFAULT_INSTANCE = new ItemList();
    /**
     * -1 means not yet checked, 1 means initialized and 0 means not initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 until the first getSerializedSize call. After that the size is cached, so items must not
     * change once it has been computed.
     */
    public int memoizedSerializedSize = -1;
    public final ByteString unknownFields;
    public List<CloseClick> items;

    static {
        DEFAULT_INSTANCE.items = Collections.emptyList();
    }

    /**
     * Only unknownFields is copied from the builder, and buildPartial sets items afterwards.
     */
    public ItemList(GeneratedMessageLite.Builder builder) {
        super(0);
        unknownFields = builder.unknownFields;
    }

    @Override
    public final void writeTo(CodedOutputStream stream) throws IOException {
        // The result is discarded, because the call is made only to fill the size cache before any
        // bytes are written.
        getSerializedSize();
        for (int i = 0; i < items.size(); i++) {
            stream.writeMessage(1, items.get(i));
        }
        // Unknown fields are appended after all items, so any that sat between items in the input
        // move to the end.
        stream.writeRawBytes(unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int i = 0; i < items.size(); i++) {
            total += CodedOutputStream.computeMessageSize(1, items.get(i));
        }
        // Worked example: two items of 7 bytes each plus 3 unknown bytes give 17, which is then
        // cached.
        return this.memoizedSerializedSize = unknownFields.size() + total;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // No fields are checked, so the first call records 1 and returns true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        Builder builder = new Builder();
        // The new builder shares this message's list until it appends to it.
        builder.mergeFrom(this);
        return builder;
    }

    public ItemList() {
        // Items stays null here, and only DEFAULT_INSTANCE's static block fills it.
        unknownFields = ByteString.EMPTY;
    }

    public ItemList(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        items = Collections.emptyList();
        ByteString.Output unknownFieldsOutput = new ByteString.Output();
        // Unrecognised fields are copied through this stream into unknownFieldsOutput.
        CodedOutputStream stream = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        int done = 0;
        // Bit 1 is set once items has been replaced by this constructor's own ArrayList.
        int mutableBits = 0;
        while (done == 0) {
            try {
                try {
                    int tag = input.readTag();
                    // Tag 0 marks the end of input, which ends the loop.
                    if (tag != 0) {
                        // field 1, length-delimited: one more item
                        if (tag == 10) {
                            // The first item replaces the shared empty list with a fresh
                            // ArrayList, and later items reuse it.
                            if ((mutableBits & 1) != 1) {
                                items = new ArrayList<>();
                                mutableBits |= 1;
                            }
                            items.add((CloseClick) input.readMessage(CloseClick.PARSER, registry));
                            continue;
                        }
                        // The unknown field is copied into the stream. A false result, as for an
                        // end-group tag, ends parsing.
                        if (input.skipField(tag, stream)) {
                            continue;
                        }
                    }
                    done = 1;
                } catch (InvalidProtocolBufferException e) {
                    // The partly read message is attached so that Builder.mergeFromStream can keep
                    // the items read so far.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e) {
                    // Other I/O errors are rewrapped with the same message and the partial
                    // message.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                    wrapped.unfinishedMessage = this;
                    throw wrapped;
                }
            } catch (Throwable e) {
                // Even on failure, the list is frozen and the unknown bytes are captured, so the
                // unfinished message is consistent before the error is rethrown.
                if ((mutableBits & 1) == 1) {
                    items = Collections.unmodifiableList(items);
                }
                try {
                    stream.flush();
                } catch (IOException ignored) {} finally {
                    unknownFields = unknownFieldsOutput.toByteString();
                }
                throw e;
            }
        }
        if ((mutableBits & 1) == 1) {
            items = Collections.unmodifiableList(items);
        }
        try {
            // The stream is flushed before toByteString so that buffered bytes are included. A
            // flush error is ignored, and the assignment in finally always runs.
            stream.flush();
        } catch (IOException ignored) {} finally {
            unknownFields = unknownFieldsOutput.toByteString();
        }
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return new Builder();
    }

    /**
     * Bit 1 of bitField means items is this builder's own ArrayList; otherwise the list may be
     * shared with a message.
     */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public int bitField;
        public List<CloseClick> items = Collections.emptyList();

        @Override
        public final MessageLite build() {
            ItemList list = buildPartial();
            // isInitialized in ItemList returns true, so this exception is not reached through the
            // shown code.
            if (!list.isInitialized()) {
                throw new UninitializedMessageException();
            }
            return list;
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            Builder builder = new Builder();
            // buildPartial freezes this builder's list, and the copy shares it until it appends.
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final GeneratedMessageLite.Builder e_5() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        public final ItemList buildPartial() {
            ItemList list = new ItemList(this);
            if ((bitField & 1) == 1) {
                // The bit is cleared so that a later mergeFrom copies the list before writing,
                // leaving the built message's list unchanged.
                items = Collections.unmodifiableList(items);
                bitField &= ~1;
            }
            list.items = items;
            return list;
        }

        public final void mergeFrom(ItemList other) {
            if (other == ItemList.DEFAULT_INSTANCE) {
                return;
            }
            if (!other.items.isEmpty()) {
                if (items.isEmpty()) {
                    // An empty builder takes the other list without copying and marks it as
                    // shared. A builder holding [a] that merges [b, c] instead copies [a], sets
                    // the bit and appends, giving [a, b, c].
                    items = other.items;
                    bitField &= ~1;
                } else {
                    if ((bitField & 1) != 1) {
                        items = new ArrayList<>(items);
                        bitField |= 1;
                    }
                    items.addAll(other.items);
                }
            }
            // Unknown bytes accumulate in merge order.
            unknownFields = unknownFields.concat(other.unknownFields);
        }

        public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            ItemList partial = null;
            ItemList parsed;
            try {
                try {
                    ItemList.PARSER.getClass();
                    parsed = new ItemList(input, registry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, the items read before the failure are merged, and then the
                    // error is rethrown.
                    partial = (ItemList) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable e) {
                // keep whatever was read before the failure
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw e;
            }
            // The fully parsed message is merged only on success.
            mergeFrom(parsed);
        }

        @Override
        public final AbstractMessageLite.Builder c_5(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            mergeFromStream(input, registry);
            return this;
        }

        @Override
        public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            mergeFromStream(input, registry);
            return this;
        }

        @Override
        public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
            // A message that is not an ItemList raises ClassCastException.
            mergeFrom((ItemList) message);
            return this;
        }
    }
}
