// Stand-in for kotlin-reflect's error type factory (under a new name): a type with no members that
// says why it could not be worked out.
package errors;

import java.util.Collections;

import resolve.MemberScope;
import types.TypeRef;

public final class ErrorTypes {
    private ErrorTypes() {
    }

    public static TypeRef createErrorType(ErrorTypeKind kind, String... arguments) {
        String text = "[Error type: " + kind + " " + String.join(", ", arguments) + "]";
        MemberScope empty = Collections::emptyList;
        return new TypeRef() {
            @Override
            public MemberScope getMemberScope() {
                return empty;
            }

            @Override
            public String toString() {
                return text;
            }
        };
    }
}
