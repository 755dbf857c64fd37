// Stand-in for Gson's ObjectConstructor (renamed): makes a new instance.
package construction;

public interface ViewHolderSource {
    Object construct();
}
