/*
 * Stand-in for the shop's server and chat server, which can't be had: this is NOT the real backend.
 * One port on 127.0.0.1 serves both: HTTP for every path of the app's two HttpService interfaces
 * (answered by Api from an in-memory store) and the chat WebSocket /wsb/ws/<userCode> (relayed by
 * Chat). Point the app at it with -Dapp.host=http://127.0.0.1:PORT; ws:// follows from that.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import fi.iki.elonen.NanoWSD;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandIn {
    final Api api = new Api();
    /** Each body posted other than a multipart one, as {path, body, reply}, oldest first; tests read them. */
    public final List<String[]> posts = new CopyOnWriteArrayList<>();
    private final Server server;

    private StandIn(int port) {
        server = new Server(port);
    }

    /** Starts a server on port (0 = any free one); port() tells which one was bound. */
    public static StandIn start(int port) throws IOException {
        StandIn s = new StandIn(port);
        s.server.start(0, true); // no read timeout: a chat socket stays quiet for 10 s between heartbeats
        return s;
    }

    public int port() {
        return server.getListeningPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop();
    }

    public static void main(String[] args) throws Exception {
        StandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in backend (not the real server) on " + s.url()
                + " - run the app with -Dapp.host=" + s.url());
        Thread.currentThread().join();
    }

    private final class Server extends NanoWSD {
        Server(int port) {
            super("127.0.0.1", port);
        }

        @Override
        public Response serve(IHTTPSession s) {
            if (isWebsocketRequested(s) && !s.getUri().startsWith("/wsb/ws/"))
                return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "no socket here");
            return super.serve(s);
        }

        @Override
        protected WebSocket openWebSocket(IHTTPSession s) {
            return new Peer(s, s.getUri().substring("/wsb/ws/".length()), api.chat);
        }

        @Override
        protected Response serveHttp(IHTTPSession s) {
            String uri = s.getUri();
            if (uri.startsWith("/files/")) {
                byte[] b = api.file(uri.substring("/files/".length()));
                return b == null ? newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "no such file")
                        : newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(uri),
                                new ByteArrayInputStream(b), b.length);
            }
            Api.Req r = new Api.Req();
            r.path = uri;
            r.post = s.getMethod() == Method.POST || s.getMethod() == Method.PUT;
            r.token = s.getHeaders().getOrDefault("authorization", "");
            r.host = s.getHeaders().getOrDefault("host", "127.0.0.1:" + port());
            JsonObject body = null;
            String posted = null;
            try {
                if (s.getHeaders().getOrDefault("content-type", "").startsWith("multipart/")) {
                    Map<String, String> files = new HashMap<>();
                    s.parseBody(files); // parts land in temp files that NanoHTTPD deletes after this request
                    for (Map.Entry<String, String> e : files.entrySet()) {
                        byte[] b = Files.readAllBytes(Paths.get(e.getValue()));
                        List<String> name = s.getParameters().get(e.getKey());
                        if (name != null && name.get(0) == null) { // a typed part with no file name is a form field
                            r.in.addProperty(e.getKey(), new String(b, StandardCharsets.UTF_8));
                            continue;
                        }
                        r.uploads.put(e.getKey(), b);
                        r.uploadNames.put(e.getKey(), name == null ? "" : name.get(0));
                    }
                } else if (r.post) {
                    int n = Integer.parseInt(s.getHeaders().getOrDefault("content-length", "0"));
                    String text = new String(s.getInputStream().readNBytes(n), StandardCharsets.UTF_8);
                    posted = text;
                    if (text.trim().startsWith("{")) body = JsonParser.parseString(text).getAsJsonObject();
                }
            } catch (Exception e) {
                return json(Api.envelope(400, "stand-in: unreadable request: " + e.getMessage(), null));
            }
            for (Map.Entry<String, List<String>> p : s.getParameters().entrySet())
                if (!r.uploads.containsKey(p.getKey()) && !r.in.has(p.getKey()))
                    r.in.addProperty(p.getKey(), p.getValue().get(0));
            if (body != null) body.entrySet().forEach(e -> r.in.add(e.getKey(), e.getValue()));
            String reply = api.handle(r);
            if (posted != null) posts.add(new String[] {uri, posted, reply});
            return json(reply);
        }

        private Response json(String reply) {
            return newFixedLengthResponse(Response.Status.OK, "application/json; charset=utf-8", reply);
        }
    }

    /** One open chat socket; the path names its user. */
    static final class Peer extends NanoWSD.WebSocket {
        final String user;
        private final Chat chat;

        Peer(NanoWSD.IHTTPSession s, String user, Chat chat) {
            super(s);
            this.user = user;
            this.chat = chat;
        }

        @Override
        protected void onOpen() {
            chat.open(this);
        }

        @Override
        protected void onClose(NanoWSD.WebSocketFrame.CloseCode code, String reason, boolean remote) {
            chat.close(this);
        }

        @Override
        protected void onMessage(NanoWSD.WebSocketFrame f) {
            if (f.getOpCode() == NanoWSD.WebSocketFrame.OpCode.Text) chat.relay(user, f.getTextPayload());
        }

        @Override
        protected void onPong(NanoWSD.WebSocketFrame f) {
        }

        @Override
        protected void onException(IOException e) {
            chat.close(this);
        }
    }
}
