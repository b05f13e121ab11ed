/*
 * Drives the reason step of a find-provider wizard: it binds a visit-reason autocomplete field, an
 * image-attachment widget and an error label, then turns clicks on the inherited floating action
 * button into a payload holding the reason, a concept id and the attachment URI strings. When a
 * triage payload arrives through setupSophieTriageViews, the reason field is hidden and removed
 * from the form, and the triage's complaint, concept id and image requirement take precedence over
 * the field. The attachment requirement is enforced by registering or unregistering the attachment
 * widget with the button's form manager. onPostBindViews must run before menuSelectionObservable
 * is read, and initObservables must run before the submit and text-change streams are used.
 */
package com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.reason

import android.net.Uri
import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.widget.RxTextView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayloadReason
import com.raldafen.mdlcore.activity.findprovider.payload.MdlSophieTriagePayload
import com.raldafen.mdlcore.activity.findprovider.wizard.commonflow.step.reason.adapter.MdlFindProviderReasonAttachment
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfPatterns
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfAttachImageWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfFileChooserDialog
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfGenericAutocompleteEditTextWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialVisitReasonAutocompleteEditTextWidget
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfValidationRuleHelper
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.models.model.MdlPatientChiefComplaint

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import javax.inject.Inject

/**
 * Takes the hosting activity and a view-binding action, both passed straight to the base wizard
 * step view.
 */
