package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/**
 * Portal stand-in: leave. Tables:
 * <ul>
 * <li>"leaveTypes" {LeaveTypeId, LeaveTypeName}; type 2 is comp-off (no balance, a worked date
 * before the leave date), 5 is loss of pay (no balance), 3 is sick leave (the sick balance), the
 * others use the general balance.</li>
 * <li>"leaveBalances" {EmployeeId, LeaveBalance, SickLeaveBalance} (numbers of days).</li>
 * <li>"leaves" {LeaveId, EmployeeId, LeaveTypeId, FromDate, ToDate, IsHalfDay, IsFirstHalf,
 * LeaveCount, Reason, ComOffWorkedDate, LeaveStatus, NotifyEmployeeIds}. FromDate, ToDate and
 * ComOffWorkedDate are yyyy-MM-dd'T'HH:mm:ss at midnight (ToDate equals FromDate for a half day
 * and for comp-off). LeaveStatus: 1 pending, 2 approved, 3 rejected, 4 withdrawn. An approved leave
 * takes its LeaveCount off the balance its type uses; withdrawing it puts the days back.</li>
 * <li>"leavePolicy" [{Header, lstData: [{Data}]}], served as it is.</li>
 * </ul>
 * A manager's approval list holds the leaves of the employees whose ReportingManagerId is the
 * manager.
 */
class Leave {

    static final String[] STATUS = {"", "Pending", "Approved", "Rejected", "Withdrawn"};
    private static final String MIDNIGHT = "T00:00:00";

    static void register(Portal portal) {
        portal.route("api/FMChecklist/GetLeaveType", r -> Portal.obj("lstLeaveTypeDTO", portal.table("leaveTypes")));
        portal.route("api/FMChecklist/GetLeaveBalance", r -> balanceReply(portal, portal.employee(r.qi("EmployeeId"))));
        portal.route("api/FMChecklist/PostLeaveData", r -> apply(portal, r));
        portal.route("api/FMChecklist/GetLeaveStatusDetails", r -> status(portal, r.qi("EmployeeId")));
        portal.route("api/FMChecklist/PostApprovalData", r -> decide(portal, portal.find("leaves", "LeaveId", r.bi("LeaveId")), r.b("IsApproved")));
        portal.route("api/FMChecklist/PostWithdrawLeave", r -> withdraw(portal, portal.find("leaves", "LeaveId", r.bi("LeaveId")), r.bi("EmployeeId")));
        portal.route("api/FMChecklist/GetLeavePolicy", r -> Portal.obj("lstHeader", portal.table("leavePolicy")));
    }

    /** The balance column the leave type uses, or null for a type without one. */
    private static String balanceKey(int leaveTypeId) {
        return leaveTypeId == 2 || leaveTypeId == 5 ? null : leaveTypeId == 3 ? "SickLeaveBalance" : "LeaveBalance";
    }

    private static JsonObject balance(Portal portal, JsonElement employeeId) {
        JsonObject row = portal.find("leaveBalances", "EmployeeId", employeeId.getAsString());
        if (row == null) {
            row = Portal.obj("EmployeeId", employeeId, "LeaveBalance", 0, "SickLeaveBalance", 0);
            portal.table("leaveBalances").add(row);
        }
        return row;
    }

    /** Days as the app shows them: "12", "11.5". */
    private static String days(float days) {
        return days == (int) days ? String.valueOf((int) days) : String.valueOf(days);
    }

    private static JsonObject balanceReply(Portal portal, JsonObject employee) {
        JsonObject row = balance(portal, employee.get("EmployeeId"));
        JsonObject manager = employee.get("ReportingManagerId").isJsonNull() ? null : portal.employee(employee.get("ReportingManagerId").getAsInt());
        JsonObject dto = Portal.obj("LeaveBalance", days(row.get("LeaveBalance").getAsFloat()),
                "SickLeaveBalance", days(row.get("SickLeaveBalance").getAsFloat()),
                "ReportingManagerName", manager == null ? null : manager.get("EmployeeName"));
        JsonArray list = new JsonArray();
        list.add(dto);
        return Portal.obj("lstLeaveBalanceDTO", list);
    }

