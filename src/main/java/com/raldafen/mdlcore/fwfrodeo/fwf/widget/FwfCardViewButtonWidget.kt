/*
 * Displays a clickable card with an icon and a title, both taken from XML attributes.
 * parseAttributes stores the two resource ids and configureViews applies them, so parsing has to
 * happen before configuration. Callers observe taps through cardViewClickObservable.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import butterknife.BindView

import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R

import io.reactivex.Observable

open class FwfCardViewButtonWidget: FwfWidget {
    private var mIconRes: Int = 0
    private var mTitle: Int = 0

    @BindView(R.id.card_view)
    lateinit var mCardView: CardView

    @BindView(R.id.card_view_icon)
    lateinit var mCardViewIcon: ImageView

    @BindView(R.id.title_text_view)
    lateinit var mTitleTextView: TextView

    /**
     * Created lazily on first access, so mCardView must already be bound by then.
     */
    val cardViewClickObservable: Observable<Any> by lazy { RxView.clicks(mCardView) }

    constructor(pContext: Context) : super(pContext)
    constructor(pContext: Context, pAttributeSet: AttributeSet?) : super(pContext, pAttributeSet)
    constructor(pContext: Context, pAttributeSet: AttributeSet?, pStyleAttribute: Int) : super(pContext, pAttributeSet, pStyleAttribute)

    override fun getHorizontalLayoutResource(): Int {
        return R.layout.fwf__card_view_button_widget;
    }

    override fun getVerticalLayoutResource(): Int {
        return R.layout.fwf__card_view_button_widget;
    }

    override fun parseAttributes(pContext: Context, pAttributeSet: AttributeSet?) {
        super.parseAttributes(pContext, pAttributeSet);

        // The TypedArray is recycled once both ids are read. Either id falls back to 0 when the
        // attribute is absent.
        val styledAttributes = pContext.obtainStyledAttributes(pAttributeSet, R.styleable.FwfCardViewButtonWidget);
        mIconRes = styledAttributes.getResourceId(R.styleable.FwfCardViewButtonWidget_card_view_button_icon, 0);
        mTitle = styledAttributes.getResourceId(R.styleable.FwfCardViewButtonWidget_card_view_button_title, 0);

        styledAttributes.recycle();
    }

    override fun configureViews(pAttributeSet: AttributeSet?, pStyledAttributes: Int) {
        super.configureViews(pAttributeSet, pStyledAttributes);

        // Applied even when mIconRes is 0, unlike the title, which is only set for a non-zero id.
        mCardViewIcon.setImageResource(mIconRes);

        if (mTitle != 0) {
            setTitle(mTitle)
        }
    }

    fun setTitle(pTitleRes: Int) {
        mTitleTextView.setText(pTitleRes)
    }
}
