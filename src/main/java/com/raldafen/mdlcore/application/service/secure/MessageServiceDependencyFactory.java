/*
 * Wires MessageService into the shared secure web service base: the Module names MessageApi as its
 * API type and returns a function that wraps each API it is given in a MessageServiceImpl, paired
 * with the PhotoUrlHelper passed at construction. The Subcomponent installs that Module.
 */
package com.raldafen.mdlcore.application.service.secure;

import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.services.message.MessageApi;
import com.raldafen.services.message.MessageService;
import com.raldafen.services.message.MessageServiceImpl;
import com.raldafen.services.util.PhotoUrlHelper;
import io.reactivex.functions.Function;

/**
 * Binds MessageService over MessageApi using the shared secure web service base classes.
 */
public class MessageServiceDependencyFactory {

    @dagger.Module
    public static class Module extends MdlSecureWebServiceDependencyFactory.Module<MessageService, MessageApi> {

        /**
         * Read by the lambda in builderMethod, so every MessageServiceImpl it builds shares this
         * one helper.
         */
        private final PhotoUrlHelper mPhotoUrlHelper;

        public Module(MdlApiEnvironment apiEnvironment, MdlAuthenticationTokenProvider authenticationTokenProvider, PhotoUrlHelper photoUrlHelper) {
            super(apiEnvironment, authenticationTokenProvider);
            mPhotoUrlHelper = photoUrlHelper;
        }

        @Override
        protected Function<MessageApi, MessageService> builderMethod(String baseUrl, long timestampAtRefresh) {
            // A new MessageServiceImpl is made on each apply; none is reused between calls.
            return api -> new MessageServiceImpl(api, mPhotoUrlHelper);
        }

        @Override
        protected Class<MessageApi> getApiClass() {
            return MessageApi.class;
        }
    }

    @dagger.Subcomponent(modules = MessageServiceDependencyFactory.Module.class)
    public interface Subcomponent extends MdlSecureWebServiceDependencyFactory.Subcomponent<MessageService> {
        /**
         * Module takes constructor arguments, so Dagger cannot create it; a Module instance has to
         * reach this builder before build().
         */
        @dagger.Subcomponent.Builder
        interface Builder extends MdlSecureWebServiceDependencyFactory.Subcomponent.Builder<Builder, Subcomponent, Module> {
        }
    }
}
