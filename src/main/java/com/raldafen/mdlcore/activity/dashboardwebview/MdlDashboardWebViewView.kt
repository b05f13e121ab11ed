/*
 * View that inflates the dashboard layout. After views are bound, it gives the SSO web view widget
 * a token supplier and a JavaScript bridge to this object, then loads the Dashboard page.
 */
package com.raldafen.mdlcore.activity.dashboardwebview

import butterknife.BindView

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSsoWebViewWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider

import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlDashboardWebViewView
@Inject constructor(
    pActivity: MdlDashboardWebViewActivity,
    mViewBindingAction: Consumer<RodeoView<MdlDashboardWebViewActivity>>,
    private val authenticationTokenProvider: MdlAuthenticationTokenProvider
) : FwfRodeoView<MdlDashboardWebViewActivity>(pActivity, mViewBindingAction) {

    @BindView(R.id.ss_web_view_widget) lateinit var mSsoWebViewWidget: FwfSsoWebViewWidget

    override fun getLayoutResource(): Int
        = R.layout.page__dashboard_web_view

    override fun onPostBindViews() {
        super.onPostBindViews()
        // The method reference fetches a fresh token on each call instead of keeping one. It is
        // set before load so it is already in place when the page starts.
        mSsoWebViewWidget.tokenProvider = authenticationTokenProvider::getToken
        mSsoWebViewWidget.addJavascriptInterface(this)
        mSsoWebViewWidget.load(FwfSsoWebViewWidget.WebViewName.Dashboard)
    }

    // Passes on the widget's result, which the mediator uses to decide whether back navigation is
    // handled.
    fun goBack(): Boolean = mSsoWebViewWidget.goBack()
}
