package com.raldafen.mdlcore.page.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The My Account hub shows the signed-in patient, opens its sub-pages and lets the patient pick a
 * new profile picture.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlMyAccountPageTest {

    @Test
    public void showsThePatientAndOpensAccountDetails() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity myAccount = host.launch(MdlApplicationSupport.getIntentFactory().myAccount(home));

            List<String> texts = AppHost.visibleTexts(myAccount);
            assertTrue(texts.toString(), texts.contains("Alex Rivera"));
            assertTrue(texts.toString(), texts.contains("patient@example.com"));

            myAccount.findViewById(R.id.button__account_details).findViewById(R.id.card_view).performClick();
            Activity details = host.followStartedActivities();
            assertTrue(AppHost.visibleTexts(details).toString(), AppHost.visibleTexts(details).contains("94105"));
        }
    }

    @Test
    public void changePictureFromGalleryOpensTheImagePicker() {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity myAccount = host.launch(MdlApplicationSupport.getIntentFactory().myAccount(home));

            AppDriver.tap(myAccount, R.id.change_profile_picture_button);
            ShadowDialog.getLatestDialog().findViewById(R.id.menuitem_choose_picture).performClick();
            AppHost.settle();

            Intent picker = shadowOf(host.application()).getNextStartedActivity();
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
            assertEquals("image/*", picker.getType());
        }
    }
}
