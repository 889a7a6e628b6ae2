package model;

import serial.SerializedWith;

/**
 * Declares no members; content lives in subclasses such as TextValue.
 */
@SerializedWith(with = ElementSerializer.class)
public abstract class Element {}
