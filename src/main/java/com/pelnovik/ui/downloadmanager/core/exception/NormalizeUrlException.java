package com.pelnovik.ui.downloadmanager.core.exception;

/** A link that is not an http(s) address, so it can't be downloaded. */
public class NormalizeUrlException extends Exception {
    public NormalizeUrlException(String message) {
        super(message);
    }
}
