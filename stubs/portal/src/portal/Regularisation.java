package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * Portal stand-in: requests about a day that the reporting manager approves: regularisations of a
 * day's times, and work from home. Status values are 1 pending, 2 approved, 3 rejected.
 * <ul>
 * <li>"regularisations" rows: {LeaveId, EmployeeId, Date yyyy-MM-dd, CheckIn, CheckOut
 * (yyyy-MM-ddTHH:mm:ss, the times asked for), Reason, LeaveStatus, ApplyDate yyyy-MM-dd,
 * ManagerRemarks (null until decided)}. An approved one gives the day its times (AttendanceDays).</li>
 * <li>"wfh" rows: {WorkingStatusId, EmployeeId, WorkingDate yyyy-MM-dd, WorkingTypeId, Reason,
 * ApplyDate yyyy-MM-dd, StatusId, ApproverRemarks, ApprovedDate (null until decided)}. An approved
 * one makes its day present.</li>
 * </ul>
 * Reference data: "regularisationReasons" {Reason}, "workingTypes" {WorkingTypeId, WorkingType}.
 */
class Regularisation {

    private static final String[] STATUS_VALUES = {"", "Pending", "Approved", "Rejected"};

    static void register(Portal portal) {
        portal.route("api/FMChecklist/GetLeaveRegularizationReasionDetails", r -> Portal.obj("lstLeaveRegularizationReasion", portal.table("regularisationReasons")));
        portal.route("api/FMChecklist/PostRegularizationHistoryTime", r -> AttendanceDays.known(portal, r.bi("EmployeeId"), e -> regularise(portal, e,
                AttendanceDays.date(r.bs("AbsentDateString")), r.bs("CheckInTime"), r.bs("CheckOutTime"), r.b("Discription") != null ? r.bs("Discription") : r.bs("Description"))));
        portal.route("api/FMChecklist/GetLeaveRegularizationStatusDetails", r -> AttendanceDays.known(portal, r.qi("EmployeeId"), e -> statuses(portal, e)));
        portal.route("api/FMChecklist/GetWorkingType", r -> Portal.obj("Id", r.qi("EmployeeId"), "IsPoppUp", false, "lstWorkingTypeDTO", portal.table("workingTypes")));
        portal.route("api/FMChecklist/PostDailyWorkingStatus", r -> AttendanceDays.known(portal, r.bi("EmployeeId"), e -> workFromHome(portal, e,
                AttendanceDays.date(r.bs("WorkingDate")), r.bi("WorkingTypeId"), r.bs("Reason"))));
        portal.route("api/FMChecklist/PostRegularizationApprovalData", r -> decideRegularisation(portal, r));
        portal.route("api/FMChecklist/GetEmployeeWFHApprovalStatus", r -> wfhApprovals(portal, r.qi("EmployeeId")));
        portal.route("api/FMChecklist/PostApproveWorkingStatus", r -> decideWorkFromHome(portal, r));
    }

    /** The employee's request of the day in one of the statuses ("regularisations" or "wfh"), or null. */
    static JsonObject request(Portal portal, String table, int employeeId, LocalDate day, int... statuses) {
        boolean wfh = table.equals("wfh");
        for (JsonObject row : portal.where(table, "EmployeeId", employeeId)) {
            for (int status : statuses) {
                if (row.get(wfh ? "WorkingDate" : "Date").getAsString().equals(day.toString())
                        && row.get(wfh ? "StatusId" : "LeaveStatus").getAsInt() == status) {
                    return row;
                }
            }
        }
        return null;
    }

    /** Why a request for the day can't be made (a pending or approved one exists), or null. */
    private static String taken(Portal portal, String table, JsonObject employee, LocalDate day) {
        JsonObject existing = request(portal, table, AttendanceDays.id(employee), day, 1, 2);
        return existing == null ? null : "A request for " + day.format(AttendanceDays.SHOWN) + " is already "
                + STATUS_VALUES[existing.get(table.equals("wfh") ? "StatusId" : "LeaveStatus").getAsInt()].toLowerCase();
    }

    private static String sentTo(Portal portal, JsonObject employee, String what, LocalDate day) {
        JsonObject manager = portal.employee(employee.get("ReportingManagerId").isJsonNull() ? null : employee.get("ReportingManagerId"));
        return what + " for " + day.format(AttendanceDays.SHOWN) + " sent for approval"
                + (manager == null ? "" : " to " + manager.get("EmployeeName").getAsString());
    }

    private static JsonObject regularise(Portal portal, JsonObject employee, LocalDate day, String checkIn, String checkOut, String reason) {
        String refusal = day == null ? "Invalid date" : day.isAfter(LocalDate.now()) ? "A future day can't be regularised"
                : checkIn == null || checkOut == null ? "Enter the check-in and check-out times"
                : LocalDateTime.parse(checkOut).isBefore(LocalDateTime.parse(checkIn)) ? "Check-out can't be before check-in"
                : reason == null || reason.trim().isEmpty() ? "Enter a reason" : taken(portal, "regularisations", employee, day);
        if (refusal != null) {
            return Portal.reply(false, refusal);
        }
        portal.insert("regularisations", "LeaveId", Portal.obj("EmployeeId", employee.get("EmployeeId"), "Date", day.toString(),
                "CheckIn", checkIn, "CheckOut", checkOut, "Reason", reason, "LeaveStatus", 1, "ApplyDate", LocalDate.now().toString(), "ManagerRemarks", null));
        return Portal.reply(true, sentTo(portal, employee, "Regularisation", day));
    }

