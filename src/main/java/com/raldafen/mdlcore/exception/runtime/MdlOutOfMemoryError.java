package com.raldafen.mdlcore.exception.runtime;

/**
 * The app ran out of memory while working on a large item, such as an image.
 */
public class MdlOutOfMemoryError extends RuntimeException {

    public MdlOutOfMemoryError(Throwable pCause) {
        super(pCause);
    }
}
