/*
 * Passes the FAQ request and outgoing support messages straight to CustomerSupportService. Both
 * calls return the service's reactive types unchanged.
 */
package com.raldafen.mdlcore.center.customersupport;

import com.raldafen.models.model.MdlCustomerSupportMessage;
import com.raldafen.models.model.MdlCustomerSupportMessageInfo;
import com.raldafen.models.model.MdlFaq;
import com.raldafen.services.customersupport.CustomerSupportService;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * The signed-in user's help and support: the FAQ list and messages to customer support.
 */
public class CustomerSupportCenter {

    private final CustomerSupportService mCustomerSupportService;

    @Inject
    public CustomerSupportCenter(CustomerSupportService pCustomerSupportService) {
        mCustomerSupportService = pCustomerSupportService;
    }

    public Single<List<MdlFaq>> getFaqList() {
        return mCustomerSupportService.getFaqList();
    }

    /**
     * Returns a Maybe, so the caller must handle completion with no message info as well as
     * success and error.
     */
    public Maybe<MdlCustomerSupportMessageInfo> sendCustomerSupportMessage(MdlCustomerSupportMessage pCustomerSupportMessage) {
        return mCustomerSupportService.sendCustomerSupportMessage(pCustomerSupportMessage);
    }
}
