package com.raldafen.mdlcore.fwfrodeo.rodeo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.model.RodeoInjectSessionModel;
import com.raldafen.mdlcore.util.LogUtil;
import com.raldafen.services.exception.model.NoSessionException;

import javax.inject.Inject;

/**
 * Fragment is the View layer that is responsible for inflation and preparation of the View
 * layer UI elements.
 *
 * Restores Page instantiation and RxSubscription lifecycle method implementations
 */

@SuppressWarnings("WeakerAccess")
public abstract class RodeoPage<P extends RodeoPage<?, D>, D extends RodeoEventDelegate<?>> extends Fragment {

    private static final String TAG = RodeoPage.class.getSimpleName();

    // Dependency
    @RodeoDependencyFactory.LayoutResourceId
    Integer mLayoutResourceId;
    /**
     * Primary event delegator {@link RodeoMediator}
     * bound through Dagger 2
     */
    @Inject
    protected D mRodeoEventDelegate;

    /**
     * Built in onAttach only when the hosting RodeoActivity allows injection. It stays null
     * otherwise.
     */
    private RodeoDependencyFactory.Component<P> mDaggerComponent;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Necessary to get the appropriate callbacks from the UI elements to the Rodeo Pages.
        setHasOptionsMenu(true);
    }

    /**
     * Injects this page's dependencies through the Dagger component.
     */
    private void injectDependencies() {
        //noinspection unchecked
        ((RodeoDependencyFactory.Component) mDaggerComponent).inject(this);
    }

    protected abstract RodeoDependencyFactory.Component<P> buildDaggerComponent(final MdlSession session);

    public D getEventDelegate() {return mRodeoEventDelegate;}

    /**
     * Logs the layout resource name and inflates it.
     *
     * @param layoutInflater the system layout inflater
     * @param viewGroup the view group
     * @param savedInstanceState the saved instance state
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
            Bundle savedInstanceState) {
        // Requires onAttach to have set mLayoutResourceId from the component. The resource entry
        // name is used only for this log line.
        if (mLayoutResourceId == null) {
            return null;
        }
        LogUtil.d(TAG, "onCreateView " + getResources().getResourceEntryName(mLayoutResourceId));
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(mLayoutResourceId, viewGroup, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView has inflated the layout, so the view layer can configure its
        // inflated elements.
        if (mRodeoEventDelegate != null) {
            mRodeoEventDelegate.onPostInflateView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Subscriptions start on every resume and stop on every pause, so they live only while the
        // page is resumed. Visibility is reported after they start.
        if (mRodeoEventDelegate != null) {
            mRodeoEventDelegate.startSubscriptions();
            mRodeoEventDelegate.onVisibilityStateChanged(getUserVisibleHint());
        }
    }

    @Override
    public void onPause() {
        // Stopped before calling super, mirroring onResume, which starts them after super.
        if (mRodeoEventDelegate != null) {
            mRodeoEventDelegate.stopSubscriptions();
        }

        super.onPause();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (mRodeoEventDelegate != null) {
            mRodeoEventDelegate.onCreateOptionsMenu(inflater, menu);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Always false and final, so item selections are never consumed here and subclasses cannot
        // change that.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK passes the request code and data on. RESULT_FIRST_USER has its own
        // callback, and any other code, including RESULT_CANCELED, is reported as a cancel.
        if (resultCode == Activity.RESULT_OK) {
            mRodeoEventDelegate.onActivityResultOk(requestCode, data);
        } else if(resultCode == Activity.RESULT_FIRST_USER) {
            mRodeoEventDelegate.onActivityResultFirstUser();
        } else {
            mRodeoEventDelegate.onActivityResultCancel();
        }
    }

    /**
     * Injection workflow that picks up session information in the Wizard and Rodeo patterns.
     * Locks in dependencies before the view is instantiated.
     *
     * @param context the generic context
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The hosting Rodeo activity supplies the session needed to build the
        // dependency injection component.
        if (context instanceof RodeoActivity) {
            // Raw type because the page does not know the activity's type argument.
            RodeoActivity rodeoActivity = ((RodeoActivity) context);
            final RodeoInjectSessionModel rodeoInjectSessionModel = rodeoActivity.onPreInjection();

            // When injection is refused, the page logs a NoSessionException against the session
            // map and finishes the activity. mDaggerComponent, mLayoutResourceId and the delegate
            // then stay unset.
            if (rodeoInjectSessionModel.isOkToInject()) {
                // Builds the component, takes the layout resource from it and injects the page.
                mDaggerComponent = buildDaggerComponent(rodeoInjectSessionModel.getSession());
                // The layout ID must be taken from the component here, before onCreateView
                // inflates it.
                mLayoutResourceId = mDaggerComponent.provideLayoutResourceId();
                injectDependencies();
            } else {
                MdlApplicationSupport.getSessionCenter().logErrorWithSessionMap(RodeoPage.class.getSimpleName(), new NoSessionException());
                rodeoActivity.finish();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Hides the keyboard while the view still exists, before super tears it down.
        FwfGuiHelper.hideSoftKeyboard(getActivity());
        super.onDestroyView();
    }

    public final boolean handleNavigationEvent(@NonNull final RodeoNavigationEvent navigationEvent) {
        // Unlike the wizard callbacks, this has no null check, so it may be called only after
        // injection has succeeded.
        return mRodeoEventDelegate.handleNavigationEvent(navigationEvent);
    }

    /*
     * Wizard callbacks; they do nothing until the event delegate has been injected.
     */
    public void onWizardPageVisible() {
        if (mRodeoEventDelegate != null) {
            // Reports the page as visible regardless of getUserVisibleHint(), unlike onResume.
            mRodeoEventDelegate.onVisibilityStateChanged(true);
        }
    }

    public void onWizardBackwardStep() {
        if (mRodeoEventDelegate != null) {
            mRodeoEventDelegate.onBackwardStep();
        }
    }

    public void onWizardForwardStep() {
        if (mRodeoEventDelegate != null) {
            mRodeoEventDelegate.onForwardStep();
        }
    }

    public boolean dismissSoftKeyboardOnEntry() {
        return true;
    }

    public boolean eagerSoftKeyboardInit() {
        return false;
    }
}
