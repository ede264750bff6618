// Stand-in for the app's backend (which can't be had here), written from the app's callers.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's backend, in memory, on 127.0.0.1:
 * <ul>
 * <li>{@code POST /graphql}: the app's GraphQL operations, JSON or multipart (file upload);</li>
 * <li>{@code POST /v1/upload}: the REST database upload ("send my database to support");</li>
 * <li>{@code GET /files/<hash>?exp=&sig=} and {@code GET /public/<hash>?exp=&sig=}: signed URLs of
 * uploaded images and of public files (form blanks).</li>
 * </ul>
 * What the app only reads comes from the seed file: system property {@code standin.seed}, else
 * {@code stubs/backend/seed.json} under the working directory.
 */
public final class BackendServer {

    /** An e-mail the server "sent" (SendEmail, password restore): kept, not delivered. */
    public static final class SentEmail {
        public final Integer certificateId;
        public final int companyId;
        public final int userId;
        public final List<String> to;
        public final List<String> cc;
        public final String subject;
        public final String message;
        public final long sentAtMillis;

        SentEmail(Integer certificateId, int companyId, int userId, List<String> to, List<String> cc,
                  String subject, String message, long sentAtMillis) {
            this.certificateId = certificateId;
            this.companyId = companyId;
            this.userId = userId;
            this.to = List.copyOf(to);
            this.cc = List.copyOf(cc);
            this.subject = subject;
            this.message = message;
            this.sentAtMillis = sentAtMillis;
        }

        @Override
        public String toString() {
            return "SentEmail{to=" + to + ", cc=" + cc + ", subject=" + subject
                    + ", certificate=" + certificateId + "}";
        }
    }

    /** One REST database upload: its text fields and the file. */
    public static final class DatabaseUpload {
        public final Map<String, String> fields;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;
        public final long receivedAtMillis;

