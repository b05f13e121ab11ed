/*
 * Holds the dialog's widgets and turns button clicks into Boolean streams for the mediator: resend
 * gives true and ok gives false. Each dialog-state method changes text and visibility when called,
 * before anyone subscribes, so it must run on the main thread. The button container and progress
 * bar swap visibility, and an error leaves only the message and the close button.
 */
package com.raldafen.mdlcore.activity.sendemailconfirmation;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.mdlcore.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MdlSendEmailConfirmationDialogView extends FwfRodeoView<MdlSendEmailConfirmationDialogActivity>
{
    @BindView(R.id.resend_button) Button mResendButton;
    @BindView(R.id.ok_button) Button mOkButton;
    @BindView(R.id.close_button) Button mCloseButton;
    @BindView(R.id.message) TextView mMessage;
    @BindView(R.id.progress_bar) FwfProgressBarWidget mProgressBar;
    @BindView(R.id.button_container) LinearLayout mButtonContainer;

    @Inject
    public MdlSendEmailConfirmationDialogView(
            MdlSendEmailConfirmationDialogActivity activity,
            Consumer<RodeoView<MdlSendEmailConfirmationDialogActivity>> viewBindingAction
    )
    {
        super(activity, viewBindingAction);
    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.mdl__resend_email_confirmation_activity;
    }

    /**
     * Observable pushes false when ok is pressed.
     */
    Observable<Boolean> getOkButtonObservable()
    {
        return RxView.clicks(mOkButton).map(o->false);
    }

    Observable<Boolean> getResendButtonObservable()
    {
        return RxView.clicks(mResendButton).map(o->true);
    }


    /**
     * Message and buttons change at call time. The merged stream then emits true per resend click
     * and false per ok click until disposed.
     */
    Observable<Boolean> getFirstConfirmEmailDialogObservable()
    {
        mMessage.setText(R.string.mdl__home_email_confirmation_is_required_to_read);

        showButtons();

        return Observable.merge(getResendButtonObservable(), getOkButtonObservable());
    }

    Observable<Boolean> getConfirmationEmailSentDialogObservable(String email)
    {
        // Resend stays gone from here on, since no method in this view makes it visible again;
        // only ok remains.
        mResendButton.setVisibility(View.GONE);
        showButtons();

        mMessage.setText(getActivity().getString(R.string.mdl__home_the_confirmation_link_was_sent_to_the_following_address, email));

        return getOkButtonObservable();
    }


    public void hideButtons()
    {
        mButtonContainer.setVisibility(View.INVISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void showButtons()
    {
        mProgressBar.setVisibility(View.INVISIBLE);
        mButtonContainer.setVisibility(View.VISIBLE);

    }

    /**
     * hideButtons also shows the progress bar, so the next line hides it again, leaving the error
     * message and the close button.
     */
    public void handleError(Throwable e)
    {
        LogUtil.e(this, e.getMessage(), e);
        mMessage.setText(R.string.mdl__network_problem);

        hideButtons();
        mProgressBar.setVisibility(View.INVISIBLE);
        mCloseButton.setVisibility(View.VISIBLE);
    }

    /**
     * Emits on each close click; the mediator finishes the activity on it.
     */
    public Observable<Object> getCloseButtonSubscription()
    {
        return RxView.clicks(mCloseButton);
    }
}
