/*
 * Stand-in for the in-app messaging SDK's server (enabled status, SDK config, client events,
 * message configs, events, logs, survey responses): a small HTTP server on this machine.
 */
package inappserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Answers from what it holds (ServerData: the app's enabled flag, its SDK config, its client event
 * lists and its message and survey configs) and keeps what the SDK sends (users, event chunks,
 * logs, survey responses).
 */
public class InAppServer {
    private final HttpServer server;
    private final ServerData data;
    private final List<String> requests = new ArrayList<>();
    private final List<JSONObject> users = new ArrayList<>();
    private final List<JSONObject> chunks = new ArrayList<>();
    private final List<JSONObject> logs = new ArrayList<>();
    private final List<JSONObject> surveyResponses = new ArrayList<>();

    private InAppServer(ServerData data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts on a free port of this machine with the given app's data.
     */
    public static InAppServer start(ServerData data) throws IOException {
        return new InAppServer(data);
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public ServerData getData() {
        return data;
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<String> getRequests() {
        return new ArrayList<>(requests);
    }

    /**
     * Forgets the requests seen so far (what was sent stays).
     */
    public synchronized void clearRequests() {
        requests.clear();
    }

    public synchronized List<JSONObject> getUsers() {
        return new ArrayList<>(users);
    }

    public synchronized List<JSONObject> getChunks() {
        return new ArrayList<>(chunks);
    }

    public synchronized List<JSONObject> getLogs() {
        return new ArrayList<>(logs);
    }

    public synchronized List<JSONObject> getSurveyResponses() {
        return new ArrayList<>(surveyResponses);
    }

    /**
     * The events of every chunk received, in order.
     */
    public synchronized List<JSONObject> getEvents() {
        List<JSONObject> events = new ArrayList<>();
        for (JSONObject chunk : chunks) {
            JSONArray array = chunk.optJSONArray("events");
            for (int i = 0; array != null && i < array.length(); i++) events.add(array.optJSONObject(i));
        }
        return events;
    }

    private static final Pattern ENABLED = Pattern.compile("/v2/api/sdk/([^/]+)/enabled-status");
    private static final Pattern CONFIG = Pattern.compile("/v2/api/config/([^/]+)/android");
    private static final Pattern USER = Pattern.compile("/v2/api/user");
    private static final Pattern CLIENT_EVENTS_HASH = Pattern.compile("/v2/sync/([^/]+)/client-events/validate");
    private static final Pattern CLIENT_EVENTS = Pattern.compile("/v2/sync/([^/]+)/client-events");
    private static final Pattern CHUNKS = Pattern.compile("/v2/api/([^/]+)/(gzip-)?chunks");
    private static final Pattern LOGS = Pattern.compile("/v1/api/apps/([^/]+)/logs");
    private static final Pattern MESSAGES_VALIDATE = Pattern.compile("/v4/([^/]+)/configs/validate");
    private static final Pattern MESSAGES_ALL = Pattern.compile("/v4/([^/]+)/configs/all");
    private static final Pattern MESSAGES = Pattern.compile("/v4/([^/]+)/configs");
    private static final Pattern SURVEY_RESPONSES = Pattern.compile("/v4/([^/]+)/surveys/([^/]+)/responses");

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        Map<String, String> query = parseQuery(uri.getRawQuery());
        String body = readBody(exchange);
        synchronized (this) {
            requests.add(exchange.getRequestMethod() + " " + path);
        }
        try {
            Matcher m;
            if ((m = ENABLED.matcher(path)).matches()) {
                reply(exchange, 200, new JSONObject().put("enabled", data.isEnabled(m.group(1))).put("hash", data.getConfigHash()));
            } else if ((m = CONFIG.matcher(path)).matches()) {
                if (!data.knows(m.group(1))) {
                    reply(exchange, 404, new JSONObject());
                } else {
                    reply(exchange, 200, new JSONObject().put("details", data.getSdkConfig()));
                }
            } else if (USER.matcher(path).matches()) {
                synchronized (this) {
                    users.add(new JSONObject(body));
                }
                reply(exchange, 200, success());
            } else if ((m = CLIENT_EVENTS_HASH.matcher(path)).matches()) {
                reply(exchange, 200, new JSONObject().put("hash", data.getClientEventsHash()));
            } else if ((m = CLIENT_EVENTS.matcher(path)).matches()) {
                reply(exchange, 200, new JSONObject().put("events", data.getClientEvents()));
            } else if ((m = CHUNKS.matcher(path)).matches()) {
                synchronized (this) {
                    chunks.add(new JSONObject(body));
                }
                reply(exchange, 200, success());
            } else if ((m = LOGS.matcher(path)).matches()) {
                synchronized (this) {
                    logs.add(new JSONObject(body));
                }
                reply(exchange, 200, success());
            } else if ((m = SURVEY_RESPONSES.matcher(path)).matches()) {
                JSONObject response = new JSONObject(body).put("survey_id", m.group(2));
                synchronized (this) {
                    surveyResponses.add(response);
                }
                reply(exchange, 200, success());
            } else if (path.equals(ServerData.WEB_RTM_PATH)) {
                replyText(exchange, data.getWebRtmSource());
            } else if ((m = MESSAGES_VALIDATE.matcher(path)).matches()) {
                String held = new JSONObject(body.isEmpty() ? "{}" : body).optString("pid_mid", "");
                reply(exchange, 200, data.validate(query.get("type"), held));
            } else if ((m = MESSAGES_ALL.matcher(path)).matches()) {
                reply(exchange, 200, new JSONObject().put("configs", onThisServer(data.getConfigs(query.get("type"), null))));
            } else if ((m = MESSAGES.matcher(path)).matches()) {
                JSONArray pids = body.isEmpty() ? null : new JSONObject(body).optJSONArray("pids");
                reply(exchange, 200, new JSONObject().put("configs", onThisServer(data.getConfigs(query.get("type"), pids))));
            } else {
                reply(exchange, 404, new JSONObject().put("error", "unknown path " + path));
            }
        } catch (JSONException e) {
            reply(exchange, 400, new JSONObject());
        }
    }

    /**
     * The configs as served: a ui "url" that is a path on this server becomes its full address.
     */
    private JSONArray onThisServer(JSONArray configs) throws JSONException {
        JSONArray served = new JSONArray(configs.toString());
        for (int i = 0; i < served.length(); i++) {
            JSONObject ui = served.getJSONObject(i).optJSONObject("ui");
            if (ui != null && ui.optString("url").startsWith("/")) ui.put("url", getUrl() + ui.getString("url"));
        }
        return served;
    }

    private static void replyText(HttpExchange exchange, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/javascript");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JSONObject success() throws JSONException {
        return new JSONObject().put("ixtelin_status", "IXTELIN_STATUS_SUCCESS");
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        return bytes.toString(StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int code, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
