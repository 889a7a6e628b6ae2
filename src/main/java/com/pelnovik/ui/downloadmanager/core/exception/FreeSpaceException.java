package com.pelnovik.ui.downloadmanager.core.exception;

import java.io.IOException;

/** The download's file does not fit in the free space of its folder. */
public class FreeSpaceException extends IOException {
    public FreeSpaceException(String message) {
        super(message);
    }
}
