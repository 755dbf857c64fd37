// Stand-in for a library's storage backend under a new name (only handed around here).
package storage;

public interface Backend {
}
