package com.raldafen.mdlcore.page.myproviders;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.Act1Host;
import com.raldafen.mdlcore.activity.editprimarycarephysician.MdlEditPrimaryCarePhysicianActivity;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My providers: providers seen before are listed; without a primary care physician, Add opens the editor. */
@RunWith(RobolectricTestRunner.class)
public class MdlMyProvidersPageTest {

    @Test
    public void listsPastProvidersAndAddOpensPrimaryCarePhysicianEditor() {
        try (AppHost host = AppHost.start()) {
            Activity home = Act1Host.signIn(host);
            Activity page = host.launch(MdlApplicationSupport.getIntentFactory().myHealthMyProviders(home));
            String texts = AppHost.visibleTexts(page).toString();
            assertTrue(texts, texts.contains("Lopez"));

            Act1Host.tap(page, R.id.page__my_providers__bt_add_primary_care_physician);

            assertTrue(host.followStartedActivities() instanceof MdlEditPrimaryCarePhysicianActivity);
        }
    }
}
