/*
 * Turns a PatientChiefComplaintServiceDependencyFactory.Subcomponent into a
 * PatientChiefComplaintCenter by calling
 * PatientChiefComplaintCenterModule.patientChiefComplaintCenter. The subcomponent input has the
 * type returned by the ProvideSubcomponentFactory of the same module. If the two are chained, that
 * factory's get() runs whenever this factory's get() asks its provider.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.PatientChiefComplaintServiceDependencyFactory;
import com.raldafen.mdlcore.center.chiefcomplaint.PatientChiefComplaintCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_PatientChiefComplaintCenterModule_PatientChiefComplaintCenterFactory implements Factory<PatientChiefComplaintCenter> {
  private final MdlSessionDependencyFactory.PatientChiefComplaintCenterModule module;

  /**
   * This is the only dependency, and it is resolved on every get(). A new subcomponent may
   * therefore be built each time unless the provider passed in holds one.
   */
  private final Provider<PatientChiefComplaintServiceDependencyFactory.Subcomponent> pPatientChiefComplaintSubcomponentProvider;

  public MdlSessionDependencyFactory_PatientChiefComplaintCenterModule_PatientChiefComplaintCenterFactory(
      MdlSessionDependencyFactory.PatientChiefComplaintCenterModule module,
      Provider<PatientChiefComplaintServiceDependencyFactory.Subcomponent> pPatientChiefComplaintSubcomponentProvider) {
    this.module = module;
    this.pPatientChiefComplaintSubcomponentProvider = pPatientChiefComplaintSubcomponentProvider;
  }

  @Override
  public PatientChiefComplaintCenter get() {
    // Both the module call and the null check happen inside the static method below.
    return patientChiefComplaintCenter(module, pPatientChiefComplaintSubcomponentProvider.get());
  }

  public static MdlSessionDependencyFactory_PatientChiefComplaintCenterModule_PatientChiefComplaintCenterFactory create(
      MdlSessionDependencyFactory.PatientChiefComplaintCenterModule module,
      Provider<PatientChiefComplaintServiceDependencyFactory.Subcomponent> pPatientChiefComplaintSubcomponentProvider) {
    return new MdlSessionDependencyFactory_PatientChiefComplaintCenterModule_PatientChiefComplaintCenterFactory(module, pPatientChiefComplaintSubcomponentProvider);
  }

  public static PatientChiefComplaintCenter patientChiefComplaintCenter(
      MdlSessionDependencyFactory.PatientChiefComplaintCenterModule instance,
      PatientChiefComplaintServiceDependencyFactory.Subcomponent pPatientChiefComplaintSubcomponent) {
    // Rejects a null center with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.patientChiefComplaintCenter(pPatientChiefComplaintSubcomponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
