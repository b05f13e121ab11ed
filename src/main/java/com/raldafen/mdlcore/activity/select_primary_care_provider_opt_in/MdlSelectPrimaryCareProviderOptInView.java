/*
 * Supplies the opt-in screen's widgets to its mediator. The base view inflates the layout, and
 * showMessage puts the given text in the message view. getFabObservable turns FAB taps into the
 * chosen yes-or-no answer. This class only reads the radio group; nothing here sets or clears it.
 */
package com.raldafen.mdlcore.activity.select_primary_care_provider_opt_in;

import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jakewharton.rxbinding2.view.RxView;
import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.R2;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * The question from the intent, a yes/no choice and the FAB that sends the chosen answer.
 */
public class MdlSelectPrimaryCareProviderOptInView extends FwfRodeoView<MdlSelectPrimaryCareProviderOptInActivity> {

    @BindView(R2.id.select_primary_care_provider_opt_in_message)
    TextView mMessageTextView;
    @BindView(R2.id.select_primary_care_provider_opt_in_answer)
    RadioGroup mAnswerRadioGroup;
    @BindView(R2.id.select_primary_care_provider_opt_in_fab)
    FloatingActionButton mFloatingActionButton;

    @Inject
    public MdlSelectPrimaryCareProviderOptInView(MdlSelectPrimaryCareProviderOptInActivity activity,
                                                 Consumer<RodeoView<MdlSelectPrimaryCareProviderOptInActivity>> viewBindingAction) {
        super(activity, viewBindingAction);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity__select_primary_care_provider_opt_in;
    }

    /**
     * Takes the text as given; a TextView shows null as empty text.
     */
    void showMessage(String message) {
        mMessageTextView.setText(message);
    }

    /**
     * Emits the chosen answer on each FAB tap; a tap with nothing chosen emits nothing.
     */
    Observable<Boolean> getFabObservable() {
        // RadioGroup returns -1 when no button is checked. A checked yes button maps to true; any
        // other checked button maps to false.
        return RxView.clicks(mFloatingActionButton)
                .filter(click -> mAnswerRadioGroup.getCheckedRadioButtonId() != -1)
                .map(click -> mAnswerRadioGroup.getCheckedRadioButtonId() == R.id.select_primary_care_provider_opt_in_yes);
    }
}
