/*
 * Builds the Dagger graph for the Prime marketplace web view page. The Module is built from the
 * page and names the concrete activity, launch delegate, event delegate, view, mediator and
 * controller types for the shared page module. Component exposes the graph to the Rodeo framework.
 */
package com.raldafen.mdlcore.page.primemarketplace

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDependencyFactory
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPageDependencyFactory

import javax.inject.Singleton

object MdlPrimeMarketplaceWebViewDependencyFactory {
  /**
   * The component is singleton-scoped, so singleton bindings are shared only within one built
   * component.
   */
  @Singleton
  @dagger.Component(
      modules = arrayOf(
          MdlPrimeMarketplaceWebViewDependencyFactory.Module::class
      )
  )
  interface Component : MdlRodeoDependencyFactory.Component<MdlPrimeMarketplaceWebViewPage>

  @dagger.Module
  class Module(page: MdlPrimeMarketplaceWebViewPage) : MdlRodeoPageDependencyFactory.Module<MdlRodeoActivity<*>, MdlRodeoLaunchDelegate, MdlPrimeMarketplaceWebViewEventDelegate, MdlPrimeMarketplaceWebViewView, MdlPrimeMarketplaceWebViewMediator, MdlPrimeMarketplaceWebViewController>(page)

  /**
   * Each call builds a new component around the given page, using the builder Dagger generates for
   * Component.
   */
  fun buildDaggerComponent(pPage: MdlPrimeMarketplaceWebViewPage): Component {
    return DaggerMdlPrimeMarketplaceWebViewDependencyFactory_Component.builder().module(MdlPrimeMarketplaceWebViewDependencyFactory.Module(pPage)).build()
  }

}
