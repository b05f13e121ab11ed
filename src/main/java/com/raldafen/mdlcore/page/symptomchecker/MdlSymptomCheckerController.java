/*
 * Controller for the symptom-checker page; it adds nothing to the rodeo base and takes no
 * dependencies.
 */
package com.raldafen.mdlcore.page.symptomchecker;

import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;

import javax.inject.Inject;

class MdlSymptomCheckerController extends MdlRodeoController {

    @Inject
    MdlSymptomCheckerController() {
    }
}
