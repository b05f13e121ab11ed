package com.raldafen.mdlcore.center.lifestyle;

import com.raldafen.services.lifestyle.LifestyleService;

/**
 * Lifestyle questions the patient's record is built from (look-up list).
 */
public class LifestyleCenter {

    private final LifestyleService mLifestyleService;

    public LifestyleCenter(LifestyleService pLifestyleService) {
        mLifestyleService = pLifestyleService;
    }
}
