// Stand-in for the app's backend (the real server can't be had here): its whole state, kept in
// memory and seeded from seed.json, and the rules that turn each request into a reply or a failure.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Store {

    /** A refused request: the reply envelope carries this code (never "200") and message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final String ANSWERED = "正常接通";
    static final String NO_ANSWER = "无人接听";
    static final String DIALING = "呼叫中";
    static final int PAGE_SIZE = 20;
    /**
     * Every ticket carries this one fixed access key id and the upload check accepts only it,
     * whereas Alibaba Cloud OSS matches the id against a real account's key pair.
     */
    static final String ACCESS_KEY_ID = "stand-in-access-key";
    static final String BUCKET_URL = "https://cloud-call-stand-in.oss-cn-hangzhou.aliyuncs.com/";
    private static final long CODE_TTL_MS = 5 * 60_000L;
    private static final long TICKET_TTL_MS = 60 * 60_000L;
    private static final long YEAR_2000_MS = 946_684_800_000L;
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    /** One call record of a user, changed by the reports and uploads for its portal_call. */
    static final class Call {
        int id;
        Seed.User user;
        String portalCall, contact, company, calledPhone, result, recordFile;
        long start, updated;
        Long answer, end, hangup;
        long uploadedSize = -1; // bytes of the recording received, -1 = none
    }

    private static final class Code {
        final String value;
        final long issuedAt;

        Code(String value, long issuedAt) {
            this.value = value;
            this.issuedAt = issuedAt;
        }
    }

    /** Permission to post one recording to the upload service ("/"), issued by uploadNew/getUploadUrl. */
    private static final class Ticket {
        String key, portalCall, filename, policy, signature;
        long expires;
    }

    private final SecureRandom random = new SecureRandom();
    private final byte[] secret = new byte[20];
    private final Map<String, Seed.Site> sites = new LinkedHashMap<>();
    private final List<Seed.User> users = new ArrayList<>();
    private final Map<String, Call> calls = new LinkedHashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> loginTokens = new HashMap<>();     // token -> phone
    private final Map<String, Seed.User> siteTokens = new HashMap<>();   // token -> site user
    private final Map<String, Seed.User> lastUserOfPhone = new HashMap<>();
    private final Map<String, Deque<String[]>> pending = new HashMap<>(); // phone -> [number, callId]
    private final Map<String, Ticket> tickets = new HashMap<>();         // object key -> ticket
    private Seed.User lastSiteLogin;
    private Seed.Version latest;
    private int nextCallId = 1;
    String baseUrl = "";

    Store(Path seedFile) throws IOException {
        random.nextBytes(secret);
        Seed seed;
        try (Reader r = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(r, Seed.class);
        }
        latest = seed.latestVersion;
        for (Seed.Site site : seed.sites) {
            Integer.parseInt(site.siteId); // the app needs numeric ids
            sites.put(site.siteId, site);
            for (Seed.User u : site.users) {
                Integer.parseInt(u.userId);
                u.site = site;
                users.add(u);
            }
        }
        for (Seed.Record r : seed.records) {
            Call c = new Call();
            c.id = nextCallId++;
            c.user = user(r.siteId, r.userId);
            if (c.user == null) throw new IllegalArgumentException("seed record for unknown user " + r.userId);
            c.portalCall = r.portalCall;
            c.contact = r.contact;
            c.company = r.company;
            c.calledPhone = r.calledPhone;
            c.start = Instant.parse(r.start).toEpochMilli();
            c.answer = r.answer == null ? null : Instant.parse(r.answer).toEpochMilli();
            c.end = r.end == null ? null : Instant.parse(r.end).toEpochMilli();
            c.hangup = c.end;
            c.result = r.result;
            c.recordFile = r.recordFile;
            c.uploadedSize = r.recordSize;
            c.updated = c.end != null ? c.end : c.start;
            calls.put(c.portalCall, c);
        }
    }

    // ---- login ----------------------------------------------------------------------------

    synchronized void sendCode(Map<String, String> body) {
        String phone = required(body, "phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw new Fail("400", "手机号格式不正确");
        if (usersOfPhone(phone).isEmpty()) throw new Fail("404", "该手机号未开通坐席账号");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, new Code(code, System.currentTimeMillis()));
        System.out.println("[stand-in] code for " + phone + ": " + code);
    }

    synchronized JsonObject phoneLogin(Map<String, String> body) {
        String phone = required(body, "phone", "请输入手机号");
        String given = required(body, "code", "请输入验证码");
        Code code = codes.get(phone);
        if (code == null) throw new Fail("400", "请先获取验证码");
        if (System.currentTimeMillis() - code.issuedAt > CODE_TTL_MS) {
            codes.remove(phone);
            throw new Fail("400", "验证码已过期，请重新获取");
        }
        if (!code.value.equals(given)) throw new Fail("400", "验证码错误");
        codes.remove(phone);
        String token = newToken();
        loginTokens.put(token, phone);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return data;
    }

    synchronized JsonArray sites(Map<String, String> body) {
        String phone = phoneOfLoginToken(body.get("token"));
        JsonArray list = new JsonArray();
        for (Seed.User u : usersOfPhone(phone)) {
            JsonObject s = new JsonObject();
            s.addProperty("siteId", u.site.siteId);
            s.addProperty("userId", u.userId);
            s.addProperty("phone", u.phone);
            s.addProperty("username", u.username);
            s.addProperty("siteName", u.site.siteName);
            s.addProperty("host", u.site.host);
            list.add(s);
        }
        return list;
    }

    synchronized JsonObject siteLogin(Map<String, String> body) {
        String phone = phoneOfLoginToken(body.get("token"));
        String siteId = required(body, "site_id", "请选择站点");
        String userId = required(body, "user_id", "请选择站点账号");
        if (!sites.containsKey(siteId)) throw new Fail("404", "站点不存在");
        Seed.User u = user(siteId, userId);
        if (u == null) throw new Fail("404", "该站点下没有此账号");
        if (!u.phone.equals(phone)) throw new Fail("403", "无权登录该站点账号");
        String previousLogin = u.lastLoginAt;
        u.lastLoginAt = ISO.format(Instant.now());
        String token = newToken();
        siteTokens.put(token, u);
        lastSiteLogin = u;
        lastUserOfPhone.put(phone, u);

        JsonObject info = new JsonObject();
        info.addProperty("id", Integer.parseInt(u.userId));
        info.addProperty("pid", u.site.siteId);
        info.addProperty("username", u.username);
        info.addProperty("phone", u.phone);
        info.addProperty("status", 1);
        info.addProperty("is_superuser", "0");
        info.addProperty("is_salesman", 1);
        info.addProperty("is_manager", 0);
        info.addProperty("last_login_at", previousLogin != null ? previousLogin : u.lastLoginAt);
        info.addProperty("created_at", u.createdAt);
        info.addProperty("token", token);
        return info;
    }

    /**
     * The site user a request acts for. A token (header) must be one this server issued at site
     * login; without one the user of the latest site login stands in (see the report/README).
     */
    synchronized Seed.User userFor(String token) {
        if (token != null) return userOfSiteToken(token);
        if (lastSiteLogin == null) throw new Fail("401", "请先登录站点");
        return lastSiteLogin;
    }

    /** Like userFor, but null when no token was sent (uploads are tied to their call id instead). */
    synchronized Seed.User optionalUser(String token) {
        return token == null ? null : userOfSiteToken(token);
    }

    // ---- call records -------------------------------------------------------------------------

    synchronized JsonObject callPage(Seed.User user, String pageIndex) {
        int page;
        try {
            page = Integer.parseInt(pageIndex == null ? "" : pageIndex.trim());
        } catch (NumberFormatException e) {
            page = 0;
        }
        if (page < 1) throw new Fail("400", "页码错误");
        List<Call> mine = new ArrayList<>();
        for (Call c : calls.values()) if (c.user == user) mine.add(c);
        mine.sort(Comparator.comparingLong((Call c) -> c.start).thenComparingInt(c -> c.id).reversed());
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
            items.add(callJson(mine.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("item", items);
        data.addProperty("total", mine.size());
        data.addProperty("pageIndex", page);
        data.addProperty("pageSize", PAGE_SIZE);
        return data;
    }

    /** The CallBean shape the app reads: contact_name, crm_company.name, call_record.*. */
    private JsonObject callJson(Call c) {
        boolean answered = ANSWERED.equals(c.result);
        JsonObject r = new JsonObject();
        r.addProperty("id", c.id);
        r.addProperty("portal_call", c.portalCall);
        r.addProperty("called_phone", c.calledPhone);
        r.addProperty("from_phone", c.user.phone);
        r.addProperty("agent_num", c.user.userId);
        r.addProperty("start_time", ISO.format(Instant.ofEpochMilli(c.start)));
        r.addProperty("ring_time", ISO.format(Instant.ofEpochMilli(c.start)));
        // The app shows talk length as end_time - answer_time, so both are given only for a
        // connected call; an unanswered one keeps its ring length in time_long.
        if (answered && c.answer != null && c.end != null) {
            r.addProperty("answer_time", ISO.format(Instant.ofEpochMilli(c.answer)));
            r.addProperty("end_time", ISO.format(Instant.ofEpochMilli(c.end)));
        }
        r.addProperty("time_long", c.hangup == null ? 0 : Math.max(0, (c.hangup - c.start) / 1000));
        r.addProperty("call_result", answered ? "1" : NO_ANSWER.equals(c.result) ? "2" : "0");
        r.addProperty("callResultValue", c.result);
        r.addProperty("type", "1");
        r.addProperty("typeValue", "外呼");
        r.addProperty("record_file", c.recordFile);
        if (c.uploadedSize >= 0) {
            String key = objectKey(c.portalCall, c.recordFile);
            r.addProperty("record_url", key);
            r.addProperty("record_remote_url", BUCKET_URL + key);
        }
        r.addProperty("created_by", Integer.parseInt(c.user.userId));
        r.addProperty("created_at", ISO.format(Instant.ofEpochMilli(c.start)));
        r.addProperty("updated_at", ISO.format(Instant.ofEpochMilli(c.updated)));
        JsonObject company = new JsonObject();
        company.addProperty("name", c.company);
        JsonObject bean = new JsonObject();
        bean.addProperty("contact_name", c.contact);
        bean.add("crm_company", company);
        bean.add("call_record", r);
        return bean;
    }

    // ---- cloud calls ----------------------------------------------------------------------------

    /** Queues a call request for a phone; DaemonService's next poll opens it. Creates the record. */
    synchronized void queueCall(String phone, String number, String callId) {
        Seed.User u = lastUserOfPhone.get(phone);
        if (u == null) {
            List<Seed.User> all = usersOfPhone(phone);
            if (all.isEmpty()) throw new IllegalArgumentException("no account for phone " + phone);
            u = all.get(0);
        }
        Call c = calls.get(callId);
        if (c != null && c.user != u) throw new IllegalArgumentException("call id " + callId + " belongs to another user");
        if (c == null) {
            c = new Call();
            c.id = nextCallId++;
            c.user = u;
            c.portalCall = callId;
            c.calledPhone = number;
            c.contact = "客户";
            c.company = "未知企业";
            for (Call other : calls.values()) { // a number called before keeps its contact
                if (other.user == u && number.equals(other.calledPhone)) {
                    c.contact = other.contact;
                    c.company = other.company;
                }
            }
            c.start = c.updated = System.currentTimeMillis();
            c.result = DIALING;
            calls.put(callId, c);
        }
        pending.computeIfAbsent(phone, p -> new ArrayDeque<>()).add(new String[]{number, callId});
    }

    /** The Payload for a poll: type 1 with the oldest pending request (handed out once), else type 0. */
    synchronized JsonObject poll(String phone) {
        if (phone == null || phone.trim().isEmpty()) throw new Fail("400", "缺少参数 client_number");
        if (usersOfPhone(phone).isEmpty()) throw new Fail("404", "该号码未绑定坐席账号");
        Deque<String[]> queue = pending.get(phone);
        String[] next = queue == null ? null : queue.poll();
        JsonObject data = new JsonObject();
        data.addProperty("type", next == null ? 0 : 1);
        if (next != null) {
            JsonObject payload = new JsonObject();
            payload.addProperty("number", next[0]);
            payload.addProperty("wyId", next[1]);
            data.add("payload", payload);
        }
        return data;
    }

    // ---- uploads --------------------------------------------------------------------------------

    /** compressUpload: a call report (JSON) or a report with its recording (multipart "files"). */
    synchronized JsonObject report(Map<String, String> fields, Multipart.FilePart file, Seed.User caller) {
        Call c = callOf(fields, caller);
        applyReport(c, fields, file != null);
        String filename = fields.get("filename");
        if (file != null) {
            c.recordFile = file.filename;
            c.uploadedSize = file.size;
        } else if (filename != null && !filename.isEmpty() && c.uploadedSize < 0) {
            c.recordFile = filename; // named by the phone, not received yet
        }
        JsonObject data = new JsonObject();
        data.addProperty("wyId", c.portalCall);
        return data;
    }

    /** uploadNew (report + ticket) and getUploadUrl (ticket only): where and how to post the file. */
    synchronized JsonObject ticket(Map<String, String> fields, Seed.User caller, boolean withReport) {
        Call c = callOf(fields, caller);
        String filename = required(fields, "filename", "缺少录音文件名 filename");
        if (withReport) applyReport(c, fields, false);
        Ticket t = new Ticket();
        t.key = objectKey(c.portalCall, filename);
        t.portalCall = c.portalCall;
        t.filename = filename;
        t.expires = System.currentTimeMillis() + TICKET_TTL_MS;
        String policy = "{\"expiration\":\"" + ISO.format(Instant.ofEpochMilli(t.expires))
                + "\",\"conditions\":[[\"eq\",\"$key\",\"" + t.key.replace("\"", "\\\"") + "\"]]}";
        t.policy = Base64.getEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        t.signature = sign(t.policy);
        tickets.put(t.key, t);

        JsonObject data = new JsonObject();
        data.addProperty("contentDisposition", "attachment;filename=" + filename);
        data.addProperty("key", t.key);
        data.addProperty("OSSAccessKeyId", ACCESS_KEY_ID);
        data.addProperty("policy", t.policy);
        data.addProperty("Signature", t.signature);
        data.addProperty("wyId", c.portalCall);
        data.addProperty("urlStr", baseUrl + "/");
        return data;
    }

    /** The upload service ("/"): a form post with a ticket's key/policy/signature and the file. */
    synchronized String receiveObject(Multipart form) {
        String key = required(form.fields, "key", "缺少参数 key");
        Ticket t = tickets.get(key);
        if (t == null) throw new Fail("403", "上传凭证无效");
        // The posted policy and Signature are only compared with the strings stored for this key,
        // whereas OSS recomputes the HMAC-SHA1 signature over the policy with the account secret
        // and enforces the policy's own conditions and expiration.
        if (!t.policy.equals(form.fields.get("policy")) || !t.signature.equals(form.fields.get("Signature"))
                || !ACCESS_KEY_ID.equals(form.fields.get("OSSAccessKeyId"))) {
            throw new Fail("403", "上传签名错误");
        }
        if (System.currentTimeMillis() > t.expires) {
            tickets.remove(key);
            throw new Fail("403", "上传凭证已过期");
        }
        if (form.files.isEmpty()) throw new Fail("400", "缺少上传文件");
        Call c = calls.get(t.portalCall);
        applyReport(c, Collections.emptyMap(), true);
        c.recordFile = t.filename;
        c.uploadedSize = form.files.get(0).size;
        // The ticket is dropped after one accepted file, so a second post with the same key,
        // policy and signature is refused here, whereas OSS accepts a signed policy for repeated
        // posts until it expires.
        tickets.remove(key);
        return BUCKET_URL + key;
    }

    /**
     * Applies a report to its call. A recording (duration > 0 or a received file) means the call
     * connected; otherwise a call not yet connected becomes unanswered. Times are epoch millis or
     * "yyyy-MM-dd HH:mm:ss" in the server's (= the device's) time zone; ones before 2000 count as absent.
     */
    private void applyReport(Call c, Map<String, String> f, boolean fileReceived) {
        long duration;
        try {
            String d = f.get("duration");
            duration = d == null || d.trim().isEmpty() ? 0 : (long) Double.parseDouble(d.trim());
        } catch (NumberFormatException e) {
            throw new Fail("400", "通话时长格式错误");
        }
        Long end = time(f.get("end_time"), "end_time");
        if (end != null && end < c.start) end = null; // a hang-up before the call began is not believed
        if (end == null) end = c.hangup != null ? c.hangup : System.currentTimeMillis();
        Long answer = time(f.get("answer_time"), "answer_time");
        c.hangup = end;
        if (duration > 0 || fileReceived) {
            if (answer == null || answer > end) {
                answer = duration > 0 ? end - duration * 1000 : c.answer != null ? c.answer : c.start;
            }
            c.answer = Math.max(answer, c.start);
            c.end = end;
            c.result = ANSWERED;
        } else if (!ANSWERED.equals(c.result)) {
            c.result = NO_ANSWER;
            c.answer = null;
            c.end = null;
        }
        c.updated = System.currentTimeMillis();
    }

    // ---- app version ----------------------------------------------------------------------------

    synchronized JsonObject latestApk() {
        Seed.Version v = latestOrFail();
        JsonObject data = new JsonObject();
        data.addProperty("id", v.id);
        data.addProperty("version", v.version);
        data.addProperty("renew", v.forced ? 1 : 0);
        data.addProperty("url", v.url);
        return data;
    }

    synchronized JsonObject versionText() {
        Seed.Version v = latestOrFail();
        JsonObject data = new JsonObject();
        data.addProperty("version", v.version);
        data.addProperty("isForcedUpgrade", v.forced);
        return data;
    }

    synchronized void setLatestVersion(String version, boolean forced, String url) {
        Seed.Version v = new Seed.Version();
        v.id = String.valueOf(latest == null || latest.id == null ? 1 : Integer.parseInt(latest.id) + 1);
        v.version = version;
        v.forced = forced;
        v.url = url != null ? url : latest != null ? latest.url : null;
        latest = v;
    }

    // ---- for tests ---------------------------------------------------------------------------

    synchronized String lastCode(String phone) {
        Code c = codes.get(phone);
        return c == null ? null : c.value;
    }

    synchronized JsonObject record(String portalCall) {
        Call c = calls.get(portalCall);
        return c == null ? null : callJson(c);
    }

    synchronized long uploadedSize(String portalCall) {
        Call c = calls.get(portalCall);
        return c == null ? -1 : c.uploadedSize;
    }

    // ---- helpers ----------------------------------------------------------------------------------

    private Seed.Version latestOrFail() {
        if (latest == null || latest.version == null) throw new Fail("404", "暂无版本信息");
        return latest;
    }

    private Call callOf(Map<String, String> fields, Seed.User caller) {
        String id = fields.get("portal_call");
        if (id == null || id.isEmpty()) id = fields.get("wyId");
        if (id == null || id.isEmpty()) throw new Fail("400", "缺少通话ID portal_call");
        Call c = calls.get(id);
        if (c == null) throw new Fail("404", "通话记录不存在");
        if (caller != null && caller != c.user) throw new Fail("403", "无权操作该通话记录");
        return c;
    }

    private String phoneOfLoginToken(String token) {
        if (token == null || token.isEmpty()) throw new Fail("401", "请先登录");
        String phone = loginTokens.get(token);
        if (phone == null) throw new Fail("401", "登录已失效，请重新登录");
        return phone;
    }

    private Seed.User userOfSiteToken(String token) {
        Seed.User u = siteTokens.get(token);
        if (u == null) throw new Fail("401", "登录已失效，请重新登录");
        return u;
    }

    private List<Seed.User> usersOfPhone(String phone) {
        List<Seed.User> out = new ArrayList<>();
        for (Seed.User u : users) if (u.phone.equals(phone)) out.add(u);
        return out;
    }

    private Seed.User user(String siteId, String userId) {
        for (Seed.User u : users) if (u.site.siteId.equals(siteId) && u.userId.equals(userId)) return u;
        return null;
    }

    private static String required(Map<String, String> m, String key, String message) {
        String v = m.get(key);
        if (v == null || v.trim().isEmpty()) throw new Fail("400", message);
        return v.trim();
    }

    private static Long time(String s, String field) {
        if (s == null || s.trim().isEmpty()) return null;
        s = s.trim();
        long ms;
        try {
            if (s.matches("\\d+")) ms = Long.parseLong(s);
            else if (s.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"))
                ms = LocalDateTime.parse(s.replace(' ', 'T')).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            else ms = Instant.parse(s).toEpochMilli();
        } catch (RuntimeException e) {
            throw new Fail("400", "时间格式错误: " + field);
        }
        return ms < YEAR_2000_MS ? null : ms;
    }

    private static String objectKey(String portalCall, String filename) {
        return "records/" + portalCall + "/" + filename;
    }

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private String sign(String policy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
