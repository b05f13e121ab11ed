/*
 * Renders the SSO home screen and turns its taps into Rx streams for the mediator. Account data
 * sets the user name and the visibility of the resend-e-mail button. The appointment list becomes
 * one button per appointment, whose taps go out through a subject. The family-member list stored
 * by initializeAccountSelectionMenu feeds a chooser dialog, whose pick goes out through a second
 * subject. Card and name clicks are exposed as RxView click streams, and the confirmation and
 * alert dialogs come back from FwfGuiHelper as Single or Maybe results.
 */
package com.raldafen.mdlcore.activity.ssodashboard;

import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.R2;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.models.model.MdlFamilyEligibleMember;
import com.raldafen.models.model.MdlFamilyMember;
import com.raldafen.models.model.MdlPatient;
import com.raldafen.models.model.MdlPatientUpcomingAppointment;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Account header with the family-member switch, the upcoming appointments and the cards that open
 * the other parts of the app.
 */
public class MdlSSODashboardView extends FwfRodeoView<MdlSSODashboardActivity> {

    @BindView(R2.id.sso_dashboard_user_name)
    TextView mUserName;
    @BindView(R2.id.sso_dashboard_resend_email)
    Button mResendEmailButton;
    @BindView(R2.id.sso_dashboard_appointments)
    LinearLayout mAppointmentsContainer;
    @BindView(R2.id.sso_dashboard_find_provider)
    Button mFindProviderCard;
    @BindView(R2.id.sso_dashboard_messages)
    Button mMessagesCard;
    @BindView(R2.id.sso_dashboard_family)
    Button mFamilyCard;
    @BindView(R2.id.sso_dashboard_visit_history)
    Button mVisitHistoryCard;
    @BindView(R2.id.sso_dashboard_assessment)
    Button mAssessmentCard;

    /**
     * Hot and without replay, so a tap made while nothing is subscribed is lost. toSerialized lets
     * onNext be called from more than one thread.
     */
    private final Subject<MdlPatientUpcomingAppointment> mAppointmentSubject = PublishSubject.<MdlPatientUpcomingAppointment>create().toSerialized();
    private final Subject<MdlFamilyEligibleMember> mFamilyMemberSubject = PublishSubject.<MdlFamilyEligibleMember>create().toSerialized();
    /**
     * Starts empty, so a chooser opened before initializeAccountSelectionMenu lists no one.
     */
    private List<MdlFamilyEligibleMember> mFamilyMembers = new ArrayList<>();

    @Inject
    public MdlSSODashboardView(MdlSSODashboardActivity activity, Consumer<RodeoView<MdlSSODashboardActivity>> viewBindingAction) {
        super(activity, viewBindingAction);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity__sso_dashboard;
    }

    void updateAccountDetails(MdlPatient patient) {
        // An absent name shows as empty text rather than failing.
        mUserName.setText(patient.getFullName().or(""));
        // An absent confirmation flag counts as confirmed: absent or true hides the button, and
        // only false shows it.
        mResendEmailButton.setVisibility(patient.isEmailConfirmed().or(true) ? View.GONE : View.VISIBLE);
    }

    /**
     * One row per upcoming appointment; a tap reports it.
     */
    void setUpCarousel(Pair<List<MdlPatientUpcomingAppointment>, MdlPatient> appointmentsAndPatient) {
        // Clears previous rows first, so calling this again after a refresh replaces the list
        // instead of appending to it.
        mAppointmentsContainer.removeAllViews();
        for (MdlPatientUpcomingAppointment appointment : appointmentsAndPatient.first) {
            Button row = new Button(getActivity());
            // A missing provider and a provider without a full name both show as "-".
            String provider = appointment.getAppointmentProvider().isPresent()
                    ? appointment.getAppointmentProvider().get().getFullName().or("-") : "-";
            // Formatted with a medium date and a short time in the default locale; a missing start
            // time gives an empty string.
            String time = appointment.getStartTime().isPresent()
                    ? DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(appointment.getStartTime().get().getTime()) : "";
            row.setText(getActivity().getString(R.string.sso_dashboard__appointment, provider, time));
            // Each row's listener captures its own appointment, so a tap on the third row emits
            // the third appointment.
            row.setOnClickListener(v -> mAppointmentSubject.onNext(appointment));
            mAppointmentsContainer.addView(row);
        }
    }

    Observable<MdlPatientUpcomingAppointment> getAppointmentObservable() {
        return mAppointmentSubject;
    }

    String getDialogTitle() {
        return getActivity().getString(R.string.sso_dashboard__call_support_title);
    }

