/*
 * A WebViewClient shared by two kinds of web view, chosen by the type field. Type 0 treats owner
 * as a BannerGestureState and forwards page load, errors, crashes and clicked URLs to its
 * BannerWebListener. Any other type treats owner as a BridgeHost and hands every navigation URL to
 * its handleUrl. Both modes return true from shouldOverrideUrlLoading, so the WebView never
 * follows a link on its own. Each owner's pageLoaded flag limits the page-loaded callback to the
 * first onPageFinished. Both modes handle SSL errors the same way, using a TrustManagerFactory
 * taken from a shared holder.
 */
package ad.parser;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.Field;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.core.BridgeHost;
import app.format.IndexFormatter;
import logging.AdLogger;
import app.shared.MultiTypeHolder;

public final class BridgeWebViewClient extends WebViewClient {

    /**
     * 0 selects banner behaviour; every other value selects bridge behaviour, because each switch
     * handles the bridge in its default branch.
     */
    public final int type;

    /**
     * Cast in each callback to BannerGestureState or BridgeHost according to type; an owner of the
     * other kind throws ClassCastException.
     */
    public final Object owner;

    public BridgeWebViewClient(Object owner, int type) {
        super();
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        switch (type) {
            case 0: {
                BannerGestureState bannerGestureState = (BannerGestureState) this.owner;
                // Later onPageFinished calls return here before super runs, so the listener sees
                // at most one page-loaded event.
                if (bannerGestureState.pageLoaded) return;
                bannerGestureState.pageLoaded = true;

                AdLogger.debug(null, "BannerWebView$MyWebViewClient: Page loaded");
                super.onPageFinished(webView, url);

                BannerWebListener bannerWebListener = bannerGestureState.listener;
                if (bannerWebListener != null) {
                    bannerWebListener.onPageLoaded(webView);
                }
                return;
            }
            default: {
                BridgeHost bridgeHost = ((BridgeHost) owner);
                // The bridge follows the same once-only rule. Its listener is cast to
                // JsEventHandler and its webViewHolder to MraidWebView so the underlying WebView
                // can be passed on.
                if (!bridgeHost.pageLoaded) {
                    bridgeHost.pageLoaded = true;
                    JsEventHandler jsEventHandler = (JsEventHandler) bridgeHost.listener;
                    if (jsEventHandler != null) {
                        MraidWebView tmp = (MraidWebView) bridgeHost.webViewHolder;
                        jsEventHandler.onPageLoaded(bridgeHost, tmp.getWebView());
                    }
                }
            }
        }
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (type) {
            case 0 : {
                AdLogger.debug(null, "BannerWebView$MyWebViewClient: Load page started");
                super.onPageStarted(webView, str, bitmap);
                return;
            }
            default : {
                super.onPageStarted(webView, str, bitmap);
            }
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        switch (type) {
            case 0 : {
                // The four-argument overload logs the code, description and URL. A null
                // description reaches the listener as "unknown JS error".
                IndexFormatter.appendAndLog(new StringBuilder("BannerWebView$MyWebViewClient: Load failed. Error - ").append(errorCode).append(", description - ").append(description).append(", url - "), failingUrl, null);
                super.onReceivedError(webView, errorCode, description, failingUrl);

                BannerWebListener bannerWebListener = ((BannerGestureState) this.owner).listener;
                if (bannerWebListener != null) {
                    bannerWebListener.onError(description == null ? "unknown JS error" : description);
                    return;
                }
                return;
            }
            default : {
                AdLogger.debug(null, "MraidBridge: Error - " + description);
                super.onReceivedError(webView, errorCode, description, failingUrl);
            }
        }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        MultiTypeHolder multiTypeHolder = android.support.v4.media.session.b_2.a;
        // With no holder there is nothing to check against, so the load is cancelled.
        if (multiTypeHolder == null) {
            AdLogger.debug(null, "MyTargetWebViewClient: can't verify ssl Error – certData is null");
            sslErrorHandler.cancel();
            return;
        }
        // The holder's secondary slot must hold a TrustManagerFactory; this cast sits outside the
        // try.
        TrustManagerFactory trustManagerFactory = (TrustManagerFactory) multiTypeHolder.secondary;
        SslCertificate sslCertificate = sslError.getCertificate();
        // Only untrusted certificates are checked again against the configured trust managers
        if (sslError.getPrimaryError() == 3) {
            try {
                // The X509 certificate is read by reflection from the private mX509Certificate
                // field. Any reflection failure lands in the outer catch and ends in cancel.
                Field mX509Field = sslCertificate.getClass().getDeclaredField("mX509Certificate");
                mX509Field.setAccessible(true);
                X509Certificate[] x509Certificates = {(X509Certificate) mX509Field.get(sslCertificate)};
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                // The first X509TrustManager that accepts the one-certificate chain lets the load
                // proceed. Managers that throw are logged and skipped.
                for (TrustManager tm : trustManagers) {
                    if (tm instanceof X509TrustManager) {
                        try {
                            ((X509TrustManager) tm).checkServerTrusted(x509Certificates, "generic");
                            sslErrorHandler.proceed();
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached for any other primary error, or when no manager accepted the certificate.
        AdLogger.debug(null, "MyTargetWebViewClient: ssl error not verified");
        sslErrorHandler.cancel();
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        switch (type) {
            case 0 : {
                AdLogger.error(null, "WebView crashed");
                BannerWebListener bannerWebListener = ((BannerGestureState) this.owner).listener;
                if (bannerWebListener != null) {
                    bannerWebListener.onCrash();
                }
                // Returning true tells the WebView framework the lost render process was handled,
                // so the app is not terminated; the listener learns of it through onCrash.
                return true;
            }
            default : {
                // Bridge mode keeps the framework default, which does not report the crash as
                // handled.
                return super.onRenderProcessGone(webView, renderProcessGoneDetail);
            }
        }
    }

    @Override
    public void onScaleChanged(WebView webView, float oldScale, float newScale) {
        int type = this.type;
        // super runs in both modes; only banner mode logs the change.
        super.onScaleChanged(webView, oldScale, newScale);
        switch (type) {
            case 0 : {
                AdLogger.debug(null, "BannerWebView$MyWebViewClient: Scale new - " + newScale + ", old - " + oldScale);
                return;
            }
            default : {
            }
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (type) {
            case 0 : {
                BannerGestureState bannerGestureState = (BannerGestureState) this.owner;
                // A URL is reported as a click only while clickPending is set. The flag is then
                // cleared, so each pending click reports at most one URL.
                if (bannerGestureState.clickPending) {
                    Uri uri = webResourceRequest.getUrl();
                    // A null URL leaves clickPending set for the next request.
                    if (uri != null) {
                        String str = uri.toString();
                        BannerWebListener bannerWebListener = bannerGestureState.listener;
                        if (bannerWebListener != null) {
                            bannerWebListener.onUrlClicked(str);
                        }
                        bannerGestureState.clickPending = false;
                    }
                }
                // Every load is blocked in banner mode, whether or not it counted as a click.
                return true;
            }
            default : {
                ((BridgeHost) this.owner).handleUrl(webResourceRequest.getUrl());
                // The bridge host receives every URL, and the WebView itself never navigates.
                return true;
            }
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        switch (type) {
            case 0 : {
                BannerGestureState bannerGestureState = (BannerGestureState) this.owner;
                // The string overload follows the same rules; a null URL leaves the flag set.
                if (bannerGestureState.clickPending && str != null) {
                    BannerWebListener bannerWebListener = bannerGestureState.listener;
                    if (bannerWebListener != null) {
                        bannerWebListener.onUrlClicked(str);
                    }
                    bannerGestureState.clickPending = false;
                    return true;
                }
                return true;
            }
            default : {
                // The string is parsed so the bridge receives the same Uri type as in the request
                // overload.
                Uri uri = Uri.parse(str);
                ((BridgeHost) this.owner).handleUrl(uri);
                return true;
            }
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (type) {
            case 0 : {
                // The resource-error overload also fires for failed sub-resources, so each failure
                // reaches the listener. A null description is logged as null but passed to the
                // listener as "Unknown JS error".
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                CharSequence description = webResourceError.getDescription();
                String string = description != null ? description.toString() : null;
                int errorCode = webResourceError.getErrorCode();
                String url = webResourceRequest.getUrl().toString();
                IndexFormatter.appendAndLog(new StringBuilder("BannerWebView$MyWebViewClient: Load failed. Error - ").append(errorCode).append(", description - ").append(string).append(", url - "), url, null);
                BannerWebListener bannerWebListener = ((BannerGestureState) this.owner).listener;
                if (bannerWebListener != null) {
                    bannerWebListener.onError(string == null ? "Unknown JS error" : string);
                    return;
                }
                return;
            }
            default : {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }
        }
    }
}
