// Stand-in for Firebase encoders' @Protobuf annotation; ProtobufTag carries its tag.
package protobuf;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Protobuf {
}
