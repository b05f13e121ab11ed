/*
 * A mediator base whose only addition is its menu. It passes every dependency unchanged to the
 * shared mediator constructor and answers the menu-resource query with the debug overflow menu.
 * Its subclasses therefore get that menu without overriding the query themselves.
 */
package com.raldafen.mdlcore.mdlrodeo;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.mdlcore.rx.java.RxSubscriptionManager;
import com.raldafen.mdlcore.tracker.analytics.AnalyticsEventTracker;

import javax.annotation.Nonnull;

public abstract class MdlRodeoDebugMediator<L extends MdlRodeoLaunchDelegate,
                                            V extends FwfRodeoView,
                                            C extends MdlRodeoController>
    extends MdlRodeoMediator<L, V, C>
{
    //region //Construction
    public MdlRodeoDebugMediator(@Nonnull L pLaunchDelegate,
                                 @Nonnull V viewLayer,
                                 @Nonnull C controller,
                                 @Nonnull RxSubscriptionManager rxSubscriptionManager,
                                 @Nonnull AnalyticsEventTracker pAnalyticsEventTracker)
    {
        // There is no extra state, so construction matches the base mediator exactly.
        super(pLaunchDelegate, viewLayer, controller, rxSubscriptionManager, pAnalyticsEventTracker);
    }
    //endregion


    @Override
    protected Integer getMenuResourceId() {
        // The value is the debug overflow menu layout from this library's resources.
        return R.menu.mdl__debug__overflow_menu;
    }
}
