/*
 * Asks for a debug PIN in a non-cancelable dialog and opens the matching debug menu.
 * onCreateDialog builds the AlertDialog. Each onResume looks up the PIN field and OK button and
 * subscribes to text changes and OK taps through an RxSubscriptionManager, which onPause stops. A
 * tap disables OK and looks the typed PIN up through the Firebase service. It then either opens
 * MdlDebugMenuActivity and dismisses, or shows an error and re-enables OK.
 */
package com.raldafen.mdlcore.activity.debugmenu.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.debugmenu.MdlDebugMenuActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.util.LogUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.disposables.Disposable;

public class DebugPinDialogFragment extends DialogFragment {
    private AlertDialog mAlertDialog;
    /**
     * Null until the first onResume, as is mPinInputLayout; the getters above return these fields
     * as they stand.
     */
    private Button mPositiveButton;
    private TextInputLayout mPinInputLayout;
    private RxSubscriptionManager mSubscriptionManager = new RxSubscriptionManager();

    public AlertDialog getAlertDialog() {
        return mAlertDialog;
    }

    public Button getPositiveButton() {
        return mPositiveButton;
    }

    public TextInputLayout getPinInputLayout() {
        return mPinInputLayout;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        setCancelable(false);
        // The OK listener is null here, and RxView.clicks later installs its own listener on that
        // button, so OK no longer dismisses the dialog by itself; only a matched PIN does.
        return mAlertDialog = new AlertDialog.Builder(requireContext(), R.style.mdl_dialog_debug)
                .setTitle(R.string.activity__debug)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .setView(requireActivity().getLayoutInflater().inflate(R.layout.dialog__debug_pin, null, true))
                .create();
    }

    @Override
    public void onResume() {
        super.onResume();

        mSubscriptionManager.start();

        // Looked up here rather than in onCreateDialog, because the dialog's content view and
        // buttons exist only once it has been shown.
        mPinInputLayout = mAlertDialog.findViewById(R.id.input_layout_pin);
        mPositiveButton = mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        onResumeSubscriptionEditText();
        onResumeSubscriptionPositiveButton();
    }

    private void onResumeSubscriptionPositiveButton() {
        // Disabling OK on each tap keeps further taps from starting a second lookup while one is
        // still pending.
        final Disposable pEditTextDisposable = RxView.clicks(mPositiveButton)
                .toFlowable(BackpressureStrategy.BUFFER)
                .doOnNext(pUnit -> mPositiveButton.setEnabled(false))
                .map(unit -> mPinInputLayout.getEditText().getText().toString())
                // A PIN that matches no menu comes through as absent, so the else branch below
                // can report it.
                .flatMapSingle(pin -> MdlApplicationSupport.getFirebaseService().getDebugMenuOption(pin)
                        .map(Optional::of).toSingle(Optional.absent()))
                .doOnError(pError -> {
                    // An error ends the current subscription, so after showing it here retry
                    // resubscribes to the clicks; without that, no later tap would be handled.
                    mPinInputLayout.setError(pError.getMessage());
                    mPositiveButton.setEnabled(true);
                })
                .retry()
                .subscribe(mdlDebugMenu -> {
                    if (mdlDebugMenu.isPresent()) {
                        MdlDebugMenuActivity.openDebugActivity(requireActivity(), mdlDebugMenu.get());
                        mAlertDialog.dismiss();
                    } else {
                        mPinInputLayout.setError(requireContext().getString(R.string.error__incorrect_pin));
                        mPositiveButton.setEnabled(true);
                    }
                }, pError -> LogUtil.d(this, pError.getMessage(), pError));
        mSubscriptionManager.bind(pEditTextDisposable);
    }

    private void onResumeSubscriptionEditText() {
        // Clears the PIN error once non-empty text is present. The filter drops empty strings,
        // including the empty initial value that textChanges emits on subscribe, so emptying the
        // field keeps any error shown.
        final Disposable pEditTextDisposable = RxTextView.textChanges(mPinInputLayout.getEditText())
                .map(CharSequence::toString)
                .filter(s -> !Strings.isNullOrEmpty(s))
                .subscribe(s -> mPinInputLayout.setError(null),
                        pError -> LogUtil.d(this, pError.getMessage(), pError));
        mSubscriptionManager.bind(pEditTextDisposable);
    }

    @Override
    public void onPause() {
        super.onPause();
        mSubscriptionManager.stop();
    }
}
