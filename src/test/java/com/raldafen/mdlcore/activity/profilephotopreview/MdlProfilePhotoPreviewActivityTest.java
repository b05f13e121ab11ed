/*
 * Tests the profile-photo flow from the account screen, through the preview screen, to the server.
 * The first test drives the chooser dialog and answers the system picker itself. Its answer is a
 * content URI that FileProvider builds from a small PNG, which writeImage saves in the cache
 * directory. It then confirms the preview and compares the file's bytes with what photoOnServer
 * downloads. The second test launches the preview directly and checks only its result code. Each
 * test runs in its own AppHost through try-with-resources.
 */
package com.raldafen.mdlcore.activity.profilephotopreview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Previewing a new profile photo picked on the account screen, whose chooser names its choices and
 * closes on Cancel: OK uploads it as the profile picture and hands the photo back to the account
 * screen; cancel hands nothing back.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlProfilePhotoPreviewActivityTest {

    @Test
    public void aPickedImageBecomesTheProfilePhotoOnTheServer() throws IOException {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity myAccount = host.launch(MdlApplicationSupport.getIntentFactory().myAccount(home));
            AppDriver.tap(myAccount, R.id.change_profile_picture_button);
            // The chooser names its three choices; Cancel closes it.
            assertEquals(Arrays.asList("Take a picture", "Choose from gallery", "Cancel"), AppDriver.dialogTexts());
            // The dialog is taken after the text check, so the Cancel tap hits the chooser just
            // shown.
            Dialog chooser = ShadowDialog.getLatestDialog();
            AppDriver.tap(chooser.findViewById(R.id.menuitem_cancel));
            assertFalse(chooser.isShowing());
            // The chooser is opened a second time, now to pick from the gallery.
            AppDriver.tap(myAccount, R.id.change_profile_picture_button);
            AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.menuitem_choose_picture));
            // The system's picker hands the chosen image back as a content URI.
            Intent picker = shadowOf(host.application()).getNextStartedActivity();
            // The picker request must be an open-document intent for any image type.
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
            assertEquals("image/*", picker.getType());
            // Turns the file URI from writeImage back into a File, for FileProvider and for the
            // byte comparison.
            File file = new File(writeImage(host).getPath());
            // getUriForFile throws unless this authority is configured for the app with a path
            // covering the cache file.
            Uri image = FileProvider.getUriForFile(host.application(), "com.raldafen.mdlcore.fileprovider", file);
            // Delivers the picked image as the result of the picker request, after which the
            // account screen opens the preview.
            shadowOf(myAccount).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(image));
            Activity preview = host.followStartedActivities();

            AppDriver.tap(preview, R.id.activity__image_preview__ok_button);
            // Follows whatever the OK tap starts before the preview's state is checked.
            host.followStartedActivities();

            assertTrue(AppDriver.dialogTexts().toString(), preview.isFinishing());
            // Byte for byte: the server must hold exactly the PNG that was written.
            assertArrayEquals(Files.readAllBytes(file.toPath()), photoOnServer(host));
        }
    }

    @Test
    public void cancelReturnsNothing() throws IOException {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Activity preview = host.launch(MdlApplicationSupport.getIntentFactory().photoPreview(home, writeImage(host), false, false));

            AppDriver.tap(preview, R.id.activity__image_preview__cancel_button);

            assertTrue(preview.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(preview).getResultCode());
        }
    }

    /** The seed patient's photo as the server hands it out. */
    private static byte[] photoOnServer(AppHost host) throws IOException {
        // Fetches the photo over plain HTTP from the host's base URL for user 1001, the seeded
        // patient.
        HttpURLConnection connection = (HttpURLConnection) new URL(host.baseUrl() + "api/v1/users/1001/photo").openConnection();
        // Sends the active session's token, awaited with blockingGet, so the request is made as
        // the signed-in patient.
        connection.setRequestProperty("Authorization", "Bearer " + MdlApplicationSupport.getSessionCenter().getActiveSession()
                .getAuthenticationTokenProvider().getToken().blockingGet());
        // getInputStream throws IOException for an error status, so a missing photo fails the test
        // instead of comparing an error body.
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }

    private static Uri writeImage(AppHost host) throws IOException {
        File file = new File(host.application().getCacheDir(), "profile.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 ARGB bitmap; PNG is lossless, so the quality argument of 100 has no effect
            // on the bytes.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns a file URI, which the cancel test uses directly and the upload test turns into a
        // content URI.
        return Uri.fromFile(file);
    }
}
