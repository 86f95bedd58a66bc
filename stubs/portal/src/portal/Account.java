package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Portal stand-in: login and the employee's account status.
 */
class Account {

    static void register(Portal portal) {
        portal.route("api/FMChecklist/GetAttendanceloginDetails", r -> login(portal, r.q("UserName"), r.q("AppPassword")));
        portal.route("api/FM/GetEmployeeActiveStatusDOB", r -> activeStatus(portal, portal.employee(r.qi("EmployeeId"))));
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
        if (employee == null || password == null || !employee.get("AppPassword").getAsString().equals(password)) {
            JsonObject reply = Portal.reply(false, "Invalid user name or password");
            reply.add("lstLogin", new JsonArray());
            return reply;
        }
        JsonObject record = employee.deepCopy();
        record.remove("AppPassword");
        record.addProperty("ResponseStatus", true);
        JsonObject reply = Portal.reply(true, "Login successful");
        reply.add("lstLogin", Portal.list(List.of(record)));
        return reply;
    }

    private static JsonObject activeStatus(Portal portal, JsonObject employee) {
        boolean birthday = employee.get("DOB").getAsString().substring(5, 10)
                .equals(new SimpleDateFormat("MM-dd").format(new Date()));
        JsonObject status = Portal.obj("Id", employee.get("EmployeeId"), "IsActive", employee.get("IsActive"),
                "IsHR", employee.get("IsHR"), "IsBirthday", birthday,
                "BirthdayURL", birthday ? portal.url() + "files/birthday.jpg" : null,
                "lstAttendanceMessage", new JsonArray());
        return Portal.obj("lstEmployeeActiveStatus", Portal.list(List.of(status)));
    }
}
