package com.raldafen.mdlcore.page.dashboard

/**
 * Dashboard timing constants.
 */
object Utility {

    /**
     * Minutes before its start time that a visit's waiting room opens (the join button shows).
     */
    @JvmStatic
    fun getTime_Appt_To_Join_Room(): Int = 10
}
