package com.raldafen.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.ApiServer;

import com.google.gson.JsonObject;
import com.raldafen.mdlcore.application.MdlApplicationSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part for tests and the start command, under Robolectric: runs the API stand-in on
 * 127.0.0.1, stores the API environment setting the app reads ("MdlSharedPreferences",
 * "API_ENVIRONMENT_PRODUCTION"), launches an activity and, like the system, starts each activity the
 * app asks for.
 */
public final class AppHost implements AutoCloseable {

    public static final String PATIENT_USERNAME = "patient@example.com";
    public static final String PATIENT_PASSWORD = "Password1!";

    private static final String LAUNCH_ACTIVITY = "com.raldafen.mdlcore.activity.launch.MdlLaunchActivity";

    private final ApiServer mApiServer;
    private final List<ActivityController<? extends Activity>> mControllers = new ArrayList<>();

    private AppHost(ApiServer apiServer) {
        mApiServer = apiServer;
    }

    /** Starts the API stand-in on a free port and points the app's stored setting at it. */
    public static AppHost start() {
        DeviceKeyStore.install();
        AppHost host = new AppHost(ApiServer.start(0));
        // Lets the app start its remote config fetch before the setting is stored. Having found no
        // setting, the app's start may still store the remote config's environment afterwards, in the
        // background: the same environment as the one below.
        MdlApplicationSupport.getFirebaseService();
        idle();
        host.writeApiEnvironmentSetting();
        return host;
    }

    public String baseUrl() {
        return mApiServer.baseUrl();
    }

    /** Stops the API stand-in, as when the phone goes offline. */
    public void stopApiServer() {
        mApiServer.stop();
    }

    public Application application() {
        return RuntimeEnvironment.getApplication();
    }

    public void writeApiEnvironmentSetting() {
        JsonObject environment = new JsonObject();
        environment.addProperty("name", "local");
        environment.addProperty("base_url", baseUrl());
        environment.addProperty("app_name", "RALDAFEN");
        environment.addProperty("remote_user_id", "local");
        environment.addProperty("api_username", "local-api");
        environment.addProperty("api_password", "local-secret");
        environment.addProperty("hosted_pci_server_id", "local");
        environment.addProperty("patients_portal_url", baseUrl());
        environment.addProperty("webview_registration_url", baseUrl() + "registration");
        // Its test account, which the debug menu's API environment screen signs in to tell it online: the seeded patient.
        environment.addProperty("test_email", PATIENT_USERNAME);
        environment.addProperty("test_password", PATIENT_PASSWORD);
        environment.addProperty("status", "UNKNOWN");
        // The remote config's environment entries, which the app reads after each fetch.
        for (String group : new String[] {"production", "development"}) {
            System.setProperty("firebase.remoteconfig.default_environment__" + group, "apienv_" + group + "__local");
            System.setProperty("firebase.remoteconfig.apienv_" + group + "__local", environment.toString());
        }
        // The card tokenization service's setting: its stand-in answers beside the API's.
        System.setProperty("hostedpci.base_url", baseUrl() + "hostedpci/");
        application().getSharedPreferences("MdlSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("API_ENVIRONMENT_PRODUCTION", environment.toString())
                .commit();
        // The app built its API clients at start, before the setting existed: like signing out, the
        // app's own reset builds them again from it.
        MdlApplicationSupport.reset();
        idle();
    }

    /** Launches the app's launcher activity and follows the screens it starts. */
    public Activity launchApp() {
        return launch(new Intent().setClassName(application(), LAUNCH_ACTIVITY));
    }

    /** Creates and shows the activity the intent names, then follows the screens it starts. */
    public Activity launch(Intent intent) {
        show(intent);
        return followStartedActivities();
    }

    /**
     * Plays the system's part: waits for background work and posted messages, then starts each
     * activity the app asked for, until none is pending. Returns the activity on top.
     */
    public Activity followStartedActivities() {
        for (int round = 0; round < 20; round++) {
            settle();
            // Lets short delays the screens post (a splash screen's pause) run out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            settle();
            Intent next = shadowOf(application()).getNextStartedActivity();
            if (next == null) {
                break;
            }
            // An intent for another app (browser, dialer) is the system's to handle.
            if (next.getComponent() != null) {
                show(next);
            }
        }
        return currentActivity();
    }

    /** The started activity on top that is still running (not finished). */
    public Activity currentActivity() {
        for (int i = mControllers.size() - 1; i >= 0; i--) {
            Activity activity = mControllers.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /** Visible texts of the activity's window, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Runs posted messages and gives background requests (Rx io threads, the server) time to answer. */
    public static void settle() {
        for (int i = 0; i < 60; i++) {
            idle();
            if (i >= 4 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        idle();
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    public void close() {
        for (int i = mControllers.size() - 1; i >= 0; i--) {
            Activity activity = mControllers.get(i).get();
            if (!activity.isDestroyed()) {
                mControllers.get(i).pause().stop().destroy();
            }
        }
        mApiServer.stop();
    }

    @SuppressWarnings("unchecked")
    private void show(Intent intent) {
        try {
            Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent);
            mControllers.add(controller);
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No activity class for " + intent, e);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
