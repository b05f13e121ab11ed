/*
 * Shows one pharmacy in a card widget on the pharmacy page layout and exposes the card's events as
 * RxJava streams. Setting or clearing the model swaps the progress bar for the card. Its
 * package-private methods can only be driven from code in the same package. pharmacyDisclaimer
 * shows or hides a disclaimer whose trailing "learn why" span feeds mLearnWhySubject, which
 * callers read through getLearnWhyObservable. The card and progress-bar fields are written by
 * MdlPharmacyView_ViewBinding, so they stay null until binding has run.
 */
package com.raldafen.mdlcore.page.pharmacy;

import android.text.Spannable;
import android.view.View;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfEvent;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.ui.widget.MdlPharmacyExtendedCardViewWidget;
import com.raldafen.mdlcore.util.SpanStringUtil;
import com.raldafen.models.model.MdlPharmacy;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

public class MdlPharmacyView  extends FwfRodeoView<MdlRodeoActivity<?>>{

    /**
     * These fields cannot be private because the Butterknife binder assigns them directly from
     * outside the class.
     */
    @BindView(R.id.pharmacy_widget_card_view)
    MdlPharmacyExtendedCardViewWidget mPharmacyCardViewWidget;
    @BindView(R.id.progress_bar)
    FwfProgressBarWidget mProgressBar;

    /**
     * toSerialized makes onNext calls from different threads arrive one at a time. A
     * PublishSubject only reaches subscribers present at emission, so a tap before anyone
     * subscribes is dropped.
     */
    private Subject<String> mLearnWhySubject = PublishSubject.<String>create().toSerialized();

    /**
     * Dagger builds this through MdlPharmacyView_Factory, and both arguments go unchanged to the
     * FwfRodeoView base.
     */
    @Inject
    public MdlPharmacyView(MdlRodeoActivity<?> activity,
                             Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction){
        super(activity, viewBindingAction);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.page__pharmacy;
    }

    @Override
    public void onPostBindViews() {
        super.onPostBindViews();
    }

    @Override
    public void initObservables() {
        super.initObservables();
    }

    /**
     * The model goes into the card first, and only then is the spinner hidden, so the card never
     * appears empty before its data.
     */
    void showPharmacyInfo(MdlPharmacy model) {
        mPharmacyCardViewWidget.setModel(model);
        updatePharmacyViewVisibility();
    }

    /**
     * Passing null still hides the progress bar and shows the card, so clearing replaces the
     * spinner with the card's empty state rather than hiding everything.
     */
    void hidePharmacyInfo() {
        mPharmacyCardViewWidget.setModel(null);
        updatePharmacyViewVisibility();
    }

    /**
     * The disclaimer spannable is rebuilt on every call, even when the flag hides the disclaimer.
     */
    void pharmacyDisclaimer(boolean isNonPPOValidation) {
        mPharmacyCardViewWidget.disclaimerVisibility(isNonPPOValidation,setSpannableTextForDisclaimer());
    }

    /**
     * The span runs from the first occurrence of the learn-why text to the end. For example, a
     * 12-character disclaimer plus a 9-character learn-why gives a span of 12 to 21. If the
     * disclaimer text itself contained the learn-why string, indexOf would start the span inside
     * the disclaimer.
     */
    private Spannable setSpannableTextForDisclaimer() {
        String disclaimerText = getStringResource(R.string.pharmacy_search__operation_hours_disclaimer);
        String learnWhy = getStringResource(R.string.learn_why);
        String text = disclaimerText + learnWhy;

        return new SpanStringUtil().getSpannableStringForString(text, text.indexOf(learnWhy), text.length(), mLearnWhySubject);
    }

    /**
     * Emits whatever SpanStringUtil pushes into the subject when the span is tapped. It is handed
     * out as a plain Observable so callers cannot emit into it.
     */
    Observable<String> getLearnWhyObservable() {
        return mLearnWhySubject;
    }

    private void updatePharmacyViewVisibility() {
        mProgressBar.setVisibility(View.GONE);
        mPharmacyCardViewWidget.setVisibility(View.VISIBLE);
    }

    void displayWaitingForGpsText() {
        mPharmacyCardViewWidget.displayWaitingForGpsText();
    }

    public Observable<FwfEvent<MdlPharmacy>> getDataUpdateObservable() {
        return mPharmacyCardViewWidget.getNewDataEventObservable();
    }

    /**
     * The button's emitted value is ignored. Each press is mapped to whether the disclaimer is
     * visible at that moment, so subscribers receive true for a press made while the disclaimer
     * shows.
     */
    Observable<Boolean> getSetPharmacyButtonObservable() {
        return mPharmacyCardViewWidget.getSetPharmacyButtonObservable().map(listener -> mPharmacyCardViewWidget.isDisclaimerShowing());
    }

    /**
     * The dialog is built entirely by FwfGuiHelper from the learn-why title, message and custom
     * layout. The Boolean the Single yields comes from that helper.
     */
    Single<Boolean> showPrimaryConfirmDialogOfDependentUpcoming() {
        return FwfGuiHelper.buildSingleCustomDialogWithCloseButton(
                getActivity(),
                getStringResource(R.string.learn_why_dialog_title),
                getStringResource(R.string.learn_why_dialog_message), true,
                R.layout.mdl__learn_why_dialog);
    }
}
