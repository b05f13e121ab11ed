package com.raldafen.mdlcore.activity.confirmappointment.coordinator

import com.raldafen.mdlcore.activity.confirmappointment.wizard.step.address.MdlConfirmAppointmentAddressNavigationActions
import com.raldafen.mdlcore.activity.confirmappointment.wizard.step.payment.MdlConfirmAppointmentPaymentNavigationActions

/**
 * The navigation actions of every confirm-appointment step, answered by one coordinator. The review
 * step ends the flow itself and has none.
 */
interface MdlConfirmAppointmentActions :
        MdlConfirmAppointmentPaymentNavigationActions,
        MdlConfirmAppointmentAddressNavigationActions
