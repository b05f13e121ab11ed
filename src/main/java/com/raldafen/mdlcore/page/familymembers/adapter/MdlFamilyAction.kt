/*
 * Represents what a family-member row can trigger as a sealed set of actions, so a `when` over
 * them can be exhaustive. Both factory methods read fields from the displayable model and return
 * null for a null model.
 */
package com.raldafen.mdlcore.page.familymembers.adapter

import com.raldafen.models.model.MdlFamilyMemberDisplayable

sealed class MdlFamilyAction {
    data class SwitchAccount(val familyMember: MdlFamilyMemberDisplayable) : MdlFamilyAction()
    data class EditEmail(val patientId: Int, val email: String, val name: String) : MdlFamilyAction() {
        companion object {
            fun create(model: MdlFamilyMemberDisplayable?): EditEmail? {
                model?.let {
                    return EditEmail(model.id.get(), model.email.get(), model.fullName())
                }
                return null
            }
        }
    }
    data class SendConfirmationEmail(val patientId: Int, val email: String) : MdlFamilyAction()

    companion object {
        fun create(model: MdlFamilyMemberDisplayable?): MdlFamilyAction? {
            model?.let {
                return when{
                    // A member needing activation gets a confirmation-email action instead of an
                    // account switch.
                    it.shouldShowPendingActivationAlert() -> SendConfirmationEmail(it.id.get(), it.email.get())
                    else -> SwitchAccount(it)
                }
            }
            return null
        }
    }
}
