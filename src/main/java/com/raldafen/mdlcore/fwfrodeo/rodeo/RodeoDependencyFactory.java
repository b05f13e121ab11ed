package com.raldafen.mdlcore.fwfrodeo.rodeo;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.contentresolver.CalendarResolver;
import com.raldafen.mdlcore.contentresolver.CalendarResolverImpl;
import com.raldafen.mdlcore.rx.java.RxPermissionManager;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.util.CalendarEventHandler;

import dagger.Provides;

import io.reactivex.functions.Consumer;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;
import javax.inject.Singleton;

/**
 * Only a holder for the generic Dagger module and component types every Rodeo screen builds on.
 */
public class RodeoDependencyFactory {

    public RodeoDependencyFactory() {
        throw new IllegalAccessError(getClass().getSimpleName() + " is not intended to be instantiated.");
    }

    /**
     * Qualifies the layout resource id of a screen's view layer.
     */
    @Qualifier
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    public @interface LayoutResourceId {
    }

    /**
     * The component every screen's Dagger component extends.
     *
     * @param <T> the injected activity or page type.
     */
    public interface Component<T> {
        void inject(T target);

        @LayoutResourceId
        Integer provideLayoutResourceId();
    }

    /**
     * The module every screen's module extends.
     *
     * @param <A> the activity type.
     * @param <L> the launch delegate type.
     * @param <D> the event delegate type.
     * @param <V> the view type.
     * @param <M> the mediator type.
     * @param <C> the controller type.
     */
    @dagger.Module
    public static abstract class Module<A extends RodeoActivity<?>,
                                        L extends RodeoLaunchDelegate,
                                        D extends RodeoEventDelegate<M>,
                                        V extends RodeoView<A>,
                                        M extends RodeoMediator<L, V, C>,
                                        C extends RodeoController> {

        private final Application mApplication;
        private final A mActivity;

        public Module(Application application, A activity) {
            mApplication = application;
            mActivity = activity;
        }

        protected abstract L buildLaunchDelegate(Activity activity);

        protected abstract Consumer<RodeoView<A>> buildViewBindingAction(Activity activity);

        @Provides
        public Activity provideActivity() {
            return mActivity;
        }

        @Provides
        public A provideRodeoActivity() {
            return mActivity;
        }

        @Provides
        public Application provideApplication() {
            return mApplication;
        }

        @Provides
        @Singleton
        public L provideLaunchDelegate(Activity activity) {
            return buildLaunchDelegate(activity);
        }

        @Provides
        @LayoutResourceId
        public Integer provideLayoutResourceId(V view) {
            return view.getLayoutResource();
        }

        @Provides
        public DisplayMetrics provideDisplayMetrics() {
            // Filled by the activity from the window's display before use.
            return new DisplayMetrics();
        }

        @Provides
        public RxSubscriptionManager provideRxSubscriptionManager() {
            return new RxSubscriptionManager();
        }

        @Provides
        public RxPermissionManager provideRxPermissionManager() {
            // One manager for the whole application, so pending permission requests are shared.
            return MdlApplicationSupport.getRxPermissionManager();
        }

        @Provides
        public Consumer<RodeoView<A>> provideViewBindingAction(Activity activity) {
            return buildViewBindingAction(activity);
        }

        @Provides
        public RodeoView<A> provideView(V view) {
            return view;
        }

        @Provides
        public RodeoPermissionedActionDelegate providePermissionedActionDelegate(A rodeoActivity, L rodeoLaunchDelegate, RxPermissionManager rxPermissionManager) {
            return new RodeoPermissionedActionDelegate(rodeoActivity, rodeoLaunchDelegate, rxPermissionManager);
        }

        @Provides
        public CalendarResolver provideCalendarResolver() {
            return new CalendarResolverImpl(mApplication);
        }

        @Provides
        public CalendarEventHandler provideCalendarEventHandler(CalendarResolver calendarResolver) {
            return new CalendarEventHandler(calendarResolver);
        }
    }
}
