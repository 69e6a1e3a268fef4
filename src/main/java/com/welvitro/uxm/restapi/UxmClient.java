/*
 * Sends each service call as one synchronous HTTP request through call. call serializes the body
 * to JSON, adds the session header when a session is given, and maps the answer onto the requested
 * type. Any answer with a status of 300 or more, and any I/O failure or interruption, becomes a
 * UxmException, so callers only ever see that checked exception. The endpoints and the console
 * logging flag are read from system properties once per client, when it is constructed.
 */
package com.welvitro.uxm.restapi;

import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.welvitro.ready.PluginConfig;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client of the monitoring service: JSON over HTTP. Account and session calls go to the address in
 * the uxmPlugin.endpoint property, device, status and plan calls to uxmPlugin.restEndpoint.
 */
public class UxmClient {

	/**
	 * Marks the devices this client adds, so that listing with it selects only those.
	 */
	public static final String SOAPUI_MONITOR_FILTER = "soapui-monitor";

	private static final String DEFAULT_ENDPOINT = "https://www.monitor.example/restapi";
	private static final String DEFAULT_REST_ENDPOINT = "https://www.monitor.example/restapi/v3";
	private static final String SESSION_HEADER = "X-Session-Id";
	private static final Duration TIMEOUT = Duration.ofSeconds(30);
	/**
	 * Fields of any visibility are read and written, so result types need no getters or setters.
	 * Fields the service adds are ignored rather than failing the read.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper()
			.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	/**
	 * Thirty seconds, used both for connecting and, through call, for each whole request.
	 */
	private final HttpClient httpClient = HttpClient.newBuilder().connectTimeout(TIMEOUT).build();
	private final String endpoint = System.getProperty(PluginConfig.ENDPOINT_VARIABLE, DEFAULT_ENDPOINT);
	private final String restEndpoint = System.getProperty(PluginConfig.REST_ENDPOINT_VARIABLE, DEFAULT_REST_ENDPOINT);
	/**
	 * True only when the system property equals true, ignoring case.
	 */
	private final boolean outToConsole = Boolean.getBoolean(PluginConfig.OUT_TO_CONSOLE_VARIABLE);

	public UxmSession login(String login, String password) throws UxmException {
		Map<String, Object> body = new HashMap<>();
		body.put("login", login);
		body.put("password", password);
		// Login sends no session. The service's answer is read as the UxmSession that later calls
		// send back.
		return call("POST", endpoint + "/login", null, body, UxmSession.class);
	}

	public void logout(UxmSession session) throws UxmException {
		// Map.of() sends an empty JSON object; the answer is read as a tree and dropped.
		call("POST", endpoint + "/logout", session, Map.of(), JsonNode.class);
	}

	public void createFreeAccount(String login, String password, String firstName, String lastName, String companyName,
								  String country, String phone) throws UxmException {
		Map<String, Object> body = new HashMap<>();
		body.put("login", login);
		body.put("password", password);
		body.put("firstName", firstName);
		body.put("lastName", lastName);
		body.put("company", companyName);
		body.put("country", country);
		body.put("phone", phone);
		// The referrer value from PluginConfig is sent along with the sign-up data.
		body.put("referrer", PluginConfig.getReferrerValue());
		call("POST", endpoint + "/accounts", null, body, JsonNode.class);
	}

	public UxmDeviceInfoList listDevices(UxmSession session, String filter) throws UxmException {
		return call("GET", restEndpoint + "/devices?filter=" + encode(filter), session, null, UxmDeviceInfoList.class);
	}

	public UxmDeviceStatus getDeviceStatus(UxmSession session, String deviceId) throws UxmException {
		return call("GET", restEndpoint + "/devices/" + encode(deviceId) + "/status", session, null, UxmDeviceStatus.class);
	}

	public List<UxmPlanInfo> getPlanInfo(UxmSession session) throws UxmException {
		// Arrays.asList wraps the parsed array in a fixed-size list, so callers can replace
		// elements but cannot add or remove any.
		return Arrays.asList(call("GET", restEndpoint + "/plans", session, null, UxmPlanInfo[].class));
	}

