/*
 * Spinner widget that lists every FwfState, optionally preceded by a null hint entry, and exposes
 * the selected state as its data. parseAttributes reads the abbreviation and hint-entry flags
 * before configureViews builds the adapter from them, and setSelection and addEmptyOption rebuild
 * the adapter later from the same flag. Spinner events are narrowed to this widget's new-data
 * events, and a required widget gets a rule that fails while no state is selected.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.common.collect.Lists;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfValidationScope;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfDataAdapter;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfValidationRule;
import com.raldafen.models.enumz.fwf.FwfState;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.List;

public class FwfStateWidget extends FwfSpinnerWidget<FwfState> implements FwfDataAdapter<FwfState> {
    private boolean mShowStateAbbreviated;
    private boolean mIsEmptyOptionAllowed;
    private Observable<FwfEvent<FwfState>> mStateSelectionObservable;

    public FwfStateWidget(Context context) {
        this(context, null);
    }

    public FwfStateWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfStateWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void configureViews(AttributeSet attrs, int defStyleAttr) {
        super.configureViews(attrs, defStyleAttr);

        // With the hint entry, position 0 holds null, so a fresh widget starts with no state
        // selected and getData returns null.
        mAdapter = mIsEmptyOptionAllowed? getAdapterWithHintElement() : getAdapterWithOutHintElement();
        setAdapter(mAdapter);
        if (mIsEmptyOptionAllowed) {
            // When the hint entry is used, the adapter is set a second time in a task posted to
            // the spinner, which runs after the current call returns.
            mSpinner.post(() -> setAdapter(mAdapter));
        }
        if (mLabel != null) {
            mLabel.setText(mSpinnerHint);
        }

    }
    @Override
    public void parseAttributes(Context context, AttributeSet attrs){
        super.parseAttributes(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FwfStateWidget);
        // Abbreviated labels are the default, and the hint entry stays off unless the attribute
        // enables it.
        mShowStateAbbreviated = ta.getBoolean(R.styleable.FwfStateWidget_stateAbbreviated, true);
        mIsEmptyOptionAllowed = ta.getBoolean(R.styleable.FwfStateWidget_useHintAsFirstElement, false);
        // Label space is kept whatever the XML attributes say.
        mKeepLabelSpace = true;
        ta.recycle();
    }
    @Override
    public Observable<FwfEvent<FwfState>> getEventObservable() {
        if (mStateSelectionObservable == null) {
            // Built once and cached. The read-only check runs per event, so events that arrive
            // while the widget is read-only are dropped even if it was editable when subscribed.
            mStateSelectionObservable = getNativeObservable()
                    .filter(event -> event.getEventType().isNewData() && event.isSource(FwfStateWidget.this))
                    .map(FwfEvent::<FwfState>castPayload)
                    .filter(event -> !isReadOnly());
        }
        return mStateSelectionObservable;
    }

    @Override
    public int getHorizontalLayoutResource() {
        return R.layout.fwf__spinner_dialog_widget;
    }

    @Override
    void appendValidationRules() {
        super.appendValidationRules();
        if (isRequired()) {
            // Returns code 2 when no state is selected (null, as with the hint entry) and 0
            // otherwise.
            FwfValidationRule validationRule = FwfValidationRule.<FwfState>builder()
                    .validationFunction(adapter -> adapter.getData() == null ? 2 : 0)
                    .dataAdapter(FwfStateWidget.this)
                    .build();

            addValidationRule(FwfValidationScope.WIDGET, validationRule);
        }
    }

    @Override
    public FwfState getData() {
        return getSelectedItem();
    }

    @Override
    public FwfState getSelectedItem() {
        return (FwfState) mSpinner.getSelectedItem();
    }

    @Override
    public void setSelection(FwfState selectedItem){
        // Covers a call made before any adapter exists by building the same adapter configureViews
        // would.
        if(getAdapter()==null){
            if(mIsEmptyOptionAllowed) {
                mAdapter = getAdapterWithHintElement();
            } else {
                mAdapter = getAdapterWithOutHintElement();
            }
            setAdapter(mAdapter);
        }
        // Null selects position 0: the hint entry when it is allowed, otherwise the first state in
        // FwfState order.
        if (selectedItem == null) {
            super.setSelection(0);
        } else {
            super.setSelection(selectedItem);
        }
    }

    public void addEmptyOption() {
        mIsEmptyOptionAllowed = true;
        mAdapter = getAdapterWithHintElement();
        setAdapter(mAdapter);
    }

    private SimpleArrayAdapter<FwfState> getAdapterWithHintElement(){
        // Guava prepends null to the enum values, so the list has one more entry than
        // FwfState.values().
        return getAdapter(Lists.<FwfState>asList(null, FwfState.values()));
    }
    private SimpleArrayAdapter<FwfState> getAdapterWithOutHintElement(){
        return getAdapter(Arrays.asList(FwfState.values()));
    }
    private SimpleArrayAdapter<FwfState> getAdapter(List<FwfState> stateList){
        // The first mapper shows the constant's name when abbreviated and the state name
        // otherwise. The second mapper is always the state name.
        Function<FwfState, String> statemapper = mShowStateAbbreviated ? Enum::name : FwfState::getStateName;

        return new SimpleArrayAdapter<>(getContext(), stateList, statemapper, FwfState::getStateName);
    }

}
