// Stand-in for Moshi's @Json under a new name: the JSON key of a property.
package json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonName {
    String name();
}
