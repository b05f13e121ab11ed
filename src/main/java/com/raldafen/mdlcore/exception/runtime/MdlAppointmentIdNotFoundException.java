package com.raldafen.mdlcore.exception.runtime;

/**
 * The appointment id being looked for is not there.
 */
public class MdlAppointmentIdNotFoundException extends RuntimeException {

    public MdlAppointmentIdNotFoundException() {
        super();
    }
}
