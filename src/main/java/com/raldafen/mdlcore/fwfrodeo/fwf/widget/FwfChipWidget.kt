/*
 * Shows a set of chip filters in a RecyclerView grid of 11 columns, where the adapter's view type
 * for each position sets how many columns that chip spans. parseAttributes reads the background
 * colour and the cancel-icon flag. configureViews applies the colour and builds the adapter with
 * that flag. setList, addItem, removeItem, isEmpty and getRemoveItemObservable all go through the
 * adapter, so they need setupRecyclerView to have run first.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.adapter.FwfChipAdapter
import com.raldafen.mdlcore.fwfrodeo.fwf.validation.FwfDataAdapter

import io.reactivex.Observable

class FwfChipWidget<T:FwfChipWidget.Filter<*>>@JvmOverloads constructor(pContext:Context, pAttributeSet:AttributeSet?=null, pStyleAttribute:Int=0):FwfWidget(pContext, pAttributeSet, pStyleAttribute),
   FwfEventSource<T> {
   @BindView(2131428029) lateinit
   var mRecyclerView:RecyclerView

   private lateinit var mAdapter:FwfChipAdapter<T>
   private var mCardBackgroundColor:Int? = null
   private var mShowCancelIcon:Boolean = false
   var mDeleteItemObservable:Observable<FwfEvent<T>>? = null

   /**
    * Always returns null, so removal events can only be had through getRemoveItemObservable.
    */
   override fun getEventObservable():Observable<FwfEvent<T>>? {
      return null
   }

   /*
   Initialize all the fields and methods calls to functioos that would init them
    */
   override fun configureViews(pAttributeSet:AttributeSet?, pStyledAttributes:Int) {
      super.configureViews(pAttributeSet, pStyledAttributes)
      // getColor falls back to 0, so after parseAttributes the field is never null, and a missing
      // attribute gives a transparent (0) background.
      if (mCardBackgroundColor != null) mRecyclerView.setBackgroundColor(mCardBackgroundColor as Int)
      setupRecyclerView()
   }

   private fun setupRecyclerView() {
      mRecyclerView.setHasFixedSize(false)
      val gridLayoutManager:GridLayoutManager = GridLayoutManager(context, FwfChipWidget.Companion.SPAN_COUNT)
      // The view type is used directly as the span count, so it must lie between 1 and SPAN_COUNT.
      // For example, a BIG chip (7) leaves 4 columns, enough for a MID or SMALL_WITH_ICON chip on
      // the same row.
      gridLayoutManager.setSpanSizeLookup(object:SpanSizeLookup() {
         override fun getSpanSize(position:Int):Int {
            return mAdapter.getItemViewType(position)
         }

      })
      mRecyclerView.setLayoutManager(gridLayoutManager)
      // mAdapter is lateinit and is only set here, so calling any adapter-backed member before
      // configureViews throws UninitializedPropertyAccessException.
      mAdapter = FwfChipAdapter<T>()
      mAdapter.setCancelIconVisibility(mShowCancelIcon)
      mRecyclerView.setAdapter(mAdapter)
   }

   fun getRemoveItemObservable():Observable<T> {
      return mAdapter.removeItemObservable
   }

   val isEmpty:Boolean
      get() {
         return mAdapter.isEmpty()
      }

   override fun getVerticalLayoutResource():Int {
         return R.layout.fwf__list_container_view
      }

   override fun getHorizontalLayoutResource():Int {
         return R.layout.fwf__list_container_view
      }

   @CallSuper
   protected override fun parseAttributes(pContext:Context, pAttributeSet:AttributeSet?) {
      super.parseAttributes(pContext, pAttributeSet)
      val array:TypedArray = pContext.obtainStyledAttributes(pAttributeSet, R.styleable.FwfChipWidget)
      mCardBackgroundColor = array.getColor(R.styleable.FwfChipWidget_listBackgroundColor, 0)
      // The cancel icon is shown unless the attribute explicitly turns it off.
      mShowCancelIcon = array.getBoolean(R.styleable.FwfChipWidget_showCancelIcon, true)
      /**
       * Define here all the default values and re-retrieve the values
       * from a TypedArray that you get once they are inflated
       * and configured during action
       * retrieve there the values and define 1 field per each referencing
       * to the style properties
       */
      array.recycle()
   }

   fun setList(pItemList:List<T>):Unit {
      mAdapter.addData(pItemList)
   }

   fun removeItem(pItem:T):Unit {
      mAdapter.removeItem(pItem)
   }

   fun addItem(pItem:T):Unit {
      mAdapter.addItem(pItem)
   }

   interface Filter<T>
   where T:FwfWidgetFilterable,
         T:FwfDataAdapter<*> {
      val spanSize:Int

      val stringToShow:String?
      val widgetFilter:T?
   }

   companion object {
      const val SMALL:Int = 3
      const val MID:Int = 4
      const val MID_WITH_ICON:Int = 5
      const val BIG:Int = 7
      const val BIG_WITH_ICON:Int = 9
      /**
       * The full row width. For example, SMALL (3), MID (4) and SMALL_WITH_ICON (4) add up to 11
       * and fill exactly one row.
       */
      private const val SPAN_COUNT:Int = 11
      const val SMALL_WITH_ICON:Int = 4
   }
}
