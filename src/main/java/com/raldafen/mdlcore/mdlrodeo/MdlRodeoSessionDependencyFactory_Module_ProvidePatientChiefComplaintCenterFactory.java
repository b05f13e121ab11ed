/*
 * Gives Dagger a PatientChiefComplaintCenter built by the module's
 * providePatientChiefComplaintCenter from a session. get() pulls that session from the stored
 * Provider<MdlSession> and passes it through the static providePatientChiefComplaintCenter. The
 * static method calls the module and fails on null. A caller that already holds a session can call
 * the static method directly. With no caching, every get() repeats the module call.
 */
package com.raldafen.mdlcore.mdlrodeo;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.center.chiefcomplaint.PatientChiefComplaintCenter;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoActivity;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoController;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoEventDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoLaunchDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the session's PatientChiefComplaintCenter.
 */
public final class MdlRodeoSessionDependencyFactory_Module_ProvidePatientChiefComplaintCenterFactory<A extends FwfRodeoActivity<?>, L extends FwfRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends FwfRodeoController> implements Factory<PatientChiefComplaintCenter> {
  /**
   * Module owning providePatientChiefComplaintCenter; it does not change after construction.
   */
  private final MdlRodeoSessionDependencyFactory.Module<A, L, D, V, M, C> module;

  /**
   * Used only inside get(), so each request resolves its own session.
   */
  private final Provider<MdlSession> pSessionProvider;

  public MdlRodeoSessionDependencyFactory_Module_ProvidePatientChiefComplaintCenterFactory(
      MdlRodeoSessionDependencyFactory.Module<A, L, D, V, M, C> module,
      Provider<MdlSession> pSessionProvider) {
    this.module = module;
    this.pSessionProvider = pSessionProvider;
  }

  @Override
  public PatientChiefComplaintCenter get() {
    // Evaluated left to right: the session is fetched first, and a provider failure stops the call
    // before the module runs.
    return providePatientChiefComplaintCenter(module, pSessionProvider.get());
  }

  public static <A extends FwfRodeoActivity<?>, L extends FwfRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends FwfRodeoController> MdlRodeoSessionDependencyFactory_Module_ProvidePatientChiefComplaintCenterFactory<A, L, D, V, M, C> create(
      MdlRodeoSessionDependencyFactory.Module<A, L, D, V, M, C> module,
      Provider<MdlSession> pSessionProvider) {
    // Convenience wrapper around the constructor that infers the six type arguments.
    return new MdlRodeoSessionDependencyFactory_Module_ProvidePatientChiefComplaintCenterFactory<>(module, pSessionProvider);
  }

  public static <A extends FwfRodeoActivity<?>, L extends FwfRodeoLaunchDelegate, D extends FwfRodeoEventDelegate<M>, V extends FwfRodeoView<A>, M extends FwfRodeoMediator<L, V, C>, C extends FwfRodeoController> PatientChiefComplaintCenter providePatientChiefComplaintCenter(
      MdlRodeoSessionDependencyFactory.Module<A, L, D, V, M, C> instance, MdlSession pSession) {
    // Throws NullPointerException with the message below when the module returns null, so
    // consumers never receive a null PatientChiefComplaintCenter.
    return Preconditions.checkNotNull(instance.providePatientChiefComplaintCenter(pSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
