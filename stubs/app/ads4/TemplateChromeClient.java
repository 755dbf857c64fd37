// Stand-in for the Chartboost SDK's template WebChromeClient (internal, under a new name).
package app.ads4;

import android.webkit.WebChromeClient;

public class TemplateChromeClient extends WebChromeClient {
}
