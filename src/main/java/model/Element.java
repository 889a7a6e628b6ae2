/*
 * The abstract base of the element tree, serialized through ElementSerializer.
 */
package model;

import kotlinx.serialization.Serializable;

@Serializable(with = ElementSerializer.class)
public abstract class Element {}
