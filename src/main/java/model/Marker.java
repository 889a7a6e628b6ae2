/*
 * An encoder interface that joins kotlinx Encoder and CompositeEncoder and adds nothing.
 */
package model;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public interface Marker extends Encoder, CompositeEncoder {

}
