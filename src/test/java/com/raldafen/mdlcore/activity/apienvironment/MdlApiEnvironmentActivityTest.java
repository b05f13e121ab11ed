package com.raldafen.mdlcore.activity.apienvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import apiserver.ApiServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.signin.MdlSignInActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.mdlcore.model.apienvironment.MdlApiEnvironmentStatus;
import com.raldafen.models.model.apienvironment.MdlApiEnvironment;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * The developer debug menu, opened with its PIN, leads to the API environment screen, which
 * shows the active environment: its name and base URL; after saving another one the app goes on from
 * the sign-in screen, whose sign-in reaches the chosen server and keeps it as the active one. Each
 * environment's status icon tells whether its test account can sign in there.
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
    public void signInAfterSavingAnotherEnvironmentReachesIt() throws Exception {
        ApiServer chosen = ApiServer.start(0);
        try (AppHost host = AppHost.start()) {
            // A second environment in remote config: the local one's settings on a second stand-in.
            JsonObject chosenEnvironment = JsonParser.parseString(System.getProperty("firebase.remoteconfig.apienv_production__local")).getAsJsonObject();
            chosenEnvironment.addProperty("name", "chosen");
            chosenEnvironment.addProperty("base_url", chosen.baseUrl());
            System.setProperty("firebase.remoteconfig.apienv_qa__chosen", chosenEnvironment.toString());

            Activity environment = AppDriver.openFromDebugMenu(host, R.string.debug_menu__api_environment);
            FwfSpinnerWidget<MdlApiEnvironment> spinner = environment.findViewById(R.id.spinner_environments);
            for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
                if ("chosen".equals(((MdlApiEnvironment) spinner.getAdapter().getItem(i)).getName().orNull())) {
                    spinner.setSelection(i);
                }
            }
            AppHost.settle();
            AppDriver.tapFab(environment);
            List<String> texts = AppHost.visibleTexts(environment);
            assertTrue(texts.toString(), texts.contains(environment.getString(R.string.message__api_environment_updated)));

            // The app goes on from the sign-in screen; signing in there opens a session on the chosen server.
            Activity signIn = host.followStartedActivities();
            assertTrue(String.valueOf(signIn), signIn instanceof MdlSignInActivity);
            AppDriver.signIn(host, signIn, AppHost.PATIENT_USERNAME, AppHost.PATIENT_PASSWORD);
            HttpURLConnection connection = (HttpURLConnection) new URL(chosen.baseUrl() + "api/v2/patients/1001").openConnection();
            connection.setRequestProperty("Authorization", "Bearer " + MdlApplicationSupport.getSessionCenter().getActiveSession()
                    .getAuthenticationTokenProvider().getToken().blockingGet());
            assertEquals(200, connection.getResponseCode());
            assertTrue(host.application().getSharedPreferences("MdlSharedPreferences", Context.MODE_PRIVATE)
                    .getString("API_ENVIRONMENT_PRODUCTION", "").contains(chosen.baseUrl()));
        } finally {
            chosen.stop();
        }
    }

    @Test
    public void aLiveEnvironmentReadsOnlineAndAStoppedOneOffline() {
        ApiServer stopped = ApiServer.start(0);
        stopped.stop();
        try (AppHost host = AppHost.start()) {
            // The local environment's test account is the seeded patient (AppHost names it); a second environment's server is stopped.
            JsonObject local = JsonParser.parseString(System.getProperty("firebase.remoteconfig.apienv_production__local")).getAsJsonObject();
            local.addProperty("name", "stopped");
            local.addProperty("base_url", stopped.baseUrl());
            System.setProperty("firebase.remoteconfig.apienv_qa__stopped", local.toString());

            Activity environment = AppDriver.openFromDebugMenu(host, R.string.debug_menu__api_environment);
            FwfSpinnerWidget<MdlApiEnvironment> spinner = environment.findViewById(R.id.spinner_environments);
            int unknown = MdlApiEnvironmentStatus.UNKNOWN.getIconId();
            for (int i = 0; i < 100 && (statusIcon(row(spinner, "local")) == unknown || statusIcon(row(spinner, "stopped")) == unknown); i++) {
                AppHost.settle();
            }
            // The selected environment, the active live one, shows the online icon; the stopped one's row in the list the offline icon.
            TextView selected = spinner.findViewById(R.id.text_view_environment_name);
            assertEquals("local", selected.getText().toString());
            assertEquals(MdlApiEnvironmentStatus.ONLINE.getIconId(), statusIcon(selected));
            assertEquals(MdlApiEnvironmentStatus.OFFLINE.getIconId(), statusIcon(row(spinner, "stopped")));
        }
    }

    /** The environment's row in the spinner's open list. */
    private static TextView row(FwfSpinnerWidget<MdlApiEnvironment> spinner, String name) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            TextView row = (TextView) spinner.getAdapter().getDropDownView(i, null, spinner);
            if (name.equals(row.getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no environment " + name);
    }

    /** The resource of the status icon drawn at the end of an environment's name. */
    private static int statusIcon(TextView name) {
        return shadowOf(name.getCompoundDrawables()[2]).getCreatedFromResId();
    }
}
