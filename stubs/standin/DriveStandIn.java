// Stand-in for Google's API host (www.googleapis.com) as the app uses it: the userinfo e-mail of
// the stand-in sign-in's token, and Drive v3 files in appDataFolder (resumable create, list, get
// with alt=media, delete). A small HTTP server on 127.0.0.1 keeping each file as <folder>/<id>/<name>.
// JVM only (com.sun.net.httpserver): for runs and tests, not for a device.
// DriveStandIn.start(folder) starts it and sends every https://www.googleapis.com/... URL of this
// JVM to it (a URL stream handler for https; other https hosts keep the JDK's handler).
package standin;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;

public final class DriveStandIn {
    private static final String HOST = "www.googleapis.com";
    private static final String PORT_PROPERTY = "standin.googleapis.port";

    private final HttpServer server;
    private final File folder;
    /** Resumable upload sessions: upload id to the file name given in the metadata. */
    private final Map<String, String> uploads = new ConcurrentHashMap<>();

    private DriveStandIn(File folder) throws IOException {
        this.folder = folder;
        folder.mkdirs();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                send(exchange, 500, error(500, String.valueOf(e)));
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    /** Starts the stand-in on a free port of 127.0.0.1 and points www.googleapis.com at it. */
    public static DriveStandIn start(File folder) throws IOException {
        DriveStandIn standIn = new DriveStandIn(folder);
        System.setProperty(PORT_PROPERTY, String.valueOf(standIn.getPort()));
        Redirect.install();
        return standIn;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The files the stand-in holds (one per Drive file). */
    public List<File> storedFiles() {
        List<File> files = new ArrayList<>();
        File[] dirs = folder.listFiles(File::isDirectory);
        if (dirs != null) {
            for (File dir : dirs) {
                File[] content = dir.listFiles();
                if (content != null && content.length == 1) {
                    files.add(content[0]);
                }
            }
        }
        return files;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceFirst("^/download/", "/");
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        if (path.equals("/oauth2/v3/userinfo")) {
            if (("Bearer " + GoogleAuthUtil.STAND_IN_TOKEN).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                JsonObject info = new JsonObject();
                info.addProperty("email", GoogleAuthUtil.STAND_IN_ACCOUNT);
                info.addProperty("email_verified", true);
                send(exchange, 200, info.toString());
            } else {
                send(exchange, 401, error(401, "Invalid Credentials"));
            }
        } else if (path.equals("/upload/drive/v3/files") && method.equals("POST") && query.contains("uploadType=resumable")) {
            String uploadId = UUID.randomUUID().toString().replace("-", "");
            JsonObject metadata = JsonParser.parseString(new String(body(exchange), StandardCharsets.UTF_8)).getAsJsonObject();
            uploads.put(uploadId, metadata.has("name") ? metadata.get("name").getAsString() : "Untitled");
            exchange.getResponseHeaders().set("Location", "https://" + HOST + "/upload/drive/v3/files?uploadType=resumable&upload_id=" + uploadId);
            send(exchange, 200, "");
        } else if (path.equals("/upload/drive/v3/files") && method.equals("PUT")) {
            String uploadId = query.replaceFirst(".*upload_id=([^&]*).*", "$1");
            String name = uploads.remove(uploadId);
            if (name == null) {
                send(exchange, 404, error(404, "Upload not found"));
                return;
            }
            File dir = new File(folder, uploadId);
            dir.mkdirs();
            File file = new File(dir, new File(name).getName());
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(body(exchange));
            }
            send(exchange, 200, describe(file).toString());
        } else if (path.equals("/drive/v3/files") && method.equals("GET")) {
            JsonArray files = new JsonArray();
            for (File file : storedFiles()) {
                files.add(describe(file));
            }
            JsonObject list = new JsonObject();
            list.add("files", files);
            send(exchange, 200, list.toString());
        } else if (path.startsWith("/drive/v3/files/")) {
            File file = find(path.substring("/drive/v3/files/".length()));
            if (file == null) {
                send(exchange, 404, error(404, "File not found"));
            } else if (method.equals("DELETE")) {
                file.delete();
                file.getParentFile().delete();
                exchange.sendResponseHeaders(204, -1);
            } else if (query.contains("alt=media")) {
                sendMedia(exchange, Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 200, describe(file).toString());
            }
        } else {
            send(exchange, 404, error(404, "Not served by the stand-in: " + method + " " + path));
        }
    }

    private File find(String id) {
        File[] content = new File(folder, id).listFiles();
        return content != null && content.length == 1 ? content[0] : null;
    }

    private static JsonObject describe(File file) {
        SimpleDateFormat rfc3339 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        rfc3339.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject json = new JsonObject();
        json.addProperty("kind", "drive#file");
        json.addProperty("id", file.getParentFile().getName());
        json.addProperty("name", file.getName());
        json.addProperty("mimeType", "application/zip");
        json.addProperty("size", String.valueOf(file.length()));
        json.addProperty("createdTime", rfc3339.format(new Date(file.lastModified())));
        return json;
    }

    /** Honours a "Range: bytes=a-b" request (MediaHttpDownloader asks in chunks) with a 206. */
    private static void sendMedia(HttpExchange exchange, byte[] data) throws IOException {
        String range = exchange.getRequestHeaders().getFirst("Range");
        int from = 0;
        int to = data.length - 1;
        if (range != null && range.startsWith("bytes=") && data.length > 0) {
            String[] parts = range.substring(6).split("-", -1);
            from = Integer.parseInt(parts[0]);
            if (!parts[1].isEmpty()) {
                to = (int) Math.min(to, Long.parseLong(parts[1]));
            }
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/zip");
        int length = Math.max(0, to - from + 1);
        exchange.sendResponseHeaders(range != null && data.length > 0 ? 206 : 200, length == 0 ? -1 : length);
        if (length > 0) {
            exchange.getResponseBody().write(data, from, length);
        }
    }

    private static byte[] body(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static String error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject json = new JsonObject();
        json.add("error", error);
        return json.toString();
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            exchange.getResponseBody().write(bytes);
        }
    }

    /**
     * The https handler of this JVM: www.googleapis.com goes to the stand-in's port (plain http on
     * 127.0.0.1, the path and query kept); any other host keeps the JDK's own https handler. A JVM
     * takes one URL stream handler factory, so a second install (another class loader's copy of
     * this class, e.g. another Robolectric sandbox) is skipped; the port is read from a system
     * property on each connection, so every copy follows the stand-in started last.
     */
    static final class Redirect extends URLStreamHandler {
        private static URL jdkHttps;

        static synchronized void install() throws IOException {
            if (jdkHttps != null) {
                return;
            }
            jdkHttps = new URL("https://" + HOST + "/");
            try {
                URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new Redirect() : null);
            } catch (Error alreadySet) {
                // Installed before, by another copy of this class.
            }
        }

        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            if (HOST.equalsIgnoreCase(url.getHost())) {
                int port = Integer.parseInt(System.getProperty(PORT_PROPERTY));
                return new URL("http", "127.0.0.1", port, url.getFile()).openConnection();
            }
            return new URL(jdkHttps, url.toExternalForm()).openConnection();
        }
    }
}
