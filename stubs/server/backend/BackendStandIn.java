// Stand-in for the app's backend (not available): a small HTTP server on loopback that serves every
// endpoint the app calls (/plat/*, /appcustomer/*, /appLawer/*, /upload/*, /wx/pay, the update
// check, the agreement page, uploaded files and placeholder images). Its state lives in memory,
// seeded from stubs/backend-data.json; answers are computed from the request and that state.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * {@code BackendStandIn.start(0)} starts it on a free port and returns its base URL
 * ("http://127.0.0.1:PORT"); {@code stop()} stops it. Each start loads the seed afresh.
 * {@code main [port]} runs it on the given port (default 8089) until killed.
 * The seed file is found through the system property {@code backend.data}, else as
 * stubs/backend-data.json in the working directory or one of its parents.
 */
public final class BackendStandIn {
    private static final long HOUR = 3_600_000L, DAY = 24 * HOUR;
    /** Kinds of case items, also their CaseDetailViewpagerBean.type. */
    private static final int PROGRESS = 1, INSTALMENT = 2, FEEDBACK = 3, REPORT = 4;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static BackendStandIn current;

    public static synchronized String start(int port) {
        stop();
        try {
            current = new BackendStandIn(port, locateData());
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: " + e.getMessage(), e);
        }
        return current.base;
    }

