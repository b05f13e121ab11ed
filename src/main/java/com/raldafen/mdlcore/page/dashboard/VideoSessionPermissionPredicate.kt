/*
 * Identity predicate, so a filter using it passes only true values.
 */
package com.raldafen.mdlcore.page.dashboard

import io.reactivex.functions.Predicate

object VideoSessionPermissionPredicate : Predicate<Boolean> {
    override fun test(it: Boolean): Boolean {
        return it
    }
}
