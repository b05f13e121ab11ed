/*
 * Checks the web-view registration screen: the right page loads, and the page's success call is
 * honoured only from the same origin. openRegistration launches the screen from the tour and
 * returns its web view. pageReportsSuccess imitates the page by first reporting a page start
 * through the web view client and then calling the JavaScript bridge registered as "Android". The
 * assertions then look at the dialog shown and the activity started.
 */
package com.raldafen.mdlcore.activity.registrationwebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

/**
 * Registration in a web view: the environment's registration page is loaded; the page's
 * success call shows the success dialog and opens sign-in with the new username; the same call
 * from a page of another origin is ignored.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlRegistrationActivityTest {

    @Test
    public void registrationPageSuccessOpensSignInWithTheUsername() throws Exception {
        try (AppHost host = AppHost.start()) {
            // The expected page is the host's base URL with "registration" appended.
            String url = host.baseUrl() + "registration";
            WebView webView = openRegistration(host);
            assertEquals(url, shadowOf(webView).getLastLoadedUrl());

            // The fragment keeps the page on the same origin as the loaded URL, so the bridge
            // should accept the call.
            pageReportsSuccess(webView, url + "#/step-4", "casey.new");
            // The cast assumes the latest dialog is the success AlertDialog.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(AppDriver.dialogTexts().contains(webView.getContext().getString(R.string.registration__success_message)));
            // Tapping the positive button is what starts sign-in.
            AppDriver.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));

            // getNextStartedActivity takes the next recorded intent from the application's queue.
            Intent signIn = shadowOf(host.application()).getNextStartedActivity();
            // The class name is compared as a string.
            assertEquals("com.raldafen.mdlcore.activity.signin.MdlSignInActivity", signIn.getComponent().getClassName());
            assertEquals("casey.new", signIn.getStringExtra("USERNAME"));
        }
    }

    @Test
    public void successFromAnotherOriginIsIgnored() throws Exception {
        try (AppHost host = AppHost.start()) {
            WebView webView = openRegistration(host);

            // A page on another host makes the same call with the same username.
            pageReportsSuccess(webView, "https://elsewhere.example/register", "casey.new");
            assertFalse(AppDriver.dialogTexts().contains(webView.getContext().getString(R.string.registration__success_message)));
            // Null means no activity start was recorded after the call.
            assertNull(shadowOf(host.application()).getNextStartedActivity());
        }
    }

    private static WebView openRegistration(AppHost host) {
        Activity tour = host.launchApp();
        Activity registration = host.launch(MdlApplicationSupport.getIntentFactory().registrationWebView(tour));
        assertTrue(String.valueOf(registration), registration instanceof MdlRegistrationActivity);
        // The returned view must be a WebView, since the caller assigns it to one.
        return registration.findViewById(R.id.mdl_registration_webview);
    }

    /** What the web view does for the page: starts loading it, then the page calls window.Android. */
    private static void pageReportsSuccess(WebView webView, String pageUrl, String username) throws Exception {
        // onPageStarted comes first so that the client knows the page URL before the bridge is
        // called.
        ShadowWebView shadow = shadowOf(webView);
        shadow.getWebViewClient().onPageStarted(webView, pageUrl, null);
        Object bridge = shadow.getJavascriptInterface("Android");
        // The method is looked up by name with a single String parameter. setAccessible allows the
        // call even if the bridge class is not public.
        Method success = bridge.getClass().getDeclaredMethod("mobileRegistrationSuccess", String.class);
        success.setAccessible(true);
        success.invoke(bridge, username);
        // Settling lets the dialog and any activity start happen before the caller checks them.
        AppHost.settle();
    }
}
