/*
 * Stand-in for the game's login server (not part of this project), for runs and tests on this
 * machine: it listens on 127.0.0.1 and answers the two paths the app calls, /game/login (guest
 * login by platId) and /weixin/userInfo (WeChat sign-in by code), with
 * {"code":0,"data":{...the query..., "userId":n}}. Each platId or code gets a user id the first
 * time it is seen and keeps it.
 */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class LoginServer {

    private final HttpServer server;
    private final Map<String, Integer> userIds = new HashMap<>();

    public LoginServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/game/login", exchange -> answer(exchange, "platId"));
        server.createContext("/weixin/userInfo", exchange -> answer(exchange, "code"));
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void answer(HttpExchange exchange, String userKey) throws IOException {
        int status = 200;
        String body;
        try {
            JSONObject data = new JSONObject();
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : (query == null ? "" : query).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    data.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            String user = data.optString(userKey);
            if (user.isEmpty()) {
                status = 400;
                body = new JSONObject().put("code", 1).put("msg", "missing " + userKey).toString();
            } else {
                if (!userIds.containsKey(user)) {
                    userIds.put(user, 10001 + userIds.size());
                }
                data.put("userId", userIds.get(user));
                body = new JSONObject().put("code", 0).put("data", data).toString();
            }
        } catch (JSONException e) {
            status = 500;
            body = "{\"code\":1}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
