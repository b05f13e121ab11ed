package com.raldafen.mdlcore.page.findprovider;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.application.MdlSessionCenter;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.center.breakthroughauthentication.BreakthroughAuthenticationCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.api.BehavioralHealthConfig;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.models.model.MdlAffiliation;
import com.raldafen.models.model.MdlDeepLinkCredential;
import com.raldafen.models.model.MdlPatient;
import com.raldafen.models.model.MdlPerson;
import com.raldafen.models.model.MdlProviderType;
import com.raldafen.models.model.MdlSignInUserInfo;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A Controller implementation for our MdlFindProviderPage. All Controller implementations should have a
 * strategically placed @Inject annotated constructor to enable "Constructor Injection". The other
 * dependencies listed as parameters of that Constructor should each have a @Provides annotated method
 * on either the Module class or one of the Module class's Modular dependencies.
 * */
public class MdlFindProviderController extends MdlRodeoController {
    private final MdlSessionCenter mSessionCenter;
    private final AccountCenter mAccountCenter;
    private final BreakthroughAuthenticationCenter mBreakthroughAuthenticationCenter;
    /**
     * This is the @Inject annotated constructor to be used for "Constructor Injection" for advanced
     * Dagger2 dependency injection support. This technique enables full instance initialization without
     * requiring Field Injection and the resultant need for post-instantiation code.
     *
     * The order of parameters in this constructors signature does not matter, but meaningful naming
     * is strongly suggested. Each parameter will have the appropriate Object injected, if a @Provides
     * annotated method exists on any of the included Modules. The @Provides annotated method on the
     * Module (or related Module) should be responsible for providing a new or Singleton instantiation
     * of the Object directly or indirectly.
     *
     * The return Type of the @Provides annotated method should match the signature exactly of the 
     * Object to be injected into this controller. */
    @Inject public MdlFindProviderController(final MdlSessionCenter pSessionCenter, final AccountCenter pAccountCenter,
                                             final BreakthroughAuthenticationCenter pBreakthroughAuthenticationCenter) {
        super();
        mBreakthroughAuthenticationCenter = pBreakthroughAuthenticationCenter;
        mSessionCenter = pSessionCenter;
        mAccountCenter = pAccountCenter;
    }

    /**
     * Returns the active user first, then the authorized dependents when that user is a primary
     * account holder. Otherwise it returns a one-element list.
     */
    Maybe<List<MdlPerson>> getPatientOptions() {
        final MdlSession activeSession = this.mSessionCenter.getActiveSession();
        final Optional<MdlSignInUserInfo> signInUserInfo = activeSession.getUserSession().getSignInUserInfo();
        final Integer activeUserId = signInUserInfo.isPresent()
                ? signInUserInfo.get().getId().orNull()
                : null;

        // A missing signed-in user id throws here, when the method is called, and not later
        // through the returned stream.
        Preconditions.checkNotNull(activeUserId, "ActiveUserId must not be Null!!!");

        return activeSession.getAccountCenter()
                .getAccountDetail()
                .flatMap(patient -> {
                    final MdlPerson person = MdlPerson.from(patient, activeUserId);
                    final boolean isPrimary = patient.isPrimary().or(false);
                    // A dependent with an id and a live session is replaced by its full account
                    // detail. If the id is missing, the session is absent or the detail is empty,
                    // the summary from MdlPerson.from(member) is used instead. Dependents are
                    // merged by flatMapSingle and may arrive in completion order, but startWith
                    // always keeps the active user at index 0.
                    return isPrimary
                            ? this.mSessionCenter
                            .getAuthorizedDependents()
                            .flatMap(dependents -> Observable.fromIterable(dependents)
                                    .flatMapSingle(member -> Single.just(member.getId())
                                            .filter(Optional::isPresent)
                                            .map(Optional::get)
                                            .map(mId -> Optional.fromNullable(this.mSessionCenter.getSession(mId)))
                                            .filter(Optional::isPresent)
                                            .map(Optional::get)
                                            .flatMap(session -> session.getAccountCenter().getAccountDetail())
                                            .map(dependentPatient -> MdlPerson.from(dependentPatient,
                                                    Preconditions.checkNotNull(member.getId().orNull()).intValue()))
                                            .toSingle(MdlPerson.from(member)))
                                    .startWith(person)
                                    .toList()).toMaybe()
                            : Maybe.just(Lists.newArrayList(person));
                });
    }

    Single<MdlDeepLinkCredential> saveDataForDeepLink(final MdlDeepLinkCredential pDeepLinkCredential) {
        return this.mBreakthroughAuthenticationCenter.saveDataForDeepLink(pDeepLinkCredential);
    }

