/*
 * Stand-in for the servers this app talks to and that can't be had here: the main web service
 * (translations, configs, languages, unlock) and the CRM SOAP service (DigitalizrServiceV1.asmx
 * and its siblings). It listens on the loopback address only, takes the SOAP 1.1 envelope that the
 * app posts to any path, reads the operation from the root element under soap:Body and its
 * parameters by name (case-insensitive), and answers
 * <OPResponse xmlns="http://tempuri.org/"><OPResult>JSON</OPResult></OPResponse>.
 * Its data comes from stub-server-data.json, loaded anew at each start; writes change that data,
 * so that a later list shows them. The file's dates lie around December 2026: at load, every date
 * moves by as many whole months as lie between that month and this one, so the data stays current.
 * The app is pointed at it by the system property brirelor.server (utils.Configs.serverUrl).
 */
package com.brirelor.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;

public class StubServer {

    /** One operation: the parameters of the request in, the JSON of the reply out. */
    public interface Operation {
        JsonElement handle(StubServer server, Map<String, String> params);
    }

    private final Map<String, Operation> operations = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final JsonObject data;
    private HttpServer http;

    public StubServer() {
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-server-data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        shiftDates(data);
        MainServiceOperations.register(operations);
        CrmOperations.register(operations);
        PeripheralOperations.register(operations);
    }

    /** Starts on the loopback address; port 0 takes a free port. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::serve);
        server.http.setExecutor(Executors.newCachedThreadPool());
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The value for the brirelor.server setting, e.g. http://127.0.0.1:8089. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The table of the data file with that name (created empty if absent). */
    public synchronized JsonArray table(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The tables whose names start with prefix, e.g. main_translations and main_translations_crm. */
    public synchronized java.util.List<JsonArray> tables(String prefix) {
        java.util.List<JsonArray> tables = new java.util.ArrayList<>();
        data.entrySet().stream().filter(e -> e.getKey().startsWith(prefix)).forEach(e -> tables.add(e.getValue().getAsJsonArray()));
        return tables;
    }

    /** The month that the data file's dates were written for. */
    private static final YearMonth DATA_MONTH = YearMonth.of(2026, 12);

    private static long monthsSinceData() {
        return DATA_MONTH.until(YearMonth.now(), ChronoUnit.MONTHS);
    }

    /** A date of the data file (epoch ms, UTC), moved to where it lies after the load. */
    public static long shifted(long epochMs) {
        return Instant.ofEpochMilli(epochMs).atZone(ZoneOffset.UTC).plusMonths(monthsSinceData()).toInstant().toEpochMilli();
    }

    /** Moves every date field (a name with "date" or "day": epoch ms, or text starting yyyy-MM-dd). */
    private static void shiftDates(JsonElement element) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(StubServer::shiftDates);
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) {
                String name = field.getKey().toLowerCase(Locale.ROOT);
                JsonElement value = field.getValue();
                if (!(name.contains("date") || name.contains("day")) || !value.isJsonPrimitive()) {
                    shiftDates(value);
                } else if (value.getAsJsonPrimitive().isNumber() && value.getAsLong() > 100_000_000_000L) {
                    field.setValue(new JsonPrimitive(shifted(value.getAsLong())));
                } else if (value.getAsString().matches("\\d{4}-\\d{2}-\\d{2}.*")) {
                    String text = value.getAsString();
                    LocalDate day = LocalDate.parse(text.substring(0, 10)).plusMonths(monthsSinceData());
                    field.setValue(new JsonPrimitive(day + text.substring(10)));
                }
            }
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String reply;
        try {
            Element operation = operationOf(exchange.getRequestBody().readAllBytes());
            String name = operation.getLocalName();
            Operation handler = operations.get(name);
            if (handler == null) {
                status = 500;
                reply = fault("unknown operation " + name);
            } else {
                JsonElement result;
                synchronized (this) {
                    result = handler.handle(this, paramsOf(operation));
                }
                reply = envelope("<" + name + "Response xmlns=\"http://tempuri.org/\"><" + name + "Result>"
                        + escape(new Gson().toJson(result)) + "</" + name + "Result></" + name + "Response>");
            }
        } catch (Exception e) {
            status = 500;
            reply = fault(String.valueOf(e));
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Element operationOf(byte[] body) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element envelope = factory.newDocumentBuilder().parse(new ByteArrayInputStream(body)).getDocumentElement();
        Element soapBody = firstElement(envelope);
        Element operation = soapBody == null ? null : firstElement(soapBody);
        if (operation == null) {
            throw new IllegalArgumentException("no operation in the SOAP body");
        }
        return operation;
    }

    private static Map<String, String> paramsOf(Element operation) {
        Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Node n = operation.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                params.put(n.getLocalName().toLowerCase(Locale.ROOT), n.getTextContent());
            }
        }
        return params;
    }

    private static Element firstElement(Element parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope"
                + " xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>" + body
                + "</soap:Body></soap:Envelope>";
    }

    private static String fault(String message) {
        return envelope("<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + escape(message)
                + "</faultstring></soap:Fault>");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Runs until killed: java ... StubServer [port], default 8089. */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stub server at " + server.url() + " (set -Dbrirelor.server=" + server.url() + ")");
    }
}
