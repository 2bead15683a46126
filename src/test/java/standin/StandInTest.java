package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Drives the stand-in backend over real HTTP and WebSocket, as the app would. */
public class StandInTest {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private final OkHttpClient http = new OkHttpClient();
    private StandIn server;
    private String base;

    @Before
    public void up() throws Exception {
        server = StandIn.start(0);
        base = server.url() + "/web/api/";
    }

    @After
    public void down() {
        server.stop();
    }

    private JsonObject call(String token, String path, String jsonBody) throws Exception {
        Request.Builder b = new Request.Builder().url(base + path).header("Authorization", token);
        if (jsonBody != null) b.post(RequestBody.create(jsonBody, JSON));
        return send(b.build());
    }

    private JsonObject send(Request request) throws Exception {
        try (Response r = http.newCall(request).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    private static JsonObject data(JsonObject reply) {
        assertEquals(reply.toString(), 0, reply.get("code").getAsInt());
        return reply.has("data") && reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : null;
    }

    /** Asks for an SMS code, reads it from the server's log and logs in with it. */
    private String login(String phone) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            data(call("", "common/sms/smsSendByAli?phoneNumber=" + phone, null));
        } finally {
            System.setOut(out);
        }
        Matcher m = Pattern.compile(phone + ": (\\d{6})").matcher(log.toString("UTF-8"));
        assertTrue(log.toString("UTF-8"), m.find());
        assertEquals(500, call("", "user/loginByPhone", "{\"phoneNumber\":\"" + phone + "\",\"verifyCode\":\"000000x\"}")
                .get("code").getAsInt());
        return data(call("", "user/loginByPhone", "{\"phoneNumber\":\"" + phone + "\",\"verifyCode\":\"" + m.group(1) + "\"}"))
                .get("token").getAsString();
    }

    @Test
    public void loginProfileAndRecordsRoundTrip() throws Exception {
        assertEquals(501, call("", "frame/scFrameUserVip/personalInfo", null).get("code").getAsInt());
        String token = login("13800000001");
        JsonObject me = data(call(token, "frame/scFrameUserVip/personalInfo", null));
        assertEquals("13800000001", me.get("userMobile").getAsString());
        assertEquals("0.00", me.get("userBalance").getAsString());
        data(call(token, "frame/scFrameUserVip/save", "{\"userName\":\"Ann\",\"userBalance\":\"999\"}"));
        me = data(call(token, "frame/scFrameUserVip/personalInfo", null));
        assertEquals("Ann", me.get("userName").getAsString());
        assertEquals("0.00", me.get("userBalance").getAsString());

        String gcode = data(call(token, "cultural/scCaveGoods/add", "{\"gname\":\"vase\",\"gcode\":\"\"}")).get("gcode").getAsString();
        String mine = "cultural/scCaveGoods/list2?pageNum=1&pageSize=10&userCode=" + me.get("userCode").getAsString();
        assertEquals(1, data(call(token, mine, null)).get("total").getAsInt());
        data(call(token, "cultural/scCaveGoods/edit", "{\"gcode\":\"" + gcode + "\",\"gname\":\"bowl\"}"));
        assertEquals("bowl", data(call(token, "cultural/scCaveGoods/view?gcode=" + gcode, null)).get("gname").getAsString());
        data(call(token, "cultural/scCaveGoods/removeGoods", "{\"gcode\":\"" + gcode + "\"}"));
        assertEquals(0, data(call(token, mine, null)).getAsJsonArray("list").size());
        assertEquals(0, data(call(token, "frame/scFrameUserAddr/page/list", null)).get("total").getAsInt());
    }

