// Stand-in for the analytics services (not the real services): one small HTTP server that accepts
// what each of the library's clients sends, in that client's own wire format, and prints one line
// per event it receives:
//   /track, /engage              Mixpanel events and profiles as mixpanel-java posts them
//                                (form field "data": Base64 of a JSON array), answered "1";
//   /importer/ping, /importer/readyapi/events
//                                the fallback importer (body: Base64 of one event's JSON);
//   /amplitude                   the Amplitude proxy (JSON {"events": [...]});
//   /3.0/projects/ID/events/COLLECTION
//                                Keen events as keen-client-api-java posts them, answered 201.
// Start: java standin.AnalyticsServicesStandIn PORT
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.StringJoiner;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnalyticsServicesStandIn {
    private static final List<String> MAIN_PROPERTIES = List.of("distinct_id", "session_id", "category", "session_phase",
            "action", "product_name", "productName", "license_type");

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", AnalyticsServicesStandIn::handle);
        server.start();
        System.out.println("Analytics stand-in listening on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** The JSON array in a mixpanel-java post: form field "data", Base64 of the array's text. */
    public static JSONArray decodeMixpanelData(String formBody) {
        String data = formBody.substring(formBody.indexOf("data=") + 5);
        return new JSONArray(new String(Base64.getDecoder().decode(URLDecoder.decode(data, StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8));
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status = 200;
        String answer = "";
        try {
            if (path.equals("/track")) {
                for (Object event : decodeMixpanelData(body)) {
                    print("mixpanel", ((JSONObject) event).optString("event"), ((JSONObject) event).optJSONObject("properties"));
                }
                answer = "1";
            } else if (path.equals("/engage")) {
                for (Object profile : decodeMixpanelData(body)) {
                    // Only the $set operation is read and printed, and other profile operations
                    // such as $set_once or $unset are ignored without error, while Mixpanel's
                    // engage endpoint applies them.
                    JSONObject set = ((JSONObject) profile).optJSONObject("$set");
                    System.out.println("[mixpanel] profile " + ((JSONObject) profile).optString("$distinct_id") + " $set " + set);
                }
                answer = "1";
            } else if (path.equals("/importer/ping")) {
                answer = "pong";
            } else if (path.equals("/importer/readyapi/events")) {
                JSONObject event = new JSONObject(new String(Base64.getDecoder().decode(body.trim()), StandardCharsets.UTF_8));
                print("importer", event.optString("event"), event.optJSONObject("properties"));
            } else if (path.equals("/amplitude")) {
                for (Object event : new JSONObject(body).getJSONArray("events")) {
                    JSONObject amplitude = (JSONObject) event;
                    print("amplitude", amplitude.optString("event_type") + " user=" + amplitude.optString("user_id"),
                            amplitude.optJSONObject("event_properties"));
                }
            } else if (path.matches("/3\\.0/projects/[^/]+/events/[^/]+")) {
                print("keen", path.substring(path.lastIndexOf('/') + 1), new JSONObject(body));
                status = 201;
                answer = "{\"created\": true}";
            } else {
                status = 404;
                System.out.println("[analytics] no such resource: " + exchange.getRequestMethod() + " " + path);
            }
        } catch (RuntimeException e) {
            status = 400;
            answer = "bad request";
            System.out.println("[analytics] bad request to " + path + ": " + e);
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static void print(String service, String name, JSONObject properties) {
        StringJoiner main = new StringJoiner(", ", " {", "}");
        if (properties != null) {
            for (String key : MAIN_PROPERTIES) {
                if (properties.has(key)) {
                    main.add(key + "=" + properties.get(key));
                }
            }
            main.add(properties.length() + " properties");
        }
        System.out.println("[" + service + "] " + name + main);
    }
}
