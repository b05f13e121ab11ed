package com.raldafen.mdlcore.activity.registration.wizard.thankyou

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController

import javax.inject.Inject

class MdlThankYouWizardStepController @Inject constructor() : MdlRodeoController()
