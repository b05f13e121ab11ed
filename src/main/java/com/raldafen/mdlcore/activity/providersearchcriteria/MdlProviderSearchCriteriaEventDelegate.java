/*
 * Event delegate for the provider search criteria screen that only hands its injected mediator to
 * the MdlRodeoEventDelegate superclass.
 */
package com.raldafen.mdlcore.activity.providersearchcriteria;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

public class MdlProviderSearchCriteriaEventDelegate extends MdlRodeoEventDelegate<MdlProviderSearchCriteriaMediator> {

  @Inject
  public MdlProviderSearchCriteriaEventDelegate(MdlProviderSearchCriteriaMediator mediator) {
    super(mediator);
  }

}
