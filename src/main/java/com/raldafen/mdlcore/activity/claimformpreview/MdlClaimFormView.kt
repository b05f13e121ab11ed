/*
 * Provides the claim form layout and exposes its web view widget, which ButterKnife binds, as an
 * Observable of the URL and cookie the widget produces when loading a page.
 */
package com.raldafen.mdlcore.activity.claimformpreview

import butterknife.BindView

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.model.UrlAndCookieAuthentication
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfClaimFormWebViewDownloaderWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlClaimFormView @Inject constructor(
        activity: MdlClaimFormPreviewActivity,
        viewBindingAction: Consumer<RodeoView<MdlClaimFormPreviewActivity>>
) : FwfRodeoView<MdlClaimFormPreviewActivity>(activity, viewBindingAction) {

    override fun getLayoutResource(): Int {
        return R.layout.activity__web_view_claim_form
    }

    /**
     * Assigned during view binding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.activity__web_view_claim_form__view_web_view)
    lateinit var mWebView: FwfClaimFormWebViewDownloaderWidget

    fun startUrlClaimFormLoading(pUrl: String): Observable<UrlAndCookieAuthentication> {
        // The widget's own Observable is returned directly, so FwfClaimFormWebViewDownloaderWidget
        // decides what it emits and when.
        return mWebView.loadUrl(pUrl)
    }
}
