/*
 * Hosts a web-based registration flow in a WebView and turns its activity into Rx events for the
 * screen that owns this view. Page loads drive the progress bar and, when the loaded URL carries a
 * step fragment, a page-change stream. A JavaScript bridge named "Android" lets the page report a
 * finished registration as a username. loadRegistrationURL records the origin that both the bridge
 * and geolocation prompts are checked against, so it must run before either can succeed. Requests
 * whose host contains BASE_URL are timed with an HTTP metric, while the WebView still fetches them
 * itself.
 */
package com.raldafen.mdlcore.activity.registrationwebview

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.Toolbar

import butterknife.BindView

import com.google.firebase.perf.metrics.HttpMetric
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.R2
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoActivity
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoView
import com.raldafen.mdlcore.util.LogUtil

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class MdlRegistrationView @Inject
constructor(activity: MdlRegistrationActivity, viewBindingAction: Consumer<RodeoView<MdlRegistrationActivity>>) : FwfRodeoView<MdlRegistrationActivity>(activity, viewBindingAction) {

    @BindView(R2.id.mdl_registration_webview)
    lateinit var mWebView: WebView

    @BindView(R2.id.registration_toolbar)
    lateinit var mToolbar: Toolbar

    @BindView(R2.id.activity_progress_bar)
    lateinit var mProgressBar: FwfProgressBarWidget

    enum class RegistrationWebViewPage {
        REGISTRATION_STEP_1,
        REGISTRATION_STEP_2,
        REGISTRATION_STEP_3,
        REGISTRATION_STEP_4
    }

    lateinit var registrationSuccessObservable: PublishSubject<String>
    // Serialized so that emissions stay ordered even if they arrive from different threads.
    private val mPageChangeSubject = PublishSubject.create<RegistrationWebViewPage>().toSerialized()

    // Volatile because it is set on the UI thread but read by the JavaScript bridge, which runs on
    // a WebView background thread. It stays null until loadRegistrationURL runs, and while it is
    // null every origin check fails.
    @Volatile
    private var mRegistrationOrigin: Uri? = null

    // Updated at each page start, so the bridge judges a success call by the page currently
    // loading or shown.
    @Volatile
    private var mCurrentPageUrl: String? = null

    override fun getLayoutResource(): Int {
        return R.layout.activity__registration_webview
    }

    override fun onPostBindViews() {
        super.onPostBindViews()

        setupWebView()

        activity.setSupportActionBar(mToolbar)
        setActionBarTitle("")
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.title = ""
    }

    // The subject is created here, so a bridge call that arrives before this runs would hit an
    // uninitialised lateinit property.
    override fun initObservables() {
        super.initObservables()

        registrationSuccessObservable = PublishSubject.create()
    }

    private fun setupWebView() {
        mWebView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            setGeolocationDatabasePath(mWebView.context.filesDir.path)

            mWebView.setBackgroundColor(Color.TRANSPARENT)
            // Page scripts reach this object as window.Android.
            mWebView.addJavascriptInterface(JavaScriptInterface(), "Android")
        }

        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(pOrigin: String, pCallback: GeolocationPermissions.Callback) {
                // Location is granted only to the registration origin. The false retain flag means
                // the answer is not remembered, so each prompt is decided again.
                pCallback.invoke(pOrigin, isRegistrationOrigin(pOrigin), false)
            }
        }

        mWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                mCurrentPageUrl = url
                // Each started load shows the bar again, and onPageFinished hides it after pushing
                // any step event.
                mProgressBar.visibility = View.VISIBLE
                LogUtil.d(this, "onPageStarted $url")
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                LogUtil.d(this, "onPageFinished $url")
                pushPageChangedEvent(url)
                mProgressBar.visibility = View.GONE
            }

            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                var response : WebResourceResponse? = null
                // The host match is a substring test, so any host containing BASE_URL, such as a
                // subdomain, is timed.
                if (BASE_URL != null && request?.url?.host != null && request.url?.host!!.contains(BASE_URL)) {
                    val url = request.url.toString()
                    val method = request.method ?: ""
                    val metric: HttpMetric? = LogUtil.httpMetric(url, method)
                    metric?.start()

                    //Returns null to let the WebView continue using native HTTP requests to handle the request.
                    response = super.shouldInterceptRequest(view, request)
                    val responseCode = response?.statusCode ?: 0
                    metric?.setHttpResponseCode(responseCode)
                    metric?.stop()
                } else {
                    response = super.shouldInterceptRequest(view, request)
                }
                return response
            }
        }
    }

    val BASE_URL = "provider.example"



    // Returned as a plain Observable, so callers can subscribe but cannot emit.
    fun getPageChangedObservable(): Observable<RegistrationWebViewPage> {
        return mPageChangeSubject
    }

    private fun pushPageChangedEvent(url: String?) {
        url?.let {
            // The checks run in order and the first match wins. For example, a URL ending in
            // "#/step-3" emits REGISTRATION_STEP_3, while a URL with no step fragment emits
            // nothing.
            when {
                it.contains("#/step-1") -> mPageChangeSubject.onNext(RegistrationWebViewPage.REGISTRATION_STEP_1)
                it.contains("#/step-2") -> mPageChangeSubject.onNext(RegistrationWebViewPage.REGISTRATION_STEP_2)
                it.contains("#/step-3") -> mPageChangeSubject.onNext(RegistrationWebViewPage.REGISTRATION_STEP_3)
                it.contains("#/step-4") -> mPageChangeSubject.onNext(RegistrationWebViewPage.REGISTRATION_STEP_4)
            }
        }
    }

    fun loadRegistrationURL(url: String) {
        // The origin is stored before loading, so checks made during the first page already
        // compare against it.
        mRegistrationOrigin = Uri.parse(url)
        mWebView.loadUrl(url)
    }

    private fun isRegistrationOrigin(url: String?): Boolean {
        val expected = mRegistrationOrigin ?: return false
        val uri = url?.let { Uri.parse(it) } ?: return false
        // Scheme and host compare case-insensitively, but ports must be equal as parsed. An origin
        // written without a port parses to -1, so the same host written with an explicit 443 does
        // not match.
        return expected.scheme != null && expected.host != null &&
                expected.scheme.equals(uri.scheme, ignoreCase = true) &&
                expected.host.equals(uri.host, ignoreCase = true) &&
                expected.port == uri.port
    }

    // Returns true when a history entry was consumed; false tells the caller the WebView had
    // nothing to go back to.
    fun goBack(): Boolean {
        if (mWebView.canGoBack()) {
            mWebView.goBack()
            return true
        }

        return false
    }

    // The dialog is built on the main thread and its answer is delivered as a Single, so callers
    // can chain on the user's response.
    fun showRegistrationSuccessDialog(): Single<Boolean> {
        return FwfGuiHelper.buildObservableAlertDialogOnMainThread(activity,
                R.string.registration__success_title,
                R.string.registration__success_message,
                false,
                R.string.registration__success_ok)
    }

    private inner class JavaScriptInterface {
        @JavascriptInterface
        fun mobileRegistrationSuccess(pUsername: String) {
            // Calls are dropped unless the page that last started loading shares the registration
            // origin, so scripts from other sites reached by navigation cannot report a success.
            if (!isRegistrationOrigin(mCurrentPageUrl)) {
                LogUtil.d(this, "mobileRegistrationSuccess ignored for $mCurrentPageUrl")
                return
            }
            registrationSuccessObservable.onNext(pUsername)
        }
    }
}
