package com.raldafen.mdlcore.fwfrodeo.fwf.form;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.DrawableRes;

import com.google.common.base.Objects;
import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfFormState;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfValidationScope;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfDataValidator;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfErrorInfo;
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfValidationRule;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfDataEditorWidget;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEventSource;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfWidget;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.services.exception.MdlNetworkException;
import com.raldafen.services.exception.http.MdlHttpUnauthorizedException;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The submit control of a form (a button or a floating action button). The data widgets of the
 * form register with its {@link FormManager}; the control is enabled while every registered widget
 * and every form rule is valid, and tells whether the form differs from its initial snapshot.
 */
public abstract class FwfFormControllerWidget extends FwfWidget implements FwfEventSource<FwfFormState> {

    /** Error code of a submission that failed for want of a connection. */
    private static final int ERROR_CODE_CANNOT_CONNECT = 12;
    /** Error code of a submission the server refused as unauthorized. */
    private static final int ERROR_CODE_UNAUTHORIZED = 13;

    private FormManager mFormManager;
    private FwfDataValidator mFormValidator;
    private SparseArray<FwfErrorInfo> mErrorMappings;
    private Subject<FwfFormState> mFormStateSubject;
    private Subject<Boolean> mFormDirtySubject;
    private boolean mFormEnabled = true;
    private boolean mAutoSubmit;

    public FwfFormControllerWidget(Context context) {
        this(context, null);
    }

    public FwfFormControllerWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FwfFormControllerWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // -----------------------------------------------------------------------------------------------
    // Control

    protected abstract View getClickableView();

    public abstract void enable();

    public abstract void disable();

    public abstract void hide();

    public abstract void show();

    public abstract boolean isHidden();

    public void setImageResource(@DrawableRes int resId) {
        // Only image controls have an icon.
    }

    /**
     * Whether a click on an invalid form shows the widgets' messages at once.
     */
    protected boolean displayErrorMessageImmediate() {
        return false;
    }

    /**
     * Clicks on a valid form. A click on an invalid form asks the widgets to show why instead.
     */
    public Observable<Object> getClickObservable() {
        return RxView.clicks(getClickableView())
                .filter(click -> {
                    boolean isValid = getFormManager().isValid();
                    if (!isValid) {
                        getFormManager().triggerFormValidation();
                    }
                    return isValid;
                })
                .mergeWith(getFormStateSubject()
                        .map(formState -> mAutoSubmit && FwfFormState.VALID.equals(formState))
                        .distinctUntilChanged()
                        .filter(submittable -> submittable)
                        .map(submittable -> (Object) FwfFormState.VALID));
    }

    @Override
    public Observable<FwfEvent<FwfFormState>> getEventObservable() {
        return getFormStateSubject()
                .map(formState -> FwfEvent.<FwfFormState>builder()
                        .eventType(FwfEventType.NEW_DATA)
                        .source(this)
                        .payload(formState)
                        .build());
    }

    public Observable<Boolean> getFormDirtyObservable() {
        return getFormDirtySubject().distinctUntilChanged();
    }

    public FormManager getFormManager() {
        if (mFormManager == null) {
            mFormManager = new FormManager();
        }
        return mFormManager;
    }

    /**
     * The control follows the form's validity again.
     */
    public void enableForm() {
        mFormEnabled = true;
        getFormManager().updateFormState();
    }

    /**
     * The control stays disabled whatever the form holds.
     */
    public void disableForm() {
        mFormEnabled = false;
        disable();
    }

    /**
     * Submits (emits a click) as soon as the form becomes valid.
     */
    public void setAutoSubmit(boolean autoSubmit) {
        mAutoSubmit = autoSubmit;
        getFormManager().updateFormState();
    }

    public void addValidationRule(FwfValidationScope scope, FwfValidationRule rule) {
        getFormValidator().addScopedRule(scope, rule);
        getFormManager().updateFormState();
    }

    public void addErrorMapping(int code, FwfErrorInfo errorInfo) {
        getErrorMappings().put(code, errorInfo);
    }

    /**
     * Shows why a submission failed, at the control, when the error has a mapped message; any
     * other error goes to the given handler.
     */
    public void onFormSubmissionFailure(Throwable throwable, Consumer<Throwable> otherErrorHandler) {
        FwfErrorInfo errorInfo = getErrorMappings().get(getErrorCode(throwable));
        try {
            if (errorInfo != null) {
                LogUtil.e(this, throwable.getMessage(), throwable);
                FwfGuiHelper.showSnackbar(this, errorInfo.getMessageResource());
            } else {
                otherErrorHandler.accept(throwable);
            }
        } catch (Exception e) {
            logError(e);
        }
    }

