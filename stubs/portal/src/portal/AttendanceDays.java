package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Portal stand-in: what each day of an employee's attendance is, built from the state: the month
 * calendar with its counts, a day's times, the history, holidays, the absent-date reminder, and a
 * manager's view of the reports by date (subordinates, team status).
 * <p>
 * A day's status: 4 Holiday (a row of "holidays" on that date), 3 Leave (an approved row of
 * "leaves", {EmployeeId, FromDate, ToDate, LeaveStatus 2}, when that table exists), then from the
 * day's times (an approved regularisation's, else the "attendance" row's): 7 Work From Home (a row
 * marked away from a site, "WFH": true, while no WFH request of the day is approved), 8 Incomplete
 * (a past day checked in but not out), 14 Half Day (under 4 h 30 worked, or a day with one side
 * missing: MISSING, as the app reads no punch), 1 Present (also a day of
 * an approved WFH request); 2 Absent for a past working day since joining without any of these.
 * <p>
 * "holidays" rows: {HolidayId, Name, Date yyyy-MM-dd}, seeded with an Offset in days from today.
 * "attendanceSeed" gives every active employee a checked-in and -out day for each of the last Days
 * days except holidays, with Exceptions per employee and Offset (other times, null for a missing
 * side, "WFH": true, or "Absent": true for no row); all are resolved at start.
 */
class AttendanceDays {

