/*
 * Wraps a Kotlin lambda as an Rx Consumer, calling it with each accepted value.
 */
package com.raldafen.mdlcore.page.dashboard

import io.reactivex.functions.Consumer

class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
