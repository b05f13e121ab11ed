/*
 * Drives a pediatric history form page. It binds the layout views, sets up the diet spinner and
 * its validation messages, and registers inputs with the floating action button's form manager. It
 * fills the widgets from a stored MdlPediatricProfile and rebuilds a profile from them on submit.
 * The mIsBaby flag is set by displayContent and decides whether the diet and birth complications
 * inputs take part, so displayContent should run before fillData and before any submit. Each click
 * of the floating action button is mapped through getForm into MdlPediatricHistoryFormData, which
 * getSubmitButtonObservable exposes once initObservables has run.
 */
package com.raldafen.mdlcore.page.pediatrichistory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.common.collect.Lists;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfQuestionCardViewWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.models.model.MdlPediatricHistoryFormData;
import com.raldafen.models.model.MdlPediatricProfile;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class MdlPediatricHistoryView extends FwfRodeoFormView<MdlRodeoActivity<?>> {

    @BindView(R.id.profile_title)
    TextView mTitle;
    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.progress_bar)
    FwfProgressBarWidget mProgressBar;
    @BindView(R.id.pediatric_history_diet)
    FwfSpinnerWidget<FwfSpinnerWidget.ResourceSpinnerOption<Void>> mDietWidget;
    @BindView(R.id.siblings_field)
    FwfQuestionCardViewWidget mSiblingsWidget;
    @BindView(R.id.smoking_exposure_field)
    FwfQuestionCardViewWidget mSmokingExposureWidget;
    @BindView(R.id.childcare_field)
    FwfQuestionCardViewWidget mChildcareWidget;
    @BindView(R.id.birth_complications_field)
    @Nullable
    FwfQuestionCardViewWidget mBirthComplicationsWidget;
    @BindView(R.id.immunization_field)
    FwfQuestionCardViewWidget mImmunizationWidget;

    /**
     * These option objects are shared, and the same instances sit in the adapter list, so fillData
     * can pick an entry by passing one back to setSelection.
     */
    private static final FwfSpinnerWidget.ResourceSpinnerOptionImpl<Void> BOTTLE_FED = new FwfSpinnerWidget.ResourceSpinnerOptionImpl<>(R.string.mdl__diet_bottle, null);
    private static final FwfSpinnerWidget.ResourceSpinnerOptionImpl<Void> BREAST_FED = new FwfSpinnerWidget.ResourceSpinnerOptionImpl<>(R.string.mdl__diet_breast, null);
    private static final FwfSpinnerWidget.ResourceSpinnerOptionImpl<Void> FULL_DIET = new FwfSpinnerWidget.ResourceSpinnerOptionImpl<>(R.string.mdl__diet_full, null);

    /*
        Observables
    */
    private Observable<MdlPediatricHistoryFormData> mFormObservable;

    /**
     * Defaults to true, so until displayContent runs, fillData and getPediatricProfile treat the
     * child as a baby and read the birth complications widget.
     */
    private boolean mIsBaby = true;

    @Inject
    public MdlPediatricHistoryView(MdlRodeoActivity<?> activity, Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction) {
        super(activity, viewBindingAction);
    }

    /**
     * Returns null until initObservables has assigned mFormObservable.
     */
    public Observable<MdlPediatricHistoryFormData> getSubmitButtonObservable() {
        return mFormObservable;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.page__pediatric_history;
    }

    @Override
    public void onPostBindViews() {
        super.onPostBindViews();
        // Runs only after views are bound because both steps use the bound widgets; the form
        // manager is then handed getForm for reading the form.
        addValidationMappings();
        registerViews();
        mFloatingActionButton.getFormManager().initializeForm(this::getForm);
    }

    @Override
    public void initObservables() {
        super.initObservables();
        initObservableSubmitButton();
    }

    private List<FwfSpinnerWidget.ResourceSpinnerOption<Void>> buildPregnantAnswerOptionList() {
        List<FwfSpinnerWidget.ResourceSpinnerOption<Void>> optionList = Lists.newArrayList();
        // The leading null is the spinner's unselected entry, and getPediatricProfile reads a null
        // selection as an unanswered diet with both diet flags left null.
        optionList.add(null);
        optionList.add(BOTTLE_FED);
        optionList.add(BREAST_FED);
        optionList.add(FULL_DIET);
        return optionList;
    }

    private void addValidationMappings() {
        mDietWidget.setAdapter(new FwfSpinnerWidget.ResourceOptionArrayAdapter<>(getActivity(), buildPregnantAnswerOptionList()));

        // The required-field messages go on the reason text fields inside the two question cards,
        // not on the cards themselves.
        mDietWidget.addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__input_is_required));
        mBirthComplicationsWidget.getAnswerReasonEditText().addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__birth_complications_text_field_is_required));
        mImmunizationWidget.getAnswerReasonEditText().addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__immunization_text_field_is_required));
    }

    void displayContent(boolean isBaby) {
        mIsBaby = isBaby;
        // The diet spinner joins the form manager only for babies. For older children the birth
        // complications card is hidden and removed from the form manager, and its reason field is
        // detached too, so neither is tracked by the form.
        if(mIsBaby) {
            mDietWidget.setVisibility(View.VISIBLE);
            mFloatingActionButton.getFormManager().register(mDietWidget);
        } else {
            mBirthComplicationsWidget.setVisibility(View.GONE);
            mFloatingActionButton.getFormManager().unregister(mBirthComplicationsWidget);
            mBirthComplicationsWidget.unregisterAnswerReasonToFormController();
        }

        // The title follows the same flag, choosing the under-2 text for babies and the under-12
        // text otherwise.
        mTitle.setText(isBaby ? R.string.activity__pediatric_profile_under_2_title : R.string.activity__pediatric_profile_under_12_title);
        mTitle.setVisibility(View.VISIBLE);

    }

    private void initObservableSubmitButton() {
        // getForm runs at each click, so every emission is a fresh snapshot of the widgets at that
        // moment rather than one built at setup.
        mFormObservable = mFloatingActionButton.getClickObservable().map(o -> getForm());
    }

    void fillData(MdlPediatricProfile data) {
        Boolean bottleFed = data.getBottleFed().orNull();
        Boolean breastFed = data.getBreastFed().orNull();
        // Bottle true wins, then breast true; when both are known and both false, the full diet
        // option is chosen. For example, bottleFed=false with breastFed=false gives FULL_DIET,
        // while bottleFed=null with breastFed=false leaves the spinner untouched.
        if(bottleFed != null && bottleFed) {
            mDietWidget.setSelection(BOTTLE_FED);
        } else if (breastFed != null && breastFed) {
            mDietWidget.setSelection(BREAST_FED);
        } else if(bottleFed != null && breastFed != null) {
            mDietWidget.setSelection(FULL_DIET);
        }

        Boolean siblings = data.getSiblings().orNull();
        if (siblings != null) {
            mSiblingsWidget.setChecked(siblings);
        }
        Boolean smokingExposure = data.getSmokingExposure().orNull();
        if (smokingExposure != null) {
            mSmokingExposureWidget.setChecked(smokingExposure);
        }
        Boolean childcare = data.getChildcareOutsideHome().orNull();
        if (childcare != null) {
            mChildcareWidget.setChecked(childcare);
        }
        Boolean birthComplications = data.getBirthComplications().orNull();
        if (mIsBaby && birthComplications != null) {
            mBirthComplicationsWidget.setChecked(birthComplications);
        }
        // Set even for older children, where the reason text becomes null rather than keeping any
        // earlier value.
        mBirthComplicationsWidget.getAnswerReasonEditText().setText(mIsBaby ? data.getBirthComplicationsDetail().orNull() : null);

        Boolean immunization = data.getImmunizationUpToDate().orNull();
        if (immunization != null) {
            mImmunizationWidget.setChecked(immunization);
        }
        mImmunizationWidget.getAnswerReasonEditText().setText(data.getLastShot().orNull());

        // The progress bar is swapped for the content only after every widget has been filled.
        mProgressBar.setVisibility(View.GONE);
        mContainer.setVisibility(View.VISIBLE);

    }

    private void registerViews() {
        // Only the immunization reason field is registered here; the diet spinner is registered
        // later by displayContent, and only for a baby.
        mFloatingActionButton.getFormManager().register(mImmunizationWidget.getAnswerReasonEditText());
    }

    @Override
    protected MdlPediatricHistoryFormData getForm() {
        // Wraps the profile read from the widgets; it is called from each button click and is also
        // given to the form manager in onPostBindViews.
        return MdlPediatricHistoryFormData.builder()
                .pediatricProfile(getPediatricProfile())
                .build();
    }

    private MdlPediatricProfile getPediatricProfile() {
        FwfSpinnerWidget.ResourceSpinnerOption<Void> selection = mDietWidget.getSelectedItem();
        // currentDiet holds the selected label's text from the activity's resources, or an empty
        // string when nothing is selected.
        String currentDiet = selection != null ? getActivity().getString(selection.getLabelResourceId()) : "";

        // The flags compare the selected label resource. FULL_DIET yields bottleFed=false and
        // breastFed=false, which fillData maps back to FULL_DIET. Birth complication detail is
        // kept only for a baby answering yes, and lastShot only when immunization is not up to
        // date.
        return MdlPediatricProfile.builder()
                .bottleFed(selection == null ? null : selection.getLabelResourceId() == R.string.mdl__diet_bottle)
                .breastFed(selection == null ? null : selection.getLabelResourceId() == R.string.mdl__diet_breast)
                .currentDiet(currentDiet)
                .birthComplications(mIsBaby ? mBirthComplicationsWidget.getData() : null)
                .birthComplicationsDetail(mIsBaby && mBirthComplicationsWidget.getData() ? mBirthComplicationsWidget.getAnswerReasonEditText().getText() : null)
                .childcareOutsideHome(mChildcareWidget.getData())
                .immunizationUpToDate(mImmunizationWidget.getData())
                .lastShot(!mImmunizationWidget.getData() ? mImmunizationWidget.getAnswerReasonEditText().getText() : null)
                .siblings(mSiblingsWidget.getData())
                .smokingExposure(mSmokingExposureWidget.getData())
                .build();
    }
}
