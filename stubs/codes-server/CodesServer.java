// Stand-in for the codes server (not the real one): serves stubs/codes-server/codes.json, read
// again on each request, at http://127.0.0.1:PORT/codes.json. Not compiled into the app; run it
// from the project's root with the JDK's source launcher: java stubs/codes-server/CodesServer.java [PORT]
// (PORT 0 takes a free one). It prints its base URL, the value for the codes.baseUrl setting.
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class CodesServer {
    public static void main(String[] args) throws Exception {
        Path file = Path.of("stubs/codes-server/codes.json");
        if (!Files.isRegularFile(file)) {
            System.err.println("No " + file + " here: run this from the project's root.");
            System.exit(1);
        }
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/codes.json", exchange -> {
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("Codes server: http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
