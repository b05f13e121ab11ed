/*
 * Filter predicate that keeps only true values, so only emissions where permission was granted
 * pass.
 */
package com.raldafen.mdlcore.page.dashboard

import io.reactivex.functions.Predicate

object PermissionGrantedPredicate : Predicate<Boolean> {
    override fun test(wasPermissionGranted: Boolean): Boolean {
        return wasPermissionGranted
    }
}
