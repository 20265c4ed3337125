/*
 * A WebView for the payment screen that turns on JavaScript, DOM storage and script-opened
 * windows, then loads a page from packaged assets or from an HTML string. The asset loadHtml
 * builds an asset loader and a client whose callbacks pass page-finish and URL-override events to
 * the caller. It installs that client before calling loadUrl, so the first request is already
 * served from assets. setHeight works out pixels on a background coroutine and applies them on the
 * main thread.
 */
package com.solrevel.paymentsdk.view

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.Base64
import android.util.DisplayMetrics
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.webkit.WebViewAssetLoader
import androidx.webkit.WebViewClientCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 결제창을 구성하는 내부 WebView 입니다.
 */
@SuppressLint("SetJavaScriptEnabled")
internal class PaymentWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : WebView(context, attrs) {

    companion object

    private val defaultScope = CoroutineScope(Job() + Dispatchers.Default)

    init {
        settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
        }

        webChromeClient = WebChromeClient()
    }

    /**
     * 패키지의 assets에 포함된 html 페이지를 불러오는 메소드입니다.
     * @param htmlFileName 패키지에 포함된 html 파일 이름
     * @param onPageFinished WebView Load Url 완료 후 실행할 동작
     * @param shouldOverrideUrlLoading URL 로딩을 가로챌지 결정하는 동작
     */
    internal fun loadHtml(
        clientKey: String?,  // html파일의 적용할 원본 주소(도메인) 설정
        htmlFileName: String,
        onPageFinished: (webview: WebView) -> Unit,
        shouldOverrideUrlLoading: (uri: Uri) -> Boolean
    ) {
        // With a null or blank key the page is served from the asset loader's default domain.
        // Otherwise the key becomes the host, so the page gets that origin.
        val defaultUrl = if (!clientKey.isNullOrBlank()) "https://${clientKey}" else "https://appassets.androidplatform.net"
        val url = "${defaultUrl}/assets/$htmlFileName"

        val assetLoader = WebViewAssetLoader.Builder().also {
            it.addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(context))
            it.addPathHandler("/res/", WebViewAssetLoader.ResourcesPathHandler(context))
            if (!clientKey.isNullOrBlank()) {
                // The loader only answers requests whose host matches its domain, so this keeps it
                // in step with the custom host used in url above.
                it.setDomain(clientKey)
            }
        }.build()

        webViewClient = object : WebViewClientCompat() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                onPageFinished(view)
            }
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                // A null response means the host or path did not match a handler, so the request
                // falls through to normal network loading.
                val response = request?.url?.let { uri ->
                    assetLoader.shouldInterceptRequest(uri)
                }
                if (response != null)
                    return response
                return super.shouldInterceptRequest(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Returning true stops the WebView from loading that URL itself.
                return shouldOverrideUrlLoading(request.url)
            }
        }

        loadUrl(url)
    }

    /**
     * html 문자열을 WebView에 불러오는 메소드입니다.
     * @param targetHtml 불러올 html 문자열
     * @param url 기준이 되는 주소(도메인), 값이 비어 있으면 base64 데이터로 불러옵니다.
     */
    fun loadHtml(targetHtml: String, url: String?) {
        if (!url.isNullOrBlank()) {
            val fixedUrl = "https://${url}"
            // The https base URL gives the string page a real origin for relative links and
            // storage, and also serves as its history URL.
            this.loadDataWithBaseURL(fixedUrl, targetHtml, "text/html; charset=utf-8", "utf-8", fixedUrl)
        } else {
            // With no base URL the markup is sent as base64, so characters such as '#' or '%' are
            // not read as URL syntax.
            val encodedHtml = Base64.encodeToString(targetHtml.toByteArray(), Base64.NO_PADDING)
            this.loadData(encodedHtml, "text/html", "base64")
        }
    }

    /**
     * 결제창 높이값(dp)을 px로 변환해 적용하는 메소드입니다.
     * @param height 결제창 높이 값 (dp)
     */
    internal fun setHeight(height: Float?) {
        // A null height leaves the current layout untouched.
        if (height != null) {
            defaultScope.launch {
                // Scale is densityDpi divided by 160. For example, 480 dpi gives 3, so 200 dp
                // becomes 600 px. toInt truncates any fraction.
                val dpToPxScale: Float = context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
                val convertedHeight = (height * dpToPxScale).toInt()

                // Layout params may only be changed on the main thread. Reassigning them asks the
                // view to lay out again.
                launch(Dispatchers.Main) {
                    val lp = layoutParams
                    lp.height = convertedHeight
                    layoutParams = lp
                }
            }
        }
    }
}
