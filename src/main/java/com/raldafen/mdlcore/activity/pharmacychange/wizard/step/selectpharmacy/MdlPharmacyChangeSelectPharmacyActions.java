/*
 * Declares one step action returning a Completable; MdlPharmacyChangeActions extends it.
 */
package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.selectpharmacy;

import io.reactivex.Completable;

public interface MdlPharmacyChangeSelectPharmacyActions {

    Completable onPharmacySaved();
}
