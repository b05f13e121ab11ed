package com.raldafen.mdlcore.activity.debugmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.Act1Host;
import com.raldafen.mdlcore.activity.signin.MdlSignInActivity;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The hidden debug menu: the tap code on the sign-in screen asks for a PIN and a wrong PIN is
 * refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlDebugMenuActivityTest {

    @Test
    public void tapCodeAsksForThePinAndAWrongPinIsRefused() {
        try (AppHost host = AppHost.start()) {
            Activity signIn = Act1Host.openSignIn(host);
            assertTrue(String.valueOf(signIn), signIn instanceof MdlSignInActivity);

            // right, right, right, right, left, right, left
            for (int button : new int[]{R.id.debug_access_button_right, R.id.debug_access_button_right, R.id.debug_access_button_right,
                    R.id.debug_access_button_right, R.id.debug_access_button_left, R.id.debug_access_button_right, R.id.debug_access_button_left}) {
                signIn.findViewById(button).performClick();
            }
            AppHost.settle();

            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue("no PIN dialog", dialog instanceof AlertDialog && dialog.isShowing());
            TextInputLayout pin = dialog.findViewById(R.id.input_layout_pin);
            pin.getEditText().setText("0000");
            Button ok = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
            ok.performClick();
            AppHost.settle();

            assertEquals(signIn.getString(R.string.error__incorrect_pin), String.valueOf(pin.getError()));
            assertTrue(dialog.isShowing());
        }
    }
}
