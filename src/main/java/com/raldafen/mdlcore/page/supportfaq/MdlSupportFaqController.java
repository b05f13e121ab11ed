/*
 * Supplies the FAQ mediator's data by passing through the FAQ list of the customer support center
 * it holds.
 */
package com.raldafen.mdlcore.page.supportfaq;

import com.raldafen.mdlcore.center.customersupport.CustomerSupportCenter;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoController;
import com.raldafen.models.model.MdlFaq;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

class MdlSupportFaqController extends MdlRodeoController {

    private final CustomerSupportCenter mCustomerSupportCenter;

    @Inject
    MdlSupportFaqController(CustomerSupportCenter supportCenter) {
        mCustomerSupportCenter = supportCenter;
    }

    Single<List<MdlFaq>> getFaqList() {
        // The center's Single is returned unchanged; the mediator, not this method, moves the
        // result to the main thread.
        return mCustomerSupportCenter.getFaqList();
    }
}
