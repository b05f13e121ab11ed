/*
 * Wires the video session's event delegate to its mediator by handing the injected
 * VideoSessionMediator straight to MdlRodeoEventDelegate.
 */
package com.raldafen.mdlcore.activity.videosession.vendor.videosession;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoEventDelegate;

import javax.inject.Inject;

class VideoSessionEventDelegate extends MdlRodeoEventDelegate<VideoSessionMediator> {
    @Inject
    public VideoSessionEventDelegate(VideoSessionMediator pMediator) {
        super(pMediator);
    }
}
