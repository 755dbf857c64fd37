// Stand-in for Retrofit's Call (renamed), as its callbacks see it.
package http;

public interface ApiCall {
}
