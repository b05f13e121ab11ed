package com.raldafen.mdlcore.center.insurance;

import com.raldafen.services.insurance.InsuranceService;

/**
 * Insurance payers and plans (look-up lists).
 */
public class InsuranceCenter {

    private final InsuranceService mInsuranceService;

    public InsuranceCenter(InsuranceService pInsuranceService) {
        mInsuranceService = pInsuranceService;
    }
}
