/*
 * Injectable event delegate that only hands this screen's mediator to the base rodeo event
 * delegate.
 */
package com.raldafen.mdlcore.activity.extrainformationannouncement

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlExtraInformationAnnouncementEventDelegate @Inject constructor(pMediator: MdlExtraInformationAnnouncementMediator) : MdlRodeoEventDelegate<MdlExtraInformationAnnouncementMediator>(pMediator)
