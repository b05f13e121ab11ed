/*
 * Symptom-checker view: it passes the activity and view-binding action to the base view and names
 * page__symptom_checker as its layout. It binds no widgets of its own.
 */
package com.raldafen.mdlcore.page.symptomchecker;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

class MdlSymptomCheckerView extends FwfRodeoView<MdlRodeoActivity<?>> {

    @Inject
    MdlSymptomCheckerView(MdlRodeoActivity<?> activity,
                          Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction) {
        super(activity, viewBindingAction);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.page__symptom_checker;
    }
}
