package com.raldafen.mdlcore.page.passwordvalidation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.resumesession.MdlResumeSessionActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;

/**
 * A locked session (the overflow menu's lock, like a session timeout) is resumed with the
 * password: a wrong one is refused, the right one closes the resume screen, Up and Back leave the app
 * with the lock in place. With "Use fingerprint" on, the idle timeout's resume screen opens the
 * fingerprint prompt, whose success resumes the session.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlPasswordValidationPageTest {

    @Test
    public void aLockedSessionResumesOnlyWithThePassword() {
        try (AppHost host = AppHost.start()) {
            AppDriver.signIn(host);
            MdlApplicationSupport.getAuthenticationCenter().lockScreen();
            Activity resume = host.followStartedActivities();
            assertEquals(MdlResumeSessionActivity.class, resume.getClass());

            AppDriver.type(resume, R.id.password_validation__password_edit_text, "Wrong-password1");
            AppDriver.tapFab(resume);
            assertTrue(AppHost.visibleTexts(resume).contains(resume.getString(R.string.password_validation__incorrect_password)));
            assertFalse(resume.isFinishing());

            AppDriver.type(resume, R.id.password_validation__password_edit_text, AppHost.PATIENT_PASSWORD);
            AppDriver.tapFab(resume);
            assertTrue(resume.isFinishing());
        }
    }

    @Test
    public void upAndBackLeaveTheAppWithTheSessionStillLocked() {
        try (AppHost host = AppHost.start()) {
            AppDriver.signIn(host);
            MdlApplicationSupport.getAuthenticationCenter().lockScreen();
            Activity resume = host.followStartedActivities();
            ArrayList<View> up = new ArrayList<>();
            resume.getWindow().getDecorView().findViewsWithText(up, resume.getString(androidx.appcompat.R.string.abc_action_bar_up_description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);

            AppDriver.tap(up.get(0));
            assertFalse(resume.isFinishing());
            resume.onBackPressed();
            AppHost.settle();
            assertFalse(resume.isFinishing());
            assertTrue(shadowOf(resume).isTaskMovedToBack());
        }
    }

    @Test
    public void anIdleSessionResumesByFingerprint() throws Exception {
        try (AppHost host = AppHost.start()) {
            ((ShadowBiometricManager) Shadow.extract(host.application().getSystemService(android.hardware.biometrics.BiometricManager.class)))
                    .setCanAuthenticate(true);
            Activity signIn = AppDriver.openSignIn(host);
            AppDriver.tap(signIn.findViewById(R.id.use_fingerprint_checkbox_widget).findViewById(R.id.fwf__checkbox));
            Activity home = AppDriver.signIn(host, signIn, AppHost.PATIENT_USERNAME, AppHost.PATIENT_PASSWORD);
            String signedInToken = MdlApplicationSupport.getSessionCenter().getActiveSession().getUserSession().getToken().get();

            // The app is left idle past the timeout; its timer runs on the main looper, whose clock the test advances.
            RxJavaPlugins.setComputationSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
            try {
                home.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            } finally {
                RxJavaPlugins.setComputationSchedulerHandler(null);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
            Activity resume = host.followStartedActivities();
            assertEquals(MdlResumeSessionActivity.class, resume.getClass());

            // The resume screen opens the fingerprint prompt on its own, for the remembered user.
            assertEquals(resume.getString(R.string.fwf__fingerprint_subtitle, AppHost.PATIENT_USERNAME),
                    AppDriver.succeedFingerprintPrompt(resume).toString());
            host.followStartedActivities();
            assertTrue(AppDriver.dialogTexts().toString(), resume.isFinishing());

            // The server signed the patient in again: the session holds a new token, which the server accepts.
            String resumedToken = MdlApplicationSupport.getSessionCenter().getActiveSession().getUserSession().getToken().get();
            assertNotEquals(signedInToken, resumedToken);
            HttpURLConnection connection = (HttpURLConnection) new URL(host.baseUrl() + "api/v2/patients/1001").openConnection();
            connection.setRequestProperty("Authorization", "Bearer " + resumedToken);
            assertEquals(200, connection.getResponseCode());
        }
    }
}
