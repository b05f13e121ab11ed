/*
 * Routes family-members page events to MdlFamilyMembersMediator through the rodeo base event
 * delegate.
 */
package com.raldafen.mdlcore.page.familymembers

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate

import javax.inject.Inject

class MdlFamilyMembersEventDelegate @Inject constructor(pMediator: MdlFamilyMembersMediator) : MdlRodeoEventDelegate<MdlFamilyMembersMediator>(pMediator)
