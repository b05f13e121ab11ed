/*
 * Connects the account preferences view and controller once the base mediator starts its
 * functional subscriptions. It sets up three chains: the language button opens a
 * supported-languages dialog and launches device settings on confirmation; a language change
 * reported by the controller opens a confirmation dialog; the about button launches the about
 * activity. Each chain is handed to bind, and each routes errors to the view's
 * showErrorDialogAndReportCrash.
 */
package com.raldafen.mdlcore.page.accountpreferences;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoMediator;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import javax.inject.Inject;

class MdlAccountPreferencesMediator
  extends MdlRodeoMediator<MdlRodeoLaunchDelegate, MdlAccountPreferencesView, MdlAccountPreferencesController> {
  @Inject
  MdlAccountPreferencesMediator(final MdlRodeoLaunchDelegate launchDelegate,
                                final MdlAccountPreferencesView viewLayer,
                                final MdlAccountPreferencesController controller,
                                final RxSubscriptionManager subscriptionManager,
                                final AnalyticsEventTracker analyticsEventTracker) {
    super(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker);
  }

  @Override
  protected void startSubscriptionsFunctional() {
    startSubscriptionSystemLanguageChange();
    startSubscriptionNotifyLanguagePreferenceChange();
    startSubscriptionAboutRaldafen();
  }

  @Override
  protected void startSubscriptionsAnimation() {

  }

  private void startSubscriptionSystemLanguageChange() {
    // flatMapSingle opens one dialog per click, and filter lets through only a true answer. If the
    // user answers false, nothing else happens. Only confirmed answers switch to the main thread
    // before launching settings.
    bind(getViewLayer().getChangePreferredLanguageButtonObservable()
        .flatMapSingle(obj -> getViewLayer().showSupportedLanguagesDialog())
        .filter(aBoolean -> aBoolean)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            aBoolean -> getLaunchDelegate().startActivityDeviceSettings(),
            getViewLayer()::showErrorDialogAndReportCrash)
    );
  }

  private void startSubscriptionNotifyLanguagePreferenceChange() {
    // Moves to the main thread before showing the dialog, which is UI work. The dialog's own
    // answer is discarded through emptyConsumer, and only its errors reach the error dialog.
    bind(getController().getObservableLanguageChangeFromSettings()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            s -> getViewLayer().showConfirmationDialog().subscribe(Functions.emptyConsumer(), getViewLayer()::showErrorDialogAndReportCrash),
            getViewLayer()::showErrorDialogAndReportCrash
        )
    );
  }

  private void startSubscriptionAboutRaldafen() {
    // No observeOn here, so the launch runs on whatever thread the click observable emits on.
    bind(getViewLayer().getAboutRaldafenButtonObservable()
                    .subscribe(
                            obj -> getLaunchDelegate().startActivityAboutRaldafen(),
                            getViewLayer()::showErrorDialogAndReportCrash
                    )
    );
  }
}