    /** Moves the leave's days off (sign -1) or back onto (sign 1) the balance its type uses. */
    private static void charge(Portal portal, JsonObject leave, int sign) {
        String key = balanceKey(leave.get("LeaveTypeId").getAsInt());
        if (key != null) {
            JsonObject row = balance(portal, leave.get("EmployeeId"));
            row.addProperty(key, row.get(key).getAsFloat() + sign * leave.get("LeaveCount").getAsFloat());
        }
    }

    private static JsonObject apply(Portal portal, Request r) {
        JsonObject employee = portal.employee(r.bi("EmployeeId"));
        JsonObject type = portal.find("leaveTypes", "LeaveTypeId", r.bi("LeaveTypeId"));
        if (employee == null || type == null) {
            return Portal.reply(false, "Unknown employee or leave type");
        }
        int typeId = type.get("LeaveTypeId").getAsInt();
        boolean halfDay = r.b("IsHalfDay") != null && r.b("IsHalfDay").getAsBoolean();
        LocalDate from = AttendanceDays.date(r.bs("FromDateString"));
        LocalDate to = halfDay || typeId == 2 ? from : AttendanceDays.date(r.bs("ToDateString"));
        LocalDate worked = AttendanceDays.date(r.bs("ComOffWorkedDateString"));
        if (from == null || to == null) {
            return Portal.reply(false, "Please select the leave dates");
        }
        if (to.isBefore(from)) {
            return Portal.reply(false, "The to date is before the from date");
        }
        if (typeId == 2 && (worked == null || !worked.isBefore(from))) {
            return Portal.reply(false, "The worked date must be before the leave date");
        }
        for (JsonObject leave : portal.where("leaves", "EmployeeId", employee.get("EmployeeId").getAsInt())) {
            int status = leave.get("LeaveStatus").getAsInt();
            if ((status == 1 || status == 2) && !AttendanceDays.date(leave.get("FromDate").getAsString()).isAfter(to)
                    && !AttendanceDays.date(leave.get("ToDate").getAsString()).isBefore(from)) {
                return Portal.reply(false, "You have already applied for leave on these dates");
            }
        }
        float count = halfDay ? 0.5f : ChronoUnit.DAYS.between(from, to) + 1;
        String key = balanceKey(typeId);
        if (key != null && count > balance(portal, employee.get("EmployeeId")).get(key).getAsFloat()) {
            return Portal.reply(false, "Not enough leave balance");
        }
        JsonArray notify = new JsonArray();
        JsonElement recipients = r.b("NotificationEmployeeDTO");
        if (recipients != null) {
            recipients.getAsJsonArray().forEach(recipient -> notify.add(recipient.getAsJsonObject().get("EmployeeId")));
        }
        JsonObject leave = Portal.obj("EmployeeId", employee.get("EmployeeId"), "LeaveTypeId", typeId,
                "FromDate", from + MIDNIGHT, "ToDate", to + MIDNIGHT, "IsHalfDay", halfDay,
                "IsFirstHalf", halfDay && r.b("IsFirstHalf") != null && r.b("IsFirstHalf").getAsBoolean(),
                "LeaveCount", count, "Reason", r.bs("Reason"),
                "ComOffWorkedDate", typeId == 2 ? worked + MIDNIGHT : null, "LeaveStatus", 1, "NotifyEmployeeIds", notify);
        portal.insert("leaves", "LeaveId", leave);
        return Portal.reply(true, "Leave applied successfully");
    }

    /** The fields both status lists show of a leave. */
    private static JsonObject row(Portal portal, JsonObject leave) {
        int status = leave.get("LeaveStatus").getAsInt();
        JsonObject row = new JsonObject();
        for (String key : new String[]{"LeaveId", "LeaveTypeId", "FromDate", "ToDate", "LeaveCount", "Reason", "LeaveStatus"}) {
            row.add(key, leave.get(key));
        }
        row.add("LeaveType", portal.find("leaveTypes", "LeaveTypeId", leave.get("LeaveTypeId").getAsInt()).get("LeaveTypeName"));
        row.addProperty("StatusValue", STATUS[status]);
        return row;
    }

