// A plain stand-in for the market's API server: it learns every path of ApiService by reflection and answers
// from JSON records kept in memory per resource (a path less its last segment), seeded from a data file.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.internal.$Gson$Types;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.valnovan.market.constants.ApiService;
import com.valnovan.market.constants.RLRES;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StandInServer {

    private static final Gson GSON = new Gson();
    private static final List<String> DELETE = Arrays.asList("delete", "del", "remove", "cancel");
    private static final List<String> UPSERT = Arrays.asList("add", "create", "save", "edit", "update", "modify", "set", "apply");

    private final Map<String, List<Type>> types = new HashMap<>();
    private final Set<String> multipart = new HashSet<>();
    private final Map<String, JsonElement> paths = new HashMap<>();
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String[]> failing = new HashMap<>();
    private final List<Object[]> log = new ArrayList<>();
    private JsonObject signedIn;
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
        }
        JsonObject d = JsonParser.parseString(Files.readString(dataFile == null ? Paths.get("stubs/server/data.json") : dataFile)).getAsJsonObject();
        if (d.has("users")) d.getAsJsonArray("users").forEach(u -> s.rec("/api/user").add(u.getAsJsonObject()));
        if (d.has("records")) d.getAsJsonObject("records").entrySet().forEach(e -> e.getValue().getAsJsonArray().forEach(r -> s.rec(norm(e.getKey())).add(r.getAsJsonObject())));
        if (d.has("paths")) d.getAsJsonObject("paths").entrySet().forEach(e -> s.paths.put(norm(e.getKey()), e.getValue()));
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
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

    /** What the path answers from now on (unless a record of its resource is asked for by id). */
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
                JsonElement a = failing.containsKey(path) ? reply(path, null, f)
                        : answer(path, f, urls, tk != null ? tk : auth == null ? null : auth.replace("Bearer ", ""));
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
        String res = path.substring(0, cut);
        List<String> words = Arrays.asList(path.substring(cut + 1).split("(?<=[a-z0-9])(?=[A-Z])|[-_]"));
        words.replaceAll(w -> w.toLowerCase(Locale.ROOT));
        JsonElement v = paths.get(path);
        if (multipart.contains(path)) {
            v = GSON.toJsonTree(urls);
        } else if (words.contains("login")) {
            List<JsonObject> us = rec("/api/user");
            if (us.isEmpty()) us.add(new JsonObject());
            signedIn = us.stream().filter(u -> str(u, "phone").equals(f.get("phone"))).findFirst().orElse(us.get(0));
            if (str(signedIn, "token").isEmpty()) signedIn.addProperty("token", "tk" + (++seq));
            v = signedIn;
        } else if (path.startsWith("/api/user/") && !words.contains("search")) {
            JsonObject u = rec("/api/user").stream().filter(r -> str(r, "token").equals(token)).findFirst()
                    .orElse(signedIn != null ? signedIn : rec("/api/user").isEmpty() ? new JsonObject() : rec("/api/user").get(0));
            f.forEach(u::addProperty);
            v = u;
        } else if (words.stream().anyMatch(DELETE::contains)) {
            String k = key(res, f, true);
            if (k != null) rec(res).removeIf(r -> match(r, k, f.get(k)));
        } else if (words.contains("list")) {
            if (v == null) v = GSON.toJsonTree(near(res));
        } else if (words.contains("detail")) {
            String k = key(res, f, true);
            JsonObject r = k == null ? null : near(res).stream().filter(o -> match(o, k, f.get(k))).findFirst().orElse(null);
            if (r != null) v = r;
        } else if (words.stream().anyMatch(UPSERT::contains)) {
            boolean insert = words.contains("add") || words.contains("create");
            List<JsonObject> rs = rec(res);
            String k = key(res, f, !insert);
            JsonObject r = k == null ? null : rs.stream().filter(o -> match(o, k, f.get(k))).findFirst().orElse(null);
            if (r == null) {
                r = new JsonObject();
                if (!rs.isEmpty()) for (String n : rs.get(0).keySet()) if (idLike(n) && !str(rs.get(0), n).isEmpty()) r.addProperty(n, "");
                r.addProperty("id", "");
                rs.add(r);
            }
            for (Map.Entry<String, String> e : f.entrySet()) if (!e.getValue().isEmpty() || !idLike(e.getKey())) r.addProperty(e.getKey(), e.getValue());
            for (String n : r.keySet()) if (idLike(n) && str(r, n).isEmpty()) r.addProperty(n, String.valueOf(++seq));
            if (v == null) v = r;
        }
        return reply(path, v, f);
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
            if (v != null) for (JsonElement e : v.isJsonArray() ? v.getAsJsonArray() : one(v)) {
                JsonElement s = shape(e, $Gson$Types.getCollectionElementType(t, c), depth + 1, true);
                if (s != null) out.add(s);
            }
            return out;
        }
        if (!bean(c)) {
            if (v == null || c == Object.class || c == String.class || c == boolean.class || c == Boolean.class) return v;
            if (!v.isJsonPrimitive()) return null;
            try {
                new BigDecimal(v.getAsString());
                return v;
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
            JsonElement s = fv != null && !fv.isJsonNull() ? shape(fv, ft, depth + 1, true)
                    : bean(fc) ? shape(src, ft, depth + 1, false) : Collection.class.isAssignableFrom(fc) ? new JsonArray() : null;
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

    private static boolean match(JsonObject r, String k, String v) {
        for (String one : v.split(","))
            if (one.equals(str(r, k)) || one.equals(str(r, k.replaceAll("s$", ""))) || one.equals(str(r, "id"))) return true;
        return false;
    }

    private List<JsonObject> rec(String resource) {
        return records.computeIfAbsent(resource, k -> new ArrayList<>());
    }

    /** The records of the resource, or while it never had any, of its nearest parent that had (e.g. /api/order for /api/order/deal). */
    private List<JsonObject> near(String res) {
        while (!records.containsKey(res) && res.lastIndexOf('/') > "/api/".length()) res = res.substring(0, res.lastIndexOf('/'));
        return rec(res);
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
