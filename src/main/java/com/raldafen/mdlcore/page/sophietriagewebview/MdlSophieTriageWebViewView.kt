/*
 * Shows the triage page in a sign-on web view and turns what the page does into one stream of
 * events. After the views are bound, the widget gets a token supplier and this object is
 * registered as the page's script bridge. The page then calls goToDashboard or goToFindAProvider,
 * and each call pushes an event into a shared subject. getWebViewEventObservable merges those
 * events with the widget's load errors. The switch-provider-type banner is shown on request, and
 * its button clicks are exposed as a separate stream.
 */
package com.raldafen.mdlcore.page.sophietriagewebview

import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import com.jakewharton.rxbinding2.view.RxView
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.activity.findprovider.payload.MdlFindProviderWizardPayload
import com.raldafen.mdlcore.activity.findprovider.payload.MdlSophieTriagePayload
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfSsoWebViewWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity
import com.raldafen.mdlcore.service.MdlAuthenticationTokenProvider
import com.raldafen.mdlcore.util.LogUtil
import com.raldafen.models.model.MdlProviderType
import com.raldafen.services.util.JsonUtil
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class MdlSophieTriageWebViewView @Inject constructor(
        activity: MdlRodeoActivity<*>,
        viewBindingAction: Consumer<RodeoView<MdlRodeoActivity<*>>>,
        private val authenticationTokenProvider: MdlAuthenticationTokenProvider)
    : FwfRodeoView<MdlRodeoActivity<*>>(
        activity,
        viewBindingAction) {

    @BindView(R.id.sso_web_view_widget)
    lateinit var mSsoWebViewWidget: FwfSsoWebViewWidget

    @BindView(R.id.triage_switch_provider_type_banner_container)
    lateinit var mSwitchProviderTypeBannerContainer: ViewGroup

    @BindView(R.id.triage_switch_provider_type_banner_title)
    lateinit var mSwitchProviderTypeBannerTitle: TextView

    @BindView(R.id.triage_switch_provider_type_banner_button)
    lateinit var mSwitchProviderTypeBannerButton: Button

    public val CLOSE_ACTIVITY_CODE = 1

    /**
     * Bridge methods run on a WebView background thread rather than the main thread, so the
     * subject is serialized to keep onNext calls from overlapping.
     */
    private val mWebViewEventSubject: Subject<WebViewEvent> =
            PublishSubject.create<WebViewEvent>().toSerialized()

    override fun getLayoutResource(): Int {
        return R.layout.page__sophie_triage_web_view
    }

    override fun onPostBindViews() {
        super.onPostBindViews()

        // A method reference is passed, so getToken runs each time the widget asks for a token
        // instead of being read once here.
        mSsoWebViewWidget.tokenProvider = authenticationTokenProvider::getToken

        // Exposes the @JavascriptInterface methods below to the page
        mSsoWebViewWidget.addJavascriptInterface(this)
    }

    /**
     * Widget errors are wrapped as Error and merged with page events. A PublishSubject does not
     * replay, so subscribers only see page events sent after they subscribe.
     */
    fun getWebViewEventObservable(): Observable<WebViewEvent> =
            mWebViewEventSubject.mergeWith(
                    mSsoWebViewWidget.webViewErrorObservable
                                     .map { throwable -> WebViewEvent.Error(throwable) })

    fun switchProviderTypeButton(): Observable<Any> =
            RxView.clicks(mSwitchProviderTypeBannerButton)

    /**
     * Uses the bound widget, so it must run after onPostBindViews. Patient id and state are always
     * passed; the provider type id is null when the payload has no provider type.
     */
    fun load(payload: MdlFindProviderWizardPayload, pageFinishedAction: () -> Unit) {
        mSsoWebViewWidget.load(
                FwfSsoWebViewWidget.WebViewName.Triage(
                        payload.patient.id.get(),
                        payload.state,
                        payload.providerType?.id?.get()),
                pageFinishedAction)
    }

    fun goBack(): Boolean = mSsoWebViewWidget.goBack()

    @JavascriptInterface
    fun goToDashboard() {
        LogUtil.d(this, "Called from WebView: ====> goToDashboard();")
        mWebViewEventSubject.onNext(WebViewEvent.Dashboard)
    }

    @JavascriptInterface
    fun goToFindAProvider(pParameters: String) {

        LogUtil.d(this, "Called from WebView: ====> goToFindAProvider($pParameters);")

        // If parsing yields null, the !! throws on the bridge thread and no event is emitted.
        val payload =
                JsonUtil.fromJson<MdlSophieTriagePayload>(pParameters, MdlSophieTriagePayload::class.java)!!

        mWebViewEventSubject.onNext(WebViewEvent.FindAProvider(payload))
    }

    /**
     * If "general_health_adult" is not in the list, the button keeps its layout text, but the
     * container is still made visible.
     */
    fun showSwitchProviderTypeBanner(pProviderTypeList: List<MdlProviderType>) {

        val providerTypeGeneralAdult =
                MdlProviderType.getProviderByKey(pProviderTypeList,
                        "general_health_adult")

        if (providerTypeGeneralAdult != null) {
            mSwitchProviderTypeBannerButton.text =
                    getStringResource(
                            R.string.sso_triadge__switch_provider_type__button_text,
                            providerTypeGeneralAdult.name.get())
        }

        mSwitchProviderTypeBannerContainer.visibility = View.VISIBLE
    }

    /**
     * These are the values delivered by getWebViewEventObservable; Error carries the widget's
     * throwable.
     */
    sealed class WebViewEvent {

        data class FindAProvider(val sophieTriagePayload: MdlSophieTriagePayload)
            : WebViewEvent()

        data class Error(val throwable: Throwable) : WebViewEvent()

        object Dashboard : WebViewEvent()

        object FinishedLoading : WebViewEvent()
    }
}
