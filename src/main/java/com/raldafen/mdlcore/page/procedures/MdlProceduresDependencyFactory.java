/*
 * Holds the module and component types for the procedures page. buildDaggerComponent packs the
 * page and session into a Module and builds the component that injects the page.
 */
package com.raldafen.mdlcore.page.procedures;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoSessionPageDependencyFactory;

import javax.inject.Singleton;

final class MdlProceduresDependencyFactory {

  private MdlProceduresDependencyFactory() {
    // Throws even when reached through reflection, so this holder is never instantiated.
    throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
  }

  public static Component buildDaggerComponent(MdlProceduresPage page, MdlSession aSession) {
    return DaggerMdlProceduresDependencyFactory_Component.builder()
        .module(new Module(page, aSession))
        .build();
  }

  @dagger.Module
  static class Module extends MdlRodeoSessionPageDependencyFactory.Module<MdlRodeoActivity<?>, MdlRodeoLaunchDelegate, MdlProceduresEventDelegate, MdlProceduresView, MdlProceduresMediator, MdlProceduresController> {
    /**
     * Passes page and session to the base module, whose session feeds the patient center lookup in
     * the component.
     */
    public Module(MdlProceduresPage mRodeoPage, MdlSession session) {
      super(mRodeoPage, session);
    }
  }

  /**
   * Singleton scope matches the DoubleCheck-cached launch delegate, which is held once per
   * component.
   */
  @Singleton
  @dagger.Component(modules = {Module.class})
  interface Component extends MdlRodeoDependencyFactory.Component<MdlProceduresPage> {}

}
