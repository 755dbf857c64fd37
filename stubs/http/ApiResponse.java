// Stand-in for Retrofit's Response (renamed).
package http;

public class ApiResponse {
}
