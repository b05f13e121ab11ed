/*
 * Shows a patient's account details in a form that starts read-only and switches into an editable
 * mode. Each edit click makes the editable widgets writable and registers them with the floating
 * action button's form manager. setFormToReadOnly undoes both steps and brings the edit button
 * back. Each submit click shows the progress bar and is mapped to a patient rebuilt by getForm
 * from the stored patient and the widget values. getForm, restoreEditableFields and
 * hasEmailChanged read mPatient and mSavedEmail, which only updateAccountDetails sets.
 */
package com.raldafen.mdlcore.page.accountdetails;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.extensions.ModelExtensionsKt;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFloatingActionButtonWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfPatterns;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialDateWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEditTextWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialEmailAddressWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialGenderSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialPhoneNumberWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfMaterialStateWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfValidationRuleHelper;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.models.api.MdlStateWrapper;
import com.raldafen.models.enumz.fwf.FwfGender;
import com.raldafen.models.model.MdlPatient;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Class to manage the account details screen
 */

public class MdlAccountDetailsView extends FwfRodeoFormView<MdlRodeoActivity<?>>
{
    /**
     * Edit clicks, set up in initObservables; each emission also switches the form into editable
     * mode as a side effect.
     */
    private Observable<Object> mEditClickObservable;
    /**
     * Submit clicks mapped to the current form snapshot; stays null until initObservables runs.
     */
    private Observable<MdlPatient> mFormObservable;

    /**
     * Last patient passed to updateAccountDetails; getForm copies it as its base and
     * restoreEditableFields reads values back from it.
     */
    private MdlPatient mPatient;
    /**
     * Email as last loaded, kept apart from the patient so hasEmailChanged can compare against it
     * and restoreEditableFields can revert to it.
     */
    private String mSavedEmail;

    @BindView(R.id.username)
    FwfMaterialEditTextWidget mUserName;

    @BindView(R.id.full_name)
    FwfMaterialEditTextWidget mFullName;

    @BindView(R.id.email)
    FwfMaterialEmailAddressWidget mEmail;

    @BindView(R.id.gender)
    FwfMaterialGenderSpinnerWidget mGenderSpinner;

    @BindView(R.id.birth_date)
    FwfMaterialDateWidget mBirthDate;

    @BindView(R.id.street_address_1)
    FwfMaterialEditTextWidget mStreetAddress1;

    @BindView(R.id.street_address_2)
    FwfMaterialEditTextWidget mStreetAddress2;

    /**
     * The state has two widgets: this selector is visible only in edit mode, and mStateEditText
     * shows the state name as read-only text otherwise.
     */
    @BindView(R.id.state)
    FwfMaterialStateWidget mState;

    @BindView(R.id.state_edit_text)
    FwfMaterialEditTextWidget mStateEditText;

    @BindView(R.id.city)
    FwfMaterialEditTextWidget mCity;

    @BindView(R.id.zip_code)
    FwfMaterialEditTextWidget mZipCode;

    @BindView(R.id.phone_number)
    FwfMaterialPhoneNumberWidget mPhoneNumber;

    @BindView(R.id.emergency_phone_number)
    FwfMaterialPhoneNumberWidget mEmergencyPhoneNumber;

    @BindView(R.id.edit_button)
    FwfFloatingActionButtonWidget mEditButton;

    @BindView(R.id.progressBar)
    FrameLayout mProgressBar;

    private List<FwfSpinnerWidget.ResourceSpinnerOption<FwfGender>> mSelectGenderOptions = new ArrayList<>();

    @Inject
    public MdlAccountDetailsView(MdlRodeoActivity<?> pActivity, Consumer<RodeoView<MdlRodeoActivity<?>>> viewBinderConsumer)
    {
        super(pActivity, viewBinderConsumer);
    }

    /**
     * Swaps each upstream item for the result of getForm, so the click payload itself is dropped.
     */
    private ObservableTransformer<Object, MdlPatient> dataUpdateTransformer()
    {
        return observable -> observable.map(x -> getForm());
    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.page__account_details;
    }

    @Override
    protected void onPostBindViews()
    {
        super.onPostBindViews();
        mEditButton.enable();
        mEditButton.show();
        // The submit button stays hidden until an edit click enters edit mode.
        mFloatingActionButton.hide();
        // Error code 10 links this message to the regex rule on the next line, so both calls must
        // use the same code.
        mZipCode.addErrorMapping(10, FwfErrorInfo.withMessageResource(R.string.fwf__zipcode_is_invalid));
        FwfValidationRuleHelper.regexRule(mZipCode, FwfPatterns.ZIP_CODE, 10);

        // The screen always starts locked; only an edit click unlocks the fields.
        setFormToReadOnly();
    }

