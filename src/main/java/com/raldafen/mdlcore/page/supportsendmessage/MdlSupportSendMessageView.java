/*
 * Builds the support-message form page: it binds one message text widget, marks it as required
 * with its own error text, and turns each floating action button click into a
 * MdlCustomerSupportMessage. initObservables must run before getSubmitButtonObservable is useful,
 * because that is the only place mFormObservable is assigned. The dialog methods return Singles
 * carrying the user's Boolean answer, the snackbar methods report failures next to the inherited
 * button, and restoreEditableFields empties the message after use.
 */
package com.raldafen.mdlcore.page.supportsendmessage;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.R2;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfValidationRuleHelper;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView;
import com.raldafen.mdlcore.fwfrodeo.util.RodeoUtil;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.models.model.MdlCustomerSupportMessage;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

class MdlSupportSendMessageView extends FwfRodeoFormView<MdlRodeoActivity<?>>
{
    /**
     * Filled in by ButterKnife from the layout, so it is usable only after view binding, which is
     * why rules are attached in onPostBindViews.
     */
    @BindView(R2.id.support_send_message__message)
    FwfEditTextWidget mMessageText;

    /**
     * Remains null until initObservables has run initObservableSubmitButton.
     */
    private Observable<MdlCustomerSupportMessage> mFormObservable;

    @Inject
    MdlSupportSendMessageView(MdlRodeoActivity<?> pActivity, Consumer<RodeoView<MdlRodeoActivity<?>>> pViewBindingAction)
    {
        super(pActivity, pViewBindingAction);
    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.page__support_send_message;
    }

    @Override
    protected void onPostBindViews()
    {
        super.onPostBindViews();

        FwfValidationRuleHelper.required(mMessageText);

        // 2 is the error code raised by the required rule
        mMessageText
            .addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.support_message_required));

        // The form manager is handed this::getMessage, the same builder that the click stream
        // uses, so both see the widget's text at the moment they call it.
        mFloatingActionButton.getFormManager().initializeForm(this::getMessage);

    }

    @Override
    protected void initObservables()
    {
        initObservableSubmitButton();
    }

    private void initObservableSubmitButton()
    {
        // The stream is cold and is only stored here; nothing happens until a caller subscribes
        // through getSubmitButtonObservable.
        mFormObservable = mFloatingActionButton.getClickObservable()
            .compose(dataUpdateTransformer());
    }

    private ObservableTransformer<Object, MdlCustomerSupportMessage> dataUpdateTransformer()
    {
        // The click value is discarded, and getMessage runs once per click, so a click with an
        // empty field still emits a message whose body is that empty text.
        return observable -> observable.map(event -> getMessage());
    }

    /**
     * Returns null if it is called before initObservables.
     */
    Observable<MdlCustomerSupportMessage> getSubmitButtonObservable()
    {
        return mFormObservable;
    }

    void onSubmissionFailure()
    {
        FwfGuiHelper.showSnackbar(mFloatingActionButton, R.string.support_message_send_failure);
    }

    void handleError(Throwable pError)
    {
        FwfGuiHelper.showSnackbar(mFloatingActionButton, pError.getMessage());
    }

    Single<Boolean> getConfirmEmailDialogForSendObservable()
    {
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(getActivity(),
            R.string.support_message_resend_confirmation_title,
            R.string.support_message_email_confirmation_is_required_to_send, true, R.string.support_message_resend_email);
    }

    /**
     * The address is passed as a format argument to the string resource, and the dialog title is
     * the app name resolved through RodeoUtil.
     */
    Single<Boolean> getConfirmationEmailSentDialogObservable(String mNewEmailAddress)
    {
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(getActivity(),
            RodeoUtil.getRodeoAppNameResourceId(getActivity()),
            ((MdlRodeoActivity)getActivity()).getString(R.string.support_message_the_confirmation_link_was_sent_to_the_following_address,
                mNewEmailAddress),
            true, R.string.OK);
    }

    Single<Boolean> showConfirmationDialog()
    {
        return FwfGuiHelper
            .buildObservableAlertDialogOnMainThread(getActivity(), R.string.support_message_sent_confirmation,
                R.string.support_message_sent_successfully);
    }

    /**
     * Each call builds a new message with userId fixed at 0, the subject from a string resource,
     * and the body as the widget's current text.
     */
    public MdlCustomerSupportMessage getMessage()
    {
        return MdlCustomerSupportMessage.builder()
            .userId(0)
            .subject(getStringResource(R.string.support_message_subject))
            .body(mMessageText.getText())
            .build();
    }

    /**
     * Reads the same resource as the subject in getMessage, so the two always match.
     */
    public String getSubject()
    {
        return getStringResource(R.string.support_message_subject);
    }

    /**
     * Resets the body to an empty string, so the next getMessage yields an empty body.
     */
    void restoreEditableFields()
    {
        this.mMessageText.setText("");
    }
}
