/*
 * Serves as one WebChromeClient for two kinds of owner, chosen by mode. Mode 0 treats the owner as
 * a WebViewBrowser and keeps its progress bar, status icon and title in step with page loading.
 * Mode 1 treats the owner as a BridgeHost and routes JavaScript alerts and console messages to its
 * event handler. Any other mode, or a mode-1 owner without an event handler, falls back to the
 * default WebChromeClient behaviour. The owner must have the type that matches its mode, or the
 * casts throw ClassCastException.
 */
package ad.parser;

import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.core.BridgeHost;

import logging.AdLogger;

public final class AdWebChromeClient extends WebChromeClient {

    /**
     * 0 selects browser UI updates, 1 selects bridge event routing; other values use only the
     * defaults.
     */
    public final int mode;
    public final Object owner;

    public AdWebChromeClient(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        switch (this.mode) {
            case 1:
                BridgeHost bridgeHost = (BridgeHost) this.owner;
                JsEventHandler jsEventHandler = bridgeHost.eventHandler;
                if (jsEventHandler != null) {
                    // Returning true stops the WebView from showing its own dialog, so the handler
                    // receives the JsResult and must complete it.
                    jsEventHandler.onJsAlert(message, result);
                    return true;
                }
                return super.onJsAlert(view, url, message, result);
            default:
                return super.onJsAlert(view, url, message, result);
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        Object obj = this.owner;
        switch (this.mode) {
            case 0:
                WebViewBrowser webViewBrowser = (WebViewBrowser) obj;
                // The bar is shown again only when it was hidden and a load below 100 arrives, for
                // example when a new page starts after one finished; the status icon is hidden
                // meanwhile.
                if (i < 100 && webViewBrowser.progressBar.getVisibility() == View.GONE) {
                    webViewBrowser.progressBar.setVisibility(View.VISIBLE);
                    webViewBrowser.statusIcon.setVisibility(View.GONE);
                }
                webViewBrowser.progressBar.setProgress(i);
                // At 100 the bar gives way to the status icon.
                if (i >= 100) {
                    webViewBrowser.progressBar.setVisibility(View.GONE);
                    webViewBrowser.statusIcon.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                super.onProgressChanged(webView, i);
                return;
        }
    }

    @Override // android.webkit.WebChromeClient
    public void onReceivedTitle(WebView webView, String str) {
        switch (this.mode) {
            case 0:
                super.onReceivedTitle(webView, str);
                WebViewBrowser webViewBrowser = (WebViewBrowser) this.owner;
                // Takes the title from the WebView itself rather than from the title argument.
                webViewBrowser.titleView.setText(webView.getTitle());
                webViewBrowser.titleView.setVisibility(View.VISIBLE);
                return;
            default:
                super.onReceivedTitle(webView, str);
                return;
        }
    }

    @Override // android.webkit.WebChromeClient
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        switch (this.mode) {
            case 1:
                StringBuilder sb = new StringBuilder("MraidBridge: JS console message - ");
                sb.append(consoleMessage.message());
                sb.append(" - at line ");
                sb.append(consoleMessage.lineNumber());
                // Every mode-1 console message is logged, whether or not a handler exists.
                AdLogger.log((String) null, sb.toString());
                BridgeHost bridgeHost = (BridgeHost) this.owner;
                JsEventHandler jsEventHandler = bridgeHost.eventHandler;
                if (jsEventHandler != null) {
                    jsEventHandler.onConsoleMessage(consoleMessage, bridgeHost);
                    return true;
                }
                return super.onConsoleMessage(consoleMessage);
            default:
                return super.onConsoleMessage(consoleMessage);
        }
    }
}
