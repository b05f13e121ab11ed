package com.raldafen.mdlcore.fwfrodeo.rodeo.fwf;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;

import io.reactivex.functions.Action;

public abstract class FwfRodeoMediator<L extends FwfRodeoLaunchDelegate, V extends FwfRodeoView, C extends FwfRodeoController> extends RodeoMediator<L, V, C> {

    public FwfRodeoMediator(L launchDelegate, V rodeoView, C controller, RxSubscriptionManager subscriptionManager) {
        super(launchDelegate, rodeoView, controller, subscriptionManager);
    }

    /**
     * Asks the user to confirm leaving a screen whose form holds unsaved changes. The action runs
     * only on the positive button; the negative one just dismisses the dialog.
     *
     * @param confirmAction run once the user confirms the exit.
     */
    protected void showConfirmationExitDialog(final Action confirmAction) {
        FwfGuiHelper.buildDoItNowDialog(getViewLayer().getActivity(),
                                        confirmAction,
                                        R.string.fwf__exit_wizard_title,
                                        R.string.fwf__exit_wizard_body_save,
                                        R.string.fwf__yes_button_text,
                                        R.string.fwf__no_button_text)
                .show();
    }

    /**
     * Reports the error and shows it in the view's error dialog.
     */
    protected void showErrorDialog(Throwable throwable) {
        getViewLayer().showErrorDialogAndReportCrash(throwable);
    }

    /**
     * Reports the error and shows the given message in the view's error dialog.
     */
    protected void showErrorDialog(int messageResId, Throwable throwable) {
        getViewLayer().showErrorDialogAndReportCrash(messageResId, throwable, null, R.string.OK);
    }
}
