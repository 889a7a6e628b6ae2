/*
 * A runtime-retained annotation carrying names. Its empty @Target allows it only as a value inside
 * other annotations.
 */
package model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface NameList {
    String[] names();
}
