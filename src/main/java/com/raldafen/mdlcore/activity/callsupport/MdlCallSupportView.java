/*
 * Call-support screen layer. It chooses which phone number to show, places that number in the call
 * widget after views are bound, and exposes two click streams to the mediator. A
 * floating-action-button click starts a call on the widget as a side effect before the event is
 * passed on. A cancel click is passed through unchanged. Both stream fields stay null until
 * initObservables runs, so their getters return null before then.
 */
package com.raldafen.mdlcore.activity.callsupport;

import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.google.common.base.Strings;
import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCallNumberWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;
import javax.inject.Named;

class MdlCallSupportView extends FwfRodeoFormView<MdlCallSupportActivity> {
    @BindView(R.id.activity__call_support__button_cancel)
    Button mCancelButton;

    @BindView(R.id.activity__call_support__textview_support)
    TextView mSupportMessage;

    @BindView(R.id.activity__call_support__textview_title)
    TextView mSupportTitle;

    @BindView(R.id.activity__call_support__widget_call_number)
    FwfCallNumberWidget mSupportCallWidget;

    /**
     * The override is used when it is non-null and non-empty, otherwise the default. For example,
     * an override of null or "" keeps the default, while "555" replaces it.
     */
    private final String mSupportNumber;

    private Observable<Object> mCallSupportRequestObservable;
    private Observable<Object> mCancelButtonClickObservable;

    @Inject
    MdlCallSupportView(final MdlCallSupportActivity rodeoActivity,
                       final Consumer<RodeoView<MdlCallSupportActivity>> viewBindingAction,
                       @Named("SupportNumber") final String supportNumber,
                       @Named("SupportNumberOverride") final String supportNumberOverride) {
        super(rodeoActivity, viewBindingAction);
        mSupportNumber = Strings.isNullOrEmpty(supportNumberOverride) ? supportNumber : supportNumberOverride;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity__call_support;
    }

    @Override
    protected void initObservables() {
        initFabObservable();
        initCancelButtonObservable();
    }

    private void initFabObservable() {
        // initiateCall runs inside doOnNext, so a call starts only for clicks that arrive while
        // something is subscribed to this stream.
        mCallSupportRequestObservable = mFloatingActionButton.getClickObservable().doOnNext(o -> mSupportCallWidget.initiateCall());
    }

    @Override
    protected void onPostBindViews() {
        // The parent's post-binding work runs first; then the inherited action button is enabled
        // and the widget receives the resolved number.
        super.onPostBindViews();
        mFloatingActionButton.enable();
        mSupportCallWidget.setNumber(mSupportNumber);
    }

    Observable<Object> getSupportCallRequestObservable() {
        return mCallSupportRequestObservable;
    }

    private void initCancelButtonObservable() {
        // Emits one event for each click of the bound cancel button.
        mCancelButtonClickObservable = RxView.clicks(mCancelButton);
    }

    Observable<Object> getCancelButtonClickObservable() {
        return mCancelButtonClickObservable;
    }

    /**
     * Shared by the mediator to fill both text views in one call; null arguments clear the text.
     */
    void setSupportDialogTitleMessage(final String title, final String message) {
        mSupportTitle.setText(title);
        mSupportMessage.setText(message);
    }
}
