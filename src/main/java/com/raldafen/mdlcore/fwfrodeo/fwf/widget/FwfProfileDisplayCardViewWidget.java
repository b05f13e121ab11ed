/*
 * Card widget that shows a profile, with two text lines and either an initials placeholder or a
 * picture, through an inner FwfProfileDisplayWidget. It also carries a model object of type T.
 * parseAttributes reads the colors, and configureViews and inflateCardContents apply them. The
 * menu turns delete and edit choices into CARD_DELETE and CARD_EDIT events with the model as
 * payload and posts them to the relay subject. The delete and edit observables filter that subject
 * back down to this card's own events.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfEventType;

import io.reactivex.Observable;

public class FwfProfileDisplayCardViewWidget<T> extends FwfCardViewImageWidget<T>
{
    FwfProfileDisplayWidget mProfileDisplayWidget;
    /**
     * Model returned as the payload of delete and edit events; it is null until setProfileModel is
     * called.
     */
    T                       mProfileModel;

    /**
     * Colors read from attributes, where 0 means not set; a color whose int value is 0 is
     * therefore never applied.
     */
    private int             mBackgroundColor;
    private int             mLine1TextColor;
    private int             mLine2TextColor;

    public FwfProfileDisplayCardViewWidget(Context context) {
        this(context, null /*attrs*/);
    }

    public FwfProfileDisplayCardViewWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0 /*defStyleAttr*/);
    }

    public FwfProfileDisplayCardViewWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void parseAttributes(Context context, AttributeSet attrs)
    {
        super.parseAttributes(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FwfProfileDisplayWidget);
        // Each color defaults to 0 when its attribute is absent, which later code treats as
        // keeping the layout's own color.
        mBackgroundColor = a.getColor(R.styleable.FwfProfileDisplayWidget_backgroundColor, 0 /*defValue*/);
        mLine1TextColor = a.getColor(R.styleable.FwfProfileDisplayWidget_line1TextColor, 0 /*defValue*/);
        mLine2TextColor = a.getColor(R.styleable.FwfProfileDisplayWidget_line2TextColor, 0 /*defValue*/);
        a.recycle();
    }

    @Override
    protected void configureViews(AttributeSet attrs, int defStyleAttr)
    {
        super.configureViews(attrs, defStyleAttr);

        // Only an explicitly set color overrides the card's background.
        if (mBackgroundColor != 0)
        {
            mCardView.setCardBackgroundColor(mBackgroundColor);
        }
    }

    @Override
    protected int getContentVerticalLayoutResourceId()
    {
        return 0;
    }

    @Override
    protected int getContentHorizontalLayoutResourceId()
    {
        return R.layout.fwf__profile_card_content;
    }

    @Override
    protected void inflateCardContents()
    {
        super.inflateCardContents();
        // The inner widget must exist in the content layout under this id. The colors passed to it
        // next are the values read in parseAttributes.
        mProfileDisplayWidget = mContentsView.findViewById(R.id.fwf__family_member_stub_content_widget);
        mProfileDisplayWidget.setLine1TextColor(mLine1TextColor);
        mProfileDisplayWidget.setLine2TextColor(mLine2TextColor);
        // Profile cards never collapse, and setCollapsible also hides the expand view.
        mCollapsible = false;
    }

    public void setInitialsImage(String initial)
    {
        mProfileDisplayWidget.setProfileFillerInitial(initial);
    }

    @Override
    protected void setCollapsible()
    {
        mCardExpandView.setVisibility(View.GONE);
    }

    public CharSequence getLine1Text()
    {
        return mProfileDisplayWidget.getLine1Text();
    }

    public void setLine1Text(int line1TextRes)
    {
        // Resolves the string resource with the view's context and delegates to the String
        // overload.
        setLine1Text(getContext().getString(line1TextRes));
    }

    public void setLine1Text(String line1Text)
    {
        mProfileDisplayWidget.setLine1Text(line1Text);
    }

    public CharSequence getLine2Text()
    {
        return mProfileDisplayWidget.getLine2Text();
    }

    public void setLine2Text(int line2TextRes)
    {
        setLine2Text(getContext().getString(line2TextRes));
    }

    public void setLine2Text(String line2Text)
    {
        mProfileDisplayWidget.setLine2Text(line2Text);
    }

    public T getProfileModel()
    {
        return mProfileModel;
    }

    public void setProfileModel(T profileModel)
    {
        this.mProfileModel = profileModel;
    }

    public void setProfilePicture(String url)
    {
        mProfileDisplayWidget.setProfilePicture(url);
    }

    @Override
    protected int getMenuResourceId() {
        return R.menu.fwf__card_view_default__hotdog_menu;
    }

    @Override
    protected void handleMenuItem(MenuItem item) {
        if (item.getItemId() == R.id.action__delete)
        {
            // The payload is whichever model was last set, possibly null. It is posted to the
            // relay subject that getCardDeleteObservable and getCardEditObservable filter.
            postToRelaySubject(FwfEvent.<T>builder().eventType(FwfEventType.CARD_DELETE).payload(mProfileModel).source(this).build());
        }
        else if (item.getItemId() == R.id.action__edit)
        {
            postToRelaySubject(FwfEvent.<T>builder().eventType(FwfEventType.CARD_EDIT).payload(mProfileModel).source(this).build());
        }
    }

    @Override
    public Observable<FwfEvent<T>> getCardDeleteObservable() {
        if (mCardDeleteObservable == null) {
            // Built once and cached, so every caller shares the same chain. The source check drops
            // delete events posted by others on the same subject, and castPayload retypes the
            // payload to T.
            mCardDeleteObservable = mAdapterRelaySubject
                    .filter(widgetFwfEvent -> widgetFwfEvent.getEventType().isCardDelete())
                    .filter(widgetFwfEvent -> widgetFwfEvent.isSource(this))
                    .map(widgetFwfEvent -> FwfEvent.<T>castPayload(widgetFwfEvent));
        }
        return mCardDeleteObservable;
    }

    @Override
    public Observable<FwfEvent<T>> getCardEditObservable() {
        if (mCardEditObservable == null) {
            // Built the same way as the delete stream, but keyed on CARD_EDIT.
            mCardEditObservable = mAdapterRelaySubject
                    .filter(widgetFwfEvent -> widgetFwfEvent.getEventType().isCardEdit())
                    .filter(widgetFwfEvent -> widgetFwfEvent.isSource(this))
                    .map(widgetFwfEvent -> FwfEvent.<T>castPayload(widgetFwfEvent));
        }
        return mCardEditObservable;
    }
}
