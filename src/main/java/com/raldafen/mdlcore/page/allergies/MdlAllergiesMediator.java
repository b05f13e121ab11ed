/*
 * Connects the allergies view to the controller through three RxJava chains started together: the
 * first load, add-button taps and delete requests. Every loaded or reloaded list is pushed into a
 * replaying subject, and this is how an add tap gets the current list to pass to the launch
 * delegate. The progress bar is shown when animations start, and the view hides it once a list or
 * an error arrives. Each chain's Disposable goes to bind, so the base mediator owns its lifetime.
 */
package com.raldafen.mdlcore.page.allergies;

import com.google.common.base.Optional;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.models.model.MdlPatientAllergy;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

import javax.inject.Inject;

/**
 * A {@link MdlRodeoMediator} extension for the {@link MdlAllergiesPage}
 */
class MdlAllergiesMediator
        extends MdlRodeoMediator<
        MdlRodeoLaunchDelegate,
        MdlAllergiesView,
        MdlAllergiesController> {

    private final AnalyticsEventTracker mAnalyticsEventTracker;
    /**
     * BehaviorSubject replays the latest list to each new subscriber; toSerialized lets the load
     * and delete chains call onNext from different threads without overlapping.
     */
    private final Subject<List<MdlPatientAllergy>> mPatientAllergiesSubject;
    /**
     * The same subject, exposed only as an Observable so consumers can subscribe but cannot push.
     */
    private final Observable<List<MdlPatientAllergy>> mPatientAllergiesObservable;


    @Inject
    MdlAllergiesMediator(
            MdlRodeoLaunchDelegate launchDelegate,
            MdlAllergiesView viewLayer,
            MdlAllergiesController controller,
            RxSubscriptionManager subscriptionManager,
            AnalyticsEventTracker analyticsEventTracker) {
        super(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker);
        mAnalyticsEventTracker = analyticsEventTracker;

        mPatientAllergiesSubject = BehaviorSubject.<List<MdlPatientAllergy>>create().toSerialized();
        mPatientAllergiesObservable = mPatientAllergiesSubject;
    }

    @Override
    protected void startSubscriptionsFunctional() {
        // The add and delete handlers are subscribed before the first load request is issued.
        startSubscriptionAddButton();
        startSubscriptionDeleteAction();
        startSubscriptionGetAllergies();
    }

    /**
     * Only shows the bar; showAllergies or handleError in the view hides it again.
     */
    @Override
    protected void startSubscriptionsAnimation() {
        // Show the progressBar
        getViewLayer().showProgressBar(true);
    }

    /**
     * The list reaches the subject before the view draws it; on error the subject stays empty, and
     * handleError shows the message and hides the progress bar.
     */
    private void startSubscriptionGetAllergies() {
        Disposable allergiesSubscription = getController().getAllergies()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(mPatientAllergiesSubject::onNext)
                .subscribe(
                        getViewLayer()::showAllergies,
                        getViewLayer()::handleError);
        bind(allergiesSubscription);
    }


    /**
     * Each tap is tracked, then waits for the subject's latest list and opens the add-or-edit
     * screen with -1 and that list; taps made before the first list loads open the screen only
     * once a list arrives.
     */
    private void startSubscriptionAddButton() {
        Disposable addButtonSubscription = getViewLayer()
                .getAddButtonClickObservable()
                .doOnNext(o -> mAnalyticsEventTracker.trackTapEvent("AddAllergy", "Allergies"))
                .flatMap(o -> mPatientAllergiesObservable)
                .subscribe(
                        list -> getLaunchDelegate().startActivityAddOrEditAllergy(-1, list),
                        getViewLayer()::showErrorDialogAndReportCrash
                );
        bind(addButtonSubscription);
    }

    /**
     * After a confirmed delete the whole list is fetched again rather than edited in place. It is
     * pushed into the subject so later add taps see it, drawn on the main thread, and followed by
     * a success snackbar.
     */
    private void startSubscriptionDeleteAction() {
        // An empty payload is dropped. A confirmed delete emits the deleted item, and a cancel
        // emits MdlPatientAllergy.empty(). An error is shown and the chain subscribes again, so
        // later delete taps are still handled.
        Disposable deleteAllergySubscription = getViewLayer()
                .getDeleteObservable()
                .map(FwfEvent::getPayload)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .flatMapSingle(mdlPatientAllergy -> getViewLayer()
                        .askForConfirmation()
                        .flatMap(result -> {
                            // A true dialog result deletes the item; any other result yields a
                            // placeholder for the later id filter.
                            if (result) {
                                return getController().deleteAllergy(mdlPatientAllergy);
                            } else {
                                return Single.just(MdlPatientAllergy.empty());
                            }
                        })
                )
                .filter(mdlPatientAllergy -> mdlPatientAllergy.getId().isPresent())
                .flatMapSingle(mdlPatientAllergy -> getController().getAllergies())
                .doOnNext(mPatientAllergiesSubject::onNext)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(getViewLayer()::showAllergies)
                .flatMapCompletable(mdlPatientAllergies -> getViewLayer().showNotifyingSnackbar())
                .doOnError(getViewLayer()::showErrorDialogAndReportCrash)
                .retry()
                .subscribe(
                        Functions.EMPTY_ACTION,
                        getViewLayer()::showErrorDialogAndReportCrash
                );
        bind(deleteAllergySubscription);
    }
}
