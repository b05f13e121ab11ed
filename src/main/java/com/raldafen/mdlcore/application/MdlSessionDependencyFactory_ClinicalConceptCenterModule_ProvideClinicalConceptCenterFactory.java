/*
 * Supplies a ClinicalConceptCenter by passing a clinical-concept service subcomponent to
 * ClinicalConceptCenterModule's provideClinicalConceptCenter. Each get() requests the subcomponent
 * from its provider anew, then the static provideClinicalConceptCenter calls the module and
 * rejects a null result.
 */
package com.raldafen.mdlcore.application;

import com.raldafen.mdlcore.application.service.secure.ClinicalConceptServiceDependencyFactory;
import com.raldafen.mdlcore.center.clinicalconcept.ClinicalConceptCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MdlSessionDependencyFactory_ClinicalConceptCenterModule_ProvideClinicalConceptCenterFactory implements Factory<ClinicalConceptCenter> {
  private final MdlSessionDependencyFactory.ClinicalConceptCenterModule module;

  /**
   * Asked once per get(); it carries the same Subcomponent type that
   * providePatientClinicalConceptServiceSubcomponent produces.
   */
  private final Provider<ClinicalConceptServiceDependencyFactory.Subcomponent> clinicalConceptServiceSubcomponentProvider;

  public MdlSessionDependencyFactory_ClinicalConceptCenterModule_ProvideClinicalConceptCenterFactory(MdlSessionDependencyFactory.ClinicalConceptCenterModule module, Provider<ClinicalConceptServiceDependencyFactory.Subcomponent> clinicalConceptServiceSubcomponentProvider) {
    this.module = module;
    this.clinicalConceptServiceSubcomponentProvider = clinicalConceptServiceSubcomponentProvider;
  }

  @Override
  public ClinicalConceptCenter get() {
    // The subcomponent is resolved before the module runs, so any failure building it surfaces
    // first.
    return provideClinicalConceptCenter(module, clinicalConceptServiceSubcomponentProvider.get());
  }

  /**
   * Creator for wiring code; it is equivalent to the constructor.
   */
  public static MdlSessionDependencyFactory_ClinicalConceptCenterModule_ProvideClinicalConceptCenterFactory create(MdlSessionDependencyFactory.ClinicalConceptCenterModule module, Provider<ClinicalConceptServiceDependencyFactory.Subcomponent> clinicalConceptServiceSubcomponentProvider) {
    return new MdlSessionDependencyFactory_ClinicalConceptCenterModule_ProvideClinicalConceptCenterFactory(module, clinicalConceptServiceSubcomponentProvider);
  }

  public static ClinicalConceptCenter provideClinicalConceptCenter(MdlSessionDependencyFactory.ClinicalConceptCenterModule instance, ClinicalConceptServiceDependencyFactory.Subcomponent clinicalConceptServiceSubcomponent) {
    // A null center from the module becomes a NullPointerException with the quoted message instead
    // of reaching callers.
    return Preconditions.checkNotNull(instance.provideClinicalConceptCenter(clinicalConceptServiceSubcomponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
