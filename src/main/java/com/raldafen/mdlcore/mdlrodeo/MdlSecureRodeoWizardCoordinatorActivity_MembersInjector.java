/*
 * Fills the coordinator field of a wizard coordinator activity. injectMembers reads one
 * Coordinator from the provider and writes it through the static injectMCoordinator, which sets
 * the field directly. This has to run before any step asks the activity for getCoordinator, or the
 * step gets null.
 */
package com.raldafen.mdlcore.mdlrodeo;

import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MdlSecureRodeoWizardCoordinatorActivity_MembersInjector<D extends MdlRodeoEventDelegate, Coordinator extends FwfCoordinator<?>> implements MembersInjector<MdlSecureRodeoWizardCoordinatorActivity<D, Coordinator>> {
  private final Provider<Coordinator> mCoordinatorProvider;

  public MdlSecureRodeoWizardCoordinatorActivity_MembersInjector(Provider<Coordinator> mCoordinatorProvider) {
    this.mCoordinatorProvider = mCoordinatorProvider;
  }

  public static <D extends MdlRodeoEventDelegate, Coordinator extends FwfCoordinator<?>> MembersInjector<MdlSecureRodeoWizardCoordinatorActivity<D, Coordinator>> create(
      Provider<Coordinator> mCoordinatorProvider) {
    return new MdlSecureRodeoWizardCoordinatorActivity_MembersInjector<D, Coordinator>(mCoordinatorProvider);
  }

  @Override
  public void injectMembers(MdlSecureRodeoWizardCoordinatorActivity<D, Coordinator> instance) {
    injectMCoordinator(instance, mCoordinatorProvider.get());
  }

  public static <D extends MdlRodeoEventDelegate, Coordinator extends FwfCoordinator<?>> void injectMCoordinator(
      MdlSecureRodeoWizardCoordinatorActivity<D, Coordinator> instance, Coordinator mCoordinator) {
    // A direct field write, which works because the field has package access and this class is in
    // the same package.
    instance.mCoordinator = mCoordinator;
  }
}
