/*
 * Collects the details for inviting a participant and turns floating-button clicks into invite
 * payloads. Once the views are bound, both name fields get their validation rules and error
 * messages, and the relationship spinner is filled with a blank entry followed by every enum
 * value. When the observables are set up, each button click reads the widgets into a payload.
 * Incomplete payloads are dropped, and complete ones show the progress overlay before reaching
 * subscribers. The overlay is hidden again when an error snackbar is shown. The success alert
 * bolds the message up to its first colon.
 */
package com.raldafen.mdlcore.activity.inviteparticipant.wizard.step.inviteform

import android.text.SpannableString
import android.view.View
import android.widget.FrameLayout

import butterknife.BindView

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.R2
import com.raldafen.mdlcore.activity.inviteparticipant.payload.MdlInviteParticipantPayload
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEditTextWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialSpinnerWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfValidationRuleHelper
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.util.SpanStringUtil
import com.raldafen.models.enumz.fwf.FwfRelationshipConsultationInvitee

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

import javax.inject.Inject

class MdlInviteParticipantInviteFormWizardStepView @Inject constructor(pActivity: MdlRodeoActivity<*>, mViewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>) : FwfRodeoWizardStepView<MdlRodeoActivity<*>>(pActivity, mViewBindingAction) {

    @BindView(R2.id.firstName)
    lateinit var mFirstName: FwfMaterialEditTextWidget
    @BindView(R2.id.lastName)
    lateinit var mLastName: FwfMaterialEditTextWidget
    @BindView(R2.id.phoneNumber)
    lateinit var mPhoneNumber: FwfMaterialPhoneNumberWidget
    @BindView(R2.id.participantRelationship)
    lateinit var mRelationshipSpinner: FwfMaterialSpinnerWidget<FwfRelationshipConsultationInvitee>
    @BindView(R2.id.overlayProgressContainer)
    lateinit var mProgressBarContainer: FrameLayout
    /**
     * Assigned only in initObservables, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var submitButtonObservable: Observable<MdlInviteParticipantPayload>

    override fun getLayoutResource(): Int {
        return R.layout.activity__invite_participant_invite
    }

    /**
     * Public so callers can clear the overlay once the invite request finishes; showErrorSnackbar
     * also calls it.
     */
    fun hideProgressBar() {
        mProgressBarContainer.visibility = View.GONE
    }

    override fun onPostBindViews() {
        super.onPostBindViews()
        // Runs after the base class binds the views, because the validation rules need the widget
        // fields to be bound.
        addValidationMappings()


        // The leading null gives the spinner an empty first choice, so the list holds one more
        // entry than the enum has values.
        var list: List<FwfRelationshipConsultationInvitee?> = listOf(null, *FwfRelationshipConsultationInvitee.values());
        mRelationshipSpinner.setAdapter(
                FwfSpinnerWidget.SimpleArrayAdapter<FwfRelationshipConsultationInvitee>(
                        activity,
                        list,
                        Function<FwfRelationshipConsultationInvitee, String> {
                            it.displayString
                        }
                )
        )
    }

    override fun initObservables() {
        super.initObservables()
        initObservableFloatingActionButton()
    }

    private fun addValidationMappings() {
        setupNameValidations(mFirstName)
        setupNameValidations(mLastName)
    }

    /**
     * The rule is attached before the error codes are mapped, so failures from
     * noSpecialCharactersRule have messages to show.
     */
    private fun setupNameValidations(pNameWidget: FwfMaterialEditTextWidget) {
        FwfValidationRuleHelper.noSpecialCharactersRule(pNameWidget)
        // 4: special characters present, 2: input missing
        pNameWidget.addErrorMapping(
                4,
                FwfErrorInfo.withMessageResource(R.string.registration__validation_first_name_no_special_characters)
        )
        pNameWidget.addErrorMapping(
                2,
                FwfErrorInfo.withMessageResource(R.string.input_required)
        )
    }

    private fun initObservableFloatingActionButton() {

        // The double-bang throws if the base class has no button bound when initObservables runs.
        // Each click builds a fresh payload from the current widget values, so edits made between
        // clicks are picked up.
        submitButtonObservable = mFloatingActionButton!!.clickObservable
                .map<MdlInviteParticipantPayload>(Function<Any, MdlInviteParticipantPayload> { form })
                .filter(Predicate<MdlInviteParticipantPayload> { t -> t.isFormCompletelyFilled() })
                .doOnNext(Consumer<MdlInviteParticipantPayload> { showProgressBar() })
    }

    /**
     * Reads every widget at call time; the spinner's selectedItem can be the leading null entry.
     */
    override fun getForm(): MdlInviteParticipantPayload {
        return MdlInviteParticipantPayload.builder()
                .firstName(mFirstName.data)
                .lastName(mLastName.data)
                .phoneNumber(mPhoneNumber.data)
                .relationship(mRelationshipSpinner.selectedItem)
                .build()
    }

    fun showAlertInviteSent(): Single<Boolean> {
        return FwfGuiHelper.buildObservableSpannableAlertDialog(
                activity,
                R.string.invite_participant__invite_section_Invitation_sent_dialog_title,
                formatSpanString()
        )
    }

    private fun formatSpanString(): SpannableString {
        val msg = getStringResource(R.string.invite_participant__invitation_sent_dialog_body)
        val index = msg.indexOf(":")
        // Bolds from the start of the message up to the first colon, not including it; for "Done:
        // ok" the span covers "Done". Without a colon, indexOf gives -1 and that is passed through
        // unchanged.
        return SpanStringUtil().setBold(msg, 0, index)
    }


    private fun showProgressBar() {
        mProgressBarContainer.visibility = View.VISIBLE
    }

    override fun showErrorSnackbar(pThrowable: Throwable) {
        // The overlay is hidden first so it does not stay over the screen after a failed
        // submission.
        hideProgressBar()
        super.showErrorSnackbarAndReportCrash(mFloatingActionButton, pThrowable)
    }

    /**
     * Returns null; the payload for this step comes from getForm instead.
     */
    override fun getStepForm(): Any? {
        return null
    }
}
