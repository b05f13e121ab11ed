/*
 * A form field for a card expiry value that the user picks in a dialog instead of typing. Tapping
 * the inner edit text opens the dialog. Each pick from the dialog's observable is written into the
 * edit text as text, marks the widget dirty outside initialization, and posts a NEW_DATA event.
 * getData reads the value from the dialog, but the edit text decides emptiness, so blank text
 * means null data. Validation results go to the text input layout, which also supplies the
 * data-quality event stream.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.ui.widget.MdlValidThruDialogFragment;
import com.raldafen.mdlcore.util.LogUtil;

import io.reactivex.Observable;

public class FwfMaterialCreditCardExpirationWidget extends FwfDataEditorWidget<MdlValidThruDialogFragment.Cvv> {

    @BindView(R.id.expiration_date_edit_text)
    FwfMaterialEditTextWidget mEditText;

    @BindView(R.id.fwf__text_input_layout)
    FwfDataQualityTextInputLayout mDataQualityTextInputLayout;

    /**
     * Set when the widget is created and possibly replaced in configureViews. The click listener
     * reads this field at click time, but the pick subscription stays on whichever instance the
     * field held when bindSubscriptions ran.
     */
    private MdlValidThruDialogFragment mValidThruDialogFragment = new MdlValidThruDialogFragment();

    public FwfMaterialCreditCardExpirationWidget(Context context) {
        this(context, null);
    }

    public FwfMaterialCreditCardExpirationWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfMaterialCreditCardExpirationWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getHorizontalLayoutResource() {
        return R.layout.fwf__material_credit_card_expiration_widget;
    }

    @Override
    protected int getVerticalLayoutResource() {
        return R.layout.fwf__material_credit_card_expiration_widget;
    }

    @Override
    protected void bindSubscriptions() {
        super.bindSubscriptions();

        startSubscriptionOnCvvSelected();
    }

    @Override
    protected void configureViews(AttributeSet attrs, int defStyle) {
        super.configureViews(attrs, defStyle);

        // A dialog that is currently added is kept; otherwise a fresh one replaces it.
        if (mValidThruDialogFragment == null || !mValidThruDialogFragment.isAdded()) {
            mValidThruDialogFragment = new MdlValidThruDialogFragment();
        }

        // Tapping the text opens the picker through the support fragment manager of the activity
        // that FwfGuiHelper finds from this view's context, under the dialog's own tag.
        mEditText.getEditText().setOnClickListener(view ->
            mValidThruDialogFragment.show(
                FwfGuiHelper.findActivity(getContext())
                    .getSupportFragmentManager(),
                mValidThruDialogFragment.getTag()
            )
        );
    }

    @Override
    protected void updateDataResetButtonState() {
        // The button is shown only when the field is editable, non-empty and focused. INVISIBLE
        // rather than GONE keeps its space in the layout.
        if (mDataResetButton != null) {
            mDataResetButton.setVisibility(
                !isReadOnly() && !isEmpty() && hasFocus() ? View.VISIBLE : View.INVISIBLE
            );
        }
    }

    @Override
    void appendValidationRules() {
        super.appendValidationRules();

        // Error code 2 shows the "field is required" message.
        addErrorMapping(2, FwfErrorInfo.withMessageResource(R.string.fwf__field_is_required));
    }

    @Override
    protected void appendCustomValidationRules() {

    }

    @Override
    public void resetData() {
        // Clearing the text is enough to empty the widget, because getData returns null for blank
        // text. The event then tells listeners that the value is gone, while the dialog's stored
        // pick is left as it is.
        mEditText.setText("");
        postNewDataEvent();
    }

    @Override
    public boolean isEmpty() {
        return mEditText.getText().trim().length() == 0;
    }

    @Override
    public boolean hasFocus() {
        return mEditText.hasFocus();
    }

    @Override
    protected boolean delegateFocus() {
        return mEditText.requestFocus();
    }

    /**
     * Posts a {@link FwfEventType#NEW_DATA} {@link FwfEvent} and refreshes the reset button visibility.
     */
    public void postNewDataEvent() {
        // The payload comes from getData, so it is null whenever the edit text is blank.
        FwfEvent<MdlValidThruDialogFragment.Cvv> newDataEvent = FwfEvent.<MdlValidThruDialogFragment.Cvv>builder()
            .eventType(FwfEventType.NEW_DATA)
            .payload(getData())
            .source(this)
            .build();

        postEvent(newDataEvent);

        // Uses the same visibility rule as updateDataResetButtonState, applied after the event has
        // gone out.
        if (mDataResetButton != null) {
            mDataResetButton.setVisibility(
                !isReadOnly() && !isEmpty() && hasFocus() ? View.VISIBLE : View.INVISIBLE
            );
        }
    }


    //region Private Convenience Methods

    private void startSubscriptionOnCvvSelected() {
        // doOnNext writes the pick into the edit text before the subscriber runs, so isEmpty and
        // getData already see it when the event is posted. Errors are only logged.
        bind(
            mValidThruDialogFragment.getValidThruObservable()
                .doOnNext(cvv -> mEditText.setText(cvv.toString()))
                .subscribe(
                    cvv -> {
                        // Picks that arrive while isInitializing() is true leave the clean flag
                        // unchanged.
                        if (!isInitializing()) setIsClean(false);

                        /*
                            Propagate the newly selected date to listeners
                            and refresh the reset button.
                         */
                        postNewDataEvent();
                        // Runs the reset button rule again through the overridable method, after
                        // postNewDataEvent has set it.
                        updateDataResetButtonState();
                    },
                    e -> LogUtil.e(this, "onError", e))
        );
    }

    //endregion

    //region Data Quality Related Methods

    @Override
    protected void configureValidator() {
        // This widget's validation results become a source for the text input layout.
        mDataQualityTextInputLayout.addValidationSource(getValidationResultObservable());
    }

    @Override
    protected void setupDataInformationButton(AttributeSet attrs) {
        super.setupDataInformationButton(attrs);

        // The layout is set up with this widget only after the base information button setup.
        mDataQualityTextInputLayout.setup(this);
    }

    @Override
    protected void restartDataInformationSubscription() {
        // Restarting is left to the layout, which holds the validation subscription.
        mDataQualityTextInputLayout.restartValidationSubscription();
    }

    //endregion

    //region Dialog Related Methods

    @Override
    public MdlValidThruDialogFragment.Cvv getData() {
        // The dialog holds the data. The edit text only shows cvv.toString() of the last pick,
        // and cleared text means there is no data.
        return isEmpty() ? null : mValidThruDialogFragment.getData();
    }

    //endregion

    @Override
    public Observable<FwfEvent<Boolean>> getDataQualityObservable() {
        // Before the layout is bound, never() gives subscribers no events and no completion,
        // instead of an error.
        return mDataQualityTextInputLayout == null ? Observable.never() : mDataQualityTextInputLayout.getEventObservable();
    }
}
