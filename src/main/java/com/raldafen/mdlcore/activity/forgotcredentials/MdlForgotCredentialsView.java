/*
 * Shows a single e-mail field whose title, message and confirmation text depend on the recovery
 * mode. It exposes floating-action-button taps as a stream of the field's text. The constructor
 * stores the mode and the optional username, and onPostBindViews fills in the texts once the
 * ButterKnife fields are bound. initObservables must run before getSubmitObservable returns
 * anything but null.
 */
package com.raldafen.mdlcore.activity.forgotcredentials;

import android.widget.TextView;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * One e-mail field; the floating action button sends the recovery request.
 */
class MdlForgotCredentialsView extends FwfRodeoFormView<MdlForgotCredentialsActivity> {

    @BindView(R.id.activity__forgot_credentials__title)
    TextView mTitle;

    @BindView(R.id.activity__forgot_credentials__email)
    FwfMaterialEditTextWidget mEmailField;

    private final boolean mIsUsername;
    private final String mUsername;

    /**
     * Null until initObservables runs; the mediator subscribes to it.
     */
    private Observable<String> mSubmitObservable;

    @Inject
    MdlForgotCredentialsView(final MdlForgotCredentialsActivity rodeoActivity,
                             final Consumer<RodeoView<MdlForgotCredentialsActivity>> viewBindingAction,
                             @Named("IS_USERNAME") final boolean isUsername,
                             @Named("USERNAME") final String username) {
        super(rodeoActivity, viewBindingAction);
        mIsUsername = isUsername;
        mUsername = username;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity__forgot_credentials;
    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();
        // Both texts switch on the same flag, so the username screen never shows password wording.
        setActivityTitle(mIsUsername ? R.string.forgot_credentials_username_title : R.string.forgot_credentials_password_title);
        mTitle.setText(mIsUsername ? R.string.forgot_credentials_username_message : R.string.forgot_credentials_password_message);
        // Registers the required-address message for error code 2 of the field.
        mEmailField.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.forgot_credentials_email_required));
        // Only a non-null username is written into the field, and it is written exactly as
        // received.
        if (mUsername != null) {
            mEmailField.setText(mUsername);
        }
    }

    @Override
    protected void initObservables() {
        super.initObservables();
        // map reads the field at the moment of each tap, so every emission is the text present
        // when the button was pressed.
        mSubmitObservable = mFloatingActionButton.getClickObservable().map(o -> getForm());
    }

    @Override
    public String getForm() {
        return mEmailField.getData();
    }

    Observable<String> getSubmitObservable() {
        return mSubmitObservable;
    }

    /**
     * Shows the server's answer (where the e-mail went); the screen closes once it is dismissed.
     */
    Single<Boolean> showRecoverySent(final String serverMessage) {
        // Example: an empty server message in password mode falls back to
        // forgot_credentials_password_sent. Any non-empty message is shown exactly as received.
        final String message = serverMessage.isEmpty()
                ? getStringResource(mIsUsername ? R.string.forgot_credentials_username_sent : R.string.forgot_credentials_password_sent)
                : serverMessage;
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(getActivity(),
                R.string.forgot_credentials_sent_title, message, android.R.string.ok);
    }
}
