package com.raldafen.mdlcore.activity.breakdownmodal;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;

import javax.inject.Inject;

/**
 * Has no data to load; the message comes with the intent.
 */
class MdlBreakdownModalController extends MdlRodeoController
{
    @Inject
    MdlBreakdownModalController()
    {
    }
}
