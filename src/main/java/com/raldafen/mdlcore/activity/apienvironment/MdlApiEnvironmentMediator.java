/*
 * Drives the API environment screen with RxJava. On start it shows the active environment and
 * wires the save button, spinner selection and refresh streams from the view. It then loads all
 * environments and subscribes to the active environment again. Every subscription goes to bind so
 * the base mediator manages its lifetime. The controller supplies environment data and status
 * checks, the view layer receives updates and errors, and a successful save moves on to sign-in
 * through the launch delegate.
 */
package com.raldafen.mdlcore.activity.apienvironment;

import com.google.common.base.Optional;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoDebugMediator;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoLaunchDelegate;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MdlApiEnvironmentMediator extends MdlRodeoDebugMediator<MdlRodeoLaunchDelegate, MdlApiEnvironmentView, MdlApiEnvironmentController> {
  @Inject
  public MdlApiEnvironmentMediator(MdlRodeoLaunchDelegate launchDelegate, MdlApiEnvironmentView viewLayer, MdlApiEnvironmentController controller, RxSubscriptionManager subscriptionManager, AnalyticsEventTracker analyticsEventTracker) {
    super(launchDelegate, viewLayer, controller, subscriptionManager, analyticsEventTracker);
  }

  @Override
  protected void startSubscriptionsFunctional() {
    // The selection and refresh streams are subscribed before requestAllApiEnvironments, so they
    // are already listening when entries are added and the active one is set in the spinner at
    // completion.
    initViewCurrentApiEnvironment();

    startSubscriptionSaveButton();

    startSubscriptionApiEnvironmentSelection();

    startSubscriptionRefresh();

    requestAllApiEnvironments();

    startSubscriptionCurrentApiEnvironment();
  }

  /**
   * This screen starts no animation subscriptions.
   */
  @Override
  protected void startSubscriptionsAnimation() {

  }

  private void initViewCurrentApiEnvironment() {
    // Results are moved to the main thread before views are touched. The active-environment marker
    // and the detail panel are both filled from the same value.
    Disposable disposable = getController()
        .getActiveApiEnvironment()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(currentApiEnvironment -> {
              getViewLayer().updateViewsActiveApiEnvironment(currentApiEnvironment);
              getViewLayer().updateViewsApiEnvironmentDetail(currentApiEnvironment);
            },
            this::handleError
        );

    bind(disposable);
  }

  private void startSubscriptionCurrentApiEnvironment() {
    // Makes the same view updates as initViewCurrentApiEnvironment but with no observeOn, so the
    // callbacks run on whatever thread getActiveApiEnvironment emits on.
    Disposable disposable = getController()
        .getActiveApiEnvironment()
        .subscribe(currentApiEnvironment -> {
              getViewLayer().updateViewsActiveApiEnvironment(currentApiEnvironment);
              getViewLayer().updateViewsApiEnvironmentDetail(currentApiEnvironment);
            },
            this::handleError
        );

    bind(disposable);
  }

  private void startSubscriptionSaveButton() {
    // flatMapSingle starts a controller save for each click without waiting for earlier ones, so
    // several saves can be in flight and results arrive in completion order. A failed save goes to
    // handleError and ends this stream.
    Disposable disposable = getViewLayer()
        .getSaveButtonObservable()
        .flatMapSingle(getController()::saveActiveApiEnvironment)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(newEnvironment -> getViewLayer().enableSpinner())
        .subscribe(newEnvironment -> {
              getViewLayer().showApiEnvironmentUpdatedMessage();

              getViewLayer().updateViewsActiveApiEnvironment(newEnvironment);
              // Screens opened before the reset keep the old clients: go on from a fresh sign-in, as sign-out does.
              getLaunchDelegate().startActivitySignIn();
            },
            this::handleError);

    bind(disposable);
  }

  private void startSubscriptionApiEnvironmentSelection() {
    Disposable disposable =
        getViewLayer()
            .getObservableEnvironmentSpinner()
            .subscribe(
                apiEnvironment -> {
                  // A selection shows its details at once, then starts a status check for that
                  // entry, then recomputes whether saving would change the active environment.
                  getViewLayer().updateViewsApiEnvironmentDetail(apiEnvironment);

                  requestApiEnvironmentStatusUpdate(apiEnvironment);

                  updateSaveButtonVisibility(apiEnvironment);
                },
                getViewLayer()::showErrorDialogAndReportCrash
            );

    bind(disposable);
  }

  private void updateSaveButtonVisibility(MdlApiEnvironment apiEnvironment) {
    // Compares the selected base URL with the active one. Example: active base URL "x" with
    // selected "x" gives true and hides the save button, while selected "y", or a selection with
    // no base URL, gives false and shows it. If the active environment has no base URL, the filter
    // drops it and the button is left as it was.
    Disposable disposable = getController()
        .getActiveApiEnvironment()
        .map(MdlApiEnvironment::getBaseUrl)
        .filter(Optional::isPresent)
        .map(Optional::get)
        .map(baseUrl -> apiEnvironment.getBaseUrl().isPresent() && apiEnvironment.getBaseUrl().get().equals(baseUrl))
        .subscribe(isActive -> {
              if (isActive) {
                getViewLayer().hideSaveButton();
              } else {
                getViewLayer().showSaveButton();
              }
            },
            getViewLayer()::showErrorDialogAndReportCrash
        );

    bind(disposable);
  }

  private void startSubscriptionRefresh() {
    // Each refresh gesture reruns the status check for the environment it carries and then hides
    // the refresh indicator; the returned value is not used here. An error is passed to
    // handleError, then to the error dialog, and ends the refresh stream.
    Disposable disposable = getViewLayer()
        .getRefreshObservable()
        .flatMapSingle(this::newObservableApiEnvironmentStatusUpdate)
        .doOnNext(newEnvironment -> getViewLayer().hideRefreshIndicator())
        .doOnError(this::handleError)
        .subscribe(
            newEnvironment -> {},
            getViewLayer()::showErrorDialogAndReportCrash
        );

    bind(disposable);
  }

  private void requestAllApiEnvironments() {
    Disposable disposable =
        getController()
            .requestAllApiEnvironments()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                apiEnvironment -> {
                  // Entries are added one by one as they arrive, each followed by its own status
                  // check, so the list fills before the statuses are known.
                  getViewLayer().addEnvironment(apiEnvironment);

                  requestApiEnvironmentStatusUpdate(apiEnvironment);
                },
                this::handleError,
                () -> getController()
                    .getActiveApiEnvironment()
                    .subscribe(getViewLayer()::setElementToSpinner, getViewLayer()::showErrorDialogAndReportCrash)
            );

    bind(disposable);
  }

  private void requestApiEnvironmentStatusUpdate(MdlApiEnvironment apiEnvironment) {
    Disposable disposable =
        newObservableApiEnvironmentStatusUpdate(apiEnvironment)
            .subscribe(
                newApiEnvironment -> getViewLayer().updateEnvironment(newApiEnvironment),
                this::handleError
            );

    bind(disposable);
  }

  private Single<MdlApiEnvironment> newObservableApiEnvironmentStatusUpdate(MdlApiEnvironment apiEnvironment) {
    // The per-entry check and the refresh stream both use this, and both update views, so results
    // are delivered on the main thread.
    return getController()
        .requestApiEnvironmentStatusUpdate(apiEnvironment)
        .observeOn(AndroidSchedulers.mainThread());
  }

  private void handleError(Throwable error) {
    // Controller errors become an on-screen message, while errors from the view streams go to
    // showErrorDialogAndReportCrash instead.
    getViewLayer().showErrorMessage(error);
  }
}
