/*
 * Stand-in for the merchant app's backend (appnew.php?c=<controller>&act=<action>), for local runs
 * and tests. State lives in memory, seeded from seed.json and each area's seed/<area>.json
 * (lists of the same name are joined, settings merged). Each area of the API is a class
 * (LaunchApi, MemberApi, …) whose register() puts its "c/act" handlers into ROUTES; add an area
 * as a new class and one register line in main(). Other paths serve the Store's files (seeded
 * pictures, uploads).
 */
package partnerstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    static final Map<String, Handler> ROUTES = new HashMap<>();

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: StubServer <keystore.p12> <password> [port] [address]");
            System.exit(2);
        }
        char[] pass = args[1].toCharArray();
        int port = args.length > 2 ? Integer.parseInt(args[2]) : 443;
        String address = args.length > 3 ? args[3] : "127.0.0.1";

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[0])) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm(), "SunJSSE");
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);

        Store store = new Store(seed());
        ROUTES.put("stub/reset", (req, st) -> {
            st.reset();
            return "reset";
        });
        ROUTES.put("stub/set", (req, st) -> {
            if (req.get("key").isEmpty()) throw new ApiError("key is required");
            st.settings().put(req.get("key"), req.get("value"));
            return st.settings();
        });
        LaunchApi.register(ROUTES);
        MemberApi.register(ROUTES);
        PrintApi.register(ROUTES);
        SettledApi.register(ROUTES);
        OrderApi.register(ROUTES);
        // finance and coupon codes
        FinanceApi.register(ROUTES);
        CouponApi.register(ROUTES);
        VisitApi.register(ROUTES);
        TakeoutApi.register(ROUTES);
        HomeApi.register(ROUTES);
        BusDataApi.register(ROUTES);
        GroupApi.register(ROUTES);
        TakeawayApi.register(ROUTES);
        GoodsApi.register(ROUTES);
        MarketApi.register(ROUTES);
        PaoTuiApi.register(ROUTES);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(address), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/appnew.php", ex -> dispatch(ex, store));
        server.createContext("/sns/", ex -> WxApi.serve(ex, store));
        server.createContext("/", ex -> file(ex, store));
        server.start();
        System.out.println("stub server listening on https://" + address + ":" + port);
    }

    /** stubs/server/seed.json and stubs/server/seed/*.json under the working directory. */
    private static List<String> seed() throws IOException {
        List<String> seeds = new ArrayList<>();
        seeds.add(Files.readString(Path.of("stubs/server/seed.json")));
        Path areas = Path.of("stubs/server/seed");
        if (Files.isDirectory(areas)) {
            try (Stream<Path> files = Files.list(areas)) {
                for (Path file : (Iterable<Path>) files.sorted()::iterator) {
                    seeds.add(Files.readString(file));
                }
            }
        }
        return seeds;
    }

    /** A seeded picture or an uploaded file, else 404. */
    private static void file(HttpExchange ex, Store store) throws IOException {
        byte[] out;
        synchronized (store) {
            out = store.file(ex.getRequestURI().getPath());
        }
        if (out == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", URLConnection.guessContentTypeFromName(ex.getRequestURI().getPath()));
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void dispatch(HttpExchange ex, Store store) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            Request req = new Request(ex);
            String key = req.get("c") + "/" + req.get("act");
            Handler h = ROUTES.get(key);
            if (h == null) throw new ApiError("unknown action " + key);
            Object payload;
            synchronized (store) {
                payload = h.handle(req, store);
            }
            answer.put("error", false);
            answer.put("msg", payload);
        } catch (ApiError e) {
            answer.put("error", true);
            answer.put("msg", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer.put("error", true);
            answer.put("msg", e.toString());
        }
        byte[] out = Json.write(answer).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
