/*
 * Android view layer for the current-password step. It binds a message label and a password
 * widget, and turns each click on the inherited floating action button into the widget's text at
 * click time. That stream is exposed to the mediator. On errors it shows a snackbar chosen by
 * exception type and clears the field. After success, the mediator disables the button.
 */
package com.raldafen.mdlcore.activity.passwordchange.wizard.step.verifycurrentpassword;

import android.widget.TextView;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfPasswordWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStepView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.services.exception.model.MdlPasswordPreviouslyUsedException;
import com.raldafen.services.exception.model.MdlPasswordShouldBeDifferentThanCurrentException;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * Displays a message and the password input entry for the current password.
 */
class MdlPasswordChangeVerifyCurrentPasswordWizardStepView
        extends FwfRodeoWizardStepView<MdlRodeoActivity<?>> {

    @BindView(R.id.passwordChangeMessage)
    TextView mPasswordChangeMessage;

    @BindView(R.id.passwordWidget)
    FwfPasswordWidget mPasswordWidget;

    /**
     * Set in initObservables and null until then, so getSubmitButtonClickObservable only returns a
     * stream after initialization.
     */
    private Observable<String> mFloatingActionButtonObservable;

    @Inject
    MdlPasswordChangeVerifyCurrentPasswordWizardStepView(
            MdlRodeoActivity<?> activity,
            Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction
    ) {
        super(activity, viewBindingAction);
    }

    @Override
    protected void initObservables() {
        initObservableFloatingActionButtonClick();
    }

    private void initObservableFloatingActionButtonClick() {
        // map reads the widget text when each click arrives, not when the stream is built.
        mFloatingActionButtonObservable = mFloatingActionButton
                .getClickObservable()
                .map(unit -> mPasswordWidget.getText());
    }

    public Observable<String> getSubmitButtonClickObservable() {
        return mFloatingActionButtonObservable;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.wizard_step__password_entry;
    }

    /**
     * Logs at debug level, then picks a message. For example, MdlPasswordPreviouslyUsedException
     * gives password_already_used_error, and any unmatched Throwable falls back to
     * invalidCurrentPassword. The field is cleared in every case.
     */
    public void showError(Throwable e) {
        LogUtil.d(this, e.getMessage(), e);

        if (e instanceof MdlPasswordPreviouslyUsedException) {
            showError(R.string.password_already_used_error);
        } else if (e instanceof MdlPasswordShouldBeDifferentThanCurrentException) {
            showError(R.string.new_password_should_be_different_error);
        } else {
            showError(R.string.invalidCurrentPassword);
        }

        mPasswordWidget.setText("");
    }

    /**
     * Overload taking an int resource id; the snackbar is anchored to the floating action button.
     */
    private void showError(final int messageId) {
        FwfGuiHelper.showSnackbar(mFloatingActionButton, messageId);
    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();

        mPasswordChangeMessage.setText(getStringResource(R.string.enterCurrentPassword));

        // The form manager gets a supplier, so the widget data is read whenever the form asks for
        // it rather than captured once here.
        mFloatingActionButton
                .getFormManager()
                .initializeForm(() -> mPasswordWidget.getData());

        mFloatingActionButton.setImageResource(R.drawable.fwf__fab_next_arrow_white);
    }

    @Override
    protected Object getStepForm() {
        // This step supplies no form object.
        return null;
    }

    /**
     * Disables the button rather than removing it, which blocks further submits.
     */
    public void hideSubmitButton() {
        mFloatingActionButton.disable();
    }
}
