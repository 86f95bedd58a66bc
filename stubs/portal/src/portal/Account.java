package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Portal stand-in: login and the employee's account status.
 */
class Account {

    static void register(Portal portal) {
        portal.route("api/FMChecklist/GetAttendanceloginDetails", r -> login(portal, r.q("UserName"), r.q("AppPassword")));
        portal.route("api/FM/GetEmployeeActiveStatusDOB", r -> activeStatus(portal, portal.employee(r.qi("EmployeeId"))));
        portal.route("api/FMChecklist/PostAppLoginDetails", r -> changePassword(portal.employee(r.bi("EmployeeId")), r.bs("AppPassword")));
        portal.route("api/FMChecklist/GetAppForgotPassword", r -> forgotPassword(user(portal, r.q("EmailId")), user(portal, r.q("UserName"))));
        portal.route("api/FM/GetVersionDetails", r -> portal.db.get("appVersion"));
        portal.route("api/FMChecklist/GetEComSiteStatus", r -> ecomStatus(portal.employee(r.qi("EmployeeId"))));
        portal.route("api/FM/GetCompanyEmployeeDetails", r -> companyEmployees(portal));
        portal.route("api/FM/GetOTPValidation", r -> otp(portal.find("employees", "MobileNo", r.q("MobileNo"))));
        portal.route("api/FMChecklist/EmployeeInActive", r -> deactivate(portal.employee(r.bi("EmployeeId")), r));
        portal.route("api/FM/PutLeaveDetailsById", r -> Portal.reply(true, "Leave details saved"));
    }

    /** The company's active employees. */
    private static JsonObject companyEmployees(Portal portal) {
        JsonArray employees = new JsonArray();
        for (JsonObject employee : portal.where("employees", "IsActive", true)) {
            employees.add(Portal.obj("EmployeeId", employee.get("EmployeeId"), "EmployeeNo", employee.get("EmployeeNo"),
                    "EmployeeName", employee.get("EmployeeName")));
        }
        return Portal.obj("lstCompanyEmployeeDetails", employees);
    }

    /** The OTP that the last forgot-password request sent to that mobile number, if any. */
    private static JsonObject otp(JsonObject employee) {
        JsonArray otps = new JsonArray();
        if (employee != null && employee.has("Otp")) {
            otps.add(Portal.obj("OptValue", employee.get("Otp"), "MobileNo", employee.get("MobileNo")));
        }
        return Portal.obj("lstOPTValue", otps);
    }

    /** The employee is inactive from now on: the next active-status check refuses them. */
    private static JsonObject deactivate(JsonObject employee, Request r) {
        if (employee != null) {
            employee.addProperty("IsActive", false);
        }
        return Portal.obj("EmployeeId", r.bi("EmployeeId"), "LoginUserId", r.bi("LoginUserId"), "ResponseStatus", employee != null);
    }

    /** The user name may be the employee number, the e-mail or the mobile number. */
    static JsonObject user(Portal portal, String userName) {
        for (String key : new String[]{"EmployeeNo", "EmailId", "MobileNo"}) {
            JsonObject employee = portal.find("employees", key, userName);
            if (employee != null) {
                return employee;
            }
        }
        return null;
    }

    private static JsonObject login(Portal portal, String userName, String password) {
        JsonObject employee = user(portal, userName);
        boolean known = employee != null && password != null && employee.get("AppPassword").getAsString().equals(password);
        if (!known || !employee.get("IsActive").getAsBoolean()) {
            JsonObject reply = Portal.reply(false, known ? "User Not Authorised" : "Invalid user name or password");
            reply.add("lstLogin", new JsonArray());
            return reply;
        }
        JsonObject record = employee.deepCopy();
        record.remove("AppPassword");
        record.remove("Otp");
        record.addProperty("ResponseStatus", true);
        JsonObject reply = Portal.reply(true, "Login successful");
        reply.add("lstLogin", Portal.list(List.of(record)));
        return reply;
    }

    private static JsonObject activeStatus(Portal portal, JsonObject employee) {
        boolean birthday = !employee.get("DOB").isJsonNull() && employee.get("DOB").getAsString().substring(5, 10)
                .equals(new SimpleDateFormat("MM-dd").format(new Date()));
        JsonArray messages = new JsonArray();
        String yesterday = Attendance.day(-1);
        for (JsonObject mark : portal.where("attendance", "EmployeeId", employee.get("EmployeeId").getAsInt())) {
            if (mark.get("Date").getAsString().equals(yesterday) && mark.get("CheckIn").equals(mark.get("CheckOut"))) {
                messages.add(Portal.obj("Description", "You did not check out on " + yesterday + ". Please regularise the day."));
            }
        }
        JsonObject status = Portal.obj("Id", employee.get("EmployeeId"), "IsActive", employee.get("IsActive"),
                "IsHR", employee.get("IsHR"), "IsBirthday", birthday,
                "BirthdayURL", birthday ? portal.url() + "files/birthday.png" : null,
                "lstAttendanceMessage", messages);
        return Portal.obj("lstEmployeeActiveStatus", Portal.list(List.of(status)));
    }

    /** The new password logs in from now on, and the first use is over. */
    private static JsonObject changePassword(JsonObject employee, String password) {
        if (employee == null || password == null || password.isEmpty()) {
            return Portal.reply(false, "Password not changed");
        }
        employee.addProperty("AppPassword", password);
        employee.addProperty("IsFirstUse", false);
        return Portal.reply(true, "Password changed");
    }

    /**
     * Both values must name the same employee (the app sends them in either order). The OTP goes
     * to the employee's mobile number: the text message is printed, as no SMS gateway can be had.
     */
    private static JsonObject forgotPassword(JsonObject byEmail, JsonObject byUserName) {
        if (byEmail == null || byEmail != byUserName) {
            return Portal.reply(false, "No employee matches this user name and e-mail");
        }
        int otp = 1000 + new Random().nextInt(9000);
        byEmail.addProperty("Otp", otp);
        String mobile = byEmail.get("MobileNo").getAsString();
        System.out.println("SMS to " + mobile + ": " + otp + " is your OTP to set a new password.");
        JsonObject reply = Portal.reply(true, "An OTP has been sent to your mobile number ending " + mobile.substring(mobile.length() - 4));
        reply.add("EmployeeId", byEmail.get("EmployeeId"));
        reply.addProperty("MobileNo", mobile);
        return reply;
    }

    /** The employee's e-commerce site role and whether the agreement is signed. */
    private static JsonObject ecomStatus(JsonObject employee) {
        JsonObject site = Portal.obj("SiteId", employee.get("SiteId"), "OUId", employee.get("OUId"), "SBUId", employee.get("SBUId"),
                "RegionId", employee.get("RegionId"), "IsActive", employee.get("IsActive"), "Status", true,
                "EComSite", employee.get("EComSite"), "IsAgreeSignature", employee.get("IsAgreeSignature"), "ApprovalStatus", true);
        return Portal.obj("lstEComSite", Portal.list(List.of(site)), "lstEmployeeNotification", new JsonArray());
    }
}
