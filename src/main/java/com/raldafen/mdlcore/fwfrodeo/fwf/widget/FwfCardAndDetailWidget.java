package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.R2;
import com.raldafen.mdlcore.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Card and Detail Widget. Needs Card Text and Detail text. Takes care of expand and collapse details on Card click and
 * also provides a subject to emit events on Detail Text click.
 */
public class FwfCardAndDetailWidget extends FwfWidget
{
    @BindView(R2.id.fwf_card_detail_widget_detail)
    TextView mDetailTextView;

    @BindView(R2.id.fwf_card_detail_widget_card)
    TextView mCardView;

    @BindView(R2.id.fwf_card_detail_widget_expand_icon)
    ImageView mExpandIcon;

    /**
     * Serialized so emissions from the click streams are delivered one at a time. Clicks before a
     * subscription are not replayed.
     */
    private Subject<Object> mClickDetailSubject = PublishSubject.create().toSerialized();

    String mCardText;
    String mDetailText;

    /**
     * Constructor used when inflating the view from XML.
     *
     * @param context The Context the view is running in, through which it can
     *                access the
     *                current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public FwfCardAndDetailWidget(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * Constructor.
     */
    public FwfCardAndDetailWidget(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * Returns an observable to subscribe to events emitted by the detail view.
     */
    public Observable<Object> getDetailClickObservable()
    {
        return mClickDetailSubject;
    }

    @Override
    protected void bindSubscriptions()
    {
        super.bindSubscriptions();
        tapCardSubscription();
        tapDetailSubscription();
    }

    private void tapDetailSubscription()
    {
        // Each detail click is forwarded to the subject for getDetailClickObservable subscribers.
        bind(RxView.clicks(mDetailTextView)
                .subscribe(o -> mClickDetailSubject.onNext(o), e -> LogUtil.d(FwfCardAndDetailWidget.this, "onError", e)));
    }

    /**
     * Show or hide the details.
     */
    private void tapCardSubscription()
    {
        // Clicks on the card text and on the icon both toggle the details.
        bind(RxView.clicks(mCardView)
                .mergeWith(RxView.clicks(mExpandIcon))
                .subscribe(o -> hideShowDetail(), e -> LogUtil.d(FwfCardAndDetailWidget.this, "onError", e)));
    }

    private void hideShowDetail()
    {
        // GONE frees the detail's space when collapsed; the icon then offers expand, and collapse
        // while the detail shows.
        boolean visible = mDetailTextView.getVisibility() == View.VISIBLE;
        mDetailTextView.setVisibility(visible ? View.GONE : View.VISIBLE);
        int iconResourceId = visible ? R.drawable.fwf__card_view_expand : R.drawable.fwf__card_view_collapse;
        mExpandIcon.setImageResource(iconResourceId);
    }

    public void setDetailTextLikeHtml(String detailText)
    {
        mDetailTextView.setText(Html.fromHtml(detailText));
    }

    @Override
    protected int getHorizontalLayoutResource()
    {
        return R.layout.fwf__card_and_detail_widget;
    }

    @Override
    protected int getVerticalLayoutResource()
    {
        // Same layout in both orientations.
        return R.layout.fwf__card_and_detail_widget;
    }

    @Override
    protected void parseAttributes(Context context, AttributeSet attrs)
    {
        super.parseAttributes(context, attrs);

        // Missing attributes leave the text fields null, which configureViews sets as empty text.
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.FwfCardAndDetailWidget);
        mCardText = styledAttrs.getString(R.styleable.FwfCardAndDetailWidget_cardText);
        mDetailText = styledAttrs.getString(R.styleable.FwfCardAndDetailWidget_detailText);
        styledAttrs.recycle();
    }

    @Override
    protected void configureViews(AttributeSet attrs, int defStyle)
    {
        super.configureViews(attrs, defStyle);
        // Depends on parseAttributes having already filled mCardText and mDetailText.
        mCardView.setText(mCardText);
        mDetailTextView.setText(mDetailText);
    }
}
