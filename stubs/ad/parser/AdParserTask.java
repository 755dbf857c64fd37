// Stand-in for an internal class of the myTarget SDK: sends a tracking request; nothing is sent here.
package ad.parser;

import android.content.Context;

public class AdParserTask {
    public void send(Context context, String url, Object body, Object callback) {
    }
}
