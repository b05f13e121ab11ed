package com.raldafen.mdlcore.fwfrodeo.rodeo.fwf;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.form.FwfFormControllerWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoLaunchDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;

import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * View layer of a wizard step. The step's form is what the step hands to the coordinator's
 * payload; the optional form button tracks whether the user changed it.
 */
public abstract class FwfRodeoWizardStepView<A extends FwfRodeoActivity<?>> extends FwfRodeoView<A> {

    /**
     * Null when the step's layout has no form button.
     */
    @Nullable
    @BindView(R.id.mdlcore__floatingActionButton)
    public FwfFormControllerWidget mFloatingActionButton;

    public FwfRodeoWizardStepView(A activity, Consumer<RodeoView<A>> viewBindingAction) {
        super(activity, viewBindingAction);
    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();
        if (mFloatingActionButton != null) {
            mFloatingActionButton.getFormManager().initializeForm(this::getForm);
        }
    }

    /**
     * The data of this step, as the mediator passes it on to the wizard payload.
     */
    protected abstract Object getStepForm();

    /**
     * The form snapshot compared to tell whether the step is dirty; none unless the step has one.
     * getStepForm is the step's submission, read only when it is submitted.
     */
    protected Object getForm() {
        return null;
    }

    public boolean isFormDirty() {
        return mFloatingActionButton != null && mFloatingActionButton.getFormManager().isDirty();
    }

    public void showErrorSnackbar(Throwable throwable) {
        showErrorSnackbarAndReportCrash(mFloatingActionButton != null ? mFloatingActionButton : getContainerView(), throwable);
    }

    /**
     * Asks whether to leave the wizard; the action runs on the positive answer only.
     */
    public void showExitWizardDialog(final Action okayAction) {
        FwfGuiHelper.buildDoItNowDialog(getActivity(),
                                        okayAction,
                                        R.string.fwf__exit_wizard_title,
                                        R.string.fwf__exit_wizard_body_save,
                                        android.R.string.ok,
                                        android.R.string.cancel)
                .show();
    }

    public Single<Boolean> buildDialogPermissionDenied(RodeoLaunchDelegate launchDelegate) {
        return FwfGuiHelper.buildObservableDialogPermissionDenied(getActivity(), launchDelegate);
    }
}
