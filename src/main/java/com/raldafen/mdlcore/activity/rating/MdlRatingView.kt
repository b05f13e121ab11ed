/*
 * View for the rating screen. ButterKnife binds the star bar, comment field and submit button from
 * the activity__rating layout. submitObservable turns button taps into a star value and a trimmed
 * comment. The rating is truncated, so 3.5 stars becomes 3 before MdlAppointmentRatingValue.from.
 * Each read of submitObservable creates a new click stream.
 */
package com.raldafen.mdlcore.activity.rating

import android.widget.EditText
import android.widget.RatingBar

import butterknife.BindView

import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.R2
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView
import com.raldafen.models.enumz.MdlAppointmentRatingValue

import com.google.android.material.floatingactionbutton.FloatingActionButton

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlRatingView @Inject constructor(
        pActivity: MdlRatingActivity,
        pViewBindingAction: Consumer<RodeoView<MdlRatingActivity>>
) : FwfRodeoView<MdlRatingActivity>(pActivity, pViewBindingAction) {

    /**
     * The three lateinit views are set by MdlRatingView_ViewBinding, and reading any of them
     * before binding throws UninitializedPropertyAccessException.
     */
    @BindView(R2.id.rating_stars)
    lateinit var mRatingBar: RatingBar
    @BindView(R2.id.rating_comment)
    lateinit var mComment: EditText
    @BindView(R2.id.rating_submit)
    lateinit var mSubmitButton: FloatingActionButton

    /**
     * This is the layout whose ids the three bound fields refer to.
     */
    override fun getLayoutResource(): Int = R.layout.activity__rating

    /**
     * Emits the chosen stars with the comment on each tap; without stars it emits nothing.
     */
    val submitObservable: Observable<Pair<MdlAppointmentRatingValue, String>>
        get() = RxView.clicks(mSubmitButton)
                .filter { MdlAppointmentRatingValue.from(mRatingBar.rating.toInt()) != null }
                .map { Pair(MdlAppointmentRatingValue.from(mRatingBar.rating.toInt())!!, mComment.text.toString().trim()) }
}
