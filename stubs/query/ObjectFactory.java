// Stand-in for Gson's ObjectConstructor under a new name.
package query;

public interface ObjectFactory {
    Object construct();
}
