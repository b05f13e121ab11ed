/*
 * Renders a list of MdlDebugMenuItem rows, each as either a tappable text row or a button, chosen
 * by the item's view type. getItemViewType hands RecyclerView the ViewType ordinal, and
 * onCreateViewHolder turns it back into the enum to pick a layout and a holder constructor.
 * onBindViewHolder then gives the item to the holder, which sets the title and a click listener
 * that runs the item's action.
 */
package com.raldafen.mdlcore.activity.debugmenu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.debugmenu.MdlDebugMenuItem;
import com.raldafen.mdlcore.util.LogUtil;

import io.reactivex.functions.Function;

import java.util.List;

public class DebugMenuRecyclerViewAdapter extends
        RecyclerView.Adapter<DebugMenuRecyclerViewAdapter.DebugMenuViewHolder> {
    /**
     * Positions passed in by RecyclerView index straight into this list, so it must not change
     * size without the adapter being notified.
     */
    private final List<MdlDebugMenuItem> mMdlDebugMenuItems;

    public DebugMenuRecyclerViewAdapter(final List<MdlDebugMenuItem> mMdlDebugMenuItems) {
        this.mMdlDebugMenuItems = mMdlDebugMenuItems;
    }

    @Override
    public int getItemViewType(final int position) {
        // The ordinal is the view-type key: a BUTTON item returns 1 here, which onCreateViewHolder
        // maps back through values()[1].
        return mMdlDebugMenuItems.get(position).getViewType().ordinal();
    }

    @Override
    public DebugMenuViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // RecyclerView passes back the values returned by getItemViewType, so viewType is a valid
        // index into values().
        final ViewType pViewType = ViewType.values()[viewType];
        return pViewType.getViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(pViewType.mLayoutResource, parent, false));
    }

    @Override
    public void onBindViewHolder(final DebugMenuViewHolder holder, final int position) {
        holder.bindView(mMdlDebugMenuItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mMdlDebugMenuItems.size();
    }

    /**
     * Each constant pairs a row layout with the holder constructor for it; the order of the
     * constants fixes the ordinals used as view types.
     */
    public enum ViewType {
        TEXT_VIEW(R.layout.list_item__debug_menu_text_view, DebugMenuTextViewViewHolder::new),
        BUTTON(R.layout.list_item__debug_menu_button, DebugMenuButtonViewHolder::new),
        ;

        int mLayoutResource;
        Function<View, DebugMenuViewHolder> mBuildViewHolderAction;

        ViewType(final int layoutResource, final Function<View, DebugMenuViewHolder> buildViewHolderAction) {
            mLayoutResource = layoutResource;
            mBuildViewHolderAction = buildViewHolderAction;
        }

        /**
         * Function.apply declares a checked exception, so a failing constructor is caught and
         * logged here.
         */
        DebugMenuViewHolder getViewHolder(final View view) {
            DebugMenuViewHolder debugMenuViewHolder = null;
            try {
                debugMenuViewHolder = mBuildViewHolderAction.apply(view);
            } catch (final Exception pE) {
                LogUtil.d(this, pE.getMessage(), pE);
            }

            return debugMenuViewHolder;
        }
    }

    abstract static class DebugMenuViewHolder extends RecyclerView.ViewHolder {
        DebugMenuViewHolder(final View itemView) {
            super(itemView);
        }

        /**
         * Called on every bind, including for recycled holders, so implementations must reset all
         * row state from the given item.
         */
        abstract void bindView(final MdlDebugMenuItem pMdlDebugMenuItem);
    }

    static class DebugMenuTextViewViewHolder extends DebugMenuViewHolder {
        @BindView(R.id.frame_layout_debug_menu)
        FrameLayout mFrameLayoutDebugMenu;

        @BindView(R.id.text_view_debug_menu)
        TextView mTextViewDebugMenu;

        DebugMenuTextViewViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindView(final MdlDebugMenuItem pMdlDebugMenuItem) {
            mTextViewDebugMenu.setText(pMdlDebugMenuItem.getTitle());

            // The listener is replaced on every bind, so a recycled row runs the action of the
            // item it currently shows; exceptions from that action are logged, not thrown.
            mFrameLayoutDebugMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View pView) {
                    try {
                        pMdlDebugMenuItem.getOnClickAction().accept(pView);
                    } catch (Exception pE) {
                        LogUtil.d(this, pE.getMessage(), pE);
                    }
                }
            });
        }
    }

    static class DebugMenuButtonViewHolder extends DebugMenuViewHolder {
        @BindView(R.id.button_debug_menu)
        Button mButtonDebugMenu;

        DebugMenuButtonViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindView(final MdlDebugMenuItem pMdlDebugMenuItem) {
            mButtonDebugMenu.setText(pMdlDebugMenuItem.getTitle());

            // Same pattern as the text row, but the click target is the button itself rather than
            // an enclosing frame.
            mButtonDebugMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View pView) {
                    try {
                        pMdlDebugMenuItem.getOnClickAction().accept(pView);
                    } catch (Exception pE) {
                        LogUtil.d(this, pE.getMessage(), pE);
                    }
                }
            });
        }
    }
}
