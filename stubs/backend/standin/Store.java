// Stand-in for the app's backend, written from the app's callers: the in-memory data it holds.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Everything the server knows, in memory. Seed data (read-only for the app) is loaded from one JSON
 * file; accounts, companies and what the app creates are kept per company. Callers synchronize on
 * the store.
 */
final class Store {

    /** One stored entity: the ids and timestamps every entity has, the rest as JSON fields. */
    static final class Row {
        int id;
        long company;
        long created;
        long updated;
        Long deleted;
        JsonObject f = new JsonObject();
        List<Row> kids = new ArrayList<>();
        boolean active = true;
    }

    static final class Account {
        int id;
        int company;
        String email;
        String password;
        boolean active = true;
        Long lastLogin;
        long created;
        long updated;
        JsonObject properties = new JsonObject();
    }

    static final class StoredFile {
        int id;
        String hash;
        String name;
        String mime;
        byte[] bytes;
        Set<Integer> companies = new HashSet<>();
    }

    static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private long clockOffset;
    private final Map<String, Integer> sequences = new HashMap<>();

    // Seed data, the same for every company.
    final List<Row> formCategories = new ArrayList<>();
    final List<Row> forms = new ArrayList<>();
    final List<Row> uis = new ArrayList<>();
    final List<Row> dataListDefaults = new ArrayList<>();
    final List<Row> dataListGroups = new ArrayList<>();
    final List<Row> systemLookups = new ArrayList<>();
    final List<Row> emailTemplates = new ArrayList<>();
    final Map<String, StoredFile> publicFiles = new LinkedHashMap<>();

    // What the app creates.
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<Integer, Row> companies = new LinkedHashMap<>();
    final List<Row> recordGroups = new ArrayList<>();
    final List<Row> customLookups = new ArrayList<>();
    final List<Row> certificates = new ArrayList<>();
    final Map<String, StoredFile> files = new LinkedHashMap<>();
    final Map<Integer, Integer> autoincrements = new HashMap<>();
    final List<BackendServer.SentEmail> outbox = new ArrayList<>();
    final List<BackendServer.DatabaseUpload> databaseUploads = new ArrayList<>();

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    void advanceClock(long millis) {
        clockOffset += millis;
    }

    int nextId(String kind) {
        int id = sequences.getOrDefault(kind, 0) + 1;
        sequences.put(kind, id);
        return id;
    }

    private void seenId(String kind, int id) {
        if (sequences.getOrDefault(kind, 0) < id) {
            sequences.put(kind, id);
        }
    }

    static String iso(Long millis) {
        return millis == null ? null : ISO.format(Instant.ofEpochMilli(millis));
    }

    Row newRow(String kind, long company) {
        Row row = new Row();
        row.id = nextId(kind);
        row.company = company;
        row.created = now();
        row.updated = row.created;
        return row;
    }

    Account findAccount(String email) {
        for (Account a : accounts.values()) {
            if (a.email.equalsIgnoreCase(email)) {
                return a;
            }
        }
        return null;
    }

    static Row byId(Collection<Row> rows, int id) {
        for (Row r : rows) {
            if (r.id == id) {
                return r;
            }
        }
        return null;
    }

    /** A live row of the given company (or seed row when company is 0), else null. */
    static Row live(Collection<Row> rows, int id, long company) {
        Row r = byId(rows, id);
        return r != null && r.deleted == null && (r.company == 0 || r.company == company) ? r : null;
    }

    /** One page of a list, as the app's sync asks for it, and the total before skip/take. */
    static final class Page {
        int amount;
        List<Row> rows;
    }

    /**
     * archive false: live rows whose updated_at (in Unix seconds) lies in [from, to];
     * archive true: deleted rows whose deleted_at lies in [from, to]; archive null: both, by
     * updated_at. A missing bound, or a `to` of 0 or less, is no bound. Newest first, then by id.
     */
    static Page page(Collection<Row> rows, Predicate<Row> scope, Integer skip, Integer take,
                     Integer from, Integer to, Boolean archive) {
        List<Row> all = rows.stream()
                .filter(scope)
                .filter(r -> archive == null ? within(r.updated, from, to)
                        : archive ? r.deleted != null && within(r.deleted, from, to)
                        : r.deleted == null && within(r.updated, from, to))
                .sorted(Comparator.comparingLong((Row r) -> r.updated).reversed()
                        .thenComparing(Comparator.comparingInt((Row r) -> r.id).reversed()))
                .collect(Collectors.toList());
        Page page = new Page();
        page.amount = all.size();
        int start = Math.max(0, skip == null ? 0 : skip);
        int end = take == null || take <= 0 ? all.size() : (int) Math.min((long) start + take, all.size());
        page.rows = start >= all.size() ? new ArrayList<>() : all.subList(start, end);
        return page;
    }

