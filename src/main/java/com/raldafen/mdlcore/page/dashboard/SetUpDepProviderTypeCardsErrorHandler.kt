package com.raldafen.mdlcore.page.dashboard

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Routes DEP provider type card setup errors to the bound view's showErrorDialogAndReportCrash,
 * passing each Throwable as the one argument.
 */
internal class SetUpDepProviderTypeCardsErrorHandler(view: MdlDashboardView) : FunctionReference(1, view) {

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(MdlDashboardView::class.java)
    }

    override fun getName(): String =
            "showErrorDialogAndReportCrash"

    /**
     * Descriptor for one Throwable parameter returning void; must match name and owner.
     */
    override fun getSignature(): String {
        return "showErrorDialogAndReportCrash(Ljava/lang/Throwable;)V"
    }

    fun invoke(p1: Throwable): Unit = (receiver as MdlDashboardView).showErrorDialogAndReportCrash(p1)
}
