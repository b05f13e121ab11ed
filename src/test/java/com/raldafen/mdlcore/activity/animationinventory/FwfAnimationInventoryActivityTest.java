/*
 * Opens the animation inventory from the debug menu, finds the row whose text is "FadeOut" among
 * the list's children, taps it and then advances the main looper by one second. The row's alpha
 * must then be zero, showing that the animation ran on the row that was tapped.
 */
package com.raldafen.mdlcore.activity.animationinventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The developer animation showcase, opened from the debug menu: the animations are listed by name
 * and tapping one plays it on its row.
 */
@RunWith(RobolectricTestRunner.class)
public class FwfAnimationInventoryActivityTest {

    @Test
    public void tappedAnimationPlaysOnItsRow() {
        try (AppHost host = AppHost.start()) {
            Activity inventory = AppDriver.openFromDebugMenu(host, R.string.debug_menu__animation_inventory);
            // String.valueOf makes the failure message name the activity that actually opened, or
            // null.
            assertTrue(String.valueOf(inventory), inventory instanceof FwfAnimationInventoryActivity);
            ViewGroup list = inventory.findViewById(R.id.recycler_view);
            TextView fadeOut = null;
            // Only rows that exist as child views are searched, so "FadeOut" must be among the
            // rows laid out on screen.
            for (int i = 0; i < list.getChildCount(); i++) {
                // Each child is cast to TextView; the loop keeps the last row whose text matches.
                TextView row = (TextView) list.getChildAt(i);
                if ("FadeOut".contentEquals(row.getText())) {
                    fadeOut = row;
                }
            }
            assertTrue("FadeOut is not listed", fadeOut != null);

            AppDriver.tap(fadeOut);
            // Robolectric's paused main looper only runs the animation when its clock is advanced;
            // one second is given for the fade to complete.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // A tolerance of 0.01 accepts any alpha within that distance of zero.
            assertEquals(0f, fadeOut.getAlpha(), 0.01f);
        }
    }
}
