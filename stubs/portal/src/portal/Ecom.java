package portal;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Portal stand-in: e-commerce deliveries and DRS (run-sheet) summaries. The pickers read the seeded
 * tables ecomPurposes, ecomOrderTypes, ecomPaymentTypes, ecomDeliveryTypes and ecomRemarksTypes
 * (hubs are the "sites" of GetEmployeeMarkingDetails). A row of "deliveries" is the posted record
 * with the picked ids resolved to their texts, CDate (yyyy-MM-ddTHH:mm:ss) and a CollectionId; a row
 * of "drsSummaries" is a posted summary with CDate and a CollectionId from the same sequence. The
 * challan photo uploaded for a CollectionId is served under files/dc/ and named in the row's Image1.
 * A delivery counts as undelivered when its DeliveryId is 2, and as delivered otherwise.
 */
class Ecom {

    private static final String[] DELIVERY_KEYS = {"SiteId", "StartingReading", "ClosingReading", "KM", "PurposeId", "OrderTypeId",
            "OrderId", "DeliveryLocation", "PaymentId", "DeliveryId", "RemarksId", "Latitude", "Longitude", "StatusId",
            "DeliverySiteId", "lstMultiSiteSelection"};
    private static final JsonElement ZERO = Portal.GSON.toJsonTree(0);
    private static final String[] DRS_KEYS = {"SiteId", "RunsheetId", "TotalOFD", "TotalDelivered", "PickupAssigned", "PickupCompleted"};

    static void register(Portal portal) {
        portal.route("api/FMChecklist/GetPurposeMaster", r -> Portal.obj("Id", 0, "lstPurpose", portal.table("ecomPurposes")));
        portal.route("api/FMChecklist/GetOrderMaster", r -> Portal.obj("Id", 0, "lstOrderType", portal.table("ecomOrderTypes")));
        portal.route("api/FMChecklist/GetPaymentType", r -> Portal.obj("Id", 0, "lstPaymentType", portal.table("ecomPaymentTypes")));
        portal.route("api/FMChecklist/GetDeliveryType", r -> Portal.obj("Id", 0, "lstDeliveryType", portal.table("ecomDeliveryTypes")));
        portal.route("api/FMChecklist/GetEcomRemarksType", r -> Portal.obj("Id", 0, "lstRemarksType", portal.table("ecomRemarksTypes")));
        portal.route("api/FMChecklist/PostEComDeleveryDetails", r -> postDelivery(portal, r));
        portal.route("api/FMChecklist/PostECOMServiceReport", r -> uploadChallan(portal, r));
        portal.route("api/FMChecklist/GetEcomViewStatus", r -> Portal.obj("Id", 0, "lstECOMData",
                Portal.list(rows(portal, "deliveries", r, row -> isUndelivered(row) == Integer.valueOf(2).equals(r.qi("DeliveryId"))))));
        portal.route("api/FMChecklist/PostEComFlipkartDeleveryDetails", r -> postDrs(portal, r));
        portal.route("api/FMChecklist/GetEcomFlipkartViewStatus", r -> Portal.obj("Id", 0, "lstECOMData",
                Portal.list(rows(portal, "drsSummaries", r, row -> true))));
    }

    private static JsonObject postDelivery(Portal portal, Request r) {
        JsonObject employee = portal.employee(r.bi("EmployeeId"));
        JsonObject hub = portal.find("sites", "SiteId", r.bi("SiteId"));
        if (employee == null || hub == null) {
            return Portal.reply(false, "Unknown employee or hub");
        }
        JsonObject row = record(employee, r, DELIVERY_KEYS);
        row.add("SiteName", hub.get("SiteName"));
        row.add("Weight", r.b("Weight") == null ? ZERO : r.b("Weight"));
        row.add("PurposeData", text(portal, "ecomPurposes", "PurposeId", r.bi("PurposeId"), "PurposeData"));
        row.add("OrderTypeData", text(portal, "ecomOrderTypes", "OrderTypeId", r.bi("OrderTypeId"), "OrderTypeData"));
        row.add("PaymentTypeData", text(portal, "ecomPaymentTypes", "PaymentId", r.bi("PaymentId"), "PaymentTypeData"));
        row.add("DeliveryTypeData", text(portal, "ecomDeliveryTypes", "DeliveryId", r.bi("DeliveryId"), "DeliveryTypeData"));
        row.add("RemarksTypeData", text(portal, "ecomRemarksTypes", "RemarksId", r.bi("RemarksId"), "RemarksTypeData"));
        int id = addWithCollectionId(portal, "deliveries", row);
        JsonObject reply = Portal.reply(true, "Delivery saved");
        reply.addProperty("CollectionId", id);
        reply.addProperty("IsOrderValid", r.bs("OrderId") != null && !r.bs("OrderId").isEmpty());
        return reply;
    }

