/*
 * Supplies the option lists offered on the provider search criteria screen. Each method forwards
 * the state and the integer provider type unchanged to PatientCenter and returns its Single as is,
 * adding no caching, filtering or error handling. Callers therefore see exactly the data and
 * failures that PatientCenter produces.
 */
package com.raldafen.mdlcore.activity.providersearchcriteria;

import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.enumz.MdlConsultationType;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.models.model.MdlProviderLanguage;
import com.raldafen.models.model.MdlProviderPopulationServed;
import com.raldafen.models.model.MdlProviderSpecialty;
import com.raldafen.models.model.MdlProviderSpecificTimeOption;
import com.raldafen.models.model.MdlProviderTreatmentOrientation;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

class MdlProviderSearchCriteriaController extends MdlRodeoController {

    /**
     * The one collaborator for every query; supplied at construction and never replaced.
     */
    private final PatientCenter mPatientCenter;

    @Inject
    MdlProviderSearchCriteriaController(PatientCenter pPatientCenter) {
        mPatientCenter = pPatientCenter;
    }

    /**
     * All six methods take the same state and provider type pair, so the options returned depend
     * on both.
     */
    Single<List<MdlProviderSpecialty>> getProviderSpecialtySearchOptions(FwfState pState, int pProviderType) {
        return mPatientCenter.getProviderSpecialtySearchOptions(pState, pProviderType);
    }

    Single<List<MdlProviderLanguage>> getProviderLanguageSearchOptions(FwfState pState, int pProviderType) {
        return mPatientCenter.getProviderLanguageSearchOptions(pState, pProviderType);
    }

    Single<List<MdlConsultationType>> getConsultationTypeSearchOptions(FwfState pState, int pProviderType) {
        return mPatientCenter.getConsultationTypeSearchOptions(pState, pProviderType);
    }

    Single<List<MdlProviderSpecificTimeOption>> getSpecificTimeOptionList(FwfState pState, int pProviderType) {
        return mPatientCenter.getSpecificTimeOptionList(pState, pProviderType);
    }

    Single<List<MdlProviderPopulationServed>> getPopulationServedOptions(FwfState pState, int pProviderType) {
        return mPatientCenter.getPopulationServedOptions(pState, pProviderType);
    }

    Single<List<MdlProviderTreatmentOrientation>> getTreatmentOrientationOptions(FwfState pState, int pProviderType) {
        return mPatientCenter.getTreatmentOrientationOptions(pState, pProviderType);
    }
}
