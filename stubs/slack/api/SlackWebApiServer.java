// Stand-in for the Slack Web API, a server that can't be had here: an HTTP server on this machine
// that takes chat.postMessage with its JSON body, keeps and prints each message, and answers as
// the Web API does. The app reaches it when the system property slack.api.url names its address.
package slack.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SlackWebApiServer {
    /** A message the server received. */
    public static final class Message {
        public final String channel;
        public final String text;

        Message(String channel, String text) {
            this.channel = channel;
            this.text = text;
        }
    }

    /** Every message received, in order. */
    public final List<Message> messages = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;

    /** Starts the server on a free port of this machine. */
    public SlackWebApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/chat.postMessage", this::postMessage);
        server.start();
    }

    /** The base address of the API, for slack.api.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    private void postMessage(HttpExchange exchange) throws IOException {
        JsonElement body;
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            body = JsonParser.parseReader(reader);
        } catch (RuntimeException e) {
            body = null;
        }
        String channel = field(body, "channel");
        String text = field(body, "text");
        JsonObject answer = new JsonObject();
        answer.addProperty("ok", channel != null && text != null);
        if (channel == null) {
            answer.addProperty("error", "channel_not_found");
        } else if (text == null) {
            answer.addProperty("error", "no_text");
        } else {
            messages.add(new Message(channel, text));
            System.out.println("Slack received in " + channel + ": " + text);
            JsonObject message = new JsonObject();
            message.addProperty("type", "message");
            message.addProperty("text", text);
            answer.addProperty("channel", channel);
            answer.addProperty("ts", String.format("%d.%06d", System.currentTimeMillis() / 1000, messages.size()));
            answer.add("message", message);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A non-empty string member of a JSON object, or null. */
    private static String field(JsonElement body, String name) {
        if (body == null || !body.isJsonObject()) return null;
        JsonElement value = body.getAsJsonObject().get(name);
        if (value == null || !value.isJsonPrimitive() || value.getAsString().isEmpty()) return null;
        return value.getAsString();
    }
}
