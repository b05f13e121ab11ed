/*
 * Extension functions that draw a family member's alert state onto views: an avatar border and
 * badge, a status message, a status icon and text, and the action links of the family member
 * widget. Each one reads shouldShowPendingActivationAlert and, where it also checks
 * shouldShowUnauthorizedAlert, tests pending activation first, so that alert wins when both apply.
 * In the isSelected variants, selection overrides any alert. Every function first resets the view
 * it changes, so a reused view keeps nothing from an earlier model.
 */
@file:JvmName("StatusExtensionsKt")

package com.raldafen.mdlcore.extensions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfFamilyMemberDisplayWidget
import com.raldafen.mdlcore.fwfrodeo.util.RodeoUtil
import com.raldafen.models.model.MdlFamilyEligibleMember
import com.raldafen.models.model.MdlFamilyMemberDisplayable
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The cases are tried in order: selected gives the theme's main button color, then pending
 * activation gives red, and anything else gives white. An unauthorized member gets a white border
 * here, even though the badge shows a lock for that member.
 */
fun CircleImageView.setBorderColorByState(familyEligibleMember: MdlFamilyEligibleMember, isSelected: Boolean) {
    borderColor = when {
        isSelected -> RodeoUtil.resolveAttributeForColorId(context, R.attr.fwf__main_button_color)
        familyEligibleMember.shouldShowPendingActivationAlert() -> ContextCompat.getColor(context, R.color.mdl__pinky_red)
        else -> ContextCompat.getColor(context, R.color.w3c__white)
    }
}

/**
 * The view is made visible first because an earlier call may have set it to GONE. The last branch
 * uses GONE, so the badge gives up its layout space when nothing applies.
 */
fun CircleImageView.displayStatusImage(familyEligibleMember: MdlFamilyEligibleMember, isSelected: Boolean) {
    visibility = View.VISIBLE
    if (isSelected) {
        setImageResource(R.drawable.check_mark__white)
        circleBackgroundColor = RodeoUtil.resolveAttributeForColorId(context, R.attr.fwf__main_button_color)
    } else if (familyEligibleMember.shouldShowPendingActivationAlert()) {
        setImageResource(R.drawable.ic_round_warning_red)
        setCircleBackgroundColorResource(R.color.w3c__white)
    } else if (familyEligibleMember.shouldShowUnauthorizedAlert()) {
        setImageResource(R.drawable.ic_tiny_lock_icon)
        setCircleBackgroundColorResource(R.color.w3c__white)
    } else {
        visibility = View.GONE
    }
}

/**
 * Both hidden cases use INVISIBLE rather than GONE, so the message keeps its space in the layout.
 * A selected member never shows a message, even if an alert applies.
 */
fun TextView.displayStatusMessage(familyEligibleMember: MdlFamilyEligibleMember, isSelected: Boolean) {
    visibility = View.VISIBLE
    if (isSelected) {
        visibility = View.INVISIBLE
    } else if (familyEligibleMember.shouldShowPendingActivationAlert()) {
        setText(R.string.not_active)
    } else if (familyEligibleMember.shouldShowUnauthorizedAlert()) {
        setText(R.string.not_authorized)
    } else {
        visibility = View.INVISIBLE
    }
}

/**
 * Only a FamilyMember can show the lock; a Patient only shows the warning. If no alert applies,
 * the image is cleared.
 */
fun ImageView.setStatus(model: MdlFamilyMemberDisplayable?) {
    // A null model matches neither type check, so the image stays empty.
    setImageDrawable(null)
    if (model is MdlFamilyEligibleMember.FamilyMember) {
        when {
            model.shouldShowPendingActivationAlert() -> setImageResource(R.drawable.ic_round_warning_red)
            model.shouldShowUnauthorizedAlert() -> setImageResource(R.drawable.ic_not_filled_lock_icon)
        }
    } else if (model is MdlFamilyEligibleMember.Patient) {
        when {
            model.shouldShowPendingActivationAlert() -> setImageResource(R.drawable.ic_round_warning_red)
        }
    }
}

/**
 * Both sections are hidden first and then shown again case by case. This function accepts any
 * MdlFamilyEligibleMember, not only FamilyMember or Patient.
 */
fun FwfFamilyMemberDisplayWidget.setStatus(model: MdlFamilyMemberDisplayable?) {
    hideActionSection()
    hideEmailEditLink()
    if (model is MdlFamilyEligibleMember) {
        when {
            // Pending activation wins: it shows the send-activation link together with the email
            // edit link. Otherwise, an inactive member gets only the switch-account link, and an
            // active member with no pending alert shows neither section.
            model.shouldShowPendingActivationAlert() -> {
                mActionLink.setText(R.string.send_activation)
                showActionSection()
                showEmailEditLink()
            }
            !model.isActiveUser.or(false) -> {
                mActionLink.setText(R.string.switch_account)
                showActionSection()
            }
        }
    }
}

/**
 * As with the image, the text is cleared when no alert applies.
 */
fun TextView.setStatus(model: MdlFamilyMemberDisplayable?) {
    // A null model or an unmatched type leaves the text empty.
    text = null
    if (model is MdlFamilyEligibleMember.FamilyMember) {
        when {
            model.shouldShowPendingActivationAlert() -> setText(R.string.pending_activation)
            model.shouldShowUnauthorizedAlert() -> setText(R.string.not_authorized)
        }
    } else if (model is MdlFamilyEligibleMember.Patient) {
        when {
            model.shouldShowPendingActivationAlert() -> setText(R.string.pending_activation)
        }
    }
}
