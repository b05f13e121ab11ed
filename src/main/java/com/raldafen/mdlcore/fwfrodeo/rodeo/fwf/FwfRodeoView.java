package com.raldafen.mdlcore.fwfrodeo.rodeo.fwf;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoLaunchDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.model.MdlAppointmentProvider;
import com.raldafen.models.model.MdlPatientUpcomingAppointment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * View layer of the FWF screens: error reporting, action bar helpers and the floating "join now"
 * button shown while a video appointment is about to start.
 */
public abstract class FwfRodeoView<A extends FwfRodeoActivity<?>> extends RodeoView<A> {

    /**
     * A video appointment is offered for joining from this many minutes before its start.
     */
    private static final long JOIN_NOW_MINUTES = 10;

    private boolean mShouldShowJoinNow = true;

    private View mJoinNowFloatingView;

    private Disposable mJoinNowDisposable;

    public FwfRodeoView(A activity, Consumer<RodeoView<A>> viewBindingAction) {
        super(activity, viewBindingAction);
    }

    // -----------------------------------------------------------------------------------------------
    // Errors

    /**
     * Shows the general error dialog when the caller has no error at hand.
     */
    public void showErrorDialogAndReportCrash() {
        showErrorDialogAndReportCrash((Throwable) null);
    }

    /**
     * Reports the error and shows it in a dialog that the user has to acknowledge.
     */
    public void showErrorDialogAndReportCrash(@Nullable Throwable throwable) {
        reportCrash(throwable);
        FwfGuiHelper.buildErrorDialog(getActivity(), null, null, getErrorMessage(throwable), null, null).show();
    }

    /**
     * Shows the given message in the error dialog.
     */
    public void showErrorDialogAndReportCrash(@Nullable String message) {
        LogUtil.e(this, message, null);
        FwfGuiHelper.buildErrorDialog(getActivity(), null, null,
                (message == null || message.trim().isEmpty()) ? getGenericErrorMessage() : message, null, null).show();
    }

    public void showErrorDialogAndReportCrash(@StringRes int messageResId) {
        showErrorDialogAndReportCrash(messageResId, null);
    }

    public void showErrorDialogAndReportCrash(@StringRes int messageResId, @Nullable Action action) {
        FwfGuiHelper.buildErrorDialog(getActivity(), null, messageResId, action, null).show();
    }

    /**
     * Reports the error and shows it in a dialog; its button runs the action.
     */
    public void showErrorDialogAndReportCrash(@Nullable Throwable throwable, @Nullable Action action) {
        reportCrash(throwable);
        FwfGuiHelper.buildErrorDialog(getActivity(), null, null, getErrorMessage(throwable), action, null).show();
    }

    /**
     * Reports the error and shows the given message in a dialog; its button runs the action.
     */
    public void showErrorDialogAndReportCrash(@StringRes int messageResId, @Nullable Throwable throwable, @Nullable Action action, @StringRes int positiveResId) {
        reportCrash(throwable);
        FwfGuiHelper.buildErrorDialog(getActivity(), null, messageResId, action, positiveResId).show();
    }

    /**
     * Reports the error and shows it in a snackbar anchored to the given view.
     */
    public void showErrorSnackbarAndReportCrash(View view, @Nullable Throwable throwable) {
        reportCrash(throwable);
        FwfGuiHelper.showSnackbar(view, getErrorMessage(throwable));
    }

    /**
     * Reports the error and shows the given message in a snackbar anchored to the given view; without
     * a message (0), the error's own message.
     */
    public void showErrorSnackbarAndReportCrash(View view, @Nullable Throwable throwable, @StringRes int messageStringResourceId) {
        if (messageStringResourceId == 0) {
            showErrorSnackbarAndReportCrash(view, throwable);
            return;
        }
        reportCrash(throwable);
        FwfGuiHelper.showSnackbar(view, messageStringResourceId);
    }