class MdlFindProviderReasonWizardStepView @Inject constructor(

        activity: MdlRodeoActivity<*>,
        viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>) : FwfRodeoWizardStepView<MdlRodeoActivity<*>?>(activity, viewBindingAction) {

    @BindView(R.id.find_provider_reason_autocomplete)
    lateinit var mReasonWidget: FwfMaterialVisitReasonAutocompleteEditTextWidget

    @BindView(R.id.wizard_step__find_provider_reason_header)
    lateinit var mTitle: TextView

    @BindView(R.id.attachImageWidget)
    lateinit var mAttachImageWidget: FwfAttachImageWidget

    @BindView(R.id.error_message)
    lateinit var mErrorMessage: TextView

    /**
     * Created in onPostBindViews; because it is lateinit, reading menuSelectionObservable before
     * that call throws.
     */
    private lateinit var mFileChooserDialog: FwfFileChooserDialog
    /**
     * Assigned in initObservableSubmitButton, so subscribers must wait until initObservables has
     * run.
     */
    lateinit var formSubmitObservable: Observable<MdlFindProviderWizardPayloadReason>
    lateinit var reasonTextChangeObservable: Observable<CharSequence>
    /**
     * Stays null until setupSophieTriageViews is called; once set, it overrides the reason widget
     * in getReason, getConceptId and isImageRequired.
     */
    private var mSophieTriage: MdlSophieTriagePayload? = null;
    fun getAddPictureButtonObservable(): Observable<Any> {
        return mAttachImageWidget.addPictureButtonObservable
    }

    private fun getPayload(): MdlFindProviderWizardPayloadReason {
        // Each attachment entry is converted to its string form, so the payload holds plain
        // strings; no attachments yields an empty list rather than null.
        val uriStringList: MutableList<String> = ArrayList()

        for (uri in mAttachImageWidget.attachmentUriStrings) {
            uriStringList.add(uri.toString())
        }

        return MdlFindProviderWizardPayloadReason
                .builder()
                .reason(getReason())
                .conceptId(getConceptId())
                .attachments(uriStringList)
                .build();
    }

    /**
     * A non-null triage chief complaint wins; otherwise the widget's text is used, e.g. with no
     * triage and "cough" typed, the reason is "cough".
     */
    private fun getReason(): String {

        mSophieTriage?.chiefComplaint?.also {
            return it
        }
        return mReasonWidget.data
    }

    /**
     * Same precedence as getReason: the triage concept id first, then the selected autocomplete
     * item's concept id unwrapped with orNull, and null when neither source supplies one, such as
     * free text with no picked item.
     */
    private fun getConceptId(): Int? {
        mSophieTriage?.conceptId?.also {
            return it
        }

        mReasonWidget.item?.conceptId?.also {
            return it.orNull()
        }

        return null
    }

    /**
     * Either source can demand an image: a triage that does not require one still lets a selected
     * item that does require one return true.
     */
    private fun isImageRequired(): Boolean {
        val item = mReasonWidget.item
        mSophieTriage?.also {
            if (it.isImageRequired){
                return true
            }
        }
        return item != null && item.isImageRequired()
    }

    val removeAttachmentObservable: Observable<MdlFindProviderReasonAttachment>
        get() = mAttachImageWidget.getRemoveAttachmentObservable()

    val menuSelectionObservable: Observable<FwfFileChooserDialog.MenuSelection>
        get() = mFileChooserDialog.selectionObservable

    fun isAttachmentListEmpty(): Boolean {
        return mAttachImageWidget.isEmpty
    }

    override fun getLayoutResource(): Int {
        return R.layout.wizard_step__find_provider_reason
    }

    /**
     * The validation rules touch bound widgets, so they are set only after the superclass has
     * finished binding.
     */
    override fun onPostBindViews() {
        super.onPostBindViews()
        initReasonAutocompleteWidget()
        mFileChooserDialog = FwfFileChooserDialog(activity)
    }

    /**
     * Requires mFloatingActionButton to be non-null, or the !! throws; unregistering the hidden
     * field keeps it from blocking form validation.
     */
    fun setupSophieTriageViews(pSophieTriage: MdlSophieTriagePayload) {
        val formManager = mFloatingActionButton!!.formManager
        formManager.unregister(mReasonWidget)
        mTitle.visibility = View.GONE
        mReasonWidget.visibility = View.GONE
        mSophieTriage = pSophieTriage
    }

    private fun initReasonAutocompleteWidget() {
        // Validation error codes used by the form widgets: 5 = no letters, 2 = empty, 6 = too long
        FwfValidationRuleHelper.regexRule(mReasonWidget, FwfPatterns.AT_LEAST_ONE_CHARACTER, 5)
        mReasonWidget.addErrorMapping(5, FwfErrorInfo.withMessageResource(R.string.fwf__input_alpha_required))
        mReasonWidget.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__input_is_required))
        mReasonWidget.addErrorMapping(6,
                FwfErrorInfo.withMessageResource(R.string.find_provider_validation_reason_too_long))
        mAttachImageWidget.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__input_is_required))
    }

    /**
     * Wraps the caller's lambda in an RxJava Function and converts each Single to an Observable,
     * which is the form the widget's autocomplete stream takes.
     */
    fun getAutocompleteObservable(pSourceObservableProviderFunc: (String) -> Single<List<MdlPatientChiefComplaint>>): Observable<List<String>> {
        return mReasonWidget.getAutocompleteObservable(Function { pAutoCompletePhrase: String ->
            pSourceObservableProviderFunc.invoke(pAutoCompletePhrase).toObservable()
        })
    }

    fun addChiefComplaintsAutocompleteData(pChiefComplaintList: List<String?>) {
        // Suggestions are dropped unless the field is reported visible, so in the triage flow,
        // where it is hidden, none are added.
        if (isViewVisible(mReasonWidget)) {
            mReasonWidget.getAdapter<FwfGenericAutocompleteEditTextWidget.FwfAutoCompleteBaseAdapter>().putAll(pChiefComplaintList)
        }
    }

    override fun initObservables() {
        super.initObservables()
        initObservableSubmitButton()
        initObservableFocusReasonEvent()
    }

    private fun initObservableSubmitButton() {
        // The map runs on every click, so each payload reflects the widget state at that moment,
        // not at setup.
        formSubmitObservable = mFloatingActionButton!!.clickObservable.map {
            getPayload()
        }
    }

    private fun initObservableFocusReasonEvent() {
        // RxTextView.textChanges emits the current text on subscription and then each change.
        reasonTextChangeObservable = RxTextView.textChanges(mReasonWidget.editText)
    }

    /**
     * Fails only when an image is required and no attachment exists; e.g. an image is required and
     * there are zero attachments, so the result is false.
     */
    private fun fullFillRequirementsToContinue(): Boolean {
        if (isImageRequired()) {
            if (isAttachmentListEmpty()) {
                return false
            }
        }
        return true
    }

    fun addPicture(pUri: Uri) {
        val attachSuccess = mAttachImageWidget.addPicture(pUri)
        // A false result from the widget is reported with the already-added message next to the
        // action button.
        if (!attachSuccess) {
            FwfGuiHelper.showSnackbar(mFloatingActionButton, R.string.find_provider_picture_already_added)
        }
    }

    fun setReason(pReason: String) {
        mReasonWidget.editText.setText(pReason)
    }

    fun handleAttachmentGalleryClick(pAttachment: MdlFindProviderReasonAttachment) {
        // The add tile opens the file chooser. Any other tile is removed only after the user
        // confirms. Removing the last attachment re-runs validation so the error label can
        // reappear.
        if (pAttachment.isAddAttachment()) {
            showAddPictureDialog()
        } else {
            FwfGuiHelper.buildDoItNowDialog(activity, Action { mAttachImageWidget.remove(pAttachment)
                if (isAttachmentListEmpty()) {
                    reasonAttachmentNeededValidation()
                }
            }, R.string.find_provider_delete_dialog_confirmation_title, R.string.find_provider_delete_dialog_confirmation_message,
                    R.string.yes, R.string.no).show()
        }
    }

    fun showAddPictureDialog() {
        mFileChooserDialog.show()
    }

    fun showMissingCameraSnackbar(): Snackbar {
        return FwfGuiHelper.showSnackbar(mAttachImageWidget, R.string.no_camera_found)
    }

    /**
     * Compares against the integer resource; e.g. with a maximum of 100, a length of 101 swaps the
     * hint to the plural message built from 100 and returns false, while a length of 100 restores
     * the normal hint and returns true.
     */
    fun reasonLengthValidation(length: Int): Boolean {
        var validationResult = false
        val mdlRodeoActivity = activity
        val maxLength = mdlRodeoActivity.resources.getInteger(R.integer.find_provider_max_length_reason)
        if (length > maxLength) {
            mReasonWidget.hint = mdlRodeoActivity.resources
                    .getQuantityString(R.plurals.find_provider_watermark_reason_validation, maxLength,
                            maxLength)
        } else {
            mReasonWidget.hint = getStringResource(R.string.find_provider_watermark_reason)
            validationResult = true
        }
        return validationResult
    }

    fun showAddPictureButton() {
        mAttachImageWidget.showAttachmentButton()
    }

    fun reasonAttachmentNeededValidation() {
            // Registering the attachment widget makes the form manager validate it, where its
            // code-2 mapping applies; once the requirement is met, it is unregistered and the
            // label is hidden.
            if (!fullFillRequirementsToContinue()) {
                val formManager = mFloatingActionButton!!.formManager
                formManager.register(mAttachImageWidget);
                mErrorMessage.visibility = View.VISIBLE
            } else {
                mErrorMessage.visibility = View.GONE
                val formManager = mFloatingActionButton!!.formManager
                formManager.unregister(mAttachImageWidget);
            }
    }

    override fun getStepForm(): Any? {
        return null
    }


}