    static boolean within(long millis, Integer from, Integer to) {
        long seconds = millis / 1000;
        return (from == null || seconds >= from) && (to == null || to <= 0 || seconds <= to);
    }

    static String sha256(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores an uploaded file under the SHA-256 of its bytes; the same bytes keep one entry. */
    StoredFile storeFile(int company, String name, String mime, byte[] bytes) {
        String hash = sha256(bytes);
        StoredFile file = files.get(hash);
        if (file == null) {
            file = new StoredFile();
            file.id = nextId("file");
            file.hash = hash;
            file.name = name;
            file.mime = mime == null ? "application/octet-stream" : mime;
            file.bytes = bytes;
            files.put(hash, file);
        }
        file.companies.add(company);
        return file;
    }

    // ---------------------------------------------------------------------------------------------
    // Seed

    /** Reads the seed file: {form_categories, forms, uis, data_list_defaults, ...}. */
    void loadSeed(Path path) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(path, StandardCharsets.UTF_8))
                .getAsJsonObject();
        long time = now() - 60_000;
        // Public files first: forms name their blank PDF and get its hash.
        for (JsonElement e : array(seed, "public_files")) {
            JsonObject o = e.getAsJsonObject();
            StoredFile file = new StoredFile();
            file.id = o.get("id").getAsInt();
            file.name = o.get("name").getAsString();
            file.mime = o.has("mime") ? o.get("mime").getAsString() : "application/pdf";
            file.bytes = o.has("text")
                    ? o.get("text").getAsString().getBytes(StandardCharsets.UTF_8)
                    : blankPdf(o.has("pdf_pages") ? o.get("pdf_pages").getAsInt() : 1, file.name);
            file.hash = sha256(file.bytes);
            publicFiles.put(file.hash, file);
        }
        readRows(seed, "form_categories", formCategories, "form_category", time);
        readRows(seed, "forms", forms, "form", time);
        readRows(seed, "uis", uis, "ui", time);
        readRows(seed, "data_list_defaults", dataListDefaults, "data_list_default", time);
        readRows(seed, "data_list_groups", dataListGroups, "data_list_group", time);
        // System and custom lookups share one id sequence, so a parent id says which kind it is.
        readRows(seed, "system_lookups", systemLookups, "lookup", time);
        readRows(seed, "email_templates", emailTemplates, "email_template", time);
        for (Row form : forms) {
            JsonElement blank = form.f.get("blank");
            if (blank != null && blank.isJsonPrimitive()) {
                for (StoredFile file : publicFiles.values()) {
                    if (file.name.equals(blank.getAsString())) {
                        form.f.addProperty("blank_hash", file.hash);
                    }
                }
            }
        }
    }

    private void readRows(JsonObject seed, String key, List<Row> into, String kind, long time) {
        for (JsonElement e : array(seed, key)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            Row row = new Row();
            row.id = o.remove("id").getAsInt();
            row.created = time;
            row.updated = time;
            row.f = o;
            into.add(row);
            seenId(kind, row.id);
        }
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonElement orNull(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e;
    }

    /** A valid PDF of blank A4 pages (the form's blank the app stamps its fields on). */
    static byte[] blankPdf(int pages, String title) {
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(i + 4).append(" 0 R ");
        }
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objects.add("<< /Title (" + title.replaceAll("[()\\\\]", "") + ") >>");
        for (int i = 0; i < pages; i++) {
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << >> >>");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder sb = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            sb.append(String.format("%010d 00000 n \n", offset));
        }
        sb.append("trailer\n<< /Size ").append(objects.size() + 1)
                .append(" /Root 1 0 R /Info 3 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, sb.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}
