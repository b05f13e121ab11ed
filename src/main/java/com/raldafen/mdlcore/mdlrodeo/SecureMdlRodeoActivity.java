package com.raldafen.mdlcore.mdlrodeo;

import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.fwfrodeo.fwf.model.RodeoInjectSessionModel;

/**
 * Base activity of the screens that need a signed-in session. Without an active session nothing is
 * injected and the activity closes.
 */
public abstract class SecureMdlRodeoActivity<D extends MdlRodeoEventDelegate> extends MdlRodeoActivity<D> {

    @Override
    public RodeoInjectSessionModel onPreInjection() {
        MdlSession activeSession = MdlApplicationSupport.getSessionCenter().getActiveSession();
        return RodeoInjectSessionModel.newInstance(activeSession != null, activeSession);
    }

    /**
     * Each touch or key on a signed-in screen starts the session timeout again, so only a user who
     * stops using the app is asked to resume the session.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        MdlApplicationSupport.getSessionTimerManager().initialize();
    }
}