    @Override
    protected void initObservables()
    {
        initObservableEditButton();
        initObservableSubmitButton();
    }

    Observable<Object> getEditClickObservable()
    {
        return mEditClickObservable;
    }

    Observable<MdlPatient> getSubmitButtonObservable()
    {
        return mFormObservable;
    }

    private void initObservableEditButton()
    {
        // The doOnNext side effects run only while something subscribes to getEditClickObservable;
        // with no subscriber, edit clicks change nothing.
        mEditClickObservable = mEditButton.getClickObservable()
            .doOnNext(__ ->
            {
                // Widget changes are bracketed by startInitializeWidgets here and
                // finishInitializeWidgets at the end, so keep new register calls inside that pair.
                mFloatingActionButton.getFormManager().startInitializeWidgets();
                mPhoneNumber.setReadOnlyState(false);
                mEmergencyPhoneNumber.setReadOnlyState(false);
                mStreetAddress1.setReadOnlyState(false);
                mStreetAddress2.setReadOnlyState(false);
                // Swaps the read-only state text for the selectable state widget.
                mState.setVisibility(View.VISIBLE);
                mStateEditText.setVisibility(View.GONE);
                mCity.setReadOnlyState(false);
                mZipCode.setReadOnlyState(false);
                mGenderSpinner.setReadOnlyState(false);

                // Nine widgets join the form manager; username, full name and birth date are never
                // registered or unlocked.
                mFloatingActionButton.getFormManager().register(mPhoneNumber);
                mFloatingActionButton.getFormManager().register(mEmergencyPhoneNumber);
                mFloatingActionButton.getFormManager().register(mEmail);
                mFloatingActionButton.getFormManager().register(mStreetAddress1);
                mFloatingActionButton.getFormManager().register(mStreetAddress2);
                mFloatingActionButton.getFormManager().register(mState);
                mFloatingActionButton.getFormManager().register(mCity);
                mFloatingActionButton.getFormManager().register(mZipCode);
                mFloatingActionButton.getFormManager().register(mGenderSpinner);

                mEmail.setReadOnlyState(false);
                mEditButton.disable();
                mEditButton.hide();

                mFloatingActionButton.enable();
                mFloatingActionButton.show();

                mFloatingActionButton.enableForm();
                mFloatingActionButton.getFormManager().finishInitializeWidgets();
            });

    }

    private void initObservableSubmitButton()
    {
        // Each submit click shows the progress bar before the form is read; only hideProgressBar
        // hides it again.
        mFormObservable = mFloatingActionButton.getClickObservable()
            .doOnNext(__ ->
            {
                showProgressBar();
            })
            .compose(dataUpdateTransformer());
    }

    /**
     * Loads a patient into every widget and puts the state display into its read-only form. It
     * then hands getForm to the form manager. Absent optional fields become null through orNull.
     */
    void updateAccountDetails(final MdlPatient pPatient)
    {
        mPatient = pPatient;
        mUserName.setText(mPatient.getUsername().orNull());
        mFullName.setText(ModelExtensionsKt.capitalizeFullName(mPatient));
        mSavedEmail = mPatient.getEmail().orNull();
        mEmail.setText(mSavedEmail);
        mGenderSpinner.setGender(mPatient.getGender().orNull());

        // Birth date is set only when present, so an absent date leaves whatever the widget
        // already held.
        if (mPatient.getBirthDate().isPresent())
        {
            mBirthDate.setDate(mPatient.getBirthDate().get());
        }

        mStreetAddress1.setText(mPatient.getAddress1().orNull());
        mStreetAddress2.setText(mPatient.getAddress2().orNull());

        mState.setVisibility(View.GONE);
        // The hidden selector still receives the state so it is ready when edit mode shows it; the
        // text field gets the state name, or empty text when there is none.
        mState.setSelection(mPatient.getState().orNull());
        mStateEditText.setVisibility(View.VISIBLE);
        mStateEditText.setReadOnlyState(true);
        mStateEditText.setText(mPatient.getState().isPresent() ? mPatient.getState().get().getStateName() : "");

        mCity.setText(mPatient.getCity().orNull());
        mZipCode.setText(mPatient.getZip().orNull());

        mPhoneNumber.setText(mPatient.getPhone().orNull());
        mEmergencyPhoneNumber.setText(mPatient.getEmergencyContactNumber().orNull());

        // Passes getForm as a supplier, after every widget holds the loaded values.
        mFloatingActionButton.getFormManager().initializeForm(this::getForm);
        mFloatingActionButton.getFormManager().finishInitializeWidgets();
    }

