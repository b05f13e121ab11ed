/*
 * Drives the add-family-member screen by joining view events and controller data streams as Rx
 * subscriptions, submitting the form, and finishing the activity with the new member in a result
 * Intent. A non-zero eligible member ID selects dependent registration: that member's details are
 * loaded into the form and the submission goes through the controller's dependent path. Otherwise
 * a submission without a primary subscriber ID saves the member directly, while one with an ID
 * first resolves an eligibility member ID and saves the member with it attached. Every
 * subscription is handed to the inherited bind, and navigating away from a dirty form asks for
 * confirmation.
 */
package com.raldafen.mdlcore.activity.addfamilymember;

import android.content.Intent;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.model.FwfAddress;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoNavigationEvent;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfDirtyFormCoordinator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.SecureShallowMdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEvent;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.models.model.MdlFamilyMember;
import com.raldafen.models.model.MdlNewFamilyMemberInfo;
import com.raldafen.models.model.MdlNewFamilyMemberRegistrationInfo;
import com.raldafen.services.util.JsonUtil;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Named;

class MdlAddFamilyMemberMediator extends SecureShallowMdlRodeoMediator<MdlRodeoLaunchDelegate, MdlAddFamilyMemberView, MdlAddFamilyMemberController> {
    // Member variables.
    private final AnalyticsEventTracker mAnalyticsEventTracker;
    /**
     * Zero means no eligible member was supplied; any other value selects dependent registration
     * and is echoed back in the result Intent.
     */
    private final int mEligibleMemberId;
    /**
     * Created on the first startSubscriptionFormDirty call and reused when subscriptions start
     * again, so the view's form-dirty observable is wrapped only once.
     */
    private FwfDirtyFormCoordinator mDirtyFormCoordinator;

    @Inject
    MdlAddFamilyMemberMediator(
            MdlRodeoLaunchDelegate launchDelegate,
            MdlAddFamilyMemberView viewLayer,
            MdlAddFamilyMemberController controller,
            RxSubscriptionManager subscriptionManager,
            AnalyticsEventTracker analyticsEventTracker,
            @Named("ELIGIBLE_MEMBER_ID") Integer eligibleMemberId) {
        super(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker);

        // Store and initialize member variables.
        mAnalyticsEventTracker = analyticsEventTracker;
        mEligibleMemberId = eligibleMemberId;
    }

    /**
     * Example: an ID of 0 gives false (plain add), while 42 gives true and routes submission
     * through registerDependent.
     */
    private boolean isDependentRegistration() {
        return mEligibleMemberId != 0;
    }

    /**
     * Every subscription except the eligible-member lookup starts in both modes; the lookup needs
     * a real ID to query, so it runs only for dependent registration.
     */
    @Override
    protected void startSubscriptionsFunctional() {
        super.startSubscriptionsFunctional();
        startSubscriptionInitializeUseSameAddressCheckbox();
        startSubscriptionSubmitButtonFunction();
        startSubscriptionToggleAddress();
        startSubscriptionFormDirty();
        startSubscriptionToggleOtherRegistrationFields();
        startSubscriptionToggleDependentSubscriberId();
        startSubscriptionFillDependentSubscriberId();
        if (isDependentRegistration()) {
            startSubscriptionEligibleMemberInfo();
        }
    }

    @Override
    protected void onPostInflateView() {
        super.onPostInflateView();
    }

    @Override
    protected Integer getMenuResourceId() {
        return null;
    }

    @Override
    protected void startSubscriptionsAnimation() {
        // Do nothing
    }

    /**
     * True only when a primary address exists and at least one of its first two lines is
     * non-empty; a null address, or one with both lines empty, gives false.
     */
    private void initializeSameAddressCheckboxState(FwfAddress primaryAddress) {
        boolean priAddressExists =
                primaryAddress != null
                        && (!TextUtils.isEmpty(primaryAddress.getAddressLine1()) || !TextUtils.isEmpty(primaryAddress.getAddressLine2()));

        getViewLayer().setSameAddressCheckboxState(priAddressExists);
    }

