/*
 * Gives each RecyclerView item offsets so that items are evenly spaced, and picks the layout by
 * the kind of layout manager the list uses. Grid and staggered-grid lists find the item's column
 * and pass it to one shared grid calculation. Linear lists are handled inline, with left and right
 * padding and a top or bottom gap. Any other layout manager gets zero offsets.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/** Implementation of RecyclerView.ItemDecoration that has utility of setting padding on all sides
 * of the RV items.
 */
public class FwfSpacingDecoration extends RecyclerView.ItemDecoration {
	private final int mHorizontalSpacing;
	private final int mVerticalSpacing;
	private final boolean mIncludeEdge;

	/**
	 * @param horizontalSpacing padding (px) for spacing on the horizontal axis
	 * @param verticalSpacing padding (px) for spacing on the vertical axis
	 * @param includeEdge true to have all sides of the view padded; false to just have space between items
	 */
	public FwfSpacingDecoration(int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
		mHorizontalSpacing = horizontalSpacing;
		mVerticalSpacing = verticalSpacing;
		mIncludeEdge = includeEdge;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		// The base call clears outRect to zero, so any side not set below stays without spacing.
		super.getItemOffsets(outRect, view, parent, state);
		int position = parent.getChildAdapterPosition(view);
		if (parent.getLayoutManager() instanceof GridLayoutManager) {
			GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
			int spanCount = layoutManager.getSpanCount();
			// This assumes each item takes one span: with 3 spans, position 7 lands in column 1.
			int column = position % spanCount;
			getGridItemOffsets(outRect, position, column, spanCount);

		} else if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
			StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
			int spanCount = layoutManager.getSpanCount();
			StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
			// Staggered items do not fill the columns in order, so the column comes from the span
			// index the layout manager gave this view.
			int column = layoutParams.getSpanIndex();
			getGridItemOffsets(outRect, position, column, spanCount);

		} else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
			outRect.left = mHorizontalSpacing;
			outRect.right = mHorizontalSpacing;
			// With edges, only the first item gets a top gap and every item gets a bottom gap, so
			// each gap between items is one spacing wide.
			if (mIncludeEdge) {
				if (position == 0) {
					outRect.top = mVerticalSpacing;
				}
				outRect.bottom = mVerticalSpacing;
			} else {
				if (position > 0) {
					outRect.top = mVerticalSpacing;
				}
			}
		}
	}

	private void getGridItemOffsets(Rect outRect, int position, int column, int spanCount) {
		if (mIncludeEdge) {
			// For spacing 30 and 3 spans, the (left, right) pairs are (30,10), (20,20) and
			// (10,30), so the outer edges get 30 and each inner gap gets 10+20=30.
			outRect.left = mHorizontalSpacing * (spanCount - column) / spanCount;
			outRect.right = mHorizontalSpacing * (column + 1) / spanCount;
			// The first row is positions below spanCount, which again assumes items of one span.
			if (position < spanCount) {
				outRect.top = mVerticalSpacing;
			}
			outRect.bottom = mVerticalSpacing;

		} else {
			// For spacing 30 and 3 spans, the pairs are (0,20), (10,10) and (20,0), so the outer
			// edges get nothing and each inner gap gets 30.
			outRect.left = mHorizontalSpacing * column / spanCount;
			outRect.right = mHorizontalSpacing * (spanCount - 1 - column) / spanCount;
			if (position >= spanCount) {
				outRect.top = mVerticalSpacing;
			}
		}
	}
}