    private int getErrorCode(Throwable throwable) {
        if (throwable instanceof MdlNetworkException) {
            return ERROR_CODE_CANNOT_CONNECT;
        }
        if (throwable instanceof MdlHttpUnauthorizedException) {
            return ERROR_CODE_UNAUTHORIZED;
        }
        return 0;
    }

    @Override
    protected void bindSubscriptions() {
        super.bindSubscriptions();
        getFormManager().updateFormState();
    }

    private FwfDataValidator getFormValidator() {
        if (mFormValidator == null) {
            mFormValidator = new FwfDataValidator(this);
        }
        return mFormValidator;
    }

    private SparseArray<FwfErrorInfo> getErrorMappings() {
        if (mErrorMappings == null) {
            mErrorMappings = new SparseArray<>();
        }
        return mErrorMappings;
    }

    private Subject<FwfFormState> getFormStateSubject() {
        if (mFormStateSubject == null) {
            mFormStateSubject = BehaviorSubject.<FwfFormState>create().toSerialized();
        }
        return mFormStateSubject;
    }

    private Subject<Boolean> getFormDirtySubject() {
        if (mFormDirtySubject == null) {
            mFormDirtySubject = BehaviorSubject.createDefault(false).toSerialized();
        }
        return mFormDirtySubject;
    }

    /**
     * The widgets of one form, its initial snapshot and its validity.
     */
    public class FormManager {

        private final Map<FwfDataEditorWidget<?>, Disposable> mWidgets = new LinkedHashMap<>();
        private Callable<Object> mFormSupplier;
        private Object mInitialForm;
        private boolean mInitializing;

        /**
         * Adds a widget; the form is re-checked whenever the widget's data or validation changes,
         * and once its data is typed in, the widget shows why it is invalid.
         */
        public void register(FwfDataEditorWidget<?> widget) {
            if (widget == null || mWidgets.containsKey(widget)) {
                return;
            }
            Disposable disposable = widget.getValidationResultObservable()
                    .map(result -> (Object) result)
                    .mergeWith(widget.getEventObservable().doOnNext(event -> {
                        if (!mInitializing) {
                            widget.showValidationMessageWhenReady();
                        }
                    }).map(event -> (Object) event))
                    .subscribe(change -> updateFormState(), FwfFormControllerWidget.this::logError);
            mWidgets.put(widget, disposable);
            updateFormState();
        }

        public void unregister(FwfDataEditorWidget<?> widget) {
            Disposable disposable = mWidgets.remove(widget);
            if (disposable != null) {
                disposable.dispose();
            }
            updateFormState();
        }

        /**
         * Takes the form's initial snapshot from the supplier; later snapshots are compared to it.
         */
        public void initializeForm(Callable<Object> formSupplier) {
            mFormSupplier = formSupplier;
            mInitialForm = takeSnapshot();
            updateFormState();
        }

        public boolean hasValidInitialForm() {
            return mFormSupplier != null && mInitialForm != null;
        }

        /**
         * The widgets are about to be filled with existing data; that is not an edit.
         */
        public void startInitializeWidgets() {
            mInitializing = true;
            for (FwfDataEditorWidget<?> widget : mWidgets.keySet()) {
                widget.setIsInitializing(true);
            }
        }

        /**
         * The widgets hold the existing data: it becomes the new initial snapshot.
         */
        public void finishInitializeWidgets() {
            for (FwfDataEditorWidget<?> widget : mWidgets.keySet()) {
                widget.setIsInitializing(false);
            }
            mInitializing = false;
            if (mFormSupplier != null) {
                mInitialForm = takeSnapshot();
            }
            updateFormState();
        }

        /**
         * Validates every widget and shows their messages.
         */
        public void triggerFormValidation() {
            for (FwfDataEditorWidget<?> widget : mWidgets.keySet()) {
                widget.setIsClean(false);
                widget.showValidationMessageWhenReady();
                widget.requestValidation();
            }
            updateFormState();
        }

        /**
         * True while the form differs from its initial snapshot.
         */
        public boolean isDirty() {
            return mFormSupplier != null && !mInitializing && !Objects.equal(mInitialForm, takeSnapshot());
        }

        public boolean isValid() {
            for (FwfDataEditorWidget<?> widget : mWidgets.keySet()) {
                if (!widget.isValid()) {
                    return false;
                }
            }
            return getFormValidator().isValid();
        }

        void updateFormState() {
            boolean isValid = isValid();
            if (mFormEnabled) {
                if (isValid) {
                    enable();
                } else {
                    disable();
                }
            }
            getFormStateSubject().onNext(isValid ? FwfFormState.VALID : FwfFormState.INVALID);
            getFormDirtySubject().onNext(isDirty());
        }

        private Object takeSnapshot() {
            try {
                return mFormSupplier == null ? null : mFormSupplier.call();
            } catch (Exception e) {
                logError(e);
                return null;
            }
        }
    }
}
