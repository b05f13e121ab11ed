package com.raldafen.mdlcore.activity.apienvironment;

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
 * The developer debug menu, opened with its PIN, leads to the API environment screen, which
 * shows the active environment: its name and base URL.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlApiEnvironmentActivityTest {

    @Test
    public void debugMenuOpensTheActiveEnvironment() {
        try (AppHost host = AppHost.start()) {
            Activity environment = AppDriver.openFromDebugMenu(host, R.string.debug_menu__api_environment);
            assertTrue(String.valueOf(environment), environment instanceof MdlApiEnvironmentActivity);

            List<String> texts = AppHost.visibleTexts(environment);
            assertTrue(texts.toString(), texts.contains("local"));
            assertTrue(texts.toString(), texts.contains(host.baseUrl()));
        }
    }
}