	public UxmDeviceUpdateInfo addApiDevice(UxmSession session, String plan, String deviceName, WsdlTestCase testCase,
											int interval, int timeout) throws UxmException {
		return call("POST", restEndpoint + "/devices", session,
				deviceBody(plan, deviceName, testCase, interval, timeout), UxmDeviceUpdateInfo.class);
	}

	public UxmDeviceUpdateInfo updateApiDevice(UxmSession session, String deviceId, String plan, String newDeviceName,
											   WsdlTestCase testCase, int interval, int timeout) throws UxmException {
		// The device id goes URL-encoded into the path, and the whole device body is sent again
		// with PUT.
		return call("PUT", restEndpoint + "/devices/" + encode(deviceId), session,
				deviceBody(plan, newDeviceName, testCase, interval, timeout), UxmDeviceUpdateInfo.class);
	}

	/**
	 * The test case's project file goes along, Base64-encoded, with the names that locate the test
	 * case in it.
	 */
	private Map<String, Object> deviceBody(String plan, String name, WsdlTestCase testCase, int interval, int timeout)
			throws UxmException {
		// The whole project file is read into memory on the calling thread and sent with every add
		// and update.
		String projectPath = testCase.getTestSuite().getProject().getPath();
		Map<String, Object> body = new HashMap<>();
		try {
			body.put("projectFile", Base64.getEncoder().encodeToString(Files.readAllBytes(Paths.get(projectPath))));
		} catch (IOException e) {
			// A missing or unreadable file becomes a UxmException naming the path, so it reaches
			// the same handlers as a failed call.
			throw new UxmException("Cannot read the project file " + projectPath, e);
		}
		body.put("name", name);
		body.put("plan", plan);
		body.put("interval", interval);
		body.put("timeout", timeout);
		body.put("project", testCase.getTestSuite().getProject().getName());
		body.put("testSuite", testCase.getTestSuite().getName());
		body.put("testCase", testCase.getName());
		body.put("source", SOAPUI_MONITOR_FILTER);
		return body;
	}

	private <T> T call(String method, String url, UxmSession session, Object body, Class<T> resultType) throws UxmException {
		try {
			// A null body sends no body, as the GET calls do; any other value is written as JSON.
			HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url)).timeout(TIMEOUT)
					.header("Content-Type", "application/json")
					.method(method, body == null ? HttpRequest.BodyPublishers.noBody()
							: HttpRequest.BodyPublishers.ofString(MAPPER.writeValueAsString(body)));
			// Login and account creation pass no session, so they send no session header.
			if (session != null) {
				request.header(SESSION_HEADER, session.getSessionId());
			}
			if (outToConsole) {
				System.out.println("UXM request: " + method + " " + url);
			}
			HttpResponse<String> response = httpClient.send(request.build(), HttpResponse.BodyHandlers.ofString());
			if (outToConsole) {
				System.out.println("UXM response: " + response.statusCode() + " " + response.body());
			}
			// Redirects count as failures too, because HttpClient by default does not follow them
			// and every status from 300 up is rejected.
			if (response.statusCode() >= 300) {
				throw new UxmException(errorMessage(response));
			}
			return MAPPER.readValue(response.body(), resultType);
		} catch (IOException e) {
			throw new UxmException("Cannot reach the monitoring service: " + e.getMessage(), e);
		} catch (InterruptedException e) {
			// Restores the interrupt flag before wrapping the exception, so the calling thread
			// still sees the interrupt.
			Thread.currentThread().interrupt();
			throw new UxmException("Interrupted while calling the monitoring service", e);
		}
	}

	private static String errorMessage(HttpResponse<String> response) {
		try {
			// A non-empty message field in a JSON answer becomes the error text. Otherwise, for
			// example for a non-JSON 404 page, the text is The monitoring service answered HTTP
			// 404.
			JsonNode message = MAPPER.readTree(response.body()).get("message");
			if (message != null && !message.asText().isEmpty()) {
				return message.asText();
			}
		} catch (IOException e) {
			// not JSON: fall back to the status code
		}
		return "The monitoring service answered HTTP " + response.statusCode();
	}

	/**
	 * Uses URLEncoder's form encoding: a b/c becomes a+b%2Fc.
	 */
	private static String encode(String value) {
		return URLEncoder.encode(value, StandardCharsets.UTF_8);
	}
}