    /**
     * Reverts the editable widgets to the stored patient and saved email and shows the state
     * selector. Read-only flags and form-manager registrations are left unchanged.
     */
    void restoreEditableFields()
    {
        mPhoneNumber.setText(mPatient.getPhone().orNull());
        mEmergencyPhoneNumber.setText(mPatient.getEmergencyContactNumber().orNull());
        mStreetAddress1.setText(mPatient.getAddress1().orNull());
        mStreetAddress2.setText(mPatient.getAddress2().orNull());
        mCity.setText(mPatient.getCity().orNull());
        mState.setSelection(mPatient.getState().orNull());
        mState.setVisibility(View.VISIBLE);
        mStateEditText.setVisibility(View.GONE);
        mZipCode.setText(mPatient.getZip().orNull());
        mGenderSpinner.setGender(mPatient.getGender().orNull());
        mEmail.setText(mSavedEmail);
    }

    boolean hasEmailChanged()
    {
        return !mEmail.getText().equals(mSavedEmail);
    }

    /**
     * Reverses an edit click: it locks the nine fields, shows the state as text and unregisters
     * the fields. It then hides the keyboard and the submit button and brings back the edit
     * button.
     */
    void setFormToReadOnly()
    {
        mPhoneNumber.setReadOnlyState(true);
        mEmergencyPhoneNumber.setReadOnlyState(true);
        mStreetAddress1.setReadOnlyState(true);
        mStreetAddress2.setReadOnlyState(true);
        mCity.setReadOnlyState(true);
        mStateEditText.setVisibility(View.VISIBLE);
        mStateEditText.setReadOnlyState(true);
        mState.setVisibility(View.GONE);
        mZipCode.setReadOnlyState(true);
        mEmail.setReadOnlyState(true);
        mGenderSpinner.setReadOnlyState(true);

        mFloatingActionButton.getFormManager().unregister(mPhoneNumber);
        mFloatingActionButton.getFormManager().unregister(mEmergencyPhoneNumber);
        mFloatingActionButton.getFormManager().unregister(mEmail);
        mFloatingActionButton.getFormManager().unregister(mStreetAddress1);
        mFloatingActionButton.getFormManager().unregister(mStreetAddress2);
        mFloatingActionButton.getFormManager().unregister(mCity);
        mFloatingActionButton.getFormManager().unregister(mState);
        mFloatingActionButton.getFormManager().unregister(mZipCode);
        mFloatingActionButton.getFormManager().unregister(mGenderSpinner);

        // Manually hide the keyboard
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, in which case the keyboard is left as it is.
        if (imm != null)
        {
            // The window token comes from the submit button, which sits in the window the keyboard
            // is attached to.
            imm.hideSoftInputFromWindow(mFloatingActionButton.getWindowToken(), 0);
        }
        mFloatingActionButton.disableForm();
        mFloatingActionButton.hide();

        mEditButton.enable();
        mEditButton.show();
    }

    void onSubmissionFailure(Throwable t)
    {
        // Shows the throwable's cause, or the throwable itself when it wraps no cause.
        FwfGuiHelper.showSnackbar(mEditButton, (t.getCause() != null ? t.getCause() : t).toString());
    }

    @Override
    public MdlPatient getForm()
    {
        // Returns null before any patient has been loaded. Otherwise it copies the stored patient
        // and overwrites only the editable fields, keeping username, name and birth date. The
        // state goes through its enum name as an abbreviation, or null when none is selected.
        return mPatient != null ? mPatient.toBuilder()
                .address1(mStreetAddress1.getData())
                .address2(mStreetAddress2.getData())
                .city(mCity.getData())
                .stateWrapper(MdlStateWrapper.newObjectWithAbbreviation(mState.getData() != null ? mState.getData().name() : null))
                .zip(mZipCode.getData())
                .emergencyContactNumber(mEmergencyPhoneNumber.getData())
                .phone(mPhoneNumber.getData())
                .email(mEmail.getData())
                .gender(mGenderSpinner.getGender())
                .build() : null;
    }

    /**
     * Shown on every submit click by the submit stream.
     */
    void showProgressBar()
    {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    void hideProgressBar()
    {
        mProgressBar.setVisibility(View.GONE);
    }
}
