/*
 * Injectable controller with no behaviour beyond the base rodeo controller, filling this screen's
 * controller slot.
 */
package com.raldafen.mdlcore.activity.extrainformationannouncement

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController

import javax.inject.Inject

class MdlExtraInformationAnnouncementController @Inject constructor(): MdlRodeoController()
