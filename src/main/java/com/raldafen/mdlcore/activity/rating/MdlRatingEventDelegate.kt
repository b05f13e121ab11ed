/*
 * Injectable event delegate that wraps MdlRatingMediator and adds nothing to its
 * MdlRodeoEventDelegate base.
 */
package com.raldafen.mdlcore.activity.rating

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlRatingEventDelegate @Inject constructor(pMediator: MdlRatingMediator) : MdlRodeoEventDelegate<MdlRatingMediator>(pMediator)
