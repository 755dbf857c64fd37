// Stand-in for an internal class of the myTarget SDK: posts an ad context token; nothing is sent here.
package ad.parser;

import android.content.Context;

public class AdTokenBuilder {
    private final int kind;

    public AdTokenBuilder(int kind) {
        this.kind = kind;
    }

    public void send(Context context, String url, String body, Object callback) {
    }
}
