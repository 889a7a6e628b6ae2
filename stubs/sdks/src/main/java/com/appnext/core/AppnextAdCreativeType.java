// Stand-in for Appnext (not rebuilt here): no ad is ever served.
package com.appnext.core;

/** The kind of creative a loaded ad has. */
public enum AppnextAdCreativeType {
    STATIC,
    VIDEO
}
