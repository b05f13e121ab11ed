package com.raldafen.mdlcore.page.dashboard

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Routes primary authorization errors to the bound view's showErrorDialogAndReportCrash, passing
 * the Throwable as its only argument.
 */
internal class PrimaryAuthorizationErrorHandler(view: MdlDashboardView) : FunctionReference(1, view) {

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(MdlDashboardView::class.java)
    }

    override fun getName(): String =
            "showErrorDialogAndReportCrash"

    /**
     * Owner, name and signature describe the target member for reflection and must stay
     * consistent.
     */
    override fun getSignature(): String {
        return "showErrorDialogAndReportCrash(Ljava/lang/Throwable;)V"
    }

    fun invoke(p1: Throwable): Unit = (receiver as MdlDashboardView).showErrorDialogAndReportCrash(p1)
}
