/*
 * Process-wide singleton that owns one OkHttp WebSocket, keeps it alive with a periodic heartbeat
 * and republishes each incoming text frame on the default EventBus as a SocketEvent.
 * connectWebSocket opens the socket and, once it opens, starts a handler loop that sends the
 * heartbeat every 10 seconds. send, sendHeart and disconnect all act on the socket stored by that
 * call. Connection details such as From live in public static fields that callers fill before
 * connecting.
 */
package com.pk.im.socket;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.pk.mylibrary.util.ConstantS;
import com.google.gson.Gson;
import com.pk.im.entity.Heart;
import com.pk.im.event.SocketEvent;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

public class WebSocketManager {
    public static String token = "";
    public static String orderCode = "";   //订单号（没有订单时传空字符串）
    public static int identityid = 1;   //身份id：默认（买方：1）， （服务方：2）
    public static String heart = "";//心跳包只加载一次
    public static String From = "";
    public static String To = "";
    public static String NET_HOST = ConstantS.host("https://wx.app.example/web/"); //域名
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile WebSocketManager instance;
    private volatile static boolean isconnect = false;
    private OkHttpClient client;
    private WebSocket webSocket;
    private Handler handler;
    private Gson gson;

    private WebSocketManager() {
        client = new OkHttpClient.Builder().build();
    }

    public static WebSocketManager getInstance() {
        if (instance == null) {
            synchronized (WebSocketManager.class) {
                if (instance == null) {
                    instance = new WebSocketManager();
                }
            }
        }
        return instance;
    }

    public void connectWebSocket(String url) {
        Log.i("mysocket", "url=" + url);
        Request request = new Request.Builder().url(ConstantS.host(url)).build();
        if (handler == null) {
            handler = new Handler();
        }
        // Clears any heartbeat loop left from an earlier connection, so repeated connects do not
        // stack several 10-second loops.
        handler.removeCallbacksAndMessages(null);
        if (webSocket != null) {
            webSocket.cancel();
        }
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                Log.i("mysocket", "WebSocket连接成功");
                isconnect = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendHeart();
                        // Reposting itself makes the runnable repeat: the first beat goes 2 s
                        // after open, then at 12 s, 22 s and so on.
                        handler.postDelayed(this, 10000); // 每隔10秒重复发送心跳
                    }
                }, 2000); // 延迟2秒开始发送心跳
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                Log.i("mysocket", "文本消息=" + text);
                // Text frames go only to EventBus subscribers; binary frames below are just
                // logged.
                EventBus.getDefault().post(new SocketEvent(text));
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                Log.i("mysocket", "二进制消息=" + bytes.toString());
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                Log.i("mysocket", "onClosed");
                if (webSocket == WebSocketManager.this.webSocket) {
                    isconnect = false;
                    handler.removeCallbacksAndMessages(null);
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                Log.i("mysocket", "onFailure=" + t.getMessage());
                if (webSocket == WebSocketManager.this.webSocket) {
                    isconnect = false;
                    handler.removeCallbacksAndMessages(null);
                }
            }
        });
    }

    /**
     * 发送心跳包
     */
    public void sendHeart() {
        // The JSON is built once from From and then reused, so a later change to From only takes
        // effect after heart is reset to an empty string.
        if (TextUtils.isEmpty(heart)) {
            if (gson == null)
                gson = new Gson();
            Heart heartBean = new Heart();
            heartBean.setFrom(From);
            heartBean.setTo("server");
            heartBean.setName("");
            heartBean.setPhoto("");
            Heart.TextDTO textDTO = new Heart.TextDTO();
            textDTO.setMessage("heart");
            heartBean.setText(textDTO);
            heartBean.setType("heart");
            heart = gson.toJson(heartBean);
        }
        send(heart);
    }

    /**
     * 发送订单更改通知
     */
    public void sendOrderTips() {

    }

    /**
     * 发送消息体
     */
    public void sendOrder() {

    }

    //发送文字消息
    public void send(String message) {
        // Silently drops the message when no socket exists, e.g. before connectWebSocket or after
        // disconnect.
        if (webSocket != null) {
            webSocket.send(message);
            Log.i("test21", "message=" + message);
        }
    }

    public boolean isConnect() {
        // Requires both a socket object and the open flag, because the socket exists before its
        // handshake completes.
        return webSocket != null && isconnect;
    }

    public void disconnect() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (webSocket != null) {
            isconnect = false;
            // 1000 is the WebSocket normal-closure status; the reference is then cleared so later
            // sends are ignored.
            webSocket.close(1000, "Goodbye");
            webSocket = null;
        }
    }
}
