package com.raldafen.mdlcore.activity.claimformpreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.models.model.MdlPatientAppointment;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Downloading a past visit's claim form: the screen opens the server's claim-form web page, and
 * when that page leads to the form the file is fetched and handed to the system viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlClaimFormPreviewActivityTest {

    @Test
    public void theClaimFormIsDownloadedAndOpenedInTheViewer() throws Exception {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            installPdfViewer(host);
            MdlPatientAppointment pastVisit = AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession()
                    .getPatientCenter().getAppointmentHistory(1, 10)).get(0);
            String claimLink = pastVisit.getClaimLink().get();
            Activity claimForm = host.launch(MdlApplicationSupport.getIntentFactory().claimFormPreviewActivity(home, claimLink));

            WebView webView = claimForm.findViewById(R.id.fwf__web_view);
            assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(host.baseUrl() + "api/v1/webviews/new?"));
            // The page's session cookie, and its link to the form (Robolectric's web view loads no page).
            CookieManager.getInstance().setCookie(claimLink, "session=local");
            shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, claimLink);
            AppHost.settle();

            Intent viewer = shadowOf(host.application()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, viewer.getAction());
            assertEquals("application/pdf", viewer.getType());
            assertTrue(claimForm.isFinishing());
        }
    }

    /** A PDF viewer app on the device (the screen refuses to download when nothing can open the form). */
    private static void installPdfViewer(AppHost host) throws Exception {
        ComponentName viewer = new ComponentName("org.example.pdfviewer", "org.example.pdfviewer.ViewActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("application/pdf");
        shadowOf(host.application().getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(host.application().getPackageManager()).addIntentFilterForActivity(viewer, filter);
    }
}
