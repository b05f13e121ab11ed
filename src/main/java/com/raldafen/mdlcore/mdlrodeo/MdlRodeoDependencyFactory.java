/*
 * A Dagger module base that wires application-wide objects into each rodeo screen's graph. The
 * outer class only holds the nested Module and Component types; constructing it throws. Module
 * passes the application from MdlApplicationSupport, together with the activity, to the generic
 * rodeo module. Its @Provides methods mostly return objects held by MdlApplicationSupport, plus
 * the activity's Intent and a deep-link event parsed from it. It also fills in two hooks: building
 * the launch delegate and binding views.
 */
package com.raldafen.mdlcore.mdlrodeo;

import android.app.Activity;
import android.content.Intent;

import butterknife.ButterKnife;

import com.raldafen.mdlcore.application.MdlApplicationConstantsDependencyFactory;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.service.firebase.FirebaseService;
import com.raldafen.mdlcore.application.service.firebase.messaging.MdlDeepLinkEvent;
import com.raldafen.mdlcore.center.authentication.AuthenticationCenter;
import com.raldafen.mdlcore.center.preference.MdlApplicationPreferenceCenter;
import com.raldafen.mdlcore.center.registration.RegistrationCenter;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoActivity;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoController;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoEventDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoLaunchDelegate;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoMediator;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.mdlcore.rx.android.bus.AndroidRxBus;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import dagger.Provides;

import io.reactivex.functions.Consumer;

import javax.annotation.Nonnull;

public class MdlRodeoDependencyFactory {
    public MdlRodeoDependencyFactory() {
        // This throws on every construction, so the outer type is usable only as a holder for its
        // nested types.
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    /**
     * Including the constants module pulls its bindings into any graph built with this module.
     */
    @dagger.Module(
        includes = MdlApplicationConstantsDependencyFactory.Module.class)
    public static abstract class Module<A extends FwfRodeoActivity<?>,
                                        L extends FwfRodeoLaunchDelegate,
                                        D extends FwfRodeoEventDelegate<M>,
                                        V extends FwfRodeoView<A>,
                                        M extends FwfRodeoMediator<L, V, C>,
                                        C extends FwfRodeoController>
        extends RodeoDependencyFactory.Module<A, L, D, V, M, C>
    {

        //region //Construction
        public Module(@Nonnull A activity) {
            // The application comes from the static support accessor rather than from the
            // activity. The base module receives both the application and this screen's activity.
            super(MdlApplicationSupport.getApplication(), activity);
        }
        //endregion


        //region //Retrieval
        @Provides
        public AuthenticationCenter provideAuthenticationCenter() {
            return MdlApplicationSupport.getAuthenticationCenter();
        }


        @Provides
        public FirebaseService provideFirebaseService() {
            return MdlApplicationSupport.getFirebaseService();
        }


        @Provides
        public MdlApplicationPreferenceCenter provideMdlApplicationPreferenceCenter() {
            return MdlApplicationSupport.getApplicationPreferenceCenter();
        }


        @Provides
        public RegistrationCenter provideRegistrationCenter() {
            return MdlApplicationSupport.getRegistrationCenter();
        }


        @Provides
        public Intent provideIntent(A activity) {
            // The Intent is read from the activity each time this binding is requested. The
            // deep-link provider below depends on this binding.
            return activity.getIntent();
        }


        @Provides
        public AndroidRxBus provideAndroidRxBus() {
            return MdlApplicationSupport.getAndroidRxBus();
        }


        @Override //RodeoDependencyFactory.Module
        protected L buildLaunchDelegate(Activity activity) {
            // The cast is unchecked. It only holds when L is MdlRodeoLaunchDelegate or a supertype
            // of it; otherwise the mismatch surfaces where the delegate is used as L. The second
            // constructor argument is always null here.
            return (L) new MdlRodeoLaunchDelegate(activity, null);
        }


        @Override //RodeoDependencyFactory.Module
        protected Consumer<RodeoView<A>> buildViewBindingAction(Activity activity) {
            // This returns a deferred action. ButterKnife binds the view's annotated members
            // against the activity only when the consumer is invoked.
            return (rodeoView) -> ButterKnife.bind(rodeoView, activity);
        }

        @Provides
        public AnalyticsEventTracker provideAnalyticsEventTracker() {
            return MdlApplicationSupport.getAnalyticsEventTracker();
        }

        @Provides
        public MdlDeepLinkEvent providePushNotificationParameters(Intent intent){
            // The event is parsed from the Intent supplied by provideIntent, so this binding
            // follows whatever that activity's getIntent returns.
            return MdlDeepLinkEvent.fromIntent(intent);
        }

        //endregion
    }




    //region //Rodeo Injection Support
    @SuppressWarnings("unused")
    public interface Component<T> extends RodeoDependencyFactory.Component<T> {

    }
    //endregion
}
