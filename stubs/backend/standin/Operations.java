// Stand-in for the app's backend, written from the app's callers: the GraphQL operations by name.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Answers each operation the app sends by its operationName, with the selection its generated
 * operation class reads: the root field aliased `result`, `__typename` on every object, the
 * operation's success type carrying the Success fields, or `<Name>Failure` with an error code.
 * There is no GraphQL parser: the documents the app sends are fixed, so the name and the
 * variables say everything.
 */
final class Operations {

    /** A business failure: becomes the operation's Failure result, never an HTTP error. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;
        final int status;

        Fail(String code, int status, String message) {
            super(message);
            this.code = code;
            this.status = status;
        }
    }

    /** operationName -> {root field, success __typename}; the failure type is the same with "Failure". */
    static final Map<String, String[]> OPS = new HashMap<>();

    static {
        String[][] table = {
            {"Login", "login", "LoginSuccess"},
            {"SignUp", "signup", "SignUpSuccess"},
            {"LoginGoogle", "loginGoogle", "GoogleLoginSuccess"},
            {"SignUpGoogle", "signUpGoogle", "GoogleSignUpSuccess"},
            {"RefreshToken", "refreshToken", "RefreshSuccess"},
            {"RestorePassword", "restorePassword", "RestorePasswordSuccess"},
            {"UpdatePassword", "updatePassword", "UpdateUserPasswordSuccess"},
            {"GetUser", "getCurrentUser", "GetCurrentUserSuccess"},
            {"UpdateUser", "updateUser", "UpdateUserSuccess"},
            {"GetCompany", "getCompany", "GetCompanySuccess"},
            {"UpdateCompany", "updateCompany", "UpdateCompanySuccess"},
            {"GetFormCategories", "getFormCategories", "GetFormCategoriesSuccess"},
            {"GetForms", "getForms", "GetFormsSuccess"},
            {"GetFormById", "getForm", "GetFormSuccess"},
            {"GetUIs", "getUIs", "GetUIsSuccess"},
            {"GetUI", "getUI", "GetUISuccess"},
            {"GetDataListDefaults", "getDataListDefaults", "GetDataListDefaultsSuccess"},
            {"GetDataListGroups", "getDataGroups", "GetDataGroupsSuccess"},
            {"GetLookupsByDataList", "getLookupsByDataList", "GetLookupsByDataListSuccess"},
            {"GetLookups", "getLookups", "GetLookupsSuccess"},
            {"GetRecordLookupsSystem", "getLookupsSystem", "GetLookupsSystemSuccess"},
            {"GetRecordLookupsCustom", "getLookupsCustom", "GetLookupsCustomSuccess"},
            {"GetRecordLookupCustom", "getLookupCustom", "GetLookupCustomSuccess"},
            {"CreateRecordLookup", "createRecordLookup", "CreateRecordLookupSuccess"},
            {"UpdateRecordLookup", "updateRecordLookup", "UpdateRecordLookupSuccess"},
            {"DeleteRecordLookups", "deleteRecordLookup", "DeleteRecordLookupSuccess"},
            {"GetRecordGroups", "getRecordGroups", "GetRecordGroupsSuccess"},
            {"CreateRecordGroup", "createRecordGroup", "CreateRecordGroupSuccess"},
            {"UpdateRecordGroup", "updateRecordGroup", "UpdateRecordGroupSuccess"},
            {"DeleteRecordGroup", "deleteRecordGroup", "DeleteRecordGroupSuccess"},
            {"GetCertificates", "getCertificates", "GetCertificatesSuccess"},
            {"GetCertificate", "getCertificate", "GetCertificateSuccess"},
            {"CreateCertificate", "mutateCertificate", "UpdateCertificateSuccess"},
            {"UpdateCertificate", "mutateCertificate", "UpdateCertificateSuccess"},
            {"DeleteCertificate", "deleteCertificate", "DeleteCertificateSuccess"},
            {"GetEmailTemplate", "getEmailTemplate", "GetEmailTemplateSuccess"},
            {"SendEmail", "sendEmail", "SendEmailSuccess"},
            {"UploadFile", "uploadFile", "UploadFileSuccess"},
            {"GetFile", "getFile", "GetFilesSuccess"},
            {"GetPublicFile", "getPublicFiles", "GetPublicFilesSuccess"},
        };
        for (String[] row : table) {
            OPS.put(row[0], new String[] {row[1], row[2]});
        }
    }

    private static final Set<String> PUBLIC =
            Set.of("Login", "SignUp", "LoginGoogle", "SignUpGoogle", "RefreshToken", "RestorePassword");

    private static final long SIGNED_URL_TTL_SECONDS = 60 * 60;

    private final Store store;
    private final Auth auth;
    private final String baseUrl;

    Operations(Store store, Auth auth, String baseUrl) {
        this.store = store;
        this.auth = auth;
        this.baseUrl = baseUrl;
    }

