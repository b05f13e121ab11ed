/*
 * Exercises the hidden debug menu through helpers that enter the sign-in tap code and a PIN. A
 * wrong PIN leaves the PIN dialog open with its error on the input field. The helper that opens
 * the menu yields a Rodeo-based activity whose title and label-keyed buttons are checked. Pressing
 * refresh is judged only by the toast it shows.
 */
package com.raldafen.mdlcore.activity.debugmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.signin.MdlSignInActivity;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * The hidden debug menu: the tap code on the sign-in screen asks for a PIN; a wrong PIN is
 * refused, the developer PIN opens the developer menu with its screens; its refresh fetches the remote
 * configuration again.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlDebugMenuActivityTest {

    @Test
    public void tapCodeAsksForThePinAndAWrongPinIsRefused() {
        try (AppHost host = AppHost.start()) {
            Activity signIn = AppDriver.openSignIn(host);
            assertTrue(String.valueOf(signIn), signIn instanceof MdlSignInActivity);

            // A PIN the menu refuses; the helper hands back the dialog so its state after the
            // attempt can be read.
            AlertDialog dialog = AppDriver.enterDebugPin(signIn, "0000");

            TextInputLayout pin = dialog.findViewById(R.id.input_layout_pin);
            assertEquals(signIn.getString(R.string.error__incorrect_pin), String.valueOf(pin.getError()));
            // Refusal keeps the dialog showing, so another PIN can be entered.
            assertTrue(dialog.isShowing());
        }
    }

    @Test
    public void developerPinOpensTheMenuWithTheInventories() {
        try (AppHost host = AppHost.start()) {
            Activity debugMenu = AppDriver.openDebugMenu(host);
            // The Rodeo activity that MdlDebugMenuView renders.
            assertTrue(String.valueOf(debugMenu), debugMenu instanceof MdlDebugMenuActivity && debugMenu instanceof MdlRodeoActivity);
            assertEquals(debugMenu.getString(R.string.activity__debug), String.valueOf(debugMenu.getTitle()));

            // Buttons are keyed by their visible labels, so only the key set is needed here.
            Set<String> buttons = AppDriver.debugMenuButtons(debugMenu).keySet();
            List<String> expected = Arrays.asList(debugMenu.getString(R.string.debug_menu__api_environment),
                    debugMenu.getString(R.string.debug_menu__widget_inventory),
                    debugMenu.getString(R.string.debug_menu__animation_inventory));
            // containsAll lets the menu hold more buttons than these three without failing the
            // test.
            assertTrue(buttons.toString(), buttons.containsAll(expected));
        }
    }

    @Test
    public void refreshRemoteConfigurationSaysTheConfigurationIsUpdated() {
        try (AppHost host = AppHost.start()) {
            Activity debugMenu = AppDriver.openDebugMenu(host);
            // The refresh button is found in the same label-keyed map as the inventory buttons.
            AppDriver.tap(AppDriver.debugMenuButtons(debugMenu).get(debugMenu.getString(R.string.debug_menu__refresh_remote_config)));

            // The latest toast's text is the only effect of the refresh that this test reads.
            assertEquals(debugMenu.getString(R.string.message__firebase_configuration_updated), ShadowToast.getTextOfLatestToast());
        }
    }
}
