/*
 * Wraps a Handler as an Executor: each command is posted to it, and a rejected post, such as on a
 * quitting looper, throws RejectedExecutionException.
 */
package com.raldafen.common.extencions

import android.os.Handler

import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

internal class MainHandlerExecutor(private val mHandler: Handler) : Executor {
  @Override
  override fun execute(command: Runnable) {
    if (!mHandler.post(command)) {
      throw RejectedExecutionException("$mHandler is shutting down")
    }
  }
}
