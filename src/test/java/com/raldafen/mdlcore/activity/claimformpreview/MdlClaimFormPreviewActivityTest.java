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

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Downloading a past visit's claim form: the screen opens the server's claim-form web page, which
 * sets its session cookie, and when that page leads to the form the file is fetched with the cookie
 * and handed to the system viewer.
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
            String pageUrl = shadowOf(webView).getLastLoadedUrl();
            assertTrue(pageUrl.startsWith(host.baseUrl() + "api/v1/webviews/new?"));
            // The web view's part (Robolectric's loads no page): it fetches the page with the app's headers, keeps the
            // session cookie the page's answer sets, and follows the page's link to the form.
            HttpURLConnection page = (HttpURLConnection) new URL(pageUrl).openConnection();
            shadowOf(webView).getLastAdditionalHttpHeaders().forEach(page::setRequestProperty);
            String html = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            CookieManager.getInstance().setCookie(pageUrl, page.getHeaderField("Set-Cookie"));
            Matcher link = Pattern.compile("id=\"webview-url\" href=\"([^\"]*)\"").matcher(html);
            assertTrue(html, link.find());
            assertEquals(claimLink, link.group(1).replace("&amp;", "&"));
            shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link.group(1).replace("&amp;", "&"));
            AppHost.settle();

            Intent viewer = shadowOf(host.application()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, viewer.getAction());
            assertEquals("application/pdf", viewer.getType());
            assertTrue(claimForm.isFinishing());
            // The viewer gets the server's claim form.
            try (InputStream form = host.application().getContentResolver().openInputStream(viewer.getData())) {
                assertEquals("%PDF", new String(form.readNBytes(4), StandardCharsets.US_ASCII));
            }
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
