package portal;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

/**
 * Portal stand-in: advance requests and their approval. Each row of "advances": AdvanceId,
 * EmployeeId, EmployeeName, EmployeeNo, SiteId, ClientName (the requester's site), FieldId and
 * RequestFor (a row of "advanceReasons"), Amount, Remarks, CDate (yyyy-MM-ddTHH:mm:ss), Status
 * ("Pending", "Approved" or "Rejected") with IsApproved and IsRejected (both false while pending),
 * IsCompleted, IsPaid, and once decided ApprovedBy, ApprovedAmount (text) and ApproveRemarks.
 * A pending advance waits for the requester's reporting manager (ReportingManagerId).
 */
class Advances {

    static void register(Portal portal) {
        portal.route("api/FMChecklist/GetAdvanceRequestField", r -> Portal.obj("lstAdvance", portal.table("advanceReasons")));
        portal.route("api/FMChecklist/PostEComAdvanceRequest", r -> request(portal, portal.employee(r.bi("EmployeeId")), r));
        portal.route("api/FMChecklist/GetAdvanceRequestStatus", r -> advances(portal.where("advances", "EmployeeId", r.qi("EmployeeId"))));
        portal.route("api/FMChecklist/GetAdvanceRequestApproval", r -> advances(pendingFor(portal, r.qi("EmployeeId"))));
        portal.route("api/FMChecklist/GetAdvanceRequestManagerStatus", r -> advances(portal.where("advances", "ApprovedBy", r.qi("EmployeeId"))));
        portal.route("api/FMChecklist/PostEComAdvanceApproval", r -> decide(portal, r));
    }

    private static JsonObject advances(List<JsonObject> rows) {
        return Portal.obj("lstAdvance", Portal.list(rows));
    }

    /** The pending advances of the manager's reports. */
    static List<JsonObject> pendingFor(Portal portal, Integer managerId) {
        return Approvals.ofReports(portal, managerId, "advances", Portal.is("Status", "Pending"));
    }

    private static JsonObject request(Portal portal, JsonObject employee, Request r) {
        JsonObject reason = portal.find("advanceReasons", "FieldId", r.bi("FieldId"));
        if (employee == null || reason == null || r.b("Amount") == null || r.b("Amount").getAsDouble() <= 0) {
            return Portal.reply(false, "Choose a reason and enter the amount");
        }
        JsonObject site = portal.find("sites", "SiteId", employee.get("SiteId"));
        JsonObject row = Portal.obj("EmployeeId", employee.get("EmployeeId"), "EmployeeName", employee.get("EmployeeName"),
                "EmployeeNo", employee.get("EmployeeNo"), "SiteId", employee.get("SiteId"),
                "ClientName", site == null ? null : site.get("SiteName"), "FieldId", reason.get("FieldId"),
                "RequestFor", reason.get("RequestFor"), "Amount", r.b("Amount"), "Remarks", r.bs("Remarks"),
                "CDate", LocalDateTime.now().format(Attendance.TIME), "Status", "Pending", "IsApproved", false, "IsRejected", false,
                "IsCompleted", false, "IsPaid", false, "ApprovedBy", null, "ApprovedAmount", null, "ApproveRemarks", null);
        int id = portal.insert("advances", "AdvanceId", row);
        JsonObject reply = Portal.reply(true, "Advance request submitted");
        reply.addProperty("AdvanceId", id);
        return reply;
    }

    /** The requester's manager approves (with an amount) or rejects a pending advance. */
    private static JsonObject decide(Portal portal, Request r) {
        Integer approver = r.bi("ApprovedBy");
        JsonObject row = null;
        for (JsonObject pending : pendingFor(portal, approver)) {
            if (r.bi("AdvanceId") != null && pending.get("AdvanceId").getAsInt() == r.bi("AdvanceId")) {
                row = pending;
            }
        }
        boolean approved = r.b("IsApproved") != null && r.b("IsApproved").getAsBoolean();
        boolean rejected = r.b("IsRejected") != null && r.b("IsRejected").getAsBoolean();
        if (row == null || approved == rejected) {
            return Portal.reply(false, "No pending advance request of yours to decide");
        }
        row.addProperty("Status", approved ? "Approved" : "Rejected");
        row.addProperty("IsApproved", approved);
        row.addProperty("IsRejected", rejected);
        row.addProperty("ApprovedBy", approver);
        row.addProperty("ApprovedAmount", r.b("ApprovedAmount") == null ? "0"
                : new BigDecimal(r.bs("ApprovedAmount")).stripTrailingZeros().toPlainString());
        row.addProperty("ApproveRemarks", r.bs("ApproveRemarks"));
        JsonObject reply = Portal.reply(true, "Advance request " + (approved ? "approved" : "rejected"));
        reply.add("AdvanceId", row.get("AdvanceId"));
        return reply;
    }
}
