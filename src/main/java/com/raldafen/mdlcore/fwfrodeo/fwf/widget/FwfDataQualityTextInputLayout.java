/*
 * Collects validation results from several sources and keeps one message per source. Once the
 * widget is edited, or set to always display validation, it shows the joined message as the
 * field's error. It also posts whether the field reads as valid back on the widget's event stream.
 * setup must be called before restartValidationSubscription or getEventObservable, since both use
 * the stored widget. Sources must be added before the restart, since merge takes the list as it
 * stands at subscription.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;

import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Strings;
import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Material text field frame of a data widget: shows the widget's validation message as the
 * field's error, and its guideline as helper text while there is no error.
 */
public class FwfDataQualityTextInputLayout extends TextInputLayout implements FwfEventSource<Boolean> {

    private final List<Observable<FwfEvent<Pair<Boolean, String>>>> mValidationSources = new ArrayList<>();
    /**
     * Holds the latest result for each source, keyed by event source. LinkedHashMap keeps messages
     * in the order the sources first reported, and a new result from a source replaces its old one
     * in place.
     */
    private final Map<Object, Pair<Boolean, String>> mValidationMessageMap = new LinkedHashMap<>();
    private FwfDataEditorWidget<?> mDataEditorWidget;
    private Disposable mValidationReadySubscription;
    private String mGuidelineText;

    public FwfDataQualityTextInputLayout(Context context) {
        super(context);
    }

    public FwfDataQualityTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FwfDataQualityTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setup(FwfDataEditorWidget<?> dataEditorWidget) {
        mDataEditorWidget = dataEditorWidget;
    }

    public void setupGuidelineText(String guidelineText) {
        mGuidelineText = guidelineText;
        setHelperText(guidelineText);
    }

    void addValidationSource(Observable<FwfEvent<Pair<Boolean, String>>> validationSource) {
        mValidationSources.add(validationSource);
    }

    /**
     * Re-subscribes to the validation results; a re-attach does not subscribe twice.
     */
    void restartValidationSubscription() {
        if (mValidationReadySubscription != null) {
            mValidationReadySubscription.dispose();
        }
        // The map is updated on the emitting thread before the hop to the main thread, so
        // showValidationState reads a map that already holds this result.
        mValidationReadySubscription = Observable.merge(mValidationSources)
                .filter(fwfEvent -> fwfEvent.getPayload().isPresent())
                .doOnNext(fwfEvent -> mValidationMessageMap.put(fwfEvent.getSource(), fwfEvent.getPayload().get()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fwfEvent -> showValidationState(), mDataEditorWidget::logError);
    }

    /**
     * Emits, each time a validation result arrives for a field edited or submitted, whether it shows
     * no error.
     */
    @Override
    public Observable<FwfEvent<Boolean>> getEventObservable() {
        // Keeps only the data-information events this layout posted itself and casts their payload
        // to Boolean.
        return mDataEditorWidget.getNativeObservable()
                .filter(fwfEvent -> fwfEvent.getEventType().isDataInformationChange())
                .filter(fwfEvent -> fwfEvent.isSource(this))
                .map(FwfEvent::castPayload);
    }

    public Observable<Boolean> getFocusObservable() {
        // Without an edit text nothing is emitted. skipInitialValue drops the current focus state,
        // so only real changes arrive.
        return getEditText() == null ? Observable.never() : RxView.focusChanges(getEditText()).skipInitialValue();
    }

    private void showValidationState() {
        StringBuilder message = new StringBuilder();
        // Joins the non-empty messages with newlines. Two sources with "Required" and "Too short"
        // give "Required\nToo short", and all-empty messages give an empty message and a valid
        // state.
        for (Pair<Boolean, String> validationState : mValidationMessageMap.values()) {
            if (!Strings.isNullOrEmpty(validationState.second)) {
                if (message.length() > 0) {
                    message.append('\n');
                }
                message.append(validationState.second);
            }
        }
        boolean isValid = message.length() == 0;
        // Until the field is edited or a submit validates the form it reports nothing and its error
        // stays hidden; an empty optional field's error stays hidden too.
        boolean isChecked = mDataEditorWidget.isAlwaysDisplayValidation() || !mDataEditorWidget.isClean();
        // For example, a clean, non-required, empty field without always-display is not checked.
        // Nothing is posted for it, and its error is cleared.
        boolean isShown = isChecked && (!mDataEditorWidget.isEmpty() || mDataEditorWidget.isRequired());
        if (isChecked) {
            // The payload is true when the field is valid or its error is hidden. An edited,
            // non-empty, invalid field posts false.
            mDataEditorWidget.postEvent(FwfEvent.builder()
                    .eventType(FwfEventType.DATA_INFORMATION_CHANGED)
                    .source(this)
                    .payload(isValid || !isShown)
                    .build());
        }
        if (!isValid && isShown && mDataEditorWidget.isValidResultVisible()) {
            setError(message.toString());
        } else {
            // Clearing the error puts the guideline back as helper text.
            setError(null);
            setHelperText(mGuidelineText);
        }
    }
}
