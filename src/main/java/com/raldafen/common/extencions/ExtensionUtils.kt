/*
 * Adds helpers that inflate a layout with a ViewGroup as its parent and return an Executor that
 * runs work on the main thread at every API level.
 */
package com.raldafen.common.extencions

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.util.concurrent.Executor

fun ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean = false) : View {
  return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}

fun Context.mainExecutorCompat(): Executor {
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
    this.mainExecutor
  } else {
    // Context.mainExecutor exists only from API 28, so older devices post to a main-looper Handler
    // instead.
    MainHandlerExecutor(Handler(Looper.getMainLooper()))
  }
}
