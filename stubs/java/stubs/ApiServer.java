// Stand-in for the app's servers (login, vehicles, waybills, temperature charts, notices, agreements,
// versions and the record endpoints), which can't be had here. One HTTP server on 127.0.0.1 and a
// free port that routes by path alone and computes every answer from the request, from
// api-data.json beside it and from the state that earlier requests left in memory.
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class ApiServer {
    /** Readings are taken every five minutes. */
    private static final long STEP = 5 * 60 * 1000L;
    private static final int BUCKETS = 12;

    public final JsonObject data;
    public final List<JsonElement> agreementUploads = new ArrayList<>();
    public final List<JsonElement> loginRecords = new ArrayList<>();
    public final List<JsonElement> errorReports = new ArrayList<>();
    public final List<JsonElement> suggestions = new ArrayList<>();
    public int receiveStatus = 1;
    private final Map<String, JsonObject> accessTokens = new HashMap<>();
    private final Map<String, JsonObject> refreshTokens = new HashMap<>();
    private final Map<String, Function<Request, Object>> routes = new LinkedHashMap<>();
    private final Gson gson = new Gson();
    private final HttpServer server;
    private int issued;

    private static class Request {
        String path;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        JsonObject user;
    }

    private static class Status extends RuntimeException {
        final int code;

        Status(int code) {
            this.code = code;
        }
    }

    public ApiServer() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/api-data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        routes.put("/connect/token", this::token);
        routes.put("/connect/refreshToken", this::refreshToken);
        routes.put("/connect/userInfo", r -> ok(user(r)));
        routes.put("/connect/update", this::changePassword);
        routes.put("/message/receive/update", r -> {
            user(r);
            receiveStatus = r.body.get("receiveStatus").getAsInt();
            return ok("success");
        });
        routes.put("/message/receive", r -> ok(user(r) == null ? 0 : receiveStatus));
        routes.put("/message/alarm/update", this::updateAlarm);
        routes.put("/message/alarm", this::alarmTypes);
        routes.put("/user/getAlarmCarAmount", this::amounts);
        routes.put("/monitor/vehicleFind", this::vehicleFind);
        routes.put("/waybillalarm/app/waybilllist", this::waybills);
        routes.put("/monitorgraph/app/monitorgraph", this::monitorGraph);
        routes.put("/monitorgraph/app/alarmInfo", this::alarmInfo);
        routes.put("/agreement/detail", this::agreement);
        routes.put("/authorization/upload/online", r -> record(agreementUploads, r));
        routes.put("/app/login-record", r -> record(loginRecords, r));
        routes.put("/api/sendmsg", r -> record(errorReports, r));
        routes.put("/xxx", r -> {
            suggestions.add(r.body);
            JsonObject result = new JsonObject();
            result.addProperty("Success", true);
            return result;
        });
        routes.put("/app/last-version", r -> {
            JsonObject version = data.getAsJsonObject("latestVersion").deepCopy();
            version.addProperty("publishAddress", baseUrl() + "/download/ruixing.apk");
            return ok(version);
        });
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Request r = new Request();
        r.path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                r.query.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
            }
        }
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        if (body.trim().startsWith("{")) r.body = JsonParser.parseString(body).getAsJsonObject();
        r.user = accessTokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            if (r.path.startsWith("/download/")) {
                type = "application/vnd.android.package-archive";
                out = apk();
            } else if (r.path.startsWith("/agreement/page")) {
                type = "text/html; charset=utf-8";
                out = ("<html><body><h1>" + r.query.get("name") + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
            } else {
                Object result = null;
                for (Map.Entry<String, Function<Request, Object>> route : routes.entrySet()) {
                    if (r.path.endsWith(route.getKey())) {
                        result = route.getValue().apply(r);
                        break;
                    }
                }
                if (result == null) throw new Status(404);
                out = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Status s) {
            status = s.code;
            out = ("[\"" + (s.code == 401 ? "Unauthorized" : "Not Found") + "\"]").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        return buffer.toByteArray();
    }

    /** A file named like an APK that no one signed: the app must refuse to install it. */
    private static byte[] apk() {
        byte[] bytes = new byte[64 * 1024];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 31);
        return bytes;
    }

    private JsonObject user(Request r) {
        if (r.user == null) throw new Status(401);
        return r.user;
    }

    private static JsonObject ok(Object data) {
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        result.addProperty("code", 200);
        result.add("data", new Gson().toJsonTree(data));
        return result;
    }

    private static JsonObject fail(String message) {
        JsonObject result = new JsonObject();
        result.addProperty("success", false);
        result.addProperty("code", 400);
        result.addProperty("message", message);
        return result;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private JsonObject record(List<JsonElement> records, Request r) {
        records.add(r.body);
        return ok("success");
    }

    private JsonObject issueTokens(JsonObject user) {
        issued++;
        String access = "at" + issued + Long.toHexString(System.nanoTime());
        String refresh = "rt" + issued + Long.toHexString(System.nanoTime());
        accessTokens.put("Bearer " + access, user);
        refreshTokens.put(refresh, user);
        JsonObject tokens = new JsonObject();
        tokens.addProperty("access_token", access);
        tokens.addProperty("token_type", "Bearer");
        // The stored access tokens stay valid for as long as the server runs, although expires_in
        // announces a lifetime of 14400 seconds.
        tokens.addProperty("expires_in", 14400);
        tokens.addProperty("refresh_token", refresh);
        return ok(tokens);
    }

    private Object token(Request r) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (text(user, "username").equals(text(r.body, "username"))) {
                return text(user, "password").equals(text(r.body, "password"))
                        ? issueTokens(user) : fail("用户名或密码错误");
            }
        }
        return fail("用户名或密码错误");
    }

    private Object refreshToken(Request r) {
        JsonObject user = refreshTokens.remove(text(r.body, "refreshToken"));
        return user == null ? fail("刷新令牌无效，请重新登录") : issueTokens(user);
    }

    private Object changePassword(Request r) {
        JsonObject user = user(r);
        if (!text(user, "password").equals(text(r.body, "password"))) return fail("原密码错误");
        String newPassword = text(r.body, "newPassword");
        if (newPassword.isEmpty() || !newPassword.equals(text(r.body, "confirmPassword"))) return fail("两次输入的新密码不一致");
        user.addProperty("password", newPassword);
        return ok("success");
    }

    private Object alarmTypes(Request r) {
        user(r);
        String id = text(r.body, "alarmTypeId");
        JsonArray result = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("alarmTypes")) {
            JsonObject type = e.getAsJsonObject();
            JsonArray children = type.getAsJsonArray("children");
            if (id.isEmpty()) {
                boolean all = children.size() > 0 || !type.has("checked") || type.get("checked").getAsInt() == 1;
                for (JsonElement c : children) all &= c.getAsJsonObject().get("checked").getAsInt() == 1;
                JsonObject row = new JsonObject();
                row.addProperty("id", text(type, "id"));
                row.addProperty("name", text(type, "name"));
                row.addProperty("checked", all ? 1 : 0);
                result.add(row);
            } else if (id.equals(text(type, "id"))) {
                return ok(children);
            }
        }
        return ok(result);
    }

    private Object updateAlarm(Request r) {
        user(r);
        String id = text(r.body, "alarmTypeId");
        int checked = r.body.get("checked").getAsInt();
        for (JsonElement e : data.getAsJsonArray("alarmTypes")) {
            JsonObject type = e.getAsJsonObject();
            if (id.equals(text(type, "id"))) type.addProperty("checked", checked);
            for (JsonElement c : type.getAsJsonArray("children")) {
                if (id.equals(text(type, "id")) || id.equals(text(c.getAsJsonObject(), "id"))) {
                    c.getAsJsonObject().addProperty("checked", checked);
                }
            }
        }
        return ok("success");
    }

    private Object amounts(Request r) {
        user(r);
        int cars = 0, online = 0, alarms = 0, dealt = 0;
        for (JsonElement e : data.getAsJsonArray("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            cars++;
            if (v.get("bundStatus").getAsInt() == 1 && v.get("deviceState").getAsInt() >= 2) online++;
        }
        for (JsonElement e : data.getAsJsonArray("alarms")) {
            alarms++;
            if (e.getAsJsonObject().get("dealt").getAsBoolean()) dealt++;
        }
        Map<String, Integer> amount = new LinkedHashMap<>();
        amount.put("carAmount", cars);
        amount.put("onlineCarAmount", online);
        amount.put("offlineCarAmount", cars - online);
        amount.put("alarmAmount", alarms);
        amount.put("dealAmount", dealt);
        amount.put("unDealAmount", alarms - dealt);
        return ok(amount);
    }

    private static JsonArray page(List<JsonObject> rows, int pageIndex, int pageSize) {
        JsonArray page = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < rows.size() && i < pageIndex * pageSize; i++) page.add(rows.get(i));
        return page;
    }

    private Object vehicleFind(Request r) {
        user(r);
        String plate = text(r.body, "plateNumber");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (text(v, "plateNumber").contains(plate)) rows.add(v);
        }
        JsonObject result = new JsonObject();
        result.add("records", page(rows, r.body.get("pageIndex").getAsInt(), r.body.get("pageSize").getAsInt()));
        return ok(result);
    }

    private JsonObject vehicle(String id) {
        for (JsonElement e : data.getAsJsonArray("vehicles")) {
            if (text(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private Object waybills(Request r) {
        user(r);
        String number = r.query.getOrDefault("waybillNum", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("waybills")) {
            JsonObject w = e.getAsJsonObject().deepCopy();
            if (!text(w, "waybillNum").contains(number)) continue;
            w.addProperty("plateNumber", text(vehicle(text(w, "carId")), "plateNumber"));
            rows.add(w);
        }
        return ok(page(rows, Integer.parseInt(r.query.get("pageIndex")), Integer.parseInt(r.query.get("pageSize"))));
    }

    private static Date parse(String time) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
            } catch (ParseException | NullPointerException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    private static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    /**
     * The reading of one sensor at one time: a slow wave inside the thresholds, a spike above the
     * upper one now and then, and now and then a fault value under -80.
     */
    static double reading(String device, String sensor, int min, int max, long time) {
        long n = time / STEP;
        int h = Math.abs((device + sensor).hashCode());
        if ((n + h) % 211 == 0) return -99;
        if ((n + h) % 131 == 0) return max + 3;
        double value = (min + max) / 2.0 + (max - min) * 0.4 * Math.sin((n + h % 50) / 12.0);
        return Math.round(value * 10) / 10.0;
    }

    private Object monitorGraph(Request r) {
        user(r);
        JsonObject car;
        if (r.body.has("type") && r.body.get("type").getAsInt() == 2) {
            JsonObject waybill = null;
            for (JsonElement e : data.getAsJsonArray("waybills")) {
                if (text(e.getAsJsonObject(), "waybillId").equals(text(r.body, "waybillId"))) waybill = e.getAsJsonObject();
            }
            if (waybill == null) return fail("未找到该运单");
            car = vehicle(text(waybill, "carId"));
        } else {
            car = vehicle(text(r.body, "carId"));
        }
        if (car == null) return fail("未找到该车辆");
        Date begin = parse(text(r.body, "beginTime"));
        Date end = parse(text(r.body, "endTime"));
        if (begin == null || end == null || end.before(begin)) return fail("查询时间有误");
        long start = begin.getTime();
        long average = Math.max(STEP, (end.getTime() - start) / BUCKETS / STEP * STEP);
        List<String> times = new ArrayList<>();
        for (long t = start; t < end.getTime(); t += average) times.add(format(t));
        List<Double[][]> temperatures = new ArrayList<>();
        List<String> sensors = new ArrayList<>();
        JsonArray alert = new JsonArray();
        for (JsonElement e : car.getAsJsonArray("sensors")) {
            JsonObject sensor = e.getAsJsonObject();
            int min = sensor.get("min").getAsInt(), max = sensor.get("max").getAsInt();
            Double[][] buckets = new Double[times.size()][];
            for (int b = 0; b < times.size(); b++) {
                double low = Double.MAX_VALUE, high = -Double.MAX_VALUE;
                for (long t = start + b * average; t < start + (b + 1) * average; t += STEP) {
                    double v = reading(text(car, "deviceNumber"), text(sensor, "name"), min, max, t);
                    low = Math.min(low, v);
                    high = Math.max(high, v);
                }
                buckets[b] = new Double[]{low, high};
            }
            temperatures.add(buckets);
            sensors.add(text(sensor, "name"));
            JsonObject limits = new JsonObject();
            limits.addProperty("min", min);
            limits.addProperty("max", max);
            alert.add(limits);
        }
        JsonObject graph = new JsonObject();
        graph.addProperty("deviceNumber", text(car, "deviceNumber"));
        graph.addProperty("average", average);
        graph.add("time", gson.toJsonTree(times));
        graph.add("temperatures", gson.toJsonTree(temperatures));
        graph.add("sensors", gson.toJsonTree(sensors));
        graph.add("alert", alert);
        return ok(graph);
    }

    private Object alarmInfo(Request r) {
        user(r);
        JsonObject car = null;
        for (JsonElement e : data.getAsJsonArray("vehicles")) {
            if (text(e.getAsJsonObject(), "deviceNumber").equals(text(r.body, "deviceNumber"))) car = e.getAsJsonObject();
        }
        Date begin = parse(text(r.body, "beginTime"));
        if (car == null || begin == null) return fail("未找到该设备");
        String sensor = text(r.body, "sensor");
        double low = r.body.get("temperaturesL").getAsDouble(), high = r.body.get("temperaturesH").getAsDouble();
        JsonArray rows = new JsonArray();
        for (long t = begin.getTime(); t < begin.getTime() + r.body.get("average").getAsLong(); t += STEP) {
            double v = reading(text(car, "deviceNumber"), sensor, (int) low, (int) high, t);
            if (v >= low && v <= high) continue;
            JsonObject row = new JsonObject();
            row.addProperty("doorStatus", (t / STEP) % 2 == 0 ? "关" : "开");
            row.addProperty("temperatures", v);
            row.addProperty("temperaturesH", high);
            row.addProperty("temperaturesL", low);
            row.addProperty("time", format(t));
            rows.add(row);
        }
        return ok(rows);
    }

    private Object agreement(Request r) {
        JsonObject url = new JsonObject();
        url.addProperty("path", baseUrl() + "/agreement/page?name="
                + URLEncoder.encode(r.query.getOrDefault("attachName", ""), StandardCharsets.UTF_8));
        JsonArray urls = new JsonArray();
        urls.add(url);
        JsonObject detail = new JsonObject();
        detail.addProperty("agreementTime", text(data, "agreementTime"));
        detail.add("urls", urls);
        return detail;
    }
}
