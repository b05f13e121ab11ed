package com.raldafen.mdlcore.exception.checked;

/**
 * No installed app can handle the requested content.
 */
public class MdlNoAppException extends MdlException {

    public MdlNoAppException() {
        super();
    }

    public MdlNoAppException(String pMessage) {
        super(pMessage);
    }

    public MdlNoAppException(Throwable pCause) {
        super(pCause);
    }
}
