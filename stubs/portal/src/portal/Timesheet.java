package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Portal stand-in: timesheets. "projects" {ProjectId, ProjectName} and "workTypes" {WorkTypeId,
 * ProjectId, WorkType} grow with the ones users add; each row of "timesheets" is one entry
 * {ProjectStatusLogId, EmployeeId, ProjectId, WorkTypeId, Description, StartTime, EndTime
 * (yyyy-MM-ddTHH:mm:ss), Duration (HH:mm)}. Seeded entries give Day (offset from today), Start
 * and End (HH:mm), resolved at start.
 */
class Timesheet {

    /** Legend colours, by work type id. */
    private static final String[] COLOURS = {"#3F51B5", "#FF9800", "#009688", "#9C27B0", "#795548", "#E91E63", "#607D8B"};
    private static final String[] DATES = {"d-MMM-yyyy", "yyyy-MMM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss"};

    static void register(Portal portal) {
        for (JsonElement row : portal.table("timesheets")) {
            JsonObject entry = row.getAsJsonObject();
            if (entry.has("Day")) {
                LocalDate day = LocalDate.now().plusDays(entry.remove("Day").getAsInt());
                times(entry, day.atTime(LocalTime.parse(entry.remove("Start").getAsString())),
                        day.atTime(LocalTime.parse(entry.remove("End").getAsString())));
            }
        }
        portal.route("api/FMChecklist/GetEmployeeProjectType", r -> Portal.obj("lstProjectTypeDetails", portal.table("projects")));
        portal.route("api/FMChecklist/GetEmployeeWorkType", r -> Portal.obj("lstWorkTypeDetails", Portal.list(portal.where("workTypes", "ProjectId", r.qi("ProjectId")))));
        portal.route("api/FMChecklist/PostProjectType", r -> added(portal.insert("projects", "ProjectId", Portal.obj("ProjectName", r.bs("ProjectName"))), "ProjectId", "Project added"));
        portal.route("api/FMChecklist/PostProjectWorkType", r -> added(portal.insert("workTypes", "WorkTypeId",
                Portal.obj("ProjectId", r.bi("ProjectId"), "WorkType", r.bs("WorkType"))), "WorkTypeId", "Work type added"));
        portal.route("api/FMChecklist/GetEmployeeProjectWorkingStatus", r -> Portal.obj("lstProjectStatusDetails",
                Portal.list(entries(portal, List.of(r.qi("EmployeeId")), when(r.q("StatusDate")).toLocalDate(), when(r.q("StatusDate")).toLocalDate()))));
        portal.route("api/FMChecklist/PostEmployeeDailyWorkStatus", r -> save(portal, r, new JsonObject()));
        portal.route("api/FMChecklist/UpdateEmployeeDailyWorkStatus", r -> save(portal, r, portal.find("timesheets", "ProjectStatusLogId", r.bi("ProjectStatusLogId"))));
        portal.route("api/FMChecklist/GetEmployeeWorkingCalender", r -> calendar(portal, r.qi("EmployeeId"), YearMonth.of(r.qi("YearId"), r.qi("MonthId"))));
        portal.route("api/FMChecklist/GetEmployeeDetailsByManagerId", r -> Portal.obj("lstEmployeeDetails", Portal.list(team(portal, r.qi("EmployeeId"), r.q("Search")))));
        portal.route("api/FMChecklist/GetEmployeeProjectDetailsByEmployeeId", r -> teamEntries(portal, r));
    }

    /** A date as the app sends it (dd-MMM-yyyy, or a start/end time), or null. */
    static LocalDateTime when(String text) {
        for (String pattern : text == null ? new String[0] : DATES) {
            try {
                return LocalDateTime.parse(text.trim(), new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(pattern)
                        .parseDefaulting(ChronoField.HOUR_OF_DAY, 0).toFormatter(Locale.ENGLISH));
            } catch (DateTimeParseException e) {
                // try the next form
            }
        }
        return null;
    }

    private static void times(JsonObject entry, LocalDateTime start, LocalDateTime end) {
        Duration duration = Duration.between(start, end);
        entry.addProperty("StartTime", start.format(Attendance.TIME));
        entry.addProperty("EndTime", end.format(Attendance.TIME));
        entry.addProperty("Duration", String.format("%02d:%02d", duration.toHours(), duration.toMinutesPart()));
    }

    private static JsonObject added(int id, String idKey, String message) {
        JsonObject reply = Portal.reply(true, message);
        reply.addProperty(idKey, id);
        return reply;
    }

    /** Adds an entry, or changes the given one (null when the ProjectStatusLogId is unknown). */
    private static JsonObject save(Portal portal, Request r, JsonObject entry) {
        LocalDateTime start = when(r.bs("StartTime"));
        LocalDateTime end = when(r.bs("EndTime"));
        JsonObject workType = portal.find("workTypes", "WorkTypeId", r.bi("WorkTypeId"));
        if (entry == null || portal.employee(r.bi("EmployeeId")) == null || workType == null || start == null || end == null || end.isBefore(start)
                || !workType.get("ProjectId").getAsString().equals(String.valueOf(r.bi("ProjectId")))) {
            return Portal.reply(false, entry == null ? "No such timesheet entry" : "Please fill project, work type and a proper time range");
        }
        boolean isNew = !entry.has("ProjectStatusLogId");
        entry.addProperty("EmployeeId", r.bi("EmployeeId"));
        entry.addProperty("ProjectId", r.bi("ProjectId"));
        entry.addProperty("WorkTypeId", r.bi("WorkTypeId"));
        entry.addProperty("Description", r.bs("Description"));
        times(entry, start, end);
        if (isNew) {
            portal.insert("timesheets", "ProjectStatusLogId", entry);
        }
        return Portal.reply(true, isNew ? "Timesheet saved successfully" : "Timesheet updated successfully");
    }

