package com.raldafen.mdlcore.page.dashboard

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Binds the view as receiver with arity 1 and forwards each Throwable to its
 * showErrorDialogAndReportCrash.
 */
internal class GrantAuthorizationErrorHandler(view: MdlDashboardView) : FunctionReference(1, view) {

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(MdlDashboardView::class.java)
    }

    override fun getName(): String =
            "showErrorDialogAndReportCrash"

    /**
     * Owner, name and signature must all describe showErrorDialogAndReportCrash(Throwable): Unit.
     */
    override fun getSignature(): String {
        return "showErrorDialogAndReportCrash(Ljava/lang/Throwable;)V"
    }

    fun invoke(p1: Throwable): Unit = (receiver as MdlDashboardView).showErrorDialogAndReportCrash(p1)
}
