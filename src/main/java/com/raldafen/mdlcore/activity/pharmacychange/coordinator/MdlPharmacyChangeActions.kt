package com.raldafen.mdlcore.activity.pharmacychange.coordinator

import com.raldafen.mdlcore.activity.pharmacychange.wizard.step.searchcriteria.MdlPharmacyChangeSearchCriteriaActions
import com.raldafen.mdlcore.activity.pharmacychange.wizard.step.selectpharmacy.MdlPharmacyChangeSelectPharmacyActions

/**
 * Joins the steps' actions so the one coordinator answers both.
 */
interface MdlPharmacyChangeActions : MdlPharmacyChangeSearchCriteriaActions,
                                     MdlPharmacyChangeSelectPharmacyActions
