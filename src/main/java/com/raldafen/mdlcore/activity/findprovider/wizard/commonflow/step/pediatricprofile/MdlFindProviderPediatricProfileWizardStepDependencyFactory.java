/*
 * Declares the dependency-injection component and module for the pediatric-profile step, and
 * offers a static method that assembles a component from the step and the session. The module
 * inherits the shared session wizard-step bindings, typed for this step, and adds one binding: the
 * navigation actions, taken from the host's coordinator by cast. The coordinator must therefore
 * implement the actions interface, or resolving the actions throws.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.pediatricprofile;

import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory;

import dagger.Provides;

import javax.inject.Singleton;

final class MdlFindProviderPediatricProfileWizardStepDependencyFactory {

  /**
   * Static holder only; even reflective construction fails with IllegalAccessError.
   */
  private MdlFindProviderPediatricProfileWizardStepDependencyFactory() {
    throw new IllegalAccessError(getClass().getSimpleName()+" is not intended to be instantiated.");
  }

  /**
   * Each call yields a new component with its own singletons, because the module is new each time.
   */
  public static MdlFindProviderPediatricProfileWizardStepDependencyFactory.Component buildDaggerComponent(
          MdlFindProviderPediatricProfileWizardStep wizardStep,
          MdlSession session) {
    return DaggerMdlFindProviderPediatricProfileWizardStepDependencyFactory_Component.builder()
            .module(new MdlFindProviderPediatricProfileWizardStepDependencyFactory.Module(wizardStep, session))
            .build();
  }

  @Singleton
  @dagger.Component(
          modules = MdlFindProviderPediatricProfileWizardStepDependencyFactory.Module.class
  )
  interface Component
          extends MdlRodeoSessionWizardStepDependencyFactory.Component<
          MdlFindProviderPediatricProfileWizardStep
          > {
  }

  /**
   * The type arguments fix the activity, launch delegate, event delegate, view, mediator,
   * controller and payload types that the inherited bindings produce.
   */
  @dagger.Module
  static class Module
          extends MdlRodeoSessionWizardStepDependencyFactory.Module<
          MdlRodeoActivity<?>,
          MdlRodeoLaunchDelegate,
          MdlFindProviderPediatricProfileWizardStepEventDelegate,
          MdlFindProviderPediatricProfileWizardStepView,
          MdlFindProviderPediatricProfileWizardStepMediator,
          MdlFindProviderPediatricProfileWizardStepController,
          MdlFindProviderWizardPayload> {

      public Module(MdlFindProviderPediatricProfileWizardStep wizardStep, MdlSession session) {
          super(wizardStep, session);
      }

      @Provides
      @Singleton
      public MdlFindProviderPediatricProfileNavigationActions provideActions(
              FwfCoordinator<MdlFindProviderWizardPayload> coordinator) {
          // The coordinator itself is returned as the actions. No adapter is created, so both
          // roles share one object and its state.
          if (coordinator instanceof MdlFindProviderPediatricProfileNavigationActions) {
              return (MdlFindProviderPediatricProfileNavigationActions) coordinator;
          } else {
              // A host whose coordinator lacks the interface fails here on first resolution, with
              // the interface name in the message.
              throw new IllegalArgumentException(
                      "The host activity's coordinator must implement "
                              + MdlFindProviderPediatricProfileNavigationActions.class.getSimpleName()
              );
          }
      }
  }

}
