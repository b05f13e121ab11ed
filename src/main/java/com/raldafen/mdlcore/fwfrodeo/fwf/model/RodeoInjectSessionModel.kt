/*
 * Pairs a flag saying whether injection may proceed with an optional MdlSession. newInstance only
 * calls the constructor, as a static method for Java callers.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.model

import com.raldafen.mdlcore.application.MdlSession

data class RodeoInjectSessionModel(
    val isOkToInject: Boolean,
    val session: MdlSession?
) {

    companion object {

        @JvmStatic
        fun newInstance(isOkToInject: Boolean, session: MdlSession?) = RodeoInjectSessionModel(isOkToInject, session)

    }

}
