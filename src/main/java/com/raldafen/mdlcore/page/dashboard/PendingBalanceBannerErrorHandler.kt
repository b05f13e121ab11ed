package com.raldafen.mdlcore.page.dashboard

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Sends pending balance banner errors to the bound view's showErrorDialogAndReportCrash, which
 * receives the Throwable unchanged.
 */
internal class PendingBalanceBannerErrorHandler(view: MdlDashboardView) : FunctionReference(1, view) {

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(MdlDashboardView::class.java)
    }

    override fun getName(): String =
            "showErrorDialogAndReportCrash"

    /**
     * This JVM descriptor means one Throwable parameter returning void; keep it matching name and
     * owner.
     */
    override fun getSignature(): String {
        return "showErrorDialogAndReportCrash(Ljava/lang/Throwable;)V"
    }

    fun invoke(p1: Throwable): Unit = (receiver as MdlDashboardView).showErrorDialogAndReportCrash(p1)
}
