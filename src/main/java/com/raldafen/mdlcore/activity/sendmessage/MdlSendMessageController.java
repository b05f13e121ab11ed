/*
 * Controller for the send-message screen; it forwards the request for previous providers to the
 * message center it was given.
 */
package com.raldafen.mdlcore.activity.sendmessage;

import com.raldafen.mdlcore.center.message.MessageCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlPatientMessageContact;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class MdlSendMessageController extends MdlRodeoController {
    private final MessageCenter mMessageCenter;

    @Inject
    public MdlSendMessageController(MessageCenter mMessageCenter) {
        this.mMessageCenter = mMessageCenter;
    }

    /**
     * Package-private; the mediator subscribes to the returned Single, which yields the whole
     * contact list once or signals an error.
     */
    Single<List<MdlPatientMessageContact>> getPreviousProviders() {
        return mMessageCenter.getPreviousProviders();
    }
}
