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
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.security.MessageDigest;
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
import java.util.function.BiConsumer;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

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
            "ecom/goodsCategory/cate/list", "frame/scFrameUserVip/Account", "pleasurecolors/WasteOrderRefund/view",
            "huilun/scEcomOrders/refund/view");
    /** Order lists by the caller's side: the buyer (createBy) of shop and points orders and of services, the
     *  provider of services, the owner (userCode) or the buyer (userCode2) of exchange (memo) orders. */
    static final Map<String, BiPredicate<JsonObject, String>> SIDES = Map.of(
            "ecom/scEcomOrders/myList", (o, me) -> me.equals(str(o, "createBy")) && str(o, "saleUserCode").isEmpty(),
            "ecom/scEcomOrders/listService", (o, me) -> me.equals(str(o, "createBy")) && !str(o, "saleUserCode").isEmpty(),
            "ecom/scEcomOrders/listService2", (o, me) -> me.equals(str(o, "saleUserCode")),
            "cultural/memoOrder/list", (o, me) -> me.equals(str(o, "userCode")),
            "cultural/memoOrder/list2", (o, me) -> me.equals(str(o, "userCode2")));
    /** Verbs that move an order on: shipped or served (3), received or finished (4), cancelled (9). */
    static final Map<String, String> STATUS = Map.of("fahuo", "3", "editFahuo", "3", "fahuoService", "3",
            "fahuoService2", "3", "editFahuoService", "3", "deliveryGoods", "4", "finishService", "4",
            "cancelOrder", "9", "cancelOrder2", "9", "cancelServiceOrder", "9");
    /** cateType of the goods each order path sells, when the goods name none: 1 shop, 2 points. */
    static final Map<String, String> CATE = Map.of("ecom/scEcomOrders/save", "1", "ecom/scEcomOrders/save2", "2");
    /** After-sales states (refundState 0-4), as the after-sales screen names them. */
    static final String[] REFUND_STATES = {"处理中", "同意退货", "驳回申请", "强制退款", "售后完成"};
    /**
     * Relation lists by socialType: the relation and the caller's field in it ("" = either side); 4 keeps the
     * follows that are followed back.
     */
    static final Map<String, String[]> SOCIAL = Map.of("2", new String[] {"friend", ""},
            "1", new String[] {"follow", "userCode2"}, "5", new String[] {"follow", "userCode2"},
            "6", new String[] {"follow", "userCode"}, "3", new String[] {"follow", "userCode"},
            "4", new String[] {"follow", "userCode2"}, "black", new String[] {"black", "userCode2"});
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
    /** This stand-in's own WeChat merchant settings (no real merchant): app id, partner (merchant) id, API key. */
    static final String WX_APPID = "wx7374616e646931", WX_PARTNER = "1700000001",
            WX_KEY = "standinWeChatPayKey0000000000001";
    static final Gson GSON = new Gson();

    final Map<String, List<JsonObject>> data = new HashMap<>();
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>(), smsCodes = new HashMap<>(), passwords = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> areas = new HashMap<>();
    final Map<String, TreeMap<Integer, byte[]>> slices = new HashMap<>();
    final Map<String, Function<Req, Object>> special = new HashMap<>();
    /** Fields a record of a collection shows the caller, joined when it is read. */
    final Map<String, BiConsumer<JsonObject, String>> views = new HashMap<>();
    final Chat chat = new Chat(this);
    final SecureRandom random = new SecureRandom();
    private long seq = 10000;

    Api() {
        special.put("common/sms/smsSendByAli", this::sms);
        special.put("user/loginByPhone", this::loginByPhone);
        special.put("user/register", this::register);
        special.put("user/login", this::login);
        special.put("user/modPhoneNumber", this::changePhone);
        special.put("user/logoff", this::logout);
        for (String p : List.of("user/signOff", "user/signOff2")) special.put(p, this::signOff);
        for (String p : List.of("frame/scFrameUserVip/modPsw", "frame/scFrameUserVip/modPsw2")) special.put(p, this::password);
        special.put("user/updatePassword", this::resetPassword);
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
        for (String p : CREATE_PAY) special.put(p, r -> {
            String c = collection(p.split("/"));
            JsonObject o = add(c, r.in, need(r));
            if (CATE.containsKey(p) && str(o, "cateType").isEmpty()) o.addProperty("cateType", CATE.get(p));
            try {
                return pay(r, o);
            } catch (Fail f) { // a refused order is not kept
                coll(c).remove(o);
                throw f;
            }
        });
        for (String p : PAY) special.put(p, r -> pay(r, order(r.in)));
        for (String p : PAID_TEXT) special.put(p, r -> paid(order(r.in)) ? "1" : "0");
        for (String p : PAID_OBJECT) special.put(p, r -> obj("payState", paid(order(r.in)) ? "1" : "0"));
        for (String p : List.of("ecom/scEcomOrders/getOrderMoneyDetail", "cultural/memoOrder/getOrderMoneyDetail"))
            special.put(p, r -> detail(r.in, orderMoney(r.in), need(r)));
        SIDES.forEach((p, side) -> special.put(p, r -> {
            String me = need(r);
            return list(r, collection(p.split("/")), o -> side.test(o, me), false);
        }));
        special.put("cultural/memoOrder/getAllOrderNums", this::orderNums);
        special.put("cultural/memoOrder/editCaveGoods", r -> { // a new price: the order owes it, less what it took off
            JsonObject o = edit(order(r.in), r.in);
            o.addProperty("oOrderMoney", m(money(o, "orderMoney")));
            due(o, owed(o).subtract(money(o, "yue")));
            return null;
        });
        special.put("ecom/huolog/kdsearchByOrderCode", this::trace);
        special.put("common/download/createPoster", this::poster);
        for (String p : List.of("ecom/orderaftersale/add", "ecom/orderaftersale/add2")) special.put(p, this::claim);
        for (String p : List.of("ecom/orderaftersale/view2", "ecom/orderaftersale/viewService"))
            special.put(p, this::claims);
        special.put("ecom/orderaftersale/view", r -> claims(r).stream().reduce((a, b) -> b).orElse(null));
        for (String p : List.of("agreeRefund", "agreeServiceRefund")) special.put("ecom/orderaftersale/" + p, this::agree);
        for (String p : List.of("refuseRefund", "refuseServiceRefund"))
            special.put("ecom/orderaftersale/" + p, this::refuse);
        for (String p : List.of("savePlat", "savePlat2")) special.put("ecom/orderaftersale/" + p, this::plat);
        special.put("cultural/scCaveGoods/saveGoodsPublic", r -> {
            JsonObject g = myItem(r);
            g.addProperty("isPublish", "1".equals(str(g, "isPublish")) ? "0" : "1");
            return null;
        });
        special.put("cultural/scCaveGoods/saveGoodsTop", this::pin);
        special.put("cultural/scCaveGoods/edit", r -> { // a move (vault or place in it) adds to the location history
            String me = need(r);
            JsonObject g = byKey("scCaveGoods", "gcode", str(r.in, "gcode"));
            if (g == null) throw new Fail(500, "记录不存在");
            Function<JsonObject, String> place = x -> str(byKey("scCave", "caveCode", str(x, "caveCode")), "caveName")
                    + str(x, "stoAddress");
            String before = place.apply(g);
            edit(g, r.in);
            if (!before.equals(place.apply(g))) add("scCaveGoodsAddrLog", obj("gcode", str(g, "gcode"), "logType", "1",
                    "stoAddressBefore", before, "stoAddressAfter", place.apply(g), "userName", str(users.get(me), "userName"),
                    "logMsg", "位置由【" + before + "】改为【" + place.apply(g) + "】"), me);
            return g;
        });
        special.put("cultural/scCaveGoodsFav/add", r -> toggle(r, "scCaveGoodsFav", "gcode"));
        special.put("cultural/scCaveGoodsFav/list", this::favs);
        special.put("frame/homepageLike/add", r -> toggle(r, "homepageLike", "userCode"));
        special.put("cultural/scCave/save", this::saveVault);
        special.put("frame/SocialRelation/saveFansRelation", this::follow);
        for (String p : List.of("frame/scFrameUserRelation/addUserRelation", "frame/SocialRelation/addBlack"))
            special.put(p, r -> relate(r, "black", true));
        special.put("frame/SocialRelation/removeBlack", r -> relate(r, "black", false));
        special.put("frame/SocialRelation/delSocialByUserCode", r -> relate(r, "friend", false));
        special.put("frame/SocialRelation/list", r -> relations(r, str(r.in, "socialType")));
        special.put("frame/SocialRelation/list2", r -> relations(r, "black"));
        special.put("frame/frameConfig/view2", r -> config(need(r)));
        special.put("frame/frameConfig/save", r -> {
            edit(config(need(r)), r.in);
            return null;
        });
        // A user page's share links: a poster made of a page's link hands that link out; a visitor's share asks for
        // the page's old links (none yet: code 200 alone) and reports the users whose old link it hands out again.
        Function<Req, Object> poster = special.get("common/download/createPoster");
        special.put("common/download/createPoster", r -> {
            Object url = poster.apply(r);
            String link = str(r.in, "qrCodeUrl"), of = link.replaceFirst(".*/share/user/\\?userCode=([^&]+).*|.*", "$1");
            if (!of.isEmpty() && coll("shareUrl").stream().noneMatch(o -> link.equals(str(o, "url"))))
                coll("shareUrl").add(obj("userCode", of, "url", link, "code", "0", "handedOut", 1));
            return url;
        });
        special.put("common/download/shareOldTaUrl", r -> {
            List<JsonObject> old = coll("shareUrl").stream().filter(o -> str(o, "userCode").equals(str(r.in, "userCode")))
                    .collect(Collectors.toList());
            return json(old.isEmpty() ? List.of(obj("code", "200")) : old).toString();
        });
        special.put("common/download/updateShareUrlList", r -> {
            need(r);
            coll("shareUrl").stream().filter(o -> str(o, "userCode").equals(str(r.in, "userCodes")))
                    .forEach(o -> o.addProperty("handedOut", num(o, "handedOut", 0) + 1));
            return null;
        });
        views.put("scCaveGoods", this::itemView);
        views.put("ecomGoods", (g, me) -> g.addProperty("saleCounts", data.values().stream().flatMap(List::stream)
                .filter(o -> paid(o) && sells(o, str(g, "gcode"))).count()));
        views.put("shoppingcart", this::cartView);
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
        if (STATUS.containsKey(verb)) return status(r, verb);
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
            return o == null ? null : shown(c, o, me(r)); // no record: data null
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
        area(o, in);
        if (k.equals("orderCode") || k.equals("rewCode")) { // an order: unpaid until pay() says otherwise
            if (str(o, "orderStatus").isEmpty()) o.addProperty("orderStatus", "1");
            put(o, obj("payState", "0", "orderno", str(o, k), "orderNo", str(o, k)));
            fillOrder(c, o, in, me);
            for (JsonElement line : lines(in)) // bought from the cart: those cart lines are gone
                coll("shoppingcart").removeIf(x -> str(x, "detailCode")
                        .equals(str(line.getAsJsonObject(), "shoppingcartId")));
        }
        coll(c).add(o);
        return o;
    }

    /**
     * A record that names a service type (cateCode) gets its cateName; one that names goods (gcode) gets the
     * goods' fields it lacks, and their owner as userCode2.
     */
    void enrich(JsonObject o, String c) {
        JsonObject type = byKey("ecomServiceType", "cateCode", str(o, "cateCode")); // a service shows its type's name
        if (type != null && str(o, "cateName").isEmpty()) o.addProperty("cateName", str(type, "cateName"));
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
    JsonObject edit(JsonObject o, JsonObject in) {
        in.entrySet().stream().filter(e -> !Set.of("id", "createBy", "pageNum", "pageSize").contains(e.getKey()))
                .forEach(e -> o.add(e.getKey(), e.getValue()));
        area(o, in);
        return o;
    }

    /** A record given an areaCode and no areaNames gets the names of that area ("省 市 区"). */
    void area(JsonObject o, JsonObject in) {
        if (!str(in, "areaCode").isEmpty() && str(in, "areaNames").isEmpty())
            o.addProperty("areaNames", areas().getOrDefault(str(in, "areaCode"), ""));
    }

    /** Area code to names, from the city picker's data on the class path. */
    synchronized Map<String, String> areas() {
        if (areas.isEmpty()) {
            try (InputStreamReader in = new InputStreamReader(
                    Api.class.getResourceAsStream("/com/lljjcoder/city_data.json"), "UTF-8")) {
                for (JsonElement p : JsonParser.parseReader(in).getAsJsonArray()) areas(p.getAsJsonObject(), "");
            } catch (Exception e) {
                throw new Fail(500, "stand-in: no area data: " + e);
            }
        }
        return areas;
    }

    void areas(JsonObject place, String above) {
        String names = (above + " " + str(place, "name")).trim();
        areas.put(str(place, "id"), names);
        for (String k : List.of("cities", "districts"))
            if (place.has(k)) place.getAsJsonArray(k).forEach(e -> areas(e.getAsJsonObject(), names));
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
        return list(r, c, o -> !own || owns(o, me), array);
    }

    Object list(Req r, String c, Predicate<JsonObject> keep, boolean array) {
        List<JsonObject> all = coll(c).stream().filter(o -> matches(o, r.in) && keep.test(o))
                .map(o -> shown(c, o, me(r))).collect(Collectors.toList());
        Collections.reverse(all);
        return array ? all : page(all, r.in);
    }

    /** The record as the caller sees it: a copy with the joined fields of its collection, if it has any. */
    JsonObject shown(String c, JsonObject o, String me) {
        if (!views.containsKey(c)) return o;
        JsonObject v = o.deepCopy();
        views.get(c).accept(v, me);
        return v;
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
        return login(user(str(r.in, "phoneNumber")));
    }

    /**
     * A new account: the phone's user with the account name (viewName) and password, which then log in, and
     * the share link's parentCode it signed up through.
     */
    Object register(Req r) {
        String name = str(r.in, "viewName"), phone = str(r.in, "phoneNumber");
        checkSms(r);
        if (users.values().stream().anyMatch(x -> phone.equals(str(x, "userMobile")) || name.equals(str(x, "viewName"))))
            throw new Fail(500, "账号已注册");
        JsonObject u = put(user(phone), obj("viewName", name, "hasPassword", "1", "parentCode",
                str(r.in, "parentCode")));
        passwords.put(str(u, "userCode"), str(r.in, "viewPsw"));
        return login(u);
    }

    /** The user of a phone number, a new one the first time. */
    JsonObject user(String phone) {
        return users.values().stream().filter(x -> phone.equals(str(x, "userMobile"))).findFirst()
                .orElseGet(() -> {
            String code = next();
            JsonObject u = obj("userCode", code, "userId", code, "viewCode", code, "userMobile", phone,
                    "userName", "用户" + phone.substring(7), "userBalance", "0.00", "userIntegral", "0",
                    "jifenNums", 0,
                    "userLevel", "0", "hasPassword", "0", "createTime", now());
            for (String f : List.of("userHeader", "userPhoto", "userSex", "userAge", "realProfile", "homeBackground",
                    "userRemarks", "applyStatus", "expireDate")) u.addProperty(f, "");
            users.put(code, u);
            return u;
        });
    }

    Object login(Req r) {
        String name = str(r.in, "viewName"), psw = str(r.in, "viewPsw");
        return login(users.values().stream().filter(x -> (name.equals(str(x, "userMobile"))
                || name.equals(str(x, "viewName"))) && !psw.isEmpty()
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

    /** Cancelling the account: the user and all its sessions are gone; the phone number may register anew. */
    Object signOff(Req r) {
        String me = need(r);
        users.remove(me);
        passwords.remove(me);
        tokens.values().removeIf(me::equals);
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

    /** A forgotten password: the user, logged out, proves the phone number with its SMS code. */
    Object resetPassword(Req r) {
        if (str(r.in, "viewPsw").isEmpty()) throw new Fail(500, "密码不能为空");
        checkSms(r);
        JsonObject u = users.values().stream().filter(x -> str(r.in, "phoneNumber").equals(str(x, "userMobile")))
                .findFirst().orElseThrow(() -> new Fail(500, "用户不存在"));
        passwords.put(str(u, "userCode"), str(r.in, "viewPsw"));
        u.addProperty("hasPassword", "1");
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
        String me = String.valueOf(me(r));
        List<JsonObject> likes = coll("homepageLike").stream().filter(x -> them.equals(str(x, "userCode")))
                .collect(Collectors.toList());
        return put(p, obj("goodsNum", coll("scCaveGoods").stream().filter(g -> them.equals(str(g, "userCode"))).count(),
                "favNum", likes.size(), "isFav", likes.stream().anyMatch(x -> me.equals(str(x, "createBy"))) ? "1" : "0",
                "isFriend", friends(me, them) ? "1" : "0", "fanRelation", relation("follow", me, them) != null ? "1" : "0",
                "isBlack", relation("black", me, them) != null ? "1" : "0"));
    }

    boolean friends(String me, String them) {
        return me != null && relation("friend", me, them) != null;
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

    /** Accepting ("1") makes the two users friends: one "friend" SocialRelation record that both own. */
    Object answerFriend(Req r) {
        String me = need(r);
        JsonObject a = byKey("scSocialRelationApply", "applyCode", str(r.in, "applyCode"));
        if (a == null || !me.equals(str(a, "userCode"))) throw new Fail(500, "申请不存在");
        a.addProperty("applyStatus", str(r.in, "applyStatus"));
        if ("1".equals(str(r.in, "applyStatus")) && !friends(me, str(a, "createBy")))
            add("SocialRelation", obj("relation", "friend", "userCode", str(a, "createBy"), "userCode2", me), me);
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
        if (sum.signum() == 0) sum = priceOf(chat.card(str(in, "_id"), "goods"));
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
     * What an order of total costs the caller: a coupon (couponCode), points ("jifen" = "1"; one point is
     * one yuan, as the submit screen counts them), balance ("yue" = "1"), and the rest, paid online.
     */
    JsonObject detail(JsonObject in, BigDecimal total, String me) {
        JsonObject u = users.get(me);
        BigDecimal coupon = coll("scEcomYhqOwner").stream().filter(y -> !str(in, "couponCode").isEmpty()
                && (str(in, "couponCode").equals(str(y, "ocode")) || str(in, "couponCode").equals(str(y, "id"))))
                .map(y -> money(y, "ymoney")).findFirst().orElse(BigDecimal.ZERO).min(total);
        BigDecimal points = "1".equals(str(in, "jifen")) ? money(u, "userIntegral").min(total.subtract(coupon))
                .max(BigDecimal.ZERO).setScale(0, RoundingMode.DOWN) : BigDecimal.ZERO;
        BigDecimal left = total.subtract(coupon).subtract(points);
        BigDecimal yue = "1".equals(str(in, "yue")) ? money(u, "userBalance").min(left).max(BigDecimal.ZERO)
                : BigDecimal.ZERO;
        return obj("orderMoney", m(total), "orderMoneyShifu", m(left.subtract(yue)), "orderJifen", m(points),
                "orderJifenOri", points.toPlainString(), "orderYue", m(yue), "orderYouhui", m(coupon),
                "orderMoneyVip", m(BigDecimal.ZERO));
    }

    /**
     * A new order's goods lines (from its lines, or the one gcode it names), its parties and address, and
     * its money as detail() reckons it. An exchange (memo) order belongs to the item's owner (userCode)
     * and names its buyer userCode2; a service order names its provider (saleUserCode).
     */
    void fillOrder(String c, JsonObject o, JsonObject in, String me) {
        BigDecimal total = orderMoney(in);
        JsonArray src = lines(in).deepCopy(), detail = new JsonArray();
        if (src.size() == 0 && goods(str(in, "gcode")) != null)
            src.add(obj("gcode", str(in, "gcode"), "price", total.toPlainString()));
        for (JsonElement e : src) {
            JsonObject l = e.getAsJsonObject(), g = goods(gcode(l));
            BigDecimal p = priceOf(l).signum() > 0 ? priceOf(l) : priceOf(g);
            int n = Math.max(1, num(l, "gorderCount", 1));
            String sum = m(p.multiply(BigDecimal.valueOf(n)));
            detail.add(obj("detailCode", next(), "orderCode", str(o, "orderCode"), "gCode", gcode(l), "gname",
                    str(g, "gname"), "gimg", str(g, str(g, "gimg").isEmpty() ? "gCoverImg" : "gimg"), "gdes",
                    str(g, "gdes"), "gtype", str(g, "gtype"), "gOrderPrice", m(p), "gOrderCount", n,
                    "gOrderMoney", sum, "gOrderMoneyShifu", sum));
        }
        o.add("orderDetail", detail);
        boolean memo = c.equals("memoOrder");
        if (memo) {
            put(o, obj("userCode", str(o, "userCode2"), "userCode2", me));
            for (String s : List.of("", "2")) {
                JsonObject u = users.get(str(o, "userCode" + s));
                put(o, obj("userName" + s, str(u, "userName"), "userHeader" + s, str(u, "userHeader")));
            }
        }
        JsonObject sale = users.get(str(o, "saleUserCode")), a = byKey("scFrameUserAddr", "addrCode",
                str(in, "addressId"));
        if (sale != null) put(o, obj("saleUserName", str(sale, "userName"), "saleUserHeader", str(sale, "userHeader"),
                "saleUserLevel", str(sale, "userLevel"), "saleUserStar", str(sale, "userStar")));
        if (a != null) for (String f : List.of("userName", "userMobile", "areaNames", "addrAddr"))
            o.addProperty(f + (memo ? "3" : "2"), str(a, f));
        JsonObject d = detail(in, total, me);
        put(o, obj("orderMoney", total.toPlainString(), "oOrderMoney", m(total), "oOrderYouhui", str(d, "orderYouhui"),
                "vipYouhui", str(d, "orderMoneyVip"), "jifen", str(d, "orderJifen"), "jifenOri",
                str(d, "orderJifenOri"), "yue", str(d, "orderYue")));
        if (c.equals("cardOrder")) put(o, obj("payDate", "", "serviceDate", "", "cardMoneyShifu", ""));
        due(o, money(d, "orderMoneyShifu"));
    }

    /** What is left to pay online. */
    static void due(JsonObject o, BigDecimal left) {
        for (String f : List.of("oOrderMoneyShifu", "orderMoneyShifu", "orderMoneyOnline", "cardMoneyShifu"))
            if (!f.startsWith("card") || o.has(f)) o.addProperty(f, m(left));
    }

    /** What an order owes before its balance: its money less its coupon and points. */
    static BigDecimal owed(JsonObject o) {
        return money(o, "orderMoney").subtract(money(o, "oOrderYouhui")).subtract(money(o, "jifen"));
    }

    /** Who is paid for an order: its service provider, else the party that is not its buyer (createBy). */
    static String seller(JsonObject o) {
        if (!str(o, "saleUserCode").isEmpty()) return str(o, "saleUserCode");
        return str(o, "createBy").equals(str(o, "userCode")) ? str(o, "userCode2") : str(o, "userCode");
    }

    /**
     * An order is paid when its coupon, points and balance ("yue" = "1" in this request) cover it: the
     * buyer's balance and points go down and the seller's balance up. Online payment (payType 1 WeChat,
     * 2 Alipay, as the pay screens list them) can't complete here: the order stays unpaid and the answer
     * says why; for WeChat it carries the order's prepay request (wxPay), for Alipay an empty payInfo.
     * Points goods (cateType "2") cost their price in points, paid when the buyer has that many.
     */
    Object pay(Req r, JsonObject o) {
        String me = need(r), seller = seller(o), no = str(o, "orderno");
        if ("2".equals(str(o, "cateType")) && !paid(o)) { // points goods are paid with the buyer's points
            BigDecimal cost = money(o, "orderMoney");
            if (money(users.get(me), "userIntegral").compareTo(cost) < 0) throw new Fail(500, "积分不足");
            points(me, cost.negate());
            markPaid(o);
            return obj("orderCode", str(o, "orderCode"), "isCompleted", paid(o), "isComplete", paid(o));
        }
        BigDecimal due = owed(o);
        BigDecimal yue = "1".equals(str(r.in, "yue")) ? money(users.get(me), "userBalance").min(due)
                .max(BigDecimal.ZERO) : BigDecimal.ZERO;
        if (!paid(o)) {
            o.addProperty("yue", m(yue));
            due(o, due.subtract(yue));
        }
        String unpaid = money(o, "orderMoney").signum() <= 0 ? "订单没有价格，未支付"
                : due.compareTo(yue) <= 0 ? null : !"1".equals(str(r.in, "yue"))
                ? "订单未支付：在线支付在此不会完成 (stand-in: no payment provider)" : "余额不足，订单未支付";
        if (!paid(o) && unpaid == null) {
            if (yue.signum() > 0) move(me, yue.negate(), "支付订单 " + no);
            if (yue.signum() > 0 && users.containsKey(seller) && !seller.equals(me)) move(seller, yue, "订单收入 " + no);
            points(me, money(o, "jifenOri").negate());
            markPaid(o);
        }
        if (!paid(o)) r.msg = unpaid;
        JsonObject a = obj("orderCode", str(o, "orderCode"), "rewCode", o.get("rewCode"), "id", str(o, "id"),
                "orderMoney", str(o, "orderMoney"), "isCompleted", paid(o), "isComplete", paid(o), "payInfo", "");
        return paid(o) || !"1".equals(str(r.in, "payType")) ? a : put(a, wxPay(o));
    }

    /**
     * A WeChat APP-pay request for an order: this merchant's app and partner ids, the prepay id issued
     * once per order (kept on it), a random nonce, the time in seconds and the sign of WeChat's rule:
     * the fields sorted by name as key=value joined by "&", then "&key=" and the API key, MD5, upper case.
     */
    JsonObject wxPay(JsonObject o) {
        if (str(o, "prepayid").isEmpty())
            o.addProperty("prepayid", "wx" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + next());
        TreeMap<String, String> f = new TreeMap<>(Map.of("appid", WX_APPID, "partnerid", WX_PARTNER, "prepayid",
                str(o, "prepayid"), "package", "Sign=WXPay", "noncestr", UUID.randomUUID().toString().replace("-", ""),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
        String text = f.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest((text + "&key=" + WX_KEY).getBytes("UTF-8"));
            f.put("sign", String.format("%032X", new BigInteger(1, md5)));
        } catch (Exception e) {
            throw new Fail(500, "stand-in: sign: " + e);
        }
        return GSON.toJsonTree(f).getAsJsonObject();
    }

    void markPaid(JsonObject o) {
        put(o, obj("payState", "1", "orderStatus", "2", "payTime", now()));
        if (o.has("payDate")) o.addProperty("payDate", str(o, "payTime"));
        chat.orderPaid(o);
    }

    /** A paid order's balance and points go back to its buyer, the balance from its seller. */
    void refund(JsonObject o, BigDecimal amount, String why) {
        String buyer = str(o, "createBy"), seller = seller(o);
        if (amount.signum() > 0) move(buyer, amount, why + str(o, "orderno"));
        if (amount.signum() > 0 && users.containsKey(seller)) move(seller, amount.negate(), why + str(o, "orderno"));
    }

    void points(String user, BigDecimal amount) {
        BigDecimal p = money(users.get(user), "userIntegral").add(amount);
        users.get(user).addProperty("userIntegral", p.toPlainString());
        users.get(user).addProperty("jifenNums", p.intValue());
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
     * An entry the back office books on userCode's account (tests seed money and points this way):
     * jifenNums points; else type "1" a withdrawal of acMoney (with its ptCode state and acCode), any
     * other type income of acMoney.
     */
    Object book(Req r) {
        need(r);
        String user = str(r.in, "userCode");
        if (!users.containsKey(user)) throw new Fail(500, "用户不存在");
        if (r.in.has("jifenNums")) {
            points(user, money(r.in, "jifenNums"));
            return null;
        }
        BigDecimal amount = money(r.in, "acMoney");
        return put(move(user, "1".equals(str(r.in, "type")) ? amount.negate() : amount, str(r.in, "cname")), r.in);
    }

    // ---- orders ----

    /** A verb of STATUS on an order the caller is a party to; what it posts (express, voucher) is kept. */
    Object status(Req r, String verb) {
        String me = need(r), to = STATUS.get(verb);
        JsonObject o = order(r.in);
        if (!owns(o, me) && !me.equals(str(o, "saleUserCode"))) throw new Fail(500, "订单不存在");
        if ("9".equals(to) && paid(o)) {
            refund(o, money(o, "yue"), "取消订单退款 ");
            points(str(o, "createBy"), money(o, "jifenOri"));
        }
        edit(o, r.in);
        if (o.has("expressType")) o.addProperty("expressTypeStr", dict("express_type", str(o, "expressType")));
        if ("4".equals(to) && "2".equals(str(o, "cateType"))) to = "5"; // points orders are not reviewed
        o.addProperty("orderStatus", to);
        o.addProperty(to.equals("3") ? "shipTime" : to.equals("9") ? "cancelTime" : "receiveTime", now());
        return null;
    }

    /** The caller's orders of each kind, as the order lists count them. */
    Object orderNums(Req r) {
        String me = need(r);
        List<JsonObject> shops = coll("scEcomOrders");
        Function<Predicate<JsonObject>, Long> count = p -> shops.stream().filter(p).count();
        BiPredicate<JsonObject, String> shop = SIDES.get("ecom/scEcomOrders/myList");
        return obj("memoOrderNums", coll("memoOrder").stream().filter(o -> owns(o, me)).count(),
                "ecomOrderNums", count.apply(o -> shop.test(o, me) && !"2".equals(str(o, "cateType"))),
                "jifenOrderNums", count.apply(o -> shop.test(o, me) && "2".equals(str(o, "cateType"))),
                "serviceOrderNums", count.apply(o -> SIDES.get("ecom/scEcomOrders/listService").test(o, me)
                        || SIDES.get("ecom/scEcomOrders/listService2").test(o, me)));
    }

    /** The parcel of an order (orderNo): its express company and number, and what happened to it, latest first. */
    Object trace(Req r) {
        JsonObject o = order(obj("orderCode", str(r.in, "orderNo")));
        String company = dict("express_type", str(o, "expressType"));
        List<JsonObject> list = new ArrayList<>();
        if (!str(o, "receiveTime").isEmpty()) list.add(obj("time", str(o, "receiveTime"), "context", "快件已签收"));
        if (!str(o, "shipTime").isEmpty()) list.add(obj("time", str(o, "shipTime"), "context",
                company + "已揽收，运单号：" + str(o, "expressNo")));
        return obj("company", company, "billno", str(o, "expressNo"), "list", list);
    }

    /** A poster for qrCodeUrl: its QR code as a PNG, served under /files/. */
    Object poster(Req r) {
        if (str(r.in, "qrCodeUrl").isEmpty()) throw new Fail(500, "二维码内容为空");
        try {
            BitMatrix q = new QRCodeWriter().encode(str(r.in, "qrCodeUrl"), BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(q.getWidth(), q.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < q.getWidth(); x++)
                for (int y = 0; y < q.getHeight(); y++) img.setRGB(x, y, q.get(x, y) ? 0 : 0xFFFFFF);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return str(store(r, png.toByteArray(), ".png"), "url");
        } catch (Exception e) {
            throw new Fail(500, "stand-in: poster: " + e);
        }
    }

    /** A label of a dictionary type (common/tools/add posts them), else the value itself. */
    String dict(String type, String value) {
        return coll("tools").stream().filter(d -> type.equals(str(d, "dictType")) && value.equals(str(d, "dictValue")))
                .map(d -> str(d, "dictLabel")).findFirst().orElse(value);
    }

    // ---- after-sales ----

    /** A buyer's claim on an order waits for its seller (refundState 0); the order goes to after-sales (7). */
    Object claim(Req r) {
        String me = need(r);
        JsonObject o = order(r.in), c = add("orderaftersale", r.in, me);
        put(c, obj("refundState", 0, "refundStateStr", REFUND_STATES[0], "afterSaleCauseStr",
                dict("ecom_order_after_cause", str(c, "afterSaleCause")), "orderNo", str(o, "orderNo"),
                "userCode", me, "userCode2", seller(o), "refundMoneyAgree", m(BigDecimal.ZERO)));
        log(c, "1", "买家申请售后", str(c, "afterSaleCauseStr"), str(c, "afterSaleMsg"), str(c, "refundImg"));
        o.addProperty("orderStatus", "7");
        return null;
    }

    /** The claims on an order (orderCode) of either party, oldest first. */
    List<JsonObject> claims(Req r) {
        String me = need(r), code = str(r.in, "orderCode");
        return coll("orderaftersale").stream().filter(c -> code.equals(str(c, "orderCode")) && owns(c, me))
                .map(this::claimView).collect(Collectors.toList());
    }

    /** A claim with its parties' names, its order's money and what has been refunded on it so far. */
    JsonObject claimView(JsonObject c) {
        JsonObject v = c.deepCopy(), o = order(obj("orderCode", str(c, "orderCode")));
        BigDecimal done = coll("orderaftersale").stream().filter(x -> str(c, "orderCode").equals(str(x, "orderCode")))
                .map(x -> money(x, "refundMoneyAgree")).reduce(BigDecimal.ZERO, BigDecimal::add);
        party(v, str(c, "userCode"), "");
        party(v, str(c, "userCode2"), "2");
        return put(v, obj("orderMoney", m(money(o, "orderMoney")), "refundMoneyShifu", m(done)));
    }

    /** The claim (refundCode) the caller is the seller of. */
    JsonObject sellersClaim(Req r) {
        JsonObject c = byKey("orderaftersale", "refundCode", str(r.in, "refundCode"));
        if (c == null || !need(r).equals(str(c, "userCode2"))) throw new Fail(500, "售后不存在");
        return c;
    }

    /** The seller refunds refundMoney, at most what is left; a paid order's money goes back; all of it ends the case (8). */
    Object agree(Req r) {
        JsonObject c = sellersClaim(r), v = claimView(c), o = order(obj("orderCode", str(c, "orderCode")));
        BigDecimal amount = money(r.in, "refundMoney"), left = money(v, "orderMoney").subtract(money(v, "refundMoneyShifu"));
        if (amount.compareTo(left) > 0) throw new Fail(500, "退款金额不能大于可退款金额");
        put(c, obj("refundState", 1, "refundStateStr", REFUND_STATES[1], "refundMoneyAgree", m(amount),
                "refundMoney", m(amount)));
        log(c, "2", "卖家同意退款", m(amount), "", "");
        if (paid(o)) refund(o, amount, "售后退款 ");
        if (amount.compareTo(left) == 0) o.addProperty("orderStatus", "8");
        return null;
    }

    /** The seller refuses with a cause (ecom_refuse_cause), a message and pictures. */
    Object refuse(Req r) {
        JsonObject c = sellersClaim(r);
        edit(c, r.in);
        put(c, obj("refundState", 2, "refundStateStr", REFUND_STATES[2], "refuseCauseStr",
                dict("ecom_refuse_cause", str(c, "refuseCause"))));
        log(c, "3", "卖家拒绝售后", str(c, "refuseCauseStr"), str(c, "refuseMsg"), "");
        return null;
    }

    /** A row of the claim's log, which its refund page lists: lgName 1 is the claim, 2 a refund, 3 a refusal. */
    static void log(JsonObject c, String name, String nameStr, String msg, String detail, String img) {
        if (!c.has("scEcomOrdersRefundLogList")) c.add("scEcomOrdersRefundLogList", new JsonArray());
        c.getAsJsonArray("scEcomOrdersRefundLogList").add(obj("lgName", name, "lgNameStr", nameStr, "lgMsg", msg,
                "lgDetail", detail, "lgImg", img, "createTime", now()));
    }

    /** Either party asks the platform to step in on the latest claim of an order. */
    Object plat(Req r) {
        String me = need(r);
        JsonObject c = coll("orderaftersale").stream().filter(x -> str(r.in, "orderCode").equals(str(x, "orderCode"))
                && owns(x, me)).reduce((a, b) -> b).orElseThrow(() -> new Fail(500, "售后不存在"));
        put(c, obj("isPlat", "1", "platTime", now()));
        return null;
    }

    // ---- items, vaults, relations, settings ----

    JsonObject myItem(Req r) {
        JsonObject g = byKey("scCaveGoods", "gcode", str(r.in, "gcode"));
        if (g == null || !need(r).equals(str(g, "userCode"))) throw new Fail(500, "藏品不存在");
        return g;
    }

    /** Pins an item (gpubSort 1) for the points posted (jifenNums), or unpins it when none are posted. */
    Object pin(Req r) {
        JsonObject g = myItem(r);
        BigDecimal cost = BigDecimal.valueOf(Math.max(0, num(r.in, "jifenNums", 0)));
        if (r.in.has("jifenNums") && money(users.get(need(r)), "userIntegral").compareTo(cost) < 0)
            throw new Fail(500, "积分不足");
        if (r.in.has("jifenNums")) points(need(r), cost.negate());
        g.addProperty("gpubSort", r.in.has("jifenNums") ? 1 : 0);
        return null;
    }

    /** Adds the caller's record of c naming field, or removes it when there is one. */
    Object toggle(Req r, String c, String field) {
        String me = need(r), v = str(r.in, field);
        if (v.isEmpty()) throw new Fail(500, "记录不存在");
        if (!coll(c).removeIf(x -> me.equals(str(x, "createBy")) && v.equals(str(x, field)))) add(c, obj(field, v), me);
        return null;
    }

    /** The items the caller has favourited, latest first. */
    Object favs(Req r) {
        String me = need(r);
        List<JsonObject> all = coll("scCaveGoodsFav").stream().filter(f -> me.equals(str(f, "createBy")))
                .map(f -> byKey("scCaveGoods", "gcode", str(f, "gcode")))
                .filter(g -> g != null && matches(g, r.in)).map(g -> shown("scCaveGoods", g, me))
                .collect(Collectors.toList());
        Collections.reverse(all);
        return page(all, r.in);
    }

    /** An item shows whether it is the caller's and favourited by them, its favourites and its vault. */
    void itemView(JsonObject g, String me) {
        List<JsonObject> favs = coll("scCaveGoodsFav").stream().filter(f -> str(g, "gcode").equals(str(f, "gcode")))
                .collect(Collectors.toList());
        put(g, obj("myGoods", str(g, "userCode").equals(me) ? "1" : "0", "favNums", favs.size(), "isFav",
                favs.stream().anyMatch(f -> str(f, "createBy").equals(me)) ? "1" : "0"));
        JsonObject cave = byKey("scCave", "caveCode", str(g, "caveCode"));
        if (cave != null) g.add("cave", cave.deepCopy());
        JsonObject owner = users.get(str(g, "userCode")); // the owner as the item's cards show them
        if (owner != null) for (String f : List.of("userName", "userHeader", "userLevel")) g.add(f, owner.get(f));
    }

    /** A cart line shows its goods and count (gorderCount, or shopNum once edited) at the goods' price. */
    void cartView(JsonObject l, String me) {
        JsonObject g = goods(gcode(l));
        int n = num(l, "shopNum", num(l, "gorderCount", 1));
        put(l, obj("gCode", gcode(l), "gname", str(g, "gname"), "gimg", str(g, "gimg"), "gOrderCount", n,
                "gorderCount", n, "gOrderPrice", m(priceOf(g)), "gOrderMoney", m(priceOf(g).multiply(BigDecimal.valueOf(n)))));
    }

    /** Whether an order has a line of the goods gcode. */
    static boolean sells(JsonObject o, String gcode) {
        if (!o.has("orderDetail")) return false;
        for (JsonElement l : o.getAsJsonArray("orderDetail")) if (gcode.equals(gcode(l.getAsJsonObject()))) return true;
        return false;
    }

    /** A vault saved as the default (isDefault 1) is the only default of its owner. */
    Object saveVault(Req r) {
        String me = need(r);
        JsonObject v = add("scCave", r.in, me);
        if ("1".equals(str(v, "isDefault")))
            coll("scCave").stream().filter(x -> x != v && owns(x, me)).forEach(x -> x.addProperty("isDefault", "0"));
        return null;
    }

    /** The caller's settings; a new user's have every notification on. */
    JsonObject config(String me) {
        JsonObject c = coll("frameConfig").stream().filter(x -> me.equals(str(x, "createBy"))).findFirst().orElse(null);
        if (c == null) coll("frameConfig").add(c = obj("id", next(), "userCode", me, "createBy", me,
                "noticeTask", "1", "noticeMonitor", "1", "noticeSms", "1"));
        return c;
    }

    /**
     * The relation of a kind from actor to target: a follow or a block (userCode = target, userCode2 = actor),
     * or a friendship either way round.
     */
    JsonObject relation(String kind, String actor, String target) {
        return coll("SocialRelation").stream().filter(x -> kind.equals(str(x, "relation"))
                && (target.equals(str(x, "userCode")) && actor.equals(str(x, "userCode2"))
                        || kind.equals("friend") && actor.equals(str(x, "userCode")) && target.equals(str(x, "userCode2"))))
                .findFirst().orElse(null);
    }

    /** Adds (or removes) the caller's relation of a kind to the user posted (userCode2, else userCode). */
    Object relate(Req r, String kind, boolean on) {
        String me = need(r), them = str(r.in, str(r.in, "userCode2").isEmpty() ? "userCode" : "userCode2");
        if (!users.containsKey(them) || them.equals(me)) throw new Fail(500, "用户不存在");
        JsonObject x = relation(kind, me, them);
        if (!on) coll("SocialRelation").remove(x);
        else if (x == null) add("SocialRelation", obj("relation", kind, "userCode", them, "userCode2", me), me);
        return null;
    }

    /** Following a user, or unfollowing one the caller follows. */
    Object follow(Req r) {
        return relate(r, "follow", relation("follow", need(r), str(r.in, "userCode")) == null);
    }

    /**
     * The caller's relations of a kind (SOCIAL), latest first, each row naming the other user as userCode (but for
     * fans under 6, which MyFansAct reads from userCode2).
     */
    Object relations(Req r, String type) {
        String me = need(r), kind[] = SOCIAL.getOrDefault(type, new String[] {"", ""});
        List<JsonObject> rows = coll("SocialRelation").stream().filter(x -> kind[0].equals(str(x, "relation"))
                && (kind[1].isEmpty() ? owns(x, me) : me.equals(str(x, kind[1])))
                && (!type.equals("4") || relation("follow", str(x, "userCode"), me) != null)).map(x -> {
            boolean swap = me.equals(str(x, "userCode")) && !type.equals("6");
            JsonObject row = obj("rcode", str(x, "rcode"), "createTime", str(x, "createTime"));
            party(row, str(x, swap ? "userCode2" : "userCode"), "");
            party(row, str(x, swap ? "userCode" : "userCode2"), "2");
            return row;
        }).collect(Collectors.toList());
        Collections.reverse(rows);
        return page(rows, r.in);
    }

    /** A user's code and public profile under the field names with suffix s. */
    void party(JsonObject o, String code, String s) {
        JsonObject u = users.get(code);
        o.addProperty("userCode" + s, code);
        for (String f : List.of("userName", "userHeader", "userAge", "userSex", "userLevel"))
            o.addProperty(f + s, str(u, f));
    }

    // ---- JSON helpers ----

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String m(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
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
