package com.raldafen.mdlcore.activity.needhelp;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCardAndDetailWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.mdlcore.fwfrodeo.util.RodeoUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * View for the need-help screen. Both cards get their detail text once the views are bound.
 */
public class MdlNeedHelpView extends FwfRodeoView<MdlNeedHelpActivity> {

    /**
     * Holds the value the string representing the Support Number
     */
    private final String mPhoneNumber;

    @BindView(R.id.activity_need_help_support_number_more_info)
    FwfCardAndDetailWidget mMoreInfoCardWidget;

    @BindView(R.id.activity_need_help_support_number_cancel_appointment)
    FwfCardAndDetailWidget mCancelAppointmentWidget;

    /**
     * The support number is the string bound under the name "SupportNumber". It is kept for use as
     * a format argument in the more-info text.
     */
    @Inject
    public MdlNeedHelpView(final MdlNeedHelpActivity pActivity,
                           final Consumer<RodeoView<MdlNeedHelpActivity>> pViewBindingAction,
                           @Named("SupportNumber") final String pPhoneNumber) {
        super(pActivity, pViewBindingAction);
        // Store the Phone Number
        mPhoneNumber = pPhoneNumber;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity__need_help;
    }

    @Override
    protected void onPostBindViews() {
        // Both widgets are dereferenced by the two setters, so this must run only after the
        // @BindView fields are set.
        super.onPostBindViews();
        setMoreInfoDetailText();
        setCancelAppointmentDetailText();
    }

    /**
     * Emits once for each click on the cancel-appointment card's detail area.
     */
    Observable<Object> getTabCancelSubject() {
        return mCancelAppointmentWidget.getDetailClickObservable();
    }


    /**
     * Defers entirely to the base class; this view creates no streams of its own.
     */
    @Override
    protected void initObservables() {
        super.initObservables();
    }

    /**
     * Sets the More Info Card Text
     */
    private void setMoreInfoDetailText() {
        // Get the app name
        final String pAppName = RodeoUtil.getRodeoAppName(getActivity()).toString();

        // Build the message, we are going to need the Support Phone Number and App Name in the message.
        final String pErrorMessage = getActivity().getString(R.string.mdl__upcoming_appointment_detail, pAppName, mPhoneNumber);

        // Set the detail message
        mMoreInfoCardWidget.setDetailTextLikeHtml(pErrorMessage);
    }

    /**
     * Sets the Cancel Appointment Text
     */
    private void setCancelAppointmentDetailText() {
        // Build the message
        final String pErrorMessage = getActivity().getString(R.string.mdl__cancel_detail);

        // Set the detail message
        mCancelAppointmentWidget.setDetailTextLikeHtml(pErrorMessage);
    }
}
