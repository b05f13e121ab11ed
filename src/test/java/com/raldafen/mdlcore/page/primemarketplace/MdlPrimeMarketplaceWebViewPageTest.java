/*
 * The test signs in, launches the Prime marketplace page and reads, through the Robolectric
 * shadow, the last URL its web view was asked to load.
 */
package com.raldafen.mdlcore.page.primemarketplace;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Prime marketplace page opens the server's signed-in "prime" web view for the patient.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlPrimeMarketplaceWebViewPageTest {

    @Test
    public void loadsThePrimeWebViewForThePatient() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity prime = host.launch(MdlApplicationSupport.getIntentFactory().primeMarketplace(home));

            WebView webView = prime.findViewById(R.id.fwf__web_view);
            // The shadow records the loadUrl call, and getLastLoadedUrl returns null when nothing
            // was loaded.
            String url = shadowOf(webView).getLastLoadedUrl();
            // The URL must start at the host's web-view endpoint and carry both query parameters.
            // The null check runs first, so startsWith is never called on null, and String.valueOf
            // prints the message as "null" in that case.
            assertTrue(String.valueOf(url), url != null && url.startsWith(host.baseUrl() + "api/v1/webviews/new")
                    && url.contains("patient_id=1001") && url.contains("webview_name=prime"));
        }
    }
}
