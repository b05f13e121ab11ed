/*
 * Writes files into the app's cache directory and exposes them through the app's FileProvider
 * authority. The content URIs go to the document preview screen built by the intent factory. The
 * first test encodes a valid PNG, taps OK, and searches the first page of 50 documents for the
 * file's base name. The second writes plain text as a camera capture and makes Robolectric's
 * decoder return no bitmap for non-image data. It then checks that opening the screen leaves the
 * file's bytes unchanged.
 */
package com.raldafen.mdlcore.activity.adddocumentpreview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.models.model.MdlPatientDocument;
import com.raldafen.testing.AppHost;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Previewing a picked image for the medical records and uploading it: the server then holds it. A camera capture
 * that can't be decoded is left as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlAddDocumentPreviewActivityTest {

    @Test
    public void okUploadsTheDocumentForThePatient() throws IOException {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            Uri image = writeImage(host, "lab-result.png");
            Activity preview = host.launch(MdlApplicationSupport.getIntentFactory().documentPreview(home, image, false, true));

            // tap settles the looper, so the upload request has answered before the finishing
            // check.
            AppDriver.tap(preview, R.id.activity__image_preview__ok_button);

            // The failure message carries the screen's and the latest dialog's texts, so a failed
            // upload shows what the user saw.
            assertTrue(AppHost.visibleTexts(preview) + " " + AppDriver.dialogTexts(), preview.isFinishing());
            boolean held = false;
            // Only page 1 with 50 per page is searched, so the uploaded document must be among
            // those results.
            for (MdlPatientDocument document : AppDriver.await(MdlApplicationSupport.getSessionCenter().getActiveSession()
                    .getPatientCenter().getDocuments(1, 50))) {
                // The |= keeps held true once any document matches. Matching the base name accepts
                // a stored name with or without the extension.
                held |= document.getDocumentName().or("").contains("lab-result");
            }
            assertTrue(held);
        }
    }

    @Test
    public void aCaptureThatCannotBeDecodedIsLeftAsItWas() throws IOException {
        try (AppHost host = AppHost.start()) {
            Activity home = AppDriver.signIn(host);
            File capture = new File(host.application().getCacheDir(), "capture.jpg");
            byte[] bytes = "not a picture".getBytes(StandardCharsets.UTF_8);
            Files.write(capture.toPath(), bytes);
            // As a device's decoder does, data that is no image decodes to no bitmap.
            ShadowBitmapFactory.setAllowInvalidImageData(false);

            host.launch(MdlApplicationSupport.getIntentFactory().documentPreview(home,
                    FileProvider.getUriForFile(host.application(), "com.raldafen.mdlcore.fileprovider", capture), true, true));

            // The file must read back byte for byte, showing the screen neither rewrote nor
            // shortened it. A deleted file would make the read throw.
            assertArrayEquals(bytes, Files.readAllBytes(capture.toPath()));
        }
    }

    /**
     * Encodes a blank 8x8 ARGB bitmap as PNG at quality 100 into the cache file, and closes the
     * stream before the URI is made. It is package-private, so tests in this package can call it.
     */
    static Uri writeImage(AppHost host, String name) throws IOException {
        File file = new File(host.application().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return FileProvider.getUriForFile(host.application(), "com.raldafen.mdlcore.fileprovider", file);
    }
}
