package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.view.View;
import android.widget.EditText;

import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;

import io.reactivex.functions.Action;

/**
 * The text field inside an FWF data widget: focus handling with an animated focus indicator and
 * a read-only look.
 *
 * @param <T> the text field type, returned by the fluent setters.
 */
public interface FwfEditTextWrapper<T extends EditText> {

    T getEditText();

    T setFocusChangeAction(Action focusChangeAction);

    RxSubscriptionManager getRxSubscriptionManager();

    T setRxSubscriptionManager(RxSubscriptionManager rxSubscriptionManager);

    T setAnimationStartPoint(float x, float y);

    T setFocusIndicator(View focusIndicatorView);

    T suppressRefresh();

    void setReadOnlyAppearance(boolean readOnly, int paddingDp);
}
