package com.raldafen.mdlcore.activity.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricViewModel;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.view.menu.MenuItemImpl;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.home.MdlHomeActivity;
import com.raldafen.mdlcore.activity.onboarding.MdlOnBoardingActivity;
import com.raldafen.mdlcore.activity.signin.MdlSignInActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

/**
 * The program's start: SkuApplication + MdlLaunchActivity against the API stand-in, through
 * splash and onboarding to sign-in, and signing in (with the password, or with a fingerprint after
 * signing out); the session timeout restarts while the app is used.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    private AppHost mHost;

    @Before
    public void setUp() {
        mHost = AppHost.start();
    }

    @After
    public void tearDown() {
        mHost.close();
    }

    @Test
    public void firstLaunchShowsTheTourThenSignIn() {
        Activity tour = mHost.launchApp();
        assertTrue("first run shows the tour, got " + tour, tour instanceof MdlOnBoardingActivity);

        tour.findViewById(R.id.fragment__on_boarding_bottom_registered).performClick();
        Activity signIn = mHost.followStartedActivities();
        assertTrue("the tour's sign-in link opens sign-in, got " + signIn, signIn instanceof MdlSignInActivity);
    }

    @Test
    public void apiEnvironmentComesFromTheStoredSetting() {
        mHost.launchApp();
        assertEquals(mHost.baseUrl(), MdlApplicationSupport.getActiveApiEnvironment().blockingGet().getBaseUrl().get());
    }

    @Test
    public void signingInWithTheSeededPatientOpensHome() {
        Activity signIn = openSignIn();
        signIn(signIn, AppHost.PATIENT_USERNAME, AppHost.PATIENT_PASSWORD);

        Intent started = nextStartedActivity();
        assertNotNull("sign-in started no screen", started);
        assertEquals("com.raldafen.mdlcore.activity.home.MdlHomeActivity", started.getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordShowsTheSignInError() {
        Activity signIn = openSignIn();
        signIn(signIn, AppHost.PATIENT_USERNAME, "Wrong-password1");

        List<String> texts = AppHost.visibleTexts(signIn);
        assertTrue("no error shown: " + texts, texts.stream().anyMatch(t -> t.contains("incorrect")));
        assertTrue(signIn == mHost.currentActivity());
    }

    @Test
    public void anEmptyUsernameIsRefusedAndNothingIsSent() {
        Activity signIn = openSignIn();
        signIn(signIn, "", AppHost.PATIENT_PASSWORD);

        // The server answers a blank username with "Please enter a valid Username or Email, ...".
        List<String> texts = AppHost.visibleTexts(signIn);
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.toLowerCase().contains("please enter a valid")));
        assertNull(nextStartedActivity());
    }

    @Test
    public void usingTheAppRestartsTheSessionTimeout() {
        Activity home = AppDriver.signIn(mHost);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(4));
        home.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ShadowSystemClock.advanceBy(Duration.ofMinutes(4));

        // Five minutes after the last touch, not after signing in, the session times out.
        assertFalse(MdlApplicationSupport.getSessionTimerManager().isSessionExpired());
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
        assertTrue(MdlApplicationSupport.getSessionTimerManager().isSessionExpired());
    }

    @Test
    public void fingerprintSignInReachesHomeAfterSigningOut() throws Exception {
        android.hardware.biometrics.BiometricManager biometrics = mHost.application().getSystemService(android.hardware.biometrics.BiometricManager.class);
        ((ShadowBiometricManager) Shadow.extract(biometrics)).setCanAuthenticate(true);
        Activity signIn = AppDriver.openSignIn(mHost);
        // A patient with no past visit, whom home asks nothing after sign-in.
        AppDriver.type(signIn, R.id.username_widget, "insured@example.com");
        AppDriver.type(signIn, R.id.password_widget, AppHost.PATIENT_PASSWORD);
        find(signIn.findViewById(R.id.use_fingerprint_checkbox_widget), CheckBox.class).performClick();
        AppDriver.tapFab(signIn);
        Activity home = mHost.followStartedActivities();

        // More → Sign out: the sign-in screen opens the fingerprint prompt on its own.
        MenuBuilder bar = (MenuBuilder) ((BottomNavigationView) home.findViewById(R.id.mBottomNavigation)).getMenu();
        bar.performItemAction(bar.getItem(bar.size() - 1), 0);
        ListView more = find(shadowOf(mHost.application()).getLatestPopupWindow().getContentView(), ListView.class);
        for (int i = 0; i < more.getAdapter().getCount(); i++) {
            if (home.getString(R.string.overflow_item__sign_out).equals(more.getAdapter().getItem(i).toString())) {
                ((MenuItemImpl) more.getAdapter().getItem(i)).invoke();
            }
        }
        Activity signIn2 = mHost.followStartedActivities();
        assertTrue(signIn2 instanceof MdlSignInActivity);
        // The prompt's success hands back the cipher the app gave it, as a device's prompt does
        // (Robolectric's prompt gives none).
        BiometricViewModel prompt = new ViewModelProvider((FragmentActivity) signIn2).get(BiometricViewModel.class);
        Method crypto = BiometricViewModel.class.getDeclaredMethod("getCryptoObject");
        Method succeed = BiometricViewModel.class.getDeclaredMethod("setAuthenticationResult", BiometricPrompt.AuthenticationResult.class);
        Constructor<BiometricPrompt.AuthenticationResult> result = BiometricPrompt.AuthenticationResult.class
                .getDeclaredConstructor(BiometricPrompt.CryptoObject.class, int.class);
        crypto.setAccessible(true);
        succeed.setAccessible(true);
        result.setAccessible(true);
        succeed.invoke(prompt, result.newInstance(crypto.invoke(prompt), BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));

        Activity top = mHost.followStartedActivities();
        assertTrue("got " + top + " " + AppDriver.dialogTexts(), top instanceof MdlHomeActivity);
        assertNotNull(MdlApplicationSupport.getSessionCenter().getActiveSession());
    }

    private Activity openSignIn() {
        Activity tour = mHost.launchApp();
        tour.findViewById(R.id.fragment__on_boarding_bottom_registered).performClick();
        return mHost.followStartedActivities();
    }

    private void signIn(Activity signIn, String username, String password) {
        type(signIn.findViewById(R.id.username_widget), username);
        type(signIn.findViewById(R.id.password_widget), password);
        AppHost.settle();
        click(signIn.findViewById(R.id.mdlcore__floatingActionButton));
        AppHost.settle();
    }

    private Intent nextStartedActivity() {
        return shadowOf(mHost.application()).getNextStartedActivity();
    }

    private static void type(View widget, String text) {
        EditText editText = find(widget, EditText.class);
        assertNotNull("no text field in " + widget, editText);
        editText.setText(text);
    }

    private static void click(View widget) {
        View button = find(widget, com.google.android.material.floatingactionbutton.FloatingActionButton.class);
        (button != null ? button : widget).performClick();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
