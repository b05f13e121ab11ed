/*
 * Shows an editor widget's validation state and, when clicked, a snackbar with the combined
 * validation messages and an optional data description. The owning FwfDataEditorWidget calls setup
 * and supplies result streams through addValidationSource. restartValidationSubscription merges
 * those streams and keeps the latest result for each event source. For each result it then
 * rebuilds the message on the main thread and posts a DATA_INFORMATION_CHANGED event carrying the
 * overall validity through the editor's event bus. getEventObservable and the click handler both
 * use the editor, so setup must run first.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Pair;

import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FwfDataQualityButton extends FwfFlipImageButton implements FwfEventSource<Boolean> {

    /**
     * Holds the latest result for each event source; a repeated source overwrites its earlier
     * entry. Entries are written in doOnNext before observeOn and read on the main thread, which
     * is why a concurrent map is used.
     */
    private Map<Object, Pair<Boolean, String>> mValidationMessageMap = new ConcurrentHashMap<>();

    private String mFullValidationMessage;
    private String mValidationMessagePrefix;
    private String mValidationMessageSuffix;
    private String mDataDescription;
    private Observable<FwfEvent<Boolean>> mDataQualityObservable;
    private FwfDataEditorWidget<?> mDataEditorWidget;
    private Disposable mValidationReadySubscription;
    private Snackbar mDisplayedSnackbar;
    /**
     * The next restartValidationSubscription merges these streams. Adding to or removing from this
     * list does not change a subscription that is already running.
     */
    private List<Observable<FwfEvent<Pair<Boolean, String>>>> mValidationSource = Lists.newArrayList();
    /**
     * When set, a result with a non-empty message opens the snackbar even though no entry carries
     * the error flag.
     */
    private boolean mShowNow;
    private boolean mShrinkText;

    public FwfDataQualityButton(Context context) {
        this(context, null);
    }

    public FwfDataQualityButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfDataQualityButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The click handler shows the message and then returns focus to the editor through
     * delegateFocus.
     */
    void setup(AttributeSet attrs, FwfDataEditorWidget<?> fwfDataEditorWidget) {
        parseAttributes(attrs);
        mDataEditorWidget = fwfDataEditorWidget;
        setOnClickListener(v -> {
            displayDataInformation();
            mDataEditorWidget.delegateFocus();
        });
    }

    protected int getFlipImageLayout() {
        return R.layout.fwf__data_quality_button;
    }

    protected int getDefaultFrontImage() {
        return 0;
    }

    protected int getDefaultBackImage() {
        return R.drawable.fwf__data_quality_icon;
    }

    public Observable<FwfEvent<Boolean>> getEventObservable() {
        // Created on first call from the editor's native stream. Events are kept only if this
        // button is the source and the payload is present and Boolean.
        if (mDataQualityObservable == null) {
            mDataQualityObservable = mDataEditorWidget.getNativeObservable()
                    .filter(fwfEvent -> fwfEvent.getEventType().isDataInformationChange())
                    .filter(fwfEvent -> fwfEvent.isSource(this))
                    .filter(fwfEvent -> fwfEvent.getPayload().isPresent() && fwfEvent.getPayload().get() instanceof Boolean)
                    .map(FwfEvent::castPayload);
        }
        return mDataQualityObservable;
    }

    private void displayDataInformation() {
        // A null message becomes empty. A description is appended after a blank line, for example
        // "Too short\n\nEnter a name".
        String fullMessage = Strings.nullToEmpty(mFullValidationMessage);
        if (mDataDescription != null) {
            fullMessage += "\n\n" + mDataDescription;
        }
        // The returned snackbar is kept so that dismissSnackbar can close it later.
        mDisplayedSnackbar = FwfGuiHelper.showSnackbar(mDataEditorWidget, fullMessage, mShrinkText);
    }

    public void dismissSnackbar(boolean isFocused) {
        // The snackbar is dismissed only when the editor is not focused.
        if (!isFocused) {
            dismissSnackbar();
        }
    }

    public void dismissSnackbar() {
        if (mDisplayedSnackbar != null) {
            mDisplayedSnackbar.dismiss();
            mDisplayedSnackbar = null;
        }
    }

    public void parseAttributes(AttributeSet attrs) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.FwfDataQualityButton);

        int count = attributes.getIndexCount();
        // Walks only the attributes actually set in the layout, so unset ones keep their current
        // values. showDataQuality set to false makes setNeverShowButton receive true.
        for (int i = 0; i < count; i++) {
            int attribute = attributes.getIndex(i);
            if (attribute == R.styleable.FwfDataQualityButton_showDataQuality) {
                setNeverShowButton(!attributes.getBoolean(attribute, false));
            } else if (attribute == R.styleable.FwfDataQualityButton_dataDescription) {
                mDataDescription = attributes.getString(attribute);
            } else if (attribute == R.styleable.FwfDataQualityButton_errorPrefix) {
                mValidationMessagePrefix = attributes.getString(attribute);
            } else if (attribute == R.styleable.FwfDataQualityButton_errorSuffix) {
                mValidationMessageSuffix = attributes.getString(attribute);
            } else if (attribute == R.styleable.FwfDataQualityButton_shrinkText) {
                mShrinkText = attributes.getBoolean(attribute, false);
            }
        }

        attributes.recycle();
    }

    private void setInformationButtonState(Collection<Pair<Boolean, String>> validationStates) {
        // hasError is the OR of all flags; isValid holds only if every message is null or empty.
        // An empty collection gives no error and valid. Example: entries (false, "") and (true,
        // "Too long") give hasError true and isValid false.
        boolean hasError = false;
        boolean isValid = true;
        for (Pair<Boolean, String> errorState : validationStates) {
            hasError |= errorState.first;
            isValid &= Strings.isNullOrEmpty(errorState.second);
        }
        // The DATA_INFORMATION_CHANGED event is posted on every recompute, which is what
        // getEventObservable delivers.
        mDataEditorWidget.postEvent(FwfEvent.builder()
                .eventType(FwfEventType.DATA_INFORMATION_CHANGED)
                .source(this)
                .payload(isValid)
                .build());
        if (!mDataEditorWidget.isReadOnly()) {
            if (isValid) {
                if (mDataEditorWidget.isValidResultVisible()) {
                    setVisibility(INVISIBLE);
                } else {
                    setVisibility(INVISIBLE);
                }
            } else {
                setVisibility(INVISIBLE);
            }
        }

        // The message is the prefix, then the non-empty messages joined with newlines, then the
        // suffix. Example: prefix "Error: " with messages "a", "", "b" gives "Error: a\nb".
        StringBuilder builder = new StringBuilder();
        if (mValidationMessagePrefix != null) {
            builder.append(mValidationMessagePrefix);
        }

        String srparator = "";
        for (Pair<Boolean, String> message : validationStates) {
            if (!Strings.isNullOrEmpty(message.second)) {
                builder.append(srparator);
                builder.append(message.second);
                srparator = "\n";
            }
        }

        if (mValidationMessageSuffix != null) {
            builder.append(mValidationMessageSuffix);
        }

        // When all entries are valid the stored message is empty, so a later click shows only the
        // description.
        mFullValidationMessage = isValid ? "" : builder.toString();
        // && binds tighter than ||. The snackbar opens on any error flag, or when show-when-ready
        // is set and the message is non-empty.
        if (hasError || mShowNow && !mFullValidationMessage.isEmpty()) {
            displayDataInformation();
        }
    }

    void addValidationSource(Observable<FwfEvent<Pair<Boolean, String>>> validationSource) {
        // The new source takes effect only when restartValidationSubscription is next called.
        mValidationSource.add(validationSource);
    }

    void removeValidationSource(Observable<FwfEvent<Pair<Boolean, String>>> validationSource) {
        mValidationSource.remove(validationSource);
    }

    void restartValidationSubscription() {
        // The previous subscription is disposed first, so re-attaching never leaves two merged
        // subscriptions feeding the map.
        if (mValidationReadySubscription != null) {
            mValidationReadySubscription.dispose();
        }

        // Events without a payload are skipped. Each remaining event records its pair under its
        // source before observeOn, and the whole map is re-evaluated on the main thread. Errors go
        // to the editor's logError.
        mValidationReadySubscription = Observable.merge(mValidationSource)
                .filter(fwfEvent -> fwfEvent.getPayload().isPresent())
                .doOnNext(fwfEvent -> {
                    Pair<Boolean, String> previousPair = mValidationMessageMap.put(fwfEvent.getSource(), fwfEvent.getPayload().get());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fwfEvent -> setInformationButtonState(mValidationMessageMap.values()), mDataEditorWidget::logError);
    }

    void setDataDescription(String dataDescription) {
        // The new description is used on the next displayDataInformation. An already-open snackbar
        // keeps its old text.
        mDataDescription = dataDescription;
    }

    void setShowValidationMessageWhenReady(boolean showNow) {
        mShowNow = showNow;
    }
}
