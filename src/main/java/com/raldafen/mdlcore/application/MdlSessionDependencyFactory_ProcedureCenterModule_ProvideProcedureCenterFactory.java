/*
 * Builds a ProcedureCenter by passing a ProcedureServiceDependencyFactory.Subcomponent to
 * ProcedureCenterModule.provideProcedureCenter. The subcomponent is resolved from its provider on
 * each get(), and a null result is rejected. Its type matches what the ProcedureCenterModule
 * ProvideSubcomponentFactory in this package returns.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.ProcedureServiceDependencyFactory;
import com.raldafen.mdlcore.center.procedure.ProcedureCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_ProcedureCenterModule_ProvideProcedureCenterFactory implements Factory<ProcedureCenter> {
  private final MdlSessionDependencyFactory.ProcedureCenterModule module;

  /**
   * Resolved anew on every get(), so this class does not cache the subcomponent or the center.
   */
  private final Provider<ProcedureServiceDependencyFactory.Subcomponent> pProcedureServiceSubcomponentProvider;

  public MdlSessionDependencyFactory_ProcedureCenterModule_ProvideProcedureCenterFactory(
      MdlSessionDependencyFactory.ProcedureCenterModule module,
      Provider<ProcedureServiceDependencyFactory.Subcomponent> pProcedureServiceSubcomponentProvider) {
    this.module = module;
    this.pProcedureServiceSubcomponentProvider = pProcedureServiceSubcomponentProvider;
  }

  @Override
  public ProcedureCenter get() {
    return provideProcedureCenter(module, pProcedureServiceSubcomponentProvider.get());
  }

  public static MdlSessionDependencyFactory_ProcedureCenterModule_ProvideProcedureCenterFactory create(
      MdlSessionDependencyFactory.ProcedureCenterModule module,
      Provider<ProcedureServiceDependencyFactory.Subcomponent> pProcedureServiceSubcomponentProvider) {
    return new MdlSessionDependencyFactory_ProcedureCenterModule_ProvideProcedureCenterFactory(module, pProcedureServiceSubcomponentProvider);
  }

  public static ProcedureCenter provideProcedureCenter(
      MdlSessionDependencyFactory.ProcedureCenterModule instance,
      ProcedureServiceDependencyFactory.Subcomponent pProcedureServiceSubcomponent) {
    // Throws a NullPointerException with this message if the module returns null; otherwise the
    // center is returned as built.
    return Preconditions.checkNotNull(instance.provideProcedureCenter(pProcedureServiceSubcomponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
