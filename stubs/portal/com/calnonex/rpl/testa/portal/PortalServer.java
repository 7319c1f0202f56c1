/*
 * STAND-IN, for tests and local runs only: it stands in for the exam portal's server (the PHP endpoints at
 * the *.example hosts written in the app) and for Amazon S3 (the PUTs of the proctoring photos).
 *
 * start() makes a certificate for every host name in stubs/portal/hosts, makes this JVM trust it and serves
 * HTTPS on 127.0.0.1:443; the app reaches it through -Djdk.net.hosts.file=stubs/portal/hosts, its URLs
 * unchanged. Lists and the sample batch come from portal-data.json beside the hosts file; registrations,
 * OTPs, synced results and S3 objects are kept in memory.
 */
package com.calnonex.rpl.testa.portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.tls.HeldCertificate;

import org.conscrypt.Conscrypt;

public final class PortalServer {

    // Robolectric loads a copy of this class into each sandbox; every copy hands its calls to the copy of
    // the system class loader, so one server and one store serve the whole JVM.
    private static final Class<?> HOME = homeClass();
    private static final Object LOCK = new Object();
    private static final SecureRandom RANDOM = new SecureRandom();

    private static HttpsServer server;
    private static JsonObject data;
    private static final Map<String, Map<String, String>> users = new HashMap<>();      // free registrations by mobile
    private static final Map<String, Map<String, String>> students = new HashMap<>();   // batch students and apprentices by user_name
    private static final Map<String, Map<String, String>> vmRegistrations = new HashMap<>(); // by mobile
    private static final Map<String, Map<String, String>> results = new LinkedHashMap<>(); // batch|student|exam_type|question
    private static final Map<String, Map<String, String>> syncedStudents = new HashMap<>(); // batch|user_name
    private static final Map<String, Integer> announcedPhotos = new HashMap<>();          // batch|student|exam_type
    private static final Map<String, byte[]> s3 = new LinkedHashMap<>();                  // bucket/key

    private PortalServer() {
    }

    /** Starts the stand-in once per JVM; later calls return at once. */
    public static void start() throws Exception {
        if (HOME != PortalServer.class) {
            home("start");
            return;
        }
        synchronized (LOCK) {
            if (server != null) return;
            Path hosts = Paths.get(System.getProperty("jdk.net.hosts.file", "stubs/portal/hosts")).toAbsolutePath();
            data = JsonParser.parseString(new String(Files.readAllBytes(hosts.resolveSibling("portal-data.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            seed();

            HeldCertificate root = new HeldCertificate.Builder().certificateAuthority(0)
                    .commonName("Portal stand-in CA").build();
            HeldCertificate.Builder leaf = new HeldCertificate.Builder().commonName("portal stand-in").signedBy(root);
            for (String line : Files.readAllLines(hosts)) {
                String[] names = line.replaceAll("#.*", "").trim().split("\\s+");
                for (int i = 1; i < names.length; i++) leaf.addSubjectAlternativeName(names[i]);
            }
            HeldCertificate cert = leaf.build();

            // this JVM trusts the stand-in's CA: the trust store file for whatever makes its own trust manager
            // (OkHttp), the default SSL context for the rest. Both ends speak Conscrypt, the TLS of Android that
            // Robolectric puts first among the providers: the JDK's own TLS fails to start once it is there.
            char[] pw = "changeit".toCharArray();
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, pw);
            trust.setCertificateEntry("portal-stand-in", root.certificate());
            Path store = hosts.getParent().getParent().getParent().resolve("target/portal-truststore.p12");
            Files.createDirectories(store.getParent());
            try (OutputStream out = Files.newOutputStream(store)) {
                trust.store(out, pw);
            }
            System.setProperty("javax.net.ssl.trustStore", store.toString());
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            Provider conscrypt = Conscrypt.newProvider();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX", conscrypt);
            tmf.init(trust);
            SSLContext client = SSLContext.getInstance("TLS", conscrypt);
            client.init(null, tmf.getTrustManagers(), null);
            SSLContext.setDefault(client);
            HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());

            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(null, pw);
            keys.setKeyEntry("server", cert.keyPair().getPrivate(), pw,
                    new Certificate[]{cert.certificate(), root.certificate()});
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(keys, pw);
            SSLContext tls = SSLContext.getInstance("TLS", conscrypt);
            tls.init(kmf.getKeyManagers(), null, null);

            HttpsServer s;
            for (int wait = 0; ; wait++) {
                try {
                    s = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
                    break;
                } catch (BindException e) {
                    // another JVM on this machine holds the port: wait for it to end (up to 10 minutes)
                    if (wait == 600) throw e;
                    if (wait == 0) System.err.println("PortalServer: 127.0.0.1:443 is taken, waiting for it");
                    Thread.sleep(1000);
                }
            }
            s.setHttpsConfigurator(new HttpsConfigurator(tls));
            s.createContext("/", PortalServer::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "portal-stand-in");
                t.setDaemon(true);
                return t;
            }));
            // the server's dispatcher thread takes the daemon flag of the thread that starts it
            final HttpsServer started = s;
            Thread starter = new Thread(started::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
        }
    }

