// Stand-in for Retrofit's GsonConverterFactory under a new name: the Gson it converts with.
package converters;

import com.google.gson.Gson;

public final class GsonConverterFactory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }
}
