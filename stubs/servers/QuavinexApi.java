// Stand-in for the Quavinex web API (https://www.quavinex.com/api), which cannot be had here: a
// small working local server that keeps its users and their combos in memory.
package servers;

import com.google.gson.JsonArray;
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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens on 127.0.0.1 only.
 * POST /signup {id, email, name, provider, first_name, last_name}: finds the user by email or adds
 * one (ids count from 1) and answers {"user_id": id}.
 * POST /synchronise_combos {user_id, combos, comboInfo}: keeps the posted combos by name (created_at,
 * sounds and volumes) beside the user's others, and answers all of them as "combos" and, in the same
 * order, "sounds", with "log" element 1 holding {"username": …}.
 * DELETE /delete_combo?user_id=…&comboname=…: removes the combo and answers {"success": removed}.
 */
public class QuavinexApi {
    private final HttpServer server;
    private final List<String> emails = new ArrayList<String>();
    private final List<String> names = new ArrayList<String>();
    private final Map<Integer, Map<String, JsonObject>> combos = new HashMap<Integer, Map<String, JsonObject>>();

    public QuavinexApi(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/signup", this::signup);
        server.createContext("/synchronise_combos", this::synchronise);
        server.createContext("/delete_combo", this::delete);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void signup(HttpExchange exchange) throws IOException {
        JsonObject user = read(exchange);
        String email = user.get("email").getAsString();
        int index = emails.indexOf(email);
        if (index < 0) {
            emails.add(email);
            names.add("");
            index = emails.size() - 1;
        }
        names.set(index, user.get("name").getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("user_id", index + 1);
        send(exchange, 200, answer);
    }

    private void synchronise(HttpExchange exchange) throws IOException {
        JsonObject body = read(exchange);
        int userId = body.get("user_id").getAsInt();
        if (userId < 1 || userId > emails.size()) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "no such user");
            send(exchange, 404, error);
            return;
        }
        Map<String, JsonObject> held = combos.computeIfAbsent(userId, k -> new LinkedHashMap<String, JsonObject>());
        JsonArray posted = body.getAsJsonArray("combos");
        JsonArray infos = body.getAsJsonArray("comboInfo");
        for (int i = 0; i < infos.size(); i++) {
            JsonObject info = infos.get(i).getAsJsonObject();
            String createdAt = posted.get(i).getAsJsonObject().get("created_at").getAsString();
            JsonObject players = info.getAsJsonObject("combo");
            JsonArray sounds = new JsonArray();
            for (int j = 0; players.has("" + j); j++) {
                JsonObject sound = players.getAsJsonObject("" + j).deepCopy();
                sound.addProperty("created_at", createdAt);
                sounds.add(sound);
            }
            JsonObject combo = new JsonObject();
            combo.addProperty("name", info.get("name").getAsString());
            combo.addProperty("created_at", createdAt);
            combo.addProperty("sounds_count", sounds.size());
            combo.add("sounds", sounds);
            held.put(info.get("name").getAsString(), combo);
        }
        JsonArray comboArray = new JsonArray();
        JsonArray soundArray = new JsonArray();
        for (JsonObject combo : held.values()) {
            JsonObject summary = combo.deepCopy();
            summary.remove("sounds");
            comboArray.add(summary);
            soundArray.add(combo.get("sounds"));
        }
        JsonObject username = new JsonObject();
        username.addProperty("username", names.get(userId - 1));
        JsonArray log = new JsonArray();
        log.add("synchronised " + infos.size() + " combos");
        log.add(username.toString());
        JsonObject answer = new JsonObject();
        answer.add("combos", comboArray);
        answer.add("sounds", soundArray);
        answer.add("log", log);
        send(exchange, 200, answer);
    }

    private void delete(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<String, String>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        Map<String, JsonObject> held = combos.get(Integer.valueOf(query.getOrDefault("user_id", "0")));
        JsonObject answer = new JsonObject();
        answer.addProperty("success", held != null && held.remove(query.get("comboname")) != null);
        send(exchange, 200, answer);
    }

    private static JsonObject read(HttpExchange exchange) throws IOException {
        try (InputStreamReader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    static void send(HttpExchange exchange, int code, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Argument: port (8080 if left out). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        new QuavinexApi(port);
        System.out.println("Quavinex API stand-in on http://127.0.0.1:" + port);
    }
}
