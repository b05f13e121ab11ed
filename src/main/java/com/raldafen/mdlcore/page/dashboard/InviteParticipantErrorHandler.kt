package com.raldafen.mdlcore.page.dashboard

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Forwards invite errors to the bound view's showErrorDialogAndReportCrash; arity 1 matches the
 * single Throwable argument.
 */
internal class InviteParticipantErrorHandler(view: MdlDashboardView) : FunctionReference(1, view) {

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(MdlDashboardView::class.java)
    }

    override fun getName(): String =
            "showErrorDialogAndReportCrash"

    override fun getSignature(): String {
        return "showErrorDialogAndReportCrash(Ljava/lang/Throwable;)V"
    }

    fun invoke(p1: Throwable): Unit = (receiver as MdlDashboardView).showErrorDialogAndReportCrash(p1)
}
