// Stand-in for kotlin-reflect's error type kinds (under a new name).
package errors;

public enum ErrorTypeKind {
    CANNOT_COMPUTE_ERASED_BOUND
}