    private static JsonObject postDrs(Portal portal, Request r) {
        JsonObject employee = portal.employee(r.bi("EmployeeId"));
        if (employee == null || r.bs("RunsheetId") == null || r.bs("RunsheetId").isEmpty()) {
            return Portal.reply(false, "Enter the run sheet id");
        }
        JsonObject row = record(employee, r, DRS_KEYS);
        row.add("MobileNo", employee.get("MobileNo"));
        int id = addWithCollectionId(portal, "drsSummaries", row);
        JsonObject reply = Portal.reply(true, "Run sheet summary saved");
        reply.addProperty("CollectionId", id);
        return reply;
    }

    /** The challan photo (part "image1") of a delivery or run sheet, by the CollectionId of the json part. */
    private static JsonObject uploadChallan(Portal portal, Request r) {
        Integer id = r.bi("CollectionId");
        JsonObject row = portal.find("deliveries", "CollectionId", id);
        row = row != null ? row : portal.find("drsSummaries", "CollectionId", id);
        byte[] image = r.parts.get("image1");
        if (row == null || image == null) {
            return Portal.reply(false, "Photo not saved");
        }
        String path = "files/dc/" + id + ".jpg";
        portal.files.put(path, image);
        row.addProperty("Image1", portal.url() + path);
        JsonObject reply = Portal.reply(true, "Photo saved");
        reply.addProperty("CollectionId", id);
        reply.add("Image1", row.get("Image1"));
        return reply;
    }

    /** The employee's fields, the body's values of the keys, and the time now. */
    private static JsonObject record(JsonObject employee, Request r, String[] keys) {
        JsonObject row = Portal.obj("EmployeeId", employee.get("EmployeeId"), "EmployeeNo", employee.get("EmployeeNo"),
                "EmployeeName", employee.get("EmployeeName"), "CDate", LocalDateTime.now().format(Attendance.TIME), "Image1", null);
        for (String key : keys) {
            row.add(key, r.b(key) == null ? JsonNull.INSTANCE : r.b(key));
        }
        return row;
    }

    /** Deliveries and run sheets share one CollectionId sequence, as the photo upload names only the id. */
    private static int addWithCollectionId(Portal portal, String table, JsonObject row) {
        int id = 1;
        for (String name : new String[]{"deliveries", "drsSummaries"}) {
            for (JsonElement existing : portal.table(name)) {
                id = Math.max(id, existing.getAsJsonObject().get("CollectionId").getAsInt() + 1);
            }
        }
        row.addProperty("CollectionId", id);
        portal.table(table).add(row);
        return id;
    }

    private static JsonElement text(Portal portal, String table, String idKey, Integer id, String textKey) {
        JsonObject row = portal.find(table, idKey, id);
        return row == null ? JsonNull.INSTANCE : row.get(textKey);
    }

    private static boolean isUndelivered(JsonObject row) {
        return !row.get("DeliveryId").isJsonNull() && row.get("DeliveryId").getAsInt() == 2;
    }

    /** The employee's rows of the period (Status) that pass the filter, numbered in SNO. */
    private static List<JsonObject> rows(Portal portal, String table, Request r, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : portal.where(table, "EmployeeId", r.qi("EmployeeId"))) {
            if (inPeriod(LocalDate.parse(row.get("CDate").getAsString().substring(0, 10)), r.qi("Status")) && filter.test(row)) {
                JsonObject copy = row.deepCopy();
                copy.addProperty("SNO", rows.size() + 1);
                rows.add(copy);
            }
        }
        return rows;
    }

    /** Period codes: 1 today, 2 yesterday, 3 the last week, 4 the last month, 6 the last six months. */
    static boolean inPeriod(LocalDate date, Integer period) {
        LocalDate today = LocalDate.now();
        if (period == null || date.isAfter(today)) {
            return false;
        }
        switch (period) {
            case 1:
                return date.equals(today);
            case 2:
                return date.equals(today.minusDays(1));
            case 3:
                return !date.isBefore(today.minusWeeks(1));
            case 4:
                return !date.isBefore(today.minusMonths(1));
            case 6:
                return !date.isBefore(today.minusMonths(6));
            default:
                return false;
        }
    }
}
