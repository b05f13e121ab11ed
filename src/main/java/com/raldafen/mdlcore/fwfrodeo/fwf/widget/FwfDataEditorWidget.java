/*
 * Gives form editor widgets a shared base that validates the entered value and reports the outcome
 * through an optional data quality button. Layout attributes set the required, size, read-only and
 * form-controller options. initObservables builds streams from the inherited native event stream,
 * keeping only events posted by this widget or by its validator. On attach, rules and message
 * mappings are added, the button's validation subscription restarts, the validator starts
 * listening to new-data events merged with explicit requests, and the widget registers with its
 * form controller. Detaching stops the validator's subscriptions.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;

import butterknife.BindView;

import com.google.common.base.Optional;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.R2;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfValidationScope;
import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormControllerWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfDataAdapter;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfDataValidator;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfValidationRule;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

abstract public class FwfDataEditorWidget<T> extends FwfWidget implements FwfResettableDataView, FwfEventSource<T>, FwfDataAdapter<T> {

    /**
     * Passed to the validator's startSubscriptions on every attach, together with the stream of
     * validation requests.
     */
    private static long DEBOUNCE_TIME_MILLIS = 200;

    @BindView(R2.id.data_widget__reset_button)
    FwfDataResetButton mDataResetButton;
    @BindView(R2.id.data_widget__information_button)
    FwfDataQualityButton mDataInformationButton;

    /**
     * Holds only new-data events posted by this widget, with the payload cast to T. The same
     * stream also triggers automatic validation through mValidationRequestObservable.
     */
    private Observable<FwfEvent<T>> mNewDataObservable;
    private Observable<FwfEvent<Object>> mCarriageReturnObservable;
    private Observable<FwfEvent<Pair<Boolean, String>>> mValidationResultObservable;

    /**
     * Created lazily by getDefaultValidator, with this widget as its data adapter, and reused on
     * every later call.
     */
    private FwfDataValidator mValidator;
    /**
     * Serialized, so onNext calls from different threads reach subscribers one at a time. As a
     * BehaviorSubject it replays its latest notification to a new subscriber, so a request made
     * before attach still reaches the validator when it subscribes.
     */
    private Subject<Object> mValidationRequestSubject;
    private Observable<Object> mValidationRequestObservable;
    /**
     * Maps validator error codes to message info. getValidationResult falls back to a formatted
     * missing-message text for any code without an entry.
     */
    private SparseArray<FwfErrorInfo> mValidationMessageMap;
    private String mDataHint;

    /**
     * When the layout does not set the size attributes, they default to Integer.MIN_VALUE and
     * Integer.MAX_VALUE, the widest int range.
     */
    private int mMinimumDataSize;
    private int mMaximumDataSize;

    private boolean mIsClean = true;
    private boolean mIsRequired;
    private boolean mAlwaysDisplayValidation;
    private boolean mReadOnly;

    /**
     * Resource id of the form controller view. 0 is the getResourceId default and means none, in
     * which case registerFormController does nothing.
     */
    int mFormControllerId;

    /**
     * setIsInitializing does not write this field. It changes only when the INITIALIZATION_STATUS
     * event posted by setIsInitializing reaches the subscription made in bindSubscriptions.
     */
    private boolean mIsInitializing;
    private Observable<Boolean> mInitializationStateObservable;

    protected FwfDataEditorWidget(Context context) {
        this(context, null);
    }

    protected FwfDataEditorWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected FwfDataEditorWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns Observable.never() when the layout has no information button, so subscribers receive
     * neither events nor completion.
     */
    public Observable<FwfEvent<Boolean>> getDataQualityObservable() {
        if (mDataInformationButton == null) {
            return Observable.never();
        }
        return mDataInformationButton.getEventObservable();
    }

    public Observable<FwfEvent<Object>> getCarriageReturnObservable() {
        return mCarriageReturnObservable;
    }

    public Observable<FwfEvent<Pair<Boolean, String>>> getValidationResultObservable() {
        return mValidationResultObservable;
    }

    @Override
    public Observable<FwfEvent<T>> getEventObservable() {
        return mNewDataObservable;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The order matters. Rules and mappings are added before the validator starts.
        // configureValidator must register the result stream before
        // restartDataInformationSubscription, because that restart merges only the sources present
        // at that moment.
        appendValidationMappings();
        appendValidationRules();
        configureValidator();
        restartDataInformationSubscription();
        // Uses mValidationRequestObservable, so initObservables must have run before the widget is
        // attached.
        getDefaultValidator().startSubscriptions(DEBOUNCE_TIME_MILLIS, getValidationRequestObservable());
        registerFormController();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the validator's subscriptions stop. Rules, mappings and the request subject remain,
        // and the next attach starts them again.
        getDefaultValidator().stopSubscriptions();
    }

    public boolean isValid() {
        return getDefaultValidator().isValid();
    }

    public void addValidationRule(FwfValidationScope scope, FwfValidationRule rule) {
        getDefaultValidator().addScopedRule(scope, rule);
        // Each rule change pushes a notification into the request subject, so a validation pass
        // follows the change.
        getValidationRequestSubject().onNext(FwfNotification.INSTANCE);
    }

    public void addValidationRule(FwfValidationScope validationScope, Observable<Integer> dataSate) {
        addValidationRule(validationScope, dataSate, false);
    }

    public void addValidationRule(FwfValidationScope validationScope, Observable<Integer> dataSate, boolean invertEvent) {
        getDefaultValidator().addScopedRule(validationScope, dataSate, invertEvent);
        getValidationRequestSubject().onNext(FwfNotification.INSTANCE);
    }

    public void clearValidationRule() {
        getDefaultValidator().clearValidationRule();
        getValidationRequestSubject().onNext(FwfNotification.INSTANCE);
    }

    public void addErrorMapping(int code, FwfErrorInfo messageInfo) {
        // A later put with the same code replaces the earlier entry. The request that follows lets
        // the displayed message pick up the new text.
        getValidationMessageMap().put(code, messageInfo);
        getValidationRequestSubject().onNext(FwfNotification.INSTANCE);
    }

    /**
     * Only hides the information button. Passing false leaves the button's visibility as it was,
     * and mReadOnly is never changed here.
     */
    public void setReadOnlyState(boolean isReadOnly) {
        if (isReadOnly && mDataInformationButton != null) {
            mDataInformationButton.setVisibility(View.INVISIBLE);
        }
    }

    public void setDataQualityVisibility(int visibility) {
        if (mDataInformationButton != null) {
            mDataInformationButton.setVisibility(visibility);
        }
    }

    public boolean isReadOnly() {
        return mReadOnly;
    }

    void setReadOnly(boolean isReadOnly) {
        mReadOnly = isReadOnly;
    }

    public void setIsClean(boolean isClean) {
        mIsClean = isClean;
    }

    public void setIsInitializing(boolean isInitializing) {
        // Sends the flag through the event bus instead of setting the field. The subscription
        // bound in bindSubscriptions receives it and calls updateInitializationState.
        postEvent(FwfEvent.builder()
                .source(this)
                .eventType(FwfEventType.INITIALIZATION_STATUS)
                .payload(isInitializing)
                .build());
    }

    protected boolean isInitializing() {
        return mIsInitializing;
    }

    protected void updateInitializationState(boolean isInitializing) {
        mIsInitializing = isInitializing;
    }

    protected boolean isClean() {
        return mIsClean;
    }

    protected void parseAttributes(Context context, AttributeSet attrs) {
        super.parseAttributes(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FwfDataEditorWidget);
        mDataHint = typedArray.getString(R.styleable.FwfDataEditorWidget_dataHint);
        mIsRequired = typedArray.getBoolean(R.styleable.FwfDataEditorWidget_inputRequired, false);
        // Integer.MIN_VALUE and Integer.MAX_VALUE serve as the open-ended defaults for the size
        // bounds.
        mMinimumDataSize = typedArray.getInteger(R.styleable.FwfDataEditorWidget_minimumDataSize, Integer.MIN_VALUE);
        mMaximumDataSize = typedArray.getInteger(R.styleable.FwfDataEditorWidget_maximumDataSize, Integer.MAX_VALUE);
        mFormControllerId = typedArray.getResourceId(R.styleable.FwfDataEditorWidget_formController, 0);
        mReadOnly = typedArray.getBoolean(R.styleable.FwfDataEditorWidget_readOnly, false);
        mAlwaysDisplayValidation = typedArray.getBoolean(R.styleable.FwfDataEditorWidget_displayDataValidationBeforeInitialization, false);
        typedArray.recycle();
    }

    protected void initObservables() {
        super.initObservables();

        // The isSource(this) check drops new-data events posted by any other widget that shares
        // the same native stream.
        mNewDataObservable = getNativeObservable()
                .filter(fwfEvent -> fwfEvent.getEventType().isNewData() && fwfEvent.isSource(this))
                .map(FwfEvent::castPayload);

        mCarriageReturnObservable = getNativeObservable()
                .filter(fwfEvent -> fwfEvent.getEventType().isCarriageReturn())
                .filter(fwfEvent -> fwfEvent.isSource(this))
                .map(FwfEvent::castPayload);

        // Keeps VALIDATION_READY events whose source is this widget's validator. It then replaces
        // the validator payload with the flag and message from getValidationResult.
        // configureValidator passes this stream to the information button.
        mValidationResultObservable = getNativeObservable()
                .filter(fwfEvent -> fwfEvent.getEventType().isValidationReady())
                .filter(fwfEvent -> fwfEvent.isSource(getDefaultValidator()))
                .map(FwfEvent::<FwfDataValidator>castPayload)
                .map(someFwfEvent -> someFwfEvent.castPayload(getValidationResult(someFwfEvent.getPayload())));


        // Turns every new-data event into a plain notification and merges it with explicit
        // requests, so the validator listens to a single stream of triggers.
        mValidationRequestObservable = mNewDataObservable.<Object>map(fwfEvent -> FwfNotification.INSTANCE)
                .mergeWith(getValidationRequestSubject());

        // Events without a payload are dropped. startWith(false) makes false the first value
        // delivered, so mIsInitializing starts out false once the subscription is bound.
        mInitializationStateObservable = getNativeObservable()
                .filter(fwfEvent -> fwfEvent.getEventType().isInitializationStatus())
                .map(FwfEvent::<Boolean>castPayload).map(FwfEvent::getPayload).filter(Optional::isPresent).map(Optional::get).startWith(false);
    }

    public void requestValidation() {
        getValidationRequestSubject().onNext(FwfNotification.INSTANCE);
    }

    @Override
    protected void bindSubscriptions() {
        super.bindSubscriptions();

        bind(mInitializationStateObservable.subscribe(this::updateInitializationState, this::logError));
    }

    protected void configureViews(AttributeSet attrs, int defStyleAttr) {
        super.configureViews(attrs, defStyleAttr);
        setupDataInformationButton(attrs);
        setupDataResetButton(attrs);
        // When the widget itself gains focus, it hands focus on through delegateFocus, which each
        // subclass implements.
        setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if (hasFocus) {
                delegateFocus();
            }
        });
    }

    protected void setFocusable() {
        setFocusableInTouchMode(true);
        setFocusable(true);
    }

    protected void configureValidator() {
        if (mDataInformationButton != null) {
            // Must run before restartDataInformationSubscription, which merges only the sources
            // already added.
            mDataInformationButton.addValidationSource(getValidationResultObservable());
        }
    }

    public void setDataDescription(String description) {
        if (mDataInformationButton != null) {
            mDataInformationButton.setDataDescription(description);
            // The snackbar is closed only while the widget lacks focus. A focused widget keeps the
            // snackbar showing.
            mDataInformationButton.dismissSnackbar(hasFocus());
        }
    }

    String getHint() {
        return mDataHint;
    }

    void appendValidationRules() {
        // The required rule goes in first; subclass rules from appendCustomValidationRules are
        // added after it.
        if (isRequired()) {
            FwfValidationRuleHelper.required(this);
        }

        appendCustomValidationRules();
    }

    protected void appendCustomValidationRules() {
    }

    void appendValidationMappings() {
    }

    FwfDataValidator getDefaultValidator() {
        if (mValidator == null) {
            mValidator = new FwfDataValidator(this);
        }

        return mValidator;
    }

    SparseArray<FwfErrorInfo> getValidationMessageMap() {
        if (mValidationMessageMap == null) {
            mValidationMessageMap = new SparseArray<>();
        }

        return mValidationMessageMap;
    }

    boolean isValidResultVisible() {
        // && binds tighter than ||. Any invalid result is visible. Otherwise the widget must be
        // either always-displaying or no longer clean, and also not read-only, and either
        // non-empty or required. Example: valid, clean, not always-displaying gives false. The
        // same widget after an edit (not clean), non-empty and editable gives true.
        return (!isValid()) || (isAlwaysDisplayValidation() || !isClean()) && ((!isEmpty() || isRequired()) && !isReadOnly());
    }

    boolean isAlwaysDisplayValidation() {
        return mAlwaysDisplayValidation;
    }

    boolean isRequired() {
        return mIsRequired;
    }

    void setRequired(boolean isRequired) {
        mIsRequired = isRequired;
    }

    int getMinimumDataSize() {
        return mMinimumDataSize;
    }

    int getMaximumDataSize() {
        return mMaximumDataSize;
    }

    protected abstract void updateDataResetButtonState();

    void updateWidgetState() {
        // The reset button's state is refreshed before any open snackbar is closed, whether or not
        // the widget has focus.
        updateDataResetButtonState();
        if (mDataInformationButton != null) {
            mDataInformationButton.dismissSnackbar();
        }
    }

    abstract boolean delegateFocus();

    // Searches each ancestor in turn, so the closest view with the given id wins.
    <V> V findViewByIdWithLowestCommonAncestor(View view, int id) {
        View parentView = (View) view.getParent();
        View resultView = parentView.findViewById(id);
        if (resultView == null) {
            resultView = findViewByIdWithLowestCommonAncestor(parentView, id);
        }
        // The unchecked cast returns the view as whatever type the caller assigns it to.
        return (V) resultView;
    }

    private Subject<Object> getValidationRequestSubject() {
        if (mValidationRequestSubject == null) {
            mValidationRequestSubject = BehaviorSubject.create().toSerialized();
        }

        return mValidationRequestSubject;
    }

    private void registerFormController() {
        if (mFormControllerId != 0) {
            // The nearest ancestor whose subtree contains a view with this id supplies the
            // controller.
            FwfFormControllerWidget formController = findViewByIdWithLowestCommonAncestor(this, mFormControllerId);
            formController.getFormManager().register(this);
        }
    }

    protected void setFormControllerId(int viewId) {
        mFormControllerId = viewId;
    }

    private Observable<Object> getValidationRequestObservable() {
        return mValidationRequestObservable;
    }

    private Pair<Boolean, String> getValidationResult(Optional<FwfDataValidator> possibleValidator) {
        if (possibleValidator.isPresent()) {
            // The pair holds a Boolean flag first and an error code second. The flag becomes the
            // result's flag.
            Pair<Boolean, Integer> errorCode = possibleValidator.get().getFirstErrorCode();
            String errorMessage = "";
            if (errorCode != null) {
                FwfErrorInfo errorInfo = getValidationMessageMap().get(errorCode.second);
                if (errorInfo == null) {
                    // If no mapping exists, for example for code 7, the missing-message resource
                    // is formatted with 7 instead.
                    errorMessage = String.format(getResources().getString(R.string.fwf__missing_validation_message), errorCode.second);
                } else {
                    errorMessage = getResources().getString(getValidationMessageMap().get(errorCode.second).getMessageResource());
                }
            }

            // The flag is false when the validator reports no error code. Otherwise it is the
            // code's own flag, which the data quality button reads as hasError.
            return Pair.create(errorCode != null && errorCode.first, errorMessage);
        } else {
            // An event without a validator payload yields a false flag and no message.
            return Pair.create(false, "");
        }
    }

    private void setupDataResetButton(AttributeSet attrs) {
        if (mDataResetButton != null) {
            mDataResetButton.setup(attrs, this);
        }
    }

    protected void setupDataInformationButton(AttributeSet attrs) {
        if (mDataInformationButton != null) {
            mDataInformationButton.setup(attrs, this);
        }
    }

    protected void restartDataInformationSubscription() {
        if (mDataInformationButton != null) {
            mDataInformationButton.restartValidationSubscription();
        }
    }

    public void showValidationMessageWhenReady() {
        if (mDataInformationButton != null) {
            // Sets a flag so that the button's next result with a non-empty message opens the
            // snackbar without a click.
            mDataInformationButton.setShowValidationMessageWhenReady(true);
        }
    }
}
