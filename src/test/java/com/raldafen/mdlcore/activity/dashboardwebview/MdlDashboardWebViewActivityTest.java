/*
 * Signs in, launches the web dashboard screen and checks what its web view was asked to load: the
 * server's web-view URL with patient_id 1001 and the dashboard view name, sent with a bearer
 * Authorization header.
 */
package com.raldafen.mdlcore.activity.dashboardwebview;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowWebView;

/**
 * The web dashboard loads the server's dashboard web view for the signed-in patient, with the
 * patient's token.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlDashboardWebViewActivityTest {

    @Test
    public void loadsTheWebDashboardWithThePatientsToken() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity dashboard = host.launch(MdlApplicationSupport.getIntentFactory().dashboardWebView(home));

            // Robolectric's web view loads no page, so the shadow's record of the last URL and its
            // extra headers is what the test can check.
            ShadowWebView webView = shadowOf((WebView) dashboard.findViewById(R.id.fwf__web_view));
            assertEquals(host.baseUrl() + "api/v1/webviews/new?patient_id=1001&webview_name=dashboard", webView.getLastLoadedUrl());
            assertTrue(webView.getLastAdditionalHttpHeaders().get("Authorization").startsWith("Bearer "));
        }
    }
}
