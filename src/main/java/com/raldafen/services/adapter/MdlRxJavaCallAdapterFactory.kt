/*
 * Wraps Retrofit's RxJava2 call adapter factory so that every adapted reactive stream passes its
 * errors through ErrorUtil. get asks the inner factory for an adapter and, when one exists, wraps
 * it in MdlRxCallAdapter, which keeps the response type and decorates the stream returned by
 * adapt. Instances come only from create or createWithScheduler, since the constructor is private.
 */
package com.raldafen.services.adapter

import com.raldafen.services.util.ErrorUtil
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class MdlRxJavaCallAdapterFactory private constructor(private val mRxJavaCallAdapterFactory: RxJava2CallAdapterFactory) : CallAdapter.Factory() {

    override fun get(pReturnType: Type, pAnnotations: Array<Annotation>, pRetrofit: Retrofit): CallAdapter<*, *>? {
        // A null delegate means the RxJava2 factory does not handle this return type; returning
        // null lets Retrofit try the next registered factory.
        val delegate = mRxJavaCallAdapterFactory.get(pReturnType, pAnnotations, pRetrofit) ?: return null
        return MdlRxCallAdapter(delegate as CallAdapter<Any?, *>)
    }

    private class MdlRxCallAdapter<R>(private val callAdapter: CallAdapter<R, *>) : CallAdapter<R, Any> {

        override fun responseType(): Type {
            return callAdapter.responseType()
        }

        // Errors of every reactive type are converted to MdlHttpErrorException
        override fun adapt(pCall: Call<R>): Any {
            var obj: Any = callAdapter.adapt(pCall)
            // The first adapted object only decides which reactive type is present; an object of
            // any other type falls through the when and is returned unchanged.
            when (obj) {
                is Observable<*> -> {
                    // onErrorResumeNext swaps the failure for the converted error, so subscribers
                    // receive the converted Throwable instead of the original one.
                    obj = (callAdapter.adapt(pCall) as Observable<R>).onErrorResumeNext { t: Throwable -> Observable.error(ErrorUtil.asMdlHttpErrorException(t)) }
                }
                is Flowable<*> -> {
                    obj = (callAdapter.adapt(pCall) as Flowable<R>).onErrorResumeNext { t: Throwable -> Flowable.error(ErrorUtil.asMdlHttpErrorException(t)) }
                }
                is Single<*> -> {
                    obj = (callAdapter.adapt(pCall) as Single<R>).onErrorResumeNext { t: Throwable -> Single.error(ErrorUtil.asMdlHttpErrorException(t)) }
                }
                is Maybe<*> -> {
                    obj = (callAdapter.adapt(pCall) as Maybe<R>).onErrorResumeNext { t: Throwable -> Maybe.error(ErrorUtil.asMdlHttpErrorException(t)) }
                }
                is Completable -> {
                    obj = (callAdapter.adapt(pCall) as Completable).onErrorResumeNext { t: Throwable -> Completable.error(ErrorUtil.asMdlHttpErrorException(t)) }
                }
            }
            return obj
        }
    }

    companion object {
        fun create(): CallAdapter.Factory {
            return MdlRxJavaCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }

        fun createWithScheduler(pScheduler: Scheduler): CallAdapter.Factory {
            // The scheduler is handed to RxJava2CallAdapterFactory, which subscribes the created
            // calls on it.
            return MdlRxJavaCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(pScheduler))
        }
    }
}
