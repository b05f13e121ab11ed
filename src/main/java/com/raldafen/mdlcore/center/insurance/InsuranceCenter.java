/*
 * Fetches the list of insurance payers from InsuranceService and returns it unchanged, as the
 * service's Single.
 */
package com.raldafen.mdlcore.center.insurance;

import com.raldafen.models.model.MdlInsurancePayer;
import com.raldafen.services.insurance.InsuranceService;

import java.util.List;

import io.reactivex.Single;

/**
 * Insurance payers and plans (look-up lists).
 */
public class InsuranceCenter {

    private final InsuranceService mInsuranceService;

    public InsuranceCenter(InsuranceService pInsuranceService) {
        mInsuranceService = pInsuranceService;
    }

    public Single<List<MdlInsurancePayer>> getInsurancePayers() {
        return mInsuranceService.getInsurancePayers();
    }
}
