/*
 * Defines the Dagger module and component for the update-security-questions wizard step, plus a
 * static entry point that builds the component from a page and a session. The module inherits the
 * common session wizard-step bindings and adds one more: it exposes the host activity's
 * coordinator as the step's actions interface. Because the component is Singleton-scoped, module
 * providers marked Singleton produce one value per component.
 */
package com.raldafen.mdlcore.activity.securityquestionschange.wizard.step.updatesecurityquestions;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.coordinator.FwfCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionWizardStepDependencyFactory;

import dagger.Provides;

import javax.inject.Singleton;

final class MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepDependencyFactory {
  /**
   * Only static members are meant to be used. The constructor throws IllegalAccessError, so even a
   * reflective call fails.
   */
  private MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepDependencyFactory() {
    throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
  }

  public static Component buildDaggerComponent(
      MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStep page, MdlSession session) {
    // Every call creates a new Module, and so a new component with its own cached coordinator and
    // actions.
    return DaggerMdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepDependencyFactory_Component.builder()
        .module(new Module(page, session)).build();
  }

  @dagger.Module
  public static class Module extends MdlRodeoSessionWizardStepDependencyFactory.Module<MdlRodeoActivity<?>, MdlRodeoLaunchDelegate, MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepEventDelegate, MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepView, MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepMediator, MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStepController, Object> {
    public Module(MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStep page,
        MdlSession session) {
      super(page, session);
    }

    @Provides
    @Singleton
    public MdlSecurityQuestionsChangeUpdateSecurityQuestionsActions provideActions(
        FwfCoordinator<Object> coordinator) {
      // The actions object is the coordinator itself, cast rather than wrapped, so calls made on
      // the actions reach the coordinator directly.
      if (coordinator instanceof MdlSecurityQuestionsChangeUpdateSecurityQuestionsActions) {
        return (MdlSecurityQuestionsChangeUpdateSecurityQuestionsActions) coordinator;
      }
      // Any coordinator that does not implement the interface ends up here. A null coordinator
      // does too, because instanceof is false for null.
      throw new IllegalArgumentException(
          "The host activity's coordinator must implement " + MdlSecurityQuestionsChangeUpdateSecurityQuestionsActions.class.getSimpleName());
    }
  }

  /**
   * The modules list names only Module. The inherited Component interface supplies inject and
   * provideLayoutResourceId.
   */
  @dagger.Component(modules = Module.class)
  @Singleton
  public interface Component extends MdlRodeoSessionWizardStepDependencyFactory.Component<MdlSecurityQuestionsChangeUpdateSecurityQuestionsWizardStep> {
  }
}