    @Test
    public void uploadIsServedBack() throws Exception {
        RequestBody file = RequestBody.create(new byte[] {1, 2, 3}, MediaType.get("application/octet-stream"));
        Request up = new Request.Builder().url(base + "common/upload/filetoAliyunOSS")
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "a.jpg", file).build()).build();
        String url = data(send(up)).get("url").getAsString();
        try (Response r = http.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(3, r.body().bytes().length);
        }
    }

    @Test
    public void onlinePrepayStaysUnpaidWhileBalanceMovesMoney() throws Exception {
        String seller = login("13800000002"), buyer = login("13800000003");
        String gcode = data(call(seller, "ecom/ecomGoods/addService", "{\"gname\":\"repair\",\"goutPrice\":\"30\"}"))
                .get("gcode").getAsString();
        String order = "{\"payType\":2,\"yue\":\"0\",\"orderDetailParamsList\":[{\"gcode\":\"" + gcode + "\",\"gorderCount\":2}]}";
        JsonObject online = data(call(buyer, "ecom/scEcomOrders/save", order));
        assertFalse(online.get("isCompleted").getAsBoolean());
        assertEquals("60", online.get("orderMoney").getAsString());
        String code = online.get("orderCode").getAsString();
        assertEquals("0", call(buyer, "ecom/scEcomOrders/getOrderPayResult?orderCode=" + code, null).get("data").getAsString());

        String buyerCode = data(call(buyer, "frame/scFrameUserVip/personalInfo", null)).get("userCode").getAsString();
        synchronized (server.api) {
            server.api.users.get(buyerCode).addProperty("userBalance", "100.00");
        }
        JsonObject paid = data(call(buyer, "ecom/scEcomOrders/payOrder", "{\"orderCode\":\"" + code + "\",\"payType\":\"2\",\"yue\":\"1\"}"));
        assertTrue(paid.get("isCompleted").getAsBoolean());
        assertEquals("1", call(buyer, "ecom/scEcomOrders/getOrderPayResult?orderCode=" + code, null).get("data").getAsString());
        assertEquals("40.00", data(call(buyer, "frame/scFrameUserVip/personalInfo", null)).get("userBalance").getAsString());
        assertEquals("60.00", data(call(seller, "frame/scFrameUserVip/personalInfo", null)).get("userBalance").getAsString());
    }

    @Test
    public void relayForwardsToTheAddresseeAndKeepsHistory() throws Exception {
        String a = login("13800000004"), b = login("13800000005");
        String aCode = data(call(a, "frame/scFrameUserVip/personalInfo", null)).get("userCode").getAsString();
        String bCode = data(call(b, "frame/scFrameUserVip/personalInfo", null)).get("userCode").getAsString();
        BlockingQueue<String> toA = new LinkedBlockingQueue<>(), toB = new LinkedBlockingQueue<>();
        String ws = server.url().replace("http", "ws") + "/wsb/ws/";
        WebSocket sa = http.newWebSocket(new Request.Builder().url(ws + aCode).build(), collect(toA));
        WebSocket sb = http.newWebSocket(new Request.Builder().url(ws + bCode).build(), collect(toB));
        assertEquals("open", toA.poll(5, TimeUnit.SECONDS));
        assertEquals("open", toB.poll(5, TimeUnit.SECONDS));

        sa.send("{\"from\":\"" + aCode + "\",\"to\":\"server\",\"text\":{\"message\":\"heart\"},\"type\":\"heart\"}");
        String hi = "{\"from\":\"" + aCode + "\",\"to\":\"" + bCode + "\",\"type\":\"text\",\"text\":{\"type\":\"text\",\"message\":\"hi\"}}";
        sa.send(hi);
        assertEquals(hi, toB.poll(5, TimeUnit.SECONDS));
        assertNull(toA.poll(300, TimeUnit.MILLISECONDS));
        assertNull(toB.poll(300, TimeUnit.MILLISECONDS));

        assertEquals(1, data(call(b, "message/notice/getNoticeNums", null)).get("friendNums").getAsInt());
        JsonObject conv = data(call(b, "message/notice/friendlist?pageSize=20&pageNum=1&opType=2&userName=", null));
        assertEquals("hi", conv.getAsJsonArray("rows").get(0).getAsJsonObject().get("lastMessage").getAsString());
        JsonObject history = data(call(b, "message/notice/mongolist?pageSize=20&pageNum=1&tos=" + aCode + "&opType=2", null));
        assertEquals(1, history.get("total").getAsInt());
        assertEquals(hi, history.getAsJsonArray("rows").get(0).getAsJsonObject().get("message").getAsString());
        assertEquals(0, data(call(b, "message/notice/getNoticeNums", null)).get("friendNums").getAsInt());
        sa.close(1000, null);
        sb.close(1000, null);
    }

    private static WebSocketListener collect(BlockingQueue<String> q) {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket s, Response r) {
                q.add("open");
            }

            @Override
            public void onMessage(WebSocket s, String text) {
                q.add(text);
            }
        };
    }
}
