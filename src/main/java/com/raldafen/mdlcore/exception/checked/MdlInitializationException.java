package com.raldafen.mdlcore.exception.checked;

/**
 * The application support could not be initialised.
 */
public class MdlInitializationException extends MdlException {

    public MdlInitializationException(String pMessage) {
        super(pMessage);
    }
}
