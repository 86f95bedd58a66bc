package portal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One request to the portal stand-in: its query and form fields (names matched case-insensitively,
 * as the app's casing varies) and its JSON body (keys matched case-insensitively too), which a multipart
 * request carries in its "json" part.
 */
class Request {

    final Map<String, String> query = new HashMap<>();
    final JsonObject body;
    /** The parts of a multipart body by form-data name (lower case); a "json" part is also the body. */
    final Map<String, byte[]> parts = new HashMap<>();

    Request(HttpExchange exchange) throws IOException {
        readQuery(exchange.getRequestURI().getRawQuery());
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            readQuery(text);
        }
        if (type != null && type.startsWith("multipart/")) {
            readParts(bytes, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            text = parts.containsKey("json") ? new String(parts.get("json"), StandardCharsets.UTF_8).trim() : "";
        }
        body = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
    }

    /** Name=value pairs of a URL's query or of a form body, both read as the query. */
    private void readQuery(String raw) throws IOException {
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                String[] nameValue = pair.split("=", 2);
                query.put(URLDecoder.decode(nameValue[0], "UTF-8").toLowerCase(),
                        nameValue.length > 1 ? URLDecoder.decode(nameValue[1], "UTF-8") : "");
            }
        }
    }

    String q(String name) {
        return query.get(name.toLowerCase());
    }

    Integer qi(String name) {
        String value = q(name);
        return value == null || value.isEmpty() ? null : Integer.valueOf(value);
    }

    /** A body value by key, ignoring case; null when absent. */
    JsonElement b(String key) {
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(key) && !entry.getValue().isJsonNull()) {
                return entry.getValue();
            }
        }
        return null;
    }

    String bs(String key) {
        JsonElement value = b(key);
        return value == null ? null : value.getAsString();
    }

    Integer bi(String key) {
        JsonElement value = b(key);
        return value == null ? null : value.getAsInt();
    }

    /** Splits a multipart body at the boundary; bytes pass through ISO-8859-1 unchanged. */
    private void readParts(byte[] bytes, String boundary) {
        for (String section : new String(bytes, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int headersEnd = section.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"").matcher(section);
            if (headersEnd >= 0 && name.find() && name.start() < headersEnd) {
                String content = section.substring(headersEnd + 4, section.length() - (section.endsWith("\r\n") ? 2 : 0));
                parts.put(name.group(1).toLowerCase(), content.getBytes(StandardCharsets.ISO_8859_1));
            }
        }
    }
}
