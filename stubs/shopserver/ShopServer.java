// Stands in for the shop's server and the outside services the app calls (search suggestions,
// flash-sale list): answers from the seeded data in shop-data.json and the state requests change.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class ShopServer {
    private static final int RECORDS_PAGE = 10, FAST_PAGE = 2;
    private final HttpServer http;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonArray> carts = new HashMap<>();
    private final Random random = new Random();
    private JsonObject data;
    private int cartIds, requests;

    private ShopServer(HttpServer http) {
        this.http = http;
        reset();
    }

    public static ShopServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ShopServer server = new ShopServer(http);
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized void reset() {
        try (InputStream in = ShopServer.class.getResourceAsStream("/shopserver/shop-data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        fill("goods", "goods_defaults");
        fill("orders", "order_defaults");
        for (JsonObject o : all("orders")) {
            double sum = 0;
            for (JsonElement e : o.getAsJsonArray("detail")) {
                JsonObject d = e.getAsJsonObject();
                double price = dbl(d, "price") * dbl(d, "num");
                d.addProperty("allprice", money(price));
                sum += price;
            }
            o.addProperty("allprice", money(sum + dbl(o, "postage") - dbl(o, "deduction_point")));
        }
        codes.clear();
        carts.clear();
        cartIds = 0;
    }

    /** How many requests it has answered: the start command waits until this stops changing. */
    public synchronized int requests() {
        return requests;
    }

    /** The last code sent to this phone, as the SMS would reach it; null if none was sent. */
    public synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    /** A copy of the user with this phone (uid, token, password, auth_code, referrer_id...), or null. */
    public synchronized JsonObject user(String phone) {
        JsonObject u = first("users", "phone", phone);
        return u == null ? null : u.deepCopy();
    }

    /** The order's status, or null once it is gone (cancelled). */
    public synchronized String orderStatus(String id) {
        JsonObject o = first("orders", "id", id);
        return o == null ? null : str(o, "status");
    }

    /** A copy of the cart kept for this token. */
    public synchronized JsonArray cart(String token) {
        return carts.getOrDefault(token, new JsonArray()).deepCopy();
    }

    private void fill(String list, String defaults) {
        JsonObject def = data.getAsJsonObject(defaults);
        for (JsonObject o : all(list)) {
            def.entrySet().forEach(e -> {
                if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue().deepCopy());
            });
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = params(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] in = ex.getRequestBody().readAllBytes();
        if (type != null && type.contains("x-www-form-urlencoded")) p.putAll(params(new String(in, UTF_8)));
        String path = ex.getRequestURI().getPath(), base = "http://" + ex.getRequestHeaders().getFirst("Host");
        String out = null, mime = "application/json; charset=utf-8";
        byte[] body = null;
        synchronized (this) {
            requests++;
            if (path.equals("/app.php")) {
                JsonObject o = answer(p.getOrDefault("c", ""), p.getOrDefault("a", ""), p, base);
                if (o != null) out = o.toString();
            } else if (path.equals("/sug")) {
                mime = "text/javascript; charset=utf-8";
                out = p.getOrDefault("callback", "callback") + "(" + suggest(p.getOrDefault("q", "")) + ")";
            } else if (path.startsWith("/fastbuy/")) {
                out = fastbuy(path.split("/"), base).toString();
            } else if (!path.contains("..")) {
                try (InputStream res = ShopServer.class.getResourceAsStream("/shopserver" + path)) {
                    if (res != null) body = res.readAllBytes();
                }
                mime = path.endsWith(".png") ? "image/png" : path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
            }
        }
        if (out != null) body = ascii(out).getBytes(UTF_8);
        int status = body == null ? 404 : 200;
        if (body == null) body = "not found".getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", mime);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private JsonObject answer(String c, String a, Map<String, String> p, String base) {
        if (c.equals("Mining")) return mining(a.replace("_", "").toLowerCase(Locale.ROOT), p, base);
        return switch (c + "." + a) {
            case "GoodsCat.getParentCatList" -> ok(list(select("cats", eq("cat_tag", p.get("cat_tag")))));
            case "Goods.getGoodsList" -> goodsList(p);
            case "Goods.getGoodsMsg" -> goodsMsg(p.get("goods_id"));
            case "Shopcart.add" -> cartAdd(p);
            case "Shopcart.getShopcartList" -> ok(list(cart(p.getOrDefault("token", "")).asList()));
            case "Tbk.getHotSearch" -> ok(list(all("hot").subList(0, Math.min(num(p, "num", 10), all("hot").size()))));
            case "TaobaoCat.getSubListByParent" -> ok(list(select("subcats", eq("pid", p.getOrDefault("pid", "")))));
            case "Haodanku.supersearch" -> superSearch(p, base);
            case "Order.getOrderMsg" -> orderMsg(p.get("order_id"));
            case "Order.cancel", "Order.confirmOrder" -> orderChange(a.equals("cancel"), p.get("order_id"));
            case "MobSms.mobPhoneLogin" -> registered(p) ? reply(103, "该手机号已注册") : reply(109, "该手机号可以注册");
            case "SmsAliyun.Send" -> sendSms(p.getOrDefault("phone", ""));
            case "UserAccount.smsValidation" -> codeOk(p) ? ok("验证成功", one("status", registered(p) ? "1" : "0")) : reply(1, "验证码错误");
            case "UserAccount.loginOauth" -> loginOauth(p);
            case "UserAccount.findPwdByPhone" -> findPwd(p);
            default -> null;
        };
    }

    private boolean registered(Map<String, String> p) {
        return first("users", "phone", p.get("phone")) != null;
    }

    private JsonObject goodsList(Map<String, String> p) {
        Predicate<JsonObject> hit = eq("cat_id", p.get("cat_id")).and(eq("goods_tag", p.get("goods_tag")));
        if (p.get("price1") != null) {
            double lo = Double.parseDouble(p.get("price1")), hi = Double.parseDouble(p.getOrDefault("price2", "1e9"));
            hit = hit.and(g -> dbl(g, "price") >= lo && dbl(g, "price") < hi);
        }
        List<JsonObject> goods = all("goods").stream().filter(hit).collect(Collectors.toList());
        JsonObject d = list(page(goods, num(p, "p", 1), num(p, "per", 10), g -> {
            JsonObject o = g.deepCopy();
            for (String k : new String[]{"content", "imglist", "sku_arr", "skulist"}) o.remove(k);
            return o;
        }).asList());
        d.addProperty("count", goods.size());
        return ok(d);
    }

    private JsonObject goodsMsg(String id) {
        JsonObject g = first("goods", "goods_id", id);
        if (g == null) return reply(1, "商品不存在");
        JsonObject msg = g.deepCopy(), d = new JsonObject();
        msg.remove("imglist");
        msg.remove("skulist");
        d.add("goodsMsg", msg);
        if (g.has("imglist")) d.add("imglist", g.get("imglist").deepCopy());
        JsonArray skus = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("skulist")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            JsonArray key = new JsonArray();
            JsonArray attrs = g.getAsJsonArray("sku_arr"), values = s.getAsJsonArray("values");
            for (int i = 0; i < values.size(); i++) {
                JsonObject v = new JsonObject();
                v.addProperty("attribute_id", Integer.parseInt(str(attrs.get(i).getAsJsonObject(), "attribute_id")));
                v.addProperty("value", values.get(i).getAsString());
                key.add(v);
            }
            s.remove("values");
            s.addProperty("sku", key.toString());
            skus.add(s);
        }
        d.add("skulist", skus);
        return ok(d);
    }

    private JsonObject cartAdd(Map<String, String> p) {
        JsonObject g = first("goods", "goods_id", p.get("goods_id"));
        if (g == null) return reply(1, "商品不存在");
        int num = num(p, "goods_num", 1);
        if (num < 1) return reply(1, "商品数量不能少于1");
        JsonObject sku = null;
        if ("Y".equals(str(g, "is_sku"))) {
            sku = skuOf(g, p.get("goods_sku"));
            if (sku == null) return reply(1, "请选择商品属性");
        }
        String desc = sku == null ? "" : values(sku);
        JsonArray cart = carts.computeIfAbsent(p.getOrDefault("token", ""), t -> new JsonArray());
        JsonObject item = null;
        for (JsonElement e : cart) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "goods_id").equals(str(g, "goods_id")) && str(o, "sku_desc").equals(desc)) item = o;
        }
        int had = item == null ? 0 : item.get("num").getAsInt();
        if (had + num > dbl(sku == null ? g : sku, "inventory")) return reply(1, "库存不足");
        if (item == null) {
            item = new JsonObject();
            item.addProperty("id", String.valueOf(++cartIds));
            for (String k : new String[]{"goods_id", "goods_name", "old_price", "merchant_id", "postage"}) item.addProperty(k, str(g, k));
            for (String k : new String[]{"img", "price", "deduction_point"}) item.addProperty(k, str(sku == null ? g : sku, k));
            item.addProperty("sku_desc", desc);
            if (sku != null) item.add("goods_sku", JsonParser.parseString(p.get("goods_sku")));
            cart.add(item);
        }
        item.addProperty("num", had + num);
        return ok("加入购物车成功", null);
    }

    private JsonObject skuOf(JsonObject g, String chosen) {
        try {
            List<String> picked = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(chosen).getAsJsonArray()) picked.add(str(e.getAsJsonObject(), "value"));
            for (JsonElement e : g.getAsJsonArray("skulist")) {
                if (values(e.getAsJsonObject()).equals(String.join(" ", picked))) return e.getAsJsonObject();
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    private JsonObject mining(String a, Map<String, String> p, String base) {
        if (a.equals("shopfenxiangimg")) return ok(one("img", base + "/img/orange.png"));
        JsonObject u = first("users", "token", p.get("token"));
        if (u == null) return reply(2, "请先登录");
        JsonObject m = u.getAsJsonObject("mining");
        if (m == null) return reply(1, "未开通挖矿");
        String uid = str(u, "uid");
        JsonObject d = new JsonObject();
        switch (a) {
            case "getprofit":
                d.add("today_tongzheng", m.get("today_tongzheng"));
                d.add("tongzheng", m.get("tongzheng"));
                d.addProperty("contribution", total("contribution_records", uid));
                d.addProperty("calculating_power", total("power_records", uid));
                return ok(d);
            case "podstatisticalinfo":
                for (String k : new String[]{"current_pods", "expected_pod_profit", "used_pods"}) d.add(k, m.get(k));
                return ok(d);
            case "powershopsharesum":
                d.addProperty("img", base + "/img/blue.png");
                d.add("sum", m.get("share_sum"));
                d.add("number", m.get("share_number"));
                return ok(d);
            case "getcalculatingpowerdetail":
            case "getcontributiondetail":
                String name = a.equals("getcontributiondetail") ? "contribution_records" : "power_records";
                List<JsonObject> records = select(name, eq("uid", uid));
                d.addProperty("value", total(name, uid));
                d.addProperty("total", records.size());
                d.addProperty("page_size", RECORDS_PAGE);
                d.add("list", page(records, num(p, "page", 1), RECORDS_PAGE, JsonObject::deepCopy));
                return ok(d);
            default:
                return null;
        }
    }

    private double total(String records, String uid) {
        return Math.round(select(records, eq("uid", uid)).stream().mapToDouble(r -> dbl(r, "value")).sum() * 10000) / 10000.0;
    }

    private JsonObject superSearch(Map<String, String> p, String base) {
        String word = p.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
        if (word.isEmpty()) return reply(0, "关键词不能为空");
        List<JsonObject> hits = select("coupons", c -> str(c, "itemtitle").toLowerCase(Locale.ROOT).contains(word));
        String sort = p.getOrDefault("sort", "0");
        String field = switch (sort) {
            case "2", "3" -> "itemsale";
            case "4", "5" -> "itemendprice";
            case "6", "7" -> "tkrates";
            case "13" -> "todaysale";
            default -> null;
        };
        if (field != null) {
            Comparator<JsonObject> by = Comparator.comparingDouble(c -> dbl(c, field));
            hits.sort(sort.matches("3|4|7") ? by : by.reversed());
        }
        int page = num(p, "min_id", 1);
        JsonObject o = reply(1, "成功");
        o.addProperty("min_id", String.valueOf(page + 1));
        o.addProperty("tb_p", "1");
        o.add("data", page(hits, page, num(p, "back", 10), c -> coupon(c, base)));
        return o;
    }

    private JsonObject fastbuy(String[] path, String base) {
        String hour = "", min = "1";
        for (int i = 0; i + 1 < path.length; i++) {
            if (path[i].equals("hour_type")) hour = path[i + 1];
            if (path[i].equals("min_id")) min = path[i + 1];
        }
        int page = Integer.parseInt(min);
        JsonArray items = page(select("coupons", eq("hour_type", hour)), page, FAST_PAGE, c -> coupon(c, base));
        JsonObject o = items.size() == 0 ? reply(0, "暂无数据") : reply(1, "成功");
        o.addProperty("min_id", String.valueOf(page + 1));
        o.add("data", items);
        return o;
    }

    private JsonObject coupon(JsonObject c, String base) {
        JsonObject o = c.deepCopy();
        o.addProperty("itempic", base + str(c, "itempic"));
        o.addProperty("tkmoney", money(dbl(c, "itemendprice") * dbl(c, "tkrates") / 100));
        return o;
    }

    private String suggest(String q) {
        JsonArray result = new JsonArray();
        List<String> terms = new ArrayList<>();
        all("hot").forEach(h -> terms.add(str(h, "search")));
        all("subcats").forEach(s -> terms.add(str(s, "name")));
        all("coupons").forEach(c -> terms.add(str(c, "itemshorttitle")));
        terms.stream().distinct().filter(t -> !q.isEmpty() && t.toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT))).limit(10).forEach(t -> {
            JsonArray row = new JsonArray();
            row.add(t);
            row.add(String.valueOf(select("coupons", c -> str(c, "itemtitle").contains(t)).size()));
            result.add(row);
        });
        JsonObject o = new JsonObject();
        o.add("result", result);
        return o.toString();
    }

    private JsonObject orderMsg(String id) {
        JsonObject o = first("orders", "id", id);
        if (o == null) return reply(1, "订单不存在");
        JsonObject d = new JsonObject();
        d.add("orderMsg", o.deepCopy());
        return ok(d);
    }

    private JsonObject orderChange(boolean cancel, String id) {
        JsonObject o = first("orders", "id", id);
        if (o == null) return reply(1, "订单不存在");
        if (cancel) {
            if (!str(o, "status").equals("1")) return reply(1, "该订单不能取消");
            data.getAsJsonArray("orders").remove(o);
            return ok("取消成功", null);
        }
        if (!str(o, "status").equals("3")) return reply(1, "该订单不能确认收货");
        o.addProperty("status", "4");
        return ok("收货成功", null);
    }

    private JsonObject sendSms(String phone) {
        if (!phone.matches("1\\d{10}")) return reply(1, "手机号码格式不正确");
        // No text message is sent here: the code is only kept in memory, one per phone and
        // replaced on each send, for smsCode to read.
        codes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return ok("验证码已发送", null);
    }

    private boolean codeOk(Map<String, String> p) {
        String code = codes.get(p.getOrDefault("phone", ""));
        return code != null && code.equals(p.get("code"));
    }

    private JsonObject loginOauth(Map<String, String> p) {
        if (!codeOk(p)) return reply(1, "验证码错误");
        String phone = p.get("phone"), referrer = p.get("referrer_phone"), invite = p.get("auth_code");
        JsonObject ref = null;
        if (referrer != null && !referrer.isEmpty()) {
            ref = first("users", "phone", referrer);
            if (ref == null || referrer.equals(phone)) return reply(1, "推荐人不存在");
        } else if (invite != null && !invite.isEmpty()) {
            ref = select("users", u -> str(u, "auth_code").equalsIgnoreCase(invite)).stream().findFirst().orElse(null);
            if (ref == null) return reply(1, "邀请码不存在");
        }
        JsonObject u = first("users", "phone", phone);
        if (u == null) {
            u = new JsonObject();
            u.addProperty("uid", String.valueOf(all("users").stream().mapToInt(x -> Integer.parseInt(str(x, "uid"))).max().orElse(0) + 1));
            u.addProperty("phone", phone);
            u.addProperty("password", "");
            u.addProperty("token", Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()));
            u.addProperty("nickname", p.getOrDefault("nickname", ""));
            u.addProperty("avatar", p.getOrDefault("avatar", ""));
            u.addProperty("auth_code", "U" + (10000 + random.nextInt(90000)));
            u.addProperty("referrer_id", ref == null ? "" : str(ref, "uid"));
            data.getAsJsonArray("users").add(u);
        }
        u.addProperty("oauth_type", p.getOrDefault("type", ""));
        u.addProperty("openid", p.getOrDefault("openid", ""));
        JsonObject d = new JsonObject();
        d.addProperty("token", str(u, "token"));
        d.addProperty("uid", str(u, "uid"));
        return ok("登录成功", d);
    }

    private JsonObject findPwd(Map<String, String> p) {
        JsonObject u = first("users", "phone", p.get("phone"));
        if (u == null) return reply(1, "该手机号码暂未注册");
        if (!codeOk(p)) return reply(1, "验证码错误");
        String pwd = p.getOrDefault("pwd", "");
        if (pwd.length() < 6 || pwd.length() > 18) return reply(1, "请输入6-18位数字、字母或符号的密码");
        u.addProperty("password", pwd);
        return ok("密码修改成功", null);
    }

    private List<JsonObject> all(String name) {
        return data.getAsJsonArray(name).asList().stream().map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }

    private List<JsonObject> select(String name, Predicate<JsonObject> hit) {
        return all(name).stream().filter(hit).collect(Collectors.toList());
    }

    private JsonObject first(String name, String key, String value) {
        return value == null ? null : select(name, eq(key, value)).stream().findFirst().orElse(null);
    }

    private static Predicate<JsonObject> eq(String key, String value) {
        return o -> value == null || value.equals(str(o, key));
    }

    private static JsonArray page(List<JsonObject> items, int page, int per, java.util.function.Function<JsonObject, JsonObject> out) {
        JsonArray a = new JsonArray();
        for (int i = Math.max(0, (page - 1) * per); i < Math.min(items.size(), page * per); i++) a.add(out.apply(items.get(i)));
        return a;
    }

    private static JsonObject list(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(i -> a.add(i.deepCopy()));
        JsonObject o = new JsonObject();
        o.add("list", a);
        return o;
    }

    private static JsonObject one(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        return ok("成功", data);
    }

    private static JsonObject ok(String msg, JsonElement data) {
        JsonObject o = reply(0, msg);
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject reply(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static String values(JsonObject sku) {
        return sku.getAsJsonArray("values").asList().stream().map(JsonElement::getAsString).collect(Collectors.joining(" "));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double dbl(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    private static int num(Map<String, String> p, String key, int def) {
        try {
            return Integer.parseInt(p.get(key).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static Map<String, String> params(String s) {
        Map<String, String> p = new HashMap<>();
        if (s == null) return p;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            p.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
        return p;
    }

    private static String ascii(String s) {
        StringBuilder b = new StringBuilder();
        for (char ch : s.toCharArray()) b.append(ch < 128 ? String.valueOf(ch) : String.format("\\u%04x", (int) ch));
        return b.toString();
    }
}
