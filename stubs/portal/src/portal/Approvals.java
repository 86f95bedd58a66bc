package portal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Portal stand-in: the approvals hub's counts, of what waits for a manager from the employees
 * whose ReportingManagerId is the manager: leaves ("leaves", Leave), regularisations
 * ("regularisations") and work from home ("wfh", Regularisation), profile changes
 * ("profileChanges") and documents ("documents", Profile), advances (Advances.pendingFor). The
 * decisions are served by those classes.
 * <p>
 * Seed rows of these tables may give dates relative to today: a text "today+N" or "today-N" at
 * the start of a value is resolved at start to the date N days from today (yyyy-MM-dd).
 */
class Approvals {

    static final String[] SEEDED = {"leaves", "regularisations", "wfh", "advances", "profileChanges", "documents"};

    static void register(Portal portal) {
        seed(portal);
        portal.route("api/FMChecklist/GetAttendanceApprovalStatus", r -> counts(portal, r.qi("EmployeeId")));
    }

    /** Whether the employee reports to the manager. */
    static boolean reportsTo(Portal portal, JsonElement employeeId, Integer managerId) {
        JsonObject employee = employeeId == null || employeeId.isJsonNull() ? null : portal.employee(employeeId.getAsString());
        return employee != null && Portal.is("ReportingManagerId", managerId).test(employee);
    }

    /** The rows of the table, of the manager's reports, that pass the test. */
    static List<JsonObject> ofReports(Portal portal, Integer managerId, String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject report : portal.where("employees", "ReportingManagerId", managerId)) {
            for (JsonObject row : portal.where(table, "EmployeeId", report.get("EmployeeId"))) {
                if (test.test(row)) {
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    private static JsonObject counts(Portal portal, Integer managerId) {
        int leave = ofReports(portal, managerId, "leaves", Portal.is("LeaveStatus", 1)).size();
        int regularisation = ofReports(portal, managerId, "regularisations", Portal.is("LeaveStatus", 1)).size();
        int wfh = ofReports(portal, managerId, "wfh", Portal.is("StatusId", 1)).size();
        int profile = ofReports(portal, managerId, "profileChanges", Profile.PENDING_CHANGE).size();
        int document = ofReports(portal, managerId, "documents", Portal.is("DocumentStatus", "Pending")).size();
        int advance = Advances.pendingFor(portal, managerId).size();
        return Portal.obj("lstAttendanceApprovalDTO", List.of(Portal.obj("LeaveApproval", leave, "Regularization", regularisation,
                "AdvanceRequest", advance, "ProfileApproval", profile, "DocumentApproval", document, "WFHRequest", wfh,
                "TotalNotificationCount", leave + regularisation + advance + profile + document + wfh)));
    }

    /** Resolves the "today+N" dates of the seeded requests. */
    private static void seed(Portal portal) {
        for (String table : SEEDED) {
            for (JsonElement row : portal.table(table)) {
                for (String key : new ArrayList<>(row.getAsJsonObject().keySet())) {
                    JsonElement value = row.getAsJsonObject().get(key);
                    if (value.isJsonPrimitive() && value.getAsString().matches("today[+-]\\d+.*")) {
                        String text = value.getAsString().substring(5);
                        String days = text.replaceAll("^([+-]\\d+).*", "$1");
                        row.getAsJsonObject().addProperty(key, LocalDate.now().plusDays(Integer.parseInt(days)) + text.substring(days.length()));
                    }
                }
            }
        }
    }
}