        DatabaseUpload(Map<String, String> fields, String filename, String contentType, byte[] bytes,
                       long receivedAtMillis) {
            this.fields = Collections.unmodifiableMap(fields);
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
            this.receivedAtMillis = receivedAtMillis;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store = new Store();
    private final Auth auth = new Auth(store);
    private final Operations operations;

    private BackendServer(int port) throws IOException {
        String seed = System.getProperty("standin.seed", "stubs/backend/seed.json");
        Path seedPath = Paths.get(seed);
        if (!Files.isRegularFile(seedPath)) {
            throw new IOException("Seed file not found: " + seedPath.toAbsolutePath()
                    + " (set -Dstandin.seed=... or start from the repository root)");
        }
        store.loadSeed(seedPath);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        operations = new Operations(store, auth, "http://127.0.0.1:" + server.getAddress().getPort());
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/graphql", this::handle);
        server.createContext("/v1/upload", this::handle);
        server.createContext("/files/", this::handle);
        server.createContext("/public/", this::handle);
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/graphql */
    public String graphqlUrl() {
        return "http://127.0.0.1:" + port() + "/graphql";
    }

    /** The REST base of the database upload (the app posts to restUrl() + "upload"). */
    public String restUrl() {
        return "http://127.0.0.1:" + port() + "/v1/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The e-mails "sent" so far (SendEmail and password restores), oldest first. */
    public List<SentEmail> outbox() {
        synchronized (store) {
            return new ArrayList<>(store.outbox);
        }
    }

    /** The REST database uploads received so far, oldest first. */
    public List<DatabaseUpload> databaseUploads() {
        synchronized (store) {
            return new ArrayList<>(store.databaseUploads);
        }
    }

    /** The bytes of an uploaded file, by its hash (the hash UploadFile answered), or null. */
    public byte[] uploadedFile(String hash) {
        synchronized (store) {
            Store.StoredFile file = store.files.get(hash);
            return file == null ? null : file.bytes.clone();
        }
    }

    /**
     * Runs one operation in-process, as the app would send it (accessToken may be null), and
     * returns its `result` object; a request that isn't one of the app's operations returns the
     * {"errors": [...]} body. Lets tests read what the server holds in the app's own shapes.
     */
    public JsonObject call(String operationName, JsonObject variables, String accessToken) {
        JsonObject body = operations.execute(operationName, variables == null ? null : variables.deepCopy(), null,
                accessToken == null ? null : "Bearer " + accessToken, null);
        JsonElement data = body.get("data");
        return data == null ? body : data.getAsJsonObject().getAsJsonObject("result").deepCopy();
    }

    /** Moves the server's clock (token and signed URL expiry, timestamps) forward. */
    public void advanceClock(Duration by) {
        synchronized (store) {
            store.advanceClock(by.toMillis());
        }
    }

    /** How long new access tokens live (default one hour). */
    public void setAccessTokenTtl(Duration ttl) {
        synchronized (store) {
            auth.accessTtlMillis = ttl.toMillis();
        }
    }

    /** Deactivates or reactivates a user (USER_NOT_ACTIVE) by e-mail. */
    public void setUserActive(String email, boolean active) {
        synchronized (store) {
            account(email).active = active;
        }
    }

    /** Deactivates or reactivates the company of a user (COMPANY_NOT_ACTIVE). */
    public void setCompanyActive(String email, boolean active) {
        synchronized (store) {
            store.companies.get(account(email).company).active = active;
        }
    }

    private Store.Account account(String email) {
        Store.Account account = store.findAccount(email);
        if (account == null) {
            throw new IllegalArgumentException("No user " + email);
        }
        return account;
    }

    // ---------------------------------------------------------------------------------------------
    // HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (path.equals("/graphql") && method.equals("POST")) {
                graphql(exchange);
            } else if (path.equals("/v1/upload") && method.equals("POST")) {
                databaseUpload(exchange);
            } else if ((path.startsWith("/files/") || path.startsWith("/public/")) && method.equals("GET")) {
                signedFile(exchange, path);
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json", GSON.toJson(Operations.errors(e.toString()))
                    .getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void graphql(HttpExchange exchange) throws IOException {
        byte[] body = read(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject request;
        Map<String, Multipart.Part> uploads = new HashMap<>();
        try {
            if (Multipart.isMultipart(contentType)) {
                // GraphQL multipart request: "operations" (the JSON body), "map" (part -> variable paths), the files.
                Map<String, Multipart.Part> parts = Multipart.parse(body, contentType);
                request = JsonParser.parseString(parts.get("operations").text()).getAsJsonObject();
                Multipart.Part map = parts.get("map");
                if (map != null) {
                    JsonObject targets = JsonParser.parseString(map.text()).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : targets.entrySet()) {
                        for (JsonElement target : e.getValue().getAsJsonArray()) {
                            uploads.put(target.getAsString(), parts.get(e.getKey()));
                        }
                    }
                }
            } else {
                request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "application/json", GSON.toJson(Operations.errors("Unreadable request: " + e))
                    .getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonElement vars = request.get("variables");
        JsonElement query = request.get("query");
        JsonElement name = request.get("operationName");
        JsonObject response = operations.execute(
                name == null || name.isJsonNull() ? null : name.getAsString(),
                vars != null && vars.isJsonObject() ? vars.getAsJsonObject() : null,
                query == null || query.isJsonNull() ? null : query.getAsString(),
                exchange.getRequestHeaders().getFirst("Authorization"),
                uploads);
        send(exchange, 200, "application/json", GSON.toJson(response).getBytes(StandardCharsets.UTF_8));
    }

    /** Multipart fields device_meta, project, user_email, company_id and the file part "file". */
    private void databaseUpload(HttpExchange exchange) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (!Multipart.isMultipart(contentType)) {
            send(exchange, 415, "text/plain", "multipart/form-data expected".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, Multipart.Part> parts = Multipart.parse(read(exchange.getRequestBody()), contentType);
        Multipart.Part file = parts.get("file");
        if (file == null || file.bytes.length == 0) {
            send(exchange, 400, "text/plain", "No file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> fields = new LinkedHashMap<>();
        for (Multipart.Part part : parts.values()) {
            if (part != file) {
                fields.put(part.name, part.text());
            }
        }
        synchronized (store) {
            store.databaseUploads.add(new DatabaseUpload(fields, file.filename, file.contentType, file.bytes,
                    store.now()));
        }
        send(exchange, 200, "application/json", "{\"stored\":true}".getBytes(StandardCharsets.UTF_8));
    }

    /** Serves a file by hash if the URL's signature is ours and not expired (no auth header). */
    private void signedFile(HttpExchange exchange, String path) throws IOException {
        String kind = path.startsWith("/files/") ? "files" : "public";
        String hash = path.substring(kind.length() + 2);
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        Store.StoredFile file;
        synchronized (store) {
            if (!auth.checkSignature(kind, hash, query.get("exp"), query.get("sig"))) {
                send(exchange, 403, "text/plain", "Bad or expired signature".getBytes(StandardCharsets.UTF_8));
                return;
            }
            file = (kind.equals("files") ? store.files : store.publicFiles).get(hash);
        }
        if (file == null) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, file.mime, file.bytes);
    }

    private static byte[] read(InputStream in) throws IOException {
        try (in) {
            return in.readAllBytes();
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Starts on the port given as the first argument (default 0: a free one) and runs until killed. */
    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in backend: GraphQL " + server.graphqlUrl() + " , REST " + server.restUrl());
    }
}
