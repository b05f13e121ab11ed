/*
 * Base activity that builds its screen from injected parts and forwards lifecycle, menu, result
 * and navigation callbacks to an injected event delegate. onCreate injects dependencies before
 * super.onCreate, inflates the injected layout and pushes the Intent's page target into the page
 * container fragment. Back, forward and quit requests become navigation events on a subject. The
 * subject is subscribed in onResume and disposed in onPause. Each event is offered in turn to the
 * current container page, the wizard step, the page activity's page and the delegate. An event no
 * handler takes pops the container or finishes the activity.
 */
package com.raldafen.mdlcore.fwfrodeo.rodeo;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.common.base.Preconditions;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.pageactivity.MdlPageActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.application.configuration.MdlPageTarget;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.model.RodeoInjectSessionModel;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoWizardStep;
import com.raldafen.mdlcore.page.container.MdlPageContainerPage;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.services.exception.model.NoSessionException;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

/**
 * Activity class to serve as base for very thin activities (contains almost no logic).
 */
public abstract class RodeoActivity<D extends RodeoEventDelegate> extends AppCompatActivity {

    static {
        // Runs once when the class loads, before any activity instance exists, so layouts inflated
        // by any subclass can resolve vector drawables through AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Filled by the subclass's injectDependencies before super.onCreate.
     */
    @Inject
    D mRodeoEventDelegate;

    /**
     * A value of 0 means onCreate sets no layout; null fails the precondition there.
     */
    @RodeoDependencyFactory.LayoutResourceId
    @Inject
    Integer mLayoutResourceId;

    @Inject
    DisplayMetrics mDisplayMetrics;

    @Inject
    RxSubscriptionManager mRxPermissionsSubscriptionManager;

    private MdlPageContainerPage mPageContainer;

    private FrameLayout mWizardContainer;

    /**
     * Serialized so events may be pushed from any thread. As a PublishSubject it does not replay,
     * so events fired while no subscription exists, between onPause and the next onResume, are
     * dropped.
     */
    private Subject<RodeoNavigationEvent> mOnBackPressedSubject =
            PublishSubject.<RodeoNavigationEvent>create().toSerialized();

    private Disposable mOnBackPressedDisposable;

    public D getEventDelegate() {
        return mRodeoEventDelegate;
    }

    public abstract void injectDependencies(MdlSession pBootstrapSession);

    /**
     * Override this method if parameters are needed from the Intent.
     * <p>
     * Typically used if tunneled parameters are required for dependency injection to work.
     *
     * @return the injection session information.  It may include a pre-loaded session,
     * and/or raw extras from the Intent or Bundle.
     */
    public RodeoInjectSessionModel onPreInjection() {
        // The default allows injection with no preloaded session.
        return RodeoInjectSessionModel.newInstance(true, null);
    }

    @CallSuper
    @Override
    final protected void onCreate(final Bundle savedInstanceState) {
        RodeoInjectSessionModel injectionSessionInfo = onPreInjection();
        if (injectionSessionInfo.isOkToInject()) {

            injectDependencies(injectionSessionInfo.getSession());  // required for super

            super.onCreate(savedInstanceState);

            // Runs right after injection and super.onCreate, before any view exists.
            mRodeoEventDelegate.init();

            onPreInflateView();

            // checkNotNull throws NullPointerException when no layout id was injected.
            int layoutId = Preconditions
                    .checkNotNull(mLayoutResourceId)
                    .intValue();

            if (layoutId != 0) {
                setContentView(layoutId);
            }

            setActivityAnimations();

            // Runs after setContentView so the delegate can reach the inflated views.
            mRodeoEventDelegate.onPostInflateView();

            FwfGuiHelper.disableAutoFill(this);

            // Needs the content view in place, because the page container is looked up by its
            // fragment id in that layout.
            setupPageContainer();

            // Stays null when the layout has no wizard_container, and then the wizard handler
            // reports every event as unhandled.
            mWizardContainer = (FrameLayout) findViewById(R.id.wizard_container);

            restrictFontToScale();
        } else {

            // Without a session the activity is invalid: log the error and close it
            MdlApplicationSupport.getSessionCenter().logErrorWithSessionMap(RodeoActivity.class.getSimpleName(), new NoSessionException());

            // Android throws SuperNotCalledException unless super.onCreate is called, even on this
            // path; null discards saved state for an activity that finishes at once.
            super.onCreate(null);

            finish();
        }
    }

    private void setupPageContainer() {
        mPageContainer =
                (MdlPageContainerPage) getSupportFragmentManager()
                        .findFragmentById(R.id.activity__fragment_container);
        if (mPageContainer != null) {
            // The delegate is handed the container's page-target observable before the first push;
            // push receives null when the Intent has no usable TARGET_ID.
            mRodeoEventDelegate.onSwitchPagesObservableCreated(mPageContainer.getPageTargetObservable());
            mPageContainer.push(getIntentPageTarget());
        }
    }

    private void restrictFontToScale() {
        // Fills the injected DisplayMetrics with the display's values and sets scaledDensity equal
        // to density. For example, density 2.75 gives scaledDensity 2.75 whatever font size the
        // user picked. Copying these into the resources' metrics makes sp sizes render like dp.
        getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);

        Configuration configuration = getResources().getConfiguration();

        configuration.fontScale = 1.0f;

        mDisplayMetrics.scaledDensity = configuration.fontScale * mDisplayMetrics.density;

        getResources().getDisplayMetrics().setTo(mDisplayMetrics);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Disposables bound through bindPermissionDisposable are tied to this start and stop
        // cycle.
        mRxPermissionsSubscriptionManager.start();
    }

