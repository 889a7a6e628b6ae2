package com.pelnovik.ui.downloadmanager.core.exception;

/** The download's file does not fit in the free space of its folder. */
public class FreeSpaceException extends Exception {
    public FreeSpaceException(String message) {
        super(message);
    }
}
