/*
 * Drives the pharmacy page once functional subscriptions start. The current pharmacy fills or
 * hides the info card, and when a pharmacy exists a location permission request follows so the
 * card can be refreshed with the user's distance. The operation hours decide whether a disclaimer
 * shows, the set button opens the pharmacy change screen, and the learn-why action opens a
 * confirmation dialog. Every stream reports errors through the view's error dialog and is handed
 * to bind, either the base mediator's or the permission delegate's.
 */
package com.raldafen.mdlcore.page.pharmacy;

import com.raldafen.mdlcore.extensions.ModelExtensionsKt;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPermissionedActionDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.mdlcore.util.GeoLocationUtil;
import com.raldafen.mdlcore.util.ObjectsUtil;
import com.raldafen.models.model.MdlPharmacy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class MdlPharmacyMediator extends MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlPharmacyView, MdlPharmacyController>{

    private final RodeoPermissionedActionDelegate mPermissionedActionDelegate;
    private final AnalyticsEventTracker mAnalyticsEventTracker;

    @Inject
    public MdlPharmacyMediator( MdlRodeoLaunchDelegate launchDelegate,
                                MdlPharmacyView viewLayer,
                                MdlPharmacyController controller,
                                RxSubscriptionManager subscriptionManager,
                                RodeoPermissionedActionDelegate permissionedActionDelegate,
                                AnalyticsEventTracker analyticsEventTracker )
    {
        super( launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker );
        mPermissionedActionDelegate = permissionedActionDelegate;
        mAnalyticsEventTracker = analyticsEventTracker;
    }

    @Override
    public void startSubscriptionsAnimation()
    {

    }

    @Override
    public void startSubscriptionsFunctional()
    {
        startSubscriptionAddButton();
        startSubscriptionShowDisclaimer();
        startSubscriptionFillCard();
        startSubscriptionLearnMore();
    }

    private void startSubscriptionFillCard()
    {
        // A found pharmacy is shown at once through doOnSuccess, and an empty Maybe hides the card
        // through doOnComplete. Only the found case reaches the distance subscription, since
        // subscribe with two callbacks ignores completion.
        bind( getController().getCurrentPharmacy()
            .observeOn( AndroidSchedulers.mainThread() )
            .doOnSuccess( getViewLayer()::showPharmacyInfo )
            .doOnComplete( getViewLayer()::hidePharmacyInfo )
            .filter( ObjectsUtil::nonNull )
            .subscribe( pharmacy -> startSubscriptionPharmacyLocationDistance( pharmacy ),
                        getViewLayer()::showErrorDialogAndReportCrash
            ) );
    }

    private void startSubscriptionShowDisclaimer()
    {
        bind( getController().getOperationHours()
            .observeOn( Schedulers.computation() )
            .map( operationHours -> {
                Date currentTime = Calendar.getInstance().getTime();
                // True means now falls outside the hours. With a start of 09:00 and a close of
                // 18:00 on today's date, 20:00 is after the close and the disclaimer shows, while
                // at 12:00 both tests are false. Date compares full instants, so the date inside
                // each hour counts too.
                return ( currentTime.before( operationHours.getStartHour() ) ||
                         currentTime.after( operationHours.getCloseHour() ) );
            } )
            .observeOn( AndroidSchedulers.mainThread() )
            .subscribe( showDisclaimer -> {
                getViewLayer().pharmacyDisclaimer( showDisclaimer );
            }, getViewLayer()::showErrorDialogAndReportCrash
            ) );
    }

    private void startSubscriptionLearnMore()
    {
        bind( getViewLayer().getLearnWhyObservable()
            .flatMapSingle( __ -> getViewLayer().showPrimaryConfirmDialogOfDependentUpcoming() )
            .subscribe( __ -> {

                      }, getViewLayer()::showErrorDialogAndReportCrash
            ) );
    }

    private void startSubscriptionPharmacyLocationDistance( MdlPharmacy pharmacy )
    {
        // Bound through the permission delegate. When permission is granted, the view shows the
        // GPS waiting text, and each location result becomes the pharmacy's distance in miles;
        // whatever setDistanceFromUsersLocation returns is what gets shown. When permission is
        // denied, the pharmacy is shown again unchanged.
        mPermissionedActionDelegate.bind( mPermissionedActionDelegate.requestLocationPermission()
            .flatMap( success -> {
                if ( success )
                {
                    getViewLayer().displayWaitingForGpsText();
                    return GeoLocationUtil.requestLocation().map( location -> pharmacy.setDistanceFromUsersLocation(
                        GeoLocationUtil.calculateDistanceInMiles( ModelExtensionsKt.getLocation( pharmacy ), location ) ) );
                }
                return Observable.just( pharmacy );
            } )
            .subscribe( getViewLayer()::showPharmacyInfo, getViewLayer()::showErrorDialogAndReportCrash
            ) );
    }

    private void startSubscriptionAddButton()
    {
        bind( getViewLayer().getSetPharmacyButtonObservable()
            .subscribe( mdlReady -> getLaunchDelegate().startActivityChangePharmacy(
                mdlReady ), getViewLayer()::showErrorDialogAndReportCrash ) );
    }

}
