/*
 * View layer that inflates the announcement layout, binds five widgets by id and sets a
 * cancel-style up indicator. It exposes each clickable widget to the mediator as an Rx click
 * stream, with the two see-doctor buttons merged into one stream.
 */
package com.raldafen.mdlcore.activity.extrainformationannouncement

import android.widget.Button
import android.widget.TextView

import butterknife.BindView

import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlExtraInformationAnnouncementView @Inject constructor(
        pActivity: MdlExtraInformationAnnouncementActivity,
        mViewBindingAction: Consumer<RodeoView<MdlExtraInformationAnnouncementActivity>>)
    : FwfRodeoView<MdlExtraInformationAnnouncementActivity>(pActivity, mViewBindingAction) {

    /**
     * These lateinit fields are filled by view binding, and the click getters below throw if they
     * are called before binding has run.
     */
    @BindView(R.id.mdl_live_coronavirus_information_cdc_link) lateinit var mCoronavirusCDCLink: TextView
    @BindView(R.id.mdl_live_coronavirus_information_global_cases_link) lateinit var mCoronavirusGlobalCasesLink: TextView
    @BindView(R.id.mdl_live_coronavirus_information_button_see_dr_now_inner) lateinit var mInnerSeeDrButton: Button
    @BindView(R.id.mdl_live_coronavirus_information_button_see_dr_now) lateinit var mOuterSeeDrButton: Button
    @BindView(R.id.mdl_live_coronavirus_information_learn_more) lateinit var mLearnMore: TextView


    override fun getLayoutResource(): Int = R.layout.activity__coronavirus_information

    override fun onPostBindViews() {
        super.onPostBindViews()
        // Skipped when there is no activity or the activity has no support action bar.
        activity?.supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.rodeo__activity_cancel_icon)
        }
    }

    /**
     * Clicks on either button emit on the same stream, and an error from either source ends the
     * combined stream.
     */
    fun getSeeDoctorButtonObservable(): Observable<Any> {
        val outerButton = RxView.clicks(mOuterSeeDrButton)
        val innerButton = RxView.clicks(mInnerSeeDrButton)

        return outerButton.mergeWith(innerButton)
    }

    /**
     * The emitted value carries no data and only signals that the text view was tapped.
     */
    fun getLatestInfoLinkObservable(): Observable<Any> = RxView.clicks(mCoronavirusCDCLink)

    fun getGlobalCasesLinkObservable(): Observable<Any> = RxView.clicks(mCoronavirusGlobalCasesLink)

    fun getLearnMoreLinkObservable(): Observable<Any> = RxView.clicks(mLearnMore)
}
