/*
 * Keeps the session center in step with a user session from sign-in or a token refresh, and builds
 * token providers that refresh expired tokens on demand. updateUserSession returns a combiner that
 * either swaps the user session into the session already held for that user id or builds, injects
 * and registers a new session, then switches the analytics user when enabled. The provider built
 * by buildAuthenticationTokenProvider calls refreshToken when the session is expired and zips the
 * result with the active API environment through updateUserSession, so the session center is
 * updated before the new token is emitted.
 */
package com.raldafen.mdlcore.util;

import com.appboy.Appboy;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.application.MdlSessionDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.MdlRefreshTokenInfo;
import com.raldafen.models.model.MdlSignInUserInfo;
import com.raldafen.models.model.MdlUserSession;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;

public class AuthenticationUtil {

    public static BiFunction<MdlUserSession, MdlApiEnvironment, MdlUserSession> updateUserSession(final String originalTokenToDispose) {
        return (userSession, userApiEnv) -> {
            Optional<MdlSignInUserInfo> userInfo = userSession.getSignInUserInfo();
            // userId is null when sign-in info is absent or carries no id; checkNotNull then
            // throws, which ends the enclosing Rx stream with an error.
            Integer userId = userInfo.isPresent() ? userInfo.get().getId().orNull() : null;
            Preconditions.checkNotNull(userId, "UserId must not be Null!!!");

            // Built on every call but only read when a new session has to be created below.
            MdlRefreshTokenInfo mdlRefreshTokenInfo = MdlRefreshTokenInfo.newInstance(userApiEnv, originalTokenToDispose);

            MdlSession newSession;
            MdlSession session = MdlApplicationSupport.getSessionCenter().getSession(userId);
            // An existing session keeps its injected dependencies and token provider; only its
            // user session is replaced.
            if (session != null) {
                session.setUserSession(userSession);
                newSession = session;
            } else {
                session = new MdlSession(userSession);
                Preconditions.checkNotNull(userId, "UserId must not be Null!!!");
                // The new session is injected before it is registered, so it enters the session
                // center with its dependencies in place.
                MdlSessionDependencyFactory.buildComponent(userApiEnv, userId, buildAuthenticationTokenProvider(userId, session, mdlRefreshTokenInfo, originalTokenToDispose), false).inject(session);
                MdlApplicationSupport.getSessionCenter().setAuthenticatedSession(session);
                newSession = session;
            }

            if (AppboyUtil.isAppboyAnalytics(MdlApplicationSupport.getApplication())) {
                updateAppboyUser(newSession);
            }
            // The incoming user session is returned unchanged, so downstream steps read its token.
            return userSession;
        };
    }

    private static void updateAppboyUser(MdlSession session) {
        Optional<MdlSignInUserInfo> userInfo = session.getUserSession().getSignInUserInfo();
        Integer userId = userInfo.isPresent() ? userInfo.get().getId().orNull() : null;
        // This check sits outside the try, so a missing id still throws; only failures from the
        // analytics SDK are logged and swallowed.
        Preconditions.checkNotNull(userId, "UserId must not be Null!!!");

        try {
            Appboy appboy = Appboy.getInstance(MdlApplicationSupport.getApplication());
            appboy.changeUser(String.valueOf(userId));
        } catch (Throwable throwable) {
            LogUtil.e(AuthenticationUtil.class, "appboy change user exception", throwable);
        }
    }

    public static MdlAuthenticationTokenProvider buildAuthenticationTokenProvider(final int userId, final MdlSession initSession, final MdlRefreshTokenInfo refreshTokenInfo, final String originalTokenToDispose) {
        return () -> {
            // The session is looked up on every call, so a registered or replaced session wins;
            // initSession is used only while none is registered for this id.
            MdlSession session = MdlApplicationSupport.getSessionCenter().getSession(userId);
            MdlSession currentSession = session == null ? initSession : session;

            String token = currentSession.getUserSession().getToken().orNull();
            // A missing token yields the literal "INVALID_TOKEN" as a value, not an error.
            if (token == null) {
                return Single.just("INVALID_TOKEN");
            }
            // If expired, the refreshed session's token is emitted; if that Optional is absent the
            // Maybe is empty and toSingle falls back to the old token, so the Single always emits
            // exactly one string.
            return Single.just(currentSession.isExpired()).flatMap(isExpired -> isExpired ? currentSession.getAccountCenter().refreshToken(token, refreshTokenInfo).zipWith(MdlApplicationSupport.getActiveApiEnvironment(), AuthenticationUtil.updateUserSession(originalTokenToDispose)).map(userSession -> userSession.getToken()).filter(tempToken -> tempToken.isPresent()).map(tempToken -> tempToken.get()).toSingle(token) : Single.just(token));


        };
    }

}
