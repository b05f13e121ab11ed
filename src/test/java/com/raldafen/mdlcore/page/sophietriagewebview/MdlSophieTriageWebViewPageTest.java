/*
 * The test signs in and launches the provider-types page with a Medical Visit payload for
 * California whose provider type is cleared. It chooses Medical Visit and continues, which opens
 * the triage screen. It then finds that screen's web view and takes the object registered on it
 * under the name Android. It calls that object's goToFindAProvider by reflection with a JSON
 * result, as the page's script would, and expects the find-provider wizard next.
 */
package com.raldafen.mdlcore.page.sophietriagewebview;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.BookingHost;
import com.raldafen.mdlcore.activity.findprovider.MdlFindProviderActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Symptom triage: a medical visit in a state where the patient's plan triages goes through the
 * triage web page; when the page hands over its result, the visit wizard opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlSophieTriageWebViewPageTest {

    @Test
    public void triageResultOpensTheVisitWizard() throws Exception {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity types = host.launch(MdlApplicationSupport.getIntentFactory()
                    .providerTypes(home, BookingHost.payload("Medical Visit", FwfState.CA).toBuilder().providerType(null).build()));
            BookingHost.tapText(types, "Medical Visit");
            AppDriver.tapFab(types);
            Activity triage = host.followStartedActivities();
            // The web view is searched for in the view tree; find returns null when the screen has
            // none, and the next assertion reports that.
            WebView webView = find(triage.getWindow().getDecorView());
            assertTrue("no triage web page on " + triage, webView != null);

            // What the triage page calls on its bridge when the patient finishes.
            Object bridge = shadowOf(webView).getJavascriptInterface("Android");
            // The Robolectric shadow keeps each JavaScript interface by its registered name. The
            // method is invoked by reflection because the bridge's class is not named here. The
            // JSON carries a concept id, a chief complaint and a session id.
            bridge.getClass().getMethod("goToFindAProvider", String.class).invoke(bridge,
                    "{\"concept_id\":101,\"chief_complaint\":\"Sore throat\",\"session_id\":\"s-1\"}");
            Activity wizard = host.followStartedActivities();

            assertTrue("got " + wizard, wizard instanceof MdlFindProviderActivity);
        }
    }

    /**
     * A depth-first search in child order returns the first WebView found, or null when the tree
     * holds none.
     */
    private static WebView find(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
