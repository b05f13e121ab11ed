/*
 * Helpers that move Rx success callbacks onto the Android main thread, and that tie a Disposable
 * to a RodeoMediator or FwfCore by passing it to that object's bind method.
 */
@file:JvmName("RxJavaKt")

package com.raldafen.mdlcore.extensions

import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCore
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoMediator
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Because observeOn comes before doOnSuccess, block runs on the main thread, and so do any
 * operators chained after it.
 */
fun <T> Maybe<T>.successOnMainThread(block: (T) -> Unit): Maybe<T> {
    return this.observeOn(AndroidSchedulers.mainThread()).doOnSuccess { block(it) }
}

fun <T> Single<T>.successOnMainThread(block: (T) -> Unit): Single<T> {
    return this.observeOn(AndroidSchedulers.mainThread()).doOnSuccess { block(it) }
}

fun Disposable.bindTo(mediator: RodeoMediator<*, *, *>) = mediator.bind(this)
fun Disposable.bindTo(core: FwfCore) = core.bind(this)
