package com.raldafen.mdlcore.activity.editprimarycarephysician;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.Act1Host;
import com.raldafen.mdlcore.application.MdlApplicationSupport;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfStateWidget;
import com.raldafen.mdlcore.page.myhealth.MyHealthHost;
import com.raldafen.models.enumz.fwf.FwfState;
import com.raldafen.models.model.MdlPatientPrimaryCarePhysician;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Adding a primary care physician by hand; a city with digits is refused. */
@RunWith(RobolectricTestRunner.class)
public class MdlEditPrimaryCarePhysicianActivityTest {

    @Test
    public void physicianTypedInIsSaved() {
        try (AppHost host = AppHost.start()) {
            Activity editor = fill(host, "Miami");

            Act1Host.tapFab(editor);

            assertTrue(editor.isFinishing());
            MdlPatientPrimaryCarePhysician saved = Act1Host.await(MyHealthHost.patientCenter().getPrimaryCarePhysician().toSingle());
            assertEquals("Grey", saved.getLastName().orNull());
        }
    }

    @Test
    public void cityWithDigitsIsRefused() {
        try (AppHost host = AppHost.start()) {
            Activity editor = fill(host, "Miami1");

            Act1Host.tapFab(editor);

            assertFalse(editor.isFinishing());
            assertTrue(AppHost.visibleTexts(editor).contains(editor.getString(R.string.fwf__city_cannot_have_special_characters_or_numbers)));
        }
    }

    private static Activity fill(AppHost host, String city) {
        Activity home = Act1Host.signIn(host);
        Activity editor = host.launch(MdlApplicationSupport.getIntentFactory().editPrimaryCarePhysician(home));
        Act1Host.type(editor, R.id.provider_first_name, "Meredith");
        Act1Host.type(editor, R.id.provider_last_name, "Grey");
        Act1Host.type(editor, R.id.provider_practice, "Seaside Clinic");
        Act1Host.type(editor, R.id.provider_city, city);
        ((FwfStateWidget) editor.findViewById(R.id.provider_state)).setSelection(FwfState.FL);
        Act1Host.type(editor, R.id.provider_fax, "3055550123");
        return editor;
    }
}
