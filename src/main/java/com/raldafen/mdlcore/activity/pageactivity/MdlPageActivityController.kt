/*
 * Page screen controller that adds nothing to MdlRodeoController and is created through its
 * injectable empty constructor.
 */
package com.raldafen.mdlcore.activity.pageactivity

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController
import javax.inject.Inject

class MdlPageActivityController @Inject constructor() : MdlRodeoController()
