// Stand-in for an HTTP library's response.
package http;

public class Response {
}
