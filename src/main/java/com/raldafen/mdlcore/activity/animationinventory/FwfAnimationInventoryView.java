/*
 * Shows a list of animation names and plays the matching animation on the tapped row, after
 * stopping and restoring the row that animated before it. Binding ends in onPostBindViews, which
 * enables the floating action button and then installs the list adapter. initObservables exposes
 * that button's clicks through getRefreshAnimationObservable. The last animator and its view are
 * kept in two fields so that each click can undo the previous one first.
 */
package com.raldafen.mdlcore.activity.animationinventory;

import android.animation.Animator;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.activity.animationinventory.adapter.AnimationMenuAdapter;
import com.raldafen.mdlcore.fwfrodeo.fwf.animation.FwfAnimationBuilderFactory;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class FwfAnimationInventoryView extends FwfRodeoFormView<FwfAnimationInventoryActivity> {


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Both stay null until the first row is tapped, and resetView treats that as nothing to undo.
     */
    private Animator mPreviousAnimator;
    private View mPreviousAnimatedView;

    /**
     * Null until initObservables runs, so callers of getRefreshAnimationObservable must come after
     * it.
     */
    private Observable<Object> mRefreshAnimationObservable;

    @Inject public FwfAnimationInventoryView(FwfAnimationInventoryActivity pActivity,
                                             Consumer<RodeoView<FwfAnimationInventoryActivity>> pViewBindingAction){
        super(pActivity, pViewBindingAction);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.activity__fwf_animation_inventory;
    }

    @Override
    protected void onPostBindViews() {
        super.onPostBindViews();
        mFloatingActionButton.enable();
        setupMenuRecyclerView();
    }

    protected View getPreviousAnimatedView(){
        return mPreviousAnimatedView;
    }
    protected Animator getPreviousAnimator(){
        return mPreviousAnimator;
    }

    protected Observable<Object> getRefreshAnimationObservable(){
        return mRefreshAnimationObservable;
    }
    @Override
    protected void initObservables() {
        mRefreshAnimationObservable = mFloatingActionButton.getClickObservable();
    }

    private void setupMenuRecyclerView(){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter hands each row's TextView to this callback, which attaches the click
        // listener, and that same TextView is what animationClicked animates.
        AnimationMenuAdapter lAnimationMenuAdapter = new AnimationMenuAdapter(lMenuItemObserverView ->{
            lMenuItemObserverView.setOnClickListener(v -> {
                animationClicked(lMenuItemObserverView);
            });
        });
        mRecyclerView.setAdapter(lAnimationMenuAdapter);
    }

    private void animationClicked(TextView pAnimatedView){
        //stop previous animation
        resetView(mPreviousAnimatedView, mPreviousAnimator) ;
        // The row's visible text picks the animation through FwfAnimationBuilderFactory.valueOf,
        // so a menu label must be exactly a name that valueOf accepts.
        mPreviousAnimator = FwfAnimationBuilderFactory.valueOf(pAnimatedView.getText().toString()).newAnimationBuilder(pAnimatedView).build();
        mPreviousAnimator.start();
        mPreviousAnimatedView = pAnimatedView;
    }

    protected void resetView(View pView, Animator pAnimator) {
        // cancel() comes first so the animator cannot write over the restored values on a later
        // frame. The pivot goes back to the centre: a row measured 400 by 80 pixels gets pivot
        // 200, 40.
        if (pView != null && pAnimator !=null) {
            pAnimator.cancel();
            pView.setScaleX(1.0f);
            pView.setScaleY(1.0f);
            pView.setAlpha(1.0f);
            pView.setPivotX(pView.getMeasuredWidth() * 0.5f);
            pView.setPivotY(pView.getMeasuredHeight() * 0.5f);
            pView.setTranslationZ(0.0f);
            pView.setTranslationX(0.0f);
            pView.setTranslationY(0.0f);
            pView.setRotation(0.0f);
            pView.setRotationX(0.0f);
            pView.setRotationY(0.0f);
            pView.setVisibility(View.VISIBLE);
        }
    }
}
