// Stand-in for Koin's DefinitionOverrideException (under a new name).
package dierrors;

public class DuplicateDefinitionException extends RuntimeException {
    public DuplicateDefinitionException(String message) {
        super(message);
    }
}
