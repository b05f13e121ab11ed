package com.raldafen.mdlcore.fwfrodeo.fwf.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes

import butterknife.BindView

import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R

import io.reactivex.functions.Consumer

import javax.annotation.Resource

class FwfCardViewWidgetWithImageInTitle@JvmOverloads constructor(pContext:Context, pAttributeSet:AttributeSet?=null, pStyleAttribute:Int=0):FwfCardViewWidget<Void?>(pContext, pAttributeSet, pStyleAttribute) {
   @Resource

   var mImageReference:Int? = null
   @BindView(2131428102) lateinit
   var mImageTitle:ImageView

   override fun inflateCardContents() {
      super.inflateCardContents()
   }

   override fun initObservables() {
      super.initObservables()
      // Clicks on either the expand view or the toolbar toggle the card. The toggle runs in
      // doOnNext, so it only happens while something is subscribed to mCardCollapseObservable.
      mCardCollapseObservable = RxView.clicks(mCardExpandView).mergeWith(RxView.clicks(mToolbar)).doOnNext(object: Consumer<Any?> {
         @Throws(Exception::class)

         override fun accept(`object`:Any?) {
            this@FwfCardViewWidgetWithImageInTitle.toggleCard()
         }
      })
   }

   override fun bindSubscriptions() {
      super.bindSubscriptions()
      /**
       * Add here all the child views subscriptions that should live and die with this widget
       */
   }

   /*
   Initialize all the fields and methods calls to functioos that would init them
    */
   override fun configureViews(pAttributeSet:AttributeSet?, pStyledAttributes:Int) {
      super.configureViews(pAttributeSet, pStyledAttributes)
      initializeViews()

   }

   private fun initializeViews() {
      if (mImageReference != null) {
         // getResourceId gives -1 when the icon attribute is missing, so only a positive id shows
         // the image. Otherwise mImageTitle keeps the visibility set by its layout.
         if (mImageReference as Int? ?: 0 > 0) {
            mImageTitle.setImageResource(mImageReference as Int? ?: 0)
            mImageTitle.setVisibility(View.VISIBLE)
         }
      }

   }

   @LayoutRes
   override fun getVerticalLayoutResource():Int
      = R.layout.fwf__card_view_with_image

   @LayoutRes
   override fun getHorizontalLayoutResource():Int
      = R.layout.fwf__card_view_with_image

   @CallSuper
   protected override fun parseAttributes(pContext:Context, pAttributeSet:AttributeSet?) {
      super.parseAttributes(pContext, pAttributeSet)
      val array:TypedArray = pContext.obtainStyledAttributes(pAttributeSet, R.styleable.FwfCardViewWidgetWithImageInTitle)
      mImageReference = array.getResourceId(R.styleable.FwfCardViewWidgetWithImageInTitle_icon, -1)
      // These run after super.parseAttributes, so they replace whatever the parent read for the
      // same fields. This card always has a toolbar and is collapsible, with a white background.
      mShowOverflowIcon = false
      mShowToolbar = true
      mCollapsible = true
      mShowMessageDetails = false
      mCardBackgroundColor = Color.WHITE //FIXME add this to styleable
      /**
       * Define here all the default values and re-retrieve the values
       * from a TypedArray that you get once they are inflated
       * and configured during action
       * retrieve there the values and define 1 field per each referencing
       * to the style properties
       */
      array.recycle()
   }
}
