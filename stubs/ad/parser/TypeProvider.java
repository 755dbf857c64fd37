// Stand-in for Retrofit's CallAdapter.responseType (renamed): the type a call's body decodes to.
package ad.parser;

import java.lang.reflect.Type;

public interface TypeProvider {
    Type getGsonType();
}
