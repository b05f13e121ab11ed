/*
 * Exposes app-wide settings to Dagger as named bindings. Each provider method reads one value from
 * MdlApplicationSupport, from its application constants or its version info, at the moment it is
 * called. The Names constants hold the qualifier strings that injection sites use to pick a value.
 * Several bindings share the types int, long or String, so the @Named qualifier is what tells them
 * apart.
 */
package com.raldafen.mdlcore.application;

import dagger.Provides;

import javax.inject.Named;

public final class MdlApplicationConstantsDependencyFactory {
    /**
     * Throws even when reached through reflection; only the nested Module is meant to be
     * instantiated.
     */
    private MdlApplicationConstantsDependencyFactory() {
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    @dagger.Module
    public static class Module {

        /**
         * Values are read at call time and not stored in the module, so each injection sees
         * whatever getApplicationConstants() returns at that moment.
         */
        @Provides @Named(Names.SESSION_TIMEOUT)
        public final long providesSessionTimeout() {
            return MdlApplicationSupport.getApplicationConstants().getSessionTimeout();
        }

        /**
         * Bound as an int; only the qualifier separates it from the other int bindings, such as
         * the retry count and the app version code.
         */
        @Provides @Named(Names.FIND_PROVIDER_PAGE_SIZE)
        public final int providesFindProviderPageSize() {
            return MdlApplicationSupport.getApplicationConstants().getPageSize();
        }

        @Provides @Named(Names.DEBUG)
        public final boolean providesDebug() {
            return MdlApplicationSupport.getApplicationConstants().getDebug();
        }

        /**
         * Provides an int resource id. It shares the int type with other bindings, so the
         * qualifier string must match exactly at the injection site.
         */
        @Provides @Named(Names.GOOGLE_ANALYTICS_GLOBAL_TRACKER_XML_RESOURCE)
        public final int googleAnalyticsGlobalTackerXmlResource() {
            return MdlApplicationSupport.getApplicationConstants().getGoogleAnalyticsGlobalTackerXmlResource();
        }

        @Provides @Named(Names.SUPPORT_NUMBER)
        public final String provideSupportNumber() {
            return MdlApplicationSupport.getApplicationConstants().getRaldafenSupportNumber();
        }

        /**
         * Module.Names and the bare Names used elsewhere resolve to the same nested class, so the
         * qualifier is identical.
         */
        @Provides @Named(Module.Names.FIREBASE_DEFAULT_FILENAME)
        public final String provideFirebaseFilename() {
            return MdlApplicationSupport.getApplicationConstants().getDefaultFirebaseFilename();
        }

        @Provides @Named(Names.NETWORK_TIMEOUT_RETRY_COUNT)
        public final int provideNetworkTimeoutRetryCount() {
            return MdlApplicationSupport.getApplicationConstants().getNetworkTimeoutRetryCount();
        }

        /**
         * The version code and version name come straight from MdlApplicationSupport, not from the
         * constants object.
         */
        @Provides @Named(Names.APP_VERSION)
        public final int provideAppVersion() {
            return MdlApplicationSupport.getAppVersionCode();
        }

        @Provides @Named(Names.APP_VERSION_NAME)
        public final String provideAppVersionName() {
            return MdlApplicationSupport.getAppVersionName();
        }

        /**
         * Both timeouts are bound as long; they stay distinct from SESSION_TIMEOUT only by their
         * qualifiers.
         */
        @Provides @Named(Names.AUTHENTICATION_TOKEN_TIMEOUT)
        public final long provideAuthenticationTokenTimeout() {
            return MdlApplicationSupport.getApplicationConstants().getAuthenticationTokenTimeout();
        }

        @Provides @Named(Names.SSO_CHECK_TIMEOUT)
        public final long provideSsoCheckTimeout() {
            return MdlApplicationSupport.getApplicationConstants().getSsoCheckTimeout();
        }

        public final class Names {
            private Names() {
                throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
            }

            public static final String SESSION_TIMEOUT = "SessionTimeout";
            public static final String FIND_PROVIDER_PAGE_SIZE = "FindProviderPageSize";
            public static final String DEBUG = "Debug";
            public static final String GOOGLE_ANALYTICS_GLOBAL_TRACKER_XML_RESOURCE = "GoogleAnalyticsGlobalTackerXmlResource";
            public static final String SUPPORT_NUMBER = "SupportNumber";
            public static final String SUPPORT_NUMBER_OVERRIDE = "SupportNumberOverride";
            public static final String FIREBASE_DEFAULT_FILENAME = "FirebaseDefaultFilename";
            public static final String NETWORK_TIMEOUT_RETRY_COUNT = "NetworkTimeoutRetryCount";
            public static final String APP_VERSION = "AppVersion";
            public static final String APP_VERSION_NAME = "AppVersionName";
            public static final String AUTHENTICATION_TOKEN_TIMEOUT = "AuthenticationTokenTimeout";
            public static final String SSO_CHECK_TIMEOUT = "SsoCheckTimeout";
        }
    }
}
