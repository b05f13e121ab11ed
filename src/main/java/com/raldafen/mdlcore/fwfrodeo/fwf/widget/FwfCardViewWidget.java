/*
 * A card widget that wraps a CardView with an optional toolbar, a collapse toggle and a content
 * area inflated from a ViewStub. parseAttributes fills the option fields that configureViews then
 * relies on to inflate the contents, set the colour and flat mode, and set up the toolbar.
 * initObservables builds the click stream that onAttachedToWindow subscribes to, so it must run
 * first. postEvent pushes every event into a serialized subject, and the delete and edit streams
 * keep only events of their type whose source is this card. Subclasses pick layouts, menu, title
 * and default detail visibility through protected getters.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;

import io.reactivex.Observable;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public abstract class FwfCardViewWidget<M> extends FwfWidget implements FwfEventSource<M> {
    /**
     * Serialized so that calls to onNext from different threads are delivered one at a time.
     */
    protected Subject<FwfEvent<?>> mMenuPublishSubject = PublishSubject.<FwfEvent<?>>create().toSerialized();
    /**
     * Null until initObservables runs.
     */
    protected Observable<Object> mCardCollapseObservable;
    protected int mVerticalContentLayoutResourceId;
    protected int mHorizontalContentLayoutResourceId;
    protected int mCardBackgroundColor;
    protected boolean mShowMessageDetails;
    protected boolean mShowOverflowIcon;
    protected boolean mShowToolbar;
    protected boolean mCollapsible;
    protected View mContentsView;
    /**
     * The delete and edit streams are built on the first call to their getters and then reused.
     */
    Observable<FwfEvent<M>> mCardDeleteObservable;
    Observable<FwfEvent<M>> mCardEditObservable;
    Observable<FwfEvent<M>> mCardAddObservable;
    /**
     * Set from outside through setRelaySubject, and postToRelaySubject does nothing while it is
     * null.
     */
    Subject<FwfEvent<M>> mAdapterRelaySubject;
    private String mTitle;

    private boolean mFlatMode;

    @BindView(R.id.card_view_toolbar) protected Toolbar mToolbar;
    @BindView(R.id.card_expand_view) protected ImageView mCardExpandView;
    @BindView(R.id.card_view) protected CardView mCardView;
    @BindView(R.id.contents_stub) ViewStub mContentsStub;

    public FwfCardViewWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FwfCardViewWidget(Context context) {
        this(context, null);
    }

    public FwfCardViewWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void parseAttributes(Context context, AttributeSet attrs) {
        super.parseAttributes(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FwfCardViewWidget);
        // Defaults are no toolbar, overflow icon shown, not collapsible, no content layouts (0)
        // and a white card.
        mShowToolbar = a.getBoolean(R.styleable.FwfCardViewWidget_showToolbar, false);
        mShowOverflowIcon = a.getBoolean(R.styleable.FwfCardViewWidget_showOverflowIcon, true);
        mCollapsible = a.getBoolean(R.styleable.FwfCardViewWidget_collapsible, false);
        mHorizontalContentLayoutResourceId = a.getResourceId(R.styleable.FwfCardViewWidget_horizontalContentLayoutResource, 0);
        mVerticalContentLayoutResourceId = a.getResourceId(R.styleable.FwfCardViewWidget_verticalContentLayoutResource, 0);
        // Subclasses change the fallback for detail visibility by overriding
        // getShowMessageDetailsDefault.
        mShowMessageDetails = a.getBoolean(R.styleable.FwfCardViewWidget_showMessageDetails, getShowMessageDetailsDefault());
        mCardBackgroundColor = a.getColor(R.styleable.FwfCardViewWidget_cardBackgroundColor, Color.WHITE);
        mTitle = a.getString(R.styleable.FwfCardViewWidget_title);
        mFlatMode = a.getBoolean(R.styleable.FwfCardViewWidget_flatMode,false);
        // The TypedArray must not be read after recycle.
        a.recycle();
    }

    @Override
    protected void configureViews(AttributeSet attrs, int defStyleAttr) {
        super.configureViews(attrs, defStyleAttr);
        setFocusable(false);
        // Contents are inflated before anything calls isExpanded, which reads mContentsView.
        inflateCardContents();
        // A colour of 0 is skipped, which leaves the card's current background, while the white
        // default always applies.
        if (mCardBackgroundColor != 0) {
            mCardView.setCardBackgroundColor(mCardBackgroundColor);
        }
        // Flat mode removes the shadow and the padding the compat mode reserves for it.
        if (mFlatMode) {
            mCardView.setCardElevation(0);
            mCardView.setUseCompatPadding(false);
        }
        initToolbar();
    }

    @Override
    protected void initObservables() {
        super.initObservables();
        // doOnNext sits before share, so each click toggles the card once however many subscribers
        // there are, but only while at least one is subscribed.
        mCardCollapseObservable = RxView
                .clicks(mCardExpandView)
                .doOnNext(__ -> toggleCard())
                .share();
    }

    protected boolean isExpanded() {
        // Only VISIBLE counts as expanded, so INVISIBLE and GONE both read as collapsed.
        return mContentsView.getVisibility() == View.VISIBLE;
    }

    protected void toggleCard() {
        expandCard(!isExpanded());
    }

    protected void expandCard(boolean expand) {
        if (expand) {
            expandCard();
        } else {
            collapseCard();
        }
    }

    protected void expandCard() {
        // Returns early when already expanded, so repeated calls do not reset the icon.
        if (isExpanded()) {
            return;
        }
        mCardExpandView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fwf__card_view_collapse, null));
        mContentsView.setVisibility(VISIBLE);
    }

    protected void collapseCard() {
        if (!isExpanded()) {
            return;
        }
        mCardExpandView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fwf__card_view_expand, null));
        // GONE rather than INVISIBLE, so the card shrinks around the hidden content.
        mContentsView.setVisibility(GONE);
    }

    public void setRelaySubject(Subject<FwfEvent<M>> relaySubject) {
        mAdapterRelaySubject = relaySubject;
    }

    public void postToRelaySubject(FwfEvent<M> event) {
        if (mAdapterRelaySubject != null) {
            mAdapterRelaySubject.onNext(event);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The subscription goes to bind, and errors from the click stream go to logError.
        bind(mCardCollapseObservable.subscribe(Functions.emptyConsumer(), this::logError));
    }

    private void initToolbar() {
        // With the toolbar hidden, the toggle visibility and the menu are left as the layout has
        // them.
        mToolbar.setVisibility(mShowToolbar ? View.VISIBLE : View.GONE);
        if (mShowToolbar) {
            setCollapsible();
            setMenu();
        }
    }

    protected void setMenu() {
        if (!mShowOverflowIcon) {
            removeOverflowIcon();
        } else {
            // Clearing first keeps a second setMenu call from duplicating items.
            mToolbar.getMenu().clear();
            mToolbar.inflateMenu(getMenuResourceId());
            // Each clicked item goes to handleMenuItem, and errors go to logError.
            initMenuItemClickListener().subscribe(this::handleMenuItem, this::logError);
        }
    }

    protected void removeOverflowIcon() {
        mToolbar.setOverflowIcon(null);
        mToolbar.getMenu().clear();
    }

    protected void handleMenuItem(MenuItem item) {
        // Override
    }

    private Observable<MenuItem> initMenuItemClickListener() {
        // Throws unless it is called on the main thread.
        MainThreadDisposable.verifyMainThread();
        return Observable.create(source -> {
            Toolbar.OnMenuItemClickListener listener = item -> {
                if (!source.isDisposed()) {
                    source.onNext(item);
                }
                // Returning true marks the click as handled, even after disposal.
                return true;
            };
            // Disposing removes the listener from the toolbar.
            source.setDisposable(new MainThreadDisposable() {
                @Override protected void onDispose() {
                    mToolbar.setOnMenuItemClickListener(null);
                }
            });
            mToolbar.setOnMenuItemClickListener(listener);
        });
    }

    public void updateCardTitle(String title) {
        // Without a label nothing changes, not even mTitle.
        if (mLabel != null) {
            mTitle = title;
            mLabel.setText(mTitle);
        }
    }

    public void setToolbarHeight(int height) {
        // The cast needs the toolbar's parent to be a RelativeLayout and throws otherwise.
        RelativeLayout.LayoutParams toolbarParams = (RelativeLayout.LayoutParams) mToolbar.getLayoutParams();
        toolbarParams.height = height;
        mToolbar.setLayoutParams(toolbarParams);
    }

    public CharSequence getTitle() {
        return mLabel != null ? mLabel.getText() : null;
    }

    protected void setCollapsible() {
        mCardExpandView.setVisibility(mCollapsible ? VISIBLE : GONE);
    }

    @Override protected void setLabel(Context context, AttributeSet attrs) {
        super.setLabel(context, attrs);
        // Only an empty label is filled, so a label given in XML wins over getCardTitle, which
        // returns an empty string by default.
        if (mLabel != null && mLabel.getText().toString().isEmpty()) {
            mLabel.setText(getCardTitle());
        }
    }

    private int getContentResourceId() {
        // Follows the widget's orientation. For example, a horizontal widget without the
        // horizontalContentLayoutResource attribute gets 0.
        return isUsingHorizontalLayout() ?
                getContentHorizontalLayoutResourceId() :
                getContentVerticalLayoutResourceId();
    }

    @Override protected int getHorizontalLayoutResource() {
        // Both orientations share the same outer card layout.
        return R.layout.fwf__card_view;
    }

    @Override protected int getVerticalLayoutResource() {
        return R.layout.fwf__card_view;
    }

    protected int getContentHorizontalLayoutResourceId() {
        return mHorizontalContentLayoutResourceId;
    }

    protected int getContentVerticalLayoutResourceId() {
        return mVerticalContentLayoutResourceId;
    }

    protected int getMenuResourceId() {
        return R.menu.fwf__card_view_default__hotdog_menu;
    }

    protected String getCardTitle() {
        return "";
    }

    protected boolean getShowMessageDetailsDefault() {
        return true;
    }

    protected void inflateCardContents() {
        // A ViewStub inflates only once, so this must run once per widget.
        mContentsStub.setLayoutResource(getContentResourceId());
        mContentsView = mContentsStub.inflate();
        // With details hidden, the card starts collapsed and the toggle shows the expand drawable.
        if (!mShowMessageDetails) {
            mContentsView.setVisibility(GONE);
            mCardExpandView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fwf__card_view_expand, null));
        }
        // An XML title takes effect only when a label exists.
        if (mTitle != null) {
            updateCardTitle(mTitle);
        }
    }

    @Override public Observable<FwfEvent<M>> getEventObservable() {
        // The base card emits nothing through this stream.
        return Observable.never();
    }

    public Observable<FwfEvent<M>> getCardDeleteObservable() {
        if (mCardDeleteObservable == null) {
            // Keeps events of type card delete whose source is this card, then casts their payload
            // to M.
            mCardDeleteObservable = mMenuPublishSubject
                    .filter(postedEvent -> postedEvent.getEventType().isCardDelete())
                    .filter(postedEvent -> postedEvent.isSource(this))
                    .map(FwfEvent::castPayload);
        }
        return mCardDeleteObservable;
    }

    public Observable<FwfEvent<M>> getCardEditObservable() {
        if (mCardEditObservable == null) {
            mCardEditObservable = mMenuPublishSubject
                    .filter(e -> e.getEventType().isCardEdit())
                    .filter(e -> e.isSource(this))
                    .map(FwfEvent::castPayload);
        }
        return mCardEditObservable;
    }

    @Override public void postEvent(FwfEvent<?> event) {
        // The parent handles the event first, then the subject feeds the delete and edit streams.
        // Events posted before anyone subscribes are not replayed.
        super.postEvent(event);
        mMenuPublishSubject.onNext(event);
    }

    @Override public void setBackgroundColor(int backgroundColor) {
        // Colours the card itself instead of the widget's own background.
        mCardView.setCardBackgroundColor(backgroundColor);
    }
}
