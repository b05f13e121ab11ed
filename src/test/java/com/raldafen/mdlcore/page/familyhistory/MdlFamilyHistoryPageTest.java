package com.raldafen.mdlcore.page.familyhistory;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.Act1Host;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Family history: a condition typed in is added to the list; one with special characters is refused. */
@RunWith(RobolectricTestRunner.class)
public class MdlFamilyHistoryPageTest {

    @Test
    public void typedConditionIsAddedToTheList() {
        try (AppHost host = AppHost.start()) {
            Activity page = open(host);

            Act1Host.type(page, R.id.newConditionTextField, "Glaucoma");
            Act1Host.tap(page, R.id.addNewConditionButton);

            assertTrue(AppHost.visibleTexts(page).toString(), AppHost.visibleTexts(page).contains("Glaucoma"));
        }
    }

    @Test
    public void conditionWithSpecialCharactersIsRefused() {
        try (AppHost host = AppHost.start()) {
            Activity page = open(host);

            Act1Host.type(page, R.id.newConditionTextField, "Glaucoma!");
            Act1Host.tap(page, R.id.addNewConditionButton);

            assertTrue(AppHost.visibleTexts(page).contains(page.getString(R.string.mdl__only_letters_and_numbers_allowed)));
        }
    }

    private static Activity open(AppHost host) {
        Activity home = Act1Host.signIn(host);
        return host.launch(MdlApplicationSupport.getIntentFactory().medicalHistoryFamilyHistory(home));
    }
}
