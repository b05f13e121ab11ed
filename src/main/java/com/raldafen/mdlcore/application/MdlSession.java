/*
 * Bundles one user's MdlUserSession with the per-user service centers and helpers that Dagger
 * field injection fills in. An object is first built with only the user session and is then
 * populated by an injector, as MdlSessionCenter does through
 * MdlSessionDependencyFactory.buildComponent(...).inject(session). Until that happens, every
 * center getter returns null. The user session is read and written under the object's monitor and
 * can be swapped later. The injected fields are read without locking.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.allergy.AllergyCenter;
import com.raldafen.mdlcore.center.behavioralhealthassessment.BehavioralHealthAssessmentCenter;
import com.raldafen.mdlcore.center.breakthroughauthentication.BreakthroughAuthenticationCenter;
import com.raldafen.mdlcore.center.chiefcomplaint.PatientChiefComplaintCenter;
import com.raldafen.mdlcore.center.clinicalconcept.ClinicalConceptCenter;
import com.raldafen.mdlcore.center.customersupport.CustomerSupportCenter;
import com.raldafen.mdlcore.center.insurance.InsuranceCenter;
import com.raldafen.mdlcore.center.lifestyle.LifestyleCenter;
import com.raldafen.mdlcore.center.medication.MedicationCenter;
import com.raldafen.mdlcore.center.message.MessageCenter;
import com.raldafen.mdlcore.center.patient.PatientCenter;
import com.raldafen.mdlcore.center.procedure.ProcedureCenter;
import com.raldafen.mdlcore.center.provider.ProviderCenter;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.MdlUserSession;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class MdlSession {

    /**
     * The injected fields are not final, not private and not set by the constructor, so an
     * injector in this package can assign them after construction.
     */
    @Inject
    AccountCenter mAccountCenter;

    @Inject
    PatientCenter mPatientCenter;


    @Inject
    MedicationCenter mMedicationCenter;

    @Inject
    AllergyCenter mAllergyCenter;

    @Inject
    InsuranceCenter mInsuranceCenter;

    @Inject
    MessageCenter mMessageCenter;

    @Inject
    ProcedureCenter mProcedureCenter;

    @Inject
    CustomerSupportCenter mCustomerSupportCenter;

    @Inject
    LifestyleCenter mLifestyleCenter;

    @Inject
    Picasso mPicasso;

    @Inject
    PatientChiefComplaintCenter mPatientChiefComplaintCenter;

    @Inject
    ProviderCenter mProviderCenter;

    @Inject
    ClinicalConceptCenter mClinicalConceptCenter;

    @Inject
    BreakthroughAuthenticationCenter mBreakthroughAuthenticationCenter;

    @Inject
    BehavioralHealthAssessmentCenter mBehavioralHealthAssessmentCenter;

    @Inject
    MdlAuthenticationTokenProvider mAuthenticationTokenProvider;

    /**
     * The only state guarded by synchronized. It may be null, because the constructor and
     * setUserSession accept any value.
     */
    private MdlUserSession mUserSession;

    public MdlSession(MdlUserSession userSession) {
        mUserSession = userSession;
    }

    /**
     * A null user session counts as expired. For example, after setUserSession(null), isExpired
     * returns true without calling into MdlUserSession.
     */
    public synchronized boolean isExpired() {
        return mUserSession == null || mUserSession.isExpired();
    }

    public synchronized MdlUserSession getUserSession() {
        return mUserSession;
    }

    /**
     * Replaces only the user session. The injected centers and the token provider stay the ones
     * built for the earlier user.
     */
    public synchronized void setUserSession(MdlUserSession userSession) {
        mUserSession = userSession;
    }

    /**
     * Unsynchronized plain getters. Each returns null if injection has not run on this object.
     */
    public AccountCenter getAccountCenter() {
        return mAccountCenter;
    }

    public PatientCenter getPatientCenter() {
        return mPatientCenter;
    }

    public Picasso getPicasso() {
        return mPicasso;
    }

    public MedicationCenter getMedicationCenter() {
        return mMedicationCenter;
    }

    public AllergyCenter getAllergyCenter() {
        return mAllergyCenter;
    }

    public InsuranceCenter getInsuranceCenter() {
        return mInsuranceCenter;
    }

    public MessageCenter getMessageCenter() {
        return mMessageCenter;
    }

    public ProcedureCenter getProcedureCenter() {
        return mProcedureCenter;
    }

    public CustomerSupportCenter getCustomerSupportCenter() {
        return mCustomerSupportCenter;
    }

    public LifestyleCenter getLifestyleCenter() {
        return mLifestyleCenter;
    }

    public PatientChiefComplaintCenter getPatientChiefComplaintCenter() {
        return mPatientChiefComplaintCenter;
    }

    public ProviderCenter getProviderCenter() {
        return mProviderCenter;
    }

    public ClinicalConceptCenter getClinicalConceptCenter() {
        return mClinicalConceptCenter;
    }

    public BreakthroughAuthenticationCenter getBreakthroughAuthenticationCenter() {
        return mBreakthroughAuthenticationCenter;
    }

    public BehavioralHealthAssessmentCenter getBehavioralHealthAssessmentCenter() {
        return mBehavioralHealthAssessmentCenter;
    }

    /**
     * For dependent sessions, MdlSessionCenter builds this provider with the same MdlSession
     * passed in before injection. The provider therefore refers back to the session that holds it.
     */
    public MdlAuthenticationTokenProvider getAuthenticationTokenProvider() {
        return mAuthenticationTokenProvider;
    }

}
