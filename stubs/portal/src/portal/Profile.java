package portal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Portal stand-in: the employee's own profile: basic info and its changes, photo, emergency
 * contact, documents and active status. Tables:
 * <ul>
 * <li>"emergencyContacts": one row per employee: EmployeeId, PersonName, Relation, MobileNo.</li>
 * <li>"profileChanges": basic-info changes waiting for the reporting manager: ProfileId, EmployeeId,
 * EmployeeName, EmployeeNo, MobileNo, EmailId, DOB (yyyy-MM-ddTHH:mm:ss), ClientEmpId, BranchId,
 * ReportingBranch, IsApproved, IsRejected (both false while pending; the approval sets one). While
 * a change is pending, the profile shows its values with Status false.</li>
 * <li>"documentTypes": the documents every employee keeps: DocumentId, DocumentName.</li>
 * <li>"documents": uploads: UploadId, EmployeeId, DocumentId, File (path under files/, served at the
 * portal's URL + File), ReportDate (yyyy-MM-ddTHH:mm:ss), DocumentStatus ("Pending", "Approved",
 * "Rejected"), IsApproved, IsRejected. The profile shows the latest upload of each type.</li>
 * </ul>
 * An uploaded profile photo is served as files/photos/&lt;EmployeeId&gt;.jpg. The reporting manager
 * approves or rejects a pending change (an approved one becomes the employee's basic info) and a
 * pending upload.
 */
class Profile {

    /** A change neither approved nor rejected yet. */
    static final Predicate<JsonObject> PENDING_CHANGE = Portal.is("IsApproved", false).and(Portal.is("IsRejected", false));
    private static final String[] BASIC_INFO = {"EmployeeName", "EmployeeNo", "MobileNo", "EmailId", "DOB", "ClientEmpId", "BranchId", "ReportingBranch"};

    static void register(Portal portal) {
        portal.files.put("files/avatar.png", read("stubs/portal/avatar.png"));
        portal.files.put("files/document.png", read("stubs/portal/document.png"));
        portal.route("api/FMChecklist/GetProfileData", r -> basicInfo(portal, portal.employee(r.qi("EmployeeId"))));
        portal.route("api/FMChecklist/PostProfileData", r -> changeBasicInfo(portal, portal.employee(r.bi("EmployeeId")), r));
        portal.route("api/FMChecklist/GetEmergencyContact", r -> Portal.obj("Id", r.qi("EmployeeId"),
                "lstContact", portal.where("emergencyContacts", "EmployeeId", r.qi("EmployeeId"))));
        portal.route("api/FMChecklist/PostEmergencyContact", r -> saveContact(portal, portal.employee(r.bi("EmployeeId")), r));
        portal.route("api/FMChecklist/GetProfileImage", r -> Portal.obj("lstProfile",
                List.of(Portal.obj("ImageUrl", photo(portal, r.qi("EmployeeId"), portal.url() + "files/avatar.png")))));
        portal.route("api/FMChecklist/PostEmployeeProfilePhoto", r -> uploadPhoto(portal, portal.employee(r.bi("EmployeeId")), r));
        portal.route("api/FMChecklist/GetAttendanceStatus", r -> status(portal, portal.employee(r.qi("EmployeeId"))));
        portal.route("api/FMChecklist/GetEmployeeDocument", r -> documents(portal, r.qi("EmployeeId")));
        portal.route("api/FMChecklist/PostEmployeeDocument", r -> uploadDocument(portal, portal.employee(r.bi("EmployeeId")), r));
        portal.route("api/FMChecklist/GetEmployeeProfileApprovalStatus", r -> Portal.obj("Id", r.qi("EmployeeId"),
                "lstProfileDetails", Portal.list(Approvals.ofReports(portal, r.qi("EmployeeId"), "profileChanges", PENDING_CHANGE))));
        portal.route("api/FMChecklist/PostProfileApprovalData", r -> decideChange(portal, r));
        portal.route("api/FMChecklist/GetEmployeeDocumentApprovalManagerStatus", r -> documentApprovals(portal, r.qi("EmployeeId")));
        portal.route("api/FMChecklist/PostDocumentApprovalData", r -> decideDocument(portal, r));
    }

    private static byte[] read(String path) {
        try {
            return Files.readAllBytes(Paths.get(path));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The URL of the employee's uploaded photo, or the fallback. */
    static String photo(Portal portal, Object employeeId, String fallback) {
        String path = "files/photos/" + employeeId + ".jpg";
        return portal.files.containsKey(path) ? portal.url() + path : fallback;
    }

    private static JsonObject pendingChange(Portal portal, JsonObject employee) {
        for (JsonObject change : portal.where("profileChanges", "EmployeeId", employee.get("EmployeeId"))) {
            if (PENDING_CHANGE.test(change)) {
                return change;
            }
        }
        return null;
    }

    private static JsonObject current(Portal portal, JsonObject employee) {
        JsonElement dob = employee.get("DOB");
        JsonObject site = portal.find("sites", "SiteId", employee.get("SiteId"));
        return Portal.obj("EmployeeId", employee.get("EmployeeId"), "EmployeeName", employee.get("EmployeeName"),
                "EmployeeNo", employee.get("EmployeeNo"), "MobileNo", employee.get("MobileNo"), "EmailId", employee.get("EmailId"),
                "DOB", dob.isJsonNull() ? null : dob.getAsString() + "T00:00:00", "ClientEmpId", employee.get("ClientEmpId"),
                "BranchId", employee.get("SiteId"), "ReportingBranch", site == null ? null : site.get("SiteName"));
    }

    /** The employee's basic info; while a change waits for approval, its values, not approved. */
    private static JsonObject basicInfo(Portal portal, JsonObject employee) {
        JsonObject pending = pendingChange(portal, employee);
        JsonObject info = pending != null ? pending.deepCopy() : current(portal, employee);
        info.addProperty("Status", pending == null);
        info.addProperty("StatusMessage", pending == null ? "Approved" : "Pending for approval");
        return Portal.obj("Id", employee.get("EmployeeId"), "lstProfile", List.of(info));
    }

    /** Keeps the change (one per employee: a new one replaces a pending one) for approval. */
    private static JsonObject changeBasicInfo(Portal portal, JsonObject employee, Request r) {
        if (employee == null) {
            return Portal.reply(false, "Unknown employee");
        }
        JsonObject pending = pendingChange(portal, employee);
        if (pending != null) {
            portal.table("profileChanges").remove(pending);
        }
        JsonObject change = current(portal, employee);
        for (String key : BASIC_INFO) {
            if (r.b(key) != null) {
                change.add(key, r.b(key));
            }
        }
        change.addProperty("IsApproved", false);
        change.addProperty("IsRejected", false);
        portal.insert("profileChanges", "ProfileId", change);
        JsonObject reply = change.deepCopy();
        reply.addProperty("ResponseStatus", true);
        reply.addProperty("ResponseMessage", "Your changes are sent to your reporting manager for approval");
        return reply;
    }

    private static JsonObject saveContact(Portal portal, JsonObject employee, Request r) {
        if (employee == null) {
            return Portal.reply(false, "Unknown employee");
        }
        JsonObject contact = portal.find("emergencyContacts", "EmployeeId", employee.get("EmployeeId"));
        if (contact == null) {
            contact = Portal.obj("EmployeeId", employee.get("EmployeeId"));
            portal.table("emergencyContacts").add(contact);
        }
        for (String key : new String[]{"PersonName", "Relation", "MobileNo"}) {
            contact.addProperty(key, r.bs(key));
        }
        JsonObject reply = contact.deepCopy();
        reply.addProperty("ResponseStatus", true);
        return reply;
    }

    private static JsonObject uploadPhoto(Portal portal, JsonObject employee, Request r) {
        if (employee == null || !r.parts.containsKey("image")) {
            return Portal.reply(false, "No photo");
        }
        portal.files.put("files/photos/" + employee.get("EmployeeId").getAsInt() + ".jpg", r.parts.get("image"));
        return Portal.obj("EmployeeId", employee.get("EmployeeId"), "EmployeePhotoFileName", r.bs("EmployeePhotoFileName"));
    }

    /** Active as the employee is; today's check-in and check-out (or none). */
    private static JsonObject status(Portal portal, JsonObject employee) {
        JsonObject today = Attendance.record(portal, employee.get("EmployeeId").getAsInt(), Attendance.day(0));
        String none = AttendanceDays.MISSING;
        return Portal.obj("lstAttendance", List.of(Portal.obj("Status", employee.get("IsActive"),
                "CheckIn", today == null ? none : today.get("CheckIn"), "CheckOut", today == null ? none : today.get("CheckOut"))));
    }

    /** One row per document type, with its latest upload. */
    private static JsonObject documents(Portal portal, Integer employeeId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement type : portal.table("documentTypes")) {
            JsonObject upload = null;
            for (JsonObject row : portal.where("documents", "EmployeeId", employeeId)) {
                if (row.get("DocumentId").equals(type.getAsJsonObject().get("DocumentId"))) {
                    upload = row;
                }
            }
            JsonObject document = type.getAsJsonObject().deepCopy();
            document.addProperty("DocumentFileName", upload == null ? null : portal.url() + upload.get("File").getAsString());
            document.addProperty("DocumentStatus", upload == null ? "Not uploaded" : upload.get("DocumentStatus").getAsString());
            document.addProperty("IsApproved", upload != null && upload.get("IsApproved").getAsBoolean());
            rows.add(document);
        }
        return Portal.obj("Id", employeeId, "lstDocument", rows);
    }

    /** The upload waits for the reporting manager's approval. */
    private static JsonObject uploadDocument(Portal portal, JsonObject employee, Request r) {
        if (employee == null || portal.find("documentTypes", "DocumentId", r.bi("DocumentId")) == null || !r.parts.containsKey("image")) {
            return Portal.reply(false, "Unknown employee or document, or no image");
        }
        JsonObject upload = Portal.obj("EmployeeId", employee.get("EmployeeId"), "DocumentId", r.bi("DocumentId"),
                "ReportDate", LocalDateTime.now().format(Attendance.TIME), "DocumentStatus", "Pending", "IsApproved", false, "IsRejected", false);
        int id = portal.insert("documents", "UploadId", upload);
        String file = "files/documents/" + id + ".jpg";
        upload.addProperty("File", file);
        portal.files.put(file, r.parts.get("image"));
        JsonObject reply = Portal.reply(true, "Document sent for approval");
        reply.add("EmployeeId", employee.get("EmployeeId"));
        reply.add("DocumentId", upload.get("DocumentId"));
        reply.addProperty("DocumentFileName", portal.url() + file);
        return reply;
    }

    /** A pending row of the table by its id, when its employee reports to the approver (ApprovedBy); else null. */
    private static JsonObject pendingOfReport(Portal portal, String table, String idKey, Predicate<JsonObject> pending, Request r) {
        JsonObject row = portal.find(table, idKey, r.bs(idKey));
        boolean approved = r.b("IsApproved") != null && r.b("IsApproved").getAsBoolean();
        boolean rejected = r.b("IsRejected") != null && r.b("IsRejected").getAsBoolean();
        return row != null && pending.test(row) && approved != rejected && Approvals.reportsTo(portal, row.get("EmployeeId"), r.bi("ApprovedBy")) ? row : null;
    }

    /** The approver approves a report's profile change (its values become the employee's) or rejects it. */
    private static JsonObject decideChange(Portal portal, Request r) {
        JsonObject change = pendingOfReport(portal, "profileChanges", "ProfileId", PENDING_CHANGE, r);
        if (change == null) {
            return Portal.reply(false, "No pending profile change of your reports to decide");
        }
        boolean approved = r.b("IsApproved").getAsBoolean();
        change.addProperty("IsApproved", approved);
        change.addProperty("IsRejected", !approved);
        if (approved) {
            JsonObject employee = portal.employee(change.get("EmployeeId"));
            for (String key : new String[]{"EmployeeName", "EmployeeNo", "MobileNo", "EmailId", "ClientEmpId"}) {
                employee.add(key, change.get(key));
            }
            employee.addProperty("DOB", change.get("DOB").isJsonNull() ? null : change.get("DOB").getAsString().split("T")[0]);
            employee.add("SiteId", change.get("BranchId"));
        }
        return Portal.reply(true, "Profile change " + (approved ? "approved" : "rejected"));
    }

    /** The reports' uploads waiting for approval. */
    private static JsonObject documentApprovals(Portal portal, Integer approverId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject upload : Approvals.ofReports(portal, approverId, "documents", Portal.is("DocumentStatus", "Pending"))) {
            JsonObject employee = portal.employee(upload.get("EmployeeId"));
            JsonObject row = upload.deepCopy();
            row.remove("File");
            row.addProperty("DocumentFileName", portal.url() + upload.get("File").getAsString());
            row.add("DocumentName", portal.find("documentTypes", "DocumentId", upload.get("DocumentId")).get("DocumentName"));
            row.add("EmployeeName", employee.get("EmployeeName"));
            row.add("EmployeeNo", employee.get("EmployeeNo"));
            row.add("SNO", upload.get("UploadId"));
            rows.add(row);
        }
        return Portal.obj("lstDocumentEmployeeDetails", rows);
    }

    /** The approver approves or rejects a report's uploaded document. */
    private static JsonObject decideDocument(Portal portal, Request r) {
        JsonObject upload = pendingOfReport(portal, "documents", "UploadId", Portal.is("DocumentStatus", "Pending"), r);
        if (upload == null) {
            return Portal.reply(false, "No pending document of your reports to decide");
        }
        boolean approved = r.b("IsApproved").getAsBoolean();
        upload.addProperty("DocumentStatus", approved ? "Approved" : "Rejected");
        upload.addProperty("IsApproved", approved);
        upload.addProperty("IsRejected", !approved);
        return Portal.reply(true, "Document " + (approved ? "approved" : "rejected"));
    }
}