    /**
     * Returns an empty list when the state is null, the patient has no id or session, or
     * telemedicine is restricted. Therapist types are removed unless an affiliation is present and
     * has therapy enabled.
     */
    Single<List<MdlProviderType>> getProviderTypes(final MdlPerson pPatient, final FwfState pFwfState) {
        final MdlSession patientSession = pPatient.getId().isPresent()
                ? this.mSessionCenter.getSession(pPatient.getId().get())
                : null;

        return pFwfState != null && patientSession != null
                ? this.isTelemedicineRestricted(pPatient, pFwfState)
                .flatMapMaybe(isTelemedicineRestricted -> isTelemedicineRestricted
                        ? Maybe.just(new ArrayList<MdlProviderType>())
                        : patientSession.getPatientCenter().getProviderTypeSearchOptions(pFwfState).toMaybe())
                .zipWith(this.mAccountCenter.getAffiliationInfo(), (list, info) -> info.isPresent() && info.get().therapyEnabled()
                        ? Single.just(list)
                        : Observable.fromIterable(list).filter(type -> !type.isTherapist()).toList())
                .flatMapSingle(list -> list)
                : Single.just(new ArrayList<>());
    }

    /**
     * Returns false, without asking the patient center, when the state is null or no session
     * exists for the patient.
     */
    Single<Boolean> isTelemedicineRestricted(final MdlPerson pPatient, final FwfState pFwfState) {
        final MdlSession patientSession = pPatient.getId().isPresent()
                ? this.mSessionCenter.getSession(pPatient.getId().get())
                : null;

        return pFwfState != null && patientSession != null
                ? patientSession.getPatientCenter().isTelemedicineRestricted(pFwfState)
                : Single.just(false);
    }

    /**
     * Returns false when there is no affiliation or its breakthrough flag is absent.
     */
    Single<Boolean> isBreakthroughAllowed() {
        return this.mAccountCenter
                .getAffiliationInfo()
                .filter(Optional::isPresent)
                .map(Optional::get)
                .map(MdlAffiliation::isBreakthroughEnabled)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .toSingle(false);
    }

    /** Returns an empty Maybe instead of null when no session exists for the id. */
    private Maybe<MdlSession> getSessionById(final int pId) {
        final MdlSession session = this.mSessionCenter.getSession(pId);
        return session != null
                ? Maybe.just(session)
                : Maybe.empty();
    }

    /**
     * defer moves the session lookup to subscription time, so the result reflects the sessions
     * present when subscribed.
     */
    Single<Boolean> isValidSession(final int pId) {
        return Single.defer(() -> this.getSessionById(pId)
                .map(session -> true)
                .toSingle(false));
    }

    /**
     * Completes empty when there is no account detail or it carries no external token.
     */
    Maybe<String> getToken() {
        return this.mAccountCenter
                .getAccountDetail()
                .map(MdlPatient::getExternalToken)
                .filter(Optional::isPresent)
                .map(Optional::get);
    }

    Maybe<MdlPatient> getAccountHolder() {
        return this.mAccountCenter.getAccountDetail();
    }

    /**
     * Reads the authenticated session, not the active one used by getPatientOptions. A missing
     * user id throws at call time, and a missing flag yields false.
     */
    Single<Boolean> isMagellan() {
        final Optional<MdlSignInUserInfo> signInUserInfo = this.mSessionCenter
                .getAuthenticatedSession()
                .getUserSession()
                .getSignInUserInfo();
        final Integer authenticatedUserId = signInUserInfo.isPresent()
                ? signInUserInfo.get().getId().orNull()
                : null;

        Preconditions.checkNotNull(authenticatedUserId, "AuthenticatedUserId must not be Null!!!");

        return this.mSessionCenter
                .getSession(authenticatedUserId)
                .getPatientCenter()
                .getBehavioralHealthConfig()
                .map(BehavioralHealthConfig::isMagellan)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .toSingle(false);
    }

    /**
     * Returns false when the affiliation or its video-translation flag is absent, and completes
     * empty when there is no account detail.
     */
    public Maybe<Boolean> isVideoTranslationEnabled() {
        return this.mAccountCenter
                .getAccountDetail()
                .map(patient -> patient.getAffiliationInfo().isPresent()
                        && patient.getAffiliationInfo().get().isVideoTranslationEnabled().isPresent()
                        ? patient.getAffiliationInfo().get().isVideoTranslationEnabled().get()
                        : false);
    }
}
