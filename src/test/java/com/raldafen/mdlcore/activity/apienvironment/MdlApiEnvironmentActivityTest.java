package com.raldafen.mdlcore.activity.apienvironment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.debugmenu.MdlDebugMenu;
import com.raldafen.mdlcore.activity.debugmenu.MdlDebugMenuActivity;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The developer debug menu (as a valid PIN opens it) leads to the API environment screen, which
 * shows the active environment: its name and base URL.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlApiEnvironmentActivityTest {

    @Test
    public void debugMenuOpensTheActiveEnvironment() {
        try (AppHost host = AppHost.start()) {
            Activity tour = host.launchApp();
            MdlDebugMenuActivity.openDebugActivity(tour, MdlDebugMenu.DEVELOPER);
            Activity debugMenu = host.followStartedActivities();
            assertTrue(String.valueOf(debugMenu), debugMenu instanceof MdlDebugMenuActivity);

            buttonWithText(debugMenu, debugMenu.getString(R.string.debug_menu__api_environment)).performClick();
            Activity environment = host.followStartedActivities();
            assertTrue(String.valueOf(environment), environment instanceof MdlApiEnvironmentActivity);

            List<String> texts = AppHost.visibleTexts(environment);
            assertTrue(texts.toString(), texts.contains("local"));
            assertTrue(texts.toString(), texts.contains(host.baseUrl()));
        }
    }

    private static View buttonWithText(Activity activity, String text) {
        ViewGroup list = activity.findViewById(R.id.recycler_view_debug_menu);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView button = list.getChildAt(i).findViewById(R.id.button_debug_menu);
            if (button != null && text.contentEquals(button.getText())) {
                return button;
            }
        }
        throw new AssertionError("no debug menu button " + text);
    }
}
