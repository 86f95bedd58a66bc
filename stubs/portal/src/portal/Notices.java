package portal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Portal stand-in: notifications and policy documents. A row of "notifications" is
 * {EmployeeId (null: to everyone), MessageSubject, MessageData, CDate}; a row of "policyDocuments"
 * is {DocumentId, MessageSubject, MessageData, CDate}, and each document is served as a page
 * under files/policy/<DocumentId>.html.
 */
class Notices {

    static void register(Portal portal) {
        portal.route("api/FM/GetHOPushNotifcation", r -> notifications(portal, r.qi("EmployeeId")));
        portal.route("api/FMChecklist/GetPolicyDoc", r -> policyDocuments(portal));
        for (JsonElement row : portal.table("policyDocuments")) {
            JsonObject document = row.getAsJsonObject();
            portal.files.put("files/policy/" + document.get("DocumentId").getAsInt() + ".html",
                    ("<html><body><h1>" + document.get("MessageSubject").getAsString() + "</h1><p>"
                            + document.get("MessageData").getAsString() + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The employee's own notifications and those to everyone, newest first. */
    private static JsonObject notifications(Portal portal, Integer employeeId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : portal.table("notifications")) {
            JsonElement to = row.getAsJsonObject().get("EmployeeId");
            if (to == null || to.isJsonNull() || to.getAsInt() == employeeId) {
                rows.add(row.getAsJsonObject());
            }
        }
        rows.sort(Comparator.comparing((JsonObject row) -> row.get("CDate").getAsString()).reversed());
        return Portal.obj("lstHOPushNotification", Portal.list(rows));
    }

    private static JsonObject policyDocuments(Portal portal) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : portal.table("policyDocuments")) {
            JsonObject document = row.getAsJsonObject().deepCopy();
            document.addProperty("ImageUrl", portal.url() + "files/policy/" + document.get("DocumentId").getAsInt() + ".html");
            rows.add(document);
        }
        return Portal.obj("lstPolicyDocument", Portal.list(rows));
    }
}
