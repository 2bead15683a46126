/*
 * Stand-in for the shop's server, which can't be had: NOT the real backend. It answers every path in
 * the app's envelope {code, msg, data} from an in-memory store, table-driven: everything up to the
 * first "/api/" is dropped, the resource after the module names a collection and the last segment a
 * verb (list / add-save / edit / remove / view); the tables below name the paths that need more
 * (login, profile, uploads, payment; Chat adds the chat ones). A fresh store holds nothing.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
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

    /** The field that names a record of a collection; others use orderCode (orders) or "id" (always set too). */
    static final Map<String, String> KEYS = Map.ofEntries(Map.entry("scFrameUserAddr", "addrCode"),
            Map.entry("shoppingcart", "detailCode"), Map.entry("scCaveGoods", "gcode"), Map.entry("ecomGoods", "gcode"),
            Map.entry("pointsgoods", "gcode"), Map.entry("scCave", "caveCode"), Map.entry("scFrameCar", "carCode"),
            Map.entry("tool", "toolCode"), Map.entry("TiktokInfo", "tiktokCode"), Map.entry("tiktokinfo", "tiktokCode"),
            Map.entry("scCaveGoodsAuth", "acode"), Map.entry("album", "albumCode"),
            Map.entry("CarServiceOrderUser", "ouCode"), Map.entry("scSocialRelationApply", "applyCode"),
            Map.entry("SocialRelation", "rcode"), Map.entry("cmsText", "tCode"),
            Map.entry("scCaveGoodsMemo", "memoCode"), Map.entry("repairorderreward", "rewCode"),
            Map.entry("ToolOrderReward", "rewCode"), Map.entry("redPacket", "orderCode"),
            Map.entry("orderaftersale", "refundCode"), Map.entry("ordersRefund", "refundCode"));
    /** Paths whose data is a bare JSON array (ResponseResult<List<…>>). */
    static final Set<String> ARRAY = Set.of("common/tools/getDictList", "cms/banner/list", "carservice/meal/list",
            "carservice/CarServiceUser/recommend/list", "carservice/CarServiceOrderUser/compare", "frameCard/card/list",
            "frame/scFrameUserRelation/recommend", "ecom/ecomYhq/list", "ecom/goodsCategory/list",
            "ecom/goodsCategory/cate/list", "ecom/orderaftersale/viewService", "ecom/orderaftersale/view2",
            "frame/scFrameUserVip/Account", "pleasurecolors/WasteOrderRefund/view", "huilun/scEcomOrders/refund/view");
    /** Orders created and paid in one call; pay calls on an existing order; pay-result queries (text or object). */
    static final Set<String> CREATE_PAY = Set.of("ecom/scEcomOrders/save", "ecom/scEcomOrders/save2",
            "ecom/scEcomOrders/saveServiceOrder", "ecom/scEcomOrders/purchase", "cultural/memoOrder/save",
            "printing/MkServiceOrder/save", "frameCard/cardOrder/save", "yeya/repairorderreward/add",
            "shartingtools/ToolOrderReward/pay");
    static final Set<String> PAY = Set.of("ecom/scEcomOrders/payOrder", "ecom/scEcomOrders/weixinPay",
            "cultural/memoOrder/repay", "ecom/scEcomOrders/repayService", "ecom/scEcomOrders/prePay",
            "yeya/user/order/prepay", "yeya/user/order/spareMoney/prepay", "yeya/repairorderreward/prepay",
            "shartingtools/ToolOrder/prepay", "shartingtools/ToolOrder/add/prepay");
    static final Set<String> PAID_TEXT = Set.of("ecom/scEcomOrders/getOrderPayResult",
            "message/notice/getOrderPayResult",
            "cultural/memoOrder/getOrderPayResult", "printing/MkServiceOrder/getOrderPayResult",
            "ecom/scEcomOrders/orderStatus", "frameCard/cardOrder/state");
    static final Set<String> PAID_OBJECT = Set.of("ecom/scEcomOrders/payStatus", "shartingtools/ToolOrder/payStatus",
            "shartingtools/ToolOrderReward/payStatus", "yeya/user/order/status", "yeya/user/order/status2",
            "yeya/repairorderreward/status");
    /** Payouts to payment providers (withdrawals, and the transfer state of one) cannot happen here. */
    static final Set<String> PAYOUT = Set.of("vipTixian", "vipTixian2", "vipTixian3", "extract", "earnest");
    static final Set<String> ROLES = Set.of("user", "master", "my", "page", "agent");
    static final Set<String> SUB = Set.of("shoppingcart", "fund");
    static final Set<String> SEARCH = Set.of("searchValue", "key", "userName", "goodsName", "toolName", "orderTitle",
            "gName", "deviceBrandModel");
    static final Pattern NO_FILTER = Pattern.compile("(?i)pageNum|pageSize|orderByColumn|isAsc|.*gps.*");
    /** Collections whose lists show only the caller's own records (unless a userCode is asked for). */
    static final Pattern PRIVATE = Pattern.compile("(?i).*(orders?|addr|cart|car|fav|collect|like|apply|config|sign"
            + "|account|history|owner|fund|relation|cave|sale|refund)");
    static final Set<String> PROFILE_LOCKED = Set.of("userCode", "userId", "userMobile", "userBalance", "userIntegral",
            "jifenNums", "token", "hasPassword");
    static final String[] PRICE = {"requireMoney", "goutPrice", "gOrderPrice", "price"};
    static final Gson GSON = new Gson();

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
        special.put("user/modPhoneNumber", this::changePhone);
        for (String p : List.of("user/signOff", "user/signOff2", "user/logoff")) special.put(p, this::logout);
        for (String p : List.of("user/updatePassword", "frame/scFrameUserVip/modPsw", "frame/scFrameUserVip/modPsw2"))
            special.put(p, this::password);
        special.put("frame/scFrameUserVip/personalInfo", r -> profile(me(r), r.token));
        special.put("frame/scFrameUserVip/save", this::saveProfile);
        special.put("frame/scFrameUserVip/updateGPS", this::saveProfile);
        special.put("frame/scFrameUserVip/viewPersonalInfo", this::viewUser);
        special.put("frame/scFrameUserVip/balance", this::balance);
        special.put("frame/scFrameUserVip/getUserBalanceInfo", this::balance);
        special.put("frame/scFrameUserVip/fund/add", this::book);
        special.put("frame/SocialRelation/listUserByPhone", this::usersByPhone);
        special.put("frame/scFrameUserVip/listAgentUser", this::members);
        special.put("frame/SocialRelation/getUserRelation", r -> "");
        special.put("common/tools/getSysKeyValue", r -> "");
        special.put("frame/userSign/viewMonthSignInfo", this::signDays);
        special.put("frame/scSocialRelationApply/add", this::applyFriend);
        special.put("frame/scSocialRelationApply/list", r -> page(applications(need(r)), r.in));
        special.put("frame/scSocialRelationApply/getApplyCount", r -> obj("applyNums", applications(need(r)).size()));
        special.put("frame/scSocialRelationApply/edit", this::answerFriend);
        special.put("common/upload/filetoAliyunOSS", this::upload);
        special.put("common/fileSliceUpload/doUpload", this::slice);
        special.put("message/notice/sendRedPacket", r -> pay(r, add("redPacket", r.in, need(r))));
        for (String p : CREATE_PAY) special.put(p, r -> pay(r, add(collection(p.split("/")), r.in, need(r))));
        for (String p : PAY) special.put(p, r -> pay(r, order(r.in)));
        for (String p : PAID_TEXT) special.put(p, r -> paid(order(r.in)) ? "1" : "0");
        for (String p : PAID_OBJECT) special.put(p, r -> obj("payState", paid(order(r.in)) ? "1" : "0"));
        chat.routes(special);
    }

    // ---- dispatch ----

    /** Answers one request; the reply is written out under the lock, so no record changes half-way. */
    synchronized String handle(Req r) {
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

    static String envelope(int code, String msg, Object data) {
        JsonObject o = obj("code", code, "msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : json(data));
        return o.toString();
    }

    Object route(Req r) {
        int at = r.path.indexOf("/api/");
        if (at < 0) throw new Fail(404, "stand-in: no such service " + r.path);
        String path = r.path.substring(at + 5).replaceAll("/+$", ""), s[] = path.split("/");
        String verb = s[s.length - 1], v = verb.toLowerCase(), c = collection(s);
        Function<Req, Object> h = special.get(path);
        if (h != null) return h.apply(r);
        if (path.startsWith("thirdParty/")) throw new Fail(500, "stand-in: third-party login is not available");
        if (PAYOUT.contains(verb) || s.length > 1 && PAYOUT.contains(s[s.length - 2])) throw new Fail(500, "stand-in: payouts to payment providers are not available");
        boolean own = PRIVATE.matcher(c).matches() || v.startsWith("my")
                || List.of(s).subList(1, Math.max(1, s.length - 1)).stream().anyMatch(x -> x.equals("my") || x.equals("user"));
        if (ARRAY.contains(path) || v.contains("list")) return list(r, c, own, ARRAY.contains(path));
        boolean byId = !idFields(c, r.in).isEmpty();
        if (verb.matches("remove.*|delete.*|del|del[A-Z].*")) {
            need(r);
            coll(c).remove(find(c, r.in));
            return null;
        }
        if (v.startsWith("edit") || v.startsWith("update") || v.startsWith("mod")) {
            JsonObject o = byId ? find(c, r.in) : mine(c, r, need(r)); // no code named: the caller's own record
            if (o == null && byId) throw new Fail(500, "记录不存在");
            return o == null ? add(c, r.in, need(r)) : edit(o, r.in);
        }
        if (v.matches("(add|save|insert|apply|submit|purchase|draft|reply|exchange).*")) return add(c, r.in, need(r));
        if (v.startsWith("view") || v.startsWith("detail") || v.startsWith("find")) {
            JsonObject o = byId ? find(c, r.in) : mine(c, r, me(r));
            if (o == null && byId) throw new Fail(500, "记录不存在");
            return o == null ? new JsonObject() : o;
        }
        if (r.in.has("pageNum")) return list(r, c, own, false);
        JsonObject o = byId ? find(c, r.in) : null; // any other verb: a posted body is saved on the record it names
        if (o != null && r.post) edit(o, r.in);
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
        String k = key(c), code = next();
        JsonObject old = byKey(c, k, str(in, k)), o = in.deepCopy();
        if (old != null) return edit(old, in); // a save naming a known record edits it
        if (str(o, k).isEmpty()) o.addProperty(k, code);
        put(o, obj("id", code, "createBy", me, "createTime", now()));
        if (str(o, "userCode").isEmpty()) o.addProperty("userCode", me);
        enrich(o, c);
        if (k.equals("orderCode") || k.equals("rewCode")) { // an order: unpaid until pay() says otherwise
            if (str(o, "orderStatus").isEmpty()) o.addProperty("orderStatus", "1");
            put(o, obj("payState", "0", "orderno", str(o, k)));
            if (money(o, "orderMoney").signum() <= 0) o.addProperty("orderMoney", orderMoney(in).toPlainString());
            for (JsonElement line : lines(in)) // bought from the cart: those cart lines are gone
                coll("shoppingcart").removeIf(x -> str(x, "detailCode")
                        .equals(str(line.getAsJsonObject(), "shoppingcartId")));
        }
        coll(c).add(o);
        return o;
    }

    /** A record that names goods (gcode) gets the goods' fields it lacks, and their owner as userCode2. */
    void enrich(JsonObject o, String c) {
        JsonObject g = goods(gcode(lines(o).size() > 0 ? lines(o).get(0).getAsJsonObject() : o));
        if (g == null || c.equals("scCaveGoods") || c.equals("ecomGoods")) return;
        Set<String> own = Set.of("id", "createBy", "createTime", "userCode");
        g.entrySet().stream().filter(e -> !o.has(e.getKey()) && !own.contains(e.getKey()))
                .forEach(e -> o.add(e.getKey(), e.getValue()));
        if (str(o, "userCode2").isEmpty()) o.addProperty("userCode2", str(g, "userCode"));
    }

    static JsonObject put(JsonObject o, JsonObject in) {
        in.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    /** An edit keeps the record's id and creator. */
    static JsonObject edit(JsonObject o, JsonObject in) {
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
        return idFields(c, in).stream().map(f -> byKey(c, f, str(in, f))).filter(o -> o != null)
                .findFirst().orElse(null);
    }

    JsonObject mine(String c, Req r, String me) {
        return coll(c).stream().filter(o -> me != null && owns(o, me) && matches(o, r.in)).findFirst().orElse(null);
    }

    static boolean owns(JsonObject o, String me) {
        return me.equals(str(o, "createBy")) || me.equals(str(o, "userCode")) || me.equals(str(o, "userCode2"));
    }

    /** Each non-empty parameter the record also has must match; search words must occur somewhere in it. */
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
        return array ? all : page(all, r.in);
    }

    static JsonObject page(List<JsonObject> all, JsonObject in) {
        int n = Math.max(1, num(in, "pageNum", 1)), size = Math.max(0, num(in, "pageSize", all.size()));
        int from = Math.min(all.size(), (n - 1) * size), to = Math.min(all.size(), from + size);
        JsonElement l = json(all.subList(from, to));
        return obj("total", all.size(), "list", l, "rows", l, "pageNum", n, "pageSize", size);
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
        String phone = str(r.in, "phoneNumber"), code = String.format("%06d", random.nextInt(1_000_000));
        if (!phone.matches("\\d{11}")) throw new Fail(500, "手机号格式不正确");
        smsCodes.put(phone, code);
        System.out.println("[stand-in SMS] code for " + phone + ": " + code);
        return null;
    }

    void checkSms(Req r) {
        String code = smsCodes.get(str(r.in, "phoneNumber"));
        if (code == null || !code.equals(str(r.in, "verifyCode"))) throw new Fail(500, "验证码错误");
        smsCodes.remove(str(r.in, "phoneNumber"));
    }

    Object loginByPhone(Req r) {
        checkSms(r);
        String phone = str(r.in, "phoneNumber");
        return login(users.values().stream().filter(x -> phone.equals(str(x, "userMobile"))).findFirst()
                .orElseGet(() -> {
            String code = next();
            JsonObject u = obj("userCode", code, "userId", code, "viewCode", code, "userMobile", phone,
                    "userName", "用户" + phone.substring(7), "userBalance", "0.00", "userIntegral", "0",
                    "jifenNums", 0,
                    "userLevel", "0", "hasPassword", "0", "parentCode", str(r.in, "parentCode"), "createTime", now());
            for (String f : List.of("userHeader", "userPhoto", "userSex", "userAge", "realProfile", "homeBackground",
                    "userRemarks", "applyStatus", "expireDate")) u.addProperty(f, "");
            users.put(code, u);
            return u;
        }));
    }

    Object login(Req r) {
        String name = str(r.in, "viewName"), psw = str(r.in, "viewPsw");
        return login(users.values().stream().filter(x -> name.equals(str(x, "userMobile")) && !psw.isEmpty()
                && psw.equals(passwords.get(str(x, "userCode")))).findFirst()
                .orElseThrow(() -> new Fail(500, "账号或密码错误")));
    }

    Object login(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(u, "userCode"));
        return profile(str(u, "userCode"), token);
    }

    Object profile(String me, String token) {
        if (me == null) throw new Fail(501, "登录已失效，请重新登录");
        return put(users.get(me).deepCopy(), obj("token", token));
    }

    Object logout(Req r) {
        tokens.remove(r.token);
        return null;
    }

    Object saveProfile(Req r) {
        JsonObject u = users.get(need(r));
        r.in.entrySet().stream().filter(e -> !PROFILE_LOCKED.contains(e.getKey()))
                .forEach(e -> u.add(e.getKey(), e.getValue()));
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
        String me = need(r), phone = str(r.in, "phoneNumber");
        checkSms(r);
        if (users.values().stream().anyMatch(u -> phone.equals(str(u, "userMobile"))))
            throw new Fail(500, "手机号已注册");
        users.get(me).addProperty("userMobile", phone);
        return null;
    }

    Object viewUser(Req r) {
        JsonObject u = users.get(str(r.in, "userCode"));
        if (u == null) throw new Fail(500, "用户不存在");
        String them = str(u, "userCode");
        JsonObject p = u.deepCopy();
        List.of("userMobile", "userBalance", "userIntegral").forEach(p::remove);
        return put(p, obj("goodsNum", coll("scCaveGoods").stream().filter(g -> them.equals(str(g, "userCode"))).count(),
                "favNum", 0, "isFriend", friends(me(r), them) ? "1" : "0"));
    }

    boolean friends(String me, String them) {
        return me != null && coll("SocialRelation").stream().anyMatch(x -> owns(x, me) && owns(x, them));
    }

    Object balance(Req r) {
        String b = str(users.get(need(r)), "userBalance");
        return obj("balance", b, "userBalance", b, "total", b, "withdraw", "0.00", "toCheck", "0.00");
    }

    Object usersByPhone(Req r) {
        String me = need(r), phone = str(r.in, "userMobile");
        return page(users.values().stream().filter(u -> !phone.isEmpty() && str(u, "userMobile").contains(phone))
                .map(u -> obj("userCode", str(u, "userCode"), "userName", str(u, "userName"), "userHeader",
                        str(u, "userHeader"), "isFriend", friends(me, str(u, "userCode")) ? "1" : "0"))
                .collect(Collectors.toList()), r.in);
    }

    /** The users who signed up through the caller's share link (parentCode), found by userName. */
    Object members(Req r) {
        String me = need(r);
        return page(users.values().stream().filter(u -> me.equals(str(u, "parentCode")) && matches(u, r.in))
                .map(u -> obj("userCode", str(u, "userCode"), "userName", str(u, "userName"), "userHeader",
                        str(u, "userHeader"), "createTime", str(u, "createTime")))
                .collect(Collectors.toList()), r.in);
    }

    /** A friend request to userCode; the applicant rides along as userName2 / userHeader2. */
    Object applyFriend(Req r) {
        String me = need(r), to = str(r.in, "userCode");
        if (!users.containsKey(to) || to.equals(me)) throw new Fail(500, "用户不存在");
        JsonObject u = users.get(me);
        put(add("scSocialRelationApply", obj("userCode", to), me), obj("applyStatus", "0", "userName2",
                str(u, "userName"), "userHeader2", str(u, "userHeader"), "userLevel2", str(u, "userLevel")));
        return null;
    }

    List<JsonObject> applications(String me) {
        return coll("scSocialRelationApply").stream().filter(a -> me.equals(str(a, "userCode"))
                && "0".equals(str(a, "applyStatus"))).collect(Collectors.toList());
    }

    /** Accepting ("1") makes the two users friends: one SocialRelation record that both own. */
    Object answerFriend(Req r) {
        String me = need(r);
        JsonObject a = byKey("scSocialRelationApply", "applyCode", str(r.in, "applyCode"));
        if (a == null || !me.equals(str(a, "userCode"))) throw new Fail(500, "申请不存在");
        a.addProperty("applyStatus", str(r.in, "applyStatus"));
        JsonObject from = users.get(str(a, "createBy")), to = users.get(me);
        if ("1".equals(str(r.in, "applyStatus"))) add("SocialRelation", obj("userCode", str(from, "userCode"),
                "userName", str(from, "userName"), "userHeader", str(from, "userHeader"), "userCode2", me,
                "userName2", str(to, "userName"), "userHeader2", str(to, "userHeader")), me);
        return null;
    }

    Object signDays(Req r) {
        String me = need(r), month = str(r.in, "monthDate").substring(0, Math.min(7, str(r.in, "monthDate").length()));
        return coll("userSign").stream().filter(o -> owns(o, me) && str(o, "createTime").startsWith(month))
                .map(o -> Integer.parseInt(str(o, "createTime").substring(8, 10))).distinct()
                .collect(Collectors.toList());
    }

    // ---- files ----

    synchronized byte[] file(String name) {
        return files.get(name);
    }

    JsonObject store(Req r, byte[] b, String name) {
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String stored = next() + ext.replaceAll("[^.\\w]", "");
        files.put(stored, b);
        String url = "http://" + r.host + "/files/" + stored;
        return obj("url", url, "filePath", url);
    }

    Object upload(Req r) {
        if (r.uploads.isEmpty()) throw new Fail(500, "没有文件");
        String part = r.uploads.keySet().iterator().next();
        return store(r, r.uploads.get(part), r.uploadNames.getOrDefault(part, ""));
    }

    /** Slices arrive one by one (sliceCount is the 0-based index); the last one answers the whole file's URL. */
    Object slice(Req r) {
        if (r.uploads.isEmpty()) throw new Fail(500, "没有文件");
        TreeMap<Integer, byte[]> got = slices.computeIfAbsent(str(r.in, "fileMd5"), k -> new TreeMap<>());
        got.put(num(r.in, "sliceCount", 0), r.uploads.values().iterator().next());
        if (got.size() < num(r.in, "totalSliceCount", 1)) return new JsonObject();
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        got.values().forEach(all::writeBytes);
        slices.remove(str(r.in, "fileMd5"));
        return store(r, all.toByteArray(), "." + str(r.in, "fileExtension").replaceFirst("^\\.", ""));
    }

    // ---- money ----

    JsonObject goods(String gcode) {
        return List.of("ecomGoods", "scCaveGoods", "pointsgoods").stream().map(c -> byKey(c, "gcode", gcode))
                .filter(g -> g != null).findFirst().orElse(null);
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
        return sum.signum() == 0 ? priceOf(goods(str(in, "gcode"))) : sum;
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
     * Balance ("yue" = "1") pays the whole order when it covers it: the buyer's balance goes down and the
     * seller's (userCode2) up. Online payment (WeChat, Alipay) can't complete here: the order stays
     * unpaid and the answer carries no payment data (no appid, empty payInfo) and says why.
     */
    Object pay(Req r, JsonObject o) {
        String me = need(r), seller = str(o, "userCode2"), no = str(o, "orderno");
        BigDecimal due = money(o, "orderMoney");
        String unpaid = due.signum() <= 0 ? "订单没有价格，未支付"
                : !"1".equals(str(r.in, "yue")) ? "订单未支付：在线支付不可用 (stand-in: no payment provider)"
                : money(users.get(me), "userBalance").compareTo(due) < 0 ? "余额不足，订单未支付" : null;
        if (!paid(o) && unpaid == null) {
            move(me, due.negate(), "支付订单 " + no);
            if (users.containsKey(seller) && !seller.equals(me)) move(seller, due, "订单收入 " + no);
            markPaid(o);
        }
        if (!paid(o)) r.msg = unpaid;
        return obj("orderCode", str(o, "orderCode"), "rewCode", o.get("rewCode"), "id", str(o, "id"), "orderMoney",
                due.toPlainString(), "isCompleted", paid(o), "isComplete", paid(o), "payInfo", "");
    }

    void markPaid(JsonObject o) {
        put(o, obj("payState", "1", "orderStatus", "2", "payTime", now()));
        chat.orderPaid(o);
    }

    /**
     * Moves a user's balance and logs it in the "fund" collection (fund/list): type "2" the income and
     * expense details, as cname and acMoney.
     */
    JsonObject move(String user, BigDecimal amount, String why) {
        BigDecimal b = money(users.get(user), "userBalance").add(amount).setScale(2, RoundingMode.HALF_UP);
        users.get(user).addProperty("userBalance", b.toPlainString());
        JsonObject f = obj("id", next(), "userCode", user, "createBy", user, "createTime", now(), "remarks", why,
                "money", (amount.signum() > 0 ? "+" : "") + amount.setScale(2, RoundingMode.HALF_UP),
                "balance", b.toPlainString(), "type", "2", "cname", why, "acMoney", amount.doubleValue());
        coll("fund").add(f);
        return f;
    }

    /**
     * An entry the back office books on userCode's balance (tests seed money this way): type "1" a
     * withdrawal of acMoney (with its ptCode state and acCode), anything else income of acMoney.
     */
    Object book(Req r) {
        need(r);
        String user = str(r.in, "userCode");
        if (!users.containsKey(user)) throw new Fail(500, "用户不存在");
        BigDecimal amount = money(r.in, "acMoney");
        return put(move(user, "1".equals(str(r.in, "type")) ? amount.negate() : amount, str(r.in, "cname")), r.in);
    }

    // ---- JSON helpers ----

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k, int dflt) {
        return str(o, k).matches("-?\\d{1,9}") ? Integer.parseInt(str(o, k)) : dflt;
    }

    static BigDecimal money(JsonObject o, String k) {
        return str(o, k).matches("-?\\d+(\\.\\d+)?") ? new BigDecimal(str(o, k)) : BigDecimal.ZERO;
    }

    /** An object from name, value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            ((List<?>) v).forEach(x -> a.add(json(x)));
            return a;
        }
        return v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
