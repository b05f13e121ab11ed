/*
 * Displays one family member as a card with two text lines, a grant-access checkbox, an action
 * link with its divider line, and an edit-email link, all bound from the horizontal card layout.
 * Callers fill the lines through the String or Spanned setters, pass label text and color on to
 * the checkbox, and switch sections on and off. Every method touches the bound views, so none may
 * run before binding has assigned the lateinit fields, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes

import butterknife.BindView

import com.raldafen.mdlcore.R

class FwfFamilyMemberDisplayWidget @JvmOverloads constructor(
        pContext: Context,
        pAttributeSet: AttributeSet? = null,
        pStyleAttribute: Int = 0
) : FwfWidget(pContext, pAttributeSet, pStyleAttribute) {

    @BindView(R.id.fwf__label__line_1) lateinit var mLine1: TextView
    @BindView(R.id.fwf__label__line_2) lateinit var mLine2: TextView
    @BindView(R.id.grant_access) lateinit var mGrantAccessCheckbox: FwfMaterialCheckBoxWidget
    @BindView(R.id.action_link) lateinit var mActionLink: TextView
    @BindView(R.id.edit_email) lateinit var mEditEmailLink: TextView
    @BindView(R.id.divisionLine) lateinit var mDivisionLine: View

    override fun getHorizontalLayoutResource(): Int {
        return R.layout.fwf__family_member_card_view_widget
    }

    /**
     * Returns 0, so this widget supplies no separate vertical layout resource.
     */
    override fun getVerticalLayoutResource(): Int {
        return 0
    }

    fun getLine1Text(): CharSequence {
        return mLine1.text
    }

    fun getLine2Text(): CharSequence {
        return mLine2.text
    }

    fun setLabel(text: String) {
        mGrantAccessCheckbox.setLabel(text)
    }

    /**
     * Takes a color resource id and passes it to the checkbox, unlike setLine1TextColor and
     * setLine2TextColor, which take a resolved color value.
     */
    fun setLabelTextColor(@ColorRes colorResId: Int) {
        mGrantAccessCheckbox.setLabelTextColor(colorResId)
    }

    fun setLine1Text(pString: String) {
        mLine1.text = pString
    }

    fun setLine1Text(pString: Spanned) {
        mLine1.text = pString
    }

    fun setLine2Text(pString: String) {
        mLine2.text = pString
    }

    fun setLine2Text(pString: Spanned) {
        mLine2.text = pString
    }

    /**
     * A value of 0 is treated as no color and keeps the current one, and because 0 is also fully
     * transparent black, transparency cannot be set through this method or setLine2TextColor.
     */
    fun setLine1TextColor(pColor: Int) {
        if (pColor != 0) {
            mLine1.setTextColor(pColor)
        }
    }

    fun setLine2TextColor(pColor: Int) {
        if (pColor != 0) {
            mLine2.setTextColor(pColor)
        }
    }

    /**
     * Hiding uses GONE, so the checkbox takes no space in the layout instead of leaving a blank
     * gap.
     */
    fun showAuthorizeAccess(show: Boolean) {
        mGrantAccessCheckbox.visibility = if(show){View.VISIBLE}else{View.GONE}
    }

    fun setAuthorizeAccess(isAuthorized: Boolean) {
        mGrantAccessCheckbox.setChecked(isAuthorized)
    }

    /**
     * The divider and the link are hidden together, and showActionSection restores both, so
     * through these methods the divider never shows without its link.
     */
    fun hideActionSection() {
        mDivisionLine.visibility = View.GONE
        mActionLink.visibility = View.GONE
    }

    fun hideEmailEditLink() {
        mEditEmailLink.visibility = View.GONE
    }

    fun showEmailEditLink() {
        mEditEmailLink.visibility = View.VISIBLE
    }

    fun showActionSection() {
        mDivisionLine.visibility = View.VISIBLE
        mActionLink.visibility = View.VISIBLE
    }
}
