package com.raldafen.mdlcore.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricViewModel;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEditTextWidget;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.time.Duration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Drives the app as a user does: starts it, signs a seeded account in through the sign-in screen, types
 * into the form widgets and taps the screens' controls (one a user can't see, reach or use fails the test, as it stops the user).
 */
public final class AppDriver {

    private AppDriver() {
    }

    /** Starts the app and signs the seed patient in; returns the screen shown after sign-in. */
    public static Activity signIn(AppHost host) {
        return signIn(host, AppHost.PATIENT_USERNAME, AppHost.PATIENT_PASSWORD);
    }

    /** Starts the app and signs the given seeded account in; returns the screen shown after sign-in. */
    public static Activity signIn(AppHost host, String username, String password) {
        return signIn(host, openSignIn(host), username, password);
    }

    /** Signs the given seeded account in on the sign-in screen shown; returns the screen shown after sign-in. */
    public static Activity signIn(AppHost host, Activity signIn, String username, String password) {
        type(signIn, R.id.username_widget, username);
        type(signIn, R.id.password_widget, password);
        tapFab(signIn);
        Activity top = host.followStartedActivities();
        // Sign-in's requests run on background threads; on a busy machine they can outlast many settles.
        long deadline = System.nanoTime() + TimeUnit.MINUTES.toNanos(3);
        while ((top == signIn || MdlApplicationSupport.getSessionCenter().getActiveSession() == null) && System.nanoTime() < deadline) {
            top = host.followStartedActivities();
        }
        return top;
    }

    /** Starts the app and returns the sign-in screen; a first run passes the tour through its sign-in link. */
    public static Activity openSignIn(AppHost host) {
        Activity signIn = host.launchApp();
        View tourSignIn = signIn.findViewById(R.id.fragment__on_boarding_bottom_registered);
        if (tourSignIn != null) {
            tap(tourSignIn);
            signIn = host.followStartedActivities();
        }
        return signIn;
    }

    /** The developer debug menu's PIN, which the tests put in remote config. */
    public static final String DEBUG_MENU_PIN = "2468";

    /** On the sign-in screen, taps the code that asks for a debug PIN, types the PIN and confirms it; returns the PIN dialog. */
    public static AlertDialog enterDebugPin(Activity signIn, String pin) {
        // right, right, right, right, left, right, left
        for (int button : new int[]{R.id.debug_access_button_right, R.id.debug_access_button_right, R.id.debug_access_button_right,
                R.id.debug_access_button_right, R.id.debug_access_button_left, R.id.debug_access_button_right, R.id.debug_access_button_left}) {
            click(signIn.findViewById(button)); // the code's seven taps come within seconds
        }
        AppHost.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!(dialog instanceof AlertDialog) || !dialog.isShowing()) {
            throw new AssertionError("no PIN dialog");
        }
        ((TextInputLayout) dialog.findViewById(R.id.input_layout_pin)).getEditText().setText(pin);
        tap(((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE));
        return (AlertDialog) dialog;
    }

    /** Opens the developer debug menu as a developer does: its PIN, entered on the sign-in screen. */
    public static Activity openDebugMenu(AppHost host) {
        System.setProperty("firebase.remoteconfig.debug_menu_pin__developer", DEBUG_MENU_PIN);
        enterDebugPin(openSignIn(host), DEBUG_MENU_PIN);
        return host.followStartedActivities();
    }

