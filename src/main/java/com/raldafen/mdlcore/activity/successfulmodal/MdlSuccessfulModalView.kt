/*
 * View for the success modal. It inflates the success layout and exposes close-button clicks as an
 * Observable for the mediator. After binding, it writes the granted-access message followed by the
 * quoted provider name in bold near-black.
 */
package com.raldafen.mdlcore.activity.successfulmodal

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject
import javax.inject.Named

/** View component for [MdlSuccessfulModalActivity] */
class MdlSuccessfulModalView @Inject constructor(pActivity: MdlSuccessfulModalActivity, mViewBindingAction: Consumer<RodeoView<MdlSuccessfulModalActivity>>, @Named("USERNAME") val mProviderName: String) : FwfRodeoView<MdlSuccessfulModalActivity>(pActivity, mViewBindingAction) {
    override fun getLayoutResource(): Int = R.layout.activity__success_modal

    /**
     * Exposes clicks on the close button
     *
     * @return [Observable] exposing closing of activity
     */
    fun getCloseObservable(): Observable<Any> {
        return RxView.clicks(containerView.findViewById<ImageView>(R.id.close_button))
    }

    /**
     * Runs after super has bound the views, so containerView already holds success_message when
     * the text is written.
     */
    override fun onPostBindViews() {
        super.onPostBindViews()
        populateProviderName()
    }

    private fun populateProviderName() {
        // The ClickableSpan is used only for its drawing hook; onClick does nothing.
        val boldSpan = object : ClickableSpan() {
            override fun updateDrawState(pTextPaint: TextPaint) {
                // super applies link styling first, and the lines after it replace its underline
                // and color, so this order matters.
                super.updateDrawState(pTextPaint)
                pTextPaint.isUnderlineText = false
                pTextPaint.typeface = Typeface.DEFAULT_BOLD
                pTextPaint.color = ContextCompat.getColor(activity, R.color.fwf__near_black)
            }

            override fun onClick(textView: View) {

            }
        }
        val textBuilder = SpannableStringBuilder()
        textBuilder.append(getStringResource(R.string.success_granted_access_message))
        textBuilder.append(" ")
        // The span starts after the message and its space and covers both quotes and the name. For
        // example, a 20-character prefix with the name Ann spans indices 20 to 25.
        val startIndex = textBuilder.length
        textBuilder.append("\"")
        textBuilder.append(mProviderName)
        textBuilder.append("\"")
        // EXCLUSIVE_EXCLUSIVE keeps any text later inserted at either edge of the span unstyled.
        textBuilder.setSpan(boldSpan, startIndex, textBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val messageView = containerView.findViewById<TextView>(R.id.success_message)
        messageView.setText(textBuilder)
        // LinkMovementMethod lets the ClickableSpan receive touches on this TextView.
        messageView.movementMethod = LinkMovementMethod.getInstance()
    }
}
