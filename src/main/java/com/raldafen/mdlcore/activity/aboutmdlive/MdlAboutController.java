package com.raldafen.mdlcore.activity.aboutmdlive;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;

import javax.inject.Inject;

/**
 * Has no data to load; the version comes from the installed package.
 */
class MdlAboutController extends MdlRodeoController
{
    @Inject
    MdlAboutController()
    {
    }
}
