/*
 * Loads a page in the widget's WebView through a wrapper url on the active API environment, then
 * reports each navigation the page attempts as an Rx event. loadUrl reads the active session,
 * builds the wrapper url with buildWebViewUrl and a bearer-token header with buildWebViewHeaders,
 * starts the load, and returns one shared subject. The WebViewClient installed by setupWebView
 * feeds that subject. Each intercepted navigation becomes a url-plus-cookie event, and a missing
 * cookie or a load error ends the stream with an error. configureViews calls setupWebView, and
 * mUrlToLoad carries the last built url into the load-error message.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import butterknife.BindView

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.R2
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.fwfrodeo.fwf.model.UrlAndCookieAuthentication
import com.raldafen.mdlcore.util.LogUtil
import com.raldafen.models.model.MdlUserSession
import com.raldafen.models.model.apienvironment.MdlApiEnvironment
import com.raldafen.services.exception.MdlRunTimeException

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class FwfClaimFormWebViewDownloaderWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FwfWidget(context, attrs, defStyleAttr) {

    @BindView(R2.id.fwf__web_view)
    lateinit var mWebView: WebView

    /**
     * Serialized so that onNext and onError calls from the WebView callbacks reach subscribers one
     * at a time. As a PublishSubject it replays no items, so only navigations after subscription
     * are seen, but a terminal error is also passed to every later subscriber.
     */
    private val mActualUrlSubject: Subject<UrlAndCookieAuthentication> = PublishSubject.create<UrlAndCookieAuthentication>().toSerialized()
    /**
     * This is the same instance as mActualUrlSubject, so every loadUrl call subscribes to this one
     * shared stream.
     */
    private val mActualUrlObservable: Subject<UrlAndCookieAuthentication> = mActualUrlSubject
    private var mUrlToLoad: String = ""

    override fun getHorizontalLayoutResource(): Int
        = R.layout.fwf__sso_web_view

    override fun getVerticalLayoutResource(): Int
        = R.layout.fwf__sso_web_view

    override fun configureViews(pAttributeSet: AttributeSet?, pStyledAttributes: Int) {
        super.configureViews(pAttributeSet, pStyledAttributes)
        setupWebView()

    }

    fun setupWebView() {
        val lWebSettings = mWebView.settings
        lWebSettings.javaScriptEnabled = true
        lWebSettings.domStorageEnabled = true
        lWebSettings.databaseEnabled = true
        // Geolocation data is kept in the app's private files directory.
        lWebSettings.setGeolocationDatabasePath(mWebView.context.filesDir.path)
        // Colour value 0 is fully transparent, so whatever lies behind the WebView shows through
        // until the page paints.
        mWebView.setBackgroundColor(0)
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(pOrigin: String, pCallback: GeolocationPermissions.Callback) {
                // Grants geolocation to whichever origin asks (allow = true) without retaining the
                // grant (retain = false).
                pCallback.invoke(pOrigin, true, false)
            }
        }
        mWebView.webViewClient = object : WebViewClient() {

            // This is the string-based overload; both overloads forward to the private helper, so
            // either callback path reports the url the same way.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return shouldOverrideUrlLoading(url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return shouldOverrideUrlLoading(request.url.toString())
            }

            // Intercepts every navigation and hands the url with its cookies to the subscribers
            private fun shouldOverrideUrlLoading(pUrl: String): Boolean {
                // Cookies are looked up for the target url, so each event pairs the url with the
                // cookies the WebView holds for it.
                val lCookie = CookieManager.getInstance().getCookie(pUrl)
                if (lCookie != null) {
                    mActualUrlSubject.onNext(UrlAndCookieAuthentication.newInstance(pUrl, lCookie))
                } else {
                    // A url with no cookie terminates the shared subject, and no later navigation
                    // event can be delivered after it.
                    mActualUrlSubject.onError(IllegalStateException("Null Cookie for: " + pUrl))
                }
                // Returning true cancels the WebView's own navigation, so the page stays where it
                // is and the url is only reported.
                return true
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                // A second terminal event on the subject would go to the global Rx error handler.
                // The error is therefore sent only while the stream is open; for example, after a
                // null-cookie error this call is skipped.
                if (!mActualUrlSubject.hasThrowable() && !mActualUrlSubject.hasComplete()) {
                    mActualUrlSubject.onError(MdlRunTimeException("MdlError loading url: " + mUrlToLoad))
                }
            }
        }
    }

    /**
     *
     * @param pUrl the Url After SSO Login success and want to load on the this Widget
     * @return propagate back the [UrlAndCookieAuthentication] containing the url and the cookies related to
     */
     fun loadUrl(pUrl: String): Observable<UrlAndCookieAuthentication> {
        // With no active session the result is Observable.empty(), which completes at once and
        // loads nothing. An exception from buildWebViewUrl inside map, or from buildWebViewHeaders
        // inside doOnSuccess, becomes the observable's error. The page load starts only after both
        // succeed, and the subject is subscribed right after.
        val lObservableResult = MdlApplicationSupport.getSessionCenter().getActiveSession()?.let { lActiveSession ->
            val userSession = lActiveSession.getUserSession()
            MdlApplicationSupport.getActiveApiEnvironment().map { mdlApiEnvironment -> buildWebViewUrl(userSession, mdlApiEnvironment, pUrl) }
                    .doOnSuccess {webViewUrl -> mWebView.loadUrl(webViewUrl, buildWebViewHeaders(userSession)) }
                    .flatMapObservable { mActualUrlObservable }
        } ?: Observable.empty()
        return lObservableResult
    }

    internal fun buildWebViewUrl(pUserSession: MdlUserSession, pApiEnvironment: MdlApiEnvironment, pUrl: String): String {
        var lUrlToEncode = pUrl
        try {
            // Encodes the whole target so it fits as one query value; for example, "a b&c" becomes
            // "a+b%26c". If encoding fails, the raw url is used.
            lUrlToEncode = URLEncoder.encode(pUrl, "utf-8")
        } catch (ignored: UnsupportedEncodingException) {
        }

        // Without a baseUrl, an IllegalStateException is thrown.
        if (pApiEnvironment.baseUrl.isPresent) {
            // The signed-in user's id is sent as patient_id, and a missing user info or id throws.
            val lPatientId = pUserSession.signInUserInfo.orNull()?.id?.orNull() ?: throw IllegalStateException("UserId must not be Null!!!")
            // baseUrl is concatenated directly, so it must end with a slash for the path to join.
            // The result is also stored for onReceivedError's message.
            mUrlToLoad = pApiEnvironment.baseUrl.get() + "api/v1/webviews/new?patient_id=" + lPatientId + "&webview_name=" + WEB_VIEW_NAME + "&webview_url=" + lUrlToEncode
        } else {
            LogUtil.e(this, "BaseUrl is being Null!!! " + pApiEnvironment.toString())
            throw IllegalStateException("BaseUrl must not be Null!!!")
        }
        return mUrlToLoad
    }

    internal fun buildWebViewHeaders(pUserSession: MdlUserSession): Map<String, String> {
        // A missing token throws; otherwise the map holds a single Authorization header using the
        // Bearer scheme.
        val lToken = pUserSession.token.orNull() ?: throw IllegalStateException("Token must not be Null!!!")
        val lAuthorizationHeader = mapOf("Authorization" to "Bearer " + lToken)
        return lAuthorizationHeader
    }

    companion object {
        private const val WEB_VIEW_NAME = "claim_form"
    }

}