    /** The employee's own requests, and those of the employee's reports (for approval). */
    private static JsonObject statuses(Portal portal, JsonObject employee) {
        JsonArray own = new JsonArray(), reports = new JsonArray();
        for (JsonObject row : portal.where("regularisations", "EmployeeId", AttendanceDays.id(employee))) {
            own.add(Portal.obj("LeaveId", row.get("LeaveId"), "EmployeeId", row.get("EmployeeId"), "LeaveType", "Regularisation",
                    "FromDate", AttendanceDays.serverDate(LocalDate.parse(row.get("Date").getAsString())),
                    "ToDate", AttendanceDays.serverDate(LocalDate.parse(row.get("Date").getAsString())), "LeaveCount", 1,
                    "Reason", row.get("Reason"), "StatusValue", STATUS_VALUES[row.get("LeaveStatus").getAsInt()], "LeaveStatus", row.get("LeaveStatus")));
        }
        for (JsonObject report : portal.where("employees", "ReportingManagerId", AttendanceDays.id(employee))) {
            for (JsonObject row : portal.where("regularisations", "EmployeeId", AttendanceDays.id(report))) {
                String date = AttendanceDays.serverDate(LocalDate.parse(row.get("Date").getAsString()));
                reports.add(Portal.obj("EmployeeID", report.get("EmployeeId"), "LeaveId", row.get("LeaveId"),
                        "EmployeeName", report.get("EmployeeName"), "EmployeeCode", report.get("EmployeeNo"), "Desgination", report.get("Designation"),
                        "FromDate", date, "ToDate", date, "LeaveType", "Regularisation", "Reason", row.get("Reason"),
                        "ReportingManagerId", employee.get("EmployeeId"), "StatusValue", STATUS_VALUES[row.get("LeaveStatus").getAsInt()],
                        "LeaveStatus", row.get("LeaveStatus"), "IsApproved", row.get("LeaveStatus").getAsInt() == 2,
                        "CheckInTime", row.get("CheckIn"), "CheckOutTime", row.get("CheckOut"), "LeaveCount", 1));
            }
        }
        return Portal.obj("lstEmployeeLeaveStatus", own, "lstApprovalLeaveStatus", reports);
    }

    /**
     * The reporting manager approves (status 2: the day takes the requested times, see
     * AttendanceDays.times) or rejects (3) a pending regularisation. This reply's keys are lower-case.
     */
    private static JsonObject decideRegularisation(Portal portal, Request r) {
        JsonObject row = portal.find("regularisations", "LeaveId", r.bs("leaveId"));
        Integer status = r.bi("leaveStatus");
        boolean decidable = row != null && row.get("LeaveStatus").getAsInt() == 1
                && Approvals.reportsTo(portal, row.get("EmployeeId"), r.bi("reportingManagerId")) && status != null && (status == 2 || status == 3);
        if (decidable) {
            row.addProperty("LeaveStatus", status);
            row.addProperty("ManagerRemarks", r.bs("regularizationManagerRemarks"));
        }
        return Portal.obj("responseStatus", decidable, "responseMessage", !decidable ? "No pending regularisation of your reports to decide"
                : "Regularisation " + STATUS_VALUES[status].toLowerCase());
    }

    /** The work-from-home requests of the manager's reports, in every status. */
    private static JsonObject wfhApprovals(Portal portal, Integer managerId) {
        JsonArray rows = new JsonArray();
        for (JsonObject row : Approvals.ofReports(portal, managerId, "wfh", any -> true)) {
            JsonObject employee = portal.employee(row.get("EmployeeId").getAsInt());
            rows.add(Portal.obj("EmployeeId", row.get("EmployeeId"), "EmployeeName", employee.get("EmployeeName"), "EmployeeNo", employee.get("EmployeeNo"),
                    "Reason", row.get("Reason"), "WorkingDate", AttendanceDays.serverDate(LocalDate.parse(row.get("WorkingDate").getAsString())),
                    "StatusId", row.get("StatusId"), "WorkingStatusId", row.get("WorkingStatusId")));
        }
        return Portal.obj("lstEmployeeStatusDetails", rows);
    }

    /** Approves (status 2: the day counts as present, see AttendanceDays.status) or rejects (3) a pending request. */
    private static JsonObject decideWorkFromHome(Portal portal, Request r) {
        JsonObject row = portal.find("wfh", "WorkingStatusId", r.bs("WorkingStatusId"));
        Integer status = r.bi("StatusId");
        if (row == null || row.get("StatusId").getAsInt() != 1 || !row.get("EmployeeId").getAsString().equals(r.bs("EmployeeId"))
                || status == null || status != 2 && status != 3) {
            return Portal.reply(false, "No pending work from home request to decide");
        }
        row.addProperty("StatusId", status);
        row.addProperty("ApproverRemarks", r.bs("Reason"));
        row.addProperty("ApprovedDate", LocalDate.now().toString());
        return Portal.reply(true, "Work from home request " + STATUS_VALUES[status].toLowerCase());
    }

    private static JsonObject workFromHome(Portal portal, JsonObject employee, LocalDate day, Integer typeId, String reason) {
        String refusal = day == null ? "Invalid date" : portal.find("workingTypes", "WorkingTypeId", typeId) == null ? "Choose a type"
                : reason == null || reason.trim().isEmpty() ? "Enter a reason" : taken(portal, "wfh", employee, day);
        if (refusal != null) {
            return Portal.reply(false, refusal);
        }
        int id = portal.insert("wfh", "WorkingStatusId", Portal.obj("EmployeeId", employee.get("EmployeeId"), "WorkingDate", day.toString(),
                "WorkingTypeId", typeId, "Reason", reason, "ApplyDate", LocalDate.now().toString(), "StatusId", 1,
                "ApproverRemarks", null, "ApprovedDate", null));
        JsonObject reply = Portal.reply(true, sentTo(portal, employee, "Work from home", day));
        reply.addProperty("WorkingStatusId", id);
        return reply;
    }
}
