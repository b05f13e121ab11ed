package com.raldafen.mdlcore.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayloadAvailability;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayloadReason;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.models.enumz.MdlConsultationType;
import com.raldafen.models.enumz.MdlProviderAvailabilityType;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.models.model.MdlPatient;
import com.raldafen.models.model.MdlPatientProviderSearchCriteria;
import com.raldafen.models.model.MdlPerson;
import com.raldafen.models.model.MdlProviderType;
import com.raldafen.models.model.MdlProviderTypePrice;
import com.raldafen.testing.AppHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * What the booking-flow tests share: the find-provider payload as the provider-types page builds it
 * for the signed-in patient (patient, state, chosen provider type and its search criteria), and
 * tapping a view by the text the user sees.
 */
public final class BookingHost {

    private BookingHost() {
    }

    public static MdlSession session() {
        return MdlApplicationSupport.getSessionCenter().getActiveSession();
    }

    public static MdlPatient patient() {
        return AppDriver.await(session().getAccountCenter().getAccountDetail().toSingle());
    }

    /** The payload the provider-types page hands on after the user chose the named type. */
    public static MdlFindProviderWizardPayload payload(String providerTypeName, FwfState state) {
        MdlPatient patient = patient();
        // The page lists the account's types with their prices.
        List<MdlProviderTypePrice> prices = AppDriver.await(session().getPatientCenter().getProviderTypePrices());
        List<MdlProviderType> types = new ArrayList<>();
        MdlProviderType type = null;
        for (MdlProviderType candidate : patient.getProviderTypes()) {
            for (MdlProviderTypePrice price : prices) {
                if (price.getId().equals(candidate.getId())) {
                    types.add(candidate.withProviderTypePrice(price));
                }
            }
        }
        for (MdlProviderType candidate : types) {
            if (providerTypeName.equals(candidate.getName().orNull())) {
                type = candidate;
            }
        }
        return MdlFindProviderWizardPayload.builder()
                .patient(MdlPerson.from(patient, patient.getId().get()))
                .state(state)
                .phoneNumber(patient.getPhone().or(""))
                .providerTypeList(types)
                .searchCriteria(MdlPatientProviderSearchCriteria.builder()
                        .state(state)
                        .providerTypeId(type.getId().orNull())
                        .build())
                .providerType(type)
                .build();
    }

    /**
     * The payload the visit wizard hands to the provider list once the reason and history are
     * given: the user chooses a specific provider, by phone or video.
     */
    public static MdlFindProviderWizardPayload listPayload(String providerTypeName, FwfState state) {
        return payload(providerTypeName, state).toBuilder()
                .availability(MdlFindProviderWizardPayloadAvailability.builder()
                        .providerAvailabilityType(MdlProviderAvailabilityType.CHOOSE_SPECIFIC)
                        .consultationTypes(new HashSet<>(Arrays.asList(MdlConsultationType.PHONE, MdlConsultationType.VIDEO)))
                        .build())
                .reason(MdlFindProviderWizardPayloadReason.builder().reason("Sore throat").build())
                .build();
    }

    /** Signs in and opens the provider list for a medical visit in California. */
    public static Activity openProviderList(AppHost host) {
        return openProviderList(host, AppDriver.signIn(host));
    }

    /** From the signed-in home, opens the provider list for a medical visit in California. */
    public static Activity openProviderList(AppHost host, Activity home) {
        return host.launch(MdlApplicationSupport.getIntentFactory().providerList(home, listPayload("Medical Visit", FwfState.CA)));
    }

    /** Taps the list's provider whose card shows the name and returns the profile it opens. */
    public static Activity openProfile(AppHost host, Activity list, String name) {
        tapText(list, AppHost.visibleTexts(list).stream().filter(t -> t.contains(name)).findFirst().get());
        return host.followStartedActivities();
    }

    /** Provider list → Dr. Lopez's profile → the booking button. */
    public static Activity openScheduling(AppHost host) {
        return openScheduling(host, openProviderList(host));
    }

    /** From the provider list: Dr. Lopez's profile → the booking button. */
    public static Activity openScheduling(AppHost host, Activity list) {
        Activity profile = openProfile(host, list, "Lopez");
        AppDriver.tap(profile, R.id.provider_profile_button_request_appointment);
        return host.followStartedActivities();
    }

    /** Taps the first shown view with the text, or its nearest clickable ancestor. */
    public static void tapText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no '" + text + "' in " + AppHost.visibleTexts(activity));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        AppDriver.tap(view);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
