// Stand-in for a request of a library client (a message to its handler).
package client;

public class ClientRequest {
}