    /** Forgets everything stored since start: registrations, results, S3 objects. */
    public static void reset() {
        if (HOME != PortalServer.class) {
            home("reset");
            return;
        }
        synchronized (LOCK) {
            seed();
        }
    }

    /** The OTP last issued to a free registration's mobile number and not yet used, or null. */
    public static String lastOtp(String mobile) {
        if (HOME != PortalServer.class) return (String) home("lastOtp", mobile);
        synchronized (LOCK) {
            Map<String, String> user = users.get(mobile);
            return user == null ? null : user.get("otp");
        }
    }

    /** The free registration of a mobile number (its fields, "verified" "0"/"1"), or null. */
    public static Map<String, String> registration(String mobile) {
        if (HOME != PortalServer.class) return cast(home("registration", mobile));
        synchronized (LOCK) {
            return copy(users.get(mobile));
        }
    }

    /** The student (batch student or apprentice) with this user name, as last saved, or null. */
    public static Map<String, String> student(String userName) {
        if (HOME != PortalServer.class) return cast(home("student", userName));
        synchronized (LOCK) {
            return copy(students.get(userName));
        }
    }

    /** The visual merchandising registration of a mobile number, or null. */
    public static Map<String, String> visualMerchandising(String mobile) {
        if (HOME != PortalServer.class) return cast(home("visualMerchandising", mobile));
        synchronized (LOCK) {
            return copy(vmRegistrations.get(mobile));
        }
    }

