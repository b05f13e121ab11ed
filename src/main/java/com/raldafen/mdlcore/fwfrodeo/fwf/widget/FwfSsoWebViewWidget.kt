/*
 * Shows server-built web pages in a WebView, authenticated with a bearer token header and chosen
 * by a WebViewName value. load() stores the name and pushes it into a replaying subject. The
 * subscription started in bindSubscriptions turns each name into a URL for the active API
 * environment, fetches a token from tokenProvider and calls loadUrl on the main thread. The
 * WebViewClient shows progress, runs queued page-finished actions, dials tel: links and blocks
 * navigation outside the name's allowed paths. On HTTP errors it re-emits the name to reload until
 * a retry limit is reached, after which the error goes to webViewErrorObservable.
 */
package com.raldafen.mdlcore.fwfrodeo.fwf.widget

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import butterknife.BindView

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.extensions.bindTo
import com.raldafen.mdlcore.util.LogUtil
import com.raldafen.models.enumz.fwf.FwfState
import com.raldafen.models.model.MdlUserSession
import com.raldafen.models.model.apienvironment.MdlApiEnvironment
import com.raldafen.services.exception.MdlHttpException
import com.raldafen.services.exception.MdlRunTimeException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.util.concurrent.atomic.AtomicInteger

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class FwfSsoWebViewWidget @JvmOverloads constructor(
  pContext: Context,
  pAttributeSet: AttributeSet? = null,
  pStyledAttributes: Int = 0)
  : FwfWidget(pContext, pAttributeSet, pStyledAttributes) {

  @BindView(2131428413)
  lateinit var mProgressBar: FwfProgressBarWidget
  @BindView(2131428912)
  lateinit var mWebView: WebView

  /**
   * Must be set before any name reaches the load subscription; it is called once per emitted name,
   * so every reload or retry asks for a fresh token.
   */
  lateinit var tokenProvider: () -> Single<String>
  private var mWebViewName: WebViewName? = null
  /**
   * A BehaviorSubject replays the latest name, so load() may run before or after bindSubscriptions
   * and the page still loads; toSerialized keeps onNext calls from the client callbacks and
   * callers ordered.
   */
  internal val mWebViewNameSubject: Subject<WebViewName> = BehaviorSubject.create<WebViewName>().toSerialized()
  /**
   * A PublishSubject, so errors emitted while nobody subscribes to webViewErrorObservable are
   * dropped.
   */
  private val mWebViewErrorSubject: Subject<Throwable> = PublishSubject.create<Throwable>().toSerialized()
  val webViewErrorObservable: Observable<Throwable> = mWebViewErrorSubject

  /**
   * Counts consecutive HTTP-error retries; it is reset on any finished page and when the limit is
   * reached.
   */
  private var mRetryCount = AtomicInteger(0)
  private var postLoadingActions = ArrayList<() -> Unit>()

  // Only requests to hosts containing this value are traced with an HTTP metric
  val BASE_URL = "carehub.example"

  override fun getHorizontalLayoutResource() : Int = R.layout.fwf__sso_web_view
  override fun getVerticalLayoutResource() : Int = R.layout.fwf__sso_web_view

  override fun configureViews(pAttributeSet: AttributeSet?, pStyledAttrAttr: Int) {
    super.configureViews(pAttributeSet, pStyledAttrAttr)
    setupWebView()
  }

  private fun setupWebView() {
    WebView.setWebContentsDebuggingEnabled(MdlApplicationSupport.getApplicationConstants().debug)
    with (mWebView.settings) {
      javaScriptEnabled = true
      domStorageEnabled = true
      databaseEnabled = true
      setGeolocationDatabasePath(mWebView.context.filesDir.path)
    }
    // Lets the widget's own background show through while a page is still loading.
    mWebView.setBackgroundColor(Color.TRANSPARENT)
    mWebView.webChromeClient = object : WebChromeClient() {
      override fun onGeolocationPermissionsShowPrompt(pOrigin: String, pCallback: GeolocationPermissions.Callback) {
        // Grants geolocation to the requesting origin for this request only; the last argument
        // false means the grant is not retained.
        pCallback.invoke(pOrigin, true, false)
      }
    }
    mWebView.webViewClient = object : WebViewClient() {
      override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        mProgressBar.visibility = View.VISIBLE
        LogUtil.d(this, "onPageStarted $url")
        super.onPageStarted(view, url, favicon)
      }
      override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        LogUtil.d(this, "onPageFinished $url")
        mProgressBar.visibility = View.GONE
        // Snapshot then clear, so an action that queues another action leaves it for the next
        // finished page instead of running it in this loop.
        mRetryCount.set(0)
        val actions = ArrayList(postLoadingActions)
        postLoadingActions.clear()
        actions.map { it() }
      }
      override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        BASE_URL?.let {
          request?.url?.host?.let { host ->
            if (host.contains(it)) {
              val metric = LogUtil.httpMetric(request.url.toString(), request.method ?: "")
              metric?.start()
              // The request is passed through unchanged; only its timing is recorded, and metric
              // may be null, hence the safe calls.
              val response = super.shouldInterceptRequest(view, request)
              metric?.setHttpResponseCode(response?.statusCode ?: 0)
              metric?.stop()
              return response
            }
          }
        }
        return super.shouldInterceptRequest(view, request)
      }

      override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean = shouldOverrideUrlLoading(view, request?.url?.toString())
      override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // A null URL fails both checks and is blocked, reported as MdlInvalidUrlException(null).
        return if (url?.startsWith("tel:") == true) {
          val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
          ContextCompat.startActivity(context, intent, null)
          true
        } else if (url?.let { mWebViewName?.isValidUrl(it) } != true) {
          mWebViewErrorSubject.onNext(MdlInvalidUrlException(url))
          true
        } else {
          super.shouldOverrideUrlLoading(view, url)
        }
      }

      override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        // Favicon failures are ignored so a missing icon never triggers a reload or an error.
        if (request?.url?.toString()?.contains("favicon") == true) return
        // getAndIncrement compares the old count: with a limit of 2, the first two errors reload
        // (counts 0 and 1) and the third emits the error.
        if (mWebViewName != null && mRetryCount.getAndIncrement() < MdlApplicationSupport.getApplicationConstants().networkTimeoutRetryCount) {
          mWebViewNameSubject.onNext(mWebViewName!!)
        } else {
          mWebViewErrorSubject.onNext(MdlHttpException.createException(errorResponse?.statusCode ?: 0, errorResponse?.reasonPhrase, null, null, request?.url?.toString()))
          mRetryCount.set(0)
        }
      }
    }
  }

  override fun bindSubscriptions() {
    super.bindSubscriptions()
    startSubscriptionLoadWebView()
  }

  private fun startSubscriptionLoadWebView() {
    // Without an active session nothing subscribes, so names passed to load() never produce a page
    // load.
    MdlApplicationSupport.getSessionCenter().activeSession?.let { activeSession ->
      val userSession = activeSession.userSession
      MdlApplicationSupport.getActiveApiEnvironment()
        .flatMapObservable { apiEnvironment ->
          return@flatMapObservable mWebViewNameSubject.map{ it.buildUrl(userSession, apiEnvironment).toString() }
        }
        .flatMap { url -> tokenProvider().toObservable().map { Pair(url, it) } }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          LogUtil.d(this@FwfSsoWebViewWidget, "Loading... ${it.first}")
          // The token travels only as an Authorization header on this first request, not in the
          // URL.
          mWebView.loadUrl(it.first, buildWebViewHeaders(it.second))
        }, {
          // An error ends the whole chain, so names emitted after it load nothing.
          LogUtil.e(this@FwfSsoWebViewWidget, "onError", it)
        }).bindTo(this)
    }
  }

  private fun buildWebViewHeaders(pToken: String) = mapOf("Authorization" to "Bearer $pToken")

  /**
   * Returns whether there was history to go back to, so the caller can handle the back press
   * itself when this is false.
   */
  fun goBack() : Boolean = with(mWebView) {
    val canGoBack = canGoBack()
    if (canGoBack) goBack()
    canGoBack
  }

  fun load(pWebViewName: WebViewName, pageFinishedAction: () -> Unit = {}) {
    mWebViewName = pWebViewName
      mWebViewNameSubject.onNext(pWebViewName)
      // The action runs on the next onPageFinished of any page, not only the one this name loads.
      addPageFinishedAction(pageFinishedAction)
  }

  private fun addPageFinishedAction(action: () -> Unit) {
    postLoadingActions.add(action)
  }

  fun addJavascriptInterface(pJavascriptInterface: Any) {
    // The object is reachable from page JavaScript as window.Android; a page already loaded sees
    // it only after its next load.
    mWebView.addJavascriptInterface(pJavascriptInterface, "Android")
  }

  data class MdlInvalidUrlException(val url: String? = null) : MdlRunTimeException()

  sealed class WebViewName(private val webViewName: String, private val validUrlPaths: List<String>? = null) {

    override fun toString() = webViewName

    /**
     * An empty or absent path list allows every URL; otherwise the parsed encoded path must
     * contain an entry, ignoring case, and an unparseable URL fails. For example, with a path of
     * /v2/sav/interview/5, Triage matches its v2/sav/interview entry.
     */
    fun isValidUrl(pUrl: String) : Boolean = validUrlPaths.isNullOrEmpty() || validUrlPaths.any { pUrl.toHttpUrlOrNull()?.encodedPath?.contains(it, true) == true }

    open fun buildUrl(pUserSession: MdlUserSession, pApiEnvironment: MdlApiEnvironment) : HttpUrl {
      return ("${pApiEnvironment.baseUrl.orNull()!!}api/v1/webviews/new" +
        "?patient_id=${pUserSession.signInUserInfo.orNull()?.id?.orNull()!!}" +
        "&webview_name=$webViewName").toHttpUrl()
    }

    object Prime : WebViewName("prime")

    object Dashboard : WebViewName("dashboard")

    data class Triage(val patientId: Int, val state: FwfState, val providerTypeId: Int?)
      : WebViewName("triage",
        listOf("workflow_engine/visits", "patients/appointments/sophie_interview", "v2/sav/interview")) {
      /**
       * setQueryParameter replaces the signed-in user's patient_id from super with this patientId,
       * while the webview_params entries are appended.
       */
      override fun buildUrl(pUserSession: MdlUserSession, pApiEnvironment: MdlApiEnvironment): HttpUrl {
        return super.buildUrl(pUserSession, pApiEnvironment).newBuilder()
          // The patient id is sent both as patient_id and inside webview_params,
          // so that either interview version finds the parameters it reads.
          .setQueryParameter("patient_id", "$patientId")
          .addQueryParameter("webview_params[appointment][patient_id]", "$patientId")
          .addQueryParameter("webview_params[appointment][state_abbrev]", state.name)
          .addQueryParameter("webview_params[mobile_view]", "true")
          .addQueryParameter("webview_params[appointment][provider_type_id]", "$providerTypeId")
          .build()
      }
    }
  }
}