    @Override
    protected void onStop() {
        super.onStop();

        mRxPermissionsSubscriptionManager.stop();
    }

    public void bindPermissionDisposable(final Disposable pDisposable) {
        mRxPermissionsSubscriptionManager.bind(pDisposable);
    }

    private void setActivityAnimations() {
        overridePendingTransition(getStartupDisplayAnimation(), getStartupDismissAnimation());
    }

    protected int getStartupDisplayAnimation() {
        return R.anim.slide_in_from_right;
    }

    protected int getStartupDismissAnimation() {
        return R.anim.fade_out_minimal;
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        onPostPostCreate(savedInstanceState);
    }

    protected void onPostPostCreate(final Bundle savedInstanceState) {

    }

    // Use onPreInflateView if you need to do something before setContentView is called in onCreate (above).
    protected void onPreInflateView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The navigation subscription is set up first so events fired later in resume are not
        // lost. Invalidating the menu leads to onPrepareOptionsMenu, which starts the delegate's
        // menu-item subscriptions.
        startSubscriptionNavigationEvents();
        supportInvalidateOptionsMenu();
        mRodeoEventDelegate.startSubscriptions();
    }

    @Override
    final protected void onPause() {
        // Tears down in the reverse order of onResume, and before super.onPause.
        mRodeoEventDelegate.stopSubscriptions();
        stopSubscriptions();
        super.onPause();
    }

    private void stopSubscriptions() {
        stopDisposable(mOnBackPressedDisposable);
    }

    private void stopDisposable(final Disposable pDisposable) {
        if (pDisposable != null) {
            pDisposable.dispose();
        }
    }

    @Override
    final public void onBackPressed() {
        // Final so every back press goes through the navigation-event chain instead of the default
        // finish.
        navigateBack();
    }

    protected int getBackPressedDisplayAnimation() {
        return R.anim.fade_in_partial;
    }

    protected int getBackPressedDismissAnimation() {
        return R.anim.slide_out_to_right;
    }

    final public void navigateBack() {
        fireNavigationEvent(RodeoNavigationEvent.Direction.BACK);
    }

    final public void quitCurrentActivity() {
        fireNavigationEvent(RodeoNavigationEvent.Direction.QUIT_ACTIVITY);
    }

    final public void navigateForward() {
        fireNavigationEvent(RodeoNavigationEvent.Direction.FORWARD);
    }

    private void fireNavigationEvent(final RodeoNavigationEvent.Direction pDirection) {
        RodeoNavigationEvent navigationEvent = RodeoNavigationEvent
                .builder()
                .stackRoot(mPageContainer != null && mPageContainer.isStackRoot())
                .direction(pDirection)
                .build();

        mOnBackPressedSubject.onNext(navigationEvent);
    }

    private void startSubscriptionNavigationEvents() {
        mOnBackPressedDisposable = mOnBackPressedSubject
                .map(event -> {
                    // The || stops at the first handler that returns true, so later handlers never
                    // see an event an earlier one took. An exception from any handler ends this
                    // subscription with only a log entry, until the next onResume subscribes
                    // again.
                    return handleNavigationEventPageContainer(event)
                            || handleNavigationEventWizardPage(event)
                            || handleNavigationEventPageActivity(event)
                            || handleNavigationEvent(event);
                }).subscribe(handledEvent -> {
                    // When no handler took the event, a page container above its root pops.
                    // Otherwise the activity finishes only when no handler took the event.
                    if (!handledEvent && mPageContainer != null && !mPageContainer.isStackRoot()) {
                        mPageContainer.pop();
                    } else if (!handledEvent) {
                        finish();
                    }
                }, error -> {
                    LogUtil.e(this, error.getMessage(), error);
                });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK is -1 and 1 equals Activity.RESULT_FIRST_USER; any other code, including
        // RESULT_CANCELED (0), counts as a cancel.
        if (resultCode == RESULT_OK) {
            mRodeoEventDelegate.onActivityResultOk(requestCode, data);
        } else if (resultCode == 1) {
            mRodeoEventDelegate.onActivityResultFirstUser();
        } else {
            mRodeoEventDelegate.onActivityResultCancel();
        }


    }

    /**
     * Called by Android when the menu is created.
     *
     * @return true if the menu is to be displayed.
     */
    @Override
    final public boolean onCreateOptionsMenu(final Menu pMenu) {
        // When the delegate returns true, super is not called.
        return mRodeoEventDelegate.onCreateOptionsMenu(getMenuInflater(), pMenu) || super.onCreateOptionsMenu(pMenu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        mRodeoEventDelegate.startSubscriptionsMenuItems();
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Called by Android when a menu item is selected.
     *
     * @param pItem the selected menu item
     */
    @Override
    final public boolean onOptionsItemSelected(final MenuItem pItem) {
        // The toolbar home button quits the activity rather than going back one page; any other
        // item returns false without calling super.
        if (pItem.getItemId() == android.R.id.home) {
            quitCurrentActivity();
            return true;
        }
        return false;
    }

    @CallSuper
    @Override
    final public void onNewIntent(final Intent pIntent) {
        super.onNewIntent(pIntent);

        // Must come before the push, since getIntentPageTarget reads TARGET_ID from getIntent().
        setIntent(pIntent);

        // For example, an Intent with FLAG_ACTIVITY_CLEAR_TOP gives a non-zero AND, so no page is
        // pushed; without the flag the new target goes onto the current stack.
        if ((pIntent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0) {
            pushPageTarget();
        }
    }

    private boolean handleNavigationEventPageContainer(final RodeoNavigationEvent pRodeoNavigationEvent) {
        return mPageContainer != null
                && mPageContainer.getCurrentPage() != null
                && mPageContainer.getCurrentPage().handleNavigationEvent(pRodeoNavigationEvent);
    }

    private boolean handleNavigationEventWizardPage(final RodeoNavigationEvent pRodeoNavigationEvent) {
        boolean isWizardHandled = false;

        if (mWizardContainer != null) {
            // Only the fragment in wizard_container is consulted, and it is cast to
            // FwfRodeoWizardStep.
            FwfRodeoWizardStep wizardStep =
                    (FwfRodeoWizardStep) getSupportFragmentManager()
                            .findFragmentById(R.id.wizard_container);

            if (wizardStep != null) {
                isWizardHandled = wizardStep.handleNavigationEvent(pRodeoNavigationEvent);
            }
        }

        return isWizardHandled;
    }

    final public boolean handleNavigationEvent(final RodeoNavigationEvent pRodeoNavigationEvent) {
        return mRodeoEventDelegate.handleNavigationEvent(pRodeoNavigationEvent);
    }

    final public boolean handleNavigationEventPageActivity(final RodeoNavigationEvent pRodeoNavigationEvent) {
        // Applies only when this activity is an MdlPageActivity; the fragment in
        // page_activity_page_container is then asked.
        if (this instanceof MdlPageActivity) {
            RodeoPage rodeoPage =
                    (RodeoPage) getSupportFragmentManager()
                            .findFragmentById(R.id.page_activity_page_container);
            if (null != rodeoPage) {
                return rodeoPage.handleNavigationEvent(pRodeoNavigationEvent);
            }
        }

        return false;
    }

    private void pushPageTarget() {
        if (mPageContainer != null) {
            MdlPageTarget pageTarget = getIntentPageTarget();
            mPageContainer.push(pageTarget);
        }
    }

    @Nullable
    protected MdlPageTarget getIntentPageTarget() {
        // Returns null when there is no Intent or no TARGET_ID extra. It also returns null, after
        // logging, when valueOf rejects the name with IllegalArgumentException.
        String targetIdString = (getIntent() == null) ? null : getIntent().getStringExtra("TARGET_ID");

        MdlPageTarget pageTarget = null;

        try {
            if (targetIdString != null) {
                pageTarget = MdlPageTarget.valueOf(targetIdString);
            }
        } catch (IllegalArgumentException iae) {
            LogUtil.e(this, "Unable to initialize target: " + targetIdString, iae);
        }
        return pageTarget;
    }

}
