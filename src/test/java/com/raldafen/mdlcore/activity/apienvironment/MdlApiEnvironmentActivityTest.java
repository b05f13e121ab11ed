package com.raldafen.mdlcore.activity.apienvironment;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonObject;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.signin.MdlSignInActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The developer debug menu, opened with its PIN, leads to the API environment screen, which
 * shows the active environment: its name and base URL; saving another one stores it as the active one,
 * and the app's next requests go to it.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlApiEnvironmentActivityTest {

    @Test
    public void debugMenuOpensTheActiveEnvironment() {
        try (AppHost host = AppHost.start()) {
            Activity environment = AppDriver.openFromDebugMenu(host, R.string.debug_menu__api_environment);
            assertTrue(String.valueOf(environment), environment instanceof MdlApiEnvironmentActivity);

            List<String> texts = AppHost.visibleTexts(environment);
            assertTrue(texts.toString(), texts.contains("local"));
            assertTrue(texts.toString(), texts.contains(host.baseUrl()));
        }
    }

    @Test
    public void savingAnotherEnvironmentStoresItAsTheActiveOne() {
        try (AppHost host = AppHost.start()) {
            // A second environment in remote config.
            String otherUrl = "http://127.0.0.1:9/";
            JsonObject otherEnvironment = new JsonObject();
            otherEnvironment.addProperty("name", "other");
            otherEnvironment.addProperty("base_url", otherUrl);
            System.setProperty("firebase.remoteconfig.apienv_qa__other", otherEnvironment.toString());

            Activity environment = AppDriver.openFromDebugMenu(host, R.string.debug_menu__api_environment);
            FwfSpinnerWidget<MdlApiEnvironment> spinner = environment.findViewById(R.id.spinner_environments);
            for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
                if ("other".equals(((MdlApiEnvironment) spinner.getAdapter().getItem(i)).getName().orNull())) {
                    spinner.setSelection(i);
                }
            }
            AppHost.settle();
            AppDriver.tapFab(environment);
            List<String> texts = AppHost.visibleTexts(environment);
            assertTrue(texts.toString(), texts.contains(environment.getString(R.string.message__api_environment_updated)));
            assertTrue(host.application().getSharedPreferences("MdlSharedPreferences", Context.MODE_PRIVATE)
                    .getString("API_ENVIRONMENT_PRODUCTION", "").contains(otherUrl));

            // The app now talks to the other environment, where nothing answers: sign-in fails.
            Activity top = AppDriver.signIn(host);
            assertNull(MdlApplicationSupport.getSessionCenter().getActiveSession());
            assertTrue(String.valueOf(top), top instanceof MdlSignInActivity);
        }
    }
}
