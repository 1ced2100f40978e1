// A plain stand-in for the market's API server: it learns every path of ApiService by reflection and computes each
// answer from JSON records kept in memory per resource (a path less its last segment), seeded from a data file, and
// from the fields posted, by rules on the path's last segment and on field names (see the README).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.$Gson$Types;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.valnovan.market.constants.ApiService;
import com.valnovan.market.constants.RLRES;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StandInServer {

    private static final Gson GSON = new Gson();
    private static final List<String> DELETE = Arrays.asList("delete", "del", "remove", "cancel");
    private static final List<String> UPSERT = Arrays.asList("add", "create", "save", "edit", "update", "modify", "set", "apply", "write");
    private static final List<String> PAGING = Arrays.asList("currentPage", "page", "pageSize", "numsPerPage");
    // totals (a sum over the records) and, among them, money (a sum has two decimals, 0.00 over no records), by field name
    private static final String MONEY = ".*([aA]mount|[cC]ost|[fF]ee|[lL]oan|[pP]aid|[bB]alance|[mM]oney|extend\\d|[pP]rice)";
    private static final String TOTAL = ".*([nN]um|[wW]eight|[aA]mount|[cC]ost|[fF]ee|[lL]oan|[pP]aid|[bB]alance|[mM]oney|extend\\d)";

    private final Map<String, List<Type>> types = new HashMap<>();
    private final Map<String, Set<String>> posts = new HashMap<>();
    private final Set<String> multipart = new HashSet<>();
    private final Map<String, JsonElement> paths = new HashMap<>();
    private final Map<String, String> aliases = new HashMap<>();
    private JsonObject starts = new JsonObject(), sets = new JsonObject(), only = new JsonObject(), cascade = new JsonObject(), bin = new JsonObject();
    private JsonObject writes = new JsonObject();
    private JsonObject keys = new JsonObject();
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String[]> failing = new HashMap<>();
    private final List<Object[]> log = new ArrayList<>();
    // the records a path's data read, by the copies its sets were worked out on
    private final Map<JsonElement, JsonElement> read = new IdentityHashMap<>();
    private JsonObject signedIn, me;
    private String at;
    private int seq = 1000;
    private HttpServer server;

    public static StandInServer start(int port, Path dataFile) throws IOException {
        StandInServer s = new StandInServer();
        for (Method m : ApiService.class.getDeclaredMethods()) {
            retrofit2.http.POST post = m.getAnnotation(retrofit2.http.POST.class);
            if (post == null) continue;
            String p = norm(post.value());
            s.types.computeIfAbsent(p, k -> new ArrayList<>()).add(((ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0]);
            if (m.isAnnotationPresent(retrofit2.http.Multipart.class)) s.multipart.add(p);
            for (java.lang.annotation.Annotation[] as : m.getParameterAnnotations()) for (java.lang.annotation.Annotation a : as)
                if (a instanceof retrofit2.http.Field) s.posts.computeIfAbsent(p, k -> new HashSet<>()).add(((retrofit2.http.Field) a).value());
        }
        JsonObject d = JsonParser.parseString(Files.readString(dataFile == null ? Paths.get("stubs/server/data.json") : dataFile)).getAsJsonObject();
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        if (d.has("users")) d.getAsJsonArray("users").forEach(u -> s.rec("/api/user").add(s.barCode(u.getAsJsonObject())));
        if (d.has("records")) d.getAsJsonObject("records").entrySet().forEach(e -> e.getValue().getAsJsonArray().forEach(r -> s.rec(norm(e.getKey())).add(dated(r.getAsJsonObject()))));
        if (d.has("paths")) d.getAsJsonObject("paths").entrySet().forEach(e -> s.paths.put(norm(e.getKey()), e.getValue()));
        if (d.has("aliases")) d.getAsJsonObject("aliases").entrySet().forEach(e -> s.aliases.put(norm(e.getKey()), e.getValue().getAsString()));
        if (d.has("created")) s.starts = d.getAsJsonObject("created");
        if (d.has("sets")) s.sets = d.getAsJsonObject("sets");
        if (d.has("only")) s.only = d.getAsJsonObject("only");
        if (d.has("cascade")) s.cascade = d.getAsJsonObject("cascade");
        if (d.has("bin")) s.bin = d.getAsJsonObject("bin");
        if (d.has("writes")) s.writes = d.getAsJsonObject("writes");
        if (d.has("keys")) s.keys = d.getAsJsonObject("keys");
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Paths.get(args[1]) : null);
        System.out.println("[stand-in] listening on " + s.url());
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The posted fields of every request to the path so far, oldest first. */
    @SuppressWarnings("unchecked")
    public synchronized List<Map<String, String>> requests(String path) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Object[] r : log) if (r[0].equals(norm(path))) out.add((Map<String, String>) r[1]);
        return out;
    }

    /** The path's own data from now on (unless a record of its resource is asked for by id), filtered and completed as asked. */
    public synchronized void put(String path, Object data) {
        paths.put(norm(path), GSON.toJsonTree(data));
    }

    /** The path answers this failure code and message from now on; a null code ends that. */
    public synchronized void fail(String path, String code, String msg) {
        if (code == null) failing.remove(norm(path));
        else failing.put(norm(path), new String[]{code, msg});
    }

    public synchronized void add(String resource, Map<String, ?> record) {
        rec(norm(resource)).add(GSON.toJsonTree(record).getAsJsonObject());
    }

    private synchronized void handle(HttpExchange x) throws IOException {
        String path = norm(x.getRequestURI().getPath()), type = "application/json; charset=utf-8";
        byte[] body = x.getRequestBody().readAllBytes(), out;
        int status = 200;
        try {
            if (files.containsKey(path)) {
                out = files.get(path);
                type = URLConnection.guessContentTypeFromName(path);
            } else if (!types.containsKey(path)) {
                status = 404;
                System.out.println("[stand-in] 404 " + path);
                out = "{\"code\":\"404\",\"msg\":\"no such path\"}".getBytes(UTF_8);
            } else {
                Map<String, String> f = new LinkedHashMap<>();
                List<String> urls = new ArrayList<>();
                String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
                form(x.getRequestURI().getRawQuery(), f);
                if (ct.startsWith("multipart/")) parts(body, ct, f, urls);
                else form(new String(body, UTF_8), f);
                System.out.println("[stand-in] " + path + " " + f);
                log.add(new Object[]{path, f});
                String tk = x.getRequestHeaders().getFirst("token"), auth = x.getRequestHeaders().getFirst("Authorization");
                // a posted startYear[, startMonth] (endYear…) bounds the range as beginTime (endTime) does
                Map<String, String> g = new LinkedHashMap<>(f);
                for (String[] b : new String[][]{{"start", "beginTime"}, {"end", "endTime"}}) if (f.containsKey(b[0] + "Year"))
                    g.putIfAbsent(b[1], Arrays.stream(new String[]{"Year", "Month"}).map(n -> f.getOrDefault(b[0] + n, "")).filter(n -> !n.isEmpty()).collect(Collectors.joining("-")));
                JsonElement a = failing.containsKey(path) ? reply(path, null, f)
                        : answer(path, g, urls, tk != null ? tk : auth == null ? null : auth.replace("Bearer ", ""));
                if (failing.containsKey(path)) {
                    a.getAsJsonObject().addProperty("code", failing.get(path)[0]);
                    a.getAsJsonObject().addProperty("msg", failing.get(path)[1]);
                }
                out = GSON.toJson(a).getBytes(UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = String.valueOf(e).getBytes(UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        x.sendResponseHeaders(status, out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    private JsonElement answer(String path, Map<String, String> f, List<String> urls, String token) {
        int cut = path.lastIndexOf('/');
        String res = aliases.getOrDefault(path.substring(0, cut), path.substring(0, cut));
        List<String> words = Arrays.asList(path.substring(cut + 1).split("(?<=[a-z0-9])(?=[A-Z])|[-_]"));
        words.replaceAll(w -> w.toLowerCase(Locale.ROOT));
        Type t = types.get(path).get(0);
        Type it = t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
        boolean many = $Gson$Types.getRawType(t) == RLRES.class || Collection.class.isAssignableFrom($Gson$Types.getRawType(it));
        me = rec("/api/user").stream().filter(r -> str(r, "token").equals(token)).findFirst()
                .orElse(signedIn != null ? signedIn : rec("/api/user").isEmpty() ? new JsonObject() : rec("/api/user").get(0));
        String old = f.containsKey("oldPassword") ? "oldPassword" : f.containsKey("payPwd") ? "payPwd" : "password";
        if (f.containsKey(old) && !f.get(old).equals(str(me, "password"))) return failed(reply(path, null, f), "1", "支付密码错误");
        if (f.containsKey("newPassword")) {
            me.addProperty("password", f.get("newPassword"));
            me.addProperty("isPwd", "0");
        }
        at = path;
        // the data file's "keys" (picked by a posted field, as "sets" are) names the posted fields that find the record a path saves, reads or
        // deletes ("k=$f": the record's k is the posted f) and "@/res" the resource holding it (a fee edit's purchase, a task's partner)
        JsonElement ks = keys.has(path) ? eval(keys.get(path), GSON.toJsonTree(f).getAsJsonObject()) : null;
        String[] kw = ks == null ? new String[0] : ks.getAsString().split(" ");
        String[] by = ks == null ? null : Arrays.stream(kw).filter(n -> !n.startsWith("@")).map(n -> n.contains("=$") ? n.split("=\\$") : new String[]{n, n})
                .filter(n -> !f.getOrDefault(n[1], "").isEmpty()).map(n -> n[0] + "=" + f.get(n[1])).toArray(String[]::new);
        // of several "@/res", the first holding a record the words name (a rename's entrust, else its task)
        List<String> held = Arrays.stream(kw).filter(n -> n.startsWith("@")).map(n -> n.substring(1)).collect(Collectors.toList());
        String kres = held.stream().filter(x -> named(res, x, by, null, f).findAny().isPresent()).findFirst().orElse(held.isEmpty() ? res : held.get(0));
        read.clear();
        JsonElement v = paths.containsKey(path) ? resolve(paths.get(path), f, it) : null;
        if (multipart.contains(path)) {
            v = GSON.toJsonTree(urls);
            if (me.has(f.getOrDefault("module", "")) && !urls.isEmpty()) me.addProperty(f.get("module"), urls.get(0));
        } else if (words.contains("login")) {
            String phone = f.containsKey("phone") ? f.get("phone") : f.getOrDefault("flashAccessToken", "");
            signedIn = rec("/api/user").stream().filter(u -> str(u, "phone").equals(phone)).findFirst().orElse(null);
            Map<String, String> g = new LinkedHashMap<>(f);
            g.put("phone", phone);
            if (signedIn == null) signedIn = created("/api/user", rec("/api/user"), g);
            if (str(signedIn, "token").isEmpty()) signedIn.addProperty("token", "tk" + (++seq));
            v = signedIn;
        } else if (words.contains("search")) {
            List<JsonObject> in = new ArrayList<>(rec("/api/user"));
            if (v != null) (v.isJsonArray() ? v.getAsJsonArray() : one(v)).forEach(e -> in.add(0, e.getAsJsonObject()));
            v = in.stream().filter(r -> f.values().stream().anyMatch(x -> !x.isEmpty() && r.entrySet().stream()
                    .anyMatch(e -> (idLike(e.getKey()) || e.getKey().equals("phone")) && x.equals(str(r, e.getKey()))))).findFirst().orElse(null);
            if (v == null) return failed(reply(path, null, f), "1", "未找到该用户");
        } else if (words.stream().anyMatch(DELETE::contains)) {
            String k = key(res, f, true);
            // a removed record of a resource the data file's "bin" names is kept there (a voided deal in the recycle bin, a restored one back);
            // a user's is the signed-in one (注销)
            List<JsonObject> gone = res.equals("/api/user") ? List.of(me) : named(res, kres, by, k, f).collect(Collectors.toList());
            rec(kres).removeAll(gone);
            if (bin.has(kres)) rec(bin.get(kres).getAsString()).addAll(gone);
            if (k != null && cascade.has(kres)) cascade.getAsJsonArray(kres).forEach(c -> rec(c.getAsString()).removeIf(r -> match(r, k, f.get(k))));
            // the path's own data names more records it removes (a person's deals in a task's history)
            if (v != null && v.isJsonArray()) {
                Set<JsonElement> drop = Collections.newSetFromMap(new IdentityHashMap<>());
                v.getAsJsonArray().forEach(e -> drop.add(read.getOrDefault(e, e)));
                records.values().forEach(rs -> rs.removeIf(drop::contains));
            }
        } else if (words.contains("read")) {
            String k = key(res, f, true);
            rec(res).stream().filter(r -> k == null || match(r, k, f.get(k))).forEach(r -> r.addProperty("isView", "1"));
        } else if (words.contains("switch")) {
            me.addProperty("type", "1".equals(str(me, "type")) ? "2" : "1");
        } else if (path.startsWith("/api/user/")) {
            f.forEach(me::addProperty);
            v = set(path, res, me);
        } else if (many || words.contains("list") && v == null) {
            if (v == null) v = filter(GSON.toJsonTree(rec(res)).getAsJsonArray(), f);
        } else if (words.contains("detail")) {
            String k = key(res, f, true);
            JsonObject r = named(res, kres, by, k, f).findFirst().orElse(null);
            // the path's "sets" are worked out on the record answered (an entrust's or a task's staff and head figures), another resource's
            // record with that resource's (a partner's or a collector's own figures)
            String sp = kres.equals(res) ? path : kres;
            if (r != null) v = set(sp, sp, r.deepCopy());
        } else if (words.stream().anyMatch(UPSERT::contains)) {
            // a comma list posted in a key's id field saves a record for each (several people picked at once)
            for (String n : kw) {
                String p = n.replaceAll(".*=\\$", "");
                if (!idLike(p) || !f.getOrDefault(p, "").contains(",")) continue;
                JsonElement last = null;
                for (String one : f.get(p).split(",")) {
                    Map<String, String> g = new LinkedHashMap<>(f);
                    g.put(p, one);
                    last = answer(path, g, urls, token);
                }
                return last;
            }
            // a save posting the resource's own key blank makes a new record (the tally screen's own entry)
            boolean insert = words.contains("add") || words.contains("create") || own(res).stream().anyMatch(n -> "".equals(f.get(n)));
            List<JsonObject> rs = rec(res);
            String k = key(res, f, !insert);
            JsonObject r = named(res, kres, by, k, f).findFirst().orElse(null), was = r == null ? new JsonObject() : r.deepCopy();
            // an edit whose keys name no record creates none (a rename of no task or entrust)
            if (r == null && by != null && words.contains("edit")) return reply(path, null, f);
            if (r == null) r = created(res, rs, f);
            // a blank posted value leaves a number the record holds (the fee dialog posts the weight and cost blank)
            else for (Map.Entry<String, String> e : f.entrySet()) if (!e.getValue().isEmpty() || !idLike(e.getKey()) && !num(str(r, e.getKey()))) r.addProperty(e.getKey(), e.getValue());
            set(path, kres, r);
            // a path's "writes" see the record as it was as "~" (a deal edit's change record)
            JsonObject on = r.deepCopy();
            on.add("~", was);
            write(path, on);
            if (v == null) v = r;
        } else if (v == null && key(path, f, false) != null) {
            // any other verb naming records by a posted key (manualPayment, offer, confirm, init…, a series' seriesNo): its fields are saved on them
            String k = key(path, f, false);
            for (JsonObject r : rec(res)) if (match(r, k, f.get(k))) {
                f.forEach((n, x) -> { if (!x.isEmpty() && !n.equals(k)) r.addProperty(n, x); });
                set(path, res, r);
                if (v == null) v = r;
            }
        }
        if (v != null && $Gson$Types.getRawType(t) == RLRES.class) {
            JsonObject o = v.isJsonObject() && v.getAsJsonObject().has("list") ? v.getAsJsonObject() : new JsonObject();
            if (!o.has("list")) o.add("list", v);
            v = complete(o, RLRES.class, o.get("list").isJsonArray() ? o.getAsJsonArray("list") : one(o.get("list")));
        } else if (v != null && v.isJsonObject() && paths.containsKey(path) && bean($Gson$Types.getRawType(it))) {
            JsonObject o = v.getAsJsonObject().deepCopy();
            v = complete(o, $Gson$Types.getRawType(it), o.entrySet().stream().filter(e -> e.getValue().isJsonArray()).map(e -> e.getValue().getAsJsonArray())
                    .findFirst().orElse(null));
        }
        return reply(path, v, f);
    }

    /** A new record of the resource from the posted fields: fresh ids, a createTime, the fields the data file's "created" gives it. */
    private JsonObject created(String res, List<JsonObject> rs, Map<String, String> f) {
        JsonObject r = new JsonObject();
        if (!rs.isEmpty()) for (String n : rs.get(0).keySet()) if (idLike(n) && !str(rs.get(0), n).isEmpty()) r.addProperty(n, "");
        r.addProperty("id", "");
        for (String n : own(res)) r.addProperty(n, "");
        for (Map.Entry<String, String> e : f.entrySet()) if (!e.getValue().isEmpty() || !idLike(e.getKey())) r.addProperty(e.getKey(), e.getValue());
        // an id field's "created" value comes before a fresh id (a purchase of a series' staff member joins that member's task)
        if (starts.has(res)) for (Map.Entry<String, JsonElement> e : starts.getAsJsonObject(res).entrySet()) if (idLike(e.getKey()) && str(r, e.getKey()).isEmpty()) {
            JsonElement x = eval(e.getValue(), r);
            if (x != null && x.isJsonPrimitive() && !x.getAsString().isEmpty()) r.add(e.getKey(), x);
        }
        for (String n : r.keySet()) if (idLike(n) && str(r, n).isEmpty()) r.addProperty(n, (res.equals("/api/user") ? "U9" : "") + (++seq));
        if (!r.has("createTime")) r.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        // a posted xxxId that names a row of a path's data (a bank's configId) brings that row's other fields
        for (Map.Entry<String, String> e : f.entrySet())
            if (e.getKey().matches(".*[a-z]Id") && !e.getValue().isEmpty()) for (JsonElement d : paths.values())
                if (d.isJsonArray()) for (JsonElement o : d.getAsJsonArray())
                    if (o.isJsonObject() && e.getValue().equals(str(o.getAsJsonObject(), e.getKey())))
                        o.getAsJsonObject().entrySet().forEach(p -> { if (!r.has(p.getKey())) r.add(p.getKey(), p.getValue()); });
        if (starts.has(res)) for (Map.Entry<String, JsonElement> e : starts.getAsJsonObject(res).entrySet()) {
            JsonElement x = eval(e.getValue(), r);
            if (x != null && (!r.has(e.getKey()) || str(r, e.getKey()).isEmpty() && r.get(e.getKey()).isJsonPrimitive())) r.add(e.getKey(), x);
        }
        if (res.equals("/api/user")) barCode(r);
        rs.add(r);
        write(res, r);
        return r;
    }

    /**
     * What the data file's "writes" has a new record of the resource (or a save of the path) write elsewhere: values on the
     * signed-in user ("@user", worked out on the user's fields, the record's filling those it lacks), values on the records
     * of a resource whose k is the record's f ("@/res k=$f"), or a new record of another resource worked out on the record;
     * none where a "~" value finds no field changed.
     */
    private void write(String k, JsonObject r) {
        if (writes.has(k)) next: for (Map.Entry<String, JsonElement> w : writes.getAsJsonObject(k).entrySet()) {
            JsonObject on = r.deepCopy(), to = w.getKey().equals("@user") ? me : null, got = new JsonObject();
            if (to != null) to.entrySet().forEach(e -> on.add(e.getKey(), e.getValue()));
            for (Map.Entry<String, JsonElement> e : w.getValue().getAsJsonObject().entrySet()) {
                JsonElement x = eval(e.getValue(), on);
                if (x == null && e.getValue().isJsonPrimitive() && e.getValue().getAsString().startsWith("~")) continue next;
                if (x != null) got.add(e.getKey(), x);
            }
            String[] by = bound(w.getKey().split(" "), n -> str(r, n));
            if (by.length > 1) {
                for (JsonObject o : rec(by[0].substring(1))) if (where(one(o), by).size() > 0) got.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            } else if (to != null) {
                got.entrySet().forEach(e -> to.add(e.getKey(), e.getValue()));
            } else {
                Map<String, String> g = new LinkedHashMap<>();
                got.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive()).forEach(e -> g.put(e.getKey(), e.getValue().getAsString()));
                JsonObject n = created(w.getKey(), rec(w.getKey()), g);
                got.entrySet().stream().filter(e -> !e.getValue().isJsonPrimitive()).forEach(e -> n.add(e.getKey(), e.getValue()));
            }
        }
    }

    /** The resource's own key as the app posts it to the resource's paths: one word from its last segment (incomeNo for /api/income, privateflowId for /api/fee/flow/private). */
    private Set<String> own(String res) {
        Set<String> out = new HashSet<>();
        for (Map.Entry<String, Set<String>> e : posts.entrySet()) if (e.getKey().startsWith(res + "/"))
            for (String n : e.getValue()) if (n.matches(res.substring(res.lastIndexOf('/') + 1) + "[a-z]*(Id|No)")) out.add(n);
        return out;
    }

    /**
     * What the server sets on a record a request wrote: the data file's "sets" for the path, then for the resource (values
     * worked out from the record; an entry naming another takes its sets), and a value "only" one record may hold turns the
     * others' to the second one given.
     */
    private JsonObject set(String path, String res, JsonObject r) {
        for (String p : new LinkedHashSet<>(Arrays.asList(path, res))) if (sets.has(p)) for (Map.Entry<String, JsonElement> e
                : setsOf(p).entrySet()) {
            JsonElement x = eval(e.getValue(), r);
            if (x != null) r.add(e.getKey(), x);
        }
        for (Map.Entry<String, JsonElement> e : only.entrySet()) if (str(r, e.getKey()).equals(e.getValue().getAsJsonArray().get(0).getAsString()))
            for (JsonObject o : rec(res)) if (o != r && str(o, e.getKey()).equals(str(r, e.getKey()))) o.add(e.getKey(), e.getValue().getAsJsonArray().get(1));
        return r;
    }

    /**
     * A value the data file gives a record: "$f" its field f ("$f HH:mm:ss" with the time now, "$f 7" its first 7 characters); "now"; "today+1"; "a - b * 2"
     * worked out left to right on its fields (a blank one counts 0, over 0 is 0; none when the first is blank); "@/res [@/res2] [field] k=$f…"
     * the field of the records whose k is the record's f (a comma list names several, "$f,$g" the values of both; a number n: the first n of them), or the first
     * such record ("+field" their sum, "+" their count, "*" all of them); "@user f" the signed-in user's f; {"f": {"x": value}} the value for f's x;
     * [a, b] the first that gives one.
     */
    private JsonElement eval(JsonElement t, JsonObject r) {
        if (t.isJsonObject() && t.getAsJsonObject().size() == 1 && t.getAsJsonObject().entrySet().iterator().next().getValue().isJsonObject()) {
            Map.Entry<String, JsonElement> e = t.getAsJsonObject().entrySet().iterator().next();
            JsonElement x = e.getValue().getAsJsonObject().get(str(r, e.getKey()));
            return x == null ? null : eval(x, r);
        }
        if (t.isJsonArray()) for (JsonElement e : t.getAsJsonArray()) {
            JsonElement x = eval(e, r);
            if (x != null) return x;
        }
        if (!t.isJsonPrimitive()) return t.isJsonArray() ? null : t.deepCopy();
        String x = t.getAsString();
        String[] w = x.split(" ");
        if (x.startsWith("$") && w.length > 1 && num(w[1])) return new JsonPrimitive(str(r, w[0].substring(1)).substring(0, Math.min(Integer.parseInt(w[1]), str(r, w[0].substring(1)).length())));
        if (x.startsWith("$")) return w.length == 1 ? r.get(x.substring(1)) : new JsonPrimitive(str(r, w[0].substring(1)) + " " + new SimpleDateFormat(w[1]).format(new Date()));
        if (x.startsWith("~") && r.has("~")) {
            // "~f label…": the fields the save changed, each {columnName, oldValue, newValue}; none when none changed
            JsonArray a = new JsonArray();
            for (int i = 0; i + 1 < w.length; i += 2) {
                String n = w[i].replace("~", ""), o = str(r.getAsJsonObject("~"), n), v = str(r, n);
                if (num(o) && num(v) ? new BigDecimal(o).compareTo(new BigDecimal(v)) == 0 : o.equals(v)) continue;
                JsonObject c = new JsonObject();
                c.addProperty("columnName", w[i + 1]);
                c.addProperty("oldValue", o);
                c.addProperty("newValue", v);
                a.add(c);
            }
            return a.size() == 0 ? null : a;
        }
        if (x.equals("now")) return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        if (w[0].equals("@user")) return w.length > 1 ? me.get(w[1]) : me.deepCopy();
        if (x.startsWith("@/") || x.matches("\\+\\w* @/.*")) {
            String field = Arrays.stream(w).filter(s -> !s.matches("@.*|.*=.*")).findFirst().orElse(null);
            String[] c = w.clone();
            for (int i = 0; i < c.length; i++) if (c[i].contains("=")) {
                String y = c[i].substring(c[i].indexOf('=') + 1);
                String want = y.startsWith("$") ? Arrays.stream(y.split(",")).map(s -> str(r, s.substring(1))).collect(Collectors.joining(",")) : y;
                if (want.replace(",", "").isEmpty()) return null;
                c[i] = c[i].substring(0, c[i].indexOf('=') + 1) + want;
            }
            JsonArray a = new JsonArray();
            for (String s : w) if (s.startsWith("@")) rec(s.substring(1)).forEach(a::add);
            // "*": all those records, each with its resource's "sets" (a task's staff and their figures)
            if ("*".equals(field)) {
                JsonArray all = new JsonArray();
                where(a, c).forEach(e -> all.add(set(w[0].substring(1), w[0].substring(1), e.getAsJsonObject().deepCopy())));
                return all;
            }
            if (field != null && field.startsWith("+")) return new JsonPrimitive(field.equals("+") ? String.valueOf(where(a, c).size()) : sum(where(a, c), field.substring(1)));
            // a number n: the first n values only (an own entry's one staff member)
            int most = Arrays.stream(w).filter(s -> s.matches("\\d+")).mapToInt(Integer::parseInt).findFirst().orElse(Integer.MAX_VALUE);
            List<String> found = new ArrayList<>();
            for (JsonElement e : where(a, c)) {
                JsonObject o = e.getAsJsonObject();
                if (field == null) return o.deepCopy();
                if (o.has(field) && !found.contains(str(o, field)) && found.size() < most) found.add(str(o, field));
            }
            return found.isEmpty() ? null : new JsonPrimitive(String.join(",", found));
        }
        if (x.matches("\\S+( [-+*/] \\S+)+")) {
            BigDecimal a = null;
            for (int i = 0; i < w.length; i += 2) {
                String s = num(w[i]) ? w[i] : str(r, w[i]);
                if (!num(s) && i == 0) return null;
                BigDecimal b = num(s) ? new BigDecimal(s) : BigDecimal.ZERO;
                a = i == 0 ? b : w[i - 1].equals("+") ? a.add(b) : w[i - 1].equals("-") ? a.subtract(b) : w[i - 1].equals("*") ? a.multiply(b)
                        : b.signum() == 0 ? BigDecimal.ZERO : a.divide(b, 10, RoundingMode.HALF_UP);
            }
            return new JsonPrimitive(a.setScale(2, RoundingMode.HALF_UP).toPlainString());
        }
        return x.startsWith("today") ? new JsonPrimitive(dated(x)) : t;
    }

    /** The declared type of the bean's field n, or null. */
    private static Type type(Type c, String n) {
        try {
            return c == null ? null : $Gson$Types.getRawType(c).getField(n).getGenericType();
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    /** The user's barCode: the URL of a served QR code of a link carrying the user's uuid (userId). */
    private JsonObject barCode(JsonObject u) {
        String p = "/files/qr-" + str(u, "userId") + ".png";
        try {
            int n = 300;
            BitMatrix m = new QRCodeWriter().encode(url() + "qr?uuid=" + str(u, "userId"), BarcodeFormat.QR_CODE, n, n);
            BufferedImage img = new BufferedImage(n, n, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < n * n; i++) img.setRGB(i % n, i / n, m.get(i % n, i / n) ? 0 : 0xFFFFFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            files.put(p, out.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
        u.addProperty("barCode", url() + p.substring(1));
        return u;
    }

    /**
     * A path's own data with its references filled: "@user" the signed-in user, "$f" the posted f, "@/res [@/res2] k=v… [field…]" those resources'
     * records (only the named fields, each combination once), a key "@" merges the object it names, "+field k=v…" sums the
     * field over the records the answer holds ("+" counts them, "-field" is the sum negated: money going out, stored as "-").
     * Lists are filtered by the posted fields; totals left out are completed from the records held.
     */
    private JsonElement resolve(JsonElement t, Map<String, String> f, Type c) {
        if (t == null || t.isJsonNull()) return null;
        if (t.isJsonArray()) return filter(t.getAsJsonArray(), f);
        if (t.isJsonPrimitive() && t.getAsString().startsWith("$")) return f.containsKey(t.getAsString().substring(1)) ? new JsonPrimitive(f.get(t.getAsString().substring(1))) : null;
        if (t.isJsonPrimitive() && t.getAsString().startsWith("@")) {
            // "k=$f" (k>=$f) compares k with the posted f, which then filters no more
            Map<String, String> left = new HashMap<>(f);
            String[] w = bound(t.getAsString().split(" "), n -> {
                left.remove(n);
                return f.getOrDefault(n, "");
            });
            if (w[0].equals("@user")) return me;
            JsonArray a = new JsonArray();
            // the path's "sets" are worked out on the records it reads, in order (an entry naming another takes its sets), the posted fields filling
            // what they lack (a deal's day in the posted period)
            JsonObject posted = sets.has(at) ? GSON.toJsonTree(f).getAsJsonObject() : null;
            for (String s : w) if (s.startsWith("@")) rec(s.substring(1)).forEach(r -> {
                if (posted == null) {
                    a.add(r);
                    return;
                }
                JsonObject on = posted.deepCopy(), x = r.deepCopy();
                r.entrySet().forEach(e -> on.add(e.getKey(), e.getValue()));
                setsOf(at).entrySet().forEach(e -> {
                    JsonElement v = eval(e.getValue(), on);
                    if (v != null) {
                        x.add(e.getKey(), v);
                        on.add(e.getKey(), v);
                    }
                });
                read.put(x, r);
                a.add(x);
            });
            JsonArray out = new JsonArray();
            boolean whole = Arrays.stream(w).allMatch(s -> s.startsWith("@") || s.contains("="));
            // for a list of beans, a row for each value of the fields (in their order) holds the totals of the records it stands for, "-$f" ranks by the total f's posted value names
            Type et = c == null || !Collection.class.isAssignableFrom($Gson$Types.getRawType(c)) ? c : $Gson$Types.getCollectionElementType(c, $Gson$Types.getRawType(c));
            boolean rows = !whole && et != null && bean($Gson$Types.getRawType(et));
            Map<String, JsonArray> groups = new TreeMap<>();
            for (JsonElement e : rows ? filter(where(a, w), left) : where(a, w)) {
                JsonObject p = new JsonObject();
                for (String s : w) if (!s.startsWith("@") && !s.contains("=") && e.getAsJsonObject().has(s)) p.add(s, e.getAsJsonObject().get(s));
                if (whole) out.add(e);
                else if (rows && p.size() > 0) groups.computeIfAbsent(p.toString(), k -> { JsonArray g = new JsonArray(); g.add(p); return g; }).add(e);
                else if (p.size() > 0 && !out.contains(p)) out.add(p);
            }
            List<JsonObject> rs = new ArrayList<>();
            for (JsonArray g : groups.values()) rs.add(complete(g.remove(0).getAsJsonObject(), $Gson$Types.getRawType(et), g));
            String by = Arrays.stream(w).filter(s -> s.startsWith("-$")).map(s -> f.getOrDefault(s.substring(2), "")).findFirst().orElse("");
            rs.sort(Comparator.comparing(r -> num(str(r, by)) ? new BigDecimal(str(r, by)).negate() : BigDecimal.ZERO));
            rs.forEach(out::add);
            return filter(out, left);
        }
        if (!t.isJsonObject()) return t;
        JsonObject o = new JsonObject();
        JsonArray held = null;
        for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) {
            JsonElement r = e.getValue().isJsonPrimitive() && e.getValue().getAsString().startsWith("+") ? e.getValue() : resolve(e.getValue(), f, type(c, e.getKey()));
            if (e.getKey().equals("@") && r != null && r.isJsonObject()) r.getAsJsonObject().entrySet().forEach(p -> o.add(p.getKey(), p.getValue()));
            else if (r != null) o.add(e.getKey(), r);
            if (held == null && r != null && r.isJsonArray()) held = r.getAsJsonArray();
        }
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            String[] w = e.getValue() != null && e.getValue().isJsonPrimitive() ? e.getValue().getAsString().split(" ") : new String[]{""};
            JsonArray rs = where(held == null ? new JsonArray() : held, w);
            if (w[0].startsWith("+")) e.setValue(new JsonPrimitive(w[0].equals("+") ? String.valueOf(rs.size()) : sum(rs, w[0].substring(1))));
            else if (w[0].matches("-[a-zA-Z]\\w*")) e.setValue(new JsonPrimitive(new BigDecimal(sum(rs, w[0].substring(1))).negate().toPlainString()));
        }
        return o;
    }

    /**
     * Fills the bean's absent fields from the records the answer holds (null when it holds no list): xCount counts xList
     * (or the records), xSum sums x, a total (a weight, an amount, a fee…) is their sum (0 over none), a price their amount
     * over their weight, a begin/endTime their least/greatest, another field their shared value; a nested bean is filled the
     * same way; records given for a list of beans that hold a list are grouped by the plain fields they share (a day).
     */
    private static JsonObject complete(JsonObject o, Class<?> c, JsonArray given) {
        JsonArray held = given == null ? new JsonArray() : given;
        boolean none = given != null && given.size() == 0;
        String m = holds(held, "amount", "cost"), w = holds(held, "weight", "finishNum");
        for (Field fd : c.getFields()) {
            String n = fd.getName();
            Class<?> fc = fd.getType();
            JsonElement has = o.get(n);
            if (Modifier.isStatic(fd.getModifiers())) continue;
            if ((fc == int.class || fc == Integer.class) && has != null && has.isJsonArray()) o.addProperty(n, has.getAsJsonArray().size());
            if (Collection.class.isAssignableFrom(fc) && has != null && has.isJsonArray() && has.getAsJsonArray().size() > 0) {
                Class<?> ec = $Gson$Types.getRawType($Gson$Types.getCollectionElementType(fd.getGenericType(), fc));
                Field inner = Arrays.stream(ec.getFields()).filter(x -> Collection.class.isAssignableFrom(x.getType())).findFirst().orElse(null);
                JsonArray rs = has.getAsJsonArray();
                if (inner == null || !bean(ec) || !rs.get(0).isJsonObject() || rs.get(0).getAsJsonObject().has(inner.getName())) continue;
                Map<String, JsonArray> groups = new LinkedHashMap<>();
                for (JsonElement r : rs) {
                    StringBuilder k = new StringBuilder();
                    for (Field g : ec.getFields()) if (g.getType() == String.class && !num(str(r.getAsJsonObject(), g.getName()))) k.append(str(r.getAsJsonObject(), g.getName())).append('|');
                    groups.computeIfAbsent(k.toString(), x -> new JsonArray()).add(r);
                }
                JsonArray out = new JsonArray();
                for (JsonArray g : groups.values()) {
                    JsonObject go = new JsonObject();
                    go.add(inner.getName(), g);
                    out.add(complete(go, ec, g));
                }
                o.add(n, out);
            }
            if (has != null || Collection.class.isAssignableFrom(fc) || fc.getTypeParameters().length > 0) continue;
            if (n.endsWith("Count")) {
                JsonElement l = o.get(n.replaceAll("Count$", "List"));
                o.addProperty(n, l != null && l.isJsonArray() ? l.getAsJsonArray().size() : held.size());
            } else if (bean(fc)) {
                o.add(n, complete(new JsonObject(), fc, given));
            } else {
                String x = n.endsWith("Sum") && held.size() > 0 && held.get(0).isJsonObject() && held.get(0).getAsJsonObject().has(n.replaceAll("Sum$", "")) ? n.replaceAll("Sum$", "") : n;
                Set<String> vals = new HashSet<>();
                for (JsonElement r : held) if (r.isJsonObject() && r.getAsJsonObject().has(x)) vals.add(str(r.getAsJsonObject(), x));
                boolean nums = !vals.isEmpty() && vals.stream().allMatch(StandInServer::num);
                if (n.matches("(begin|end)Time") && !vals.isEmpty()) o.addProperty(n, n.startsWith("b") ? Collections.min(vals) : Collections.max(vals));
                else if (n.matches("(average)?[pP]rice") && (none || m != null && w != null)) o.addProperty(n, ratio(held, m, w));
                else if ((!x.equals(n) || n.replaceAll("Sum$", "").matches(TOTAL)) && (none || nums)) o.addProperty(n, sum(held, x));
                else if (vals.size() == 1 && x.equals(n)) o.addProperty(n, vals.iterator().next());
                else if (nums && n.matches(".*[pP]rice")) o.addProperty(n, sum(held, x, true));
            }
        }
        return o;
    }

    private static String sum(JsonArray rs, String field) {
        return sum(rs, field, false);
    }

    private static String sum(JsonArray rs, String field, boolean mean) {
        BigDecimal s = BigDecimal.ZERO;
        int n = 0;
        for (JsonElement r : rs) if (r.isJsonObject() && num(str(r.getAsJsonObject(), field))) {
            s = s.add(new BigDecimal(str(r.getAsJsonObject(), field)));
            n++;
        }
        return (mean && n > 0 ? s.divide(BigDecimal.valueOf(n), 2, RoundingMode.HALF_UP) : field.replaceAll("Sum$", "").matches(MONEY) ? s.setScale(2, RoundingMode.HALF_UP) : s).toPlainString();
    }

    /** An average price as the app shows it: the records' amount over their weight. */
    private static String ratio(JsonArray rs, String amount, String weight) {
        BigDecimal w = weight == null ? BigDecimal.ZERO : new BigDecimal(sum(rs, weight));
        return w.signum() == 0 ? "0.00" : new BigDecimal(sum(rs, amount)).divide(w, 2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The first of the names that one of the records holds. */
    private static String holds(JsonArray rs, String... names) {
        for (String k : names) for (JsonElement r : rs) if (r.isJsonObject() && r.getAsJsonObject().has(k)) return k;
        return null;
    }

    /** The records a request names: those of the keys' resource that meet the keys' words, else those of res whose key k holds the posted value. */
    private Stream<JsonObject> named(String res, String kres, String[] by, String k, Map<String, String> f) {
        return by != null ? rec(kres).stream().filter(o -> where(one(o), by).size() > 0) : k == null ? Stream.empty() : rec(res).stream().filter(o -> match(o, k, f.get(k)));
    }

    /** The data file's "sets" of a path or resource (an entry naming another: that one's). */
    private JsonObject setsOf(String p) {
        return sets.getAsJsonObject(sets.get(p).isJsonPrimitive() ? sets.get(p).getAsString() : p);
    }

    /** The words with each "k=$f" bound: k= the value that v gives for f. */
    private static String[] bound(String[] w, Function<String, String> v) {
        String[] out = w.clone();
        for (int i = 0; i < out.length; i++) if (out[i].contains("=$")) out[i] = out[i].substring(0, out[i].indexOf("=$") + 1) + v.apply(out[i].substring(out[i].indexOf("=$") + 2));
        return out;
    }

    /** The records meeting the k=v words (one of a comma list; a time or date as a prefix, "today" today's date; k>=v at or above v, highest first, of equal ones the later stored). */
    private static JsonArray where(JsonArray a, String[] w) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) {
            boolean keep = true;
            for (String s : w) if (s.contains("=")) {
                String k = s.substring(0, s.indexOf('=')), x = s.substring(s.indexOf('=') + 1), v = str(e.getAsJsonObject(), k);
                keep &= k.endsWith(">") ? cmp(str(e.getAsJsonObject(), k.substring(0, k.length() - 1)), x) >= 0
                        : k.matches(".*(Time|Date)") ? v.startsWith(x.equals("today") ? LocalDate.now().toString() : x) : Arrays.asList(x.split(",")).contains(v);
            }
            if (keep) out.add(e);
        }
        for (String s : w) if (s.contains(">=")) {
            String k = s.substring(0, s.indexOf('>'));
            // of equal ones the later stored first (change records of the same minute: the newest)
            Collections.reverse(out.asList());
            out.asList().sort((p, q) -> cmp(str(q.getAsJsonObject(), k), str(p.getAsJsonObject(), k)));
        }
        return out;
    }

    /** Two versions (or numbers) compared part by part: 1.0.10 is above 1.0.9. */
    private static int cmp(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(num(i < x.length ? x[i] : "", 0), num(i < y.length ? y[i] : "", 0));
            if (c != 0) return c;
        }
        return 0;
    }

    /**
     * The records that each posted non-empty field the records hold (or its "aliases" name) names (a comma list names several;
     * a typed name, …Name, is a part of theirs), keyWords found in any text, a month (…Month) in the day they are filed under
     * (…Day) or else createTime, beginTime and endTime bounding createTime (or the time or date the records hold).
     */
    private JsonArray filter(JsonArray a, Map<String, String> f) {
        Set<String> held = new HashSet<>();
        for (JsonElement e : a) if (e.isJsonObject()) held.addAll(e.getAsJsonObject().keySet());
        String date = held.contains("createTime") ? "createTime" : held.stream().filter(h -> h.matches(".*(Time|Date)")).findFirst().orElse(null);
        String day = held.stream().filter(h -> h.endsWith("Day")).findFirst().orElse("createTime");
        JsonArray out = new JsonArray();
        for (JsonElement e : a) {
            boolean keep = true;
            if (e.isJsonObject()) for (Map.Entry<String, String> p : f.entrySet()) {
                JsonObject r = e.getAsJsonObject();
                String k = held.contains(p.getKey()) ? p.getKey() : aliases.getOrDefault(p.getKey(), p.getKey()), x = p.getValue();
                if (x.isEmpty() || PAGING.contains(k)) continue;
                if (k.equals("keyWords")) keep &= r.entrySet().stream().anyMatch(v -> v.getValue().isJsonPrimitive() && v.getValue().getAsString().contains(x));
                else if (k.endsWith("Month") && x.matches("\\d{4}-.*") && held.contains(day)) keep &= str(r, day).startsWith(x.substring(0, Math.min(7, x.length())));
                else if (k.matches("beginTime|endTime") && date != null) {
                    String d = padded(str(r, date)), b = padded(x);
                    keep &= k.equals("beginTime") ? d.compareTo(b) >= 0 : d.substring(0, Math.min(d.length(), b.length())).compareTo(b) <= 0;
                } else if (held.contains(k) && k.matches(".*[nN]ame")) keep &= str(r, k).contains(x);
                else if (held.contains(k)) keep &= Arrays.asList(x.split(",")).contains(str(r, k));
                else if (idLike(k) && k.endsWith("s")) keep &= r.keySet().stream().anyMatch(n -> idLike(n) && Arrays.asList(x.split(",")).contains(str(r, n)));
            }
            if (keep) out.add(e);
        }
        return out;
    }

    /** A date with its month and day in two digits (2024-3-5 as 2024-03-05), to compare as text. */
    private static String padded(String date) {
        return date.replaceAll("(?<=-)(\\d)(?!\\d)", "0$1");
    }

    /** A seeded record with its values "today…" dated today ("today+1…" tomorrow). */
    private static JsonObject dated(JsonObject r) {
        for (Map.Entry<String, JsonElement> e : r.entrySet())
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().startsWith("today")) e.setValue(new JsonPrimitive(dated(e.getValue().getAsString())));
        return r;
    }

    private static String dated(String x) {
        Matcher m = Pattern.compile("today([+-]\\d+)?(.*)").matcher(x);
        return m.matches() ? LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1))) + m.group(2) : x;
    }

    private static JsonObject failed(JsonElement a, String code, String msg) {
        a.getAsJsonObject().addProperty("code", code);
        a.getAsJsonObject().addProperty("msg", msg);
        return a.getAsJsonObject();
    }

    private JsonElement reply(String path, JsonElement v, Map<String, String> f) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        o.addProperty("msg", "ok");
        Type t = types.get(path).get(0);
        if ($Gson$Types.getRawType(t) == RLRES.class) {
            JsonObject d = new JsonObject();
            JsonElement list = v;
            if (v != null && v.isJsonObject() && v.getAsJsonObject().has("list")) {
                for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) {
                    boolean top = Arrays.stream(RLRES.class.getFields()).anyMatch(fd -> fd.getName().equals(e.getKey()));
                    (top ? o : d).add(e.getKey(), e.getValue());
                }
                list = v.getAsJsonObject().get("list");
            }
            d.add("list", page(list == null || list.isJsonNull() ? new JsonArray() : list.isJsonArray() ? list.getAsJsonArray() : one(list), f, d));
            o.add("data", d);
        } else {
            o.add("data", v != null && v.isJsonArray() ? page(v.getAsJsonArray(), f, null) : v);
        }
        if (t == String.class) return o;
        for (Type each : types.get(path)) o = shape(o, each, 0, true).getAsJsonObject();
        return o;
    }

    private static JsonArray page(JsonArray a, Map<String, String> f, JsonObject d) {
        int size = num(f.get("pageSize"), num(f.get("numsPerPage"), 0)), page = Math.max(1, num(f.get("currentPage"), num(f.get("page"), 1)));
        if (d != null) {
            d.addProperty("count", a.size());
            d.addProperty("currentPage", page);
            d.addProperty("numsPerPage", size > 0 ? size : a.size());
            d.addProperty("totalPages", size > 0 ? (a.size() + size - 1) / size : 1);
        }
        if (size <= 0) return a;
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(a.size(), page * size); i++) out.add(a.get(i));
        return out;
    }

    /** Builds a copy of v in the declared type's shape: lists for lists, objects for beans, nested beans and lists filled in. */
    private static JsonElement shape(JsonElement v, Type t, int depth, boolean all) {
        Class<?> c = $Gson$Types.getRawType(t);
        if (v != null && v.isJsonNull()) v = null;
        if (Collection.class.isAssignableFrom(c)) {
            JsonArray out = new JsonArray();
            Type et = $Gson$Types.getCollectionElementType(t, c);
            if (v != null) for (JsonElement e : v.isJsonArray() ? v.getAsJsonArray() : one(v)) {
                if (e.isJsonPrimitive() && e.getAsString().contains(";") && bean($Gson$Types.getRawType(et))) {
                    // a posted list "a,b;c,d;" (the deal's weighings): one bean a row, its values in the bean's field order
                    Field[] fs = Arrays.stream($Gson$Types.getRawType(et).getDeclaredFields()).filter(fd -> !Modifier.isStatic(fd.getModifiers())).toArray(Field[]::new);
                    for (String row : e.getAsString().split(";")) {
                        JsonObject o = new JsonObject();
                        String[] x = row.split(",");
                        for (int i = 0; i < Math.min(x.length, fs.length); i++) o.addProperty(fs[i].getName(), x[i]);
                        out.add(shape(o, et, depth + 1, true));
                    }
                    continue;
                }
                JsonElement s = shape(e, et, depth + 1, true);
                if (s != null) out.add(s);
            }
            return out;
        }
        if (!bean(c)) {
            if (c == String.class && v != null && v.isJsonObject() && v.getAsJsonObject().size() == 1) return v.getAsJsonObject().entrySet().iterator().next().getValue();
            if (v == null || c == Object.class || c == String.class || c == boolean.class || c == Boolean.class) return v;
            if (!v.isJsonPrimitive()) return null;
            try {
                BigDecimal n = new BigDecimal(v.getAsString());
                return c == int.class || c == Integer.class ? new JsonPrimitive(n.setScale(0, RoundingMode.HALF_UP)) : v;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        JsonObject src = v != null && v.isJsonObject() ? v.getAsJsonObject() : new JsonObject();
        if (v != null && v.isJsonArray()) {
            Field lf = Arrays.stream(c.getFields()).filter(fd -> Collection.class.isAssignableFrom(fd.getType())).findFirst().orElse(null);
            JsonArray a = v.getAsJsonArray();
            if (lf != null) src.add(lf.getName(), a);
            else if (a.size() > 0 && a.get(0).isJsonObject()) src = a.get(0).getAsJsonObject();
        }
        JsonObject out = all ? src.deepCopy() : new JsonObject();
        if (depth > 5) return out;
        for (Field fd : c.getDeclaredFields()) {
            if (Modifier.isStatic(fd.getModifiers()) || fd.isSynthetic()) continue;
            Type ft = $Gson$Types.resolve(t, c, fd.getGenericType());
            Class<?> fc = $Gson$Types.getRawType(ft);
            JsonElement fv = src.get(fd.getName());
            // flat fields fill an absent nested bean, but not an old… one (the value before an edit: a new record has none)
            JsonElement s = fv != null && !fv.isJsonNull() ? shape(fv, ft, depth + 1, true)
                    : bean(fc) && !fd.getName().startsWith("old") ? shape(src, ft, depth + 1, false) : Collection.class.isAssignableFrom(fc) ? new JsonArray() : null;
            if (s == null) out.remove(fd.getName());
            else out.add(fd.getName(), s);
        }
        return out;
    }

    private static boolean bean(Class<?> c) {
        return !c.isPrimitive() && !c.isInterface() && !c.isArray() && !c.isEnum() && !c.getName().startsWith("java.");
    }

    /** The posted id-like field that best names the resource (its stem in the latest path segment), else any when loose. */
    private static String key(String res, Map<String, String> f, boolean loose) {
        String best = null;
        int score = loose ? -1 : 0;
        String[] segs = res.toLowerCase(Locale.ROOT).split("/");
        for (Map.Entry<String, String> e : f.entrySet()) {
            if (!idLike(e.getKey()) || e.getValue().isEmpty()) continue;
            String stem = e.getKey().replaceAll("(Id|No|id)s?$", "").toLowerCase(Locale.ROOT);
            int s = stem.isEmpty() ? 1 : 0;
            for (int i = 0; i < segs.length; i++)
                if (stem.length() > 2 && segs[i].length() > 2 && (segs[i].contains(stem) || stem.contains(segs[i]))) s = i + 1;
            if (s > score) {
                score = s;
                best = e.getKey();
            }
        }
        return best;
    }

    private static boolean idLike(String k) {
        return k.matches("ids?|.*[a-z](Id|No)s?");
    }

    /** Whether the record is one the posted value names (a comma list names several; "no-phone" pairs name no). */
    private static boolean match(JsonObject r, String k, String v) {
        for (String one : (v + "," + v.replaceAll("-[^,]*", "")).split(","))
            if (one.equals(str(r, k)) || one.equals(str(r, k.replaceAll("s$", ""))) || one.equals(str(r, "id"))) return true;
        return false;
    }

    private List<JsonObject> rec(String resource) {
        return records.computeIfAbsent(resource, k -> new ArrayList<>());
    }

    private void parts(byte[] body, String ct, Map<String, String> f, List<String> urls) {
        String b = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(b))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), val = part.substring(h + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
            Matcher n = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head), fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String name = n.find() ? n.group(1) : "part";
            if (fn.find()) {
                String p = "/files/" + (++seq) + "-" + fn.group(1).replaceAll("[^\\w.-]", "_");
                files.put(p, val.getBytes(ISO_8859_1));
                urls.add(url() + p.substring(1));
                f.put(name, p);
            } else {
                f.put(name, new String(val.getBytes(ISO_8859_1), UTF_8));
            }
        }
    }

    private static void form(String s, Map<String, String> f) {
        if (s != null) for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (!kv.isEmpty()) f.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    private static JsonArray one(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static boolean num(String s) {
        return s.matches("-?\\d+(\\.\\d+)?");
    }

    private static int num(String s, int dflt) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static String norm(String path) {
        return path.replaceAll("/+", "/");
    }
}
