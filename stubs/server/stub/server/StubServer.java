/*
 * Stand-in for the app's backend, which can't be had. It answers what ApiClient sends to
 * http://api.example:9191/FBSA/<path>, takes the uploads posted to upload.example / files.example
 * (/FBSA//file/uploadImg.do) and serves the stored files and the update package (downloads.example),
 * all on 127.0.0.1:9191 (stubs/hosts maps the names). Replies follow what UserApi parses: resultCode,
 * msg, response (nested JSON), totalItem; every value a string. State lives in memory, seeded at start
 * from stubs/server/seed.txt (relative to the working directory). Billing always answers unpaid: only a
 * test's own call of markPaid(userId) makes isPayOrMonthlyOrder say isPay "1".
 * It also stands in for the two Weibo posting calls (Sina's /2/statuses/update.json on api.weibo.com,
 * Tencent's /api/t/add on open.t.qq.com): an https proxy on 127.0.0.1:9443, which the JVM is told to use
 * (-Dhttps.proxyHost/-Dhttps.proxyPort), tunnels each CONNECT to an HTTPS server with the self-signed certificate
 * of stubs/server/weibo.p12, which the JVM trusts as its trust store (-Djavax.net.ssl.trustStore).
 */
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {
    public static final int PORT = 9191, WEIBO_PORT = 9443;
    public static final String SEED = "stubs/server/seed.txt";
    static final String WEIBO_KEYS = "stubs/server/weibo.p12";
    static final char[] WEIBO_PASS = "weibostub".toCharArray();
    static final String FILES = "http://files.example:9191/files/";
    static final Charset UTF8 = Charset.forName("UTF-8");
    static final int DAILY_RIGHTS = 5, MAX_UPLOAD = 10 << 20;

    static final String[] NEWS = {"legalinforId", "title", "legalinfor", "sendTime", "source", "sphoto", "lphoto",
            "legalinforType", "commNum", "browseNum", "isCollect"};
    static final String[] RIGHTS = {"rightsinforId", "title", "content", "sendTime", "source", "sphoto", "lphoto",
            "rightsInforType", "lawerComment", "lawerCommTime", "commNum", "browseNum", "reviewNum", "areaId",
            "recordingUrl", "incidentArea"};
    static final String[] DYN = {"dynLawId", "title", "dynLawContent", "sendTime", "isCollect"};
    static final String[] LAW = {"lawNousId", "title", "lawNous", "lawType", "sendTime", "source", "isCollect"};

    private static HttpServer server;
    private static HttpsServer weibo;
    private static ServerSocket proxy;
    private static StubServer st;

    // ---- state ----
    final Map<String, User> users = new LinkedHashMap<String, User>();
    final Map<String, Item> items = new LinkedHashMap<String, Item>();
    final Map<String, Quiz> quizzes = new LinkedHashMap<String, Quiz>();
    final List<String[]> comments = new ArrayList<String[]>(); // id, type(1 news,2 rights), contentId, time, source, text
    final List<String[]> areas = new ArrayList<String[]>();    // id, fatherId, name, hot, p|c
    final Map<String, String[]> codes = new HashMap<String, String[]>(); // phone -> code, expiry
    final Map<String, String> sms = new HashMap<String, String>();
    final Map<String, byte[]> files = new HashMap<String, byte[]>();
    final Map<String, Long> seen = new HashMap<String, Long>();   // userId -> last notice seq
    final Map<String, String[]> orders = new HashMap<String, String[]>();
    final List<String[]> feedback = new ArrayList<String[]>();
    final List<String[]> posts = new ArrayList<String[]>(); // Weibo posts: service (sina|tencent), token, text
    final Map<String, String> version = new LinkedHashMap<String, String>();
    String hotline = "", apk = "";
    byte[] apkData;
    int nextId = 6001, nextUser = 100001;
    long seq;
    final SecureRandom random = new SecureRandom();

    static final class User {
        String id, phone, md5, realName = "", gender = "1", email = "", postDay = "";
        int integral, posts;
        boolean paid, quizReply, rightsReply;
        final LinkedHashMap<String, String[]> collects = new LinkedHashMap<String, String[]>(); // contentId -> type, time
    }

    static final class Item {
        String kind, id, owner = "", status = "1";
        long seq;
        final Map<String, String> f = new HashMap<String, String>();
    }

    static final class Quiz {
        String id, owner = "", title, lawType, sendTime, source, isEnd = "0", isEvaluate = "0", evaluate = "";
        int remainNum = 2;
        long seq;
        final List<String[]> talks = new ArrayList<String[]>(); // comType, content, sendTime, source, recordingUrl

        boolean answered() {
            for (String[] t : talks) if ("2".equals(t[0])) return true;
            return false;
        }

        String isReply() {
            return !talks.isEmpty() && "2".equals(talks.get(talks.size() - 1)[0]) ? "1" : "0";
        }
    }

    static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    // ---- start, and the calls a test may make ----

    public static void main(String[] args) {
        start();
        System.out.println("backend stand-in listening on 127.0.0.1:" + PORT);
    }

    /** Starts the server once per JVM; later calls (from any class loader's copy of this class) do nothing. */
    public static synchronized void start() {
        if (home() != StubServer.class) {
            call("start");
            return;
        }
        if (server != null) return;
        st = load();
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: cannot listen on 127.0.0.1:" + PORT, e);
        }
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                serve(ex);
            }
        });
        final Executor threads = Executors.newCachedThreadPool(new ThreadFactory() {
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }
        });
        server.setExecutor(threads);
        server.start();
        try {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            InputStream in = new FileInputStream(WEIBO_KEYS);
            try {
                keys.load(in, WEIBO_PASS);
            } finally {
                in.close();
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, WEIBO_PASS);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            weibo = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            weibo.setHttpsConfigurator(new HttpsConfigurator(tls));
            proxy = new ServerSocket(WEIBO_PORT, 0, InetAddress.getByName("127.0.0.1"));
        } catch (Exception e) {
            throw new IllegalStateException("Weibo stand-in: cannot listen on 127.0.0.1:" + WEIBO_PORT + " with " + WEIBO_KEYS, e);
        }
        weibo.createContext("/", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                post(ex);
            }
        });
        weibo.setExecutor(threads);
        weibo.start();
        threads.execute(new Runnable() {
            public void run() {
                try {
                    while (true) tunnel(proxy.accept(), weibo.getAddress().getPort(), threads);
                } catch (IOException e) {
                    // the proxy socket is gone: no more tunnels
                }
            }
        });
    }

    // An https proxy's CONNECT, as the JVM sends it for the Weibo URLs: answered with 200 whatever host it names, then
    // the bytes go both ways between the client and the Weibo HTTPS server until either side ends.
    static void tunnel(final Socket client, final int port, final Executor threads) {
        threads.execute(new Runnable() {
            public void run() {
                try {
                    InputStream in = client.getInputStream();
                    for (int end = 0, c; end != 0x0d0a0d0a; end = end << 8 | c) {
                        if ((c = in.read()) < 0) throw new IOException("no CONNECT");
                    }
                    Socket server = new Socket("127.0.0.1", port);
                    client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(UTF8));
                    threads.execute(pipe(server, client));
                    pipe(client, server).run();
                } catch (IOException e) {
                    close(client);
                }
            }
        });
    }

    private static Runnable pipe(final Socket from, final Socket to) {
        return new Runnable() {
            public void run() {
                try {
                    from.getInputStream().transferTo(to.getOutputStream());
                } catch (IOException e) {
                    // either side gone: the tunnel ends
                } finally {
                    close(from, to);
                }
            }
        };
    }

    private static void close(Socket... sockets) {
        for (Socket s : sockets) {
            try {
                s.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    /** Drops every change made since start and seeds the state again. */
    public static synchronized void reset() {
        if (home() != StubServer.class) {
            call("reset");
            return;
        }
        st = load();
    }

    /** The one way a user becomes paid: a test's own call. */
    public static synchronized void markPaid(String userId) {
        if (home() != StubServer.class) {
            call("markPaid", userId);
            return;
        }
        user(userId).paid = true;
    }

    /** A lawyer answers a question (no app endpoint does this). */
    public static synchronized void answer(String quizId, String content) {
        if (home() != StubServer.class) {
            call("answer", quizId, content);
            return;
        }
        Quiz z = st.quizzes.get(quizId);
        if (z == null) throw new IllegalArgumentException("no question " + quizId);
        z.talks.add(new String[]{"2", content, now(), "律师", ""});
        User u = st.users.get(z.owner);
        if (u != null) u.quizReply = true;
    }

    /** A lawyer reviews a rights report: passed gives it the comment, otherwise it goes back to "to republish". */
    public static synchronized void review(String rightsinforId, boolean passed, String text) {
        if (home() != StubServer.class) {
            call("review", rightsinforId, passed, text);
            return;
        }
        Item it = st.items.get(rightsinforId);
        if (it == null || !"r".equals(it.kind)) throw new IllegalArgumentException("no rights report " + rightsinforId);
        if (passed) {
            it.status = "1";
            it.f.put("lawerComment", text);
            it.f.put("lawerCommTime", now());
        } else {
            it.status = "2";
            it.f.put("auditInfor", text);
        }
        User u = st.users.get(it.owner);
        if (u != null) u.rightsReply = true;
    }

    /** The last SMS the server "sent" to a phone (verification code, new password), or null. */
    public static synchronized String lastSms(String phone) {
        if (home() != StubServer.class) return (String) call("lastSms", phone);
        return st == null ? null : st.sms.get(phone);
    }

    /** The Weibo posts held since the last reset, oldest first: service (sina|tencent), token, text. */
    public static synchronized List<String[]> posts() {
        if (home() != StubServer.class) return (List<String[]>) call("posts");
        return st == null ? new ArrayList<String[]>() : new ArrayList<String[]>(st.posts);
    }

    private static User user(String userId) {
        User u = st == null ? null : st.users.get(userId);
        if (u == null) throw new IllegalArgumentException("no user " + userId);
        return u;
    }

    // Under Robolectric the tests' copy of this class comes from a sandbox class loader; the server and its
    // state live in the copy of the application class loader, so every copy hands its calls to that one.
    private static Class<?> home() {
        try {
            return Class.forName(StubServer.class.getName(), true, ClassLoader.getSystemClassLoader());
        } catch (Throwable e) {
            return StubServer.class;
        }
    }

    private static Object call(String name, Object... args) {
        try {
            for (Method m : home().getMethods())
                if (m.getName().equals(name) && m.getParameterTypes().length == args.length) return m.invoke(null, args);
        } catch (Exception e) {
            throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
        }
        throw new IllegalStateException("no " + name);
    }

    // ---- HTTP ----

    static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/files/") || path.startsWith("/download/")) {
                byte[] data;
                String name = path.substring(path.indexOf('/', 1) + 1);
                synchronized (StubServer.class) {
                    data = path.startsWith("/files/") ? st.files.get(name) : name.equals(st.apk) ? st.apkData : null;
                }
                if (data == null) send(ex, 404, "text/plain", "not found".getBytes(UTF8));
                else send(ex, 200, type(name), data);
                return;
            }
            String reply;
            if (!path.startsWith("/FBSA/")) {
                reply = env("0404", "接口不存在").toString();
            } else {
                String ep = path.substring(6);
                while (ep.startsWith("/")) ep = ep.substring(1);
                byte[] body = "POST".equals(ex.getRequestMethod()) ? read(ex.getRequestBody()) : null;
                synchronized (StubServer.class) {
                    try {
                        reply = ep.equals("file/uploadImg.do")
                                ? st.upload(q, body, ex.getRequestHeaders().getFirst("Content-Type"))
                                : st.api(ep, q);
                    } catch (Fail e) {
                        J j = env(e.code, e.getMessage());
                        if (ep.equals("legalinfor/getComLegalinforlist.do")) j.s("totalItem", "0");
                        reply = j.toString();
                    }
                }
            }
            send(ex, 200, "application/json;charset=UTF-8", reply.getBytes(UTF8));
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, "application/json;charset=UTF-8", env("0500", "服务器错误").toString().getBytes(UTF8));
        } finally {
            ex.close();
        }
    }

    // A Weibo post, a form as AuthUtil.openUrl sends it: held with its token and text; 400 and an "error" without them.
    static void post(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), service, field;
            if (path.equals("/2/statuses/update.json")) {
                service = "sina";
                field = "status";
            } else if (path.equals("/api/t/add")) {
                service = "tencent";
                field = "content";
            } else {
                send(ex, 404, "application/json;charset=UTF-8", new J().s("error", "no such api").toString().getBytes(UTF8));
                return;
            }
            Map<String, String> form = new HashMap<String, String>();
            for (String p : new String(read(ex.getRequestBody()), UTF8).split("&")) {
                int e = p.indexOf('=');
                if (e > 0) form.put(URLDecoder.decode(p.substring(0, e), "UTF-8"), URLDecoder.decode(p.substring(e + 1), "UTF-8"));
            }
            String token = form.get("access_token"), text = form.get(field);
            J reply;
            int code = 400;
            // Any non-empty token is taken; Sina and Tencent accept only a token they issued and
            // answer an error for any other.
            if (token == null || token.isEmpty()) {
                reply = new J().s("error", "access_token is missing");
            } else if (text == null || text.trim().isEmpty()) {
                reply = new J().s("error", field + " is empty");
            } else {
                // Text of any length is held here, while Sina refuses a status longer than 140
                // characters.
                synchronized (StubServer.class) {
                    st.posts.add(new String[]{service, token, text});
                    // Both services get the same reply of id, text and created_at, the id being
                    // the count of posts held and the time in yyyy-MM-dd HH:mm:ss form; Sina
                    // answers with a full status object whose created_at gives weekday, month,
                    // day, time, zone and year, and Tencent wraps its result in ret, errcode, msg
                    // and data.
                    reply = new J().s("id", String.valueOf(st.posts.size())).s("text", text).s("created_at", now());
                }
                code = 200;
            }
            send(ex, code, "application/json;charset=UTF-8", reply.toString().getBytes(UTF8));
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, "application/json;charset=UTF-8", new J().s("error", "server error").toString().getBytes(UTF8));
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
            if (out.size() > MAX_UPLOAD + 65536) throw new IOException("body too large");
        }
        return out.toByteArray();
    }

    static String type(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".amr")) return "audio/amr";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    // Values come UTF-8 percent-encoded; '+' stays '+' (the client sends a space as %20 or strips it).
    static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<String, String>();
        if (raw == null) return m;
        for (String p : raw.split("&")) {
            int e = p.indexOf('=');
            if (p.isEmpty()) continue;
            String k = dec(e < 0 ? p : p.substring(0, e)), v = e < 0 ? "" : dec(p.substring(e + 1));
            if (!m.containsKey(k)) m.put(k, v.trim());
        }
        return m;
    }

    static String dec(String s) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int i = 0;
        while (i < s.length()) {
            if (s.charAt(i) == '%' && i + 2 < s.length() && Character.digit(s.charAt(i + 1), 16) >= 0 && Character.digit(s.charAt(i + 2), 16) >= 0) {
                b.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 3;
            } else {
                int j = s.indexOf('%', i + 1);
                if (j < 0) j = s.length();
                byte[] u = s.substring(i, j).getBytes(UTF8);
                b.write(u, 0, u.length);
                i = j;
            }
        }
        return new String(b.toByteArray(), UTF8);
    }

    // ---- JSON, written by hand ----

    static final class J {
        final StringBuilder b = new StringBuilder("{");

        J s(String k, String v) {
            return r(k, q(v));
        }

        J r(String k, String raw) {
            if (b.length() > 1) b.append(',');
            b.append(q(k)).append(':').append(raw);
            return this;
        }

        public String toString() {
            return b + "}";
        }
    }

    static String q(String s) {
        if (s == null) s = "";
        StringBuilder b = new StringBuilder("\"");
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c == '\n') b.append("\\n");
            else if (c == '\r') b.append("\\r");
            else if (c == '\t') b.append("\\t");
            else if (c < 0x20 || c == '\u2028' || c == '\u2029') b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.append('"').toString();
    }

    static String arr(List<String> parts) {
        StringBuilder b = new StringBuilder("[");
        for (int i = 0; i < parts.size(); i++) b.append(i > 0 ? "," : "").append(parts.get(i));
        return b.append(']').toString();
    }

    static J env(String code, String msg) {
        return new J().s("resultCode", code).s("msg", msg);
    }

    static String done(String msg) {
        return env("0000", msg).toString();
    }

    static String resp(String raw) {
        return env("0000", "查询成功").r("response", raw).toString();
    }

    static String page(List<String> all, Map<String, String> q) {
        int count = num(q.get("count"), 20), page = num(q.get("page"), 1);
        if (count < 1) count = 20;
        if (page < 1) page = 1;
        int from = (int) Math.min(all.size(), (long) (page - 1) * count), to = Math.min(all.size(), from + count);
        return env("0000", "查询成功").r("response", arr(all.subList(from, to)))
                .s("totalItem", String.valueOf(all.size())).toString();
    }

    static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    // ---- helpers ----

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    static String time(String s) {
        return s.length() == 16 ? s + ":00" : s;
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(UTF8))) b.append(String.format("%02x", x & 255));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    static String need(Map<String, String> q, String key, String msg) throws Fail {
        String v = q.get(key);
        if (v == null || v.isEmpty()) throw new Fail("0001", msg);
        return v;
    }

    static String v(String s) {
        return s == null ? "" : s;
    }

    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    /** The caller, checked by sign = md5(the md5 password it registered); null when userId is "0". */
    User who(Map<String, String> q) throws Fail {
        String id = v(q.get("userId"));
        if (id.isEmpty() || id.equals("0")) return null;
        User u = users.get(id);
        if (u == null || !md5(u.md5).equals(v(q.get("sign")).toLowerCase())) throw new Fail("0002", "签名错误，请重新登录");
        return u;
    }

    User me(Map<String, String> q) throws Fail {
        User u = who(q);
        if (u == null) throw new Fail("0003", "请先登录");
        return u;
    }

    User byPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    Item item(String kind, String id, String missing) throws Fail {
        Item it = items.get(v(id));
        if (it == null || !it.kind.equals(kind)) throw new Fail("0004", missing);
        return it;
    }

    Item rights(String id, User u) throws Fail {
        Item it = items.get(v(id));
        if (it == null || !"r".equals(it.kind) || !("1".equals(it.status) || u != null && u.id.equals(it.owner)))
            throw new Fail("0004", "维权信息不存在");
        return it;
    }

    Item mine(String id, User u) throws Fail {
        Item it = items.get(v(id));
        if (it == null || !"r".equals(it.kind) || !u.id.equals(it.owner)) throw new Fail("0004", "维权信息不存在");
        return it;
    }

    Quiz quiz(String id, User u) throws Fail {
        Quiz z = quizzes.get(v(id));
        if (z == null || u != null && !u.id.equals(z.owner)) throw new Fail("0004", "问题不存在");
        return z;
    }

    String areaName(String id) {
        for (String[] a : areas) if (a[0].equals(id)) return a[2];
        return "";
    }

    String father(String id) {
        for (String[] a : areas) if (a[0].equals(id)) return a[1];
        return "";
    }

    int commNum(Item it) {
        String type = "n".equals(it.kind) ? "1" : "2";
        int n = 0;
        for (String[] c : comments) if (c[1].equals(type) && c[2].equals(it.id)) n++;
        return n;
    }

    String json(Item it, User u) {
        String[] keys = "n".equals(it.kind) ? NEWS : "r".equals(it.kind) ? RIGHTS : "d".equals(it.kind) ? DYN : LAW;
        J j = new J();
        for (String k : keys) {
            if (k.equals("commNum")) j.s(k, String.valueOf(commNum(it)));
            else if (k.equals("isCollect")) j.s(k, u != null && u.collects.containsKey(it.id) ? "1" : "0");
            else if (k.equals("reviewNum")) j.s(k, v(it.f.get("lawerComment")).isEmpty() ? "0" : "1");
            else j.s(k, v(it.f.get(k)));
        }
        if (u != null && u.id.equals(it.owner)) j.s("auditInfor", v(it.f.get("auditInfor")));
        return j.toString();
    }

    J json(Quiz z) {
        return new J().s("quizId", z.id).s("title", z.title).s("lawType", z.lawType).s("sendTime", z.sendTime)
                .s("source", z.source);
    }

    String talks(Quiz z) {
        List<String> l = new ArrayList<String>();
        for (String[] t : z.talks)
            l.add(new J().s("comType", t[0]).s("content", t[1]).s("sendTime", t[2]).s("source", t[3])
                    .s("recordingUrl", t[4]).toString());
        return arr(l);
    }

    static final Comparator<Object> NEWEST = new Comparator<Object>() {
        public int compare(Object a, Object b) {
            int c = key(b).compareTo(key(a));
            return c != 0 ? c : Long.compare(seqOf(b), seqOf(a));
        }

        String key(Object o) {
            return o instanceof Item ? v(((Item) o).f.get("sendTime")) : o instanceof Quiz ? ((Quiz) o).sendTime : ((String[]) o)[3];
        }

        long seqOf(Object o) {
            return o instanceof Item ? ((Item) o).seq : o instanceof Quiz ? ((Quiz) o).seq : Long.parseLong(((String[]) o)[0]);
        }
    };

    List<Item> list(String kind) {
        List<Item> l = new ArrayList<Item>();
        for (Item it : items.values()) if (it.kind.equals(kind) && ("1".equals(it.status) || !"r".equals(kind))) l.add(it);
        Collections.sort(l, NEWEST);
        return l;
    }

    List<String> jsons(List<Item> l, User u) {
        List<String> out = new ArrayList<String>();
        for (Item it : l) out.add(json(it, u));
        return out;
    }

    boolean code(String phone, String code) {
        String[] c = codes.get(phone);
        return c != null && c[0].equals(code) && Long.parseLong(c[1]) > System.currentTimeMillis();
    }

    void sms(String phone, String text) {
        sms.put(phone, text);
        System.out.println("[backend stand-in] SMS to " + phone + ": " + text);
    }

    // ---- the 53 endpoints ----

    String api(String ep, Map<String, String> q) throws Fail {
        User u;
        Item it;
        Quiz z;
        List<Item> l;
        List<String> out = new ArrayList<String>();
        String phone = v(q.get("userPhone"));
        switch (ep) {
        case "apkVer/check.do": {
            J j = new J();
            for (Map.Entry<String, String> e : version.entrySet()) j.s(e.getKey(), e.getValue());
            return resp(j.toString());
        }
        case "apkVer/feedback.do":
            u = who(q);
            feedback.add(new String[]{u == null ? "0" : u.id, v(q.get("imsi")), need(q, "content", "请填写反馈内容"),
                    phone, v(q.get("msn")), v(q.get("email")), now()});
            return done("感谢您的反馈");
        case "user/getPassword.do": {
            u = byPhone(phone);
            if (u == null) throw new Fail("0001", "该手机号尚未注册");
            String pwd = digits(6);
            u.md5 = md5(pwd);
            sms(phone, "您的法律秘书新密码为" + pwd + "，请登录后及时修改。");
            return done("新密码已通过短信发送");
        }
        case "user/getRandomCode.do": {
            if (!phone.matches("1\\d{10}")) throw new Fail("0001", "请输入正确的手机号");
            if (byPhone(phone) != null) throw new Fail("0007", "该手机号已注册");
            String c = digits(6);
            codes.put(phone, new String[]{c, String.valueOf(System.currentTimeMillis() + 10 * 60 * 1000)});
            sms(phone, "您的法律秘书验证码为" + c + "，10分钟内有效。");
            return env("0000", "验证码已发送").s("randomCode", c).toString();
        }
        case "user/verRandomCode.do":
            if (!code(phone, v(q.get("verCode")))) throw new Fail("0001", "验证码错误或已过期");
            return done("验证码正确");
        case "user/userRegister.do": {
            if (!phone.matches("1\\d{10}")) throw new Fail("0001", "请输入正确的手机号");
            if (byPhone(phone) != null) throw new Fail("0007", "该手机号已注册");
            if (!code(phone, v(q.get("verCode")))) throw new Fail("0001", "验证码错误或已过期");
            String pwd = need(q, "password", "请输入密码");
            codes.remove(phone);
            u = new User();
            u.id = String.valueOf(nextUser++);
            u.phone = phone;
            u.md5 = pwd.toLowerCase();
            u.realName = v(q.get("realName"));
            u.gender = "0".equals(q.get("gender")) ? "0" : "1";
            u.integral = 10;
            users.put(u.id, u);
            return resp(new J().s("userId", u.id).s("email", u.email).s("userType", "1").toString());
        }
        case "user/userLogin.do":
            u = byPhone(phone);
            if (u == null || !u.md5.equalsIgnoreCase(v(q.get("password")))) throw new Fail("0001", "手机号或密码错误");
            return resp(new J().s("userId", u.id).s("realName", u.realName).s("email", u.email).s("gender", u.gender)
                    .s("userType", "1").toString());
        case "user/userLogout.do":
            return done("已退出登录"); // always, so that a user whose sign went stale can still log out
        case "user/changePassword.do":
            u = me(q);
            if (!u.md5.equalsIgnoreCase(v(q.get("password")))) throw new Fail("0001", "原密码错误");
            u.md5 = need(q, "newpassword", "请输入新密码").toLowerCase();
            return done("密码修改成功");
        case "user/updateUserInfor.do": {
            u = me(q);
            String mail = v(q.get("email"));
            if (!mail.isEmpty() && !mail.matches("[^@]+@[^@]+\\.[^@]+")) throw new Fail("0001", "邮箱格式不正确");
            u.realName = v(q.get("realName"));
            u.gender = "0".equals(q.get("gender")) ? "0" : "1";
            u.email = mail;
            return done("资料修改成功");
        }
        case "user/getUserIntegral.do":
            u = me(q);
            return resp(new J().s("integralLevel", String.valueOf(1 + u.integral / 50))
                    .s("totalIntegral", String.valueOf(u.integral)).toString());
        case "user/getNewNotice.do": {
            u = who(q);
            String key = u == null ? "0" : u.id;
            Long last = seen.get(key);
            l = new ArrayList<Item>();
            for (String kind : new String[]{"n", "d", "r", "l"}) { // the first poll gets the newest of each kind
                for (Item x : list(kind)) {
                    if (u != null && u.id.equals(x.owner) || last != null && x.seq <= last) continue;
                    l.add(x);
                    if (last == null) break;
                }
            }
            Collections.sort(l, NEWEST);
            if (l.size() > 10) l = l.subList(0, 10);
            for (Item x : l)
                out.add(new J().s("newId", x.id).s("newType", String.valueOf("ndrl".indexOf(x.kind) + 1))
                        .s("title", x.f.get("title")).toString());
            seen.put(key, seq);
            J j = new J().s("issNew", l.isEmpty() ? "0" : "1").r("response", arr(out))
                    .s("quizlawReply", u != null && u.quizReply ? "1" : "0")
                    .s("rightsInforReply", u != null && u.rightsReply ? "1" : "0");
            if (u != null) u.quizReply = u.rightsReply = false;
            return resp(j.toString());
        }
        case "user/userCollect.do": {
            u = me(q);
            List<String> ids = new ArrayList<String>(u.collects.keySet());
            Collections.reverse(ids);
            for (String id : ids) {
                String[] c = u.collects.get(id);
                if (c[0].equals(q.get("collectType")) && items.containsKey(id))
                    out.add(new J().s("contentId", id).s("sendTime", c[1]).s("title", items.get(id).f.get("title")).toString());
            }
            return page(out, q);
        }
        case "user/cancelCollect.do":
            u = me(q);
            if (u.collects.remove(v(q.get("contentId"))) == null) throw new Fail("0001", "该内容未收藏");
            return done("已取消收藏");
        case "user/userRights.do": {
            u = me(q);
            String status = v(q.get("rightsInforStatus"));
            l = new ArrayList<Item>();
            for (Item x : items.values()) if ("r".equals(x.kind) && u.id.equals(x.owner) && x.status.equals(status)) l.add(x);
            Collections.sort(l, NEWEST);
            return page(jsons(l, u), q);
        }
        case "user/userRightsDel.do":
            it = mine(q.get("rightsInforId"), me(q));
            items.remove(it.id);
            for (Iterator<String[]> i = comments.iterator(); i.hasNext(); ) {
                String[] c = i.next();
                if (c[1].equals("2") && c[2].equals(it.id)) i.remove();
            }
            return done("删除成功");
        case "user/getMyQuestionLawList.do": {
            u = me(q);
            String reply = v(q.get("isReply"));
            List<Quiz> zl = new ArrayList<Quiz>();
            for (Quiz x : quizzes.values()) if (u.id.equals(x.owner) && x.isReply().equals(reply)) zl.add(x);
            Collections.sort(zl, NEWEST);
            for (Quiz x : zl) out.add(json(x).toString());
            return page(out, q);
        }
        case "user/getMyQuestionLaw.do":
            z = quiz(q.get("quizId"), me(q));
            return resp(json(z).s("isReply", z.isReply()).toString());
        case "quizlaw/isPayOrMonthlyOrder.do":
            u = me(q);
            return resp(new J().s("isPay", u.paid ? "1" : "0").s("callPhoneNum", u.paid ? hotline : "")
                    .s("payType", u.paid ? "1" : "0").toString());
        case "quizlaw/perDeductionsOrders.do": {
            u = me(q);
            String[] o = orders.get(u.id);
            if (o == null) orders.put(u.id, o = new String[]{"PD" + (nextId++), now(), "2.00", u.phone});
            return resp(new J().s("orderId", o[0]).s("orderTime", o[1]).s("payAmount", o[2]).s("userPhone", o[3]).toString());
        }
        case "quizlaw/perDeductionsConfirm.do":
            me(q);
            throw new Fail("1001", "支付未成功，请稍后再试");
        case "quizlaw/updateMonthlyOrder.do":
            me(q);
            throw new Fail("2222", "您所在的省份尚未开通包月服务");
        case "quizlaw/getQuestionLawList.do":
        case "quizlaw/shearchQuestionLaw.do": {
            who(q);
            int type = num(q.get("lawType"), 0);
            String kw = v(q.get("keyword"));
            List<Quiz> zl = new ArrayList<Quiz>();
            for (Quiz x : quizzes.values()) {
                if (!x.answered() || type != 0 && !String.valueOf(type).equals(x.lawType)) continue;
                boolean hit = x.title.contains(kw);
                for (String[] t : x.talks) hit |= t[1].contains(kw);
                if (hit) zl.add(x);
            }
            Collections.sort(zl, NEWEST);
            for (Quiz x : zl) out.add(json(x).toString());
            return page(out, q);
        }
        case "quizlaw/questionLaw.do": {
            u = me(q);
            String content = v(q.get("quizContent")), rec = v(q.get("recordingUrl")), title = v(q.get("title"));
            if (content.isEmpty() && rec.isEmpty()) throw new Fail("0001", "请填写问题内容");
            z = new Quiz();
            z.id = String.valueOf(nextId++);
            z.seq = ++seq;
            z.owner = u.id;
            z.title = title.isEmpty() ? (content.length() > 15 ? content.substring(0, 15) : content.isEmpty() ? "语音提问" : content) : title;
            z.lawType = v(q.get("lawType")).isEmpty() ? "0" : q.get("lawType");
            z.sendTime = now();
            z.source = mask(u.phone);
            z.talks.add(new String[]{"1", content, z.sendTime, z.source, rec});
            quizzes.put(z.id, z);
            u.integral += 2;
            return done("提问成功，律师将尽快为您解答");
        }
        case "quizlaw/contQuestionLaw.do":
            u = me(q);
            z = quiz(q.get("quizId"), u);
            if ("1".equals(z.isEnd)) throw new Fail("0001", "该问题已结束");
            if (z.remainNum <= 0) throw new Fail("0001", "追问次数已用完");
            z.talks.add(new String[]{"1", need(q, "quizContent", "请填写追问内容"), now(), z.source, ""});
            z.remainNum--;
            return done("追问成功");
        case "quizlaw/questionLawDet.do":
            u = who(q);
            z = quizzes.get(v(q.get("quizId")));
            if (z == null || !z.answered() && (u == null || !u.id.equals(z.owner))) throw new Fail("0004", "问题不存在");
            return resp(new J().s("title", z.title).r("list", talks(z)).toString());
        case "quizlaw/myQuestionLawDet.do":
            z = quiz(q.get("quizId"), me(q));
            return resp(new J().s("title", z.title).s("remainNum", String.valueOf(z.remainNum)).s("isEnd", z.isEnd)
                    .s("isEvaluate", z.isEvaluate).r("list", talks(z)).toString());
        case "quizlaw/myQuestionLawEnd.do":
            quiz(q.get("quizId"), me(q)).isEnd = "1";
            return done("问题已结束");
        case "quizlaw/myQuestionLawEva.do": {
            z = quiz(q.get("quizId"), me(q));
            String e = v(q.get("evaluate"));
            if (!e.matches("[123]")) throw new Fail("0001", "请选择评价");
            if (!z.answered()) throw new Fail("0001", "律师尚未回复，暂不能评价");
            if ("1".equals(z.isEvaluate)) throw new Fail("0001", "您已评价过");
            z.evaluate = e;
            z.isEvaluate = "1";
            return done("评价成功");
        }
        case "quizlaw/myQuestionLawDel.do":
            quizzes.remove(quiz(q.get("quizId"), me(q)).id);
            return done("删除成功");
        case "legalinfor/getLegalinforlist.do": {
            u = who(q);
            String t = v(q.get("acType"));
            l = new ArrayList<Item>();
            for (Item x : list("n")) if (t.isEmpty() || t.equals("0") || t.equals(x.f.get("legalinforType"))) l.add(x);
            return page(jsons(l, u), q);
        }
        case "legalinfor/getLegalinfor.do":
            u = who(q);
            return resp(json(item("n", q.get("legalinforId"), "资讯不存在"), u));
        case "legalinfor/browseLegalinfor.do":
            who(q);
            it = item("n", q.get("legalinforId"), "资讯不存在");
            it.f.put("browseNum", String.valueOf(num(it.f.get("browseNum"), 0) + 1));
            return done("操作成功");
        case "legalinfor/collectLegalinfor.do":
        case "studylaw/collectDynLawNous.do": {
            u = me(q);
            boolean news = ep.startsWith("legalinfor");
            it = news ? item("n", q.get("legalinforId"), "资讯不存在") : item("d", q.get("dynLawId"), "内容不存在");
            if (u.collects.containsKey(it.id)) throw new Fail("0001", "您已收藏过");
            u.collects.put(it.id, new String[]{news ? "1" : "2", now()});
            return done("收藏成功");
        }
        case "legalinfor/commentLegalinfor.do": {
            u = me(q);
            String type = v(q.get("commentType"));
            it = "1".equals(type) ? item("n", q.get("legalinforId"), "资讯不存在")
                    : "2".equals(type) ? rights(q.get("legalinforId"), null) : null;
            if (it == null) throw new Fail("0001", "评论类型不正确");
            String text = need(q, "commContent", "请填写评论内容");
            if (text.length() > 200) throw new Fail("0001", "评论不能超过200字");
            comments.add(new String[]{String.valueOf(nextId++), type, it.id, now(), mask(u.phone), text});
            u.integral += 1;
            User owner = users.get(it.owner);
            if (owner != null && owner != u) owner.rightsReply = true;
            return done("评论成功");
        }
        case "legalinfor/getComLegalinforlist.do": {
            who(q);
            String type = v(q.get("commentType")), id = v(q.get("contentId"));
            List<String[]> cl = new ArrayList<String[]>();
            for (String[] c : comments) if (c[1].equals(type) && c[2].equals(id)) cl.add(c);
            Collections.sort(cl, NEWEST);
            for (String[] c : cl)
                out.add(new J().s("commContent", c[5]).s("commentId", c[0]).s("commTime", c[3]).s("userSource", c[4]).toString());
            return page(out, q);
        }
        case "rightsInfor/getRightsInforlist.do": {
            u = who(q);
            String type = v(q.get("rightsInforType")), area = v(q.get("areaId"));
            l = new ArrayList<Item>();
            for (Item x : list("r"))
                if ((type.isEmpty() || type.equals("0") || type.equals(x.f.get("rightsInforType")))
                        && (area.isEmpty() || area.equals("0") || area.equals(x.f.get("areaId")))) l.add(x);
            return page(jsons(l, u), q);
        }
        case "rightsInfor/getRightsInfor.do":
            u = who(q);
            return resp(json(rights(q.get("rightsinforId"), u), u));
        case "rightsInfor/sendRightsinfor.do": {
            u = me(q);
            String type = v(q.get("rightsInforType"));
            if (!type.matches("[1-7]")) throw new Fail("0001", "维权类型不正确");
            String title = need(q, "title", "请输入标题");
            if (!u.postDay.equals(today())) {
                u.postDay = today();
                u.posts = 0;
            }
            if (u.posts >= DAILY_RIGHTS) throw new Fail("0005", "已达到今日的发布上限（5条）");
            it = newItem("r", String.valueOf(nextId++));
            it.owner = u.id;
            String[] kv = {"title", title, "content", v(q.get("content")), "incidentArea", v(q.get("incidentArea")),
                    "lphoto", v(q.get("lphoto")), "sphoto", v(q.get("sphoto")), "recordingUrl", v(q.get("recordingUrl")),
                    "rightsInforType", type, "areaId", q.containsKey("areaId") && !q.get("areaId").isEmpty() ? q.get("areaId") : "0",
                    "sendTime", now(), "source", mask(u.phone), "browseNum", "0", "lawerComment", "", "lawerCommTime", "",
                    "auditInfor", ""};
            for (int i = 0; i < kv.length; i += 2) it.f.put(kv[i], kv[i + 1]);
            u.posts++;
            u.integral += 5;
            return done("发布成功");
        }
        case "rightsInfor/updateRightsinfor.do":
            it = mine(q.get("rightsinforId"), me(q));
            it.f.put("title", need(q, "title", "请输入标题"));
            for (String k : new String[]{"content", "incidentArea", "lphoto", "sphoto", "recordingUrl"}) it.f.put(k, v(q.get(k)));
            it.f.put("sendTime", now());
            it.f.put("auditInfor", "");
            it.status = "1";
            it.seq = ++seq;
            return done("提交成功");
        case "rightsInfor/browseRightsinfor.do":
            it = rights(q.get("rightsInforId"), who(q));
            it.f.put("browseNum", String.valueOf(num(it.f.get("browseNum"), 0) + 1));
            return done("操作成功");
        case "rightsInfor/rightsinforRemainNum.do":
            u = me(q);
            return resp(q(String.valueOf(u.postDay.equals(today()) ? Math.max(0, DAILY_RIGHTS - u.posts) : DAILY_RIGHTS)));
        case "rightsInfor/commInforlist.do": {
            who(q);
            String t = v(q.get("acType"));
            if (t.equals("1")) {
                l = new ArrayList<Item>();
                for (Item x : list("r")) if (!v(x.f.get("lawerComment")).isEmpty()) l.add(x);
                Collections.sort(l, new Comparator<Item>() {
                    public int compare(Item a, Item b) {
                        return b.f.get("lawerCommTime").compareTo(a.f.get("lawerCommTime"));
                    }
                });
                for (Item x : l)
                    out.add(new J().s("commContent", x.f.get("lawerComment")).s("commId", x.id).s("inforId", x.id)
                            .s("rightsInforType", x.f.get("rightsInforType")).s("title", x.f.get("title"))
                            .s("commType", "2").s("source", x.f.get("source")).toString());
            } else if (t.equals("2")) {
                List<String[]> cl = new ArrayList<String[]>(comments);
                Collections.sort(cl, NEWEST);
                for (String[] c : cl) {
                    Item x = items.get(c[2]);
                    if (x == null || "r".equals(x.kind) && !"1".equals(x.status)) continue;
                    out.add(new J().s("commContent", c[5]).s("commId", c[0]).s("inforId", x.id)
                            .s("rightsInforType", "r".equals(x.kind) ? x.f.get("rightsInforType") : "0")
                            .s("title", x.f.get("title")).s("commType", c[1]).s("source", c[4]).toString());
                }
            } else throw new Fail("0001", "类型不正确");
            return page(out, q);
        }
        case "rightsInfor/commInforRank.do": {
            who(q);
            l = new ArrayList<Item>(list("n"));
            l.addAll(list("r"));
            Collections.sort(l, NEWEST);
            final Map<Item, Integer> n = new HashMap<Item, Integer>();
            for (Item x : l) n.put(x, commNum(x));
            List<Item> ranked = new ArrayList<Item>();
            for (Item x : l) if (n.get(x) > 0) ranked.add(x);
            Collections.sort(ranked, new Comparator<Item>() {
                public int compare(Item a, Item b) {
                    return n.get(b) - n.get(a);
                }
            });
            for (Item x : ranked)
                out.add(new J().s("commNum", String.valueOf(n.get(x))).s("inforId", x.id)
                        .s("inforType", "n".equals(x.kind) ? "1" : "2").s("title", x.f.get("title")).toString());
            return page(out, q);
        }
        case "studylaw/dynLawNousList.do": {
            u = who(q);
            String area = v(q.get("areaId"));
            l = new ArrayList<Item>();
            for (Item x : list("d")) {
                String a = v(x.f.get("areaId"));
                if (area.isEmpty() || area.equals("0") || a.equals("0") || a.equals(area) || a.equals(father(area))) l.add(x);
            }
            return page(jsons(l, u), q);
        }
        case "studylaw/dynLawNousDes.do":
            u = who(q);
            return resp(json(item("d", q.get("dynLawId"), "内容不存在"), u));
        case "studylaw/getLawNousList.do":
        case "studylaw/shearchLawNousList.do": {
            u = who(q);
            String t = v(q.get("lawType")), kw = v(q.get("keyword"));
            l = new ArrayList<Item>();
            for (Item x : list("l"))
                if ((t.isEmpty() || t.equals("0") || t.equals(x.f.get("lawType")))
                        && (x.f.get("title").contains(kw) || x.f.get("lawNous").contains(kw))) l.add(x);
            return page(jsons(l, u), q);
        }
        case "studylaw/getLawNousDes.do":
            u = who(q);
            return resp(json(item("l", q.get("lawNousId"), "内容不存在"), u));
        case "cityArea/queryCityList.do": {
            String level = v(q.get("areaLevel"));
            if (!level.equals("1") && !level.equals("4")) throw new Fail("0001", "不支持的地区级别");
            for (String[] p : areas) {
                if (level.equals("1") && p[4].equals("p")) {
                    List<String> sub = new ArrayList<String>();
                    for (String[] c : areas)
                        if (c[4].equals("c") && c[1].equals(p[0]))
                            sub.add(new J().s("areaId", c[0]).s("fatherLevelId", c[1]).s("areaName", c[2]).toString());
                    out.add(new J().s("areaId", p[0]).s("fatherLevelId", p[1]).s("areaName", p[2]).r("list", arr(sub)).toString());
                } else if (level.equals("4") && p[3].equals("1")) {
                    out.add(new J().s("areaId", p[0]).s("areaName", p[2]).toString());
                }
            }
            return resp(arr(out));
        }
        case "search/citySearch.do": {
            String name = v(q.get("areaName"));
            List<String> later = new ArrayList<String>();
            for (String[] a : areas) {
                if (name.isEmpty() || a[4].equals("p") && !a[0].equals(a[1])) continue; // a city, or a municipality
                String bare = a[2].replaceAll("(市|州|盟|地区)$", "");
                String j = new J().s("areaId", a[0]).s("areaName", a[2]).toString();
                if (a[2].contains(name) || bare.length() >= 2 && name.contains(bare)) out.add(j);
                else if (areaName(a[1]).contains(name)) later.add(j);
            }
            out.addAll(later);
            return resp(arr(out));
        }
        default:
            throw new Fail("0404", "接口不存在：" + ep);
        }
    }

    // ---- uploads: multipart/form-data, the file part (appPhoto, or the first one with a file name) ----

    String upload(Map<String, String> q, byte[] body, String ctype) throws Fail {
        if (body == null) throw new Fail("0001", "请使用POST上传文件");
        String name = "upload";
        byte[] data = body;
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(v(ctype));
        if (bm.find()) {
            data = null;
            String all = new String(body, Charset.forName("ISO-8859-1")), delim = "--" + bm.group(1);
            for (String part : all.split(Pattern.quote("\r\n" + delim))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h);
                Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                boolean main = head.matches("(?s).*[; ]name=\"appPhoto\".*");
                if (fn.find() && (data == null || main)) {
                    name = fn.group(1);
                    data = part.substring(h + 4).getBytes(Charset.forName("ISO-8859-1"));
                }
            }
            if (data == null) throw new Fail("0001", "未收到文件");
        }
        if (data.length == 0) throw new Fail("0001", "文件为空");
        if (data.length > MAX_UPLOAD) throw new Fail("0001", "文件过大");
        String type = v(q.get("filetype")), id = String.valueOf(nextId++);
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
        if (type.equals("1")) {
            String f = id + "." + (ext.matches("jpe?g|png|gif") ? ext : "jpg");
            files.put(f, data);
            files.put(id + "_s.png", thumb(data));
            return env("0000", "上传成功").s("purl", FILES + f).s("spurl", FILES + id + "_s.png").toString();
        }
        if (type.equals("2")) {
            String f = id + "." + (ext.matches("amr|3gp|mp3|m4a|aac|wav") ? ext : "amr");
            files.put(f, data);
            return env("0000", "上传成功").s("purl", FILES + f).toString();
        }
        throw new Fail("0001", "不支持的文件类型");
    }

    // the small picture: at most 160 pixels wide; a file ImageIO can't read is kept as it is
    static byte[] thumb(byte[] data) {
        try {
            BufferedImage src = ImageIO.read(new ByteArrayInputStream(data));
            if (src == null) return data;
            int w = Math.min(160, src.getWidth()), h = Math.max(1, src.getHeight() * w / src.getWidth());
            BufferedImage t = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < h; y++)
                for (int x = 0; x < w; x++) t.setRGB(x, y, src.getRGB(x * src.getWidth() / w, y * src.getHeight() / h));
            return png(t);
        } catch (Throwable e) {
            return data;
        }
    }

    static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- seed ----

    Item newItem(String kind, String id) {
        Item it = new Item();
        it.kind = kind;
        it.id = id;
        it.seq = ++seq;
        it.f.put("n".equals(kind) ? "legalinforId" : "r".equals(kind) ? "rightsinforId" : "d".equals(kind) ? "dynLawId" : "lawNousId", id);
        items.put(id, it);
        return it;
    }

    void picture(Item it, String colour) throws IOException {
        it.f.put("sphoto", "");
        it.f.put("lphoto", "");
        if (colour.isEmpty()) return;
        int rgb = Integer.parseInt(colour.replace("#", ""), 16);
        for (String size : new String[]{"l", "s"}) {
            int w = size.equals("l") ? 480 : 120, h = w * 2 / 3;
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
            files.put(it.id + "_" + size + ".png", png(img));
            it.f.put(size + "photo", FILES + it.id + "_" + size + ".png");
        }
    }

    static StubServer load() {
        File f = new File(SEED);
        if (!f.isFile())
            throw new IllegalStateException("backend stand-in: no seed at " + f.getAbsolutePath() + " (start it from the project root)");
        StubServer s = new StubServer();
        int n = 0;
        String line = "";
        try {
            List<String> lines = Files.readAllLines(f.toPath(), UTF8);
            int[] next = {1001, 2001, 3001, 4001, 5001};
            for (String l : lines) // the seed lists newest first: each kind's ids count down to its first id
                if (l.length() > 1 && l.charAt(1) == '|' && "ndrlq".indexOf(l.charAt(0)) >= 0) next["ndrlq".indexOf(l.charAt(0))]++;
            String demo = "";
            Quiz z = null;
            for (n = 1; n <= lines.size(); n++) {
                line = lines.get(n - 1);
                if (line.trim().isEmpty() || line.startsWith("#")) continue;
                String[] a = line.split("\\|", -1);
                String k = a[0];
                Item it = null;
                if (k.equals("v")) {
                    s.apk = a[4];
                    ByteArrayOutputStream b = new ByteArrayOutputStream();
                    // The package is a zip holding only assets/version.txt: it has an APK's name
                    // and content type but no manifest, so Android's installer rejects it, where a
                    // real update is an installable APK.
                    ZipOutputStream zip = new ZipOutputStream(b);
                    zip.putNextEntry(new ZipEntry("assets/version.txt"));
                    zip.write(("law-secretary versionCode " + a[1] + "\n" + a[5] + "\n").getBytes(UTF8));
                    zip.close();
                    s.apkData = b.toByteArray();
                    String[] kv = {"bugDesc", a[6], "fileSize", String.valueOf(b.size()), "isoptional", a[2],
                            "sendTime", time(a[3]), "updatePath", "http://downloads.example:9191/download/" + a[4],
                            "versionCode", a[1], "versionDesc", a[5]};
                    for (int i = 0; i < kv.length; i += 2) s.version.put(kv[i], kv[i + 1]);
                } else if (k.equals("h")) {
                    s.hotline = a[1];
                } else if (k.equals("u")) {
                    User u = new User();
                    u.id = demo = a[1];
                    u.phone = a[2];
                    u.md5 = a[3].toLowerCase();
                    u.realName = a[4];
                    u.gender = a[5];
                    u.email = a[6];
                    u.integral = 10;
                    s.users.put(u.id, u);
                    s.nextUser = Math.max(s.nextUser, Integer.parseInt(u.id) + 1);
                } else if (k.equals("p") || k.equals("c")) {
                    s.areas.add(new String[]{a[1], a[2], a[3], a[4], k});
                } else if (k.equals("n")) {
                    it = s.newItem(k, String.valueOf(--next[0]));
                    String[] kv = {"sendTime", time(a[1]), "source", a[2], "browseNum", a[3], "title", a[5],
                            "legalinfor", a[6], "legalinforType", "1"};
                    for (int i = 0; i < kv.length; i += 2) it.f.put(kv[i], kv[i + 1]);
                    s.picture(it, a[4]);
                } else if (k.equals("r")) {
                    it = s.newItem(k, String.valueOf(--next[2]));
                    it.owner = a[1].equals("u") ? demo : "";
                    it.status = a[2];
                    String t = time(a[3]);
                    String[] kv = {"sendTime", t, "rightsInforType", a[4], "areaId", a[5], "incidentArea", a[6],
                            "browseNum", a[7], "title", a[9], "content", a[10], "lawerComment", a[11],
                            "lawerCommTime", a[11].isEmpty() ? "" : t.substring(0, 11) + "18:00:00", "auditInfor", a[12],
                            "recordingUrl", "", "source", it.owner.isEmpty() ? s.areaName(a[5]) + "网友" : mask(s.users.get(demo).phone)};
                    for (int i = 0; i < kv.length; i += 2) it.f.put(kv[i], kv[i + 1]);
                    s.picture(it, a[8]);
                } else if (k.equals("d")) {
                    it = s.newItem(k, String.valueOf(--next[1]));
                    String[] kv = {"sendTime", time(a[1]), "areaId", a[2], "title", a[3], "dynLawContent", a[4]};
                    for (int i = 0; i < kv.length; i += 2) it.f.put(kv[i], kv[i + 1]);
                } else if (k.equals("l")) {
                    it = s.newItem(k, String.valueOf(--next[3]));
                    String[] kv = {"sendTime", time(a[1]), "lawType", a[2], "title", a[3], "lawNous", a[4], "source", "法律秘书"};
                    for (int i = 0; i < kv.length; i += 2) it.f.put(kv[i], kv[i + 1]);
                } else if (k.equals("q")) {
                    z = new Quiz();
                    z.id = String.valueOf(--next[4]);
                    z.seq = ++s.seq;
                    z.owner = a[1].equals("u") ? demo : "";
                    z.sendTime = time(a[2]);
                    z.lawType = a[3];
                    z.title = a[4];
                    z.source = z.owner.isEmpty() ? "网友" : mask(s.users.get(demo).phone);
                    z.talks.add(new String[]{"1", a[5], z.sendTime, z.source, ""});
                    s.quizzes.put(z.id, z);
                } else if (k.equals("t")) {
                    z.talks.add(new String[]{a[1], a[4], time(a[2]), a[3].isEmpty() ? z.source : a[3], ""});
                    if (a[1].equals("1")) z.remainNum--;
                } else if (k.equals("m")) {
                    s.comments.add(new String[]{String.valueOf(s.nextId++), a[1], a[2], time(a[3]), a[4], a[5]});
                } else {
                    throw new IllegalArgumentException("unknown record " + k);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in: seed " + f.getAbsolutePath() + " line " + n + ": " + line, e);
        }
        return s;
    }
}