    /**
     * The whole response body for one request: {"data":{"result":...}}, or {"errors":[...]} when
     * the request is not one of the app's operations.
     */
    JsonObject execute(String op, JsonObject vars, String query, String authorization,
                       Map<String, Multipart.Part> uploads) {
        String[] spec = op == null ? null : OPS.get(op);
        if (spec == null) {
            return errors("Unknown operation: " + op);
        }
        // Unlike a GraphQL server, which rejects a request with no document, a missing or empty
        // query is answered from operationName alone; a document that is sent is only searched for
        // the aliased root field, so the rest of its selection is never checked.
        String document = query == null ? "" : query.replaceAll("\\s", "");
        if (!document.isEmpty() && !document.contains("result:" + spec[0] + "(")
                && !document.contains("result:" + spec[0] + "{")) {
            return errors("The document of " + op + " does not select " + spec[0]);
        }
        JsonObject v = vars == null ? new JsonObject() : vars;
        JsonObject result;
        synchronized (store) {
            // Variables are never checked against declared types: a GraphQL server answers badly
            // typed variables with a request error under "errors" and no data, while here a wrong
            // shape only fails when a resolver reads it, and becomes the operation's Failure
            // result with VALIDATION_EXCEPTION.
            try {
                Store.Account me = PUBLIC.contains(op) ? null : authenticate(authorization);
                result = success(spec[1], resolve(op, v, me, uploads));
            } catch (Fail f) {
                result = failure(spec[1].replace("Success", "Failure"), f.code, f.status, f.getMessage());
            } catch (RuntimeException e) {
                // Variables of the wrong shape: the app's own operations never send them.
                result = failure(spec[1].replace("Success", "Failure"), "VALIDATION_EXCEPTION", 422,
                        "Bad variables: " + e);
            }
        }
        JsonObject data = new JsonObject();
        data.add("result", result);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    static JsonObject errors(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonArray list = new JsonArray();
        list.add(error);
        JsonObject body = new JsonObject();
        body.add("errors", list);
        return body;
    }

    private JsonObject resolve(String op, JsonObject v, Store.Account me, Map<String, Multipart.Part> uploads) {
        switch (op) {
            case "Login": return login(v);
            case "SignUp": return signUp(v);
            case "LoginGoogle": return loginGoogle(v);
            case "SignUpGoogle": return signUpGoogle(v);
            case "RefreshToken": return refreshToken(v);
            case "RestorePassword": return restorePassword(v);
            case "UpdatePassword": return updatePassword(v, me);
            case "GetUser": return data(user(me));
            case "UpdateUser": return updateUser(v, me);
            case "GetCompany": return data(company(companyOf(me)));
            case "UpdateCompany": return updateCompany(v, me);
            case "GetFormCategories":
                return list(v, store.formCategories, 0, r -> out("FormCategory", r, "name", "sequence_order"));
            case "GetForms": return list(v, store.forms, 0, this::formItem);
            case "GetFormById": return formDocument(v);
            case "GetUIs": return list(v, store.uis, 0, r -> out("UI", r, "name", "sequence_order", "properties"));
            case "GetUI": return data(out("UI", found(store.uis, v, 0, "UI_NOT_FOUND_EXCEPTION", "UI"),
                    "name", "sequence_order", "properties"));
            case "GetDataListDefaults":
                return list(v, store.dataListDefaults, 0,
                        r -> out("DataListDefault", r, "name", "data_list_default_id"));
            case "GetDataListGroups":
                return list(v, store.dataListGroups, 0,
                        r -> out("DataGroup", r, "data_list_group_id", "schema", "name"));
            case "GetLookupsByDataList": return lookupsByDataList(v, me);
            case "GetLookups": return lookups(v, me);
            case "GetRecordLookupsSystem": return list(v, store.systemLookups, 0, this::systemLookup);
            case "GetRecordLookupsCustom": return list(v, store.customLookups, me.company, this::customLookup);
            case "GetRecordLookupCustom": return data(customLookup(found(store.customLookups, v, me.company,
                    "CUSTOM_LOOKUP_NOT_FOUND_EXCEPTION", "Custom lookup")));
            case "CreateRecordLookup": return saveLookup(v, me, null);
            case "UpdateRecordLookup": return saveLookup(v, me, found(store.customLookups, v, me.company,
                    "CUSTOM_LOOKUP_NOT_FOUND_EXCEPTION", "Custom lookup"));
            case "DeleteRecordLookups": return delete(found(store.customLookups, v, me.company,
                    "CUSTOM_LOOKUP_NOT_FOUND_EXCEPTION", "Custom lookup"));
            case "GetRecordGroups": return list(v, store.recordGroups, me.company, this::recordGroup);
            case "CreateRecordGroup": return createRecordGroup(v, me);
            case "UpdateRecordGroup": return updateRecordGroup(v, me);
            case "DeleteRecordGroup": return delete(found(store.recordGroups, v, me.company,
                    "RECORD_NOT_FOUND_EXCEPTION", "Record group"));
            case "GetCertificates": return list(v, store.certificates, me.company, this::certificateItem);
            case "GetCertificate": return data(certificate(found(store.certificates, v, me.company,
                    "CERTIFICATE_NOT_FOUND", "Certificate")));
            case "CreateCertificate": return saveCertificate(v, me, null);
            case "UpdateCertificate": return saveCertificate(v, me, found(store.certificates, v, me.company,
                    "CERTIFICATE_NOT_FOUND", "Certificate"));
            case "DeleteCertificate": return delete(found(store.certificates, v, me.company,
                    "CERTIFICATE_NOT_FOUND", "Certificate"));
            case "GetEmailTemplate": return data(emailTemplate(found(store.emailTemplates, v, 0,
                    "RECORD_NOT_FOUND_EXCEPTION", "Email template")));
            case "SendEmail": return sendEmail(v, me);
            case "UploadFile": return uploadFile(me, uploads);
            case "GetFile": return getFile(v, me, false);
            case "GetPublicFile": return getFile(v, me, true);
            default: throw new Fail("UNKNOWN", 500, "Not handled: " + op);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Accounts and tokens

    private Store.Account authenticate(String authorization) {
        String token = authorization == null ? null : authorization.replaceFirst("(?i)^\\s*Bearer\\s+", "");
        Auth.Session session = auth.read(token);
        Store.Account account = session == null ? null : store.accounts.get(session.userId);
        if (account == null) {
            throw new Fail("TOKEN_NOT_VALID", 401, "Token is not valid");
        }
        if (session.expired) {
            throw new Fail("ACCESS_TOKEN_EXPIRED", 401, "Access token expired");
        }
        checkActive(account);
        return account;
    }

    private void checkActive(Store.Account account) {
        if (!account.active) {
            throw new Fail("USER_NOT_ACTIVE", 403, alert("Account not active",
                    "This user account has been deactivated. Please contact your company administrator."));
        }
        if (!store.companies.get(account.company).active) {
            throw new Fail("COMPANY_NOT_ACTIVE", 403, alert("Company not active",
                    "Your company's subscription is not active."));
        }
    }

    /** The message of the alert codes is itself JSON, which the app shows as a dialog. */
    private static String alert(String title, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("alert_title", title);
        o.addProperty("alert_text", text);
        o.addProperty("button_caption", "OK");
        o.add("button_link", JsonNull.INSTANCE);
        o.add("links", new JsonArray());
        return o.toString();
    }

    private JsonObject tokens(Store.Account account) {
        String[] pair = auth.issue(account);
        JsonObject dto = new JsonObject();
        dto.addProperty("__typename", "TokenDto");
        dto.addProperty("token", pair[0]);
        dto.addProperty("refreshToken", pair[1]);
        return data(dto);
    }

    private JsonObject login(JsonObject v) {
        Store.Account account = store.findAccount(email(str(v, "email")));
        if (account == null || !auth.checkPassword(str(v, "password"), account.password)) {
            throw new Fail("LOGIN_FAILED", 401, "Wrong email or password");
        }
        checkActive(account);
        account.lastLogin = store.now();
        return tokens(account);
    }

    private JsonObject signUp(JsonObject v) {
        String password = str(v, "password");
        if (password == null || password.length() < 6) {
            throw new Fail("VALIDATION_EXCEPTION", 422, "The password must have at least 6 characters");
        }
        return tokens(createAccount(email(str(v, "email")), auth.hashPassword(password)));
    }

    /** A new user and the new company it belongs to (the token carries both ids). */
    private Store.Account createAccount(String email, String passwordHash) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail("VALIDATION_EXCEPTION", 422, "Please enter a valid email address");
        }
        if (store.findAccount(email) != null) {
            throw new Fail("USER_EXISTS", 409, "A user with this email already exists");
        }
        Store.Row company = store.newRow("company", 0);
        company.f.add("properties", new JsonObject());
        store.companies.put(company.id, company);
        Store.Account account = new Store.Account();
        account.id = store.nextId("user");
        account.company = company.id;
        account.email = email;
        account.password = passwordHash;
        account.created = store.now();
        account.updated = account.created;
        account.lastLogin = account.created;
        store.accounts.put(account.id, account);
        return account;
    }

    /**
     * Google's own check of the id token can't be made here: as a plain stand-in for it, the
     * token is taken as is and names the user by the "email" of its (unverified) JWT payload, or
     * is the e-mail address itself.
     */
    private static String googleEmail(String idToken) {
        if (idToken == null) {
            return null;
        }
        String[] parts = idToken.split("\\.");
        if (parts.length == 3) {
            try {
                // Unlike Google's verification of an id token, neither the signature nor the aud,
                // iss or exp claims are checked, so an expired token or one for another client
                // still names a user; a payload that isn't base64url JSON with an "email" gives
                // null.
                JsonObject payload = JsonParser.parseString(new String(
                        Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                return email(payload.get("email").getAsString());
            } catch (RuntimeException e) {
                return null;
            }
        }
        return idToken.contains("@") ? email(idToken) : null;
    }

    private JsonObject loginGoogle(JsonObject v) {
        String email = googleEmail(str(v, "idToken"));
        if (email == null) {
            throw new Fail("TOKEN_NOT_VALID", 401, "Google sign-in could not be verified");
        }
        Store.Account account = store.findAccount(email);
        if (account == null) {
            throw new Fail("GOOGLE_USER_NOT_FOUND", 404, "No account for " + email + ". Please sign up first.");
        }
        checkActive(account);
        account.lastLogin = store.now();
        return tokens(account);
    }

    private JsonObject signUpGoogle(JsonObject v) {
        String email = googleEmail(str(v, "idToken"));
        if (email == null) {
            throw new Fail("TOKEN_NOT_VALID", 401, "Google sign-in could not be verified");
        }
        return tokens(createAccount(email, null));
    }

    private JsonObject refreshToken(JsonObject v) {
        Auth.Session session = auth.read(str(v, "accessToken"));
        Integer userId = auth.useRefreshToken(str(v, "refreshToken"));
        Store.Account account = userId == null ? null : store.accounts.get(userId);
        if (session == null || account == null || session.userId != account.id) {
            throw new Fail("REFRESH_TOKEN_EXPIRED", 401, "Please log in again");
        }
        checkActive(account);
        return tokens(account);
    }

    /** Sets a temporary password and "mails" it (into the outbox). */
    private JsonObject restorePassword(JsonObject v) {
        String email = email(str(v, "email"));
        Store.Account account = email == null ? null : store.findAccount(email);
        if (account == null) {
            throw new Fail("USER_NOT_FOUND", 404, "No user with this email");
        }
        String temporary = auth.temporaryPassword();
        account.password = auth.hashPassword(temporary);
        account.updated = store.now();
        auth.revokeAll(account.id);
        store.outbox.add(new BackendServer.SentEmail(null, account.company, account.id, List.of(account.email),
                List.of(), "Your new password", "Your temporary password is: " + temporary
                + "\nPlease change it in the app's settings after logging in.", store.now()));
        JsonObject result = new JsonObject();
        result.addProperty("data", "A new password has been sent to " + account.email);
        return result;
    }

    private JsonObject updatePassword(JsonObject v, Store.Account me) {
        if (!auth.checkPassword(str(v, "oldPassword"), me.password)) {
            throw new Fail("FAILED_VALIDATION", 422, "The current password is wrong");
        }
        String password = str(v, "password");
        if (password == null || password.length() < 6) {
            throw new Fail("VALIDATION_EXCEPTION", 422, "The password must have at least 6 characters");
        }
        me.password = auth.hashPassword(password);
        me.updated = store.now();
        JsonObject result = new JsonObject();
        result.addProperty("data", "Password changed");
        return result;
    }

    private static String email(String email) {
        return email == null ? null : email.trim().toLowerCase();
    }

    // ---------------------------------------------------------------------------------------------
    // User and company

    private JsonObject user(Store.Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("__typename", "User");
        o.addProperty("id", a.id);
        o.addProperty("email", a.email);
        o.addProperty("lastlogin", Store.iso(a.lastLogin));
        o.addProperty("created_at", Store.iso(a.created));
        o.addProperty("updated_at", Store.iso(a.updated));
        o.add("deleted_at", JsonNull.INSTANCE);
        o.add("properties", a.properties);
        return o;
    }

    /** Properties given with a non-null value are set; null or absent ones are left as they are. */
    private static void merge(JsonObject into, JsonElement given) {
        if (given != null && given.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : given.getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonNull()) {
                    into.add(e.getKey(), e.getValue().deepCopy());
                }
            }
        }
    }

    private JsonObject updateUser(JsonObject v, Store.Account me) {
        String email = email(str(v, "email"));
        if (email != null && !email.equals(me.email)) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Fail("VALIDATION_EXCEPTION", 422, "Please enter a valid email address");
            }
            if (store.findAccount(email) != null) {
                throw new Fail("USER_EXISTS", 409, "A user with this email already exists");
            }
            me.email = email;
        }
        merge(me.properties, v.get("properties"));
        me.updated = store.now();
        return data(user(me));
    }

    private Store.Row companyOf(Store.Account me) {
        return store.companies.get(me.company);
    }

    private JsonObject company(Store.Row c) {
        JsonArray formProperties = new JsonArray();
        for (Store.Row p : c.kids) {
            if (p.deleted == null) {
                formProperties.add(out("CompanyFormProperties", p, "form_id", "properties"));
            }
        }
        JsonObject o = out("Company", c, "properties");
        o.add("company_form_properties", formProperties);
        return o;
    }

    private JsonObject updateCompany(JsonObject v, Store.Account me) {
        Store.Row c = companyOf(me);
        merge(c.f.getAsJsonObject("properties"), v.get("properties"));
        JsonElement list = v.get("companyFormProperties");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject();
                Integer id = optInt(in, "id");
                Integer formId = optInt(in, "form_id");
                Store.Row p = id != null && id > 0 ? Store.byId(c.kids, id) : null;
                for (Store.Row k : c.kids) {
                    if (p == null && formId != null && k.deleted == null && formId.equals(optInt(k.f, "form_id"))) {
                        p = k;
                    }
                }
                if (p == null) {
                    p = store.newRow("company_form_property", c.id);
                    c.kids.add(p);
                }
                if (formId != null) {
                    p.f.add("form_id", number(formId));
                }
                JsonElement properties = json(in.get("properties"));
                if (properties != null) {
                    p.f.add("properties", properties);
                }
                p.updated = store.now();
            }
        }
        c.updated = store.now();
        return data(company(c));
    }

    // ---------------------------------------------------------------------------------------------
    // Seed lists: forms, UIs, data lists

    private JsonObject formItem(Store.Row r) {
        JsonObject o = out("Form", r, "pages", "properties", "next_version", "name", "sequence_order",
                "email_template_id");
        JsonObject category = new JsonObject();
        category.addProperty("__typename", "FormCategory");
        category.add("id", Store.orNull(r.f.get("form_category_id")));
        o.add("form_category", category);
        return o;
    }

    /** The whole form document (sections and elements), as the app's form parser reads it. */
    private JsonObject formDocument(JsonObject v) {
        Store.Row form = found(store.forms, v, 0, "FORM_NOT_FOUND", "Form");
        Integer version = optInt(v, "version");
        int next = form.f.has("next_version") ? form.f.get("next_version").getAsInt() : 2;
        if (version != null && version != next - 1 && version != next) {
            throw new Fail("FORM_NOT_FOUND", 404, "Form " + form.id + " has no version " + version);
        }
        JsonObject doc = form.f.deepCopy();
        doc.addProperty("id", form.id);
        doc.addProperty("next_version", next);
        dates(doc, form);
        JsonObject result = new JsonObject();
        result.add("data", doc);
        return result;
    }

    // ---------------------------------------------------------------------------------------------
    // Lookups

    private JsonObject systemLookup(Store.Row r) {
        return out("LookupSystem", r, "data_list_default_id", "record_lookup_system_id", "data", "title");
    }

    private JsonObject customLookup(Store.Row r) {
        return out("LookupCustom", r, "data_list_default_id", "record_lookup_id", "record_lookup_type", "data",
                "title");
    }

    /**
     * System and custom lookups of one data list, updated in [from, to]; on an incremental fetch
     * (from > 0) deleted custom lookups come too, with deleted_at, as there is no deleted pass.
     */
    private Store.Page[] lookupPages(Integer dataListDefaultId, int company, Integer skip, Integer take,
                                     Integer from, Integer to) {
        if (dataListDefaultId == null) {
            throw new Fail("VALIDATION_EXCEPTION", 422, "A data list needs data_list_default_id");
        }
        Boolean archive = from != null && from > 0 ? null : false;
        Store.Page system = Store.page(store.systemLookups,
                r -> dataListDefaultId.equals(optInt(r.f, "data_list_default_id")), skip, take, from, to, archive);
        Store.Page custom = Store.page(store.customLookups,
                r -> r.company == company && dataListDefaultId.equals(optInt(r.f, "data_list_default_id")),
                skip, take, from, to, archive);
        return new Store.Page[] {system, custom};
    }

    private JsonObject lookupResult(List<Store.Page[]> pages) {
        int amount = 0;
        JsonArray system = new JsonArray();
        JsonArray custom = new JsonArray();
        for (Store.Page[] p : pages) {
            amount = Math.max(amount, Math.max(p[0].amount, p[1].amount));
            p[0].rows.forEach(r -> system.add(systemLookup(r)));
            p[1].rows.forEach(r -> custom.add(customLookup(r)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("__typename", "Lookups");
        data.add("system", system);
        data.add("custom", custom);
        JsonObject result = new JsonObject();
        result.addProperty("amount", amount);
        result.add("data", data);
        return result;
    }

    /** One entry per data list, each with its own window; amount = the largest list's count. */
    private JsonObject lookupsByDataList(JsonObject v, Store.Account me) {
        List<Store.Page[]> pages = new ArrayList<>();
        JsonElement list = v.get("data_list");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonElement item = json(e);
                if (item == null || !item.isJsonObject()) {
                    continue;
                }
                JsonObject d = item.getAsJsonObject();
                Integer take = optInt(d, "take");
                pages.add(lookupPages(optInt(d, "data_list_default_id"), me.company, optInt(d, "skip"),
                        take == null ? 25 : take, optInt(d, "from"), optInt(d, "to")));
            }
        }
        return lookupResult(pages);
    }

    private JsonObject lookups(JsonObject v, Store.Account me) {
        Integer id = optInt(v, "dataListDefaultId");
        List<Store.Page[]> pages = new ArrayList<>();
        if (id != null) {
            pages.add(lookupPages(id, me.company, optInt(v, "skip"), optInt(v, "take"),
                    optInt(v, "from"), optInt(v, "to")));
        }
        return lookupResult(pages);
    }

    /** Create (existing == null) or update a custom lookup of the user's company. */
    private JsonObject saveLookup(JsonObject v, Store.Account me, Store.Row existing) {
        Integer dataListDefaultId = optInt(v, "data_list_default_id");
        if (dataListDefaultId == null || Store.live(store.dataListDefaults, dataListDefaultId, 0) == null) {
            throw new Fail("DATA_DEFAULT_EXCEPTION", 404, "Unknown data list " + dataListDefaultId);
        }
        String title = str(v, "title");
        if (title == null || title.isBlank()) {
            throw new Fail("VALIDATION_EXCEPTION", 422, "A lookup needs a title");
        }
        Store.Row r = existing;
        if (r == null) {
            Integer parent = optInt(v, "record_lookup_id");
            String parentType = null;
            if (parent != null) {
                if (Store.live(store.systemLookups, parent, 0) != null) {
                    parentType = "system";
                } else if (Store.live(store.customLookups, parent, me.company) != null) {
                    parentType = "custom";
                } else {
                    throw new Fail("CUSTOM_LOOKUP_NOT_FOUND_EXCEPTION", 404, "Unknown parent lookup " + parent);
                }
            }
            r = store.newRow("lookup", me.company);
            r.f.add("record_lookup_id", parent == null ? JsonNull.INSTANCE : number(parent));
            r.f.addProperty("record_lookup_type", parentType);
            store.customLookups.add(r);
        }
        r.f.add("data_list_default_id", number(dataListDefaultId));
        r.f.addProperty("data", str(v, "data"));
        r.f.addProperty("title", title);
        r.updated = store.now();
        return data(customLookup(r));
    }

    // ---------------------------------------------------------------------------------------------
    // Record groups

    private JsonObject recordGroup(Store.Row r) {
        return out("RecordGroup", r, "archive", "record_group_id", "data", "data_list_group_id");
    }

    private JsonObject createRecordGroup(JsonObject v, Store.Account me) {
        Integer group = optInt(v, "dataListGroupId");
        if (group == null || Store.live(store.dataListGroups, group, 0) == null) {
            throw new Fail("DATA_GROUP_EXCEPTION", 404, "Unknown data list group " + group);
        }
        Integer parent = optInt(v, "recordGroupId");
        if (parent != null && Store.live(store.recordGroups, parent, me.company) == null) {
            throw new Fail("RECORD_NOT_FOUND_EXCEPTION", 404, "Unknown record group " + parent);
        }
        JsonElement data = json(v.get("data"));
        if (data == null || !data.isJsonObject()) {
            throw new Fail("VALIDATION_EXCEPTION", 422, "A record group needs data");
        }
        Store.Row r = store.newRow("record_group", me.company);
        r.f.addProperty("archive", false);
        r.f.add("record_group_id", parent == null ? JsonNull.INSTANCE : number(parent));
        r.f.add("data", data);
        r.f.add("data_list_group_id", number(group));
        store.recordGroups.add(r);
        return data(recordGroup(r));
    }

    /** data replaces the record's data; archive sets its archive flag; accept has nothing to do here. */
    private JsonObject updateRecordGroup(JsonObject v, Store.Account me) {
        Store.Row r = found(store.recordGroups, v, me.company, "RECORD_NOT_FOUND_EXCEPTION", "Record group");
        JsonElement data = json(v.get("data"));
        if (data != null) {
            if (!data.isJsonObject()) {
                throw new Fail("VALIDATION_EXCEPTION", 422, "Record group data must be an object");
            }
            r.f.add("data", data);
        }
        Boolean archive = optBool(v, "archive");
        if (archive != null) {
            r.f.addProperty("archive", archive);
        }
        r.updated = store.now();
        return data(recordGroup(r));
    }

    // ---------------------------------------------------------------------------------------------
    // Certificates

    private JsonObject certificateItem(Store.Row r) {
        return out("Certificate", r, "name", "form_id", "issued_at", "form_version");
    }

    private JsonObject certificate(Store.Row r) {
        JsonObject o = certificateItem(r);
        JsonArray sections = new JsonArray();
        for (Store.Row s : r.kids) {
            JsonObject section = out("CertificateSection", s, "form_section_id", "record_group_id");
            JsonArray elements = new JsonArray();
            for (Store.Row e : s.kids) {
                JsonObject element = out("CertificateSectionElement", e, "data", "autoincrement",
                        "form_section_element_id", "record_group_id");
                JsonArray items = new JsonArray();
                for (Store.Row i : e.kids) {
                    items.add(out("InvoiceItem", i, "certificate_section_element_id", "amount", "description",
                            "price", "units", "vat"));
                }
                element.add("invoice_items", items);
                elements.add(element);
            }
            section.add("elements", elements);
            sections.add(section);
        }
        o.add("sections", sections);
        return o;
    }

    /**
     * mutateCertificate: creates when there is no id, else updates. Sections and elements are
     * matched by id (unknown or absent ids are new); an element's invoice_items, when given, are
     * its whole list. An autoincrement element sent without data gets the company's next number.
     */
    private JsonObject saveCertificate(JsonObject v, Store.Account me, Store.Row existing) {
        Integer formId = optInt(v, "formId");
        if (formId == null || Store.live(store.forms, formId, 0) == null) {
            throw new Fail("FORM_NOT_FOUND", 404, "Unknown form " + formId);
        }
        String name = str(v, "name");
        if (name == null) {
            throw new Fail("VALIDATION_EXCEPTION", 422, "A certificate needs a name");
        }
        Store.Row c = existing;
        if (c == null) {
            c = store.newRow("certificate", me.company);
            store.certificates.add(c);
        }
        c.f.addProperty("name", name);
        c.f.add("form_id", number(formId));
        c.f.add("form_version", number(optInt(v, "formVersion") == null ? 1 : optInt(v, "formVersion")));
        if (str(v, "issuedAt") != null || !c.f.has("issued_at")) {
            c.f.addProperty("issued_at", str(v, "issuedAt"));
        }
        JsonElement sections = v.get("sections");
        if (sections != null && sections.isJsonArray()) {
            for (JsonElement se : sections.getAsJsonArray()) {
                JsonObject in = se.getAsJsonObject();
                Store.Row s = child(c, in, "certificate_section", me.company);
                Integer formSectionId = optInt(in, "form_section_id");
                s.f.add("form_section_id", number(formSectionId == null ? 0 : formSectionId));
                s.f.add("record_group_id", Store.orNull(nullable(in.get("record_group_id"))));
                JsonElement elements = in.get("elements");
                if (elements != null && elements.isJsonArray()) {
                    for (JsonElement ee : elements.getAsJsonArray()) {
                        saveElement(s, ee.getAsJsonObject(), me.company);
                    }
                }
            }
        }
        c.updated = store.now();
        JsonObject result = data(certificate(c));
        result.add("alerts", requiredLeftEmpty(Store.live(store.forms, formId, 0), c));
        return result;
    }

    /** An alert for each required field of the form the certificate leaves empty; its id is the field's. */
    private static JsonArray requiredLeftEmpty(Store.Row form, Store.Row certificate) {
        Set<Integer> filled = new HashSet<>();
        for (Store.Row s : certificate.kids) {
            for (Store.Row e : s.kids) {
                if (str(e.f, "data") != null && !str(e.f, "data").isEmpty()) filled.add(optInt(e.f, "form_section_element_id"));
            }
        }
        JsonArray alerts = new JsonArray();
        for (JsonElement s : form.f.getAsJsonArray("sections")) {
            for (JsonElement e : s.getAsJsonObject().getAsJsonArray("elements")) {
                JsonObject element = e.getAsJsonObject();
                JsonObject rules = element.getAsJsonObject("rules");
                if (rules != null && Boolean.TRUE.equals(optBool(rules, "required")) && !filled.contains(optInt(element, "id"))) {
                    JsonObject alert = new JsonObject();
                    alert.addProperty("__typename", "Alert");
                    alert.add("id", element.get("id"));
                    alert.add("name", element.get("name"));
                    alert.addProperty("message", "Required");
                    alerts.add(alert);
                }
            }
        }
        return alerts;
    }

    private void saveElement(Store.Row section, JsonObject in, int company) {
        Store.Row e = child(section, in, "certificate_section_element", company);
        Boolean autoincrement = optBool(in, "autoincrement");
        String data = str(in, "data");
        if (Boolean.TRUE.equals(autoincrement) && (data == null || data.isEmpty())) {
            String kept = e.f.has("data") && !e.f.get("data").isJsonNull() ? e.f.get("data").getAsString() : null;
            if (kept == null || kept.isEmpty()) {
                int counter = store.autoincrements.getOrDefault(company, 0) + 1;
                store.autoincrements.put(company, counter);
                kept = String.valueOf(counter);
            }
            data = kept;
        }
        e.f.addProperty("data", data);
        e.f.addProperty("autoincrement", autoincrement);
        e.f.add("form_section_element_id", Store.orNull(nullable(in.get("form_section_element_id"))));
        e.f.add("record_group_id", Store.orNull(nullable(in.get("record_group_id"))));
        JsonElement items = in.get("invoice_items");
        if (items != null && items.isJsonArray()) {
            List<Store.Row> kept = new ArrayList<>();
            for (JsonElement ie : items.getAsJsonArray()) {
                JsonObject item = ie.getAsJsonObject();
                Integer id = optInt(item, "id");
                Store.Row i = id == null ? null : Store.byId(e.kids, id);
                if (i == null) {
                    i = store.newRow("invoice_item", company);
                }
                i.f.add("certificate_section_element_id", number(e.id));
                i.f.addProperty("amount", optDouble(item, "amount"));
                i.f.addProperty("description", str(item, "description") == null ? "" : str(item, "description"));
                i.f.addProperty("price", optDouble(item, "price"));
                i.f.addProperty("units", optDouble(item, "units"));
                i.f.addProperty("vat", optDouble(item, "vat"));
                i.updated = store.now();
                kept.add(i);
            }
            e.kids = kept;
        }
    }

    /** The child of parent with the input's id, or a new one added to parent. */
    private Store.Row child(Store.Row parent, JsonObject in, String kind, int company) {
        Integer id = optInt(in, "id");
        Store.Row r = id == null ? null : Store.byId(parent.kids, id);
        if (r == null) {
            r = store.newRow(kind, company);
            parent.kids.add(r);
        }
        r.updated = store.now();
        return r;
    }

    // ---------------------------------------------------------------------------------------------
    // E-mail and files

    private JsonObject emailTemplate(Store.Row r) {
        return out("EmailTemplate", r, "subject", "to_email", "cc_email", "message", "mapping", "type");
    }

    /** Nothing is delivered: the message is checked and kept in the outbox. */
    private JsonObject sendEmail(JsonObject v, Store.Account me) {
        Integer certificateId = optInt(v, "certificateId");
        if (certificateId == null || Store.live(store.certificates, certificateId, me.company) == null) {
            throw new Fail("CERTIFICATE_NOT_FOUND", 404, "Unknown certificate " + certificateId);
        }
        JsonObject mail = v.getAsJsonObject("emailData");
        List<String> to = strings(mail.get("to_email"));
        List<String> cc = strings(mail.get("cc_email"));
        if (to.isEmpty()) {
            throw new Fail("VALIDATION_EXCEPTION", 422, "Please enter at least one recipient");
        }
        for (String address : concat(to, cc)) {
            if (!address.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Fail("VALIDATION_EXCEPTION", 422, "Not an email address: " + address);
            }
        }
        store.outbox.add(new BackendServer.SentEmail(certificateId, me.company, me.id, to, cc,
                str(mail, "subject"), str(mail, "message"), store.now()));
        return new JsonObject();
    }

    private JsonObject uploadFile(Store.Account me, Map<String, Multipart.Part> uploads) {
        Multipart.Part part = uploads == null ? null : uploads.get("variables.file");
        if (part == null || part.bytes.length == 0) {
            throw new Fail("FILE_EXCEPTION", 422, "No file was uploaded");
        }
        Store.StoredFile file = store.storeFile(me.company, part.filename, part.contentType, part.bytes);
        return data(fileModel("FileModel", "files", file));
    }

    private JsonObject getFile(JsonObject v, Store.Account me, boolean isPublic) {
        String hash = str(v, "hash");
        Store.StoredFile file = hash == null ? null : (isPublic ? store.publicFiles : store.files).get(hash);
        if (file == null || !isPublic && !file.companies.contains(me.company)) {
            throw new Fail("FILE_NOT_FOUND_EXCEPTION", 404, "No file " + hash);
        }
        return data(isPublic ? fileModel("PublicFileModel", "public", file) : fileModel("FileModel", "files", file));
    }

    private JsonObject fileModel(String type, String kind, Store.StoredFile file) {
        JsonObject o = new JsonObject();
        o.addProperty("__typename", type);
        o.addProperty("id", file.id);
        o.addProperty("hash", file.hash);
        o.addProperty("signed_url", signedUrl(kind, file.hash));
        return o;
    }

    String signedUrl(String kind, String hash) {
        long exp = store.now() / 1000 + SIGNED_URL_TTL_SECONDS;
        return baseUrl + "/" + kind + "/" + hash + "?exp=" + exp + "&sig=" + auth.sign(kind, hash, exp);
    }

    // ---------------------------------------------------------------------------------------------
    // Shapes

    private interface Shape {
        JsonObject of(Store.Row r);
    }

    /** A list query: skip/take/from/to/archive as the sync pages them, amount = total count. */
    private JsonObject list(JsonObject v, List<Store.Row> rows, int company, Shape shape) {
        Store.Page page = Store.page(rows, r -> r.company == company, optInt(v, "skip"), optInt(v, "take"),
                optInt(v, "from"), optInt(v, "to"), Boolean.TRUE.equals(optBool(v, "archive")));
        JsonArray data = new JsonArray();
        page.rows.forEach(r -> data.add(shape.of(r)));
        JsonObject result = new JsonObject();
        result.addProperty("amount", page.amount);
        result.add("data", data);
        return result;
    }

    /** The live row named by the variable "id", or the given failure. */
    private static Store.Row found(List<Store.Row> rows, JsonObject v, int company, String code, String what) {
        Integer id = optInt(v, "id");
        Store.Row r = id == null ? null : Store.live(rows, id, company);
        if (r == null) {
            throw new Fail(code, 404, what + " " + id + " not found");
        }
        return r;
    }

    private JsonObject delete(Store.Row r) {
        r.deleted = store.now();
        r.updated = r.deleted;
        return new JsonObject();
    }

    private static JsonObject out(String type, Store.Row r, String... keys) {
        JsonObject o = new JsonObject();
        o.addProperty("__typename", type);
        o.addProperty("id", r.id);
        for (String key : keys) {
            o.add(key, Store.orNull(r.f.get(key)));
        }
        dates(o, r);
        return o;
    }

    private static void dates(JsonObject o, Store.Row r) {
        o.addProperty("created_at", Store.iso(r.created));
        o.addProperty("updated_at", Store.iso(r.updated));
        o.addProperty("deleted_at", Store.iso(r.deleted));
    }

    private static JsonObject data(JsonElement data) {
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result;
    }

    private static JsonObject success(String type, JsonObject fields) {
        JsonObject o = new JsonObject();
        o.addProperty("__typename", type);
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        o.addProperty("code", "SUCCESS");
        o.addProperty("statusCode", 200);
        o.add("message", JsonNull.INSTANCE);
        if (!o.has("alerts")) o.add("alerts", new JsonArray());
        return o;
    }

    private static JsonObject failure(String type, String code, int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("__typename", type);
        o.addProperty("code", code);
        o.addProperty("statusCode", status);
        o.addProperty("message", message);
        o.add("alerts", new JsonArray());
        return o;
    }

    // ---------------------------------------------------------------------------------------------
    // Variables: an omitted variable and an explicit null both mean "not given".

    private static JsonElement nullable(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e;
    }

    /**
     * Gson's getAsInt also reads a numeric string such as "5" and truncates a fractional number
     * such as 5.7 to 5, where GraphQL's Int rejects both.
     */
    static Integer optInt(JsonObject o, String key) {
        JsonElement e = nullable(o.get(key));
        return e == null ? null : e.getAsInt();
    }

    /**
     * Gson's getAsBoolean also reads a string: "true" in any case gives true and any other text
     * gives false, where GraphQL's Boolean rejects strings.
     */
    private static Boolean optBool(JsonObject o, String key) {
        JsonElement e = nullable(o.get(key));
        return e == null ? null : e.getAsBoolean();
    }

    private static double optDouble(JsonObject o, String key) {
        JsonElement e = nullable(o.get(key));
        return e == null ? 0 : e.getAsDouble();
    }

    /**
     * Gson's getAsString also gives the text of a number or boolean, so 42 reads as "42", where
     * GraphQL's String rejects non-string input.
     */
    private static String str(JsonObject o, String key) {
        JsonElement e = nullable(o.get(key));
        return e == null ? null : e.getAsString();
    }

    private static JsonElement number(int n) {
        return new com.google.gson.JsonPrimitive(n);
    }

    /** A JSON scalar variable: sent as a JSON value, or as JSON text in a string. */
    private static JsonElement json(JsonElement e) {
        e = nullable(e);
        if (e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String text = e.getAsString().trim();
            if (text.isEmpty()) {
                return null;
            }
            try {
                return JsonParser.parseString(text);
            } catch (RuntimeException ex) {
                return e;
            }
        }
        return e == null ? null : e.deepCopy();
    }

    private static List<String> strings(JsonElement e) {
        List<String> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement s : e.getAsJsonArray()) {
                if (!s.isJsonNull() && !s.getAsString().isBlank()) {
                    list.add(s.getAsString().trim());
                }
            }
        }
        return list;
    }

    private static List<String> concat(List<String> a, List<String> b) {
        List<String> all = new ArrayList<>(a);
        all.addAll(b);
        return all;
    }
}
