/*
 * Declares an empty interface in this package that has no methods.
 */
package ad.parser;

public interface AdMarker {
}