    private void startSubscriptionInitializeUseSameAddressCheckbox() {
        // Subscription to get the primary address.
        bind(getController().getPrimaryAddressObservable()
                .subscribe(
                        this::initializeSameAddressCheckboxState,
                        e -> LogUtil.d(this, "onError", e)));
    }

    /**
     * The same-address checkbox drives the address fields: checking it fetches the primary address
     * and emits (true, address), unchecking emits (false, null) without calling the controller.
     */
    private void startSubscriptionToggleAddress() {
        bind(getViewLayer().getSameAddressCheckChangedObservable()
                .flatMapMaybe(isChecked -> {
                    if (isChecked) {
                        // switchIfEmpty subscribes once more to the same primary-address source if
                        // the first attempt completes empty; if that is empty too, nothing is
                        // emitted for this toggle and the fields stay as they are.
                        return getController().getPrimaryAddressObservable()
                                .switchIfEmpty(getController().getPrimaryAddressObservable())
                                .map(primaryAddress -> new Pair<>(true, primaryAddress));
                    } else {
                        return Maybe.just(new Pair<Boolean, FwfAddress>(false, null));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        getViewLayer()::configureAddressViewGroup,
                        getViewLayer()::showErrorDialogAndReportCrash));
    }

    private void startSubscriptionToggleDependentSubscriberId() {
        bind(getViewLayer().getSameSubscriberCheckChangedObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        getViewLayer()::toggleDependentSubscriberId,
                        getViewLayer()::showErrorDialogAndReportCrash));
    }

    private void startSubscriptionFillDependentSubscriberId() {
        bind(getViewLayer().getPrimarySubscriberIdDataObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        getViewLayer()::setDependentSubscriberIdText,
                        getViewLayer()::showErrorDialogAndReportCrash));
    }

    /**
     * Loads the eligible member's details into the form; doOnSubscribe turns the progress bar on
     * as soon as the request is subscribed.
     */
    private void startSubscriptionEligibleMemberInfo() {
        bind(getController().getEligibleMemberInfo(mEligibleMemberId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewLayer().showProgressBar(true))
                .subscribe(
                        getViewLayer()::populateEligibleMemberInfo,
                        getViewLayer()::showErrorDialogAndReportCrash));
    }