    /** An approved leave can still be withdrawn until it starts. */
    private static boolean withdrawable(JsonObject leave) {
        int status = leave.get("LeaveStatus").getAsInt();
        return status == 1 || status == 2 && AttendanceDays.date(leave.get("FromDate").getAsString()).isAfter(LocalDate.now());
    }

    private static JsonObject ownRow(Portal portal, JsonObject leave) {
        JsonObject row = row(portal, leave);
        row.add("EmployeeId", leave.get("EmployeeId"));
        row.addProperty("WithdrawLeaveEnabled", withdrawable(leave));
        return row;
    }

    private static JsonObject status(Portal portal, Integer employeeId) {
        JsonArray own = new JsonArray();
        JsonArray approvals = new JsonArray();
        for (JsonElement element : portal.table("leaves")) {
            JsonObject leave = element.getAsJsonObject();
            JsonObject applicant = portal.employee(leave.get("EmployeeId").getAsInt());
            if (leave.get("EmployeeId").getAsString().equals(String.valueOf(employeeId))) {
                own.add(ownRow(portal, leave));
            }
            if (!applicant.get("ReportingManagerId").isJsonNull() && applicant.get("ReportingManagerId").getAsString().equals(String.valueOf(employeeId))) {
                JsonObject row = row(portal, leave);
                String key = balanceKey(leave.get("LeaveTypeId").getAsInt());
                row.add("EmployeeID", leave.get("EmployeeId"));
                row.add("EmployeeName", applicant.get("EmployeeName"));
                row.add("EmployeeCode", applicant.get("EmployeeNo"));
                row.add("Desgination", applicant.get("Designation"));
                row.add("LeaveBalance", balance(portal, leave.get("EmployeeId")).get(key == null ? "LeaveBalance" : key));
                row.add("ReportingManagerId", applicant.get("ReportingManagerId"));
                row.add("IsHalfDay", leave.get("IsHalfDay"));
                row.add("IsFirstHalf", leave.get("IsFirstHalf"));
                row.add("ComOffWorkedDate", leave.get("ComOffWorkedDate"));
                row.addProperty("IsApproved", leave.get("LeaveStatus").getAsInt() == 2);
                approvals.add(row);
            }
        }
        return Portal.obj("lstEmployeeLeaveStatus", own, "lstApprovalLeaveStatus", approvals);
    }

    /** Approves (the days come off the balance) or rejects a pending leave. */
    private static JsonObject decide(Portal portal, JsonObject leave, JsonElement approved) {
        if (leave == null || leave.get("LeaveStatus").getAsInt() != 1) {
            return Portal.reply(false, "This leave is not pending");
        }
        boolean approve = approved != null && approved.getAsBoolean();
        leave.addProperty("LeaveStatus", approve ? 2 : 3);
        if (approve) {
            charge(portal, leave, -1);
        }
        JsonObject reply = Portal.reply(true, approve ? "Leave approved" : "Leave rejected");
        reply.add("LeaveId", leave.get("LeaveId"));
        return reply;
    }

    /** The employee withdraws a pending leave, or an approved one not yet started (its days go back). */
    private static JsonObject withdraw(Portal portal, JsonObject leave, Integer employeeId) {
        if (leave == null || !leave.get("EmployeeId").getAsString().equals(String.valueOf(employeeId)) || !withdrawable(leave)) {
            return Portal.reply(false, "This leave can not be withdrawn");
        }
        if (leave.get("LeaveStatus").getAsInt() == 2) {
            charge(portal, leave, 1);
        }
        leave.addProperty("LeaveStatus", 4);
        JsonObject reply = ownRow(portal, leave);
        reply.addProperty("ResponseStatus", true);
        reply.addProperty("ResponseMessage", "Leave withdrawn");
        return reply;
    }
}
