package portal;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Portal stand-in: the sites an employee marks attendance at, and the marks themselves. Each row
 * of "attendance" is one employee's day: Date (yyyy-MM-dd), CheckIn and CheckOut
 * (yyyy-MM-ddTHH:mm:ss; equal while the employee has not checked out), SiteId.
 */
class Attendance {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    static void register(Portal portal) {
        portal.route("api/FMChecklist/GetEmployeeMarkingDetails", r -> markingDetails(portal, portal.employee(r.qi("EmployeeId"))));
        portal.route("api/FMChecklist/PostAttendanceDetails", r -> mark(portal, portal.employee(r.bi("EmployeeId")), r.bi("SiteId")));
    }

    /** The date offset days from today, as yyyy-MM-dd. */
    static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    /** The employee's row of the day, or null. */
    static JsonObject record(Portal portal, int employeeId, String date) {
        for (JsonObject row : portal.where("attendance", "EmployeeId", employeeId)) {
            if (row.get("Date").getAsString().equals(date)) {
                return row;
            }
        }
        return null;
    }

    /** The sites of the employee's business unit. */
    static List<JsonObject> sites(Portal portal, JsonObject employee) {
        return new ArrayList<>(portal.where("sites", "SBUId", employee.get("SBUId").getAsInt()));
    }

    private static JsonObject markingDetails(Portal portal, JsonObject employee) {
        JsonObject today = record(portal, employee.get("EmployeeId").getAsInt(), day(0));
        int status = today == null ? 0 : today.get("CheckIn").equals(today.get("CheckOut")) ? 1 : 2;
        JsonObject reply = Portal.obj("IsWFH", false, "IsGeoFencing", false, "StatusId", status,
                "ID", today == null ? null : today.get("EmployeeId"), "CDate", today == null ? null : today.get("CheckOut"));
        reply.add("lstAttendance", Portal.list(sites(portal, employee)));
        reply.addProperty("ResponseStatus", true);
        return reply;
    }

    /** The first mark of the day checks in; later marks check out. */
    private static JsonObject mark(Portal portal, JsonObject employee, Integer siteId) {
        JsonObject site = portal.find("sites", "SiteId", siteId);
        if (employee == null || site == null) {
            return Portal.reply(false, "Unknown employee or site");
        }
        String now = LocalDateTime.now().format(TIME);
        JsonObject today = record(portal, employee.get("EmployeeId").getAsInt(), day(0));
        String message;
        if (today == null) {
            portal.table("attendance").add(Portal.obj("EmployeeId", employee.get("EmployeeId"), "Date", day(0),
                    "CheckIn", now, "CheckOut", now, "SiteId", siteId));
            message = "Checked in at " + now.substring(11, 16) + ", " + site.get("SiteName").getAsString();
        } else {
            today.addProperty("CheckOut", now);
            message = "Checked out at " + now.substring(11, 16) + ", " + site.get("SiteName").getAsString();
        }
        JsonObject reply = Portal.reply(true, message);
        reply.add("SiteId", site.get("SiteId"));
        reply.add("SiteName", site.get("SiteName"));
        reply.add("EmployeeId", employee.get("EmployeeId"));
        return reply;
    }
}
