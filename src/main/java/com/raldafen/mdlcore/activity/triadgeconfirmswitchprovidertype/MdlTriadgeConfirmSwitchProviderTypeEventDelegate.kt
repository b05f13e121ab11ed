/*
 * Event delegate for this screen that adds nothing of its own and only hands the injected mediator
 * to the shared base delegate.
 */
package com.raldafen.mdlcore.activity.triadgeconfirmswitchprovidertype

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlTriadgeConfirmSwitchProviderTypeEventDelegate @Inject constructor(pMediator: MdlTriadgeConfirmSwitchProviderTypeMediator?) :
    MdlRodeoEventDelegate<MdlTriadgeConfirmSwitchProviderTypeMediator>(pMediator)
