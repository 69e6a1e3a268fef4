// Stand-in for the remote API-monitoring service (not the real service): a small HTTP server that
// keeps accounts, sessions, plans and monitors ("devices") in memory and answers the calls of
// com.welvitro.uxm.restapi.UxmClient. Account and session calls live under /account, device, status
// and plan calls under /api. A device's status is computed from the project file uploaded for it.
// Start: java standin.UxmServiceStandIn PORT
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Accounts, sessions and monitors live only in these maps, so stopping the server loses them all,
 * unlike a hosted service, which keeps them across restarts. The synchronized handle runs requests
 * one at a time.
 */
public class UxmServiceStandIn {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    /** Every request line printed, in order. */
    public static final List<String> REQUESTS = new CopyOnWriteArrayList<>();

    private final Map<String, ObjectNode> accounts = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, ObjectNode> devices = new LinkedHashMap<>();
    private int nextDeviceId = 1;

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("Monitoring-service stand-in listening on http://127.0.0.1:" + server.getAddress().getPort());
    }

    public static HttpServer start(int port) throws IOException {
        UxmServiceStandIn service = new UxmServiceStandIn();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", service::handle);
        server.start();
        return server;
    }

    private static class Failure extends Exception {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        Object answer;
        try {
            JsonNode body = MAPPER.readTree(exchange.getRequestBody().readAllBytes());
            answer = route(method, path, exchange.getRequestURI().getQuery(),
                    exchange.getRequestHeaders().getFirst("X-Session-Id"), body == null ? MAPPER.createObjectNode() : body);
        } catch (Failure failure) {
            status = failure.status;
            answer = Map.of("message", failure.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            answer = Map.of("message", "Bad request: " + e);
        }
        byte[] bytes = MAPPER.writeValueAsBytes(answer);
        String line = method + " " + exchange.getRequestURI() + " -> " + status + " "
                + (status == 200 ? summary(answer) : ((Map<?, ?>) answer).get("message"));
        REQUESTS.add(line);
        System.out.println("[monitoring] " + line);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static String summary(Object answer) {
        String text = answer.toString();
        return text.length() > 160 ? text.substring(0, 160) + "..." : text;
    }

    private Object route(String method, String path, String query, String sessionId, JsonNode body) throws Failure {
        switch (method + " " + path) {
            case "POST /account/accounts":
                return createAccount(body);
            case "POST /account/login":
                return login(body.path("login").asText(), body.path("password").asText());
            case "POST /account/logout":
                sessions.remove(sessionId);
                return Map.of();
            default:
        }
        String login = sessions.get(sessionId);
        if (login == null) {
            throw new Failure(401, "Your session is not valid; please sign in again");
        }
        ObjectNode account = accounts.get(login);
        if (path.equals("/api/plans") && method.equals("GET")) {
            return plans(login, account);
        }
        if (path.equals("/api/devices") && method.equals("GET")) {
            String filter = query != null && query.startsWith("filter=") ? query.substring(7) : null;
            List<JsonNode> list = new ArrayList<>();
            for (ObjectNode device : devices.values()) {
                if (device.path("owner").asText().equals(login) && (filter == null || device.path("source").asText().equals(filter))) {
                    list.add(device.deepCopy().without(List.of("owner", "projectFile", "uploaded", "source")));
                }
            }
            return Map.of("devices", list);
        }
        if (path.equals("/api/devices") && method.equals("POST")) {
            return saveDevice(login, account, null, body);
        }
        String[] parts = path.split("/");
        if (parts.length >= 4 && parts[2].equals("devices")) {
            ObjectNode device = devices.get(parts[3]);
            if (device == null || !device.path("owner").asText().equals(login)) {
                throw new Failure(404, "No monitor with id " + parts[3]);
            }
            if (parts.length == 5 && parts[4].equals("status") && method.equals("GET")) {
                return status(device);
            }
            if (parts.length == 4 && method.equals("PUT")) {
                return saveDevice(login, account, device, body);
            }
        }
        throw new Failure(404, "No such resource: " + method + " " + path);
    }

    private Object createAccount(JsonNode body) throws Failure {
        String login = body.path("login").asText();
        if (login.isBlank() || body.path("password").asText().isBlank()) {
            throw new Failure(400, "A login and a password are required");
        }
        if (accounts.containsKey(login)) {
            throw new Failure(409, "The login " + login + " is already taken");
        }
        ObjectNode account = ((ObjectNode) body).deepCopy();
        try (InputStream plans = UxmServiceStandIn.class.getResourceAsStream("/stubs/uxm-plans.json")) {
            account.set("plans", MAPPER.readTree(plans));
        } catch (IOException e) {
            throw new Failure(500, "Cannot read the plans of a free account: " + e.getMessage());
        }
        accounts.put(login, account);
        return Map.of("login", login);
    }

    private Object login(String login, String password) throws Failure {
        ObjectNode account = accounts.get(login);
        if (account == null || !account.path("password").asText().equals(password)) {
            throw new Failure(401, "Wrong login or password");
        }
        String sessionId = UUID.randomUUID().toString();
        sessions.put(sessionId, login);
        return Map.of("sessionId", sessionId, "login", login);
    }

    private int monitorsOf(String login, String plan, ObjectNode except) {
        int count = 0;
        for (ObjectNode device : devices.values()) {
            if (device != except && device.path("owner").asText().equals(login) && device.path("plan").asText().equals(plan)) {
                count++;
            }
        }
        return count;
    }

    private List<Map<String, Object>> plans(String login, ObjectNode account) {
        List<Map<String, Object>> plans = new ArrayList<>();
        for (JsonNode plan : account.path("plans")) {
            String name = plan.path("name").asText();
            plans.add(Map.of("name", name, "maxMonitors", plan.path("maxMonitors").asInt(), "monitors", monitorsOf(login, name, null)));
        }
        return plans;
    }

    private Object saveDevice(String login, ObjectNode account, ObjectNode existing, JsonNode body) throws Failure {
        String plan = body.path("plan").asText();
        JsonNode planInfo = null;
        for (JsonNode candidate : account.path("plans")) {
            if (candidate.path("name").asText().equals(plan)) {
                planInfo = candidate;
            }
        }
        if (planInfo == null) {
            throw new Failure(400, "The account has no plan " + plan);
        }
        if (monitorsOf(login, plan, existing) >= planInfo.path("maxMonitors").asInt()) {
            throw new Failure(409, "The plan " + plan + " holds no more monitors (" + planInfo.path("maxMonitors").asInt() + " at most)");
        }
        if (body.path("name").asText().isBlank() || body.path("interval").asInt() <= 0 || body.path("timeout").asInt() <= 0) {
            throw new Failure(400, "A monitor needs a name, an interval and a timeout");
        }
        ObjectNode device = existing != null ? existing : MAPPER.createObjectNode();
        if (existing == null) {
            device.put("deviceId", String.valueOf(nextDeviceId++));
        }
        for (String field : List.of("name", "plan", "project", "testSuite", "testCase", "source", "projectFile")) {
            device.put(field, body.path(field).asText());
        }
        device.put("interval", body.path("interval").asInt());
        device.put("timeout", body.path("timeout").asInt());
        device.put("owner", login);
        device.put("uploaded", System.currentTimeMillis());
        devices.put(device.path("deviceId").asText(), device);
        return Map.of("deviceId", device.path("deviceId").asText(),
                "message", "Monitor " + device.path("name").asText() + (existing == null ? " added" : " updated"));
    }

    /**
     * OK when the uploaded project holds the named test suite and test case, ERROR otherwise; the
     * message tells how long ago the project was uploaded.
     */
    private Object status(ObjectNode device) {
        String status;
        String message;
        try {
            byte[] file = Base64.getDecoder().decode(device.path("projectFile").asText());
            Element project = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(file)).getDocumentElement();
            // The test case itself never runs, unlike a monitoring service, which runs it at each
            // interval. The status only reports whether the suite and case names appear in the
            // last uploaded project, so it stays the same until the device is saved again.
            if (holdsTestCase(project, device.path("testSuite").asText(), device.path("testCase").asText())) {
                status = "OK";
                message = "test case found";
            } else {
                status = "ERROR";
                message = "test case " + device.path("testSuite").asText() + " / " + device.path("testCase").asText()
                        + " is not in the uploaded project";
            }
        } catch (Exception e) {
            status = "ERROR";
            message = "the uploaded project cannot be read";
        }
        long minutes = (System.currentTimeMillis() - device.path("uploaded").asLong()) / 60000;
        return Map.of("deviceId", device.path("deviceId").asText(), "status", status,
                "message", message + "; uploaded " + minutes + " min ago, runs every " + device.path("interval").asInt() + " min");
    }

    private static boolean holdsTestCase(Element project, String testSuite, String testCase) {
        NodeList suites = project.getElementsByTagName("testSuite");
        for (int i = 0; i < suites.getLength(); i++) {
            Element suite = (Element) suites.item(i);
            NodeList cases = suite.getElementsByTagName("testCase");
            for (int j = 0; suite.getAttribute("name").equals(testSuite) && j < cases.getLength(); j++) {
                if (((Element) cases.item(j)).getAttribute("name").equals(testCase)) {
                    return true;
                }
            }
        }
        return false;
    }
}
