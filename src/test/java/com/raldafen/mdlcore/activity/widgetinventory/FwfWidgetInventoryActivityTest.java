package com.raldafen.mdlcore.activity.widgetinventory;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The developer widget showcase shows the widgets filled with its sample data.
 */
@RunWith(RobolectricTestRunner.class)
public class FwfWidgetInventoryActivityTest {

    @Test
    public void widgetsShowTheSampleData() {
        try (AppHost host = AppHost.start()) {
            Activity inventory = host.launch(new Intent(host.application(), FwfWidgetInventoryActivity.class));
            List<String> texts = AppHost.visibleTexts(inventory);
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("502 Sesame St.")));
        }
    }
}