    /** The debug menu's buttons by their text. */
    public static Map<String, View> debugMenuButtons(Activity debugMenu) {
        ViewGroup list = debugMenu.findViewById(R.id.recycler_view_debug_menu);
        Map<String, View> buttons = new LinkedHashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView button = list.getChildAt(i).findViewById(R.id.button_debug_menu);
            if (button != null) {
                buttons.put(button.getText().toString(), button);
            }
        }
        return buttons;
    }

    /** Opens the debug menu, taps its button with the given title and returns the screen it opens. */
    public static Activity openFromDebugMenu(AppHost host, int title) {
        Activity debugMenu = openDebugMenu(host);
        View button = debugMenuButtons(debugMenu).get(debugMenu.getString(title));
        if (button == null) {
            throw new AssertionError("no debug menu button " + debugMenu.getString(title));
        }
        tap(button);
        return host.followStartedActivities();
    }

    /** Starts the intent the app built, as the system would, and returns the screen on top. */
    public static Activity open(AppHost host, Intent intent) {
        return host.launch(intent);
    }

    public static void type(Activity activity, int widgetId, String text) {
        FwfEditTextWidget widget = activity.findViewById(widgetId);
        widget.setText(text);
        AppHost.settle();
    }

    /** Types the start of a name, lets the debounced search answer, then picks the suggestion. */
    public static void pick(Activity activity, int widgetId, String typed, String suggestion) {
        type(activity, widgetId, typed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppHost.settle();
        type(activity, widgetId, suggestion);
    }

    public static void tapFab(Activity activity) {
        tap(activity, R.id.fwf__floating_button);
    }

    /**
     * Plays the fingerprint prompt the screen opened: the user's finger is accepted and the prompt hands back the
     * cipher the app gave it, as a device's prompt does (Robolectric's prompt gives none). Returns the prompt's subtitle.
     */
    public static CharSequence succeedFingerprintPrompt(Activity screen) throws ReflectiveOperationException {
        BiometricViewModel prompt = new ViewModelProvider((FragmentActivity) screen).get(BiometricViewModel.class);
        Method subtitle = BiometricViewModel.class.getDeclaredMethod("getSubtitle");
        Method crypto = BiometricViewModel.class.getDeclaredMethod("getCryptoObject");
        Method succeed = BiometricViewModel.class.getDeclaredMethod("setAuthenticationResult", BiometricPrompt.AuthenticationResult.class);
        Constructor<BiometricPrompt.AuthenticationResult> result = BiometricPrompt.AuthenticationResult.class
                .getDeclaredConstructor(BiometricPrompt.CryptoObject.class, int.class);
        subtitle.setAccessible(true);
        crypto.setAccessible(true);
        succeed.setAccessible(true);
        result.setAccessible(true);
        CharSequence shown = (CharSequence) subtitle.invoke(prompt);
        succeed.invoke(prompt, result.newInstance(crypto.invoke(prompt), BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));
        return shown;
    }

    public static void tap(Activity activity, int viewId) {
        tap(activity.findViewById(viewId));
    }

    /**
     * Taps the control as a user does; one the user can't tap fails the test: disabled, not shown, laid out 0 px
     * wide or high, or outside the window with no scrolling parent to bring it in.
     */
    public static void tap(View view) {
        click(view);
        AppHost.settle();
    }

    private static void click(View view) {
        String name = name(view);
        if (!view.isEnabled()) {
            throw new AssertionError("the control " + name + " is disabled");
        }
        if (!view.isShown()) {
            throw new AssertionError("the control " + name + " is not shown");
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("the control " + name + " is laid out " + view.getWidth() + "x" + view.getHeight() + " px");
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        if ((at[1] >= window.getHeight() || at[0] >= window.getWidth() || at[1] + view.getHeight() <= 0 || at[0] + view.getWidth() <= 0)
                && !inScrollingView(view)) {
            throw new AssertionError("the control " + name + " is outside the window at " + at[0] + "," + at[1]);
        }
        view.performClick();
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException noResourceId) {
            return view.toString();
        }
    }

    private static boolean inScrollingView(View view) {
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof AbsListView || parent instanceof RecyclerView) {
                return true;
            }
        }
        return false;
    }

    /** Waits (running the main looper) for the app's own request to answer, and returns its value. */
    public static <T> T await(io.reactivex.Single<T> request) {
        final java.util.concurrent.atomic.AtomicReference<T> value = new java.util.concurrent.atomic.AtomicReference<>();
        final java.util.concurrent.atomic.AtomicReference<Throwable> error = new java.util.concurrent.atomic.AtomicReference<>();
        request.subscribe(value::set, error::set);
        for (int i = 0; i < 100 && value.get() == null && error.get() == null; i++) {
            AppHost.settle();
        }
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        return value.get();
    }

    /** The texts of the dialog shown last, or an empty list when none is showing. */
    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
