/*
 * Drives the advanced search from the provider list's menu and checks that its result narrows the
 * list. The list is opened and its toolbar menu found by a recursive view search. The criteria
 * screen is filled and submitted. Its result is then handed back to the list by hand through
 * Robolectric before the list's texts are checked again.
 */
package com.raldafen.mdlcore.activity.providersearchcriteria;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.AppDriver;
import com.raldafen.mdlcore.activity.BookingHost;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSpinnerWidget;
import com.raldafen.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Advanced provider search: from the provider list's menu the user narrows the search (here to
 * male providers), and the list then shows only the providers matching it.
 */
@RunWith(RobolectricTestRunner.class)
public class MdlProviderSearchCriteriaActivityTest {

    @Test
    public void chosenCriteriaNarrowTheProviderList() {
        try (AppHost host = AppHost.start()) {
            Activity list = BookingHost.openProviderList(host);
            // Lopez must be visible before the search, so his absence afterwards can only come
            // from the criteria.
            assertTrue(AppHost.visibleTexts(list).toString(), AppHost.visibleTexts(list).stream().anyMatch(t -> t.contains("Lopez")));

            // menu returns null when no toolbar holds the item, and this call then throws a
            // NullPointerException.
            menu(list.getWindow().getDecorView()).performIdentifierAction(R.id.action__advanced_search, 0);
            Activity criteria = host.followStartedActivities();
            ((FwfSpinnerWidget<?>) criteria.findViewById(R.id.find_provider_search_criteria_gender)).setSelection(1);
            // Settling lets the spinner's selection take effect before the round button submits
            // the form.
            AppHost.settle();
            AppDriver.tapFab(criteria);

            // Submitting finishes the criteria screen instead of leaving it open.
            assertTrue(criteria.isFinishing());
            // Robolectric does not deliver activity results on its own, so the criteria's result
            // code and intent are passed to the list by hand.
            shadowOf(list).receiveResult(criteria.getIntent(), shadowOf(criteria).getResultCode(), shadowOf(criteria).getResultIntent());
            // Settling lets the list apply the new criteria and redraw before its texts are read.
            AppHost.settle();
            List<String> texts = AppHost.visibleTexts(list);
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Cho")));
            assertTrue(texts.toString(), texts.stream().noneMatch(t -> t.contains("Lopez")));
        }
    }

    /** The action bar's menu, where the list's overflow items sit. */
    private static Menu menu(View view) {
        // Only a toolbar whose menu contains the advanced-search item counts, so any other toolbar
        // in the window is skipped.
        if (view instanceof Toolbar && ((Toolbar) view).getMenu().findItem(R.id.action__advanced_search) != null) {
            return ((Toolbar) view).getMenu();
        }
        // Searches depth-first through the children and returns the first match found.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Menu menu = menu(((ViewGroup) view).getChildAt(i));
                if (menu != null) {
                    return menu;
                }
            }
        }
        // Reached for leaf views and for groups with no matching toolbar below them.
        return null;
    }
}
