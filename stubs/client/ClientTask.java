// Stand-in for a task of a library client.
package client;

public class ClientTask {
}
