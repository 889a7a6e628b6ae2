/*
 * An element that holds text, serialized through TextValueSerializer. Its string form is exactly
 * what the subclass returns from getText.
 */
package model;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;

@Serializable(with = TextValueSerializer.class)
public abstract class TextValue extends Element {
        @NotNull
        public abstract String getText();

    @Override
    @NotNull
    public String toString() {
        // Any null or formatting behaviour comes from getText.
        return getText();
    }
}
