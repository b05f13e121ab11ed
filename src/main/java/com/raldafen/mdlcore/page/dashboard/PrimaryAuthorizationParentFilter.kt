/*
 * Keeps only pairs whose patient has a parentId present and ignores the pair's Boolean.
 */
package com.raldafen.mdlcore.page.dashboard

import com.raldafen.models.model.MdlPatient
import io.reactivex.functions.Predicate

internal object PrimaryAuthorizationParentFilter : Predicate<Pair<MdlPatient, Boolean>> {

    override fun test(pair: Pair<MdlPatient, Boolean>): Boolean = pair.first.parentId.isPresent
}
