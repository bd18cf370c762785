/*
 * Objects are kept in memory under their decoded path and any bucket name is accepted without
 * being created first, so a missing bucket gets the same 404 NoSuchKey as a missing key, where S3
 * answers NoSuchBucket.
 */
package s3server;

// Stand-in for Amazon S3 and the Cognito identity service it signs in through, which can't be had
// here: a small in-memory server (JDK HttpServer on a free localhost port). The setting
// "s3.endpoint" points the app's S3 and Cognito clients at it.

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Objects are put and got by path-style URL ("/bucket/key"); each put answers with the MD5 ETag an
 * S3 client checks. Cognito's GetId and GetCredentialsForIdentity give an identity and session
 * credentials valid for an hour; the signatures made with them aren't checked.
 */
public final class S3Server {
    private final HttpServer http;
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, String> contentTypes = new ConcurrentHashMap<>();
    /** Requests seen, "METHOD path", for a caller that wants to know what was asked. */
    public final List<String> requests = new ArrayList<>();

    private S3Server(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on a free localhost port. */
    public static S3Server start() throws IOException {
        S3Server server = new S3Server(0);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The endpoint the app's clients are pointed at, without a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The object stored at "bucket/key", or null. */
    public byte[] object(String bucketAndKey) {
        return objects.get(bucketAndKey);
    }

    /** Stores a file at "bucket/key", as a client's upload does; its URL. */
    public String put(String bucketAndKey, byte[] content, String contentType) {
        objects.put(bucketAndKey, content);
        contentTypes.put(bucketAndKey, contentType);
        return url() + "/" + bucketAndKey;
    }

    /** The keys stored, "bucket/key". */
    public List<String> keys() {
        return new ArrayList<>(objects.keySet());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            // Only the raw path is read and the query string is dropped, so a part upload is
            // stored as a whole object under its key and a bucket listing finds no object and gets
            // 404, where S3 uploads parts and lists keys.
            String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), StandardCharsets.UTF_8).substring(1);
            byte[] body = readAll(exchange.getRequestBody());
            synchronized (requests) {
                requests.add(method + " " + path);
            }
            String target = exchange.getRequestHeaders().getFirst("X-Amz-Target");
            if (target != null) {
                cognito(exchange, target, body);
                return;
            }
            switch (method) {
                case "PUT": {
                    String sha = exchange.getRequestHeaders().getFirst("x-amz-content-sha256");
                    if (sha != null && sha.startsWith("STREAMING-")) {
                        // The chunk signatures are skipped, not checked as S3 checks them.
                        body = unchunk(body);
                    }
                    objects.put(path, body);
                    String type = exchange.getRequestHeaders().getFirst("Content-Type");
                    if (type != null) {
                        contentTypes.put(path, type);
                    }
                    exchange.getResponseHeaders().add("ETag", "\"" + md5Hex(body) + "\"");
                    send(exchange, 200, new byte[0]);
                    return;
                }
                case "GET":
                case "HEAD": {
                    byte[] object = objects.get(path);
                    if (object == null) {
                        send(exchange, 404, "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    exchange.getResponseHeaders().add("ETag", "\"" + md5Hex(object) + "\"");
                    exchange.getResponseHeaders().add("Content-Type",
                            contentTypes.getOrDefault(path, "application/octet-stream"));
                    if (method.equals("HEAD")) {
                        exchange.getResponseHeaders().add("Content-Length", String.valueOf(object.length));
                        exchange.sendResponseHeaders(200, -1);
                    } else {
                        // The whole object is always sent and a Range header is ignored, where S3
                        // answers 206 with the asked range.
                        send(exchange, 200, object);
                    }
                    return;
                }
                case "DELETE":
                    objects.remove(path);
                    send(exchange, 204, null);
                    return;
                default:
                    send(exchange, 405, new byte[0]);
            }
        }
    }

    /** Cognito identity's JSON calls (X-Amz-Target "AWSCognitoIdentityService.<call>"). */
    private void cognito(HttpExchange exchange, String target, byte[] body) throws IOException {
        JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject answer = new JsonObject();
        if (target.endsWith(".GetId")) {
            answer.addProperty("IdentityId", "local:" + UUID.randomUUID());
        } else if (target.endsWith(".GetCredentialsForIdentity")) {
            answer.add("IdentityId", request.get("IdentityId"));
            JsonObject credentials = new JsonObject();
            credentials.addProperty("AccessKeyId", "LOCALACCESSKEY");
            credentials.addProperty("SecretKey", UUID.randomUUID().toString());
            credentials.addProperty("SessionToken", UUID.randomUUID().toString());
            credentials.addProperty("Expiration", System.currentTimeMillis() / 1000 + 3600);
            answer.add("Credentials", credentials);
        } else {
            // Any other Cognito call fails here with 400, where the real service would serve it.
            send(exchange, 400, "{\"__type\":\"InvalidParameterException\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        exchange.getResponseHeaders().add("Content-Type", "application/x-amz-json-1.1");
        send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** The payload of a signed streaming upload: chunks of "size;chunk-signature=...\r\n" data "\r\n", to size 0. */
    private static byte[] unchunk(byte[] body) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int at = 0;
        while (at < body.length) {
            int lineEnd = at;
            while (body[lineEnd] != '\r') {
                lineEnd++;
            }
            String header = new String(body, at, lineEnd - at, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0], 16);
            if (size == 0) {
                break;
            }
            out.write(body, lineEnd + 2, size);
            at = lineEnd + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static String md5Hex(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
