package com.raldafen.mdlcore.fwfrodeo.fwf.validation;

import android.util.Pair;

import com.google.common.base.Optional;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfValidationScope;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCore;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs the validation rules of one widget. Each rule answers 0 when it passes or an error code;
 * the first failing rule decides the widget's result. After every run the validator posts a
 * VALIDATION_READY event, with itself as source and payload, on the widget's event stream.
 */
public class FwfDataValidator {

    private final FwfCore mWidget;

    private final List<Pair<FwfValidationScope, FwfValidationRule<?>>> mRules = new ArrayList<>();

    private final List<AsyncRule> mAsyncRules = new ArrayList<>();

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * The pending run of the observable rules, if any.
     */
    private Disposable mAsyncCheck;

    /**
     * The result of the last run of the observable rules: (flag, code), code 0 when they passed.
     */
    private Pair<Boolean, Integer> mAsyncResult = Pair.create(false, 0);

    public FwfDataValidator(FwfCore widget) {
        mWidget = widget;
    }

    public synchronized void addScopedRule(FwfValidationScope scope, FwfValidationRule<?> rule) {
        mRules.add(Pair.create(scope, rule));
    }

    /**
     * A rule whose error code comes from an observable, subscribed anew on every run (e.g. a check
     * on the server). It runs only when the other rules pass.
     *
     * @param invertEvent the flag reported with this rule's error code.
     */
    public synchronized void addScopedRule(FwfValidationScope scope, Observable<Integer> dataState, boolean invertEvent) {
        mAsyncRules.add(new AsyncRule(scope, dataState, invertEvent));
    }

    public synchronized void clearValidationRule() {
        mRules.clear();
        mAsyncRules.clear();
        mAsyncResult = Pair.create(false, 0);
    }

    /**
     * Validates after every request, once the requests pause for the debounce time.
     */
    public void startSubscriptions(long debounceMillis, Observable<Object> validationRequestObservable) {
        mDisposables.add(validationRequestObservable
                .debounce(debounceMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(request -> validate(), mWidget::logError));
    }

    public void stopSubscriptions() {
        mDisposables.clear();
    }

    /**
     * Runs the rules now and posts the result.
     */
    public void validate() {
        mAsyncResult = Pair.create(false, 0);
        if (mAsyncCheck != null) {
            mDisposables.remove(mAsyncCheck);
            mAsyncCheck = null;
        }
        List<AsyncRule> asyncRules;
        synchronized (this) {
            asyncRules = new ArrayList<>(mAsyncRules);
        }
        if (getFirstRuleError() == null && !asyncRules.isEmpty()) {
            mAsyncCheck = Observable.fromIterable(asyncRules)
                    .concatMap(rule -> rule.mDataState.take(1).map(code -> Pair.create(rule.mFlag, code)))
                    .filter(result -> result.second != 0)
                    .first(Pair.create(false, 0))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        mAsyncResult = result;
                        postResult();
                    }, mWidget::logError);
            mDisposables.add(mAsyncCheck);
        }
        postResult();
    }

    public boolean isValid() {
        return getFirstErrorCode() == null;
    }

    /**
     * The first failure as (flag, error code), or null when every rule passes.
     */
    public Pair<Boolean, Integer> getFirstErrorCode() {
        Pair<Boolean, Integer> ruleError = getFirstRuleError();
        if (ruleError != null) {
            return ruleError;
        }
        return mAsyncResult.second != 0 ? mAsyncResult : null;
    }

    private synchronized Pair<Boolean, Integer> getFirstRuleError() {
        for (Pair<FwfValidationScope, FwfValidationRule<?>> scopedRule : mRules) {
            int code = scopedRule.second.validate();
            if (code != 0) {
                return Pair.create(scopedRule.second.getSnackBar(), code);
            }
        }
        return null;
    }

    private void postResult() {
        mWidget.postEvent(FwfEvent.<FwfDataValidator>builder()
                .eventType(FwfEventType.VALIDATION_READY)
                .source(this)
                .payload(Optional.of(this))
                .build());
    }

    private static final class AsyncRule {
        private final FwfValidationScope mScope;
        private final Observable<Integer> mDataState;
        private final boolean mFlag;

        private AsyncRule(FwfValidationScope scope, Observable<Integer> dataState, boolean flag) {
            mScope = scope;
            mDataState = dataState;
            mFlag = flag;
        }
    }
}
