// Stand-in for the Kotlin metadata reader's annotation array visitor (renamed).
package annotations;

public interface ArgumentAdapter {
}
