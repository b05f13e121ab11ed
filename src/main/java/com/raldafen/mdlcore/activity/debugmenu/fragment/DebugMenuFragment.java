/*
 * Shows one MdlDebugMenu as a list inside a fragment, in the same way as MdlDebugMenuView.
 * newInstance records the menu's enum name in the arguments. onCreate turns that name back into
 * the constant and sets the activity title. onCreateView inflates the layout, binds the views and
 * fills the list through a DebugMenuRecyclerViewAdapter, showing an empty message instead when the
 * menu has no items.
 */
package com.raldafen.mdlcore.activity.debugmenu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.debugmenu.MdlDebugMenu;
import com.raldafen.mdlcore.activity.debugmenu.adapter.DebugMenuRecyclerViewAdapter;

public class DebugMenuFragment extends Fragment {
    private static final String EXTRA_DEBUG_MENU_NAME = "EXTRA_DEBUG_MENU_NAME";
    private MdlDebugMenu pMdlDebugMenu;

    @BindView(R.id.recycler_view_debug_menu)
    RecyclerView mRecyclerViewDebugMenu;

    @BindView(R.id.text_view_empty_message)
    TextView mTextViewEmptyMessage;

    public static DebugMenuFragment newInstance(final MdlDebugMenu pMdlDebugMenu) {
        final Bundle pBundle = new Bundle();
        final DebugMenuFragment debugMenuFragment = new DebugMenuFragment();
        // Only the constant's name goes into the Bundle: a constant named DEMO is stored as "DEMO"
        // and restored by valueOf("DEMO") in onCreate.
        pBundle.putString(EXTRA_DEBUG_MENU_NAME, pMdlDebugMenu.name());
        debugMenuFragment.setArguments(pBundle);
        return debugMenuFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle pBundle = getArguments();
        if (pBundle != null && pBundle.containsKey(EXTRA_DEBUG_MENU_NAME)) {
            // valueOf throws IllegalArgumentException if the stored name matches no constant.
            pMdlDebugMenu = MdlDebugMenu.valueOf(pBundle.getString(EXTRA_DEBUG_MENU_NAME));
            getActivity().setTitle(pMdlDebugMenu.getDebugMenuTitle());
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup,
                             final Bundle savedInstanceState) {
        final View pView = inflater.inflate(R.layout.fragment__debug_menu, viewGroup, false);
        ButterKnife.bind(this, pView);

        // Runs after ButterKnife.bind so the bound fields are set; it also reads pMdlDebugMenu,
        // which onCreate must already have restored from the arguments.
        initViews();

        return pView;
    }

    private void initViews() {
        mRecyclerViewDebugMenu.setHasFixedSize(true);
        mRecyclerViewDebugMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        final DebugMenuRecyclerViewAdapter debugMenuRecyclerViewAdapter =
                new DebugMenuRecyclerViewAdapter(pMdlDebugMenu.getDebugMenuItems());
        mRecyclerViewDebugMenu.setAdapter(debugMenuRecyclerViewAdapter);

        if (pMdlDebugMenu.getDebugMenuItems().isEmpty()) {
            mTextViewEmptyMessage.setVisibility(View.VISIBLE);
            mRecyclerViewDebugMenu.setVisibility(View.GONE);
        } else {
            mTextViewEmptyMessage.setVisibility(View.GONE);
            mRecyclerViewDebugMenu.setVisibility(View.VISIBLE);
        }
    }
}
