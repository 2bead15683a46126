/*
 * Stand-in for the chat server, which can't be had: NOT the real one. The socket /wsb/ws/<userCode>
 * forwards each text frame, unchanged, to the sockets of the user named in its "to" and echoes
 * nothing back; heartbeats (type "heart", to "server") stop here. Relayed frames, the cards sent
 * over HTTP and paid red packets are kept for the history (mongolist), the conversation list
 * (friendlist) and the unread counts (getNoticeNums).
 */
package standin;

import static standin.Api.str;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Chat {
    /** Card path, card type, collection and key of the carded record, field naming the receiver ("" = its owner). */
    static final String[][] CARDS = {
        {"message/notice/sendScCaveGoods", "goods", "scCaveGoods", "gcode", ""},
        {"message/notice/sendScCaveGoods2", "goods", "scCaveGoods", "gcode", "userCode"},
        {"message/notice/sendEcomService", "service", "ecomGoods", "gcode", ""},
        {"message/notice/sendEcomService2", "service", "ecomGoods", "gcode", "userCode"},
        {"message/notice/sendEcomOrder", "ecomOrder", "scEcomOrders", "orderCode", "userCode"},
        {"message/notice/sendMemoOrder", "memoOrder", "memoOrder", "orderCode", "userCode"},
        {"message/notice/sendJifenOrder", "jifenOrder", "scEcomOrders", "orderCode", "userCode"},
        {"message/notice/sendServiceOrder", "serviceOrder", "scEcomOrders", "orderCode", "userCode"},
        {"shartingtools/ToolOrder/send/order", "tool", "ToolOrder", "orderCode", "userCode"}};
    static final Map<String, String> LABELS = Map.of("image", "[图片]", "audio", "[语音]", "video", "[视频]",
            "goods", "[藏品]", "service", "[服务]", "redPackage", "[红包]");
    static final String RELOAD = "{\"opType\":\"4\"}";

    final Api api;
    final Map<String, Set<StandIn.Peer>> online = new ConcurrentHashMap<>();
    /** Kept messages, oldest first: {_id, from, to, type, frame, read, at}. */
    final List<JsonObject> msgs = new ArrayList<>();
    /** "me|peer" → the last _id of that conversation that "me" deleted. */
    final Map<String, Long> cleared = new HashMap<>();

    Chat(Api api) {
        this.api = api;
    }

    // ---- the relay ----

    void open(StandIn.Peer p) {
        online.computeIfAbsent(p.user, k -> ConcurrentHashMap.newKeySet()).add(p);
    }

    void close(StandIn.Peer p) {
        Set<StandIn.Peer> s = online.get(p.user);
        if (s != null) s.remove(p);
    }

    void relay(String user, String text) {
        JsonObject f;
        try {
            f = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String to = str(f, "to"), type = str(f, "type");
        if (to.isEmpty() || "heart".equals(type) || "server".equals(to)) return;
        synchronized (api) {
            keep(api.next(), user, to, type, f);
        }
        send(to, text);
    }

    void send(String user, String text) {
        for (StandIn.Peer p : online.getOrDefault(user, Set.of())) {
            try {
                p.send(text);
            } catch (IOException e) {
                close(p);
            }
        }
    }

    JsonObject keep(String id, String from, String to, String type, JsonObject frame) {
        JsonObject m = Api.obj("_id", id, "from", from, "to", to, "type", type, "frame", frame, "read", false,
                "at", System.currentTimeMillis());
        msgs.add(m);
        return m;
    }

    // ---- HTTP side ----

    void routes(Map<String, Function<Api.Req, Object>> m) {
        String n = "message/notice/";
        m.put(n + "mongolist", r -> history(api.need(r), r.in));
        m.put(n + "system", r -> history(api.need(r), Api.obj("tos", "system")));
        m.put(n + "friendlist", r -> conversations(api.need(r), r.in));
        m.put(n + "getNoticeNums", r -> {
            String me = api.need(r);
            return Api.obj("friendNums", count(me, x -> !system(x)), "systemNums", count(me, Chat::system));
        });
        m.put(n + "update/status", r -> read(api.need(r), x -> str(r.in, "tos").equals(str(x, "from"))));
        m.put(n + "updateSystemRead", r -> read(api.need(r), x -> system(x) && str(r.in, "_id").equals(str(x, "_id"))));
        m.put(n + "updateSystemReadAll", r -> read(api.need(r), Chat::system));
        for (String p : List.of("deleteSystemRead", "delete/system")) m.put(n + p, r -> {
            String me = api.need(r), id = str(r.in, "_id").isEmpty() ? str(r.in, "id") : str(r.in, "_id");
            msgs.removeIf(x -> system(x) && me.equals(str(x, "to")) && id.equals(str(x, "_id")));
            return null;
        });
        m.put(n + "delete/friend", r -> {
            String peer = str(r.in, "_id").isEmpty() ? str(r.in, "id") : str(r.in, "_id");
            cleared.put(api.need(r) + "|" + peer, Long.parseLong(api.next()));
            return null;
        });
        m.put(n + "saveScCaveGoods", this::price);
        m.put(n + "receiveRedPacket", this::open);
        for (String[] c : CARDS) m.put(c[0], r -> card(r, c));
    }

    static boolean system(JsonObject m) {
        return "system".equals(str(m, "from"));
    }

    boolean visible(JsonObject m, String me) {
        String peer = me.equals(str(m, "from")) ? str(m, "to") : str(m, "from");
        return Long.parseLong(str(m, "_id")) > cleared.getOrDefault(me + "|" + peer, 0L);
    }

    int count(String me, Predicate<JsonObject> which) {
        return (int) msgs.stream().filter(m -> me.equals(str(m, "to")) && !m.get("read").getAsBoolean()
                && visible(m, me) && which.test(m)).count();
    }

    Object read(String me, Predicate<JsonObject> which) {
        msgs.stream().filter(m -> me.equals(str(m, "to")) && which.test(m)).forEach(m -> m.addProperty("read", true));
        return null;
    }

    /** Page 1 holds the newest messages; each page lists its rows oldest first. Reading marks them read. */
    Object history(String me, JsonObject in) {
        String peer = str(in, "tos");
        List<JsonObject> conv = msgs.stream().filter(m -> visible(m, me) && ("system".equals(peer)
                ? system(m) && me.equals(str(m, "to"))
                : me.equals(str(m, "from")) && peer.equals(str(m, "to"))
                        || peer.equals(str(m, "from")) && me.equals(str(m, "to"))))
                .collect(Collectors.toList());
        List<JsonObject> rows = new ArrayList<>();
        int size = Math.max(1, Api.num(in, "pageSize", 20));
        int end = conv.size() - (Math.max(1, Api.num(in, "pageNum", 1)) - 1) * size;
        for (int i = Math.max(0, end - size); i < end; i++) rows.add(row(conv.get(i)));
        if (!"system".equals(peer)) read(me, m -> peer.equals(str(m, "from")));
        JsonObject d = Api.obj("total", conv.size());
        d.add("rows", Api.json(rows));
        d.add("list", d.get("rows"));
        return d;
    }

    JsonObject row(JsonObject m) {
        return Api.obj("_id", str(m, "_id"), "message", m.get("frame").toString(), "type", str(m, "type"),
                "isRead", m.get("read").getAsBoolean() ? "1" : "0",
                "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(m.get("at").getAsLong())));
    }

    /** One row per peer, latest conversation first; _id is the peer, which delete/friend takes back. */
    Object conversations(String me, JsonObject in) {
        Map<String, JsonObject> last = new LinkedHashMap<>();
        for (JsonObject m : msgs) {
            String peer = me.equals(str(m, "from")) ? str(m, "to") : me.equals(str(m, "to")) ? str(m, "from") : null;
            if (peer == null || system(m) || !visible(m, me)) continue;
            last.remove(peer);
            last.put(peer, m);
        }
        List<JsonObject> rows = new ArrayList<>();
        last.forEach((peer, m) -> {
            JsonObject u = api.users.get(peer), f = m.getAsJsonObject("frame");
            JsonObject text = f.get("text") instanceof JsonObject ? f.getAsJsonObject("text") : null;
            String name = u != null ? str(u, "userName") : peer.equals(str(m, "from")) ? str(f, "name") : peer;
            if (!name.contains(str(in, "userName"))) return;
            JsonObject r = row(m);
            r.addProperty("_id", peer);
            r.addProperty("friend", peer);
            r.addProperty("friend_name", name);
            r.addProperty("friend_photo", u == null ? str(f, "photo")
                    : str(u, str(u, "userPhoto").isEmpty() ? "userHeader" : "userPhoto"));
            r.addProperty("lastMessage", LABELS.getOrDefault(str(m, "type"),
                    text != null && text.has("message") ? str(text, "message") : "[未知消息]"));
            r.addProperty("isRead", count(me, x -> peer.equals(str(x, "from"))) == 0 ? "1" : "0");
            rows.add(0, r);
        });
        return Api.page(rows, in);
    }

    /** Sends a card for a stored goods / service / order record to both parties and keeps it. */
    Object card(Api.Req r, String[] c) {
        String me = api.need(r);
        JsonObject rec = api.byKey(c[2], c[3], str(r.in, c[3]));
        if (rec == null) throw new Api.Fail(500, "记录不存在");
        String to = c[4].isEmpty() ? str(rec, "userCode") : str(r.in, c[4]);
        if (to.isEmpty() || to.equals(me)) throw new Api.Fail(500, "接收人无效");
        JsonObject text = rec.deepCopy();
        text.addProperty("message", LABELS.getOrDefault(c[1], "[订单]"));
        if ("goods".equals(c[1])) text.addProperty("createTime", millis(str(rec, "createTime")));
        if ("service".equals(c[1])) text.addProperty("saleUserCode", str(rec, "userCode"));
        String id = api.next();
        JsonObject f = Api.obj("from", me, "to", to, "type", c[1], "msgCode", id,
                "date", String.valueOf(System.currentTimeMillis()), "text", text);
        keep(id, me, to, c[1], f);
        send(me, f.toString());
        send(to, f.toString());
        return null;
    }

    /** The owner of a goods card sets its price; both sides reload the chat. */
    Object price(Api.Req r) {
        String me = api.need(r);
        JsonObject text = card(str(r.in, "msgCode"), "goods");
        if (text == null) throw new Api.Fail(500, "消息不存在");
        if (!me.equals(str(text, "userCode"))) throw new Api.Fail(500, "只有物主可以定价");
        text.addProperty("requireMoney", str(r.in, "requireMoney"));
        reload(str(r.in, "msgCode"));
        return null;
    }

    /** The text of a kept card of a type (goods, redPackage), or null. */
    JsonObject card(String id, String type) {
        return msgs.stream().filter(m -> id.equals(str(m, "_id")) && type.equals(str(m, "type")))
                .map(m -> m.getAsJsonObject("frame").getAsJsonObject("text")).findFirst().orElse(null);
    }

    /** An exchange order bought from a goods card (its _id) marks the card paid; a paid red packet is sent. */
    void orderPaid(JsonObject order) {
        if (api.coll("redPacket").contains(order)) packet(order);
        JsonObject text = card(str(order, "_id"), "goods");
        if (text == null) return;
        text.addProperty("orderCode", str(order, "orderCode"));
        text.addProperty("orderStatus", str(order, "orderStatus"));
        text.addProperty("payState", "1");
        reload(str(order, "_id"));
    }

    /** A paid red packet's card, from its sender to its receiver (userCode2); both sides reload the chat. */
    void packet(JsonObject p) {
        String id = api.next(), from = str(p, "createBy"), to = str(p, "userCode2");
        keep(id, from, to, "redPackage", Api.obj("from", from, "to", to, "type", "redPackage", "msgCode", id,
                "date", String.valueOf(System.currentTimeMillis()), "text", Api.obj("redMoney", str(p, "redMoney"),
                        "redMsg", str(p, "redMsg"), "redState", "0", "orderCode", str(p, "orderCode"))));
        reload(id);
    }

    /** The receiver of a paid red packet opens its card (msgCode) once: its amount goes to their balance. */
    Object open(Api.Req r) {
        String me = api.need(r), id = str(r.in, "msgCode");
        JsonObject text = card(id, "redPackage"), p = api.byKey("redPacket", "orderCode", str(text, "orderCode"));
        if (p == null || !Api.paid(p)) throw new Api.Fail(500, "红包不存在或未支付");
        if (!me.equals(str(p, "userCode2"))) throw new Api.Fail(500, "这个红包不是发给你的");
        if ("1".equals(str(p, "redState"))) throw new Api.Fail(500, "红包已领取");
        api.move(me, Api.money(p, "redMoney"), "领取红包 " + str(p, "orderno"));
        p.addProperty("redState", "1");
        text.addProperty("redState", "1");
        reload(id);
        return null;
    }

    void reload(String id) {
        msgs.stream().filter(m -> id.equals(str(m, "_id"))).findFirst().ifPresent(m -> {
            send(str(m, "from"), RELOAD);
            send(str(m, "to"), RELOAD);
        });
    }

    static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }
}
