// Stand-in for a library's error source (under a new name): what reported the error; only its type
// is used.
package app.tasks;

public interface ErrorSource {
}
