package com.raldafen.mdlcore.activity.successfulmodal

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

/** Event delegate for [MdlSuccessfulModalActivity] */
class MdlSuccessfulModalEventDelegate @Inject constructor(pMediator: MdlSuccessfulModalMediator) : MdlRodeoEventDelegate<MdlSuccessfulModalMediator>(pMediator)
