package portal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Portal stand-in: the people an employee reaches: the reporting manager and the support
 * contacts (table "support": EmployeeName, MobileNo), the head-office sites and their employees,
 * and enrolling a new employee, who joins the site's list and logs in with the password
 * "welcome1" (first use: asks for a new one).
 */
class People {

    static void register(Portal portal) {
        portal.route("api/FMChecklist/GetAttendanceSupportDetails", r -> contacts(portal, portal.employee(r.qi("EmployeeId"))));
        portal.route("api/FM/GetHODetails", r -> sites(portal.table("sites")));
        portal.route("api/FMChecklist/GetHODetailsByEmployeeId", r -> sitesOf(portal, portal.employee(r.qi("EmployeeId"))));
        portal.route("api/FMChecklist/GetEmployeeDetailsByHOSiteId", r -> employees(portal, r.qi("SiteId")));
        portal.route("api/FMChecklist/PostHOEmployeeDetails", r -> enrol(portal, r));
    }

    private static JsonObject contacts(Portal portal, JsonObject employee) {
        List<JsonObject> managers = new ArrayList<>();
        JsonObject manager = employee == null ? null : portal.employee(employee.get("ReportingManagerId"));
        if (manager != null) {
            managers.add(Portal.obj("ReportingManagerName", manager.get("EmployeeName"), "ReportingManagerMobileNo", manager.get("MobileNo")));
        }
        return Portal.obj("lstManagerDTO", managers, "lstSupportDTO", portal.table("support"));
    }

    private static JsonObject sites(Iterable<? extends JsonElement> rows) {
        List<JsonObject> sites = new ArrayList<>();
        for (JsonElement row : rows) {
            sites.add(Portal.obj("SiteId", row.getAsJsonObject().get("SiteId"), "SiteName", row.getAsJsonObject().get("SiteName")));
        }
        return Portal.obj("lstHODetails", sites);
    }

    /** HR sees every site; others the sites of their business unit. */
    private static JsonObject sitesOf(Portal portal, JsonObject employee) {
        return employee.get("IsHR").getAsBoolean() ? sites(portal.table("sites")) : sites(Attendance.sites(portal, employee));
    }

    /** The active employees of the site (0: of every site). */
    private static JsonObject employees(Portal portal, Integer siteId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : portal.table("employees")) {
            JsonObject employee = row.getAsJsonObject();
            if (employee.get("IsActive").getAsBoolean() && (siteId == null || siteId == 0 || employee.get("SiteId").getAsInt() == siteId)) {
                rows.add(Portal.obj("EmployeeId", employee.get("EmployeeId"), "EmployeeName", employee.get("EmployeeName"),
                        "EmployeeNo", employee.get("EmployeeNo"), "DesignationName", employee.get("Designation"),
                        "EmailId", employee.get("EmailId"), "MobileNo", employee.get("MobileNo"),
                        "ImageUrl", Profile.photo(portal, employee.get("EmployeeId"), null)));
            }
        }
        return Portal.obj("lstHOEmployeeDetails", rows);
    }

    private static JsonObject enrol(Portal portal, Request r) {
        JsonObject site = portal.find("sites", "SiteId", r.bi("SiteId"));
        JsonObject enroller = portal.employee(r.bi("LoginUserId"));
        if (site == null || enroller == null || r.bs("EmployeeName") == null || r.bs("EmployeeNo") == null) {
            return Portal.reply(false, "Site, name and employee number are needed");
        }
        if (Account.user(portal, r.bs("EmployeeNo")) != null) {
            return Portal.reply(false, "Employee No. " + r.bs("EmployeeNo") + " already exists");
        }
        LocalDate dateOfJoining = AttendanceDays.date(r.bs("DOJString"));
        String joined = dateOfJoining == null ? r.bs("DOJString") : dateOfJoining.toString();
        JsonObject employee = Portal.obj("EmployeeName", r.bs("EmployeeName"), "EmployeeNo", r.bs("EmployeeNo"), "AppPassword", "welcome1",
                "Designation", null, "EmailId", r.bs("EmailId"), "MobileNo", r.bs("MobileNo"), "ProfileImage", null, "RoleId", 3,
                "RoleName", "Employee", "SiteId", site.get("SiteId"), "OUId", enroller.get("OUId"), "SBUId", site.get("SBUId"),
                "RegionId", enroller.get("RegionId"), "EComSite", 0, "IsFirstUse", true, "IsPopup", false,
                "ReportingManagerId", r.bi("ReportingManagerId"), "DOB", null, "DOJ", joined, "IsActive", true, "IsHR", false,
                "IsAgreeSignature", false);
        int id = portal.insert("employees", "EmployeeId", employee);
        JsonObject reply = Portal.reply(true, "Employee enrolled");
        reply.addProperty("EmployeeId", id);
        reply.addProperty("EmployeeName", r.bs("EmployeeName"));
        return reply;
    }
}
