/*
 * Keeps the MdlSession objects of a signed-in account keyed by user id, tracks which one is
 * active, and caches the account's family members. setAuthenticatedSession must be called once
 * before the dependent and cache methods. It records the authenticated session, maps it under its
 * user id, makes it active, and builds a cached Single. When that Single is subscribed, it fetches
 * the family members and signs each one in as a dependent, mapping a new session for every
 * successful sign-in. switchActiveSessionTo later moves the active pointer to any mapped id. Most
 * methods are synchronized, but the Rx callbacks that write the ConcurrentHashMap run when streams
 * are subscribed, outside those locks.
 */
package com.raldafen.mdlcore.application;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.raldafen.mdlcore.center.account.AccountCenter;
import com.raldafen.mdlcore.rx.java.DynamicCachedSingle;
import com.raldafen.mdlcore.util.AuthenticationUtil;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.model.MdlFamilyMember;
import com.raldafen.models.model.MdlFamilyMemberDisplayable;
import com.raldafen.models.model.MdlRefreshTokenInfo;
import com.raldafen.models.model.MdlSignInUserInfo;
import com.raldafen.models.model.MdlUserSession;
import com.raldafen.services.exception.http.MdlHttpUnauthorizedException;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public class MdlSessionCenter {

    /**
     * Set once by setAuthenticatedSession and never cleared in this class. Any second set attempt
     * throws.
     */
    private final AtomicReference<MdlSession> mAuthenticatedSessionReference;
    /**
     * Null until setAuthenticatedSession runs. After that it holds whatever getSession returned
     * for the last activated id.
     */
    private final AtomicReference<MdlSession> mActiveSession;
    /**
     * Null until setAuthenticatedSession runs, so getAuthorizedDependents and
     * resetAuthorizedFamilyMemberCache throw NullPointerException before then.
     */
    private final AtomicReference<DynamicCachedSingle<List<MdlFamilyMember>>> mAuthorizedFamilyMemberCachedFlowableReference;

    /**
     * Keys are the authenticated user's id and dependent family member ids. A later put for the
     * same id replaces the earlier session, for example when the family member stream runs again.
     */
    private final Map<Integer, MdlSession> mSessionMap;
    /**
     * Passed into the refresh token info and the token provider of every dependent session built
     * here.
     */
    private final String mAppVersionName;

    public MdlSessionCenter(String appVersionName) {
        mAuthenticatedSessionReference = new AtomicReference<>();
        mActiveSession = new AtomicReference<>();
        mAuthorizedFamilyMemberCachedFlowableReference = new AtomicReference<>();
        mSessionMap = new ConcurrentHashMap<>();
        mAppVersionName = appVersionName;
    }

    public synchronized MdlSession getAuthenticatedSession() {
        return mAuthenticatedSessionReference.get();
    }

    /**
     * This allows the authenticated session to be set. This will unlock the user authorized
     * dependent sessions.
     *
     * @param session The authenticated user session.
     */
    public synchronized void setAuthenticatedSession(MdlSession session) {
        // Enforces a single call. The reference is set before the id check below, so a session
        // without a user id stays stored as authenticated even though that check then throws and
        // it is never mapped or activated.
        if (mAuthenticatedSessionReference.get() != null) {
            throw new IllegalStateException("Authenticated session has already been set.");
        }
        mAuthenticatedSessionReference.set(session);
        // Requires getUserSession() to be non-null, or this line throws NullPointerException.
        Optional<MdlSignInUserInfo> chk = session.getUserSession()
                .getSignInUserInfo();

        // The id sits inside two nested Optionals. If either level is absent, the id stays null
        // and the precondition below throws.
        Integer authenticatedUserId = null;
        if (chk.isPresent()) {
            Optional<Integer> ref = chk.get().getId();
            authenticatedUserId = ref.orNull();
        }

        Preconditions.checkNotNull(authenticatedUserId, "AuthenticatedUserId must not be Null!!!");
        mSessionMap.put(authenticatedUserId, session);

        // Builds the stream lazily; nothing runs until the cache subscribes. A member whose
        // sign-in fails as unauthorized still appears in the list. Any other error fails the whole
        // Single.
        Single<List<MdlFamilyMember>> authorizedFamilyMembers = session.getAccountCenter()
                .getFamilyMembers()
                .flatMapSingle(familyMembers -> Flowable.fromIterable(familyMembers)
                        .flatMapMaybe(familyMember -> Maybe.just(familyMember)
                                .compose(updateSessionMapTransformer(session.getAccountCenter())))
                        .toList());

        // Wraps the Single in DynamicCachedSingle. getAuthorizedDependents reads it through
        // getValue, and resetAuthorizedFamilyMemberCache calls init on it.
        mAuthorizedFamilyMemberCachedFlowableReference.set(
                DynamicCachedSingle.<List<MdlFamilyMember>>builder(authorizedFamilyMembers)
                        .build());
        // Activation comes after the map put, so getSession finds the session just stored and the
        // active session is the authenticated one.
        activateSession(authenticatedUserId);
    }

    /**
     * Same steps as updateSessionMapTransformer, but for MdlFamilyMemberDisplayable elements. A
     * change to one needs the same change in the other to keep the map filled the same way.
     */
    public synchronized MaybeTransformer<MdlFamilyMemberDisplayable, MdlFamilyMemberDisplayable> updateSessionMapTransformerInterface(
            AccountCenter accountCenter) {
        return upstream -> upstream
                .flatMap(dependent -> {
                    // A missing member id makes checkNotNull throw inside flatMap. RxJava delivers
                    // that throw as an error on the stream rather than out of this method.
                    Integer dependentId = dependent.getId()
                            .orNull();
                    Preconditions.checkNotNull(dependentId, "FamilyMemberId must not be Null!!!");
                    return accountCenter
                            .signInDependent(dependentId)
                            .map(Optional::of)
                            .toMaybe()
                            .onErrorResumeNext(err -> {

                                // Only an unauthorized response is turned into an absent Optional,
                                // which lets the member pass through without a session. Every
                                // other error is re-emitted.
                                if (err instanceof MdlHttpUnauthorizedException) {
                                    return Maybe.just(Optional.absent());
                                }

                                return Maybe.error(err);
                            })
                            .zipWith(MdlApplicationSupport.getActiveApiEnvironment()
                                            .toMaybe(),
                                    (optional, activeApiEnvironment) -> {
                                        // A present user session is wrapped in a new MdlSession.
                                        // The session is then injected before it is put in the
                                        // map, so no half-built session is ever visible through
                                        // getSession.
                                        if (optional.isPresent()) {
                                            MdlUserSession userSession = optional.get();
                                            MdlSession session = new MdlSession(userSession);
                                            Optional<MdlSignInUserInfo> chk = session.getUserSession()
                                                    .getSignInUserInfo();

                                            Integer id = null;
                                            if (chk.isPresent()) {
                                                Optional<Integer> ref = chk.get()
                                                        .getId();
                                                id = ref.orNull();
                                            }

                                            // The component and token provider use the id read
                                            // from the returned user session. The map key below is
                                            // the requested dependentId, so the two can differ if
                                            // the service returns another id.
                                            Preconditions.checkNotNull(id, "DependentId must not be Null!!!");

                                            MdlSessionDependencyFactory.buildComponent(activeApiEnvironment, id,
                                                    AuthenticationUtil.buildAuthenticationTokenProvider(id, session,
                                                            MdlRefreshTokenInfo.newInstance(activeApiEnvironment,
                                                                    mAppVersionName), mAppVersionName), true)
                                                    .inject(session);

                                            mSessionMap.put(dependentId, session);
                                        }

                                        // The upstream element is emitted unchanged whether or not
                                        // a session was created.
                                        return dependent;
                                    });
                });
    }

    /**
     * The synchronized lock covers only building the transformer. The sign-in and the map writes
     * run later, on subscription, without this lock.
     */
    public synchronized MaybeTransformer<MdlFamilyMember, MdlFamilyMember> updateSessionMapTransformer(AccountCenter accountCenter) {
        return upstream -> upstream
                .flatMap(dependent -> {
                    Integer dependentId = dependent.getId()
                            .orNull();
                    Preconditions.checkNotNull(dependentId, "FamilyMemberId must not be Null!!!");
                    return accountCenter
                            .signInDependent(dependentId)
                            .map(Optional::of)
                            .toMaybe()
                            .onErrorResumeNext(err -> {

                                if (err instanceof MdlHttpUnauthorizedException) {
                                    return Maybe.just(Optional.absent());
                                }

                                return Maybe.error(err);
                            })
                            .zipWith(MdlApplicationSupport.getActiveApiEnvironment()
                                            .toMaybe(),
                                    (optional, activeApiEnvironment) -> {
                                        if (optional.isPresent()) {
                                            MdlUserSession userSession = optional.get();
                                            MdlSession session = new MdlSession(userSession);
                                            Optional<MdlSignInUserInfo> chk = session.getUserSession()
                                                    .getSignInUserInfo();

                                            Integer id = null;
                                            if (chk.isPresent()) {
                                                Optional<Integer> ref = chk.get()
                                                        .getId();
                                                id = ref.orNull();
                                            }

                                            Preconditions.checkNotNull(id, "DependentId must not be Null!!!");

                                                MdlSessionDependencyFactory.buildComponent(activeApiEnvironment, id,
                                                        AuthenticationUtil.buildAuthenticationTokenProvider(id, session,
                                                                MdlRefreshTokenInfo.newInstance(activeApiEnvironment,
                                                                        mAppVersionName), mAppVersionName), true)
                                                        .inject(session);

                                                mSessionMap.put(dependentId, session);
                                        }

                                        return dependent;
                                    });
                });
    }

    /**
     * If the id is not mapped, the active session becomes null.
     */
    private synchronized void activateSession(Integer sessionId) {
        mActiveSession.set(getSession(sessionId));
    }

    /**
     * ConcurrentHashMap rejects null keys, so a null sessionId throws NullPointerException here.
     */
    public synchronized MdlSession getSession(Integer sessionId) {
        return mSessionMap.get(sessionId);
    }

    /**
     * This allows the dependent session to be switched to as the active session.
     *
     * @param sessionId The unique sessionId of the mdliverse user session cache.
     */
    public synchronized MdlSession switchActiveSessionTo(Integer sessionId) {
        // An unknown id leaves the active session unchanged and returns null. The crash engine is
        // not updated in that case.
        MdlSession session = getSession(sessionId);
        if (session != null) {
            activateSession(sessionId);
            // The crash engine may be absent, so the user id is reported only when a crash engine
            // exists.
            if(MdlApplicationSupport.getCrashReportingEngine() != null){
                MdlApplicationSupport.getCrashReportingEngine().updateUser(sessionId.toString());
            }
        }
        return session;
    }

    public synchronized MdlSession getActiveSession() {
        return mActiveSession.get();
    }

    /**
     * Returns the cached Single. Subscribing to it may trigger the family member fetch and the
     * dependent sign-ins.
     */
    public synchronized Single<List<MdlFamilyMember>> getAuthorizedDependents() {
        return mAuthorizedFamilyMemberCachedFlowableReference.get()
                .getValue();
    }

    /**
     * Keeps only members whose primaryAuthorized flag is true and whose id is present, so or(0)
     * never applies. A kept member maps to an absent Optional when no session was stored for it,
     * for example after an unauthorized sign-in.
     */
    public synchronized Observable<Optional<MdlSession>> getAuthorizedDependentSessions() {
        return getAuthorizedDependents().flatMapObservable(Observable::fromIterable)
                .filter(familyMember -> familyMember.isPrimaryAuthorized()
                        .or(false) && familyMember.getId()
                        .isPresent())
                .map(familyMember -> Optional.fromNullable(getSession(
                        familyMember.getId()
                                .or(0))));
    }

    /**
     * Throws NullPointerException if no authenticated session has been set. What init discards is
     * up to DynamicCachedSingle.
     */
    public synchronized void resetAuthorizedFamilyMemberCache() {
        mAuthorizedFamilyMemberCachedFlowableReference.get()
                .init();
    }

    /**
     * MdlSession does not override equals, so this is an identity check. It throws
     * NullPointerException if no authenticated session has been set.
     */
    public synchronized boolean isAuthenticatedSessionActive() {
        return getAuthenticatedSession().equals(getActiveSession());
    }

    /**
     * Not synchronized itself, but getActiveSession takes the lock.
     */
    public boolean isThereAnActiveSession() {
        return getActiveSession() != null;
    }

    /**
     * Appends the map's text to the message. MdlSession does not override toString, so each entry
     * prints as its id with a default object identity.
     */
    public void logErrorWithSessionMap(Object tag, RuntimeException ex){

        LogUtil.e(tag, ex.getMessage() + " " + mSessionMap.toString(), ex);
    }
}
