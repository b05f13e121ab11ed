/*
 * Filter that keeps only true session-missing flags, passing them on unchanged.
 */
package com.raldafen.mdlcore.page.dashboard

import io.reactivex.functions.Predicate

object GetStartedSessionPredicate : Predicate<Boolean> {
    override fun test(isNotSessionPresent: Boolean) = isNotSessionPresent
}
