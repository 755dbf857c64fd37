// Stand-in for the Kotlin metadata reader's class literal value.
package constants;

public final class ClassLiteral {
}