    public static synchronized void stop() {
        if (current != null) current.server.stop(0);
        current = null;
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8089));
    }

    private static Path locateData() throws IOException {
        String given = System.getProperty("backend.data");
        if (given != null) return Path.of(given);
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/backend-data.json");
            if (f.isFile()) return f.toPath();
        }
        throw new IOException("stubs/backend-data.json not found; set -Dbackend.data");
    }

    private final HttpServer server;
    private final String base;
    private final JsonObject config;
    private final Map<String, List<JsonObject>> db = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<Long, Upload> uploads = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<String, Function<JsonObject, JsonObject>> posts = new HashMap<>();

    private record Upload(String name, String type, byte[] bytes) {}

    private record Reply(int status, String type, byte[] body) {}

    private BackendStandIn(int port, Path data) throws IOException {
        config = JsonParser.parseString(Files.readString(data)).getAsJsonObject();
        seed();
        routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    // ---------------------------------------------------------------- state

    private void seed() {
        long now = System.currentTimeMillis();
        for (String table : List.of("areas", "consultTypes", "kefu", "firms", "lawyers", "customers", "consults",
                "cases", "consultServices", "offers", "banners", "groupBuys", "groupMembers", "fees")) {
            List<JsonObject> rows = new ArrayList<>();
            config.getAsJsonArray(table).forEach(e -> rows.add(e.getAsJsonObject().deepCopy()));
            rows.forEach(r -> r.addProperty("ctime", now - n(r, "daysAgo") * DAY - n(r, "hoursAgo") * HOUR));
            db.put(table, rows);
        }
        for (String table : List.of("caseItems", "enquiries", "feedbacks", "complaints", "chatRecords", "orders", "vips"))
            db.put(table, new ArrayList<>());
        for (JsonObject c : t("customers")) newCustomer(c);
        for (JsonObject c : t("consults")) c.addProperty("estimateEnd", n(c, "ctime") + n(c, "time") * 1000);
        for (JsonObject s : t("consultServices")) s.addProperty("end", n(s, "ctime") + n(config, "biddingHours") * HOUR);
        for (JsonObject o : t("offers")) o.addProperty("status", 0);
        for (JsonObject g : t("groupBuys")) {
            g.addProperty("begin", now - n(g, "startedDaysAgo") * DAY);
            g.addProperty("end", now + n(g, "endsInDays") * DAY);
        }
        String[] kinds = {"progress", "instalments", "feedbacks", "reports"};
        for (JsonObject c : t("cases")) {
            for (int k = 0; k < kinds.length; k++) {
                for (JsonElement e : c.getAsJsonArray(kinds[k])) {
                    JsonObject item = e.getAsJsonObject().deepCopy();
                    item.addProperty("case", n(c, "id"));
                    item.addProperty("kind", k + 1);
                    item.addProperty("ctime", now - n(item, "daysAgo") * DAY);
                    add("caseItems", item);
                }
                c.remove(kinds[k]);
            }
        }
    }

    private void newCustomer(JsonObject c) {
        c.addProperty("hx", s(c, "phone") + "y");
        c.addProperty("password", Long.toHexString(RANDOM.nextLong()));
        c.addProperty("headimage", "/img/customer-" + n(c, "id") + ".png");
    }

    private List<JsonObject> t(String table) {
        return db.get(table);
    }

    private Stream<JsonObject> rows(String table) {
        return t(table).stream();
    }

    private JsonObject get(String table, long id) {
        return rows(table).filter(r -> n(r, "id") == id).findFirst().orElse(null);
    }

    private JsonObject find(String table, String key, String value) {
        return rows(table).filter(r -> !value.isEmpty() && s(r, key).equals(value)).findFirst().orElse(null);
    }

    private long add(String table, JsonObject row) {
        long id = rows(table).mapToLong(r -> n(r, "id")).max().orElse(0) + 1;
        row.addProperty("id", id);
        if (!row.has("ctime")) row.addProperty("ctime", System.currentTimeMillis());
        t(table).add(row);
        return id;
    }

    // ---------------------------------------------------------------- json helpers

    private static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) j.add((String) kv[k], el(kv[k + 1]));
        return j;
    }

    private static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String x) return new JsonPrimitive(x);
        if (v instanceof Number x) return new JsonPrimitive(x);
        if (v instanceof Boolean x) return new JsonPrimitive(x);
        JsonArray a = new JsonArray();
        ((Collection<?>) v).forEach(x -> a.add(el(x)));
        return a;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long n(JsonObject o, String k) {
        return (long) d(o, k);
    }

    private static JsonObject sub(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject ok(Object data) {
        return o("success", 1, "msg", "成功", "data", data);
    }

    private static JsonObject fail(String msg) {
        return o("success", 0, "msg", msg, "data", null);
    }

    /** Pages a list as PaginationBean: indexPage starts at 1. */
    private static JsonObject page(JsonObject req, List<JsonObject> all) {
        int size = (int) Math.max(1, n(req, "pageSize") == 0 ? 20 : n(req, "pageSize"));
        int index = (int) Math.max(1, n(req, "indexPage"));
        int from = Math.min(all.size(), (index - 1) * size);
        return o("indexPage", index, "pageSize", size, "total", all.size(),
                "list", all.subList(from, Math.min(all.size(), from + size)));
    }

    private String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : base + path;
    }

    private static String date(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    private static String money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    // ---------------------------------------------------------------- http

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                r = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), ex.getRequestURI().getQuery(),
                        Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), ""), body);
            }
        } catch (RuntimeException e) {
            r = text(500, e.toString());
        }
        ex.getResponseHeaders().set("Content-Type", r.type());
        ex.sendResponseHeaders(r.status(), r.body().length == 0 ? -1 : r.body().length);
        ex.getResponseBody().write(r.body());
        ex.close();
    }

    private static Reply json(Object body) {
        return new Reply(200, "application/json;charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply text(int status, String body) {
        return new Reply(status, "text/plain;charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private Reply route(String method, String path, String query, String type, byte[] body) {
        if (method.equals("GET")) {
            if (path.startsWith("/img/") && path.endsWith(".png"))
                return new Reply(200, "image/png", png(path.substring(5, path.length() - 4)));
            if (path.startsWith("/files/")) {
                String[] parts = path.split("/");
                Upload u = parts.length > 2 && parts[2].matches("\\d{1,9}") ? uploads.get(Long.parseLong(parts[2])) : null;
                if (u != null) return new Reply(200, u.type(), u.bytes());
            }
            // The body served under the configured file name is one line of text naming the
            // version, not an Android package, though it goes out with the package-archive media
            // type, so it will not parse as an APK.
            if (path.equals("/download/" + s(sub(config, "app"), "file")))
                return new Reply(200, "application/vnd.android.package-archive",
                        ("placeholder package, version " + s(sub(config, "app"), "version")).getBytes(StandardCharsets.UTF_8));
            if (path.equals("/web/agree") || path.equals("/web/agree/") || path.equals("/web/agree/index.html"))
                return new Reply(200, "text/html;charset=utf-8", AGREEMENT.getBytes(StandardCharsets.UTF_8));
            if (path.equals("/appupdate/appUpdate/checkUpdate")) {
                JsonObject app = sub(config, "app");
                String id = query == null ? "" : query.replaceAll("(^|.*&)id=([^&]*).*", "$2");
                if (id.equals(s(app, "id"))) return json(appUpdate(app));
            }
        } else if (method.equals("POST")) {
            if (path.startsWith("/upload/")) return json(upload(path, type, body));
            Function<JsonObject, JsonObject> endpoint = posts.get(path);
            if (endpoint != null) {
                JsonElement req = body.length == 0 ? null : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                return json(endpoint.apply(req != null && req.isJsonObject() ? req.getAsJsonObject() : new JsonObject()));
            }
        }
        return text(404, "no such endpoint: " + method + " " + path);
    }

    private void routes() {
        // Not the app's: lets a tester (or a test) publish another app version for the update check.
        posts.put("/appupdate/appUpdate/setVersion", r -> { sub(config, "app").addProperty("version", s(r, "version")); return ok(null); });
        // Not the app's: the chat server's copy of a consultation's group (made there by the backend), read by the IM stand-in.
        posts.put("/im/getGroup", this::chatGroup);
        posts.put("/plat/getArea", r -> area(rows("areas").filter(a -> s(a, "parent").equals("0"))));
        posts.put("/plat/getParentArea", r -> s(r, "parentCode").isEmpty() ? o("success", 0, "msg", "缺少parentCode", "datat", null)
                : area(rows("areas").filter(a -> s(a, "parent").equals(s(r, "parentCode")))));
        posts.put("/plat/getCaseInquiryResult", this::caseInquiry);
        posts.put("/appcustomer/getAppCustomerConsulTypeList", r -> ok(rows("consultTypes")
                .filter(c -> s(r, "type").isEmpty() || n(c, "type") == n(r, "type")).map(this::consultType).toList()));
        posts.put("/appcustomer/getAppCustomerMsgCode", this::msgCode);
        posts.put("/appcustomer/submitAppCustomerLogin", this::login);
        posts.put("/appcustomer/updateAppCustomerInfo", this::updateCustomer);
        posts.put("/appcustomer/feedbackSubmit", this::feedback);
        posts.put("/appcustomer/getBannerList", r -> ok(banners(r)));
        posts.put("/appcustomer/getAuthenticationLawyer", r -> lawyers(r, "certified"));
        posts.put("/appcustomer/geAppCustomerRecommendLawerList", r -> lawyers(r, "recommend"));
        posts.put("/appcustomer/getLawyerDetail", this::lawyerDetail);
        posts.put("/appcustomer/getLawyerInfo", this::lawyerInfo);
        posts.put("/appcustomer/getConsultByLawyer", this::servedConsults);
        posts.put("/appcustomer/AddConsult", this::addConsult);
        posts.put("/appcustomer/AddServiceConsult", this::addServiceConsult);
        posts.put("/appcustomer/getConsultInfo", this::consultInfo);
        posts.put("/appLawer/getHxConsultByGroupOrId", this::heads);
        posts.put("/appcustomer/updateConsultEvaluate", this::evaluateConsult);
        posts.put("/appcustomer/updateConsultTime", this::rechargeConsult);
        posts.put("/appcustomer/addConsultTouSu", this::complainConsult);
        posts.put("/appcustomer/addZConsultChatRecord", this::chatRecord);
        // the chat records of a consult, as the lawyer side and the platform read them
        posts.put("/appcustomer/getZConsultChatRecord", r -> ok(rows("chatRecords").filter(c -> n(c, "zconsultid") == n(r, "zconsultid")).toList()));
        posts.put("/appcustomer/addVipUser", this::addVip);
        posts.put("/appcustomer/addZenquiry", this::addEnquiry);
        posts.put("/appcustomer/addZenquiryKeFu", this::assignKefu);
        posts.put("/appcustomer/AddAppCustomerZConsultService", this::addService);
        posts.put("/appcustomer/getConsultService", this::services);
        posts.put("/appcustomer/getLawyerOffer", this::offers);
        posts.put("/appcustomer/getCustomerZCaseList", this::customerCases);
        posts.put("/appcustomer/getCaseList", r -> ok(rows("cases")
                .filter(c -> groupId(get("consults", n(c, "consult"))).equals(s(r, "caseid"))).map(this::caseCommon).toList()));
        posts.put("/appcustomer/getCase", this::caseDetail);
        posts.put("/appcustomer/caseConfirm", this::confirmCase);
        posts.put("/appcustomer/addCaseDeposit", this::deposit);
        posts.put("/appcustomer/updateCase", this::updateCase);
        posts.put("/appcustomer/updateUserFeedBack", this::replyFeedback);
        posts.put("/appLawer/geAppLawerCaseFeedBackList", r -> ok(caseItems(n(r, "caseid"), FEEDBACK)));
        posts.put("/appLawer/geAppLawerCasePresslList", r -> ok(caseItems(n(r, "caseid"), REPORT)));
        posts.put("/appLawer/geAppLawerCasePayList", r -> ok(caseItems(n(r, "caseid"), INSTALMENT)));
        posts.put("/appcustomer/groupBuyList", r -> ok(page(r, rows("groupBuys")
                .sorted(Comparator.comparingLong(g -> n(g, "showIndex"))).map(this::groupBuy).toList())));
        posts.put("/appcustomer/getCustomerZGroupList", this::customerGroupBuys);
        posts.put("/appcustomer/groupBuyDetail", this::groupBuyDetail);
        posts.put("/appcustomer/groupBuyMemberList", this::groupBuyMembers);
        posts.put("/appcustomer/addGroupBuyMember", this::joinGroupBuy);
        posts.put("/wx/pay", this::pay);
    }

    // ---------------------------------------------------------------- areas, types, price inquiry

    private JsonObject area(Stream<JsonObject> areas) {
        List<JsonObject> list = areas.map(a -> o("code", s(a, "code"), "id", t("areas").indexOf(a) + 1,
                "level", level(a), "name", s(a, "name"), "parentcode", s(a, "parent"), "isSelect", false)).toList();
        return o("success", 1, "msg", "成功", "datat", list);
    }

    private int level(JsonObject a) {
        int level = 1;
        for (JsonObject p = find("areas", "code", s(a, "parent")); p != null; p = find("areas", "code", s(p, "parent"))) level++;
        return level;
    }

    private JsonObject consultType(JsonObject c) {
        return o("color", s(c, "color"), "id", n(c, "id"), "ids", n(c, "id"), "imgurl", url("/img/type-" + n(c, "id") + ".png"),
                "itype", n(c, "type"), "type", n(c, "type"), "urlname", s(c, "name"), "select", false);
    }

    /** Sums each fee section the amount reaches: a share of the amount for floating ones, a fixed range otherwise. */
    private JsonObject caseInquiry(JsonObject r) {
        String caseType = s(r, "case_type"), region = s(r, "region");
        double amount = d(r, "price");
        if (amount <= 0) return fail("请输入正确的标的额");
        List<String> regions = new ArrayList<>(List.of(region));
        for (JsonObject a = find("areas", "name", region); a != null; a = find("areas", "code", s(a, "parent")))
            regions.add(s(a, "name"));
        regions.add("*");
        JsonObject fee = regions.stream().map(name -> rows("fees").filter(f -> s(f, "caseType").equals(caseType)
                && s(f, "region").equals(name)).findFirst().orElse(null)).filter(Objects::nonNull).findFirst().orElse(null);
        if (fee == null) return fail("暂不支持该案件类型");
        double low = 0, high = 0;
        List<JsonObject> data = new ArrayList<>();
        JsonArray sections = fee.getAsJsonArray("sections");
        for (int k = 0; k < sections.size(); k++) {
            JsonObject sec = sections.get(k).getAsJsonObject();
            double min = d(sec, "min"), max = d(sec, "max");
            if (min > 0 && amount <= min) continue;
            boolean floating = s(sec, "type").equals("浮动区间");
            double part = Math.min(amount, max) - min;
            low += floating ? part * d(sec, "low") / 100 : d(sec, "low");
            high += floating ? part * d(sec, "high") / 100 : d(sec, "high");
            data.add(o("Id", k + 1, "calculation_rules", s(fee, "rule"), "case_type", caseType, "region", s(fee, "region"),
                    "section_max", max, "section_max_count", s(sec, "high"), "section_min", min,
                    "section_min_count", s(sec, "low"), "section_type", s(sec, "type"), "stage", s(sec, "stage")));
        }
        return ok(o("case_type", caseType, "data", data, "price", s(r, "price"), "priceMax", money(high),
                "priceMin", money(low), "region", region));
    }

    // ---------------------------------------------------------------- customers

    private JsonObject msgCode(JsonObject r) {
        String phone = s(r, "Phone");
        if (!phone.matches("1\\d{10}")) return fail("手机号格式错误");
        // No text message is sent here: the six-digit code, a random number below 1,000,000
        // zero-padded (4217 becomes "004217"), goes back in the reply's data and stays in smsCodes
        // until a login uses it.
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return ok(code);
    }

    private JsonObject login(JsonObject r) {
        String phone = s(r, "UserName");
        String code = smsCodes.get(phone);
        if (code == null) return fail("请先获取验证码");
        if (!code.equals(s(r, "code"))) return fail("验证码错误");
        smsCodes.remove(phone);
        JsonObject c = find("customers", "phone", phone);
        if (c == null) {
            c = o("phone", phone, "nickname", "用户" + phone.substring(7), "sex", "",
                    "province", s(r, "province"), "city", s(r, "city"), "area", s(r, "area"));
            add("customers", c);
            newCustomer(c);
        }
        return ok(clientUser(c));
    }

    private JsonObject clientUser(JsonObject c) {
        return o("area", s(c, "area"), "city", s(c, "city"), "clevel", 0, "companyname", "", "ctime", n(c, "ctime"),
                "headimage", url(s(c, "headimage")), "idcode", "", "invitationcode", "INV" + (100000 + n(c, "id")),
                "isstop", 0, "itype", 0, "job", "", "money", 0, "nickname", s(c, "nickname"), "password", s(c, "password"),
                "province", s(c, "province"), "sex", s(c, "sex"), "id", s(c, "id"), "username", s(c, "phone"),
                "hxuserid", s(c, "hx"));
    }

    /** Success carries no data, as the callers expect (they treat code 1 without data as done). */
    private JsonObject updateCustomer(JsonObject r) {
        JsonObject c = get("customers", n(r, "id"));
        if (c == null) return fail("用户不存在");
        for (String k : List.of("headimage", "nickname", "sex", "province", "city", "area"))
            if (r.has(k) && !r.get(k).isJsonNull()) c.addProperty(k, s(r, k));
        return ok(null);
    }

    private JsonObject feedback(JsonObject r) {
        if (s(r, "data").isBlank()) return fail("请输入反馈内容");
        add("feedbacks", o("content", s(r, "data")));
        return ok(null);
    }

    private List<JsonObject> banners(JsonObject r) {
        return rows("banners").filter(b -> s(r, "noticetype").isEmpty() || n(b, "noticeType") == n(r, "noticetype"))
                .sorted(Comparator.comparingLong(b -> n(b, "sort"))).map(b -> o("PAGE_ROW_NUMBER", n(b, "sort"),
                        "banner", url("/img/banner-" + n(b, "id") + ".png"), "content", s(b, "content"),
                        "create_time", n(b, "ctime") / 1000, "create_user", "admin", "deleted", 0, "id", n(b, "id"),
                        "notice_type", n(b, "noticeType"), "platid", 1, "sort", n(b, "sort"), "title", s(b, "title"),
                        "jump", b.get("jump").isJsonNull() ? null : b.get("jump").toString())).toList();
    }

    // ---------------------------------------------------------------- lawyers

    private record Stats(int consults, int good, int evaluated, int hours, int open) {
        String praiseRate() {
            return evaluated == 0 ? "100%" : Math.round(100.0 * good / evaluated) + "%";
        }
    }

    /** Figures of the ended consults (those the service record lists), so that opening a consult changes none. */
    private Stats stats(JsonObject l) {
        long now = System.currentTimeMillis();
        List<JsonObject> all = rows("consults").filter(c -> n(c, "lawyer") == n(l, "id")).toList();
        List<JsonObject> cs = all.stream().filter(c -> n(c, "estimateEnd") <= now).toList();
        return new Stats(cs.size(), (int) cs.stream().filter(c -> n(c, "evaluate") == 1).count(),
                (int) cs.stream().filter(c -> n(c, "evaluate") > 0).count(),
                (int) (cs.stream().mapToLong(c -> n(c, "time")).sum() / 3600),
                all.size() - cs.size());
    }

    private String practiceBegin(JsonObject l) {
        return date(System.currentTimeMillis() - (long) (d(l, "practiceYears") * 365.25 * DAY), "yyyy-MM-dd");
    }

    private List<String> goodAt(JsonObject l) {
        List<String> list = new ArrayList<>();
        l.getAsJsonArray("goodAt").forEach(e -> list.add(e.getAsString()));
        return list;
    }

    private boolean matches(JsonObject l, JsonObject sb) {
        JsonObject firm = get("firms", n(l, "firm"));
        double years = d(l, "practiceYears");
        for (String k : List.of("province", "city", "district", "sex", "phone"))
            if (!s(sb, k).isEmpty() && !s(sb, k).equals(s(l, k))) return false;
        if (!s(sb, "goodAt").isEmpty() && !s(sb, "goodAt").equals("全部") && !goodAt(l).contains(s(sb, "goodAt"))) return false;
        if (!s(sb, "lawFirm").isEmpty() && !s(firm, "name").contains(s(sb, "lawFirm").trim())) return false;
        return switch (s(sb, "practiceBeginTime")) {
            case "1年以内" -> years < 1;
            case "1-3年" -> years >= 1 && years < 3;
            case "3-5年" -> years >= 3 && years < 5;
            case "5年以上" -> years >= 5;
            default -> true;
        };
    }

    private JsonObject lawyers(JsonObject r, String flag) {
        JsonObject sb = sub(r, "searchbean");
        Comparator<JsonObject> order = switch (s(sb, "sort")) {
            case "goodEvaluate" -> Comparator.comparingInt(l -> -stats(l).good());
            case "serverTime" -> Comparator.comparingInt(l -> -stats(l).hours());
            default -> Comparator.comparingLong(l -> n(l, "id"));
        };
        List<JsonObject> list = rows("lawyers").filter(l -> n(l, flag) == 1 && matches(l, sb)).sorted(order).toList();
        List<JsonObject> beans = new ArrayList<>();
        for (int k = 0; k < list.size(); k++) beans.add(recommendLawyer(list.get(k), k + 1));
        return ok(page(r, beans));
    }

    private JsonObject recommendLawyer(JsonObject l, int row) {
        JsonObject firm = get("firms", n(l, "firm")), prices = sub(l, "prices");
        Stats st = stats(l);
        List<JsonObject> goodAts = goodAt(l).stream()
                .map(g -> o("color", s(find("consultTypes", "name", g), "color"), "goodAt", g)).toList();
        return o("Account", s(l, "phone"), "Address", s(firm, "address"), "AllowJieDanTime", "",
                "AreasOfExpertise", String.join("、", goodAt(l)), "AudioConsultPrice", s(prices, "audio"), "Balance", "0",
                "City", s(l, "city"), "ClientId", "", "CreateTime", practiceBegin(l), "DepartmentId", "", "Device", "",
                "District", s(l, "district"), "Enable", "1", "FontConsultPrice", s(prices, "font"), "FromPhone", "",
                "Gender", s(l, "sex"), "GoodAts", goodAts, "Goodat", String.join(",", goodAt(l)),
                "HeadImage", url("/img/lawyer-" + n(l, "id") + ".png"), "Id", n(l, "id"), "Introduction", s(l, "introduction"),
                "IsFayuan", 0, "IsOnline", "1", "IsRenShe", 0, "IsService", 1, "LawFirm", s(firm, "name"),
                "LawFirmId", n(firm, "id"), "LawFirmIntroduction", s(firm, "introduction"),
                "LawyerCertificate", url("/img/certificate-" + n(l, "id") + ".png"), "LawyerCertificateCheck", s(l, "certified"),
                "LawyerCertificateNumber", certificate(l), "MechanismId", "", "MonthlyPackage", n(prices, "monthly"),
                "Name", s(l, "name"), "PAGE_ROW_NUMBER", row, "Password", "", "Phone", s(l, "phone"),
                "PoliticalOutlook", s(l, "politicalOutlook"), "PracticeBeginTime", practiceBegin(l), "PraiseRate", st.praiseRate(),
                "ProfessionalYears", String.valueOf((int) d(l, "practiceYears")), "Province", s(l, "province"),
                "Recommend", s(l, "recommend"), "ServiceNum", String.valueOf(st.consults()), "Token", "", "Type", "1",
                "UserName", s(l, "phone"), "VideoConsultPrice", s(prices, "video"), "goodEvaluate", st.good(),
                "hxuserid", s(l, "phone"), "serverCount", st.consults(), "serverTime", st.hours(), "withdrawal", 0,
                "zconsultCount", st.consults());
    }

    private static String certificate(JsonObject l) {
        // The number is made up from the lawyer id as "1320" plus 13 zero-padded digits, 17 digits
        // in all (id 5 gives "13200000000000005"), so it matches no real licence register.
        return String.format("1320%013d", n(l, "id"));
    }

    private JsonObject lawyerDetail(JsonObject r) {
        JsonObject l = get("lawyers", n(r, "id"));
        if (l == null) return fail("律师不存在");
        JsonObject firm = get("firms", n(l, "firm")), prices = sub(l, "prices");
        Stats st = stats(l);
        long id = n(l, "id"), firmId = n(firm, "id");
        JsonObject lawyer = o("account", s(l, "phone"), "address", s(firm, "address"), "allowjiedantime", "",
                "areasOfExpertise", String.join("、", goodAt(l)), "audioconsultprice", s(prices, "audio"), "balance", "0",
                "city", s(l, "city"), "clientId", "", "createTime", practiceBegin(l), "departmentId", "", "device", "",
                "district", s(l, "district"), "enable", "1", "fontconsultprice", s(prices, "font"), "fromPhone", "",
                "gender", s(l, "sex"), "goodat", String.join("*", goodAt(l)), "headimage", url("/img/lawyer-" + id + ".png"),
                "id", String.valueOf(id), "introduction", s(l, "introduction"), "isFayuan", 0, "isOnline", "1", "isRenShe", 0,
                "isService", "1", "lawFirm", s(firm, "name"), "lawFirmId", String.valueOf(firmId),
                "lawFirmIntroduction", s(firm, "introduction"), "lawyerCertificate", url("/img/certificate-" + id + ".png"),
                "lawyerCertificateCheck", s(l, "certified"), "lawyerCertificateNumber", certificate(l), "mechanismId", "",
                "monthlypackage", s(prices, "monthly"), "name", s(l, "name"), "password", "", "phone", s(l, "phone"),
                "politicalOutlook", s(l, "politicalOutlook"), "practiceBeginTime", practiceBegin(l),
                "praiseRate", st.praiseRate(), "professionalyears", String.valueOf((int) d(l, "practiceYears")),
                "province", s(l, "province"), "recommend", s(l, "recommend"), "servicenum", String.valueOf(st.consults()),
                "token", null, "type", "1", "userName", s(l, "phone"), "videoconsultprice", s(prices, "video"),
                "withdrawal", "0", "serverTime", st.hours(), "goodevaluate", st.good(), "isVip", false,
                "zconsultCount", st.consults(), "isGoodLawyer", n(l, "recommend"),
                "casenum", rows("cases").filter(c -> n(c, "lawyer") == id).count(), "consultnum", st.open(),
                "hxuserid", s(l, "phone"));
        List<JsonObject> firmImgs = new ArrayList<>(), firmHonours = new ArrayList<>(), honours = new ArrayList<>();
        for (int k = 1; k <= n(firm, "images"); k++)
            firmImgs.add(o("id", k, "lawfirmid", firmId, "imgurl", url("/img/firm-" + firmId + "-" + k + ".png")));
        for (int k = 1; k <= n(firm, "honours"); k++)
            firmHonours.add(o("fileurl", url("/img/firm-honour-" + firmId + "-" + k + ".png"), "lawfirmid", firmId, "id", k));
        for (int k = 1; k <= n(l, "honours"); k++)
            honours.add(o("fileurl", url("/img/lawyer-honour-" + id + "-" + k + ".png"), "lawyerid", String.valueOf(id), "id", k));
        return ok(o("goodEvaluate", st.good(), "isGoodLawyer", n(l, "recommend"), "lawyer", lawyer,
                "rlawfirm", o("id", firmId, "name", s(firm, "name"), "address", s(firm, "address"),
                        "introduction", s(firm, "introduction")),
                "rlawfirmimgs", firmImgs, "rlawfirmrongyus", firmHonours, "rlawyerrongyus", honours,
                "serverTime", st.hours(), "zconsultCount", st.consults()));
    }

    /** LawyerUserInfo of a lawyer (or of a customer-service agent) as seen by the given customer. */
    private JsonObject lawyerInfo(JsonObject r) {
        JsonObject l = find("lawyers", "phone", s(r, "phone"));
        JsonObject customer = find("customers", "hx", s(r, "customer_phone"));
        if (l == null) {
            JsonObject k = find("kefu", "hxid", s(r, "phone"));
            if (k == null) return fail("律师不存在");
            return ok(o("id", s(k, "id"), "name", s(k, "name"), "headImage", url("/img/kefu-" + n(k, "id") + ".png"),
                    "hxuserid", s(k, "hxid"), "phone", s(k, "hxid"), "account", s(k, "phone"), "password", "",
                    "videoConsultPrice", "0", "audioConsultPrice", "0", "fontConsultPrice", "0", "monthlyPackage", "0",
                    "introduction", "平台客服", "isVip", true));
        }
        JsonObject firm = get("firms", n(l, "firm")), prices = sub(l, "prices");
        Stats st = stats(l);
        long now = System.currentTimeMillis();
        boolean vip = customer != null && rows("vips").anyMatch(v -> n(v, "lawyer") == n(l, "id")
                && n(v, "customer") == n(customer, "id") && n(v, "until") > now);
        return ok(o("id", s(l, "id"), "name", s(l, "name"), "headImage", url("/img/lawyer-" + n(l, "id") + ".png"),
                "hxuserid", s(l, "phone"), "phone", s(l, "phone"), "account", s(l, "phone"), "password", "",
                "videoConsultPrice", s(prices, "video"), "audioConsultPrice", s(prices, "audio"),
                "fontConsultPrice", s(prices, "font"), "monthlyPackage", s(prices, "monthly"),
                "introduction", s(l, "introduction"), "province", s(l, "province"), "city", s(l, "city"),
                "district", s(l, "district"), "lawFirm", s(firm, "name"), "politicalOutlook", s(l, "politicalOutlook"),
                "goodat", String.join(",", goodAt(l)), "practiceBeginTime", practiceBegin(l), "isVip", vip,
                "serverTime", st.hours(), "serviceNum", st.consults(), "goodEvaluate", st.good()));
    }

    private JsonObject addVip(JsonObject r) {
        JsonObject l = get("lawyers", n(r, "lawyer_id")), c = get("customers", n(r, "customer_id"));
        if (l == null || c == null) return fail("用户或律师不存在");
        long months = Math.max(1, n(r, "month")), now = System.currentTimeMillis();
        long from = rows("vips").filter(v -> n(v, "lawyer") == n(l, "id") && n(v, "customer") == n(c, "id"))
                .mapToLong(v -> n(v, "until")).filter(u -> u > now).max().orElse(now);
        return ok(add("vips", o("lawyer", n(l, "id"), "customer", n(c, "id"), "until", from + months * 30 * DAY)));
    }

    // ---------------------------------------------------------------- consults and chat

    private static String groupId(JsonObject consult) {
        // Chat group ids are derived here as 100000 plus the consult id (consult 7 gives
        // "100007"), whereas Hyphenate assigns a group's id itself when the group is created.
        return consult == null ? "" : String.valueOf(100000 + n(consult, "id"));
    }

    private String groupName(JsonObject c) {
        JsonObject k = get("kefu", n(c, "kefu"));
        if (k != null) return s(k, "name");
        return s(get("customers", n(c, "customer")), "nickname") + "%$#" + s(get("lawyers", n(c, "lawyer")), "name") + "律师";
    }

    private JsonObject newConsult(JsonObject customer, long lawyer, long kefu, int way, long type, String question) {
        long now = System.currentTimeMillis(), seconds = n(config, "freeConsultSeconds");
        JsonObject c = o("customer", n(customer, "id"), "lawyer", lawyer, "kefu", kefu, "way", way, "type", type,
                "typeId", 0, "question", question, "time", seconds, "estimateEnd", now + seconds * 1000, "evaluate", 0);
        add("consults", c);
        return c;
    }

    private JsonObject addConsult(JsonObject r) {
        JsonObject customer = get("customers", n(r, "customerid"));
        JsonObject l = get("lawyers", n(r, "lawyerid"));
        if (l == null) l = find("lawyers", "phone", s(r, "lawyerphone"));
        if (customer == null || l == null) return fail("用户或律师不存在");
        JsonObject c = newConsult(customer, n(l, "id"), 0, (int) n(r, "consultWay"), n(r, "type"), "");
        return ok(o("consult_id", n(c, "id"), "group_id", groupId(c), "group_Name", groupName(c)));
    }

    /** Opens a service chat with the customer-service agent who has the fewest; returns the agent's chat id. */
    private JsonObject addServiceConsult(JsonObject r) {
        JsonObject customer = get("customers", n(r, "customerid"));
        if (customer == null) return fail("用户不存在");
        JsonObject k = leastBusyKefu();
        newConsult(customer, 0, n(k, "id"), -1, 0, "在线客服");
        return ok(s(k, "hxid"));
    }

    private JsonObject leastBusyKefu() {
        return rows("kefu").min(Comparator.comparingLong(k -> rows("consults").filter(c -> n(c, "kefu") == n(k, "id")).count()
                + rows("enquiries").filter(e -> n(e, "kefu") == n(k, "id")).count())).orElseThrow();
    }

    /** The consult of a group chat, else the latest between the customer and the lawyer (or agent). */
    private JsonObject consultOf(String group, String customerHx, String otherHx) {
        if (!group.isEmpty()) return rows("consults").filter(c -> groupId(c).equals(group)).findFirst().orElse(null);
        JsonObject customer = find("customers", "hx", customerHx);
        JsonObject l = find("lawyers", "phone", otherHx), k = find("kefu", "hxid", otherHx);
        if (customer == null || l == null && k == null) return null;
        return rows("consults").filter(c -> n(c, "customer") == n(customer, "id")
                        && (l != null ? n(c, "lawyer") == n(l, "id") : n(c, "kefu") == n(k, "id")))
                .max(Comparator.comparingLong(c -> n(c, "id"))).orElse(null);
    }

    private JsonObject consultInfo(JsonObject r) {
        JsonObject c = consultOf(s(r, "group_id"), s(r, "customer_phone"), s(r, "lawyer_phone"));
        if (c == null) return fail("咨询不存在");
        JsonObject customer = get("customers", n(c, "customer")), l = get("lawyers", n(c, "lawyer")), k = get("kefu", n(c, "kefu"));
        long now = System.currentTimeMillis(), end = n(c, "estimateEnd");
        boolean over = end <= now;
        String group = groupId(c), name = groupName(c);
        return ok(o("chargetime", n(c, "chargetime"), "consultserviceid", n(c, "service"), "consultWay", n(c, "way"),
                "createtime", n(c, "ctime"), "endtime", over ? 0 : (end - now) / 1000, "estimateendtime", end,
                "evaluate", n(c, "evaluate"), "groupId", group, "groupName", name, "id", n(c, "id"), "isover", over ? 1 : 0,
                "isrefund", 0, "kefuId", n(k, "id"), "kefuPhone", s(k, "hxid"),
                "lawermobile", l != null ? s(l, "phone") : s(k, "hxid"), "lawyerid", n(l, "id"), "question", s(c, "question"),
                "questiontype", s(get("consultTypes", n(c, "typeId")), "name"), "receivetime", n(c, "ctime") / 1000,
                "relationid", 0, "serviceevaluation", s(c, "evaluation"), "time", n(c, "time"), "type", n(c, "type"),
                "updatetime", Math.max(n(c, "ctime"), n(c, "chargetime")), "zconsultypeid", n(c, "typeId"),
                "zcustomerid", n(customer, "id"), "zcustomermobile", s(customer, "hx"), "serviceOver", over,
                "group_name", name, "isExistCase", rows("cases").anyMatch(x -> n(x, "consult") == n(c, "id")),
                "group_id", group, "isService", k != null ? 1 : 0));
    }

    /** Names and avatars for a chat: the members of a group, or one customer / lawyer / agent by chat id. */
    private JsonObject heads(JsonObject r) {
        JsonObject c = s(r, "group_id").isEmpty() ? null : consultOf(s(r, "group_id"), "", "");
        if (c != null) {
            List<JsonObject> list = new ArrayList<>();
            JsonObject customer = get("customers", n(c, "customer")), l = get("lawyers", n(c, "lawyer")), k = get("kefu", n(c, "kefu"));
            if (customer != null) list.add(head(s(customer, "nickname"), url(s(customer, "headimage"))));
            if (l != null) list.add(head(s(l, "name"), url("/img/lawyer-" + n(l, "id") + ".png")));
            if (k != null) list.add(head(s(k, "name"), url("/img/kefu-" + n(k, "id") + ".png")));
            return ok(o("group_name", groupName(c), "consultWay", n(c, "way"), "list", list));
        }
        JsonObject customer = find("customers", "hx", s(r, "hxcustomermobile"));
        if (customer != null) return ok(o("group_name", s(customer, "nickname"), "consultWay", 1,
                "list", List.of(head(s(customer, "nickname"), url(s(customer, "headimage"))))));
        String other = s(r, "hxlawyermobile");
        JsonObject l = find("lawyers", "phone", other), k = find("kefu", "hxid", other);
        if (l != null) return ok(o("group_name", s(l, "name"), "consultWay", 1,
                "list", List.of(head(s(l, "name"), url("/img/lawyer-" + n(l, "id") + ".png")))));
        if (k != null) return ok(o("group_name", s(k, "name"), "consultWay", 1,
                "list", List.of(head(s(k, "name"), url("/img/kefu-" + n(k, "id") + ".png")))));
        return fail("未找到聊天对象");
    }

    private JsonObject chatGroup(JsonObject r) {
        JsonObject c = consultOf(s(r, "groupid"), "", "");
        if (c == null) return fail("群组不存在");
        List<String> members = new ArrayList<>();
        JsonObject customer = get("customers", n(c, "customer")), l = get("lawyers", n(c, "lawyer")), k = get("kefu", n(c, "kefu"));
        if (customer != null) members.add(s(customer, "hx"));
        if (l != null) members.add(s(l, "phone"));
        if (k != null) members.add(s(k, "hxid"));
        return ok(o("groupid", groupId(c), "groupname", groupName(c), "members", members));
    }

    private static JsonObject head(String name, String img) {
        return o("name", name, "headimg", img);
    }

    private JsonObject evaluateConsult(JsonObject r) {
        JsonObject c = get("consults", n(r, "consult_id"));
        if (c == null) return fail("咨询不存在");
        c.addProperty("evaluate", n(r, "evaluate"));
        return ok(null);
    }

    private JsonObject rechargeConsult(JsonObject r) {
        JsonObject c = get("consults", n(r, "consult_id"));
        long seconds = n(r, "time"), now = System.currentTimeMillis();
        if (c == null) return fail("咨询不存在");
        if (seconds <= 0) return fail("充值时长错误");
        c.addProperty("time", n(c, "time") + seconds);
        c.addProperty("estimateEnd", Math.max(now, n(c, "estimateEnd")) + seconds * 1000);
        c.addProperty("chargetime", now);
        return ok(null);
    }

    private JsonObject complainConsult(JsonObject r) {
        if (s(r, "tcontent").isBlank()) return fail("请输入投诉内容");
        if (get("consults", n(r, "zconsultid")) == null) return fail("咨询不存在");
        return ok(add("complaints", r.deepCopy()));
    }

    private JsonObject chatRecord(JsonObject r) {
        if (get("consults", n(r, "zconsultid")) == null) return fail("咨询不存在");
        JsonObject record = r.deepCopy();
        add("chatRecords", record);
        return ok(record);
    }

    private JsonObject servedConsults(JsonObject r) {
        long lawyer = n(sub(r, "searchbean"), "id"), now = System.currentTimeMillis();
        return ok(page(r, rows("consults").filter(c -> n(c, "lawyer") == lawyer && n(c, "estimateEnd") <= now)
                .sorted(Comparator.comparingLong(c -> -n(c, "ctime"))).map(c -> {
                    JsonObject k = get("kefu", n(c, "kefu")), customer = get("customers", n(c, "customer"));
                    return o("chargetime", n(c, "chargetime"), "consultserviceid", n(c, "service"), "consultway", n(c, "way"),
                            "createtime", n(c, "ctime"), "endtime", n(c, "estimateEnd"), "estimateendtime", n(c, "estimateEnd"),
                            "evaluate", n(c, "evaluate"), "groupId", groupId(c), "groupName", groupName(c), "id", n(c, "id"),
                            "isover", 1, "isrefund", 0, "kefuId", n(k, "id"), "kefuPhone", s(k, "hxid"),
                            "lawermobile", s(get("lawyers", lawyer), "phone"), "question", s(c, "question"),
                            "questiontype", s(get("consultTypes", n(c, "typeId")), "name"), "receivetime", n(c, "ctime"),
                            "serviceevaluation", s(c, "evaluation"), "time", n(c, "time"), "type", n(c, "type"),
                            "updatetime", Math.max(n(c, "ctime"), n(c, "chargetime")), "updatetimeDelete", "",
                            "zconsultypeid", n(c, "typeId"), "zcustomerid", n(customer, "id"), "zcustomermobile", s(customer, "hx"));
                }).toList()));
    }

    // ---------------------------------------------------------------- price enquiries and bidding orders

    private JsonObject enquiryBean(JsonObject e) {
        JsonObject k = get("kefu", n(e, "kefu"));
        return o("area", s(e, "area"), "casetype", s(e, "casetype"), "casetypeid", n(e, "casetypeid"), "city", s(e, "city"),
                "ctime", n(e, "ctime"), "id", s(e, "id"), "kefuhxid", s(k, "hxid"), "kefuid", n(k, "id"),
                "kefuimg", k == null ? "" : url("/img/kefu-" + n(k, "id") + ".png"), "kefuname", s(k, "name"),
                "money", n(e, "money"), "province", s(e, "province"), "zcustomerid", n(e, "customer"));
    }

    private JsonObject addEnquiry(JsonObject r) {
        if (get("customers", n(r, "zcustomerid")) == null) return fail("请先登录");
        if (s(r, "casetype").isEmpty() || d(r, "money") <= 0) return fail("请填写案件类型和标的额");
        JsonObject e = o("customer", n(r, "zcustomerid"), "casetype", s(r, "casetype"), "casetypeid", n(r, "casetypeid"),
                "province", s(r, "province"), "city", s(r, "city"), "area", s(r, "area"), "money", d(r, "money"), "kefu", 0);
        add("enquiries", e);
        return ok(enquiryBean(e));
    }

    /** Hands the enquiry to the least busy agent and opens the agent's price chat with the customer. */
    private JsonObject assignKefu(JsonObject r) {
        JsonObject e = get("enquiries", n(r, "id"));
        if (e == null) return fail("询价不存在");
        if (n(e, "kefu") == 0) {
            JsonObject k = leastBusyKefu();
            e.addProperty("kefu", n(k, "id"));
            newConsult(get("customers", n(e, "customer")), 0, n(k, "id"), 3, 0,
                    s(e, "casetype") + " 标的额" + money(d(e, "money")) + "元");
        }
        JsonObject bean = enquiryBean(e);
        bean.addProperty("money", d(e, "money"));
        return ok(bean);
    }

    private JsonObject addService(JsonObject r) {
        JsonObject type = get("consultTypes", n(r, "zconsultypeid"));
        if (get("customers", n(r, "zcustomerid")) == null) return fail("请先登录");
        if (type == null) return fail("请选择咨询类型");
        long now = System.currentTimeMillis();
        return ok(String.valueOf(add("consultServices", o("customer", n(r, "zcustomerid"), "typeId", n(type, "id"),
                "question", s(r, "questiontype"), "way", n(r, "consultway"), "type", n(r, "type"), "ctime", now,
                "end", now + n(config, "biddingHours") * HOUR))));
    }

    private JsonObject services(JsonObject r) {
        JsonObject sb = sub(r, "searchbean");
        long now = System.currentTimeMillis();
        return ok(page(r, rows("consultServices").filter(x -> n(x, "customer") == n(sb, "customerid")
                        && (s(sb, "id").isEmpty() || n(x, "id") == n(sb, "id")))
                .sorted(Comparator.comparingLong(x -> -n(x, "ctime"))).map(x -> {
                    JsonObject c = get("customers", n(x, "customer")), type = get("consultTypes", n(x, "typeId"));
                    List<JsonObject> offers = rows("offers").filter(f -> n(f, "service") == n(x, "id")).toList();
                    boolean over = n(x, "end") <= now;
                    return o("createtime", n(x, "ctime"), "endTime", n(x, "end"),
                            "headimage", url("/img/type-" + n(type, "id") + ".png"), "id", n(x, "id"),
                            "ids", offers.stream().map(f -> s(f, "lawyer")).collect(Collectors.joining(",")),
                            "isover", over ? 1 : 0, "isrefund", 0, "num", offers.size(), "question", s(x, "question"),
                            "questiontype", s(type, "name"), "status", over ? "1" : "0", "type", n(x, "type"),
                            "vstatus", 0, "zcustomerid", s(c, "id"), "zcustomermobile", s(c, "hx"),
                            "zcustomername", s(c, "nickname"), "zenquiryid", 0);
                }).toList()));
    }

    private JsonObject offers(JsonObject r) {
        long service = n(sub(r, "searchbean"), "consultserviceid");
        return ok(page(r, rows("offers").filter(f -> n(f, "service") == service)
                .sorted(Comparator.comparingLong(f -> -n(f, "ctime"))).map(f -> {
                    JsonObject l = get("lawyers", n(f, "lawyer"));
                    return o("consultserviceid", service, "headimg", url("/img/lawyer-" + n(l, "id") + ".png"),
                            "hxuserid", s(l, "phone"), "id", n(f, "id"), "lawyerid", n(l, "id"), "lawyername", s(l, "name"),
                            "offertime", n(f, "ctime"), "phone", s(l, "phone"), "status", n(f, "status"), "zenquiryid", 0,
                            "zenquiryprice", n(f, "price"), "zenquiryremark", s(f, "remark"));
                }).toList()));
    }

    // ---------------------------------------------------------------- cases

    private List<JsonObject> items(long caseId, int kind) {
        return rows("caseItems").filter(i -> n(i, "case") == caseId && n(i, "kind") == kind).toList();
    }

    private List<JsonObject> caseItems(long caseId, int kind) {
        return items(caseId, kind).stream().map(i -> o("content", s(i, "content"), "creattime", n(i, "ctime"),
                "fileurl", kind == INSTALMENT || kind == REPORT ? url("/img/document-" + n(i, "id") + ".png") : "",
                "id", n(i, "id"), "ispay", n(i, "paid"), "money", n(i, "money"), "type", kind,
                "userfeedback", s(i, "reply"), "remark", "", "zcaseid", caseId)).toList();
    }

    /** The first unpaid instalment; a case with none left is settled (status 10). */
    private JsonObject currentPay(JsonObject c) {
        return items(n(c, "id"), INSTALMENT).stream().filter(i -> n(i, "paid") == 0).findFirst().orElse(null);
    }

    private int status(JsonObject c) {
        return currentPay(c) == null ? 10 : (int) n(c, "confirmed");
    }

    private long paid(JsonObject c) {
        return items(n(c, "id"), INSTALMENT).stream().filter(i -> n(i, "paid") == 1).mapToLong(i -> n(i, "money")).sum();
    }

    /** Fields the three case beans share. */
    private JsonObject caseCommon(JsonObject c) {
        JsonObject consult = get("consults", n(c, "consult")), l = get("lawyers", n(c, "lawyer")), k = get("kefu", n(c, "kefu"));
        JsonObject customer = get("customers", n(c, "customer"));
        int status = status(c);
        return o("casestatus", status == 10 ? "已结束" : status == 1 ? "进行中" : "待确认", "casetype", s(c, "type"),
                "complaint", c.get("complaint"), "creattime", n(c, "ctime"), "datatime", date(n(c, "ctime"), "yyyy-MM-dd"),
                "deposit", paid(c), "deposit_status", paid(c) > 0 ? 1 : 0, "evaluate", n(c, "evaluate"),
                "group_id", groupId(consult), "hetong", url("/img/contract-" + n(c, "id") + ".png"), "id", n(c, "id"),
                "itype", "1", "kefu_phone", s(k, "phone"), "kf_id", n(k, "id"), "kf_name", s(k, "name"),
                "lawerid", n(l, "id"), "lawermobile", s(l, "phone"), "lvsuo", s(get("firms", n(l, "firm")), "name"),
                "money", s(c, "money"), "ptmoney", s(c, "ptmoney"), "remark", s(c, "remark"),
                "service_status", status == 10 ? 2 : status, "shuimoney", s(c, "shuimoney"), "status", status,
                "weituocontent", s(c, "content"), "weituoren", s(c, "client"), "zcustomerid", n(customer, "id"),
                "zheadimage", url(s(customer, "headimage")), "zstatus", status);
    }

    private JsonObject customerCases(JsonObject r) {
        JsonObject sb = sub(r, "searchbean");
        return ok(page(r, rows("cases").filter(c -> n(c, "customer") == n(sb, "zcustomerid")
                        && (s(sb, "id").isEmpty() || n(c, "id") == n(sb, "id")))
                .sorted(Comparator.comparingLong(c -> -n(c, "ctime"))).map(c -> {
                    JsonObject bean = caseCommon(c), l = get("lawyers", n(c, "lawyer"));
                    for (String k : List.of("deposit", "deposit_status", "evaluate", "id", "kf_id", "lawerid", "service_status",
                            "status", "zcustomerid", "zheadimage", "zstatus", "complaint"))
                        bean.addProperty(k, s(bean, k));
                    bean.addProperty("lawerimg", url("/img/lawyer-" + n(l, "id") + ".png"));
                    bean.addProperty("lawername", s(l, "name"));
                    return bean;
                }).toList()));
    }

    private JsonObject caseDetail(JsonObject r) {
        JsonObject c = get("cases", n(r, "caseid"));
        if (c == null) return fail("案件不存在");
        JsonObject bean = caseCommon(c), pay = currentPay(c);
        long id = n(c, "id");
        bean.addProperty("id", String.valueOf(id));
        bean.addProperty("lawerid", s(bean, "lawerid"));
        bean.addProperty("kf_id", s(bean, "kf_id"));
        bean.addProperty("zcustomerid", s(bean, "zcustomerid"));
        bean.addProperty("deposit", s(bean, "deposit"));
        bean.addProperty("create_name", s(get("kefu", n(c, "kefu")), "name"));
        bean.add("caseFeedBack", el(caseItems(id, FEEDBACK)));
        bean.add("caseFile", el(caseItems(id, INSTALMENT)));
        bean.add("caseProess", el(caseItems(id, PROGRESS)));
        bean.add("currentPay", pay == null ? JsonNull.INSTANCE : o("content", s(pay, "content"), "creattime", n(pay, "ctime"),
                "fileurl", url("/img/document-" + n(pay, "id") + ".png"), "id", n(pay, "id"), "ispay", 0,
                "money", n(pay, "money"), "type", INSTALMENT, "zcaseid", id));
        return ok(bean);
    }

    private JsonObject confirmCase(JsonObject r) {
        JsonObject c = get("cases", n(r, "caseid"));
        if (c == null) return fail("案件不存在");
        c.addProperty("confirmed", n(r, "status"));
        return ok(null);
    }

    /** Records a paid instalment: the order must be one /wx/pay made for that instalment's amount. */
    private JsonObject deposit(JsonObject r) {
        JsonObject item = get("caseItems", n(r, "case_file_id"));
        if (item == null || n(item, "kind") != INSTALMENT) return fail("缴费项不存在");
        if (n(item, "paid") == 1) return fail("该期费用已支付");
        JsonObject order = find("orders", "prepayid", s(r, "order_number"));
        if (order == null || d(order, "amount") != d(item, "money") || d(r, "money") != d(item, "money"))
            return fail("支付订单与缴费金额不符");
        item.addProperty("paid", 1);
        item.addProperty("order", s(order, "prepayid"));
        return ok(null);
    }

    private JsonObject updateCase(JsonObject r) {
        JsonObject c = get("cases", n(r, "case_id"));
        if (c == null) return fail("案件不存在");
        if (n(r, "type") == 3) c.addProperty("evaluate", n(r, "content"));
        else if (n(r, "type") == 2 && !s(r, "content").isBlank()) c.addProperty("complaint", s(r, "content"));
        else return fail("参数错误");
        return ok(null);
    }

    private JsonObject replyFeedback(JsonObject r) {
        JsonObject item = get("caseItems", n(r, "feedback_id"));
        if (item == null || n(item, "kind") != FEEDBACK) return fail("反馈不存在");
        if (s(r, "content").isBlank()) return fail("请输入回复内容");
        item.addProperty("reply", s(r, "content"));
        return ok(null);
    }

    // ---------------------------------------------------------------- group buys

    private List<JsonObject> members(JsonObject g) {
        return rows("groupMembers").filter(m -> n(m, "group") == n(g, "id")).toList();
    }

    /** 0 running, 1 formed (enough members), 2 failed (ended short of members). */
    private int groupStatus(JsonObject g) {
        return members(g).size() >= n(g, "needs") ? 1 : n(g, "end") < System.currentTimeMillis() ? 2 : 0;
    }

    private JsonObject groupBuy(JsonObject g) {
        JsonObject k = get("kefu", n(g, "kefu"));
        // The group-buy chat id "hxgroupid" is likewise derived, as 200000 plus the group-buy id,
        // rather than assigned by Hyphenate.
        return o("begintime", n(g, "begin"), "ctime", n(g, "ctime") / 1000, "endtime", n(g, "end"), "groupbegintime", n(g, "begin"),
                "groupbuyname", s(g, "name"), "groupbuynum", members(g).size(), "groupbuyprice", s(g, "groupPrice"),
                "groupstatus", groupStatus(g), "hxgroupid", String.valueOf(200000 + n(g, "id")), "id", n(g, "id"),
                "imgurl", url("/img/groupbuy-" + n(g, "id") + ".png"), "isdel", 0, "isgovernmentpublic", n(g, "government"),
                "kefuhxid", s(k, "hxid"), "kefuid", n(k, "id"), "maxgroupnum", n(g, "max"), "needscount", n(g, "needs"),
                "regimentnum", members(g).size(), "showindex", n(g, "showIndex"), "singleprice", d(g, "singlePrice"),
                "vcontent", s(g, "content"));
    }

    private JsonObject customerGroupBuys(JsonObject r) {
        long customer = n(sub(r, "searchbean"), "zcustomerid");
        return ok(page(r, rows("groupBuys").filter(g -> members(g).stream().anyMatch(m -> n(m, "customer") == customer))
                .sorted(Comparator.comparingLong(g -> n(g, "showIndex"))).map(this::groupBuy).toList()));
    }

    private JsonObject groupBuyDetail(JsonObject r) {
        JsonObject g = get("groupBuys", n(r, "id"));
        if (g == null) return fail("拼团不存在");
        JsonObject bean = groupBuy(g);
        JsonObject mine = members(g).stream().filter(m -> !s(r, "customerId").isEmpty()
                && n(m, "customer") == n(r, "customerId")).findFirst().orElse(null);
        bean.addProperty("groupbuyprice", d(g, "groupPrice"));
        bean.addProperty("ctime", n(g, "ctime"));
        bean.addProperty("introduce", s(g, "introduce"));
        bean.addProperty("isExistCustomer", mine == null ? 0 : 1);
        bean.addProperty("payType", n(mine, "payType"));
        bean.addProperty("orderTime", n(mine, "ctime"));
        bean.add("orderNo", mine == null ? JsonNull.INSTANCE : new JsonPrimitive(s(mine, "orderNo")));
        return ok(bean);
    }

    private JsonObject member(JsonObject m) {
        JsonObject g = get("groupBuys", n(m, "group")), c = get("customers", n(m, "customer"));
        return o("ctime", n(m, "ctime"), "customerHxId", s(c, "hx"), "customerName", s(c, "nickname"), "groupbuyid", n(g, "id"),
                "headImage", url(s(c, "headimage")), "id", n(m, "id"), "mainid", s(g, "id"), "memberdn", s(c, "phone"),
                "orderno", s(m, "orderNo"), "paytype", n(m, "payType"), "state", groupStatus(g), "zcustomerid", n(c, "id"),
                "group_id", String.valueOf(200000 + n(g, "id")));
    }

    private JsonObject groupBuyMembers(JsonObject r) {
        JsonObject g = get("groupBuys", n(sub(r, "searchbean"), "id"));
        if (g == null) return fail("拼团不存在");
        return ok(page(r, members(g).stream().map(this::member).toList()));
    }

    private JsonObject joinGroupBuy(JsonObject r) {
        JsonObject g = get("groupBuys", n(r, "groupBuyId")), c = get("customers", n(r, "customerId"));
        if (g == null || c == null) return fail("拼团或用户不存在");
        if (n(g, "end") < System.currentTimeMillis()) return fail("拼团已结束");
        if (members(g).stream().anyMatch(m -> n(m, "customer") == n(c, "id"))) return fail("您已参加该拼团");
        if (members(g).size() >= n(g, "max")) return fail("拼团人数已满");
        JsonObject m = o("group", n(g, "id"), "customer", n(c, "id"), "payType", n(r, "payType"), "orderNo", s(r, "orderNo"));
        add("groupMembers", m);
        return ok(member(m));
    }

    // ---------------------------------------------------------------- payment, uploads, update check

    /** Creates an unpaid order for the amount and returns what the WeChat app needs to pay it, signed. */
    private JsonObject pay(JsonObject r) {
        double amount = d(r, "totalAmount");
        if (amount <= 0) return fail("支付金额错误");
        JsonObject p = sub(config, "pay");
        // The prepay id is made up here from the clock and the order count ("wx", a yyyyMMddHHmmss
        // time, then the new order's number padded to six digits), whereas real prepay ids are
        // issued by WeChat Pay's unified order API, which is never called.
        String prepay = "wx" + date(System.currentTimeMillis(), "yyyyMMddHHmmss") + String.format("%06d", t("orders").size() + 1);
        String nonce = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, String> signed = new TreeMap<>(Map.of("appid", s(p, "appid"), "noncestr", nonce, "package", "Sign=WXPay",
                "partnerid", s(p, "mchId"), "prepayid", prepay, "timestamp", time));
        String text = signed.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"))
                + "&key=" + s(p, "key");
        // The order is kept with state NOTPAY, and no step here changes that state; no payment
        // result notification arrives, unlike WeChat Pay, which posts one to the merchant's notify
        // URL.
        add("orders", o("prepayid", prepay, "amount", amount, "description", s(r, "description"), "state", "NOTPAY"));
        return ok(o("appid", s(p, "appid"), "sign", md5(text), "trade_type", "APP", "return_msg", "OK", "result_code", "SUCCESS",
                "partnerid", s(p, "mchId"), "prepayid", prepay, "mch_id", s(p, "mchId"), "return_code", "SUCCESS",
                "noncestr", nonce, "timestamp", time, "packagevalue", "Sign=WXPay"));
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)))
                hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** Stores each multipart "file" part and answers ImgDataBean (several files: URLs joined by commas). */
    private JsonObject upload(String path, String contentType, byte[] body) {
        boolean imagesOnly = path.equals("/upload/uploadImg") || path.equals("/upload/uploadImgMultipart");
        if (!imagesOnly && !path.equals("/upload/uploadFile")) return fail("no such endpoint: " + path);
        int b = contentType.indexOf("boundary=");
        if (b < 0) return fail("请使用multipart上传");
        byte[] delim = ("\r\n--" + contentType.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        List<String> urls = new ArrayList<>(), shorts = new ArrayList<>();
        for (int at = indexOf(data, delim, 0); at >= 0; ) {
            int start = at + delim.length, next = indexOf(data, delim, start);
            int headEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String headers = new String(data, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher name = FILENAME.matcher(headers);
            if (name.find() && headers.contains("name=\"file\"")) {
                String fileName = name.group(1).isEmpty() ? "file" : name.group(1);
                Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
                String declared = type.find() ? type.group(1).trim() : "application/octet-stream";
                if (imagesOnly && !declared.startsWith("image/")) return fail("仅支持上传图片");
                String served = declared.contains("*") ? Objects.requireNonNullElse(
                        URLConnection.guessContentTypeFromName(fileName), "application/octet-stream") : declared;
                long id = uploads.size() + 1;
                uploads.put(id, new Upload(fileName, served, Arrays.copyOfRange(data, headEnd + 4, next)));
                String shortUrl = "/files/" + id + "/" + URLEncoder.encode(fileName, StandardCharsets.UTF_8).replace("+", "%20");
                shorts.add(shortUrl);
                urls.add(url(shortUrl));
            }
            at = next;
        }
        if (urls.isEmpty()) return fail("未选择文件");
        return ok(o("imageUrl", String.join(",", urls), "shortUrl", String.join(",", shorts)));
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int k = from; k <= data.length - part.length; k++) {
            for (int j = 0; j < part.length; j++) if (data[k + j] != part[j]) continue outer;
            return k;
        }
        return -1;
    }

    private JsonObject appUpdate(JsonObject app) {
        String download = url("/download/" + s(app, "file"));
        return o("id", s(app, "id"), "adtversion", s(app, "version"), "adtdownloadurl", download,
                "adtupdatelog", s(app, "log"), "adtisforce", s(app, "force"), "iosversion", s(app, "version"),
                "iosdownloadurl", download, "iosupdatelog", s(app, "log"), "iosisforce", s(app, "force"));
    }

    /** A 48x48 PNG of one colour picked from the name: placeholder art for every image URL. */
    private byte[] png(String name) {
        // Every /img/ URL gets a generated 48x48 square of one colour instead of a stored picture.
        // The colour is picked by the name's hash modulo 8, so a given name always gets the same
        // colour, and the PNG bytes are cached in images.
        return images.computeIfAbsent(name, k -> {
            Color[] palette = {new Color(0x4F81BD), new Color(0xC0504D), new Color(0x9BBB59), new Color(0x8064A2),
                    new Color(0x4BACC6), new Color(0xF79646), new Color(0x2C4D75), new Color(0x7F7F7F)};
            BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            int rgb = palette[Math.floorMod(k.hashCode(), palette.length)].getRGB();
            for (int y = 0; y < 48; y++) for (int x = 0; x < 48; x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
    }

    private static final String AGREEMENT = """
            <!DOCTYPE html>
            <html lang="zh-CN"><head><meta charset="utf-8"><meta name="viewport" content="width=device-width">
            <title>用户协议与隐私政策</title></head>
            <body>
            <h2>用户协议</h2>
            <p>使用本应用即表示您同意遵守平台规则，如实填写咨询与案件信息，不发布违法内容。</p>
            <h2>隐私政策</h2>
            <p>我们仅为提供法律咨询服务收集您的手机号、所在地区及您主动提交的资料，不会向第三方出售。</p>
            <p>您可以在“个人资料”中修改信息，或联系客服删除账户。</p>
            </body></html>
            """;
}
