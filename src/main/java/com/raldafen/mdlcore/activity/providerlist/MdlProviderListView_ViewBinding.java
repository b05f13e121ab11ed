/*
 * Binds seven view fields of an MdlProviderListView to children of a source view, looked up by
 * resource id, and clears them again on unbind. The constructor does each lookup with
 * Utils.findRequiredViewAsType, which fails when the id is missing or the view has the wrong
 * class, and uses the quoted field name in its message. unbind nulls every bound field, so the
 * target no longer holds the views.
 */
package com.raldafen.mdlcore.activity.providerlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfChipWidget;
import com.raldafen.mdlcore.ui.widget.MdlSearchProviderByNameWidget;

public class MdlProviderListView_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until the first unbind, which uses it to detect a repeated
     * call.
     */
    private MdlProviderListView target;

    public MdlProviderListView_ViewBinding(MdlProviderListView target, View source) {
        this.target = target;

        target.mRecyclerViewContainerLayout = Utils.findRequiredViewAsType(source, R.id.provider_list_recycler_view_container, "field 'mRecyclerViewContainerLayout'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.provider_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mNoResultsText = Utils.findRequiredViewAsType(source, R.id.provider_list_no_results_text, "field 'mNoResultsText'", TextView.class);
        target.mSearchProviderNameWidget = Utils.findRequiredViewAsType(source, R.id.find_provider_search_criteria_name, "field 'mSearchProviderNameWidget'", MdlSearchProviderByNameWidget.class);
        target.mFilterWidget = Utils.findRequiredViewAsType(source, R.id.applied_filters_container, "field 'mFilterWidget'", FwfChipWidget.class);
        target.mFilterAndTitleContainer = Utils.findRequiredViewAsType(source, R.id.filer_and_title_container, "field 'mFilterAndTitleContainer'", LinearLayout.class);
        target.mFilterLabel = Utils.findRequiredViewAsType(source, R.id.filter_label, "field 'mFilterLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        MdlProviderListView target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerViewContainerLayout = null;
        target.mRecyclerView = null;
        target.mNoResultsText = null;
        target.mSearchProviderNameWidget = null;
        target.mFilterWidget = null;
        target.mFilterAndTitleContainer = null;
        target.mFilterLabel = null;
    }
}
