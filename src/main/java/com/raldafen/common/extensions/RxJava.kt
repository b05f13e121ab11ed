/*
 * Adds flatMapOptional to Maybe, Single, Observable and Flowable: each item goes to the mapper,
 * items whose Optional is absent are dropped, and present values are unwrapped downstream.
 */
package com.raldafen.common.extensions

import com.google.common.base.Optional

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The mapper runs twice per item, once in filter and once in map, so it should be cheap and give
 * the same answer both times.
 */
fun <T,R> Maybe<T>.flatMapOptional(optionalMapper: (T)-> Optional<R>): Maybe<R> {
  return filter { optionalMapper(it).isPresent }
      .map { optionalMapper(it).get() }
}

/**
 * A Single turns into a Maybe because filter can drop its only item and leave the result empty.
 */
fun <T,R> Single<T>.flatMapOptional(optionalMapper: (T)-> Optional<R>): Maybe<R> {
  return filter { optionalMapper(it).isPresent }
      .map { optionalMapper(it).get() }
}

fun <T,R> Observable<T>.flatMapOptional(optionalMapper: (T)-> Optional<R>): Observable<R> {
  return filter { optionalMapper(it).isPresent }
      .map { optionalMapper(it).get() }
}

fun <T,R> Flowable<T>.flatMapOptional(optionalMapper: (T)-> Optional<R>): Flowable<R> {
  return filter { optionalMapper(it).isPresent }
      .map { optionalMapper(it).get() }
}