    /** Every exam_result row received by a sync (one per student, exam type and question). */
    public static List<Map<String, String>> results() {
        if (HOME != PortalServer.class) return cast(home("results"));
        synchronized (LOCK) {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Map<String, String> row : results.values()) rows.add(copy(row));
            return rows;
        }
    }

    /** The objects PUT to S3, by "bucket/key". */
    public static Map<String, byte[]> s3Objects() {
        if (HOME != PortalServer.class) return cast(home("s3Objects"));
        synchronized (LOCK) {
            return new LinkedHashMap<>(s3);
        }
    }

    // ------------------------------------------------------------------------------------------------

    private static void handle(HttpExchange ex) {
        try {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "")
                    .toLowerCase(Locale.ROOT);
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex);
            JsonObject answer;
            synchronized (LOCK) {
                if (host.endsWith(".amazonaws.com")) {
                    s3(ex, host, path, body);
                    return;
                }
                answer = route(host + path, params(ex.getRequestHeaders().getFirst("Content-Type"), body), body);
            }
            if (answer == null) {
                System.err.println("PortalServer: no endpoint " + ex.getRequestMethod() + " https://" + host + path);
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                ex.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
                // headers already sent
            }
        } finally {
            ex.close();
        }
    }

    private static JsonObject route(String url, Map<String, String> p, byte[] body) {
        JsonObject batch = data.getAsJsonObject("batch");
        switch (url) {
            case "api.example/staging/ajax_pages/save_student_android.php":
                return saveFreeStudent(p);
            case "www.assessment-portal.example/staging/ajax_pages/verify_otp_android.php":
                return verifyOtp(p);
            case "www.exam-portal.example/sdms/android_connect/get_RPL_scheme.php":
                return list("scheme", pick(data.getAsJsonArray("schemes"), null, null, "id", "name"));
            case "www.exam-portal.example/sdms/android_connect/get_company_on_scheme.php":
                return list("company", pick(data.getAsJsonArray("companies"), "scheme_id", p.get("scheme_id"), "id", "name"));
            case "www.exam-portal.example/sdms/android_connect/get_NAPS_company.php":
                return list("company", pick(data.getAsJsonArray("companies"), "naps", "true", "id", "name"));
            case "www.exam-portal.example/sdms/android_connect/get_corporate_company.php":
                return list("company", pick(data.getAsJsonArray("companies"), "corporate", "true", "id", "name"));
            case "www.assessment-portal.example/sdms/android_connect/get_language.php":
                return companyList(p.get("company_id"), "languages", "language", "language_code");
            case "www.assessment-portal.example/sdms/android_connect/get_jobrole.php":
                return companyList(p.get("company_id"), "jobroles", "jobrole", "jobrole_id");
            case "www.assessment-portal.example/sdms/android_connect/get_state.php":
            case "www.registration-portal.example/sdms/android_connect/get_state.php":
                return list("state", data.getAsJsonArray("states"));
            case "www.assessment-portal.example/sdms/android_connect/get_district.php":
            case "www.registration-portal.example/sdms/android_connect/get_district.php":
                JsonElement districts = data.getAsJsonObject("districts").get(String.valueOf(p.get("state_id")));
                return list("district", districts == null ? new JsonArray() : districts.getAsJsonArray());
            case "www.assessment-portal.example/sdms/android_connect/test1.php":
                return studentProfile(p.get("user_name"));
            case "www.assessment-portal.example/sdms/android_connect/save_apprentice_data.php":
                return saveApprentice(p);
            case "www.assessment-portal.example/sdms/android_connect/update_student_data.php":
                Map<String, String> student = students.get(p.get("user_name"));
                if (student == null) return status(0, "Student not found");
                student.putAll(p);
                return status(1, "Profile updated");
            case "www.registration-portal.example/sdms/android_connect/save_DA-VM_data.php":
                return saveVisualMerchandising(p);
            case "www.exam-portal.example/sdms/android_connect/batch_question_test1_new3.php":
            case "www.exam-portal.example/sdms/android_connect/batch_question_wd.php":
                return downloadBatch(p, batch);
            case "www.exam-portal.example/sdms/android_connect1/logout_test.php":
                if (blank(p.get("device_id")) || !knownUser(p.get("user_name"))) return status(0, "User not found");
                return status(1, "Logged out");
            case "portal.example/sdms/android_connect1/save_offline_result.php":
            case "sync.example/sdms/android_connect1/save_offline_result.php":
                return saveOfflineResult(new String(body, StandardCharsets.UTF_8));
            case "sync.example/sdms/android_connect1/get_sync_summary.php":
                return syncSummary(p.get("batch_id"), batch);
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------------- free registration and OTP

    private static JsonObject saveFreeStudent(Map<String, String> p) {
        String mobile = p.get("mobile");
        if (blank(mobile) || blank(p.get("user_name")) || blank(p.get("password")) || blank(p.get("full_name"))) {
            return status(0, "Please fill all the details");
        }
        Map<String, String> user = users.get(mobile);
        if ("1".equals(p.get("login_type"))) {
            // signed in with Google: no OTP, straight to the exam site
            if (user == null) {
                user = new HashMap<>(p);
                user.put("verified", "1");
                users.put(mobile, user);
            }
            return withUrl(status(5, "Login successful"), mobile);
        }
        if (user != null && "1".equals(user.get("verified"))) {
            if (p.get("password").equals(user.get("password"))) return withUrl(status(4, "Already registered"), mobile);
            return status(0, "This mobile number is already registered");
        }
        user = new HashMap<>(p);
        user.put("verified", "0");
        user.put("otp", newOtp());
        users.put(mobile, user);
        return status(3, "OTP sent to " + mobile);
    }

    private static JsonObject verifyOtp(Map<String, String> p) {
        Map<String, String> user = users.get(p.get("mobile"));
        if (user == null) return status(0, "This mobile number is not registered");
        if (!p.containsKey("otp")) {
            user.put("otp", newOtp());
            return status(3, "OTP sent again to " + p.get("mobile"));
        }
        if (!p.get("otp").equals(user.get("otp"))) return status(0, "Invalid OTP");
        if (!String.valueOf(p.get("password")).equals(user.get("password"))) return status(0, "Wrong password");
        user.remove("otp");
        user.put("verified", "1");
        return withUrl(status(1, "OTP verified"), p.get("mobile"));
    }

    private static String newOtp() {
        return String.format(Locale.ROOT, "%04d", RANDOM.nextInt(10000));
    }

    private static JsonObject withUrl(JsonObject answer, String mobile) {
        try {
            answer.addProperty("url", "https://www.assessment-portal.example/staging/student_login.php?mobile="
                    + URLEncoder.encode(mobile, "UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return answer;
    }

    // ------------------------------------------------------------------------------- lists and forms

    private static JsonObject companyList(String companyId, String ids, String key, String idKey) {
        JsonObject company = find(data.getAsJsonArray("companies"), "id", companyId);
        if (company == null) {
            JsonObject answer = status(0, "Company not found");
            answer.addProperty("emp_status", "");
            return answer;
        }
        JsonArray items = new JsonArray();
        for (JsonElement id : company.getAsJsonArray(ids)) {
            items.add(find(data.getAsJsonArray(ids), idKey, id.getAsString()));
        }
        JsonObject answer = list(key, items);
        answer.addProperty("emp_status", company.get("emp_status").getAsString());
        return answer;
    }

    private static JsonObject saveApprentice(Map<String, String> p) {
        for (String key : new String[]{"user_name", "mobile", "firstname", "aadhar", "company_id", "jobrole_id",
                "examcenter_state_id", "examcenter_district_id"}) {
            if (blank(p.get(key))) return status(0, "Please fill " + key);
        }
        if (students.containsKey(p.get("user_name"))) return status(0, "This apprentice ID is already registered");
        if (find(data.getAsJsonArray("companies"), "id", p.get("company_id")) == null) {
            return status(0, "Company not found");
        }
        students.put(p.get("user_name"), new HashMap<>(p));
        return status(1, "Registration successful");
    }

    private static JsonObject studentProfile(String userName) {
        Map<String, String> s = students.get(userName);
        if (s == null) return status(0, "Student not found");
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"firstname", "lastname", "aadhar", "mobile", "examcenter_city",
                "examcenter_address", "examcenter_state_id", "examcenter_district_id", "apprentice_id",
                "emp_assessor_name", "emp_assessor_email", "emp_assessor_phone", "SPOC", "spoc_phone_no",
                "spoc_email", "date_of_assessment", "organisation_id", "apprentice_contract_id",
                "assessor_designation", "training_start_date", "training_end_date", "company_id", "jobrole_id"}) {
            detail.addProperty(key, s.getOrDefault(key, ""));
        }
        JsonElement districts = data.getAsJsonObject("districts").get(s.getOrDefault("examcenter_state_id", ""));
        detail.addProperty("examcenter_state_name", nameOf(data.getAsJsonArray("states"), "id", s.get("examcenter_state_id")));
        detail.addProperty("examcenter_district_name", districts == null ? ""
                : nameOf(districts.getAsJsonArray(), "id", s.get("examcenter_district_id")));
        detail.addProperty("company_name", nameOf(data.getAsJsonArray("companies"), "id", s.get("company_id")));
        detail.addProperty("jobrole_name", nameOf(data.getAsJsonArray("jobroles"), "jobrole_id", s.get("jobrole_id")));
        JsonArray list = new JsonArray();
        list.add(detail);
        JsonObject answer = status(1, null);
        answer.add("student_detail", list);
        return answer;
    }

    private static JsonObject saveVisualMerchandising(Map<String, String> p) {
        for (String key : new String[]{"mobile", "firstname", "state_id", "district_id"}) {
            if (blank(p.get(key))) return status(0, "Please fill " + key);
        }
        if (vmRegistrations.containsKey(p.get("mobile"))) return status(0, "This mobile number is already registered");
        vmRegistrations.put(p.get("mobile"), new HashMap<>(p));
        return status(1, "Registration successful");
    }

    private static boolean knownUser(String userName) {
        if (blank(userName)) return false;
        if (students.containsKey(userName) || users.containsKey(userName)) return true;
        for (Map<String, String> user : users.values()) {
            if (userName.equals(user.get("user_name"))) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------------------- batch and sync

    private static JsonObject downloadBatch(Map<String, String> p, JsonObject batch) {
        JsonObject details = batch.getAsJsonObject("details");
        if (blank(p.get("key_salt"))) return status(0, "Invalid request");
        if (!details.get("batchid").getAsString().equals(p.get("batch_id"))) return status(0, "Batch not found");
        if (find(batch.getAsJsonArray("students"), "user_name", p.get("user_name")) == null) {
            return status(0, "Student is not in this batch");
        }
        JsonObject answer = status(1, null);
        JsonArray batchDetails = new JsonArray();
        batchDetails.add(details);
        answer.add("batch_details", batchDetails);
        answer.add("Theory_questions", withoutAnswers(batch.getAsJsonArray("theory_questions"), p.get("batch_id")));
        answer.add("Viva_questions", withoutAnswers(batch.getAsJsonArray("viva_questions"), p.get("batch_id")));
        answer.addProperty("theory_time", details.get("theory_time").getAsInt());
        answer.addProperty("practical_time", details.get("practical_time").getAsInt());
        answer.addProperty("proctoring_time", details.get("proctoring_time").getAsInt());
        answer.addProperty("proctoring_status", details.get("proctoring_status").getAsString());
        answer.addProperty("proctoring_comparison_status", details.get("proctoring_comparison").getAsString());
        return answer;
    }

    private static JsonArray withoutAnswers(JsonArray questions, String batchId) {
        JsonArray out = new JsonArray();
        for (JsonElement q : questions) {
            JsonObject copy = q.getAsJsonObject().deepCopy();
            copy.remove("answer");
            copy.addProperty("batch_id", batchId);
            out.add(copy);
        }
        return out;
    }

    /** The body of both syncs: {"offline_all_data": {"key_salt", "exam_result": [...], "student": [...], ...}}. */
    private static JsonObject saveOfflineResult(String body) {
        JsonObject all;
        try {
            all = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("offline_all_data");
        } catch (RuntimeException e) {
            all = null;
        }
        if (all == null || !all.has("key_salt") || !all.has("exam_result")) return status(0, "Invalid data");
        List<Map<String, String>> rows = new ArrayList<>();
        boolean fresh = false;
        for (JsonElement e : all.getAsJsonArray("exam_result")) {
            Map<String, String> row = strings(e);
            if (blank(row.get("batch_id")) || blank(row.get("student_id")) || blank(row.get("question_id"))) {
                return status(0, "Missing field in exam_result");
            }
            fresh |= !row.equals(results.get(resultKey(row)));
            rows.add(row);
        }
        if (!rows.isEmpty() && !fresh) return status(0, "Duplicate entry: these results are already synced");
        for (Map<String, String> row : rows) results.put(resultKey(row), row);
        if (all.has("student")) {
            for (JsonElement e : all.getAsJsonArray("student")) {
                Map<String, String> s = strings(e);
                syncedStudents.put(s.get("batchid") + "|" + s.get("user_name"), s);
            }
        }
        if (all.has("candidate_photo")) {
            for (JsonElement e : all.getAsJsonArray("candidate_photo")) {
                Map<String, String> photo = strings(e);
                announcedPhotos.put(photo.get("batch_id") + "|" + photo.get("student_id") + "|" + photo.get("exam_type"),
                        Integer.parseInt(photo.getOrDefault("photos_count", "0")));
            }
        }
        return status(1, rows.size() + " results saved.");
    }

    private static String resultKey(Map<String, String> row) {
        return row.get("batch_id") + "|" + row.get("student_id") + "|" + row.get("exam_type") + "|" + row.get("question_id");
    }

    /** DataSyncResp: counts and per-student scores of what the syncs sent for the batch. */
    private static JsonObject syncSummary(String batchId, JsonObject batch) {
        if (!batch.getAsJsonObject("details").get("batchid").getAsString().equals(batchId)) {
            return status(0, "Batch not found");
        }
        JsonArray list = new JsonArray();
        int present = 0;
        JsonArray batchStudents = batch.getAsJsonArray("students");
        for (JsonElement e : batchStudents) {
            JsonObject s = e.getAsJsonObject();
            String user = s.get("user_name").getAsString();
            boolean synced = false;
            for (Map<String, String> row : results.values()) {
                synced |= batchId.equals(row.get("batch_id")) && user.equals(row.get("student_id"));
            }
            if (synced) present++;
            int uploaded = 0;
            for (String key : s3.keySet()) {
                if (key.contains("/ssc_proctoring/Regular/" + user + "/")) uploaded++;
            }
            int announced = 0;
            for (Map.Entry<String, Integer> photo : announcedPhotos.entrySet()) {
                if (photo.getKey().startsWith(batchId + "|" + user + "|")) announced += photo.getValue();
            }
            int available = Math.max(announced, uploaded);
            Map<String, String> row = syncedStudents.getOrDefault(batchId + "|" + user, new HashMap<>());

            JsonObject item = new JsonObject();
            item.addProperty("stu_id", s.get("id").getAsString());
            item.addProperty("devid", row.getOrDefault("device_id", ""));
            item.addProperty("batch_id", batchId);
            item.addProperty("Theory", score(batchId, user, batch.getAsJsonArray("theory_questions")));
            item.addProperty("Viva", score(batchId, user, batch.getAsJsonArray("viva_questions")));
            item.addProperty("cand_img", row.getOrDefault("user_photo", ""));
            item.addProperty("cand_name", s.get("firstname").getAsString() + " " + s.get("lastname").getAsString());
            item.addProperty("username", user);
            item.addProperty("totalavimg", available);
            item.addProperty("proctoring_image_count", String.valueOf(uploaded));
            item.addProperty("proctoringpercent", available == 0 ? "NA" : percent(uploaded, available));
            list.add(item);
        }
        JsonObject answer = status(1, null);
        answer.addProperty("total_student", batchStudents.size());
        answer.addProperty("present_stu", present);
        answer.addProperty("total_stu_perc", batchStudents.size() == 0 ? 0 : present * 100.0 / batchStudents.size());
        answer.add("Student_List", list);
        return answer;
    }

    /** Per cent of the questions answered right, or "NA" when no answer to any of them was synced. */
    private static String score(String batchId, String user, JsonArray questions) {
        int seen = 0;
        int right = 0;
        for (JsonElement e : questions) {
            JsonObject q = e.getAsJsonObject();
            for (Map<String, String> row : results.values()) {
                if (batchId.equals(row.get("batch_id")) && user.equals(row.get("student_id"))
                        && q.get("question_id").getAsString().equals(row.get("question_id"))) {
                    seen++;
                    if (q.get("answer").getAsString().equals(row.get("selected_option"))) right++;
                    break;
                }
            }
        }
        return seen == 0 ? "NA" : percent(right, questions.size());
    }

    private static String percent(int part, int whole) {
        return String.format(Locale.US, "%.2f", part * 100.0 / whole);
    }

    // ---------------------------------------------------------------------------------------- S3

    /**
     * HeadBucket (the SDK asks a bucket's region before its first request) and PutObject, virtual-hosted
     * (bucket.s3.amazonaws.com/key) or path style (s3.amazonaws.com/bucket/key).
     */
    private static void s3(HttpExchange ex, String host, String path, byte[] body) throws Exception {
        // The bucket comes from the host or the first path segment, and nothing checks that it
        // exists, so a PUT to any bucket succeeds here; S3 answers NoSuchBucket for a bucket that
        // was never created.
        Matcher virtual = Pattern.compile("(.+)\\.s3[.-].*").matcher(host);
        String bucketAndKey = virtual.matches() ? virtual.group(1) + path : path.substring(1);
        int slash = bucketAndKey.indexOf('/');
        // HeadBucket answers 200 with region us-east-1 for every bucket name, while S3 gives each
        // bucket's own region and 404 for a bucket that does not exist.
        if ("HEAD".equals(ex.getRequestMethod()) && (slash < 0 || slash == bucketAndKey.length() - 1)) {
            ex.getResponseHeaders().set("x-amz-bucket-region", "us-east-1");
            ex.sendResponseHeaders(200, -1);
            return;
        }
        // Any other request, such as GET, DELETE, HEAD of an object or the POSTs of a multipart
        // upload, gets 501 here, while S3 serves them.
        if (!"PUT".equals(ex.getRequestMethod()) || slash < 1 || slash == bucketAndKey.length() - 1) {
            System.err.println("PortalServer: no S3 operation " + ex.getRequestMethod() + " https://" + host + path);
            ex.sendResponseHeaders(501, -1);
            return;
        }
        // Neither the Authorization signature, nor this payload hash, nor a Content-MD5 header is
        // checked, so unsigned, wrongly signed or altered uploads are stored; S3 refuses them.
        String sha = ex.getRequestHeaders().getFirst("x-amz-content-sha256");
        // The chunk framing is removed, but the per-chunk signatures are not verified, as S3 would
        // verify them.
        if (sha != null && sha.startsWith("STREAMING-")) body = unchunk(body);
        // Objects live only in this map: a later PUT to the same key overwrites them, and reset()
        // empties it. No content type, metadata or versions are kept, as S3 would keep them.
        s3.put(bucketAndKey, body);
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(body)) md5.append(String.format("%02x", b));
        ex.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
        ex.sendResponseHeaders(200, -1);
    }

    /** Decodes aws-chunked content: "hex-size;chunk-signature=...\r\n" data "\r\n" ... up to size 0. */
    private static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int at = 0;
        while (true) {
            int eol = at;
            while (body[eol] != '\r') eol++;
            int size = Integer.parseInt(new String(body, at, eol - at, StandardCharsets.ISO_8859_1).split(";")[0].trim(), 16);
            // Anything after the zero-size chunk, such as a trailing checksum header, is dropped
            // without a check, while S3 validates a trailing checksum against the data.
            if (size == 0) return out.toByteArray();
            out.write(body, eol + 2, size);
            at = eol + 2 + size + 2;
        }
    }

    // ----------------------------------------------------------------------------------- helpers

    private static void seed() {
        users.clear();
        students.clear();
        vmRegistrations.clear();
        results.clear();
        syncedStudents.clear();
        announcedPhotos.clear();
        s3.clear();
        for (JsonElement s : data.getAsJsonObject("batch").getAsJsonArray("students")) {
            students.put(s.getAsJsonObject().get("user_name").getAsString(), strings(s));
        }
    }

    private static Map<String, String> params(String type, byte[] body) throws Exception {
        Map<String, String> p = new HashMap<>();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        if (type != null && type.startsWith("multipart/")) {
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (!boundary.find()) return p;
            for (String part : text.split(Pattern.quote("--" + boundary.group(1)))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
                if (!name.find()) continue;
                String value = part.substring(split + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                p.put(name.group(1).trim(), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                p.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8").trim(),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        // Volley's callers put "Content-Type" among their form fields
        p.remove("Content-Type");
        return p;
    }

    private static byte[] readAll(HttpExchange ex) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ex.getRequestBody().transferTo(out);
        return out.toByteArray();
    }

    private static JsonObject status(int status, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        if (msg != null) answer.addProperty("msg", msg);
        return answer;
    }

    /** {"status":1, key:[...]} or, for an empty list, {"status":0,"msg":...}. */
    private static JsonObject list(String key, JsonArray items) {
        if (items.size() == 0) return status(0, "No data found");
        JsonObject answer = status(1, null);
        answer.add(key, items);
        return answer;
    }

    /** The items whose field equals value (all items for a null field), with only the given keys. */
    private static JsonArray pick(JsonArray items, String field, String value, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if (field != null && (!item.has(field) || !item.get(field).getAsString().equals(value))) continue;
            JsonObject picked = new JsonObject();
            for (String key : keys) picked.add(key, item.get(key));
            out.add(picked);
        }
        return out;
    }

    private static JsonObject find(JsonArray items, String field, String value) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String nameOf(JsonArray items, String field, String value) {
        JsonObject item = find(items, field, value);
        return item == null ? "" : item.get("name").getAsString();
    }

    private static Map<String, String> strings(JsonElement e) {
        Map<String, String> out = new HashMap<>();
        for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
            JsonElement v = field.getValue();
            if (v.isJsonNull()) continue;
            out.put(field.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        return out;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Map<String, String> copy(Map<String, String> m) {
        return m == null ? null : new HashMap<>(m);
    }

    @SuppressWarnings("unchecked")
    private static <T> T cast(Object o) {
        return (T) o;
    }

    private static Class<?> homeClass() {
        try {
            return Class.forName(PortalServer.class.getName(), true, ClassLoader.getSystemClassLoader());
        } catch (ClassNotFoundException e) {
            return PortalServer.class;
        }
    }

    private static Object home(String name, Object... args) {
        for (Method m : HOME.getMethods()) {
            if (!m.getName().equals(name)) continue;
            try {
                return m.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new NoSuchMethodError(name);
    }
}