    /**
     * Tells the user that the chosen action is not available in this app.
     */
    public void showMessageNotImplemented() {
        FwfGuiHelper.showSnackbar(getContainerView(), R.string.fwf__message_not_implemented);
    }

    public String getGenericErrorMessage() {
        return getStringResource(R.string.fwf__default_error_string);
    }

    public String getErrorTitle() {
        return getStringResource(R.string.dialog_error__title);
    }

    private String getErrorMessage(@Nullable Throwable throwable) {
        String message = throwable == null ? null : throwable.getLocalizedMessage();
        return (message == null || message.trim().isEmpty()) ? getGenericErrorMessage() : message;
    }

    private void reportCrash(@Nullable Throwable throwable) {
        LogUtil.e(this, throwable == null ? null : throwable.getMessage(), throwable);
    }

    // -----------------------------------------------------------------------------------------------
    // Action bar

    protected void useCancelIconAsUpIndicator() {
        ActionBar actionBar = getActivity().getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.rodeo__activity_cancel_icon);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public void setActionBarTitle(String title) {
        ActionBar actionBar = getActivity().getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        } else {
            getActivity().setTitle(title);
        }
    }

    /**
     * True while the view is attached and it and all its ancestors are visible.
     */
    protected boolean isViewVisible(@Nullable View view) {
        return view != null && view.isShown();
    }

    // -----------------------------------------------------------------------------------------------
    // Join now

    public boolean getShouldShowJoinNow() {
        return mShouldShowJoinNow;
    }

    public void setShouldShowJoinNow(boolean shouldShowJoinNow) {
        mShouldShowJoinNow = shouldShowJoinNow;
        if (!shouldShowJoinNow) {
            removeJoinNowFloatingView();
        }
    }

    /**
     * Shows a floating "join now" button for the first appointment when it starts within a few
     * minutes. A click asks for the camera and microphone and then enters the video visit.
     */
    public <L extends RodeoLaunchDelegate> void showJoinNow(List<MdlPatientUpcomingAppointment> upcomingAppointments,
                                                            L launchDelegate,
                                                            RodeoPermissionedActionDelegate permissionedActionDelegate) {
        removeJoinNowFloatingView();

        if (!mShouldShowJoinNow || upcomingAppointments == null || upcomingAppointments.isEmpty()) {
            return;
        }

        final MdlPatientUpcomingAppointment appointment = upcomingAppointments.get(0);
        if (!appointment.isWithinMinutes(JOIN_NOW_MINUTES)) {
            return;
        }

        final ViewGroup content = getActivity().findViewById(android.R.id.content);
        if (content == null) {
            return;
        }

        mJoinNowFloatingView = getActivity().getLayoutInflater().inflate(R.layout.fwf__join_now_floating_view, content, false);
        mJoinNowFloatingView.setOnClickListener(clicked -> {
            if (mJoinNowDisposable != null) {
                mJoinNowDisposable.dispose();
            }
            mJoinNowDisposable = permissionedActionDelegate.requestMandatoryVideoPermission()
                    .filter(isGranted -> isGranted)
                    .subscribe(isGranted -> {
                        MdlAppointmentProvider provider = appointment.getAppointmentProvider().orNull();
                        ((MdlRodeoLaunchDelegate) launchDelegate).startActivityFrozenMountain(
                                appointment.getId().or(-1),
                                provider == null ? "-" : provider.getFullName().or("-"),
                                false,
                                true,
                                appointment.getCustomerCallInNumber().orNull());
                    }, this::showErrorDialogAndReportCrash);
        });
        content.addView(mJoinNowFloatingView);
    }

    public void removeJoinNowFloatingView() {
        if (mJoinNowFloatingView != null) {
            ViewGroup parent = (ViewGroup) mJoinNowFloatingView.getParent();
            if (parent != null) {
                parent.removeView(mJoinNowFloatingView);
            }
            mJoinNowFloatingView = null;
        }
    }
}
