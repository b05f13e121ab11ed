/*
 * Robolectric tests for the first screen of the visit intake wizard: the reason step moving on to
 * an adult's medical history, and the picture widget. open signs in and launches a New York
 * medical visit. attach drives one picture through the add button, the gallery choice, a picked
 * PNG and the preview screen, handing each result back by hand with Robolectric shadows. shown and
 * collect walk the visible view tree to find views by text or description, which is how tiles and
 * buttons are counted.
 */
package com.raldafen.mdlcore.activity.findprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.BookingHost;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfAttachImageWidget;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The visit intake wizard: the reason for the visit leads on to the medical history, which asks an
 * adult no pediatric question; two pictures picked from the gallery show as two tiles beside one
 * way to add another.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlFindProviderReasonStepTest {

    @Test
    public void reasonForVisitLeadsToAnAdultsMedicalHistory() {
        try (AppHost host = AppHost.start()) {
            Activity wizard = open(host);

            AppDriver.type(wizard, R.id.find_provider_reason_autocomplete, "Sore throat");
            AppDriver.tapFab(wizard);

            assertNotNull(AppHost.visibleTexts(wizard).toString(), wizard.findViewById(R.id.medications_question));
            // Neither the pediatric page title nor any of its questions may be visible for the
            // adult signed in.
            for (int question : new int[]{R.string.page_title__pediatric_history, R.string.mdl__medical_history_question__siblings,
                    R.string.mdl__medical_history_question__smoking_exposure, R.string.mdl__medical_history_question__childcare,
                    R.string.mdl__medical_history_question__immunization, R.string.mdl__medical_history_question__birth_complications}) {
                assertFalse(AppHost.visibleTexts(wizard).toString(), AppHost.visibleTexts(wizard).contains(wizard.getString(question)));
            }
        }
    }

    @Test
    public void twoPicturesShowTwoTilesAndOneAddButton() throws IOException {
        try (AppHost host = AppHost.start()) {
            Activity wizard = open(host);

            attach(host, wizard, "rash.png");
            attach(host, wizard, "rash-closer.png");

            // Each picture tile carries one remove control, so two removes mean two tiles, and the
            // add control still shows once.
            assertEquals(2, shown(wizard, wizard.getString(R.string.fwf__attach_image__remove)).size());
            assertEquals(1, shown(wizard, wizard.getString(R.string.fwf__attach_image__add)).size());
        }
    }

    @Test
    public void removingOneOfTwoPicturesPostsTheNewList() throws IOException {
        try (AppHost host = AppHost.start()) {
            Activity wizard = open(host);
            attach(host, wizard, "rash.png");
            attach(host, wizard, "rash-closer.png");
            FwfAttachImageWidget widget = wizard.findViewById(R.id.attachImageWidget);
            List<Object> posted = new ArrayList<>();
            // Subscribing after both attaches counts only the events that come from the removal
            // below.
            widget.getEventObservable().subscribe(posted::add);

            AppDriver.tap(shown(wizard, wizard.getString(R.string.fwf__attach_image__remove)).get(0));
            // Removal asks for confirmation; the positive button of the latest dialog confirms it.
            AppDriver.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

            assertEquals(1, shown(wizard, wizard.getString(R.string.fwf__attach_image__remove)).size());
            // Exactly one event is posted for the removal.
            assertEquals(1, posted.size());
        }
    }

    private static Activity open(AppHost host) {
        Activity home = AppDriver.signIn(host);
        return host.launch(MdlApplicationSupport.getIntentFactory()
                .findProvider(home, BookingHost.payload("Medical Visit", FwfState.NY)));
    }

    /** Taps the one shown "Add a picture", chooses the gallery, picks a new image and confirms its preview. */
    private static void attach(AppHost host, Activity wizard, String name) throws IOException {
        // Exactly one add control must be shown, or the assertion fails before anything is tapped.
        List<View> add = shown(wizard, wizard.getString(R.string.fwf__attach_image__add));
        assertEquals(1, add.size());
        AppDriver.tap(add.get(0));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.menuitem_choose_picture));
        // The gallery choice starts a picker; its intent is taken so the picked image can be
        // returned as its result.
        Intent picker = shadowOf(host.application()).getNextStartedActivity();
        File file = new File(host.application().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 bitmap written as PNG at quality 100 gives a real image file;
            // try-with-resources closes the stream before the file is used.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file is shared through the app's FileProvider authority as a content Uri, as a
        // picker would return.
        Uri image = FileProvider.getUriForFile(host.application(), "com.raldafen.mdlcore.fileprovider", file);
        // Robolectric does not run the picker, so the wizard receives the picked Uri directly as
        // the result of that intent.
        shadowOf(wizard).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(image));
        Activity preview = host.followStartedActivities();
        AppDriver.tap(preview, R.id.activity__image_preview__ok_button);
        // The preview's own result code and intent are handed back to the wizard, keyed by the
        // intent that started the preview.
        shadowOf(wizard).receiveResult(preview.getIntent(), shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        host.followStartedActivities();
    }

    /** The shown views whose text or description is the given word. */
    private static List<View> shown(Activity activity, String word) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), word, views);
        return views;
    }

    private static void collect(View view, String word, List<View> views) {
        // A view that is not visible is left out, along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A content description, when set, is compared instead of the text; a view that has no
        // description and is not a TextView is compared as an empty sequence.
        if (word.contentEquals(view.getContentDescription() != null ? view.getContentDescription()
                : view instanceof TextView ? ((TextView) view).getText() : "")) {
            views.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), word, views);
            }
        }
    }
}
