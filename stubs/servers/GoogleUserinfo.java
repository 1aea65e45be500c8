// Stand-in for Google's userinfo end point (https://www.googleapis.com/oauth2/v1/userinfo), a
// sign-in service that cannot be had here: a plain local server that answers the token it was
// started with by the profile it was started with, and refuses any other token.
package servers;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * GET /oauth2/v1/userinfo?access_token=T answers the profile (id, email, name, given_name,
 * family_name) when T is the token given at start, and 401 otherwise. Listens on 127.0.0.1 only.
 */
public class GoogleUserinfo {
    private final HttpServer server;
    private final String token;
    private final JsonObject profile = new JsonObject();

    public GoogleUserinfo(int port, String token, String id, String email, String givenName, String familyName)
            throws IOException {
        this.token = token;
        profile.addProperty("id", id);
        profile.addProperty("email", email);
        profile.addProperty("verified_email", true);
        profile.addProperty("name", givenName + " " + familyName);
        profile.addProperty("given_name", givenName);
        profile.addProperty("family_name", familyName);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/oauth2/v1/userinfo", this::userinfo);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void userinfo(HttpExchange exchange) throws IOException {
        String given = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("access_token=")) {
                given = URLDecoder.decode(pair.substring(13), StandardCharsets.UTF_8);
            }
        }
        JsonObject body = profile;
        int code = 200;
        if (!token.equals(given)) {
            JsonObject error = new JsonObject();
            error.addProperty("code", 401);
            error.addProperty("message", "Invalid Credentials");
            body = new JsonObject();
            body.add("error", error);
            code = 401;
        }
        QuavinexApi.send(exchange, code, body);
    }

    /** Arguments: port token id email given_name family_name. */
    public static void main(String[] args) throws IOException {
        new GoogleUserinfo(Integer.parseInt(args[0]), args[1], args[2], args[3], args[4], args[5]);
        System.out.println("Google userinfo stand-in on http://127.0.0.1:" + args[0]);
    }
}
