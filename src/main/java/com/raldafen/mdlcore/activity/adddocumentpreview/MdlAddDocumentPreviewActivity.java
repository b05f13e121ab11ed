/*
 * Screen activity for previewing a document before it is added; it hands dependency injection to
 * the screen's factory along with the current session and reports a fixed analytics screen.
 */
package com.raldafen.mdlcore.activity.adddocumentpreview;

import com.raldafen.mdlcore.application.MdlSession;
import com.raldafen.mdlcore.mdlrodeo.SecureMdlRodeoActivity;
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen;

import javax.annotation.Nonnull;

public class MdlAddDocumentPreviewActivity extends SecureMdlRodeoActivity<MdlAddDocumentPreviewEventDelegate> {
    @Override
    protected String getScreenClassName() {
        // Uses the runtime class, so a subclass reports its own simple name.
        return this.getClass().getSimpleName();
    }

    @Override
    public void injectDependencies(MdlSession session) {
        MdlAddDocumentPreviewDependencyFactory.inject(this, session);
    }

    @Override
    protected @Nonnull
    MdlAnalyticScreen getAnalyticsScreenName() {
        return MdlAnalyticScreen.ADD_DOCUMENT_PREVIEW;
    }
}
