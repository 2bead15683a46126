/*
 * Stand-in for the shop's server, which can't be had: NOT the real backend. It answers every path in
 * the app's envelope {code, msg, data} from an in-memory store, table-driven: everything up to the
 * first "/api/" is dropped, the resource after the module names a collection and the last segment a
 * verb (list / add-save / edit / remove / view); a few tables below name the paths that need more
 * (login, profile, uploads, payment, chat). A fresh store holds nothing: lists come back empty.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Api {
    static final class Req {
        String path, token = "", host, msg = "操作成功";
        boolean post;
        final JsonObject in = new JsonObject(); // query parameters, then the JSON body over them
        final Map<String, byte[]> uploads = new LinkedHashMap<>();
        final Map<String, String> uploadNames = new HashMap<>();
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** The field that names a record of a collection; any other collection uses "id" (always set too). */
    static final Map<String, String> KEYS = Map.ofEntries(Map.entry("scFrameUserAddr", "addrCode"),
            Map.entry("shoppingcart", "detailCode"), Map.entry("scCaveGoods", "gcode"), Map.entry("ecomGoods", "gcode"),
            Map.entry("pointsgoods", "gcode"), Map.entry("scCave", "caveCode"), Map.entry("scFrameCar", "carCode"),
            Map.entry("tool", "toolCode"), Map.entry("TiktokInfo", "tiktokCode"), Map.entry("tiktokinfo", "tiktokCode"),
            Map.entry("scCaveGoodsAuth", "acode"), Map.entry("album", "albumCode"), Map.entry("CarServiceOrderUser", "ouCode"),
            Map.entry("scSocialRelationApply", "applyCode"), Map.entry("SocialRelation", "rcode"), Map.entry("cmsText", "tCode"),
            Map.entry("scCaveGoodsMemo", "memoCode"), Map.entry("repairorderreward", "rewCode"),
            Map.entry("ToolOrderReward", "rewCode"), Map.entry("redPacket", "orderCode"),
            Map.entry("orderaftersale", "refundCode"), Map.entry("ordersRefund", "refundCode"));
    /** Paths whose data is a bare JSON array (ResponseResult<List<…>>). */
    static final Set<String> ARRAY = Set.of("common/tools/getDictList", "cms/banner/list", "carservice/meal/list",
            "carservice/CarServiceUser/recommend/list", "carservice/CarServiceOrderUser/compare", "frameCard/card/list",
            "frame/scFrameUserRelation/recommend", "ecom/ecomYhq/list", "ecom/goodsCategory/list",
            "ecom/goodsCategory/cate/list", "ecom/orderaftersale/viewService", "ecom/orderaftersale/view2",
            "frame/scFrameUserVip/Account", "pleasurecolors/WasteOrderRefund/view", "huilun/scEcomOrders/refund/view");
    /** Orders created and paid in one call, and pay calls on an existing order. */
    static final Set<String> CREATE_PAY = Set.of("ecom/scEcomOrders/save", "ecom/scEcomOrders/save2",
            "ecom/scEcomOrders/saveServiceOrder", "ecom/scEcomOrders/purchase", "cultural/memoOrder/save",
            "printing/MkServiceOrder/save", "frameCard/cardOrder/save", "yeya/repairorderreward/add",
            "shartingtools/ToolOrderReward/pay");
    static final Set<String> PAY = Set.of("ecom/scEcomOrders/payOrder", "ecom/scEcomOrders/weixinPay",
            "cultural/memoOrder/repay", "ecom/scEcomOrders/repayService", "ecom/scEcomOrders/prePay",
            "yeya/user/order/prepay", "yeya/user/order/spareMoney/prepay", "yeya/repairorderreward/prepay",
            "shartingtools/ToolOrder/prepay", "shartingtools/ToolOrder/add/prepay");
    /** Pay-result queries: the first answer "1"/"0" as a string, the rest an object. */
    static final Set<String> PAID_TEXT = Set.of("ecom/scEcomOrders/getOrderPayResult", "message/notice/getOrderPayResult",
            "cultural/memoOrder/getOrderPayResult", "printing/MkServiceOrder/getOrderPayResult",
            "ecom/scEcomOrders/orderStatus", "frameCard/cardOrder/state");
    static final Set<String> PAID_OBJECT = Set.of("ecom/scEcomOrders/payStatus", "shartingtools/ToolOrder/payStatus",
            "shartingtools/ToolOrderReward/payStatus", "yeya/user/order/status", "yeya/user/order/status2",
            "yeya/repairorderreward/status");
    /** Payouts to payment providers cannot happen here. */
    static final Set<String> PAYOUT = Set.of("vipTixian", "vipTixian2", "vipTixian3", "extract", "earnest");
    static final Set<String> ROLES = Set.of("user", "master", "my", "page", "agent"), SUB = Set.of("shoppingcart", "fund");
    static final Set<String> SEARCH = Set.of("searchValue", "key", "userName", "goodsName", "toolName", "orderTitle",
            "gName", "deviceBrandModel");
    static final Pattern NO_FILTER = Pattern.compile("(?i)pageNum|pageSize|orderByColumn|isAsc|.*gps.*");
    /** Collections whose lists show only the caller's own records (unless a userCode is asked for). */
    static final Pattern PRIVATE = Pattern.compile("(?i).*(orders?|addr|cart|car|fav|collect|like|apply|config|sign"
            + "|account|history|owner|fund|relation|cave|sale|refund)");
    static final Set<String> PROFILE_LOCKED = Set.of("userCode", "userId", "userMobile", "userBalance", "userIntegral",
            "jifenNums", "token", "hasPassword");
    static final String[] PRICE = {"requireMoney", "goutPrice", "gOrderPrice", "price"};

    final Map<String, List<JsonObject>> data = new HashMap<>();
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>(), smsCodes = new HashMap<>(), passwords = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, TreeMap<Integer, byte[]>> slices = new HashMap<>();
    final Map<String, Function<Req, Object>> special = new HashMap<>();
    final Chat chat = new Chat(this);
    final SecureRandom random = new SecureRandom();
    private long seq = 10000;

    Api() {
        special.put("common/sms/smsSendByAli", this::sms);
        special.put("user/loginByPhone", this::loginByPhone);
        special.put("user/register", this::loginByPhone);
        special.put("user/login", this::login);
        for (String p : List.of("user/signOff", "user/signOff2", "user/logoff")) special.put(p, r -> {
            tokens.remove(r.token);
            return null;
        });
        special.put("user/modPhoneNumber", this::changePhone);
        for (String p : List.of("frame/scFrameUserVip/modPsw", "frame/scFrameUserVip/modPsw2")) special.put(p, this::password);
        special.put("frame/scFrameUserVip/personalInfo", r -> profile(me(r), r.token));
        special.put("frame/scFrameUserVip/save", this::saveProfile);
        special.put("frame/scFrameUserVip/updateGPS", this::saveProfile);
        special.put("frame/scFrameUserVip/viewPersonalInfo", this::viewUser);
        special.put("frame/scFrameUserVip/balance", this::balance);
        special.put("frame/scFrameUserVip/getUserBalanceInfo", this::balance);
        special.put("frame/SocialRelation/listUserByPhone", this::usersByPhone);
        special.put("frame/SocialRelation/getUserRelation", r -> "");
        special.put("common/tools/getSysKeyValue", r -> "");
        special.put("frame/userSign/viewMonthSignInfo", this::signDays);
        special.put("common/upload/filetoAliyunOSS", this::upload);
        special.put("common/fileSliceUpload/doUpload", this::slice);
        special.put("message/notice/sendRedPacket", r -> pay(r, add("redPacket", r.in, need(r))));
        for (String p : CREATE_PAY) special.put(p, r -> pay(r, add(collection(p.split("/")), r.in, need(r))));
        for (String p : PAY) special.put(p, r -> pay(r, order(r.in)));
        for (String p : PAID_TEXT) special.put(p, r -> paid(order(r.in)) ? "1" : "0");
        for (String p : PAID_OBJECT) special.put(p, r -> obj("payState", paid(order(r.in)) ? "1" : "0"));
        special.put("frame/scSocialRelationApply/add", this::applyFriend);
        special.put("frame/scSocialRelationApply/list", r -> page(applications(need(r)), r.in));
        special.put("frame/scSocialRelationApply/getApplyCount", r -> obj("applyNums", applications(need(r)).size()));
        special.put("frame/scSocialRelationApply/edit", this::answerFriend);
        chat.routes(special);
    }

    // ---- dispatch ----

    synchronized JsonObject handle(Req r) {
        try {
            Object d = route(r);
            return envelope(0, r.msg, d);
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return envelope(500, "stand-in: " + e, null);
        }
    }

    static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = obj("code", code);
        o.addProperty("msg", msg);
        o.add("data", json(data));
        return o;
    }

    Object route(Req r) {
        int at = r.path.indexOf("/api/");
        if (at < 0) throw new Fail(404, "stand-in: no such service " + r.path);
        String path = r.path.substring(at + 5).replaceAll("/+$", "");
        String[] s = path.split("/");
        String verb = s[s.length - 1], v = verb.toLowerCase(), c = collection(s);
        Function<Req, Object> h = special.get(path);
        if (h != null) return h.apply(r);
        if (path.startsWith("thirdParty/")) throw new Fail(500, "stand-in: third-party login is not available, use the phone");
        if (PAYOUT.contains(verb)) throw new Fail(500, "stand-in: payouts to payment providers are not available");
        boolean own = PRIVATE.matcher(c).matches() || v.startsWith("my")
                || List.of(s).subList(1, s.length - 1).stream().anyMatch(x -> x.equals("my") || x.equals("user"));
        if (ARRAY.contains(path)) return list(r, c, own, true);
        if (v.contains("list")) return list(r, c, own, false);
        if (verb.matches("remove.*|delete.*|del|del[A-Z].*")) {
            need(r);
            coll(c).remove(find(c, r.in));
            return null;
        }
        if (v.startsWith("edit") || v.startsWith("update") || v.startsWith("mod")) {
            need(r);
            JsonObject o = find(c, r.in);
            if (o == null) throw new Fail(500, "记录不存在");
            return merge(o, r.in);
        }
        if (v.matches("(add|save|insert|apply|submit|purchase|draft|reply|exchange).*")) return add(c, r.in, need(r));
        boolean byId = !idFields(c, r.in).isEmpty();
        if (v.startsWith("view") || v.startsWith("detail") || v.startsWith("find")) {
            JsonObject o = byId ? find(c, r.in) : mine(c, r);
            if (o == null && byId) throw new Fail(500, "记录不存在");
            return o == null ? new JsonObject() : o;
        }
        if (r.in.has("pageNum")) return list(r, c, own, false);
        JsonObject o = byId ? find(c, r.in) : null; // any other verb: a posted body is saved on the record it names
        if (o != null && r.post) merge(o, r.in);
        return o == null ? new JsonObject() : o;
    }

    /** The resource after the module, skipping role words: yeya/user/order/add → "order". */
    static String collection(String[] s) {
        if (s.length <= 2) return s[0];
        for (int i = 1; i < s.length - 1; i++) if (SUB.contains(s[i])) return s[i];
        for (int i = 1; i < s.length - 1; i++) if (!ROLES.contains(s[i])) return s[i];
        return s[1];
    }

    static String key(String c) {
        return KEYS.getOrDefault(c, c.toLowerCase().contains("order") ? "orderCode" : "id");
    }

    // ---- generic store ----

    List<JsonObject> coll(String c) {
        return data.computeIfAbsent(c, k -> new ArrayList<>());
    }

    String next() {
        return String.valueOf(++seq);
    }

    JsonObject add(String c, JsonObject in, String me) {
        String k = key(c);
        JsonObject old = str(in, k).isEmpty() ? null : byKey(c, k, str(in, k));
        if (old != null) return merge(old, in); // save with a known key edits
        JsonObject o = in.deepCopy();
        String code = next();
        if (str(o, k).isEmpty()) o.addProperty(k, code);
        o.addProperty("id", code);
        o.addProperty("createBy", me);
        if (str(o, "userCode").isEmpty()) o.addProperty("userCode", me);
        o.addProperty("createTime", now());
        enrich(o, c);
        if (k.equals("orderCode") || k.equals("rewCode")) { // an order: unpaid until pay() says otherwise
            if (str(o, "orderStatus").isEmpty()) o.addProperty("orderStatus", "1");
            o.addProperty("payState", "0");
            o.addProperty("orderno", str(o, k));
            if (money(o, "orderMoney").signum() <= 0) o.addProperty("orderMoney", orderMoney(in).toPlainString());
            for (JsonElement line : lines(in)) // bought from the cart: those cart lines are gone
                coll("shoppingcart").removeIf(x -> str(x, "detailCode").equals(str(line.getAsJsonObject(), "shoppingcartId")));
        }
        coll(c).add(o);
        return o;
    }

    /** A record that names goods (gcode) gets the goods' fields it lacks, and its owner as userCode2. */
    void enrich(JsonObject o, String c) {
        JsonObject g = goods(gcode(lines(o).size() > 0 ? lines(o).get(0).getAsJsonObject() : o));
        if (g == null || c.equals("scCaveGoods") || c.equals("ecomGoods")) return;
        for (Map.Entry<String, JsonElement> e : g.entrySet())
            if (!o.has(e.getKey()) && !Set.of("id", "createBy", "createTime", "userCode").contains(e.getKey()))
                o.add(e.getKey(), e.getValue());
        if (str(o, "userCode2").isEmpty()) o.addProperty("userCode2", str(g, "userCode"));
    }

    JsonObject merge(JsonObject o, JsonObject in) {
        in.entrySet().stream().filter(e -> !Set.of("id", "createBy", "pageNum", "pageSize").contains(e.getKey()))
                .forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    JsonObject byKey(String c, String k, String v) {
        return coll(c).stream().filter(o -> !v.isEmpty() && v.equals(str(o, k))).findFirst().orElse(null);
    }

    /** Fields of the request that can name a record: the key, id, then any other …code / …Code. */
    static List<String> idFields(String c, JsonObject in) {
        List<String> f = new ArrayList<>(List.of(key(c), "id", "_id"));
        in.keySet().stream().filter(k -> k.toLowerCase().endsWith("code")).forEach(f::add);
        return f.stream().distinct().filter(k -> !str(in, k).isEmpty()).collect(Collectors.toList());
    }

    JsonObject find(String c, JsonObject in) {
        for (String f : idFields(c, in)) {
            JsonObject o = byKey(c, f, str(in, f));
            if (o != null) return o;
        }
        return null;
    }

    JsonObject mine(String c, Req r) {
        String me = me(r);
        return coll(c).stream().filter(o -> me != null && owns(o, me) && matches(o, r.in)).findFirst().orElse(null);
    }

    static boolean owns(JsonObject o, String me) {
        return me.equals(str(o, "createBy")) || me.equals(str(o, "userCode")) || me.equals(str(o, "userCode2"));
    }

    static boolean matches(JsonObject o, JsonObject in) {
        for (String k : in.keySet()) {
            String v = str(in, k);
            if (v.isEmpty() || NO_FILTER.matcher(k).matches()) continue;
            if (SEARCH.contains(k) ? !o.toString().contains(v) : o.has(k) && !v.equals(str(o, k))) return false;
        }
        return true;
    }

    /** Newest first; paged into {list, rows, total} unless the path answers a bare array. */
    Object list(Req r, String c, boolean mineOnly, boolean array) {
        boolean own = mineOnly && str(r.in, "userCode").isEmpty();
        String me = own ? need(r) : null;
        List<JsonObject> all = coll(c).stream().filter(o -> matches(o, r.in) && (!own || owns(o, me)))
                .collect(Collectors.toList());
        Collections.reverse(all);
        return array ? json(all) : page(all, r.in);
    }

    static JsonObject page(List<JsonObject> all, JsonObject in) {
        int n = Math.max(1, num(in, "pageNum", 1)), size = num(in, "pageSize", all.size());
        int from = Math.min(all.size(), (n - 1) * size), to = Math.min(all.size(), from + Math.max(size, 0));
        JsonObject d = obj("total", all.size());
        d.add("list", json(all.subList(from, to)));
        d.add("rows", d.get("list"));
        d.addProperty("pageNum", n);
        d.addProperty("pageSize", size);
        return d;
    }

    // ---- users ----

    String me(Req r) {
        return tokens.get(r.token);
    }

    String need(Req r) {
        String me = me(r);
        if (me == null) throw new Fail(501, "登录已失效，请重新登录");
        return me;
    }

    Object sms(Req r) {
        String phone = str(r.in, "phoneNumber");
        if (!phone.matches("\\d{11}")) throw new Fail(500, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("[stand-in SMS] code for " + phone + ": " + code);
        return null;
    }

    Object loginByPhone(Req r) {
        String phone = str(r.in, "phoneNumber"), code = smsCodes.get(phone);
        if (code == null || !code.equals(str(r.in, "verifyCode"))) throw new Fail(500, "验证码错误");
        smsCodes.remove(phone);
        JsonObject u = users.values().stream().filter(x -> phone.equals(str(x, "userMobile"))).findFirst()
                .orElseGet(() -> newUser(phone));
        return login(u);
    }

    Object login(Req r) {
        String name = str(r.in, "viewName"), psw = str(r.in, "viewPsw");
        JsonObject u = users.values().stream().filter(x -> name.equals(str(x, "userMobile"))
                && !psw.isEmpty() && psw.equals(passwords.get(str(x, "userCode")))).findFirst()
                .orElseThrow(() -> new Fail(500, "账号或密码错误"));
        return login(u);
    }

    Object login(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(u, "userCode"));
        return profile(str(u, "userCode"), token);
    }

    JsonObject newUser(String phone) {
        String code = next();
        JsonObject u = new JsonObject();
        for (String f : List.of("userHeader", "userPhoto", "userSex", "userAge", "realProfile", "homeBackground",
                "userRemarks", "applyStatus", "expireDate")) u.addProperty(f, "");
        u.addProperty("userCode", code);
        u.addProperty("userId", code);
        u.addProperty("viewCode", code);
        u.addProperty("userName", "用户" + phone.substring(phone.length() - 4));
        u.addProperty("userMobile", phone);
        u.addProperty("userBalance", "0.00");
        u.addProperty("userIntegral", "0");
        u.addProperty("jifenNums", 0);
        u.addProperty("userLevel", "0");
        u.addProperty("hasPassword", "0");
        users.put(code, u);
        return u;
    }

    Object profile(String me, String token) {
        if (me == null) throw new Fail(501, "登录已失效，请重新登录");
        JsonObject p = users.get(me).deepCopy();
        p.addProperty("token", token);
        return p;
    }

    Object saveProfile(Req r) {
        JsonObject u = users.get(need(r));
        r.in.entrySet().stream().filter(e -> !PROFILE_LOCKED.contains(e.getKey())).forEach(e -> u.add(e.getKey(), e.getValue()));
        return null;
    }

    Object password(Req r) {
        String me = need(r), old = passwords.get(me);
        if (old != null && !old.equals(str(r.in, "oldPsw"))) throw new Fail(500, "原密码错误");
        if (str(r.in, "viewPsw").isEmpty()) throw new Fail(500, "密码不能为空");
        passwords.put(me, str(r.in, "viewPsw"));
        users.get(me).addProperty("hasPassword", "1");
        return null;
    }

    Object changePhone(Req r) {
        String me = need(r), phone = str(r.in, "phoneNumber"), code = smsCodes.remove(phone);
        if (code == null || !code.equals(str(r.in, "verifyCode"))) throw new Fail(500, "验证码错误");
        if (users.values().stream().anyMatch(u -> phone.equals(str(u, "userMobile")))) throw new Fail(500, "手机号已注册");
        users.get(me).addProperty("userMobile", phone);
        return null;
    }

    /** A friend request to userCode; the applicant's name rides along as userName2 / userHeader2. */
    Object applyFriend(Req r) {
        String me = need(r), to = str(r.in, "userCode");
        if (!users.containsKey(to) || to.equals(me)) throw new Fail(500, "用户不存在");
        JsonObject a = add("scSocialRelationApply", obj("userCode", to), me);
        a.addProperty("applyStatus", "0");
        a.addProperty("userName2", str(users.get(me), "userName"));
        a.addProperty("userHeader2", str(users.get(me), "userHeader"));
        a.addProperty("userLevel2", str(users.get(me), "userLevel"));
        return null;
    }

    List<JsonObject> applications(String me) {
        return coll("scSocialRelationApply").stream().filter(a -> me.equals(str(a, "userCode")) && "0".equals(str(a, "applyStatus")))
                .collect(Collectors.toList());
    }

    /** Accepting ("1") makes the two users friends: one SocialRelation record that both own. */
    Object answerFriend(Req r) {
        String me = need(r);
        JsonObject a = byKey("scSocialRelationApply", "applyCode", str(r.in, "applyCode"));
        if (a == null || !me.equals(str(a, "userCode"))) throw new Fail(500, "申请不存在");
        a.addProperty("applyStatus", str(r.in, "applyStatus"));
        if ("1".equals(str(r.in, "applyStatus"))) {
            JsonObject from = users.get(str(a, "createBy")), rel = obj("userCode", str(from, "userCode"));
            rel.addProperty("userName", str(from, "userName"));
            rel.addProperty("userHeader", str(from, "userHeader"));
            rel.addProperty("userCode2", me);
            rel.addProperty("userName2", str(users.get(me), "userName"));
            rel.addProperty("userHeader2", str(users.get(me), "userHeader"));
            add("SocialRelation", rel, me);
        }
        return null;
    }

    Object viewUser(Req r) {
        JsonObject u = users.get(str(r.in, "userCode"));
        if (u == null) throw new Fail(500, "用户不存在");
        String me = me(r), them = str(u, "userCode");
        JsonObject p = u.deepCopy();
        for (String f : List.of("userMobile", "userBalance", "userIntegral")) p.remove(f);
        p.addProperty("goodsNum", (int) coll("scCaveGoods").stream().filter(g -> them.equals(str(g, "userCode"))).count());
        p.addProperty("favNum", 0);
        boolean friend = me != null && coll("SocialRelation").stream().anyMatch(x -> owns(x, me) && owns(x, them));
        p.addProperty("isFriend", friend ? "1" : "0");
        return p;
    }

    Object balance(Req r) {
        String b = str(users.get(need(r)), "userBalance");
        JsonObject d = obj("balance", b);
        d.addProperty("userBalance", b);
        d.addProperty("total", b);
        d.addProperty("withdraw", "0.00");
        d.addProperty("toCheck", "0.00");
        return d;
    }

    Object usersByPhone(Req r) {
        String me = need(r), phone = str(r.in, "userMobile");
        List<JsonObject> l = users.values().stream().filter(u -> !phone.isEmpty() && str(u, "userMobile").contains(phone))
                .map(u -> {
                    JsonObject o = obj("userCode", str(u, "userCode"));
                    o.addProperty("userName", str(u, "userName"));
                    o.addProperty("userHeader", str(u, "userHeader"));
                    o.addProperty("isFriend", coll("SocialRelation").stream()
                            .anyMatch(x -> owns(x, me) && owns(x, str(u, "userCode"))) ? "1" : "0");
                    return o;
                }).collect(Collectors.toList());
        return page(l, r.in);
    }

    Object signDays(Req r) {
        String me = need(r), month = str(r.in, "monthDate").substring(0, Math.min(7, str(r.in, "monthDate").length()));
        return json(coll("userSign").stream().filter(o -> owns(o, me) && str(o, "createTime").startsWith(month))
                .map(o -> Integer.parseInt(str(o, "createTime").substring(8, 10))).distinct().collect(Collectors.toList()));
    }

    // ---- files ----

    byte[] file(String name) {
        synchronized (this) {
            return files.get(name);
        }
    }

    String store(Req r, byte[] b, String name) {
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String stored = next() + ext.replaceAll("[^.\\w]", "");
        files.put(stored, b);
        return "http://" + r.host + "/files/" + stored;
    }

    Object upload(Req r) {
        if (r.uploads.isEmpty()) throw new Fail(500, "没有文件");
        String part = r.uploads.keySet().iterator().next();
        String url = store(r, r.uploads.get(part), r.uploadNames.getOrDefault(part, ""));
        JsonObject d = obj("url", url);
        d.addProperty("filePath", url);
        return d;
    }

    /** Slices arrive one by one (sliceCount is the 0-based index); the last one answers the whole file's URL. */
    Object slice(Req r) {
        if (r.uploads.isEmpty()) throw new Fail(500, "没有文件");
        String id = str(r.in, "fileMd5");
        TreeMap<Integer, byte[]> got = slices.computeIfAbsent(id, k -> new TreeMap<>());
        got.put(num(r.in, "sliceCount", 0), r.uploads.values().iterator().next());
        if (got.size() < num(r.in, "totalSliceCount", 1)) return new JsonObject();
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        got.values().forEach(all::writeBytes);
        slices.remove(id);
        String ext = str(r.in, "fileExtension");
        String url = store(r, all.toByteArray(), ext.isEmpty() ? "" : ext.startsWith(".") ? ext : "." + ext);
        JsonObject d = obj("url", url);
        d.addProperty("filePath", url);
        return d;
    }

    // ---- money ----

    JsonObject goods(String gcode) {
        if (gcode.isEmpty()) return null;
        for (String c : List.of("ecomGoods", "scCaveGoods", "pointsgoods")) {
            JsonObject g = byKey(c, "gcode", gcode);
            if (g != null) return g;
        }
        return null;
    }

    static String gcode(JsonObject o) {
        return str(o, "gcode").isEmpty() ? str(o, "gCode") : str(o, "gcode");
    }

    static JsonArray lines(JsonObject in) {
        for (String k : List.of("orderDetailParamsList", "orderDetailHLParamsList"))
            if (in.has(k) && in.get(k).isJsonArray()) return in.getAsJsonArray(k);
        return new JsonArray();
    }

    static BigDecimal priceOf(JsonObject o) {
        for (String k : PRICE) if (o != null && money(o, k).signum() > 0) return money(o, k);
        return BigDecimal.ZERO;
    }

    /** What an order costs: a stated amount, else its goods lines, else the chat card's or the goods' price. */
    BigDecimal orderMoney(JsonObject in) {
        for (String k : List.of("orderMoney", "redMoney", "money", "cardPrice", "payMoney", "rewMoney"))
            if (money(in, k).signum() > 0) return money(in, k);
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : lines(in)) {
            JsonObject l = e.getAsJsonObject();
            BigDecimal p = priceOf(l).signum() > 0 ? priceOf(l) : priceOf(goods(gcode(l)));
            sum = sum.add(p.multiply(BigDecimal.valueOf(Math.max(1, num(l, "gorderCount", 1)))));
        }
        if (sum.signum() == 0) sum = priceOf(chat.card(str(in, "_id")));
        if (sum.signum() == 0) sum = priceOf(goods(str(in, "gcode")));
        return sum;
    }

    JsonObject order(JsonObject in) {
        String code = List.of("orderCode", "rewCode", "id").stream().map(k -> str(in, k)).filter(s -> !s.isEmpty())
                .findFirst().orElse("");
        return data.values().stream().flatMap(List::stream).filter(o -> o.has("payState")
                && (code.equals(str(o, "orderCode")) || code.equals(str(o, "rewCode")))).findFirst()
                .orElseThrow(() -> new Fail(500, "订单不存在"));
    }

    static boolean paid(JsonObject o) {
        return "1".equals(str(o, "payState"));
    }

    /**
     * Balance ("yue" = "1") pays the whole order when the balance covers it: the buyer's balance goes
     * down, the seller's (userCode2) up. Online payment (WeChat, Alipay) can't complete here: the order
     * stays unpaid and the answer carries no payment data.
     */
    Object pay(Req r, JsonObject o) {
        String me = need(r);
        BigDecimal due = money(o, "orderMoney");
        if (!paid(o) && due.signum() <= 0) markPaid(o);
        if (!paid(o) && "1".equals(str(r.in, "yue")) && money(users.get(me), "userBalance").compareTo(due) >= 0) {
            move(me, due.negate(), "支付订单 " + str(o, "orderno"));
            String seller = str(o, "userCode2");
            if (users.containsKey(seller) && !seller.equals(me)) move(seller, due, "订单收入 " + str(o, "orderno"));
            markPaid(o);
        }
        JsonObject d = obj("orderCode", str(o, "orderCode"));
        if (o.has("rewCode")) d.addProperty("rewCode", str(o, "rewCode"));
        d.addProperty("id", str(o, "id"));
        d.addProperty("orderMoney", due.toPlainString());
        d.addProperty("isCompleted", paid(o));
        d.addProperty("isComplete", paid(o));
        d.addProperty("payInfo", "");
        if (!paid(o)) r.msg = "1".equals(str(r.in, "yue")) ? "余额不足，订单未支付"
                : "订单未支付：替身服务不接在线支付 (stand-in: online payment is not available)";
        return d;
    }

    void markPaid(JsonObject o) {
        o.addProperty("payState", "1");
        o.addProperty("orderStatus", "2");
        o.addProperty("payTime", now());
        chat.orderPaid(o);
    }

    void move(String user, BigDecimal amount, String why) {
        JsonObject u = users.get(user);
        BigDecimal b = money(u, "userBalance").add(amount).setScale(2, java.math.RoundingMode.HALF_UP);
        u.addProperty("userBalance", b.toPlainString());
        JsonObject f = obj("userCode", user);
        f.addProperty("createBy", user);
        f.addProperty("money", (amount.signum() > 0 ? "+" : "") + amount.setScale(2, java.math.RoundingMode.HALF_UP));
        f.addProperty("balance", b.toPlainString());
        f.addProperty("remarks", why);
        f.addProperty("createTime", now());
        f.addProperty("id", next());
        coll("fund").add(f);
    }

    // ---- JSON helpers ----

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k, int dflt) {
        try {
            return Integer.parseInt(str(o, k));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static BigDecimal money(JsonObject o, String k) {
        try {
            return new BigDecimal(str(o, k));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static JsonObject obj(String k, Object v) {
        JsonObject o = new JsonObject();
        o.add(k, json(v));
        return o;
    }

    static JsonElement json(Object v) {
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            ((List<?>) v).forEach(x -> a.add(json(x)));
            return a;
        }
        return new com.google.gson.Gson().toJsonTree(v);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
