/*
 * View for the breakdown modal. It takes the MESSAGE string at construction, stores it, and writes
 * it into the text view once binding has filled the fields. Close clicks are exposed as an
 * observable for the mediator.
 */
package com.raldafen.mdlcore.activity.breakdownmodal;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The breakdown text and a close button.
 */
class MdlBreakdownModalView extends FwfRodeoView<MdlBreakdownModalActivity> {

    /**
     * Filled by the view binding; null before binding and after unbind.
     */
    @BindView(R.id.activity__breakdown_modal__message)
    TextView mMessage;

    @BindView(R.id.activity__breakdown_modal__close_button)
    ImageView mCloseButton;

    private final String mMessageText;

    @Inject
    MdlBreakdownModalView(final MdlBreakdownModalActivity rodeoActivity,
                          final Consumer<RodeoView<MdlBreakdownModalActivity>> viewBindingAction,
                          @Named("MESSAGE") final String message) {
        super(rodeoActivity, viewBindingAction);
        mMessageText = message;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity__breakdown_modal;
    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();
        // Set here and not in the constructor, because mMessage is assigned only once views are
        // bound.
        mMessage.setText(mMessageText);
    }

    /**
     * Each call creates a new click stream on the bound close button.
     */
    Observable<Object> getCloseButtonClickObservable() {
        return RxView.clicks(mCloseButton);
    }
}