    /** The entries of the employees between the dates (inclusive), by start, with names. */
    private static List<JsonObject> entries(Portal portal, List<Integer> employeeIds, LocalDate from, LocalDate to) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : portal.table("timesheets")) {
            JsonObject entry = row.getAsJsonObject();
            LocalDate day = when(entry.get("StartTime").getAsString()).toLocalDate();
            if (employeeIds.contains(entry.get("EmployeeId").getAsInt()) && !day.isBefore(from) && !day.isAfter(to)) {
                JsonObject shown = entry.deepCopy();
                shown.add("ProjectName", portal.find("projects", "ProjectId", entry.get("ProjectId").getAsInt()).get("ProjectName"));
                shown.add("WorkType", portal.find("workTypes", "WorkTypeId", entry.get("WorkTypeId").getAsInt()).get("WorkType"));
                shown.add("EmployeeName", portal.employee(entry.get("EmployeeId")).get("EmployeeName"));
                rows.add(shown);
            }
        }
        rows.sort((a, b) -> a.get("StartTime").getAsString().compareTo(b.get("StartTime").getAsString()));
        return rows;
    }

    /**
     * The month's days (1 "Filled" when the day has entries, 2 "Not filled" up to today, 0 after)
     * and one legend count per work type: the number of the month's entries of that type.
     */
    private static JsonObject calendar(Portal portal, Integer employeeId, YearMonth month) {
        List<JsonObject> entries = entries(portal, List.of(employeeId), month.atDay(1), month.atEndOfMonth());
        JsonArray days = new JsonArray();
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            String date = month.atDay(d).toString();
            boolean filled = entries.stream().anyMatch(e -> e.get("StartTime").getAsString().startsWith(date));
            int status = filled ? 1 : month.atDay(d).isAfter(LocalDate.now()) ? 0 : 2;
            days.add(Portal.obj("Id", d, "Day", String.valueOf(d), "StatusValue", status,
                    "StatusMessage", new String[]{"", "Filled", "Not filled"}[status], "ColorCode", new String[]{"#FFFFFF", "#A5D6A7", "#FFCDD2"}[status]));
        }
        Map<String, JsonObject> counts = new LinkedHashMap<>();
        for (JsonObject entry : entries) {
            int typeId = entry.get("WorkTypeId").getAsInt();
            JsonObject count = counts.computeIfAbsent(entry.get("WorkType").getAsString(), type -> Portal.obj("Id", typeId, "StatusId", typeId,
                    "WorkType", type, "CountValue", 0, "ColorCode", COLOURS[typeId % COLOURS.length]));
            count.addProperty("CountValue", count.get("CountValue").getAsInt() + 1);
        }
        JsonObject working = Portal.obj("Id", 1, "MonthId", month.getMonthValue(), "YearId", month.getYear(), "LeaveCount", 0,
                "RegularizationCount", 0, "SDOJ", null, "SDOB", null);
        working.add("lstWorkingStatusDTO", days);
        return Portal.obj("Id", employeeId, "lstWorkingCalender", List.of(working), "lstWorkingCount", new ArrayList<>(counts.values()));
    }

    /** The manager's active reportees whose name holds the search text. */
    private static List<JsonObject> team(Portal portal, Integer managerId, String search) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject employee : portal.where("employees", "ReportingManagerId", managerId)) {
            String name = employee.get("EmployeeName").getAsString();
            if (employee.get("IsActive").getAsBoolean() && (search == null || name.toLowerCase().contains(search.toLowerCase()))) {
                rows.add(Portal.obj("EmployeeId", employee.get("EmployeeId"), "EmployeeName", name));
            }
        }
        return rows;
    }

    /** Entries of the manager's reportees between the dates; EmployeeId, ProjectId, WorkTypeId 0 (or absent) mean all. */
    private static JsonObject teamEntries(Portal portal, Request r) {
        List<Integer> employeeIds = new ArrayList<>();
        for (JsonObject employee : portal.where("employees", "ReportingManagerId", r.qi("ManagerId"))) {
            int id = employee.get("EmployeeId").getAsInt();
            if (r.qi("EmployeeId") == null || r.qi("EmployeeId") == 0 || r.qi("EmployeeId") == id) {
                employeeIds.add(id);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject entry : entries(portal, employeeIds, when(r.q("FromDate")).toLocalDate(), when(r.q("ToDate")).toLocalDate())) {
            if (matches(r.qi("ProjectId"), entry.get("ProjectId")) && matches(r.qi("WorkTypeId"), entry.get("WorkTypeId"))) {
                rows.add(entry);
            }
        }
        return Portal.obj("lstProjectDTO", rows);
    }

    private static boolean matches(Integer filter, JsonElement value) {
        return filter == null || filter == 0 || filter == value.getAsInt();
    }
}
