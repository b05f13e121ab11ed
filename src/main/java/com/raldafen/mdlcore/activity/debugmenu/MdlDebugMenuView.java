/*
 * Shows one debug menu as a vertical list, using the injected MdlDebugMenu for both the screen
 * title and the list rows. Once the views are bound, onPostBindViews sets the activity title from
 * the menu. It then installs a DebugMenuRecyclerViewAdapter over the menu's items. Last, it shows
 * either the list or an empty-message text, depending on whether that item list is empty.
 */
package com.raldafen.mdlcore.activity.debugmenu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.debugmenu.adapter.DebugMenuRecyclerViewAdapter;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MdlDebugMenuView extends FwfRodeoView<MdlDebugMenuActivity> {
    /**
     * Filled from the layout returned by getLayoutResource and null until the views are bound, so
     * neither helper below may run before onPostBindViews.
     */
    @BindView(R.id.recycler_view_debug_menu)
    RecyclerView mRecyclerViewDebugMenu;
    @BindView(R.id.text_view_empty_message)
    TextView mTextViewEmptyMessage;
    MdlDebugMenu mMdlDebugMenu;

    @Inject
    public MdlDebugMenuView(MdlDebugMenuActivity activity, Consumer<RodeoView<MdlDebugMenuActivity>> viewBindingAction,
                            MdlDebugMenu mdlDebugMenu) {
        super(activity, viewBindingAction);
        mMdlDebugMenu = mdlDebugMenu;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity__debug_menu;
    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();

        getActivity().setTitle(mMdlDebugMenu.getDebugMenuTitle());

        setupRecyclerView();
        updateRecyclerViewVisibility();
    }

    void setupRecyclerView() {
        // Fixed size lets the RecyclerView skip re-measuring itself when the adapter's contents
        // change; its own size comes from the layout instead.
        mRecyclerViewDebugMenu.setHasFixedSize(true);
        mRecyclerViewDebugMenu.setLayoutManager(new LinearLayoutManager(getActivity()));
        DebugMenuRecyclerViewAdapter debugMenuRecyclerViewAdapter =
                new DebugMenuRecyclerViewAdapter(mMdlDebugMenu.getDebugMenuItems());
        mRecyclerViewDebugMenu.setAdapter(debugMenuRecyclerViewAdapter);
    }

    void updateRecyclerViewVisibility() {
        // Reads the menu's items again rather than asking the adapter, so both must describe the
        // same list; with zero items only the empty message is visible.
        if (mMdlDebugMenu.getDebugMenuItems().isEmpty()) {
            mTextViewEmptyMessage.setVisibility(View.VISIBLE);
            mRecyclerViewDebugMenu.setVisibility(View.GONE);
        } else {
            mTextViewEmptyMessage.setVisibility(View.GONE);
            mRecyclerViewDebugMenu.setVisibility(View.VISIBLE);
        }
    }
}