    /**
     * Each submit is tracked as an analytics event before the registration path is chosen, so a
     * click is counted even if saving later fails.
     */
    private void startSubscriptionSubmitButtonFunction() {
        bind(getViewLayer().getSubmitButtonObservable()
                .doOnNext(param -> mAnalyticsEventTracker.trackEvent(new AnalyticsEvent.User.Builder(AnalyticsEvent.User.Action.ADDED_FAMILY_MEMBER).build()))
                .flatMapMaybe(data -> {
                    if (isDependentRegistration()) {
                        return registerDependent(data);
                    } else if(Strings.isNullOrEmpty(data.getPrimarySubscriberId().orNull())) {
                        return getDtcAddFamilyObservable(data);
                    } else {
                        return getOtherAddFamilyObservable(data);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(getViewLayer()::onSubmissionFailure)
                .retry()
                .subscribe(
                        newFamilyMember -> {
                            // A null ID throws here, which RxJava routes to the logging error
                            // handler below; retry sits upstream, so that ends the submit
                            // subscription.
                            Integer newFamilyMemberId = newFamilyMember.getId().orNull();
                            Preconditions.checkNotNull(newFamilyMemberId, "FamilyMemberId must not be Null!!!");
                            Intent resultIntent = new Intent();
                            resultIntent.putExtra("PATIENT_ID", newFamilyMemberId);
                            // The full member is sent back as JSON next to its ID;
                            // ELIGIBLE_MEMBER_ID is 0 on the non-dependent paths.
                            resultIntent.putExtra("ADDED_FAMILY_MEMBER", JsonUtil.toJson(newFamilyMember));
                            resultIntent.putExtra("ELIGIBLE_MEMBER_ID", mEligibleMemberId);
                            getLaunchDelegate().finishActivityWithResultOk(resultIntent);
                        },
                        e -> LogUtil.d(this, "onError", e)));
    }

    /**
     * Absent new-member info yields an empty Maybe, so the submit chain emits nothing and the
     * screen stays open.
     */
    private Maybe<MdlFamilyMember> registerDependent(MdlNewFamilyMemberRegistrationInfo newFamilyMemberRegistrationInfo) {
        return newFamilyMemberRegistrationInfo.getNewFamilyMemberInfo().isPresent() ?
                getController().registerDependent(newFamilyMemberRegistrationInfo.getNewFamilyMemberInfo().get(), mEligibleMemberId) :
                Maybe.empty();
    }

    private Maybe<MdlFamilyMember> getDtcAddFamilyObservable(MdlNewFamilyMemberRegistrationInfo newFamilyMemberRegistrationInfo) {
        return newFamilyMemberRegistrationInfo.getNewFamilyMemberInfo().isPresent() ?
                getController().saveFamilyMember(newFamilyMemberRegistrationInfo.getNewFamilyMemberInfo().get()) :
                Maybe.empty();
    }

    /**
     * Chains three steps: build an eligibility payload from the form, look up the eligible member
     * ID for it, then save the member with that ID set through toBuilder. An empty payload stops
     * the chain before the ID lookup; the member info is checked only after the lookup, so absent
     * info still costs that call and then saves nothing.
     */
    private Maybe<MdlFamilyMember> getOtherAddFamilyObservable(MdlNewFamilyMemberRegistrationInfo newFamilyMemberRegistrationInfo) {
        return
                getController().getEligibilityCheckPayload(newFamilyMemberRegistrationInfo)
                        .flatMap(eligibilityCheckPayload ->
                                getController()
                                        .getEligibleMemberId(eligibilityCheckPayload)
                                        .toMaybe())
                        .flatMap(memberId ->
                            newFamilyMemberRegistrationInfo.getNewFamilyMemberInfo().isPresent() ?
                                    getController()
                                            .saveFamilyMember(
                                                    newFamilyMemberRegistrationInfo.getNewFamilyMemberInfo().get()
                                                            .toBuilder()
                                                            .memberId(memberId)
                                                            .build()) :
                                    Maybe.empty());
    }

    /**
     * Shows or hides the extra registration fields depending on whether the primary account uses
     * the other-registration path.
     */
    private void startSubscriptionToggleOtherRegistrationFields() {
        bind(getController().isPrimaryAccountOtherRegistration()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        getViewLayer()::configureOtherRegistrationFields,
                        getViewLayer()::showErrorDialogAndReportCrash));
    }

    /**
     * Returns the form's dirty state, which tells the caller whether this method handled the
     * event. A dirty form shows the exit dialog, and a confirmed exit finishes the activity only
     * for back or quit-activity directions; any other direction does nothing after confirmation. A
     * clean form returns false and shows nothing.
     */
    @Override
    public boolean handleNavigationEvent(RodeoNavigationEvent navigationEvent) {
        if (getViewLayer().isFormDirty()) {
            showConfirmationExitDialog(() -> {
                if (navigationEvent.getDirection().isBack()
                        || navigationEvent.getDirection().isQuitActivity()) {
                    // Exit confirmed; navigate backwards.
                    getLaunchDelegate().finishActivity();
                }
            });
        }

        return getViewLayer().isFormDirty();
    }

    @Override
    protected void onPostStopSubscriptions() {
        super.onPostStopSubscriptions();

        // Hides the soft keyboard once subscriptions have stopped, so it does not stay open after
        // the screen is left.
        FwfGuiHelper.hideSoftKeyboard(getViewLayer().getActivity());
    }

    /**
     * State-tracking
     */

    private void startSubscriptionFormDirty() {
        // Guard keeps a single coordinator across repeated subscription starts.
        if (mDirtyFormCoordinator == null) {
            mDirtyFormCoordinator = new FwfDirtyFormCoordinator(getViewLayer().getFormDirtyObservable());
        }

        bind(mDirtyFormCoordinator.getFormDirtyDisposable());
    }
}
