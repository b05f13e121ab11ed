/*
 * Drives the get-started form for finding a provider: three spinners, a phone field, an optional
 * translation checkbox, an error line and a progress bar. Each spinner is backed by a list, and
 * its selection listener turns a user pick into an event on a publish subject that callers
 * subscribe to. Data comes back in through initializeForm, updatePerson, updateLocation and
 * updateProviderTypes. The floating action button submits: getFormSubmitObservable checks the
 * current selections plus two asynchronous rules, and emits a payload only when all of them pass.
 */
package com.raldafen.mdlcore.page.findprovider;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.models.model.MdlPerson;
import com.raldafen.models.model.MdlProviderType;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Get started form: who the visit is for, where the patient is, and which kind of provider.
 * Position 0 of each spinner is its prompt, so nothing is chosen until the user picks an entry.
 */
public class MdlFindProviderView extends FwfRodeoFormView<MdlRodeoActivity<?>> {

    /**
     * Stands for the "add family member" entry of the patient list.
     */
    private static final MdlPerson ADD_FAMILY_MEMBER_SIGNAL = MdlPerson.builder().id(-1).build();

    @BindView(R.id.find_provider__patient_spinner)
    Spinner mPatientSpinner;

    @BindView(R.id.find_provider__state_spinner)
    Spinner mStateSpinner;

    @BindView(R.id.find_provider__provider_type_spinner)
    Spinner mProviderTypeSpinner;

    @BindView(R.id.find_provider__phone_number)
    EditText mPhoneNumberEditText;

    @BindView(R.id.find_provider__translation_question)
    CheckBox mTranslationCheckBox;

    @BindView(R.id.find_provider__error_message)
    TextView mErrorMessageTextView;

    @BindView(R.id.find_provider__progress_bar)
    FwfProgressBarWidget mProgressBar;

    /**
     * A spinner position p maps to index p - 1 in its list, so position 3 is index 2. mStates is
     * filled in onPostBindViews in FwfState.values() order.
     */
    private final List<MdlPerson> mPatients = new ArrayList<>();
    private final List<FwfState> mStates = new ArrayList<>();
    private final List<MdlProviderType> mProviderTypes = new ArrayList<>();

    /**
     * Publish subjects carry only the picks made after a subscriber arrives. toSerialized lets
     * onNext be called from any thread without breaking the stream's sequential contract.
     */
    private final Subject<MdlPerson> mPersonSelectionSubject = PublishSubject.<MdlPerson>create().toSerialized();
    private final Subject<FwfState> mStateSelectionSubject = PublishSubject.<FwfState>create().toSerialized();
    private final Subject<MdlProviderType> mProviderSelectionSubject = PublishSubject.<MdlProviderType>create().toSerialized();
    /**
     * Behavior subjects keep the latest person and state and replay it to each new subscriber. The
     * view never pushes into them itself; callers do that through getPersonSubject and
     * getStateSubject.
     */
    private final Subject<MdlPerson> mPersonSubject = BehaviorSubject.<MdlPerson>create().toSerialized();
    private final Subject<FwfState> mStateSubject = BehaviorSubject.<FwfState>create().toSerialized();

    /**
     * Stays null until initializeValidationRuleTelemedicineRestricted is called, and submit treats
     * the patient as not restricted until then.
     */
    private BiFunction<MdlPerson, FwfState, Single<Boolean>> mTelemedicineRestrictedRule;
    /**
     * Starts as a valid session, so this check passes until updateDependantValidationRule replaces
     * it.
     */
    private Single<Boolean> mDependantValidSession = Single.just(true);
    /**
     * Set only by initializeForm. It drives isFormEmpty and decides whether the progress bar may
     * be shown.
     */
    private boolean mFormInitialized;

    @Inject
    public MdlFindProviderView(MdlRodeoActivity<?> pActivity, Consumer<RodeoView<MdlRodeoActivity<?>>> pViewBindingAction) {
        super(pActivity, pViewBindingAction);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.page__find_provider;
    }