    String getDialogMessage() {
        return getActivity().getString(R.string.sso_dashboard__call_support_message);
    }

    /**
     * Returns FwfGuiHelper's confirmation Single for the cancel-appointment question; the caller
     * acts on its Boolean.
     */
    Single<Boolean> askForCancellationConfirmation() {
        return FwfGuiHelper.buildObservableConfirmationDialog(getActivity(),
                R.string.sso_dashboard__cancel_title, R.string.sso_dashboard__cancel_message);
    }

    void onSuccessfulAppointmentCancellation() {
        Snackbar.make(mAppointmentsContainer, R.string.sso_dashboard__cancel_done, Snackbar.LENGTH_LONG).show();
    }

    void showConfirmationSnackBar() {
        Snackbar.make(mResendEmailButton, R.string.sso_dashboard__email_sent, Snackbar.LENGTH_LONG).show();
    }

    Observable<Object> getFindProviderClickObservable() {
        return RxView.clicks(mFindProviderCard).map(click -> click);
    }

    Observable<Object> getResendEmailConfirmationButtonObservable() {
        return RxView.clicks(mResendEmailButton).map(click -> click);
    }

    Observable<Object> getMessagesCardViewClickObservable() {
        return RxView.clicks(mMessagesCard).map(click -> click);
    }

    Observable<Object> getFamilyCardViewClickObservable() {
        return RxView.clicks(mFamilyCard).map(click -> click);
    }

    Observable<Object> getVisitHistoryCardViewClickObservable() {
        return RxView.clicks(mVisitHistoryCard).map(click -> click);
    }

    Observable<Object> getAssessmentCardViewClickObservable() {
        return RxView.clicks(mAssessmentCard).map(click -> click);
    }

    Observable<Object> getUserProfileClickObservable() {
        return RxView.clicks(mUserName).map(click -> click);
    }

    void initializeAccountSelectionMenu(List<MdlFamilyEligibleMember> familyMembers) {
        // Keeps the given list itself, not a copy, so later changes to it show up in the next
        // chooser.
        mFamilyMembers = familyMembers;
    }

    /**
     * Lists the members the session can switch to; the chosen one is reported. The dialog hands back the tapped
     * entry itself, so members who share a name are told apart.
     */
    void showFamilyMembersChooser() {
        final CharSequence[] names = new CharSequence[mFamilyMembers.size()];
        for (int i = 0; i < names.length; i++) {
            MdlFamilyEligibleMember member = mFamilyMembers.get(i);
            // Absent parts become empty strings, so a member with only the first name "Ann" shows
            // as "Ann ".
            names[i] = member.getFirstName().or("") + " " + member.getLastName().or("");
        }
        // The dialog is subscribed here, not by the caller. An error from it shows an error dialog
        // and is reported instead of reaching the subject.
        FwfGuiHelper.buildListDialog(getActivity(), R.string.sso_dashboard__switch_account, names)
                .subscribe(chosen -> {
                    for (int i = 0; i < names.length; i++) {
                        // With two "Ann Lee" entries at indexes 0 and 1, a tap on the second
                        // matches only at i = 1. If no entry matches, nothing is emitted.
                        if (names[i] == chosen) {
                            mFamilyMemberSubject.onNext(mFamilyMembers.get(i));
                            return;
                        }
                    }
                }, this::showErrorDialogAndReportCrash);
    }

    Observable<MdlFamilyEligibleMember> getFamilyMemberClickObservable() {
        return mFamilyMemberSubject;
    }

    /**
     * Emits the given member only when the user confirms; a No answer completes the Maybe empty.
     * An absent first name shows as "-" in the message.
     */
    Maybe<MdlFamilyMember> buildDialogSwitchAccount(MdlFamilyMember familyMember) {
        return FwfGuiHelper.buildObservableConfirmationDialog(getActivity(),
                R.string.sso_dashboard__switch_account,
                getActivity().getString(R.string.sso_dashboard__switch_account_message, familyMember.getFirstName().or("-")),
                R.string.fwf__yes_button_text, R.string.fwf__no_button_text, true)
                .filter(isOk -> isOk)
                .map(isOk -> familyMember);
    }

    /**
     * Shows the failed-switch alert through FwfGuiHelper on the main thread and returns its
     * Boolean result as a Single.
     */
    Single<Boolean> buildDialogFailedDependentSwitch() {
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(getActivity(),
                R.string.sso_dashboard__switch_account, R.string.sso_dashboard__switch_failed);
    }
}
