/*
 * Renders the billing page and exposes its user actions as RxJava streams for the mediator.
 * initObservables turns the add/replace button and the delete icon into click streams. Accepting
 * the delete confirmation dialog pushes true into a subject. showCreditCardInfo and
 * showAddCreditCardButton switch between the card-details state and the add-card state and keep
 * mIsCreditCardAvailable in step, so the mediator can tell the edit screen whether a card is
 * shown. The click getters return null until initObservables has run.
 */
package com.raldafen.mdlcore.page.billing;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.extensions.EnumExtensionsKt;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.model.FwfCreditCard;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.models.model.MdlCreditCard;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

class MdlBillingView
        extends FwfRodeoView< MdlRodeoActivity< ? > >
{

    @BindView( R.id.add_credit_card_button )
    Button mAddCreditCardButton;

    @BindView( R.id.card_holder_name )
    TextView mHolderNameView;

    @BindView( R.id.card_expiration_date_text )
    TextView mExpirationDateView;

    @BindView( R.id.card_type_logo )
    AppCompatImageView mLogoView;

    @BindView( R.id.delete_credit_card )
    AppCompatImageView mDeleteCreditCardButton;

    @BindView( R.id.card_summary_text )
    TextView mSummaryView;

    @BindView( R.id.credit_card_details_container )
    LinearLayout mDetailsContainer;

    /**
     * This field and mDeleteCreditCardClickObservable are assigned only in initObservables and
     * stay null before it runs.
     */
    private Observable< Object > mEditActivityLaunchRequestObservable;
    /**
     * Set by showCreditCardInfo and read by the name and expiry helpers; showAddCreditCardButton
     * does not clear it.
     */
    private FwfCreditCard mCreditCard;
    /**
     * Starts false, becomes true when a card is shown and false again in the add-card state.
     */
    private boolean mIsCreditCardAvailable;
    /**
     * As a PublishSubject, it delivers an answer only to subscribers present at that moment, so an
     * acceptance made before the mediator subscribes is not replayed.
     */
    private Subject<Boolean> mDeleteDialogAnswerSubject = PublishSubject.create();
    private Observable<Object> mDeleteCreditCardClickObservable;

    @Inject
    MdlBillingView( final MdlRodeoActivity< ? > pActivity
            , final Consumer< RodeoView< MdlRodeoActivity< ? > > > pViewBindingAction
    )
    {
        super( pActivity, pViewBindingAction );
    }

    @Override
    protected void onPostBindViews()
    {
        super.onPostBindViews();
    }

    /**
     * The availability flag and the button label change before the details are filled, and the
     * label says change rather than add.
     */
    void showCreditCardInfo( final MdlCreditCard pCreditCard )
    {
        mCreditCard = FwfCreditCard.from( pCreditCard );
        mIsCreditCardAvailable = true;
        mAddCreditCardButton.setText( R.string.change_payment_method );
        setCreditCard( mCreditCard );
    }

    void showAddCreditCardButton()
    {
        // The details are hidden rather than cleared, so the old text stays in the hidden views.
        mDetailsContainer.setVisibility( View.GONE );
        mAddCreditCardButton.setText( R.string.add_credit_card );
        mIsCreditCardAvailable = false;
    }

    boolean isCreditCardAvailable() {
        return mIsCreditCardAvailable;
    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.page__billing;
    }

    @Override
    protected void initObservables() {
        super.initObservables();
        mEditActivityLaunchRequestObservable = RxView.clicks( mAddCreditCardButton );
        mDeleteCreditCardClickObservable = RxView.clicks( mDeleteCreditCardButton );
    }

    Observable<Object> getEditActivityLaunchRequestObservable()
    {
        return mEditActivityLaunchRequestObservable;
    }

    Observable<Object> getRemoveCreditCardClickObservable()
    {
        return mDeleteCreditCardClickObservable;
    }


    private void setCreditCard( final FwfCreditCard creditCard )
    {
        // A null card hides the details container and leaves the other views untouched.
        if ( creditCard == null ) {
            mDetailsContainer.setVisibility( View.GONE );
        } else {
            // The helpers read mCreditCard, which showCreditCardInfo sets to the same object it
            // passes in here.
            mSummaryView.setText( getStringResource( R.string.ending_in,
                    mCreditCard.partialNumber() ) );

            setCardHolderName();

            setCardExpiry();

            // Without a card type the logo is not set, so any image shown earlier stays in place.
            if ( creditCard.getCardType().isPresent() ) {
                mLogoView.setImageResource( EnumExtensionsKt.getLogoResourceId( creditCard.getCardType().get() ) );
            }

            mDetailsContainer.setVisibility( View.VISIBLE );
        }
    }

    private void setCardHolderName() {
        // Missing first or last names become empty strings, and a middle name adds its own
        // trailing space. First F and last L give "F L"; adding middle M gives "F M L"; a missing
        // first name gives a leading space.
        mHolderNameView.setText(
                (mCreditCard.getFirstName().or( "" ) + " "
                + ( mCreditCard.getMiddleName().isPresent()
                    ? mCreditCard.getMiddleName().get() + " " : "" )
                + mCreditCard.getLastName().or( "" ) )
        );
    }

    private void setCardExpiry() {
        // Without an expiry date the text view keeps whatever it showed before.
        if ( !mCreditCard.getExpiryDate().isPresent() ) {
            return;
        }

        // The pattern gives a zero-padded month and a two-digit year, for example month 3 gives
        // "03/" followed by the last two year digits. Using the card's own Calendar applies its
        // time zone when formatting.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat( "MM/yy", Locale.US );
        simpleDateFormat.setCalendar( mCreditCard.getExpiryDate().get() );

        String expiryDateString = simpleDateFormat.format( mCreditCard.getExpiryDate()
                .get().getTime() );

        mExpirationDateView.setText( expiryDateString );
    }

    public void showDeleteCreditCardDialog()
    {
        // Only the positive action has a callback, and it always emits true; choosing the negative
        // option emits nothing.
        FwfGuiHelper.buildDoItNowDialog(
                getActivity()
                , () -> mDeleteDialogAnswerSubject.onNext( true )
                , R.string.delete_card_dialog
                , R.string.yes
                , R.string.no
        ).show();
    }

    /**
     * The subject is returned typed as an Observable.
     */
    public Observable< Boolean > getRemoveCreditCardDialogClickObservable()
    {
        return mDeleteDialogAnswerSubject;
    }

}
