/*
 * Shows a web page whose address comes from the intent's "url" extra, built with AgentWeb inside
 * fl_container. The view has a progress indicator, an error layout with a reload button, strict
 * security checks and no opening of other pages. initView sends the back area to finish() and the
 * second title to rightClick(). initData builds the web view, adjusts its settings, attaches a
 * per-origin header map and loads the page. Titles reported by the page replace the text of
 * tv_title.
 */
package com.melsaza.basecomponent.base

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import com.melsaza.basecomponent.R
import e.l.a.AgentWeb
import e.l.a.IndicatorChromeClient
import e.l.a.WebClientSettings
import java.util.Objects

/**
 * 使用 WebView 展示协议页面
 */
class AgreementActivity : HasTitleActivity<BaseViewModel>() {


    override fun getTitleString(): CharSequence {
       return ""
    }
    override fun layoutRes()= R.layout.activity_agreement

    /**
     * Returns a new, empty Fragment on each call.
     */
    override fun getFragment(): Fragment {
        return Fragment()
    }

    override fun initView() {

        findViewById<LinearLayout>(R.id.ll_left).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.second_title).setOnClickListener {
            rightClick()
        }
    }

    override fun viewModelClass()= BaseViewModel::class.java

    override fun initData() {
            val builder = AgentWeb.Builder(this);
            builder.parent = findViewById<FrameLayout>(R.id.fl_container)
            builder.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            builder.indicatorColor = getColor(R.color.gray_33)
            builder.indicatorHeight = 2
            builder.indicatorShown = true
            builder.errorLayout = R.layout.include_reload
            builder.reloadId = R.id.btnReload
            builder.securityType = AgentWeb.SecurityType.STRICT_CHECK
            builder.openOtherPageWays = WebClientSettings.OpenOtherPageWays.DISALLOW
            builder.chromeClient = object : IndicatorChromeClient() {
                override fun onConsoleMessage(p0: ConsoleMessage?): Boolean {
                    return super.onConsoleMessage(p0)
                }

                // Runs whenever the page reports a title, so tv_title follows the loaded page
                // rather than getTitleString, which is empty.
                override fun onReceivedTitle(view: WebView?, s: String?) {
                    val tvTitle = findViewById<TextView>(R.id.tv_title)
                    tvTitle.text = s
                    super.onReceivedTitle(view, s)
                }
            }
            if (builder.builtFor == 1) {
                // When builder.builtFor is 1, a missing container fails here with this message before
                // anything is built.
                Objects.requireNonNull(builder.parent, "ViewGroup is null,Please check your parameters .")
            }
            val ready = AgentWeb.Ready(AgentWeb(builder, null))
            ready.create()
            ready.create()
            val agentWeb = ready.web
            // If the WebView is null, the settings below are skipped and the page still loads.
            val mWebView = agentWeb?.webCreator?.webView
            // The view never over-scrolls, and scripts cannot open windows without a user action.
            if (mWebView != null) {
                mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                val s = mWebView.getSettings();
                s.setJavaScriptCanOpenWindowsAutomatically(false);
                s.setLoadsImagesAutomatically(true);
                //缩放至屏幕的大小
                s.setUseWideViewPort(true);
                //缩放操作
                s.setLoadWithOverviewMode(true);
            }
            val urlLoader = agentWeb?.urlLoader
            if (urlLoader != null) {
                // A missing extra gives null, and that null is used both as the header key and as
                // the url passed to loadUrl.
                var urlString =  intent.getStringExtra("url")
                val headers = urlLoader.headers
                // 以 scheme://authority 作为请求头的键
                val key = if (TextUtils.isEmpty(urlString)) {
                    urlString
                } else {
                    // Because only the scheme and authority are kept, path, query and fragment are
                    // dropped, and every page on the same host and port shares one header map.
                    val uri = Uri.parse(urlString)
                    uri.scheme + "://" + uri.authority
                }
                // Get-or-create: the first load for an origin stores an empty ArrayMap under its
                // key in headers.byOrigin. Later loads reuse that stored map, and it is the map
                // loadUrl receives.
                val map = if (headers.byOrigin[key] == null) {
                    val created = ArrayMap<String, String>()
                    headers.byOrigin[key] = created
                    created
                } else {
                    headers.byOrigin[key]
                }
                //加载页面
                urlLoader.loadUrl(urlString, map)
            }
    }

    override fun observe() {

    }
}
