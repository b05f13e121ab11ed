package com.raldafen.mdlcore.activity.pharmacychange.wizard.step.searchcriteria;

import com.raldafen.mdlcore.activity.pharmacychange.wizard.MdlPharmacyChangeWizardPayload;

import io.reactivex.Completable;

public interface MdlPharmacyChangeSearchCriteriaActions {

    /**
     * The payload carries the new search criteria; the next step searches with them.
     */
    Completable onSearchPharmacies(MdlPharmacyChangeWizardPayload payload);
}
