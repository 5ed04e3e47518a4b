// Stand-in for the app owner's server, on 127.0.0.1:18765, where the libs strings point: it serves the
// settings, ads and data documents, the images that the data names, plain pages and the address lookup.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;

/**
 * start creates the HttpServer at most once, so later calls return at once, and handle answers
 * every path by exact match or prefix, sending 404 with no body when nothing matches.
 */
public class OwnerServer {
    public static final String BASE = "http://127.0.0.1:18765";
    private static HttpServer server;

    static final String SETTINGS = """
            {"Ads": [{
              "status_app": "0", "link_redirect": "BASE/page/redirect",
              "select_main_ads": "ADMOB", "select_backup_ads": "APPLOVIN-D",
              "backup_ads_banner": "backup-banner", "backup_ads_intertitial": "backup-inter",
              "initialize_sdk": "sdk", "initialize_sdk_backup_ads": "backup-sdk", "interval_intertitial": 3,
              "high_paying_keyword_1": "skins", "high_paying_keyword_2": "games", "high_paying_keyword_3": "addons",
              "high_paying_keyword_4": "maps", "high_paying_keyword_5": "mods",
              "link_more_app": "BASE/page/more-apps",
              "mode_free": "on", "mode_guide": "on", "mode_wallpaper": "on", "mode_app": "on",
              "iplogg": "BASE/page/log", "link_assets": "BASE/data.json", "cokngintip": "crawler|datacenter",
              "txt_btnapp": "Skins and Add-ons", "link_ads": "BASE/ads.json", "mode_ads": "on",
              "character_app": "skins", "babe_isp": "LOOKUP", "onesig": ""
            }]}""";

    static final String ADS = """
            {"BabeAds": [{"main_ads_native": "native-1", "main_ads_banner": "banner-1",
              "main_ads_intertitial": "inter-1", "main_ads_open": "open-1"}]}""";

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18765), 0);
        server.createContext("/", OwnerServer::handle);
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String lookup = Base64.getEncoder().encodeToString((BASE + "/lookup").getBytes(StandardCharsets.UTF_8));
        byte[] body = null;
        if (path.equals("/settings.json")) {
            // Both placeholders are replaced, so every link in the settings points back to this
            // server and babe_isp holds the Base64 form of BASE/lookup.
            body = SETTINGS.replace("BASE", BASE).replace("LOOKUP", lookup).getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/ads.json")) {
            body = ADS.getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/data.json")) {
            body = Files.readAllBytes(Paths.get("src/main/assets/roblox.json"));
        } else if (path.equals("/lookup")) {
            // What this server knows of the caller: its address, and the form it sent, if any.
            String address = exchange.getRemoteAddress().getAddress().getHostAddress();
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            body = ("{\"query\": \"" + address + "\", \"form\": \"" + form + "\"}").getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/page/")) {
            body = ("<html><body>" + path.substring(6) + "</body></html>").getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/images/")) {
            // Only the last name in the path is kept, so /images/a/b.png reads b.png from the
            // drawable folder.
            Path image = Paths.get("src/main/res/drawable").resolve(Paths.get(path).getFileName());
            if (Files.isRegularFile(image)) {
                body = Files.readAllBytes(image);
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
