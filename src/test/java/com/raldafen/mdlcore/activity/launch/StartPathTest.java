/*
 * Exercises the app's start and session life cycle through Robolectric. A fresh AppHost is started
 * before every test and closed after it, so no session, stored setting or started intent carries
 * over between tests. Tests launch the app or sign in through the AppDriver and DashboardHost
 * helpers, then inspect the activity the host follows to, visible texts, notifications and the
 * session center. Two tests swap RxJava schedulers through RxJavaPlugins, and each resets the
 * handler in a finally block so a failure cannot leave the replaced scheduler for later code. Time
 * is moved either with ShadowSystemClock or by idling the main looper.
 */
package com.raldafen.mdlcore.activity.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.home.MdlHomeActivity;
import com.raldafen.mdlcore.activity.onboarding.MdlOnBoardingActivity;
import com.raldafen.mdlcore.activity.resumesession.MdlResumeSessionActivity;
import com.raldafen.mdlcore.activity.signin.MdlSignInActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.application.service.firebase.messaging.MdlFirebaseMessagingService;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfCheckBoxWidget;
import com.raldafen.mdlcore.page.dashboard.DashboardHost;
import com.raldafen.testing.AppHost;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The program's start: SkuApplication + MdlLaunchActivity against the API stand-in, through
 * splash and onboarding to sign-in, signing in (with the password, or with a fingerprint after
 * signing out) and out; the session timeout restarts while the app is used and, once the app is left
 * idle, opens the resume-session screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    /**
     * Host for the current test, replaced in setUp, so each test begins from a first launch.
     */
    private AppHost mHost;

    @Before
    public void setUp() {
        mHost = AppHost.start();
    }

    @After
    public void tearDown() {
        // JUnit runs this even when the test fails, so the host is always closed.
        mHost.close();
    }

    @Test
    public void firstLaunchShowsTheTourThenSignIn() {
        // With no earlier state, the first launch lands on the tour.
        Activity tour = mHost.launchApp();
        assertTrue("first run shows the tour, got " + tour, tour instanceof MdlOnBoardingActivity);
        assertTrue(AppHost.visibleTexts(tour).toString(), AppHost.visibleTexts(tour).contains(tour.getString(R.string.on_boarding__page_see_a_doctor)));

        AppDriver.tap(tour.findViewById(R.id.fragment__on_boarding_bottom_registered));
        // The tap only starts the next activity, and the host must follow to it before it can be
        // inspected.
        Activity signIn = mHost.followStartedActivities();
        assertTrue("the tour's sign-in link opens sign-in, got " + signIn, signIn instanceof MdlSignInActivity);
        // The host reports biometrics and no password is stored yet: "Use fingerprint" shows, unticked.
        assertTrue(AppHost.visibleTexts(signIn).toString(), AppHost.visibleTexts(signIn).contains(signIn.getString(R.string.sign_in__use_fingerprint)));
        assertFalse(((FwfCheckBoxWidget) signIn.findViewById(R.id.use_fingerprint_checkbox_widget)).isChecked());
    }

    @Test
    public void leavingTheStartBeforeTheSettingLoadsStillRoutesOnReturn() {
        // The API environment is read on the io scheduler; holding it keeps the answer pending.
        TestScheduler held = new TestScheduler();
        // Every Schedulers.io() request made during setup() gets the held TestScheduler, whose
        // actions run only when triggered.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        ActivityController<MdlLaunchActivity> launch;
        try {
            // setup() carries the activity through create, start and resume, so the read is
            // requested while its io answer is still held.
            launch = Robolectric.buildActivity(MdlLaunchActivity.class).setup();
        } finally {
            // Passing null restores the default io scheduler, and the finally block does this even
            // if setup throws.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // The activity is stopped before the answer arrives, which is the case under test: the
        // result lands while the screen is not visible.
        launch.pause().stop();
        // triggerActions runs the queued io work without moving the virtual clock, which releases
        // the setting's answer.
        held.triggerActions();
        AppHost.settle();

        // Coming back through restart and resume must still lead on to the tour.
        launch.restart().resume();
        Activity tour = mHost.followStartedActivities();
        assertTrue("returning to the app goes on to the tour, got " + tour, tour instanceof MdlOnBoardingActivity);
    }

    @Test
    public void aPushLinkingToMessagesWithoutAnIdShowsANotification() {
        Map<String, String> data = new HashMap<>();
        data.put("message", "You have a new message");
        // The custom properties name the messages screen but carry no id, and exactly one
        // notification must result.
        data.put("custom_properties", "{\"acme\":[\"message\"]}");
        // The service is built and called directly, without Firebase delivering anything.
        Robolectric.buildService(MdlFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(null, data));

        NotificationManager notifications = mHost.application().getSystemService(NotificationManager.class);
        // Counting all notifications also fails the test if the message posts more than one.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void signingInWithTheSeededPatientOpensHome() {
        Activity home = DashboardHost.signIn(mHost);

        assertTrue("got " + home, home instanceof MdlHomeActivity);
    }

    @Test
    public void aWrongPasswordShowsTheSignInError() {
        Activity signIn = AppDriver.openSignIn(mHost);
        AppDriver.type(signIn, R.id.username_widget, AppHost.PATIENT_USERNAME);
        // This is a password the seeded patient does not have, and the error is matched on the
        // word "incorrect" rather than on an exact string.
        AppDriver.type(signIn, R.id.password_widget, "Wrong-password1");
        AppDriver.tapFab(signIn);

        List<String> texts = AppHost.visibleTexts(signIn);
        assertTrue("no error shown: " + texts, texts.stream().anyMatch(t -> t.contains("incorrect")));
        // Identity comparison: the same sign-in instance must still be on top, so no other screen
        // opened.
        assertTrue(signIn == mHost.currentActivity());
    }

    @Test
    public void anEmptyUsernameIsRefusedAndNothingIsSent() {
        Activity signIn = AppDriver.openSignIn(mHost);
        // Typing "p" and then clearing it leaves the field empty after an edit, which is the state
        // in which the required message is expected.
        AppDriver.type(signIn, R.id.username_widget, "p");
        AppDriver.type(signIn, R.id.username_widget, "");
        AppDriver.type(signIn, R.id.password_widget, AppHost.PATIENT_PASSWORD);

        // Sign in stays disabled and the field tells why.
        assertFalse(signIn.findViewById(R.id.fwf__floating_button).isEnabled());
        List<String> texts = AppHost.visibleTexts(signIn);
        assertTrue(texts.toString(), texts.contains(signIn.getString(R.string.fwf__username_is_required)));
        // getNextStartedActivity returns null when nothing was started, so no navigation followed
        // the empty username.
        assertNull(nextStartedActivity());
    }

    @Test
    public void usingTheAppRestartsTheSessionTimeout() {
        Activity home = AppDriver.signIn(mHost);
        // Worked timeline: 4 minutes, then a touch, then 4 more minutes makes 8 minutes since
        // sign-in but only 4 since the touch.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(4));
        // A single ACTION_DOWN at (10, 10) with zero down and event times counts as use of the
        // app.
        home.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ShadowSystemClock.advanceBy(Duration.ofMinutes(4));

        // Five minutes after the last touch, not after signing in, the session times out.
        assertFalse(MdlApplicationSupport.getSessionTimerManager().isSessionExpired());
        // Two more minutes bring the time since the touch to 6, past the timeout, so the session
        // now reports expired.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
        assertTrue(MdlApplicationSupport.getSessionTimerManager().isSessionExpired());
    }

    @Test
    public void anIdleAppOpensTheResumeSessionScreenByItsOwnTimer() {
        Activity home = AppDriver.signIn(mHost);
        // The touch restarts the timeout's Rx timer; here it runs on the main looper, whose clock the test advances.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
        try {
            home.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        } finally {
            // Restoring the default computation scheduler keeps later Rx work off the looper.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        // idleFor advances the looper clock and runs whatever falls due, and at 4 minutes the
        // timer has not yet started anything.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertNull(nextStartedActivity());

        // At 6 minutes since the touch the timer fires and starts the resume-session screen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        Activity resume = mHost.followStartedActivities();
        assertEquals(MdlResumeSessionActivity.class, resume.getClass());
        // The password field being present shows the resume screen asks for the password.
        assertNotNull(resume.findViewById(R.id.password_validation__password_edit_text));
    }

    @Test
    public void signingOutOpensSignInAndSoDoesTheNextStart() {
        Activity home = DashboardHost.signIn(mHost);
        Activity signIn = DashboardHost.signOut(mHost, home);

        assertTrue("sign out opens sign-in, got " + signIn, signIn instanceof MdlSignInActivity);
        // Home is finishing, not just hidden behind sign-in.
        assertTrue(home.isFinishing());
        assertNull(MdlApplicationSupport.getSessionCenter().getActiveSession());
        // A fresh launch after sign-out skips the tour and, with no active session, goes straight
        // to sign-in.
        Activity nextStart = mHost.launchApp();
        assertTrue("the next start opens sign-in, got " + nextStart, nextStart instanceof MdlSignInActivity);
        assertNull(MdlApplicationSupport.getSessionCenter().getActiveSession());
    }

    @Test
    public void fingerprintSignInReachesHomeAfterSigningOut() throws Exception {
        android.hardware.biometrics.BiometricManager biometrics = mHost.application().getSystemService(android.hardware.biometrics.BiometricManager.class);
        ((ShadowBiometricManager) Shadow.extract(biometrics)).setCanAuthenticate(true);
        Activity signIn = AppDriver.openSignIn(mHost);
        View useFingerprint = signIn.findViewById(R.id.use_fingerprint_checkbox_widget);
        TextView label = useFingerprint.findViewById(R.id.widget_label);
        // isShown requires the label and every ancestor to be visible, not only the label itself.
        assertTrue(label.isShown());
        assertEquals(signIn.getString(R.string.sign_in__use_fingerprint), label.getText().toString());
        // The box is ticked before signing in, so the sign-in screen shown after sign-out can
        // offer the fingerprint.
        AppDriver.tap(useFingerprint.findViewById(R.id.fwf__checkbox));
        // A patient with no past visit, whom home asks nothing after sign-in.
        Activity home = AppDriver.signIn(mHost, signIn, "insured@example.com", AppHost.PATIENT_PASSWORD);

        // Sign out: the sign-in screen opens the fingerprint prompt on its own.
        Activity signIn2 = DashboardHost.signOut(mHost, home);
        assertTrue(signIn2 instanceof MdlSignInActivity);
        // AppDriver completes the prompt on the new sign-in screen as a success.
        AppDriver.succeedFingerprintPrompt(signIn2);

        Activity top = mHost.followStartedActivities();
        // The failure message adds any dialog texts, which explains a stop short of home.
        assertTrue("got " + top + " " + AppDriver.dialogTexts(), top instanceof MdlHomeActivity);
        // A non-null active session confirms the fingerprint sign-in created one.
        assertNotNull(MdlApplicationSupport.getSessionCenter().getActiveSession());
    }

    /**
     * Takes the next started intent from the application's shadow, so later calls do not see it
     * again.
     */
    private Intent nextStartedActivity() {
        return shadowOf(mHost.application()).getNextStartedActivity();
    }
}
