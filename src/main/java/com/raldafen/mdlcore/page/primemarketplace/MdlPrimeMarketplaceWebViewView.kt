package com.raldafen.mdlcore.page.primemarketplace

import butterknife.BindView

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSsoWebViewWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity

import io.reactivex.functions.Consumer

import javax.inject.Inject

class MdlPrimeMarketplaceWebViewView @Inject constructor(activity: MdlRodeoActivity<*>,
                                                         viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>) : FwfRodeoView<MdlRodeoActivity<*>>(activity, viewBindingAction){

  @BindView(R.id.ssoWebView) lateinit var mSsoWebViewWidget: FwfSsoWebViewWidget

  override fun getLayoutResource(): Int = R.layout.page__prime_marketplace_web_view

  override fun onPostBindViews() {
    super.onPostBindViews()
    // Loading waits until after binding, because mSsoWebViewWidget is lateinit and unset before
    // then. The widget asks its token provider for the bearer token before each load; this page's
    // component has no session, so the token comes from the active session.
    MdlApplicationSupport.getSessionCenter().activeSession?.let { mSsoWebViewWidget.tokenProvider = it.authenticationTokenProvider::getToken }
    mSsoWebViewWidget.load(FwfSsoWebViewWidget.WebViewName.Prime)
  }

  /**
   * Returns the widget's own result, and the mediator treats true as the back event being
   * consumed.
   */
  fun goBack(): Boolean = mSsoWebViewWidget.goBack()

}
