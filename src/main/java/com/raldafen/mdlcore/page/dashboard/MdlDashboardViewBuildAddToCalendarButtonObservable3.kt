/*
 * Logs each received error under the tag "fenix", using the throwable's toString text when its
 * message is null.
 */
package com.raldafen.mdlcore.page.dashboard

import android.util.Log

import io.reactivex.functions.Consumer

internal object MdlDashboardViewBuildAddToCalendarButtonObservable3 : Consumer<Throwable> {
    override fun accept(pErrorThrowable: Throwable) {
        Log.e("fenix", pErrorThrowable.message ?: pErrorThrowable.toString())
    }
}
