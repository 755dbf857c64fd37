// Stand-in for a library client: whether it is active, and the handler requests go to.
package client;

public class Client {
    public boolean active;
    public Handler handler = new Handler();

    public static class Handler {
        public void submit(ClientRequest request) {
        }
    }
}
