// Stand-in for Moshi under a new name; hands on to the real one, built with the factories added
// to the builder.
package json;

import ad.parser.DecoderBuilder;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public class JsonDecoder {
    private final Moshi moshi;

    public JsonDecoder(DecoderBuilder builder) {
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        for (JsonAdapter.Factory factory : builder.factories) {
            moshiBuilder.add(factory);
        }
        moshi = moshiBuilder.build();
    }

    /** adapter(Class). */
    @SuppressWarnings("unchecked")
    public JsonAdapter<Object> classAdapter(Class<?> type) {
        return (JsonAdapter<Object>) moshi.adapter(type);
    }

    /** adapter(Type, qualifiers, fieldName). */
    public JsonAdapter<Object> typeAdapter(Type type, Set<? extends Annotation> qualifiers, String fieldName) {
        return moshi.adapter(type, qualifiers, fieldName);
    }
}
