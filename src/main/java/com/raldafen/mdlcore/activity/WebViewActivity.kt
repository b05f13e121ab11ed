/*
 * Shows a web page whose address comes in the "url" intent extra inside a WebView under a toolbar
 * with a close icon. setupWebView enables scripting and storage, and toggles a progress bar from
 * page-start and page-finish callbacks. Links using the raldafen: scheme are intercepted and
 * handled as a back press. Back navigation first walks the WebView history and only then leaves
 * the activity.
 */
package com.raldafen.mdlcore.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget
import com.raldafen.mdlcore.util.LogUtil
import java.util.Locale

class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity__webview)
        setSupportActionBar(findViewById(R.id.activity__toolbar))
        updateToolbarTitle()
        setupWebView()
        val startUrl = intent.getStringExtra("url")
        // A null or empty extra means there is nothing to show, so the activity logs and closes
        // right away.
        if (startUrl != null && startUrl.isNotEmpty()) {
            findViewById<WebView>(R.id.web_view).loadUrl(startUrl)
        } else {
            LogUtil.d(this, "error: missing url in push notification")
            // Calls the superclass directly, skipping this class's history check, so the activity
            // simply finishes.
            super.onBackPressed()
        }
    }

    override fun onBackPressed() {
        // Looks the WebView up again on each call, as every method here does, since no reference
        // to it is kept.
        if (findViewById<WebView>(R.id.web_view).canGoBack()) {
            findViewById<WebView>(R.id.web_view).goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun updateToolbarTitle() {

        findViewById<Toolbar>(R.id.activity__toolbar).title = ""
        findViewById<Toolbar>(R.id.activity__toolbar).setNavigationIcon(R.drawable.ic_close)
        // Uses the superclass back handling, so the close icon leaves the activity even when the
        // WebView has history.
        findViewById<Toolbar>(R.id.activity__toolbar).setNavigationOnClickListener { super.onBackPressed() }
    }

    private fun setupWebView() {
        findViewById<WebView>(R.id.web_view).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.web_view).settings.domStorageEnabled = true
        findViewById<WebView>(R.id.web_view).settings.databaseEnabled = true
        findViewById<WebView>(R.id.web_view).settings.setGeolocationDatabasePath(findViewById<WebView>(R.id.web_view).context.filesDir.path)
        // Fully transparent, letting the layout behind the WebView show while the page loads.
        findViewById<WebView>(R.id.web_view).setBackgroundColor(0x00000000);
        findViewById<WebView>(R.id.web_view).webChromeClient = object : WebChromeClient() {}
        findViewById<WebView>(R.id.web_view).webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                findViewById<FwfProgressBarWidget>(R.id.progress_bar).visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Links with the raldafen: schema close the page
                if (url?.lowercase(Locale.US)?.startsWith(RALDAFEN_SCHEMA) == true) {
                    // This is the activity's own override, so with web history present it steps
                    // back one page rather than closing; returning true stops the WebView from
                    // loading the link.
                    onBackPressed()
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Routes the request-based callback through the string version so both callback
                // forms apply the same scheme check; a null request passes a null URL.
                return shouldOverrideUrlLoading(view, request?.url?.toString())
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hidden only once loading finishes, pairing with the show in onPageStarted.
                findViewById<FwfProgressBarWidget>(R.id.progress_bar).visibility = View.GONE
            }
        }
    }

    companion object {
        private const val RALDAFEN_SCHEMA = "raldafen:"
    }
}
