/*
 * As a filter predicate, lets true values through and drops false ones.
 */
package com.raldafen.mdlcore.page.dashboard

import io.reactivex.functions.Predicate

object PermissionDisposablePredicate : Predicate<Boolean> {
    override fun test(t: Boolean) = t
}
