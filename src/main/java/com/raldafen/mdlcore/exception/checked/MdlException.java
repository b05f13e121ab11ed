/*
 * Root of the app's checked exceptions; each constructor only passes its message or cause on to
 * Exception.
 */
package com.raldafen.mdlcore.exception.checked;

/**
 * Base of the app's checked exceptions.
 */
public class MdlException extends Exception {

    public MdlException() {
        super();
    }

    public MdlException(String pMessage) {
        super(pMessage);
    }

    public MdlException(Throwable pCause) {
        super(pCause);
    }
}
