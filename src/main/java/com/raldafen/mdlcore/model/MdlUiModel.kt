/*
 * Wraps either a result or an error in one value, and supplies RxJava transformers that turn a
 * Single or Maybe into that wrapper so failures arrive as data instead of ending the stream.
 */
package com.raldafen.mdlcore.model

import io.reactivex.MaybeTransformer
import io.reactivex.SingleTransformer

data class MdlUiModel<T>(val success: T? = null, val throwable: Throwable? = null) {

    val isSuccess get() = success != null

    /**
     * Success is checked first, so a model holding both values maps only the success and drops the
     * throwable.
     */
    inline fun <R> mapSuccess(mapFunction: (T) -> R): MdlUiModel<R> = when {
        isSuccess -> success(mapFunction(success!!))
        else -> error(throwable!!)
    }

    companion object {

        @JvmStatic
        inline fun <T> success(success: T) = MdlUiModel(success, null)

        @JvmStatic
        inline fun <T> error(throwable: Throwable) = MdlUiModel<T>(null, throwable)

        @JvmStatic
        fun <T> toUiModelSingle() = SingleTransformer<T, MdlUiModel<T>> {
            it.map<MdlUiModel<T>>(::success).onErrorReturn(::error)
        }

        @JvmStatic
        fun <T> toUiModelMaybe() = MaybeTransformer<T, MdlUiModel<T>> {
            // An empty Maybe stays empty and emits no model.
            it.map<MdlUiModel<T>>(::success).onErrorReturn(::error)
        }
    }
}