    /**
     * Runs once the views are bound. It enables submit, fills the state spinner and attaches all
     * three listeners. The patient spinner gets its listener here but gets no adapter until
     * initializeForm.
     */
    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();
        mFloatingActionButton.enable();

        for (FwfState state : FwfState.values()) {
            mStates.add(state);
        }
        List<String> stateNames = new ArrayList<>();
        stateNames.add(getStringResource(R.string.find_provider__select_state));
        for (FwfState state : mStates) {
            stateNames.add(state.getStateName());
        }
        mStateSpinner.setAdapter(buildAdapter(stateNames));
        mStateSpinner.setOnItemSelectedListener(selectionListener(position -> {
            // Position 0 is filtered, so landing on the prompt emits nothing, including after
            // setAdapter rebuilds the entries.
            if (position > 0) {
                mStateSelectionSubject.onNext(mStates.get(position - 1));
            }
        }));

        mPatientSpinner.setOnItemSelectedListener(selectionListener(position -> {
            if (position > 0) {
                mPersonSelectionSubject.onNext(mPatients.get(position - 1));
            }
        }));

        // Runs before the listener is attached, so the spinner starts with the prompt alone.
        // Submit reports missing fields until updateProviderTypes supplies entries.
        cleanResetProviderTypeSpinner();
        mProviderTypeSpinner.setOnItemSelectedListener(selectionListener(position -> {
            if (position > 0) {
                mProviderSelectionSubject.onNext(mProviderTypes.get(position - 1));
            }
        }));
    }

    private ArrayAdapter<String> buildAdapter(List<String> pEntries) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, pEntries);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /**
     * Consumer.accept may throw a checked exception. It is caught here and shown through the error
     * dialog instead of escaping the Android callback.
     */
    private AdapterView.OnItemSelectedListener selectionListener(final Consumer<Integer> pOnSelected) {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    pOnSelected.accept(position);
                } catch (Exception e) {
                    showErrorDialogAndReportCrash(e);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /**
     * Fills the patient list. When family members may be added, a last entry opens that screen;
     * a member added there (pAddedFamilyMemberId) is selected.
     */
    void initializeForm(List<MdlPerson> pPatients, Boolean pCanAddFamilyMember, int pAddedFamilyMemberId) {
        // Replaces the earlier patients rather than appending to them, so a repeat call rebuilds
        // the spinner from scratch.
        mPatients.clear();
        mPatients.addAll(pPatients);
        // A null flag counts as false. When the flag is true, the signal is appended last, after
        // every real patient.
        if (pCanAddFamilyMember != null && pCanAddFamilyMember) {
            mPatients.add(ADD_FAMILY_MEMBER_SIGNAL);
        }
        List<String> names = new ArrayList<>();
        names.add(getStringResource(R.string.find_provider__select_patient));
        for (MdlPerson person : mPatients) {
            names.add(isAddFamilyMemberSignalValue(person) ? getStringResource(R.string.find_provider__add_family_member) : person.fullName());
        }
        mPatientSpinner.setAdapter(buildAdapter(names));
        for (int i = 0; i < mPatients.size(); i++) {
            // An id of 0 means nothing was added, and a person without an id reads as 0, so that
            // person never matches. For patients with ids 5 and 9 and pAddedFamilyMemberId 9, i is
            // 1 and position 2 is selected. If several match, the last one wins.
            if (pAddedFamilyMemberId != 0 && mPatients.get(i).getId().or(0) == pAddedFamilyMemberId) {
                mPatientSpinner.setSelection(i + 1);
            }
        }
        // After this point showProgressBarIfWaitingForPatientNames no longer shows the bar.
        mFormInitialized = true;
        hideProgressBar();
    }

    boolean isFormEmpty() {
        return !mFormInitialized;
    }

    /**
     * Compares by reference, so only the shared constant matches; a real person whose id is -1 is
     * not taken for the add entry.
     */
    boolean isAddFamilyMemberSignalValue(MdlPerson pPerson) {
        return pPerson == ADD_FAMILY_MEMBER_SIGNAL;
    }

    void resetPatient() {
        // Selecting the prompt sends no selection event, because the listener skips position 0.
        mPatientSpinner.setSelection(0);
    }

    void showProgressBarIfWaitingForPatientNames() {
        if (!mFormInitialized) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * A state missing from the list gives -1 and leaves the spinner unchanged. A state at index 4
     * is shown at position 5.
     */
    void updateLocation(FwfState pState) {
        int index = mStates.indexOf(pState);
        if (index >= 0) {
            mStateSpinner.setSelection(index + 1);
        }
    }

    /**
     * Shows the chosen patient's phone number, and his state when none is chosen yet.
     */
    void updatePerson(MdlPerson pPerson) {
        // The field is overwritten on every call, with an empty string when the person has no
        // phone, which discards anything the user typed.
        mPhoneNumberEditText.setText(pPerson.getPhone().or(""));
        // The state is filled in only while its spinner sits on the prompt, so a state the user
        // already picked is kept.
        if (mStateSpinner.getSelectedItemPosition() == 0 && pPerson.getState().isPresent()) {
            updateLocation(pPerson.getState().get());
        }
    }

    void cleanResetProviderTypeSpinner() {
        mProviderTypes.clear();
        List<String> names = new ArrayList<>();
        names.add(getStringResource(R.string.find_provider__select_provider_type));
        mProviderTypeSpinner.setAdapter(buildAdapter(names));
    }

    void updateProviderTypes(List<MdlProviderType> pProviderTypes) {
        mProviderTypes.clear();
        mProviderTypes.addAll(pProviderTypes);
        List<String> names = new ArrayList<>();
        names.add(getStringResource(R.string.find_provider__select_provider_type));
        for (MdlProviderType providerType : mProviderTypes) {
            // A missing name becomes an empty entry instead of being skipped, which keeps every
            // type at position index + 1.
            names.add(providerType.getName().or(""));
        }
        mProviderTypeSpinner.setAdapter(buildAdapter(names));
    }

    void showTranslationQuestion() {
        mTranslationCheckBox.setVisibility(View.VISIBLE);
    }

    void initializeValidationRuleTelemedicineRestricted(BiFunction<MdlPerson, FwfState, Single<Boolean>> pRule) {
        mTelemedicineRestrictedRule = pRule;
    }

    /**
     * A dependant whose session is not valid cannot be chosen; the check runs when the form is sent.
     */
    void updateDependantValidationRule(Single<Boolean> pIsValidSession) {
        // cache() subscribes to the check at the first submit and replays that outcome to later
        // submits. The check therefore runs at most once for each Single passed in.
        mDependantValidSession = pIsValidSession.cache();
    }

    Single<Boolean> showDermatologistWarningDialog() {
        return FwfGuiHelper.buildObservableConfirmationDialog(getActivity(), R.string.dermatologist__dialog_title, getActivity().getString(R.string.dermatologist__dialog_message), R.string.fwf__ok, true);
    }

    /**
     * Hides the progress bar, then hands the submit button and the throwable to the base overload.
     */
    public void showErrorSnackbarAndReportCrash(Throwable pThrowable) {
        hideProgressBar();
        showErrorSnackbarAndReportCrash(mFloatingActionButton, pThrowable);
    }

    /**
     * Emits the filled-in form when patient, state and provider type are chosen, the chosen
     * dependant has a valid session and telemedicine is not restricted for that patient and state.
     * Otherwise the reason is shown under the form and nothing is emitted.
     */
    Observable<MdlFindProviderWizardPayload> getFormSubmitObservable() {
        // Each click reads the spinner positions at that moment, so the payload reflects the form
        // as it stands when tapped.
        return mFloatingActionButton.getClickObservable()
                .flatMapMaybe(o -> {
                    int patientPosition = mPatientSpinner.getSelectedItemPosition();
                    int statePosition = mStateSpinner.getSelectedItemPosition();
                    int providerTypePosition = mProviderTypeSpinner.getSelectedItemPosition();
                    // Position 0 (the prompt) or -1 (no selection) fails, and so does the
                    // add-family-member entry. With two patients plus that entry, position 3 maps
                    // to mPatients.get(2), which is the entry itself, so the click shows the
                    // missing-fields message.
                    if (patientPosition <= 0 || statePosition <= 0 || providerTypePosition <= 0
                            || isAddFamilyMemberSignalValue(mPatients.get(patientPosition - 1))) {
                        return showFormError(R.string.find_provider__missing_fields);
                    }
                    final MdlPerson person = mPatients.get(patientPosition - 1);
                    final FwfState state = mStates.get(statePosition - 1);
                    final MdlProviderType providerType = mProviderTypes.get(providerTypePosition - 1);
                    final Single<Boolean> restricted = mTelemedicineRestrictedRule != null
                            ? mTelemedicineRestrictedRule.apply(person, state) : Single.just(false);
                    // Both checks are zipped into one message id, where 0 means no error.
                    // Restriction is tested first, so a restricted patient with an invalid session
                    // sees only the restriction message. An error from either Single ends the
                    // whole submit stream.
                    return mDependantValidSession
                            .zipWith(restricted, (pValidSession, pRestricted) -> pRestricted ? R.string.find_provider__telemedicine_restricted
                                    : (pValidSession ? 0 : R.string.find_provider__dependent_session_invalid))
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMapMaybe(pErrorResId -> pErrorResId != 0 ? showFormError(pErrorResId)
                                    : Maybe.just(MdlFindProviderWizardPayload.builder()
                                    .patient(person)
                                    .state(state)
                                    .providerType(providerType)
                                    .phoneNumber(mPhoneNumberEditText.getText().toString())
                                    .raldafenSurveyQuestionAnswer(mTranslationCheckBox.getVisibility() == View.VISIBLE
                                            ? getStringResource(mTranslationCheckBox.isChecked() ? R.string.yes : R.string.no) : null)
                                    .build()));
                })
                .doOnNext(pPayload -> mErrorMessageTextView.setVisibility(View.GONE));
    }

    /**
     * Returns an empty Maybe, so the failed click emits nothing downstream.
     */
    private Maybe<MdlFindProviderWizardPayload> showFormError(int pMessageResId) {
        mErrorMessageTextView.setText(pMessageResId);
        mErrorMessageTextView.setVisibility(View.VISIBLE);
        return Maybe.empty();
    }

    /**
     * Fires for every real pick, including the add-family-member entry, which callers can detect
     * with isAddFamilyMemberSignalValue.
     */
    Observable<MdlPerson> getPersonSelectionChangeObservable() {
        return mPersonSelectionSubject;
    }

    Observable<FwfState> getStateSelectionChangeObservable() {
        return mStateSelectionSubject;
    }

    Observable<MdlProviderType> getProviderChangeObservable() {
        return mProviderSelectionSubject;
    }

    Observable<Object> getPhoneNumberClickObservable() {
        return RxView.clicks(mPhoneNumberEditText);
    }

    /**
     * Typed as Subject so callers can push the chosen person in. getPersonObservable returns this
     * same object, typed only as an Observable.
     */
    Subject<MdlPerson> getPersonSubject() {
        return mPersonSubject;
    }

    Subject<FwfState> getStateSubject() {
        return mStateSubject;
    }

    /**
     * combineLatest waits for both, so provider types are looked up once a patient and a state are
     * known.
     */
    Observable<MdlPerson> getPersonObservable() {
        return mPersonSubject;
    }

    Observable<FwfState> getStateObservable() {
        return mStateSubject;
    }
}
