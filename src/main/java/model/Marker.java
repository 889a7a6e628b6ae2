package model;

import encoding.CompositeWriter;
import encoding.Writer;

/**
 * Adds no members; it only joins Writer and CompositeWriter into one type.
 */
public interface Marker extends Writer, CompositeWriter {

}
