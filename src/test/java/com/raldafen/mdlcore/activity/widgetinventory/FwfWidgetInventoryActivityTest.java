/*
 * Opens the widget inventory from the debug menu and checks that the right activity came up. The
 * visible texts must include a sample address.
 */
package com.raldafen.mdlcore.activity.widgetinventory;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The developer widget showcase, opened from the debug menu, shows the widgets filled with its
 * sample data.
 */
@RunWith(RobolectricTestRunner.class)
public class FwfWidgetInventoryActivityTest {

    @Test
    public void widgetsShowTheSampleData() {
        try (AppHost host = AppHost.start()) {
            Activity inventory = AppDriver.openFromDebugMenu(host, R.string.debug_menu__widget_inventory);
            // Printing the activity on failure shows which screen the menu opened instead.
            assertTrue(String.valueOf(inventory), inventory instanceof FwfWidgetInventoryActivity);
            List<String> texts = AppHost.visibleTexts(inventory);
            // anyMatch with contains lets the sample address sit inside a longer text.
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("502 Sesame St.")));
        }
    }
}
