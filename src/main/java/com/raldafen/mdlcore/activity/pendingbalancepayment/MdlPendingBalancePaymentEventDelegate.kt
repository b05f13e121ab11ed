/*
 * Pending-balance event delegate that adds nothing of its own and passes its injected mediator to
 * MdlRodeoEventDelegate.
 */
package com.raldafen.mdlcore.activity.pendingbalancepayment

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate
import javax.inject.Inject

class MdlPendingBalancePaymentEventDelegate @Inject constructor(pMediator: MdlPendingBalancePaymentMediator) : MdlRodeoEventDelegate<MdlPendingBalancePaymentMediator>(pMediator) {

}
