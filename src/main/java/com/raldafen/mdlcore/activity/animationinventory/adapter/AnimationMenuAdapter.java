package com.raldafen.mdlcore.activity.animationinventory.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.raldafen.mdlcore.fwfrodeo.fwf.animation.FwfAnimationBuilderFactory;

/**
 * One row per animation, showing its name. Each new row's TextView is handed to the observer, so
 * the screen can listen to it; the text decides the animation when the row is tapped.
 */
public class AnimationMenuAdapter extends RecyclerView.Adapter<AnimationMenuAdapter.ViewHolder> {

    private final FwfAnimationBuilderFactory[] mAnimations = FwfAnimationBuilderFactory.values();
    private final Consumer<TextView> mMenuItemObserver;

    public AnimationMenuAdapter(Consumer<TextView> pMenuItemObserver) {
        mMenuItemObserver = pMenuItemObserver;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup pParent, int pViewType) {
        TextView lTextView = (TextView) LayoutInflater.from(pParent.getContext())
                .inflate(android.R.layout.simple_list_item_1, pParent, false);
        mMenuItemObserver.accept(lTextView);
        return new ViewHolder(lTextView);
    }

    @Override
    public void onBindViewHolder(ViewHolder pHolder, int pPosition) {
        pHolder.mTextView.setText(mAnimations[pPosition].name());
    }

    @Override
    public int getItemCount() {
        return mAnimations.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTextView;

        ViewHolder(TextView pTextView) {
            super(pTextView);
            mTextView = pTextView;
        }
    }
}
