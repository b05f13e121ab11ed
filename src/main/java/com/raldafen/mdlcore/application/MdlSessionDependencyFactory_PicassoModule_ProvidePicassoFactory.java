/*
 * Supplies a Picasso instance by delegating to PicassoModule. Each get() resolves a
 * PicassoDependencyFactory subcomponent builder, the Android Application and the authentication
 * token provider, in that order, and forwards them to the static helper. The helper calls the
 * module's provide method and throws NullPointerException if it returns null. The factory stores
 * no Picasso instance, so repeated get() calls invoke the module again.
 */
package com.raldafen.mdlcore.application;

import android.app.Application;

import com.raldafen.mdlcore.application.service.secure.PicassoDependencyFactory;
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_PicassoModule_ProvidePicassoFactory implements Factory<Picasso> {
  /**
   * Module whose provide method builds the Picasso instance; shared by all calls.
   */
  private final MdlSessionDependencyFactory.PicassoModule module;

  /**
   * Queried on each get() for the subcomponent builder handed to the module.
   */
  private final Provider<PicassoDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider;

  /**
   * Supplies the Android Application that is passed to the module as its second argument.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider;

  /**
   * Stores the arguments without checks; a null one fails only when get() dereferences it.
   */
  public MdlSessionDependencyFactory_PicassoModule_ProvidePicassoFactory(MdlSessionDependencyFactory.PicassoModule module, Provider<PicassoDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<Application> applicationProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    this.module = module;
    this.subcomponentBuilderProvider = subcomponentBuilderProvider;
    this.applicationProvider = applicationProvider;
    this.authenticationTokenProviderProvider = authenticationTokenProviderProvider;
  }

  /**
   * Left-to-right evaluation means a throwing provider leaves the later ones and the module
   * uncalled.
   */
  @Override
  public Picasso get() {
    return providePicasso(module, subcomponentBuilderProvider.get(), applicationProvider.get(), authenticationTokenProviderProvider.get());
  }

  /**
   * Same as the constructor, returning a new factory per call.
   */
  public static MdlSessionDependencyFactory_PicassoModule_ProvidePicassoFactory create(MdlSessionDependencyFactory.PicassoModule module, Provider<PicassoDependencyFactory.Subcomponent.Builder> subcomponentBuilderProvider, Provider<Application> applicationProvider, Provider<MdlAuthenticationTokenProvider> authenticationTokenProviderProvider) {
    return new MdlSessionDependencyFactory_PicassoModule_ProvidePicassoFactory(module, subcomponentBuilderProvider, applicationProvider, authenticationTokenProviderProvider);
  }

  /**
   * Usable with concrete values instead of Providers; a null Picasso from the module triggers
   * NullPointerException with the message below.
   */
  public static Picasso providePicasso(MdlSessionDependencyFactory.PicassoModule instance, PicassoDependencyFactory.Subcomponent.Builder subcomponentBuilder, Application application, MdlAuthenticationTokenProvider authenticationTokenProvider) {
    return Preconditions.checkNotNull(instance.providePicasso(subcomponentBuilder, application, authenticationTokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
