/*
 * Runs a provider profile screen from one wizard payload, which is held in an atomic reference.
 * After inflation it draws the header from the payload's selected availability. Once functional
 * subscriptions start, it wires four streams. One fills the profile contents, using a profile
 * cached in the payload or fetching one through the controller and writing it back into the
 * reference. One loads an affiliation logo. Two turn view button taps into a payload with an
 * updated creation type and hand it to the launch delegate, which opens the next screen.
 */
package com.raldafen.mdlcore.activity.providerprofile;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlAppointmentCreationType;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload;
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayloadAvailability;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.models.enumz.MdlConsultationType;
import com.raldafen.models.model.MdlProviderAvailability;
import com.raldafen.models.model.MdlProviderType;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;
import javax.inject.Named;

public class MdlProviderProfileMediator
    extends SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlProviderProfileView, MdlProviderProfileController>
{
    private final AnalyticsEventTracker mAnalyticsEventTracker;
    /**
     * The reference is replaced once a fetched profile arrives, so any later read, including the
     * payload sent on to the next screen, carries that profile.
     */
    private AtomicReference<MdlFindProviderWizardPayload> mWizardPayloadReference = new AtomicReference<>();

    @Inject
    public MdlProviderProfileMediator(MdlRodeoLaunchDelegate launchDelegate,
                                      MdlProviderProfileView viewLayer,
                                      MdlProviderProfileController controller,
                                      RxSubscriptionManager subscriptionManager,
                                      @Named("WIZARD_PAYLOAD") MdlFindProviderWizardPayload wizardPayload,
                                      AnalyticsEventTracker analyticsEventTracker)
    {
        super(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker);

        // Seeded here, before any subscription or view callback reads it; every later get assumes
        // a non-null payload.
        mWizardPayloadReference.set(wizardPayload);

        mAnalyticsEventTracker = analyticsEventTracker;
    }

    @Override
    protected void onPostInflateView()
    {
        super.onPostInflateView();

        // Draws the header straight from the availability in the payload, so it shows before the
        // full profile has loaded.
        getViewLayer().updateProviderProfileHeader(mWizardPayloadReference.get().getSelectedProviderAvailability());
    }

    @Override
    protected void startSubscriptionsFunctional()
    {
        super.startSubscriptionsFunctional();

        startSubscriptionUpdateView();
        startSubscriptionSpeakNow();
        startSubscriptionRequestAppointment();
        startSubscriptionLogo();
    }

    @Override
    protected void startSubscriptionsAnimation()
    {
        // no animation
    }

    private void startSubscriptionLogo()
    {
        MdlProviderAvailability providerAvailability = mWizardPayloadReference.get().getSelectedProviderAvailability();
        MdlProviderType providerType = mWizardPayloadReference.get().getProviderType();

        // Fails before the controller is called if the payload lacks an availability or provider
        // type, or either lacks an id; these exceptions are thrown while subscriptions are being
        // started, not passed to the error callback.
        Preconditions.checkNotNull(providerAvailability);
        Preconditions.checkNotNull(providerType);
        Preconditions.checkArgument(providerAvailability.getId().isPresent());
        Preconditions.checkArgument(providerType.getId().isPresent());

        // Results are moved to the main thread because the view is updated; any error opens a
        // dialog and reports a crash.
        bind(getController().getAffiliationUrlStringObservable(
                providerAvailability.getId().get(),
                providerType.getId().get(),
                mWizardPayloadReference.get().getState())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                getViewLayer()::setAffiliationLogo,
                getViewLayer()::showErrorDialogAndReportCrash));
    }

    private void startSubscriptionSpeakNow()
    {
        // Speak-now taps always lead to the eligibility and cost check, whatever creation type the
        // tap carried.
        startSubscriptionBookAppointment(
                getViewLayer().getSpeakNowObservable(),
                wizardPayload -> getLaunchDelegate().startActivityCheckEligibilityCost(wizardPayload));
    }

    private void startSubscriptionRequestAppointment()
    {
        startSubscriptionBookAppointment(
                getViewLayer().getRequestAppointmentObservable(),
                wizardPayload ->
                {
                    // The creation type here is the one set by the shared mapping, so a phone or
                    // video override arrives as SPEAK_NOW. A null or non-schedule type takes the
                    // request path.
                    if (wizardPayload.getCreationType() != null && wizardPayload.getCreationType().isSchedule())
                    {
                        getLaunchDelegate().startActivityScheduleAppointment(wizardPayload);
                    }
                    else
                    {
                        getLaunchDelegate().startActivityRequestAppointment(wizardPayload);
                    }
                });
    }

    private void startSubscriptionBookAppointment(Observable<MdlAppointmentCreationType> creationTypeObservable,
                                                  Consumer<MdlFindProviderWizardPayload> launchActivityConsumer)
    {
        // Each tapped creation type is first tracked for analytics, then turned into a payload and
        // passed to the launch consumer.
        bind(creationTypeObservable
            .compose(trackAnalyticsEvents())
            .map(creationType ->
            {
                MdlFindProviderWizardPayload wizardPayload;
                // Overrides are collapsed to SPEAK_NOW, with the consultation types narrowed to a
                // single one. For example, SPEAK_NOW_PHONE_OVERRIDE yields creation type SPEAK_NOW
                // and availability consultation types of PHONE only.
                if (creationType.isSpeakNowPhoneOverride() || creationType.isSpeakNowVideoOverride())
                {
                    MdlConsultationType consultationType = creationType.isSpeakNowPhoneOverride() ? MdlConsultationType.PHONE : MdlConsultationType.VIDEO;
                    MdlFindProviderWizardPayloadAvailability availability =
                        mWizardPayloadReference.get().getAvailability();

                    wizardPayload = mWizardPayloadReference.get()
                        .withCreationType(MdlAppointmentCreationType.SPEAK_NOW)
                        .toBuilder()
                        .availability(availability.withConsultationTypes(consultationType))
                        .build();
                }
                else
                {
                    // The payload built for the tap is only passed on; the reference is not reset
                    // to it, so the next tap starts again from the stored payload.
                    wizardPayload = mWizardPayloadReference.get().withCreationType(creationType);
                }

                return wizardPayload;
            })
            .doOnError(getViewLayer()::showErrorDialogAndReportCrash)
            .retry()
            .subscribe(
                launchActivityConsumer,
                getViewLayer()::showErrorDialogAndReportCrash));
    }

    /**
     * Sends a service event only for the two override types; every other type passes through
     * without an event. Both events require the provider type to have an id and a name, because
     * the Optional get call throws when either is absent. Such a throw reaches the error handling
     * in the booking stream.
     */
    private ObservableTransformer<MdlAppointmentCreationType,MdlAppointmentCreationType> trackAnalyticsEvents()
    {
        return upstream -> upstream
            .doOnNext(creationType ->
            {
                switch (creationType)
                {
                    case SPEAK_NOW_PHONE_OVERRIDE:
                        mAnalyticsEventTracker.trackEvent(
                            new AnalyticsEvent.Service.Builder(AnalyticsEvent.Service.Action.SELECTED_TYPE_SCHEDULE)
                                .providerTypeId(mWizardPayloadReference.get().getProviderType().getId().get().toString())
                                .providerTypeName(mWizardPayloadReference.get().getProviderType().getName().get())
                                .isInstantAppointment(true)
                                .method(AnalyticsEvent.Service.Method.PHONE)
                                .build());
                        break;
                    case SPEAK_NOW_VIDEO_OVERRIDE:
                        mAnalyticsEventTracker.trackEvent(
                            new AnalyticsEvent.Service.Builder(AnalyticsEvent.Service.Action.SELECTED_TYPE_SCHEDULE)
                                .providerTypeId(mWizardPayloadReference.get().getProviderType().getId().get().toString())
                                .providerTypeName(mWizardPayloadReference.get().getProviderType().getName().get())
                                .isInstantAppointment(true)
                                .method(AnalyticsEvent.Service.Method.VIDEO)
                                .build());
                        break;
                    default:
                        break;
                }
            });
    }

    private void startSubscriptionUpdateView()
    {
        // Uses the profile cached in the payload when there is one. Otherwise it fetches one by
        // the selected availability id. If the payload has neither, the chain completes empty and
        // the view is not updated.
        bind(
            Single
                .just(Optional.fromNullable(mWizardPayloadReference.get().getSelectedProviderProfile()))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .switchIfEmpty(
                    Single
                        .just(Optional.fromNullable(mWizardPayloadReference.get().getSelectedProviderAvailability()))
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .flatMap(selectedProviderAvailability ->
                        {
                            // A failed check inside flatMap becomes a stream error and ends up in
                            // the error snackbar, not a crash.
                            Preconditions.checkArgument(selectedProviderAvailability.getId().isPresent());
                            MdlProviderType providerType = mWizardPayloadReference.get().getProviderType();

                            Preconditions.checkArgument(providerType.getId().isPresent());
                            return getController()
                                .getProviderProfile(selectedProviderAvailability.getId().get(),
                                    providerType.getId().get(),
                                    mWizardPayloadReference.get().getState())
                                .doOnSuccess(providerProfile ->
                                    mWizardPayloadReference.set(
                                        mWizardPayloadReference.get().withSelectedProviderProfile(providerProfile)))
                                .toMaybe();
                        })
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    providerProfile -> getViewLayer().updateProviderProfileContents(providerProfile),
                    getViewLayer()::showErrorSnackbar));
    }

    @Override
    public void onActivityResultCancel()
    {
        super.onActivityResultCancel();

        // A cancelled result from a launched screen also closes this screen.
        getLaunchDelegate().finishActivity();
    }
}
