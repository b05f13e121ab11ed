package com.raldafen.mdlcore.activity.callsupport;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;

import javax.inject.Inject;

/**
 * Has no data to load; the call itself is placed by the view's call widget.
 */
class MdlCallSupportController extends MdlRodeoController
{
    @Inject
    MdlCallSupportController()
    {
    }
}
