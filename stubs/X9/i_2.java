// Stand-in for Moshi's @Json under its R8 name: the JSON key of a property.
package X9;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface i_2 {
    String name();
}
