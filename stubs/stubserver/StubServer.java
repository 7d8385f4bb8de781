// Stand-in for the app's own server (update check, feedback) and the recognition service: a local
// HTTP server whose answers are computed from each request. Run: java stubs/stubserver/StubServer.java [port]
package stubserver;

import static java.nio.charset.StandardCharsets.ISO_8859_1;

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.util.*;
import java.util.regex.*;
import javax.imageio.ImageIO;

public final class StubServer {
    static final int LATEST_VERSION = 3;
    static final List<String> FEEDBACK = Collections.synchronizedList(new ArrayList<>());
    static final Pattern PART = Pattern.compile("name=\"(\\w+)\"(; filename=[^\r]*)?(?:\r\n[^\r]+)*\r\n\r\n(.*?)\r\n--", Pattern.DOTALL);

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath(), json;
        String body = new String(exchange.getRequestBody().readAllBytes(), ISO_8859_1);
        Matcher version = Pattern.compile("\"versionCode\":(\\d+)").matcher(body);
        Matcher content = Pattern.compile("\"content\":\"(.+?)\"").matcher(body);
        if (path.equals("/update")) {
            json = !version.find() ? answer(400, "no version sent", null) : answer(200, "ok", "{\"needUpdate\":"
                    + (Integer.parseInt(version.group(1)) < LATEST_VERSION) + ",\"versionCode\":" + LATEST_VERSION + "}");
        } else if (path.equals("/feedback")) {
            boolean kept = content.find() && FEEDBACK.add(content.group(1));
            json = kept ? answer(200, "ok", "\"feedback " + FEEDBACK.size() + " received\"") : answer(400, "empty feedback", null);
        } else if (path.endsWith("/translation")) {
            String fields = "", image = null;
            for (Matcher part = PART.matcher(body); part.find(); ) {
                if (part.group(2) != null) image = part.group(3);
                else fields += ",\"" + part.group(1) + "\":\"" + part.group(3) + "\"";
            }
            json = image == null ? answer(52001, "no image part", null) : answer(0, "success", image.isEmpty() ? null
                    : "{\"result\":\"" + describe(image.getBytes(ISO_8859_1)) + "\"" + fields + "}");
        } else {
            Matcher image = Pattern.compile("(?:^|&)image=([^&]*)").matcher(body);
            byte[] bytes = Base64.getDecoder().decode(URLDecoder.decode(image.find() ? image.group(1) : "", ISO_8859_1));
            json = "{\"result\":\"" + path.substring(path.lastIndexOf('/') + 1) + ": " + describe(bytes) + "\"}";
        }
        byte[] out = json.getBytes(ISO_8859_1);
        exchange.sendResponseHeaders(200, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    /** Size and top-left colour of a readable image, else its length. */
    static String describe(byte[] bytes) throws IOException {
        var image = ImageIO.read(new ByteArrayInputStream(bytes));
        if (image == null) return bytes.length + " bytes, not an image";
        return image.getWidth() + "x" + image.getHeight() + String.format(" #%06X", image.getRGB(0, 0) & 0xFFFFFF);
    }

    static String answer(int code, String message, String data) {
        return "{\"code\":" + code + ",\"message\":\"" + message + "\",\"data\":" + data + "}";
    }
}
