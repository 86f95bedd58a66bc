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
 * One request to the portal stand-in: its query (names matched case-insensitively, as the app's
 * casing varies) and its JSON body (keys matched case-insensitively too). A multipart body gives
 * its parts by name; its "json" part is the JSON body.
 */
class Request {

    final Map<String, String> query = new HashMap<>();
    final JsonObject body;
    /** The parts of a multipart body by name (lower case), as bytes. */
    final Map<String, byte[]> parts = new HashMap<>();

    Request(HttpExchange exchange) throws IOException {
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] nameValue = pair.split("=", 2);
                query.put(URLDecoder.decode(nameValue[0], "UTF-8").toLowerCase(),
                        nameValue.length > 1 ? URLDecoder.decode(nameValue[1], "UTF-8") : "");
            }
        }
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseParts(bytes, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        }
        String text = new String(parts.containsKey("json") ? parts.get("json") : bytes, StandardCharsets.UTF_8).trim();
        body = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
    }

    /** Each part is its headers, a blank line and its content, between "--boundary" lines. */
    private void parseParts(byte[] bytes, String boundary) {
        String all = new String(bytes, StandardCharsets.ISO_8859_1);
        for (String section : all.split(Pattern.quote("--" + boundary))) {
            int contentStart = section.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(section);
            if (contentStart >= 0 && name.find() && name.start() < contentStart) {
                String content = section.substring(contentStart + 4, section.length() - 2);
                parts.put(name.group(1).toLowerCase(), content.getBytes(StandardCharsets.ISO_8859_1));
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
}