    /** Status id, name and colour of each status a day can have. */
    static final Object[][] STATUSES = {{1, "Present", "#2E7D32"}, {2, "Absent", "#E53935"}, {3, "Leave", "#FB8C00"},
            {4, "Holiday", "#3949AB"}, {7, "Work From Home", "#00897B"}, {8, "Incomplete", "#F9A825"}, {14, "Half Day", "#8E24AA"}};
    static final String MISSING = "0001-01-01T00:00:00";
    static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);
    private static final String[] DATE_FORMATS = {"yyyy-MM-dd", "d-MMM-yyyy", "d-MMMM-yyyy", "d-M-yyyy", "d/M/yyyy", "d/MMMM/yyyy"};

    static void register(Portal portal) {
        seed(portal);
        portal.route("api/FMChecklist/GetAttendanceCalender", r -> known(portal, r.qi("EmployeeId"), e -> calendar(portal, e, YearMonth.of(r.qi("YearId"), r.qi("MonthId")))));
        portal.route("api/FMChecklist/GetAttendanceTime", r -> known(portal, r.qi("EmployeeId"), e -> dayTimes(portal, e, date(r.q("AttendanceDate")))));
        portal.route("api/FMChecklist/GetAttendanceByEmployeeId", r -> known(portal, r.qi("employeeId"), e -> history(portal, e)));
        portal.route("api/FMChecklist/GetAttendanceActiveStatus", r -> known(portal, r.qi("EmployeeId"), e -> reminder(portal, e)));
        portal.route("api/FMChecklist/GetAttendanceNFHDetails", r -> holidays("lstNFHDTO", portal, date(r.q("NFHDate"))));
        portal.route("api/FMChecklist/GetNFHLeaveDetails", r -> holidays("lstNFHLeaveDTO", portal, null));
        portal.route("api/FMChecklist/GetAbsentListReportingManager", r -> subordinates(portal, r.qi("EmployeeID"), date(r.q("CurrentDate"))));
        portal.route("api/FM/GetAttendanceCalender", r -> known(portal, r.qi("EmployeeId"), e -> monthCounts(portal, e, YearMonth.of(r.qi("YearId"), r.qi("MonthId")))));
        portal.route("api/FMChecklist/GetEmployeeAttendanceStatus", r -> team(portal, r.qi("ManagerId"), date(r.q("SelectedDate")), r.q("Search")));
    }

    interface Reply {
        JsonObject of(JsonObject employee);
    }

    /** The reply for a known employee, else a refusal. */
    static JsonObject known(Portal portal, Integer employeeId, Reply reply) {
        JsonObject employee = portal.employee(employeeId);
        return employee == null ? Portal.reply(false, "Unknown employee") : reply.of(employee);
    }

    /** A date as the app sends it (d-MMM-yyyy, dd-MMM-yyyy, yyyy-MM-dd[THH:mm:ss], ...), or null. */
    static LocalDate date(String text) {
        if (text == null) {
            return null;
        }
        String value = text.trim().split("[T ]")[0];
        for (String format : DATE_FORMATS) {
            try {
                return LocalDate.parse(value, DateTimeFormatter.ofPattern(format, Locale.ENGLISH));
            } catch (RuntimeException e) {
                // the next format
            }
        }
        return null;
    }

    static String serverDate(LocalDate day) {
        return day.atStartOfDay().format(Attendance.TIME);
    }

    static int id(JsonObject row) {
        return row.get("EmployeeId").getAsInt();
    }

    static JsonObject holiday(Portal portal, LocalDate day) {
        return portal.find("holidays", "Date", day.toString());
    }

    /** Whether a leave row of the employee in one of the statuses covers the day. */
    static boolean onLeave(Portal portal, int employeeId, LocalDate day, int... statuses) {
        for (JsonObject leave : portal.where("leaves", "EmployeeId", employeeId)) {
            for (int status : statuses) {
                if (leave.get("LeaveStatus").getAsInt() == status && !day.isBefore(date(leave.get("FromDate").getAsString()))
                        && !day.isAfter(date(leave.get("ToDate").getAsString()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The day's CheckIn and CheckOut: an approved regularisation's, else the attendance row; or null. */
    static JsonObject times(Portal portal, int employeeId, LocalDate day) {
        JsonObject approved = Regularisation.request(portal, "regularisations", employeeId, day, 2);
        return approved != null ? approved : Attendance.record(portal, employeeId, day.toString());
    }

    /** The day's status (see the class comment), or 0 for none. */
    static int status(Portal portal, JsonObject employee, LocalDate day) {
        int employeeId = id(employee);
        boolean past = day.isBefore(LocalDate.now());
        boolean wfhApproved = Regularisation.request(portal, "wfh", employeeId, day, 2) != null;
        JsonObject times = times(portal, employeeId, day);
        if (holiday(portal, day) != null) {
            return 4;
        } else if (onLeave(portal, employeeId, day, 2)) {
            return 3;
        } else if (times != null && times.has("WFH") && times.get("WFH").getAsBoolean() && !wfhApproved) {
            return 7;
        } else if (times != null) {
            long minutes = Duration.between(LocalDateTime.parse(times.get("CheckIn").getAsString()),
                    LocalDateTime.parse(times.get("CheckOut").getAsString())).toMinutes();
            boolean missing = times.get("CheckIn").getAsString().equals(MISSING) || times.get("CheckOut").getAsString().equals(MISSING);
            return missing ? 14 : minutes == 0 ? (past ? 8 : 1) : minutes < 270 ? 14 : 1;
        } else if (wfhApproved) {
            return 1;
        }
        return past && !day.isBefore(date(employee.get("DOJ").getAsString())) ? 2 : 0;
    }

    /** On a manager's boards a report without a status on a day up to today is absent. */
    static int teamStatus(Portal portal, JsonObject employee, LocalDate day) {
        int status = status(portal, employee, day);
        return status == 0 && !day.isAfter(LocalDate.now()) ? 2 : status;
    }

    private static Object[] statusOf(int id) {
        for (Object[] status : STATUSES) {
            if ((int) status[0] == id) {
                return status;
            }
        }
        throw new IllegalArgumentException("status " + id);
    }

    /** One count row per status (StatusId, LeaveType, ColorCode, CountValue), all or the non-zero ones. */
    private static JsonArray counts(Map<Integer, Integer> counts, boolean all) {
        JsonArray rows = new JsonArray();
        for (Object[] status : STATUSES) {
            int count = counts.getOrDefault((Integer) status[0], 0);
            if (all || count > 0) {
                rows.add(Portal.obj("StatusId", status[0], "LeaveType", status[1], "ColorCode", status[2], "CountValue", count));
            }
        }
        return rows;
    }

    private static JsonObject calendar(Portal portal, JsonObject employee, YearMonth month) {
        JsonArray days = new JsonArray();
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (int day = 1; day <= month.lengthOfMonth(); day++) {
            int status = status(portal, employee, month.atDay(day));
            if (status != 0) {
                Object[] named = statusOf(status);
                days.add(Portal.obj("Day", String.valueOf(day), "Status", true, "StatusValue", status,
                        "ColorCode", named[2], "StatusMessage", named[1]));
                counts.merge(status, 1, Integer::sum);
            }
        }
        return Portal.obj("lstAttendanceCount", counts(counts, true),
                "lstAttendanceCalender", Portal.list(List.of(Portal.obj("lstAttendanceDateWise", days))));
    }

    /** The month's present (also half and incomplete), absent and holiday days. */
    private static JsonObject monthCounts(Portal portal, JsonObject employee, YearMonth month) {
        int present = 0, absent = 0, holidays = 0;
        for (int day = 1; day <= month.lengthOfMonth(); day++) {
            int status = status(portal, employee, month.atDay(day));
            present += status == 1 || status == 8 || status == 14 ? 1 : 0;
            absent += status == 2 ? 1 : 0;
            holidays += status == 4 ? 1 : 0;
        }
        return Portal.obj("PresentCount", present, "AbsentCount", absent, "HolidayCount", holidays);
    }

    /** No list (null) when the day has no times. */
    private static JsonObject dayTimes(Portal portal, JsonObject employee, LocalDate day) {
        JsonObject times = day == null ? null : times(portal, id(employee), day);
        return Portal.obj("Id", id(employee), "lstAttendance", times == null ? null
                : Portal.list(List.of(Portal.obj("CheckIn", times.get("CheckIn"), "CheckOut", times.get("CheckOut"), "Status", true))));
    }

    /** Every attendance row of the employee, newest first. */
    private static JsonObject history(Portal portal, JsonObject employee) {
        List<JsonObject> rows = new ArrayList<>(portal.where("attendance", "EmployeeId", id(employee)));
        rows.sort(Comparator.comparing((JsonObject row) -> row.get("Date").getAsString()).reversed());
        JsonArray history = new JsonArray();
        rows.forEach(row -> history.add(Portal.obj("CheckInTime", row.get("CheckIn"), "CheckOutTime", row.get("CheckOut"))));
        JsonObject reply = Portal.obj("lstGetAttendance", history);
        reply.addProperty("ResponseStatus", true);
        return reply;
    }

    /** The absent days of the last 30 with no regularisation pending or approved. */
    private static JsonObject reminder(Portal portal, JsonObject employee) {
        JsonArray absent = new JsonArray();
        for (LocalDate day = LocalDate.now().minusDays(30); day.isBefore(LocalDate.now()); day = day.plusDays(1)) {
            if (status(portal, employee, day) == 2 && Regularisation.request(portal, "regularisations", id(employee), day, 1, 2) == null) {
                absent.add(Portal.obj("AbsentDate", day.format(SHOWN)));
            }
        }
        JsonObject status = Portal.obj("MarkAttendance", employee.get("IsActive").getAsBoolean(),
                "Message", absent.size() == 0 ? "" : "You were absent on these days and have not regularised them. Please regularise them in the attendance calendar.",
                "lstAttendanceAbsentDateDTO", absent);
        return Portal.obj("lstAttendanceActiveStatusDTO", Portal.list(List.of(status)));
    }

    /** The holidays of the day, or all of them (day null), by date. */
    private static JsonObject holidays(String key, Portal portal, LocalDate day) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : portal.table("holidays")) {
            if (day == null || row.getAsJsonObject().get("Date").getAsString().equals(day.toString())) {
                rows.add(row.getAsJsonObject());
            }
        }
        rows.sort(Comparator.comparing(row -> row.get("Date").getAsString()));
        JsonArray holidays = new JsonArray();
        for (JsonObject row : rows) {
            LocalDate date = LocalDate.parse(row.get("Date").getAsString());
            holidays.add(Portal.obj("NFHLeave", row.get("Name"), "Day", date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH),
                    "DateValue", serverDate(date), "ImageUrl", ""));
        }
        return Portal.obj(key, holidays);
    }

    /** The manager's active reports whose name holds the search text (all for none). */
    static List<JsonObject> reports(Portal portal, Integer managerId, String search) {
        List<JsonObject> reports = new ArrayList<>();
        for (JsonObject employee : portal.where("employees", "ReportingManagerId", managerId)) {
            if (employee.get("IsActive").getAsBoolean() && (search == null
                    || employee.get("EmployeeName").getAsString().toLowerCase().contains(search.trim().toLowerCase()))) {
                reports.add(employee);
            }
        }
        return reports;
    }

    /** The reports on the day: on leave (approved or pending), asking a regularisation, present, or absent. */
    private static JsonObject subordinates(Portal portal, Integer managerId, LocalDate day) {
        JsonArray present = new JsonArray(), absent = new JsonArray(), leave = new JsonArray(), regularisation = new JsonArray();
        for (JsonObject employee : day == null ? List.<JsonObject>of() : reports(portal, managerId, null)) {
            JsonObject row = Portal.obj("EmployeeId", employee.get("EmployeeId"), "EmpCode", employee.get("EmployeeNo"),
                    "EmployeeName", employee.get("EmployeeName"), "MobileNo", employee.get("MobileNo"));
            int status = teamStatus(portal, employee, day);
            if (status == 3 || onLeave(portal, id(employee), day, 1)) {
                leave.add(row);
            } else if (Regularisation.request(portal, "regularisations", id(employee), day, 1) != null) {
                regularisation.add(row);
            } else if (status == 2) {
                absent.add(row);
            } else if (status != 4 && status != 0) {
                present.add(row);
            }
        }
        return Portal.obj("lstPresent", present, "lstAbsent", absent, "lstLeave", leave, "lstRegularization", regularisation);
    }

    /** Each report's status of the day, and the count of each status. */
    private static JsonObject team(Portal portal, Integer managerId, LocalDate day, String search) {
        JsonArray employees = new JsonArray();
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (JsonObject employee : day == null ? List.<JsonObject>of() : reports(portal, managerId, search)) {
            int status = teamStatus(portal, employee, day);
            if (status != 0) {
                Object[] named = statusOf(status);
                employees.add(Portal.obj("EmployeeId", employee.get("EmployeeId"), "EmployeeName", employee.get("EmployeeName"),
                        "EmployeeNo", employee.get("EmployeeNo"), "MobileNo", employee.get("MobileNo"),
                        "DesignationName", employee.get("Designation"), "Status", named[1], "ColorCode", named[2], "StatusId", status));
                counts.merge(status, 1, Integer::sum);
            }
        }
        return Portal.obj("lstAttendanceCount", counts(counts, false), "lstEmployeeDetails", employees);
    }

    private static String at(LocalDate day, JsonElement time) {
        return time.isJsonNull() ? MISSING : day + "T" + time.getAsString();
    }

    /** Dates the seeded holidays and attendance relative to today. */
    private static void seed(Portal portal) {
        for (JsonElement holiday : portal.table("holidays")) {
            JsonObject row = holiday.getAsJsonObject();
            row.addProperty("Date", LocalDate.now().plusDays(row.remove("Offset").getAsInt()).toString());
        }
        JsonObject seed = portal.db.getAsJsonObject("attendanceSeed");
        for (JsonElement each : portal.table("employees")) {
            JsonObject employee = each.getAsJsonObject();
            for (int offset = -seed.get("Days").getAsInt(); offset <= 0 && employee.get("IsActive").getAsBoolean(); offset++) {
                LocalDate day = LocalDate.now().plusDays(offset);
                JsonObject times = offset < 0 ? seed : null;
                for (JsonElement exception : seed.getAsJsonArray("Exceptions")) {
                    JsonObject row = exception.getAsJsonObject();
                    if (id(row) == id(employee) && row.get("Offset").getAsInt() == offset) {
                        times = row.has("Absent") ? null : row;
                    }
                }
                if (times != null && holiday(portal, day) == null) {
                    JsonObject row = Portal.obj("EmployeeId", employee.get("EmployeeId"), "Date", day.toString(),
                            "CheckIn", at(day, times.get("CheckIn")), "CheckOut", at(day, times.get("CheckOut")),
                            "SiteId", times.has("WFH") ? null : employee.get("SiteId"));
                    if (times.has("WFH")) {
                        row.addProperty("WFH", true);
                    }
                    portal.table("attendance").add(row);
                }
            }
        }
    }
}
