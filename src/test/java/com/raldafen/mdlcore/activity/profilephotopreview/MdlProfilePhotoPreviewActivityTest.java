package com.raldafen.mdlcore.activity.profilephotopreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Previewing a new profile photo: OK saves it as the profile picture and hands the photo back to
 * the account screen; cancel hands nothing back.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlProfilePhotoPreviewActivityTest {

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

    private static Uri writeImage(AppHost host) throws IOException {
        File file = new File(host.application().getCacheDir(), "profile.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
