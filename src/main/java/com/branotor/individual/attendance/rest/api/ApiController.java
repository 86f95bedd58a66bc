/*
 * Wraps each server endpoint of the attendance app in a method that builds a Retrofit call from an
 * interface obtained through ApiClient.getClient().create, enqueues it, and returns at once
 * without a result. The reply never comes back to the caller; the callback posts it on the default
 * greenrobot EventBus, so a screen must be registered for the matching event type to see it. A 2xx
 * reply is wrapped in an endpoint-specific event holding the parsed body. A non-2xx reply becomes
 * NetworkErrorEvent with SystemConstants.STATUS_INVALID_DATA, and a transport or parsing failure
 * becomes NetworkErrorEvent with SystemConstants.STATUS_FAILURE. The class holds no fields, so its
 * calls share no state, may be made in any order, and their replies may arrive in a different
 * order from the requests.
 */
package com.branotor.individual.attendance.rest.api;

import com.branotor.individual.attendance.constants.SystemConstants;
import com.branotor.individual.attendance.rest.event.AdvanccApprovedEvent;
import com.branotor.individual.attendance.rest.event.AdvanceRequestApprovalEvent;
import com.branotor.individual.attendance.rest.event.AdvanceRequestReasonEvent;
import com.branotor.individual.attendance.rest.event.AdvanceRequestStatusEvent;
import com.branotor.individual.attendance.rest.event.ApplyLeaveEvent;
import com.branotor.individual.attendance.rest.event.ApprovalCountEvent;
import com.branotor.individual.attendance.rest.event.ApproveAdvanceRequestEvent;
import com.branotor.individual.attendance.rest.event.ApproveLeaveEvent;
import com.branotor.individual.attendance.rest.event.AttendanceDateWiseEvent;
import com.branotor.individual.attendance.rest.event.AttendanceDetailEvent;
import com.branotor.individual.attendance.rest.event.AttendanceHistoryEvent;
import com.branotor.individual.attendance.rest.event.AttendanceLocEvent;
import com.branotor.individual.attendance.rest.event.ChangePasswordEvent;
import com.branotor.individual.attendance.rest.event.CheckInOutEvent;
import com.branotor.individual.attendance.rest.event.DeleteEmployeeEvent;
import com.branotor.individual.attendance.rest.event.DeliveryTypeEvent;
import com.branotor.individual.attendance.rest.event.DocumentApprovalsEvent;
import com.branotor.individual.attendance.rest.event.DocumentListEvent;
import com.branotor.individual.attendance.rest.event.EcomDeliveryDetailsEvent;
import com.branotor.individual.attendance.rest.event.EcomStatusEvent;
import com.branotor.individual.attendance.rest.event.EmegencyContactEvent;
import com.branotor.individual.attendance.rest.event.EmpActiveStatusEvent;
import com.branotor.individual.attendance.rest.event.EmployeeActiveStatusEvent;
import com.branotor.individual.attendance.rest.event.EmployeeDetailsEvent;
import com.branotor.individual.attendance.rest.event.FlipkartDrsSummaryEvent;
import com.branotor.individual.attendance.rest.event.HoDetailsEvent;
import com.branotor.individual.attendance.rest.event.HoEmployeeDetailsEvent;
import com.branotor.individual.attendance.rest.event.HolidayListEvent;
import com.branotor.individual.attendance.rest.event.LeaveBalanceEvent;
import com.branotor.individual.attendance.rest.event.LeavePolicyEvent;
import com.branotor.individual.attendance.rest.event.LeaveRegulationEvent;
import com.branotor.individual.attendance.rest.event.LeaveStatusEvent;
import com.branotor.individual.attendance.rest.event.LeaveTypeEvent;
import com.branotor.individual.attendance.rest.event.LoginEvent;
import com.branotor.individual.attendance.rest.event.MarkLeaveEvent;
import com.branotor.individual.attendance.rest.event.NetworkErrorEvent;
import com.branotor.individual.attendance.rest.event.NewEmployeeRegistrationEvent;
import com.branotor.individual.attendance.rest.event.NfhDetailsEvent;
import com.branotor.individual.attendance.rest.event.NotificationEvent;
import com.branotor.individual.attendance.rest.event.OrderTypeEvent;
import com.branotor.individual.attendance.rest.event.OtpEvent;
import com.branotor.individual.attendance.rest.event.PaymentTypeEvent;
import com.branotor.individual.attendance.rest.event.PolicyDocumentEvent;
import com.branotor.individual.attendance.rest.event.PostAddProjectEvent;
import com.branotor.individual.attendance.rest.event.PostAddTimeSheetEvent;
import com.branotor.individual.attendance.rest.event.PostAddWorkTypeEvent;
import com.branotor.individual.attendance.rest.event.PostAdvanceRequestEvent;
import com.branotor.individual.attendance.rest.event.PostApproveWfhEvent;
import com.branotor.individual.attendance.rest.event.PostEcomEvent;
import com.branotor.individual.attendance.rest.event.PostEditTimeSheetEvent;
import com.branotor.individual.attendance.rest.event.PostFlipKartDrsEvent;
import com.branotor.individual.attendance.rest.event.PostMarkAttendanceEvent;
import com.branotor.individual.attendance.rest.event.PostUpdateBasicInfoEvent;
import com.branotor.individual.attendance.rest.event.PostUpdateEmergencyContactEvent;
import com.branotor.individual.attendance.rest.event.PostWFHEvent;
import com.branotor.individual.attendance.rest.event.ProfileApprovalsEvent;
import com.branotor.individual.attendance.rest.event.ProfileBasicInfoEvent;
import com.branotor.individual.attendance.rest.event.ProfileImageEvent;
import com.branotor.individual.attendance.rest.event.PuposeEvent;
import com.branotor.individual.attendance.rest.event.RegularisationReasonEvent;
import com.branotor.individual.attendance.rest.event.RemarksTypeEvent;
import com.branotor.individual.attendance.rest.event.RequestOtpEvent;
import com.branotor.individual.attendance.rest.event.SubordinatesDetailEvent;
import com.branotor.individual.attendance.rest.event.SupportDetailsEvent;
import com.branotor.individual.attendance.rest.event.TeamMemberEvent;
import com.branotor.individual.attendance.rest.event.TeamMemberStatusEvent;
import com.branotor.individual.attendance.rest.event.TeamTimeSheetDetailEvent;
import com.branotor.individual.attendance.rest.event.TimeSheetCalenderEvent;
import com.branotor.individual.attendance.rest.event.TimeSheetDetailsByEmpIdEvent;
import com.branotor.individual.attendance.rest.event.TimeSheetProjectEvent;
import com.branotor.individual.attendance.rest.event.TimeSheetWorkTypeEvent;
import com.branotor.individual.attendance.rest.event.UpdateLeaveRegulationEvent;
import com.branotor.individual.attendance.rest.event.VersionDetailEvent;
import com.branotor.individual.attendance.rest.event.WFHApprovalsEvent;
import com.branotor.individual.attendance.rest.event.WFHTypeEvent;
import com.branotor.individual.attendance.rest.event.WithdrawLeaveEvent;
import com.branotor.individual.attendance.rest.model.AdvanceRequestModel;
import com.branotor.individual.attendance.rest.model.ApplyLeaveModel;
import com.branotor.individual.attendance.rest.model.ApprovalCountStatus;
import com.branotor.individual.attendance.rest.model.AttendancLocModel;
import com.branotor.individual.attendance.rest.model.AttendanceActiveStatusModel;
import com.branotor.individual.attendance.rest.model.AttendanceHistoryModel;
import com.branotor.individual.attendance.rest.model.AttendanceModel;
import com.branotor.individual.attendance.rest.model.AttendanceMonthDateModel;
import com.branotor.individual.attendance.rest.model.BasicInfoModel;
import com.branotor.individual.attendance.rest.model.CheckInOutModel;
import com.branotor.individual.attendance.rest.model.DeleteEmpModel;
import com.branotor.individual.attendance.rest.model.DeliveryTypeModel;
import com.branotor.individual.attendance.rest.model.DocumentApprovalModel;
import com.branotor.individual.attendance.rest.model.EcomDeliveryDetailsModel;
import com.branotor.individual.attendance.rest.model.EcomStatusModel;
import com.branotor.individual.attendance.rest.model.EmegencyModel;
import com.branotor.individual.attendance.rest.model.EmpActiveStatus;
import com.branotor.individual.attendance.rest.model.EmployeeDetailModel;
import com.branotor.individual.attendance.rest.model.FlipkartDrsSummaryModel;
import com.branotor.individual.attendance.rest.model.HeadOfficeDetailsModel;
import com.branotor.individual.attendance.rest.model.HeadOfficeEmployeeDetailsModel;
import com.branotor.individual.attendance.rest.model.HolidayModel;
import com.branotor.individual.attendance.rest.model.LeaveBalanceModel;
import com.branotor.individual.attendance.rest.model.LeavePolicyModel;
import com.branotor.individual.attendance.rest.model.LeaveStatusModel;
import com.branotor.individual.attendance.rest.model.LeaveTypeModel;
import com.branotor.individual.attendance.rest.model.LoginDetailModel;
import com.branotor.individual.attendance.rest.model.LstApprovalStatus;
import com.branotor.individual.attendance.rest.model.LstAttendanceLoc;
import com.branotor.individual.attendance.rest.model.LstBasicInfo;
import com.branotor.individual.attendance.rest.model.LstEmegencyContact;
import com.branotor.individual.attendance.rest.model.LstEmployeeLeaveStatus;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.rest.model.LstMarkLeaveDetails;
import com.branotor.individual.attendance.rest.model.LstVersionDetails;
import com.branotor.individual.attendance.rest.model.NewEmployeeRegistrationModel;
import com.branotor.individual.attendance.rest.model.NfhModel;
import com.branotor.individual.attendance.rest.model.NotificationModel;
import com.branotor.individual.attendance.rest.model.OrderTypeModel;
import com.branotor.individual.attendance.rest.model.OtpModel;
import com.branotor.individual.attendance.rest.model.PaymentTypeModel;
import com.branotor.individual.attendance.rest.model.PolicyDocumentModel;
import com.branotor.individual.attendance.rest.model.PostAddProjectModel;
import com.branotor.individual.attendance.rest.model.PostAdvanceRequestApproval;
import com.branotor.individual.attendance.rest.model.PostAdvanceRequestModel;
import com.branotor.individual.attendance.rest.model.PostEcomModel;
import com.branotor.individual.attendance.rest.model.PostEditTimeSheetModel;
import com.branotor.individual.attendance.rest.model.PostFlipKartDrsModel;
import com.branotor.individual.attendance.rest.model.PostRegularizationHistoryModel;
import com.branotor.individual.attendance.rest.model.PostWFHApprovalModel;
import com.branotor.individual.attendance.rest.model.PostWFHModel;
import com.branotor.individual.attendance.rest.model.PostWorkTypeModel;
import com.branotor.individual.attendance.rest.model.ProfileApprovalModel;
import com.branotor.individual.attendance.rest.model.ProfileDocumentModel;
import com.branotor.individual.attendance.rest.model.ProfileImageModel;
import com.branotor.individual.attendance.rest.model.PurposeModel;
import com.branotor.individual.attendance.rest.model.RegularisationReasonModel;
import com.branotor.individual.attendance.rest.model.RemarksTypeModel;
import com.branotor.individual.attendance.rest.model.ReqestedAdvanceModel;
import com.branotor.individual.attendance.rest.model.RequestOTPModel;
import com.branotor.individual.attendance.rest.model.SubordinatesDetailModel;
import com.branotor.individual.attendance.rest.model.SupportDetailsModel;
import com.branotor.individual.attendance.rest.model.TeamMemberModel;
import com.branotor.individual.attendance.rest.model.TeamMemberStatusModel;
import com.branotor.individual.attendance.rest.model.TeamTimeSheetDetailModel;
import com.branotor.individual.attendance.rest.model.TimeSheetProjectModel;
import com.branotor.individual.attendance.rest.model.TimeSheetWorkTypeModel;
import com.branotor.individual.attendance.rest.model.TimesheetCalenderModel;
import com.branotor.individual.attendance.rest.model.TimesheetDetailsModel;
import com.branotor.individual.attendance.rest.model.UpdateLeaveRegulationModel;
import com.branotor.individual.attendance.rest.model.WFHApprovalModel;
import com.branotor.individual.attendance.rest.model.WFHTypeModel;
import com.branotor.individual.attendance.rest.url.AdvanceRequestedApprovalApi;
import com.branotor.individual.attendance.rest.url.AdvanceRequestedApprovedApi;
import com.branotor.individual.attendance.rest.url.AdvanceRequestedStatusApi;
import com.branotor.individual.attendance.rest.url.ApplyLeaveApi;
import com.branotor.individual.attendance.rest.url.ApprovalCountApi;
import com.branotor.individual.attendance.rest.url.ApproveAdvanceRequestApi;
import com.branotor.individual.attendance.rest.url.ApproveLeaveApi;
import com.branotor.individual.attendance.rest.url.AttendanceActiveStatusApi;
import com.branotor.individual.attendance.rest.url.AttendanceDateWiseApi;
import com.branotor.individual.attendance.rest.url.AttendanceDetailApi;
import com.branotor.individual.attendance.rest.url.AttendanceHistoryApi;
import com.branotor.individual.attendance.rest.url.AttendanceLocApi;
import com.branotor.individual.attendance.rest.url.BasicInfoApi;
import com.branotor.individual.attendance.rest.url.ChangePasswordApi;
import com.branotor.individual.attendance.rest.url.CheckInOutApi;
import com.branotor.individual.attendance.rest.url.DeleteEmpApi;
import com.branotor.individual.attendance.rest.url.DeliveryTypeApi;
import com.branotor.individual.attendance.rest.url.DocumentApprovalApi;
import com.branotor.individual.attendance.rest.url.DocumentListApi;
import com.branotor.individual.attendance.rest.url.EcomDeliveryDetailsApi;
import com.branotor.individual.attendance.rest.url.EcomStatusApi;
import com.branotor.individual.attendance.rest.url.EmergencyContactApi;
import com.branotor.individual.attendance.rest.url.EmpActiveStatusApi;
import com.branotor.individual.attendance.rest.url.EmpStatusApi;
import com.branotor.individual.attendance.rest.url.EmployeeDetailApi;
import com.branotor.individual.attendance.rest.url.FlipkartDRsSummaryApi;
import com.branotor.individual.attendance.rest.url.HoDetailByEmpIDApi;
import com.branotor.individual.attendance.rest.url.HoDetailsApi;
import com.branotor.individual.attendance.rest.url.HoEmployeeDetailApi;
import com.branotor.individual.attendance.rest.url.HolidayListApi;
import com.branotor.individual.attendance.rest.url.LeaveBalanceApi;
import com.branotor.individual.attendance.rest.url.LeaveRegulationStatusApi;
import com.branotor.individual.attendance.rest.url.LeaveRegulationUpdateApi;
import com.branotor.individual.attendance.rest.url.LeaveRuleApi;
import com.branotor.individual.attendance.rest.url.LeaveStatusApi;
import com.branotor.individual.attendance.rest.url.LeaveTypeApi;
import com.branotor.individual.attendance.rest.url.LoginApi;
import com.branotor.individual.attendance.rest.url.MarkLeaveApi;
import com.branotor.individual.attendance.rest.url.NewEmployeeRegistartionApi;
import com.branotor.individual.attendance.rest.url.NfhDetailsApi;
import com.branotor.individual.attendance.rest.url.NotificationApi;
import com.branotor.individual.attendance.rest.url.OrderTypeApi;
import com.branotor.individual.attendance.rest.url.OtpApi;
import com.branotor.individual.attendance.rest.url.PaymentTypeApi;
import com.branotor.individual.attendance.rest.url.PolicyDocumentApi;
import com.branotor.individual.attendance.rest.url.PostAddProjectApi;
import com.branotor.individual.attendance.rest.url.PostAddTimeSheetApi;
import com.branotor.individual.attendance.rest.url.PostAddWorkTypeApi;
import com.branotor.individual.attendance.rest.url.PostAdvanceRequestApi;
import com.branotor.individual.attendance.rest.url.PostApproveWfhApi;
import com.branotor.individual.attendance.rest.url.PostEcomApi;
import com.branotor.individual.attendance.rest.url.PostEditTimeSheetApi;
import com.branotor.individual.attendance.rest.url.PostEmegencyContactApi;
import com.branotor.individual.attendance.rest.url.PostFlipKartDrsApi;
import com.branotor.individual.attendance.rest.url.PostMarkAttendanceApi;
import com.branotor.individual.attendance.rest.url.PostProfileBasicInfoApi;
import com.branotor.individual.attendance.rest.url.PostWFHApi;
import com.branotor.individual.attendance.rest.url.ProfileApprovalslApi;
import com.branotor.individual.attendance.rest.url.ProfileImageApi;
import com.branotor.individual.attendance.rest.url.PurposeApi;
import com.branotor.individual.attendance.rest.url.RegularisationReasonApi;
import com.branotor.individual.attendance.rest.url.RemarksTypeApi;
import com.branotor.individual.attendance.rest.url.RequestAdavanceApi;
import com.branotor.individual.attendance.rest.url.RequestOTPApi;
import com.branotor.individual.attendance.rest.url.SubordinatesDetailApi;
import com.branotor.individual.attendance.rest.url.SupportDetailsModelApi;
import com.branotor.individual.attendance.rest.url.TeamMemberApiApi;
import com.branotor.individual.attendance.rest.url.TeamMemberStatuslApi;
import com.branotor.individual.attendance.rest.url.TeamTimeSheetDetailApi;
import com.branotor.individual.attendance.rest.url.TimeSheetCalenderApi;
import com.branotor.individual.attendance.rest.url.TimeSheetProjectApi;
import com.branotor.individual.attendance.rest.url.TimeSheetWorkTypeApi;
import com.branotor.individual.attendance.rest.url.TimesheetDetailsByDateApi;
import com.branotor.individual.attendance.rest.url.UpdateLeaveRegulationApi;
import com.branotor.individual.attendance.rest.url.VersionDetailApi;
import com.branotor.individual.attendance.rest.url.WFHApprovalApi;
import com.branotor.individual.attendance.rest.url.WFHTypeApi;
import com.branotor.individual.attendance.rest.url.WithdrawLeaveApi;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Has no fields and no constructor logic, so any instance behaves like any other.
 * NetworkErrorEvent carries only a status constant, so a subscriber with several requests in
 * flight cannot tell from an error event alone which request it belongs to.
 */
public class ApiController {

    //user login api
    public void verifyLoginDetails(String username, String password, String deviceToken) {

        // Passes username, password and deviceToken to LoginApi.loginRequest in that order; all
        // three are Strings, so swapping two still compiles. The Call is single-use and held only
        // in this local, so nothing outside this method can cancel it once it is enqueued.
        Call<LoginDetailModel> loginDetailModelCall = ApiClient.getClient().create(LoginApi.class).loginRequest(username, password, deviceToken);
        loginDetailModelCall.request().url();
        // enqueue returns immediately and runs the request off the calling thread. This method
        // then returns before any reply exists, so callers wait for LoginEvent or
        // NetworkErrorEvent on the bus instead of reading a result.
        loginDetailModelCall.enqueue(new Callback<LoginDetailModel>() {
            @Override
            public void onResponse(Call<LoginDetailModel> call, Response<LoginDetailModel> response) {
                // isSuccessful is true only for HTTP codes 200 to 299. For example, a 200 with a
                // JSON body posts LoginEvent, while a 401 or a 500 falls to the else branch and
                // its error body is never read.
                if (response.isSuccessful()) {
                    // response.body() is whatever the converter built from the reply, so a 2xx
                    // reply with no content, such as a 204, reaches subscribers as a LoginEvent
                    // holding null.
                    EventBus.getDefault().post(new LoginEvent(response.body()));
                } else {
                    // STATUS_INVALID_DATA marks a reply that did arrive but with a non-2xx code,
                    // which lets subscribers tell it apart from the STATUS_FAILURE posted below.
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            // Retrofit calls exactly one of onResponse or onFailure for each enqueue, so each
            // login attempt yields exactly one event. onFailure covers a missing connection, a
            // timeout, cancellation and a body the converter cannot parse.
            @Override
            public void onFailure(Call<LoginDetailModel> call, Throwable t) {
                // The Throwable is dropped, so subscribers learn only STATUS_FAILURE and not
                // whether the cause was a timeout or a malformed reply.
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //employee details api
    public void getEmployeeDetails(Integer empId) {
        // empId is a boxed Integer and goes to EmployeeDetailApi.employeeRequest as given, with no
        // null check here. The reply is parsed into EmployeeDetailModel.
        Call<EmployeeDetailModel> employeeDetailModelCall = ApiClient.getClient().create(EmployeeDetailApi.class).employeeRequest(empId);
        employeeDetailModelCall.request().url();
        // The anonymous Callback captures this ApiController, which holds no state, so it stays
        // usable after the method returns. The screen that asked may be gone by the time it fires,
        // and the event then goes to whatever is registered at that moment.
        employeeDetailModelCall.enqueue(new Callback<EmployeeDetailModel>() {
            @Override
            public void onResponse(Call<EmployeeDetailModel> call, Response<EmployeeDetailModel> response) {
                if (response.isSuccessful()) {
                    // Posted with EventBus.post, not postSticky, so a screen that registers after
                    // this moment never receives it and has to request the data again.
                    EventBus.getDefault().post(new EmployeeDetailsEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<EmployeeDetailModel> call, Throwable t) {
                // A lost connection while employee details load reports STATUS_FAILURE. This class
                // does not retry, so a new attempt needs another call to getEmployeeDetails.
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });

    }

    //attendance history api by employee id
    public void getAttendanceHistoryByEmpID(Integer empId) {

        // Fetches the history for one employee through AttendanceHistoryApi.attendanceHistory. No
        // date range is passed from here, only empId.
        Call<AttendanceHistoryModel> attendanceHistoryModelCall = ApiClient.getClient().create(AttendanceHistoryApi.class).attendanceHistory(empId);
        attendanceHistoryModelCall.request().url();
        attendanceHistoryModelCall.enqueue(new Callback<AttendanceHistoryModel>() {
            @Override
            public void onResponse(Call<AttendanceHistoryModel> call, Response<AttendanceHistoryModel> response) {
                if (response.isSuccessful()) {
                    // AttendanceHistoryEvent carries the parsed AttendanceHistoryModel, and only
                    // subscribers registered for that event type receive it.
                    EventBus.getDefault().post(new AttendanceHistoryEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<AttendanceHistoryModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });

    }

    //mark leave request api
    public void updateLeave(LstMarkLeaveDetails lstMarkLeaveDetails) {
        // Hands lstMarkLeaveDetails to MarkLeaveApi.markLeave as the payload and expects the reply
        // in the same LstMarkLeaveDetails type.
        Call<LstMarkLeaveDetails> lstMarkLeaveDetailsCall = ApiClient.getClient().create(MarkLeaveApi.class).markLeave(lstMarkLeaveDetails);
        lstMarkLeaveDetailsCall.request().url();
        lstMarkLeaveDetailsCall.enqueue(new Callback<LstMarkLeaveDetails>() {
            @Override
            public void onResponse(Call<LstMarkLeaveDetails> call, Response<LstMarkLeaveDetails> response) {
                if (response.isSuccessful()) {
                    // MarkLeaveEvent wraps the object parsed from the server's reply, a new
                    // instance and not the lstMarkLeaveDetails argument, so fields the server
                    // changed or left out show up there.
                    EventBus.getDefault().post(new MarkLeaveEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<LstMarkLeaveDetails> call, Throwable t) {
                // If the connection drops after the body was sent, this still reports
                // STATUS_FAILURE even though the server may have recorded the leave. Calling
                // updateLeave again would send the same details a second time.
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get head office details api
    public void getHeadOfficeDetails() {

        // Takes no arguments, so every call asks HoDetailsApi.getHoDetails for the same data
        // regardless of who calls.
        Call<HeadOfficeDetailsModel> headOfficeDetailsModelCall = ApiClient.getClient().create(HoDetailsApi.class).getHoDetails();
        headOfficeDetailsModelCall.request().url();
        headOfficeDetailsModelCall.enqueue(new Callback<HeadOfficeDetailsModel>() {
            @Override
            public void onResponse(Call<HeadOfficeDetailsModel> call, Response<HeadOfficeDetailsModel> response) {
                if (response.isSuccessful()) {
                    // getHeadOfficeDetailsByEmpID also posts HoDetailsEvent, so a subscriber
                    // cannot tell from the event type which of the two requests produced it. If
                    // both are in flight, the reply that arrives last is the one seen last.
                    EventBus.getDefault().post(new HoDetailsEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<HeadOfficeDetailsModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });

    }

    //get head office details by employee id api
    public void getHeadOfficeEmployeeDetails(Integer headOfficeEmpId) {
        // headOfficeEmpId goes to HoEmployeeDetailApi.getHoEmployee unchanged. The reply type,
        // HeadOfficeEmployeeDetailsModel, and its event, HoEmployeeDetailsEvent, both differ from
        // those of getHeadOfficeDetails, so the two never reach each other's subscribers.
        Call<HeadOfficeEmployeeDetailsModel> headOfficeEmployeeDetailsModelCall = ApiClient.getClient().create(HoEmployeeDetailApi.class).getHoEmployee(headOfficeEmpId);
        headOfficeEmployeeDetailsModelCall.request().url();
        headOfficeEmployeeDetailsModelCall.enqueue(new Callback<HeadOfficeEmployeeDetailsModel>() {
            @Override
            public void onResponse(Call<HeadOfficeEmployeeDetailsModel> call, Response<HeadOfficeEmployeeDetailsModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new HoEmployeeDetailsEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<HeadOfficeEmployeeDetailsModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //attendance details api
    public void getAttendanceDetail(String empId, String monthId, String yearId) {

        // empId, monthId and yearId are all Strings, so a swapped argument compiles and reaches the
        // server unchanged. They are passed through as given, in the order empId, monthId,
        // yearId.
        Call<AttendanceModel> attendanceModelCall = ApiClient.getClient().create(AttendanceDetailApi.class).attendaneDetails(empId, monthId, yearId);
        attendanceModelCall.request().url();
        attendanceModelCall.enqueue(new Callback<AttendanceModel>() {
            @Override
            public void onResponse(Call<AttendanceModel> call, Response<AttendanceModel> response) {
                if (response.isSuccessful()) {
                    // AttendanceDetailEvent carries AttendanceModel. getAttendanceDayWise takes
                    // the same three Strings but posts AttendanceDateWiseEvent, so a screen must
                    // subscribe to the event of whichever method it called.
                    EventBus.getDefault().post(new AttendanceDetailEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<AttendanceModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });

    }

    //get attendance date wise api
    public void getAttendanceDayWise(String empId, String monthId, String yearId) {

        // Uses the same empId, monthId, yearId order as getAttendanceDetail, but goes through
        // AttendanceDateWiseApi.attendaneDetailsDateWise, whose reply is parsed into
        // AttendanceMonthDateModel.
        Call<AttendanceMonthDateModel> attendanceMonthDateModelCall = ApiClient.getClient().create(AttendanceDateWiseApi.class).attendaneDetailsDateWise(empId, monthId, yearId);
        attendanceMonthDateModelCall.request().url();
        attendanceMonthDateModelCall.enqueue(new Callback<AttendanceMonthDateModel>() {
            @Override
            public void onResponse(Call<AttendanceMonthDateModel> call, Response<AttendanceMonthDateModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new AttendanceDateWiseEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<AttendanceMonthDateModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });

    }

    //get policy document api
    public void getPolicyDocument(Integer empId) {

        // empId is boxed, so null is passed through unchanged to PolicyDocumentApi.
        Call<PolicyDocumentModel> policyDocumentModelCall = ApiClient.getClient().create(PolicyDocumentApi.class).getPolicyDocument(empId);
        policyDocumentModelCall.request().url();
        policyDocumentModelCall.enqueue(new Callback<PolicyDocumentModel>() {
            @Override
            public void onResponse(Call<PolicyDocumentModel> call, Response<PolicyDocumentModel> response) {
                if (response.isSuccessful()) {
                    // PolicyDocumentEvent carries the parsed PolicyDocumentModel. A 2xx reply with
                    // an empty body yields an event whose model is null, so subscribers check it
                    // before reading fields.
                    EventBus.getDefault().post(new PolicyDocumentEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<PolicyDocumentModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });

    }

    //get profile pic api
    public void getProfilePic(int employeeId) {

        // employeeId is a primitive int, so it can never be null here. A caller holding a null
        // Integer fails with NullPointerException while unboxing, before any request is made.
        Call<ProfileImageModel> profileImageModelCall = ApiClient.getClient().create(ProfileImageApi.class).getProfilePic(employeeId);
        profileImageModelCall.request().url();
        profileImageModelCall.enqueue(new Callback<ProfileImageModel>() {
            @Override
            public void onResponse(Call<ProfileImageModel> call, Response<ProfileImageModel> response) {
                if (response.isSuccessful()) {
                    // Only the parsed body reaches subscribers; the HTTP status code and headers
                    // of the reply are not carried into ProfileImageEvent.
                    EventBus.getDefault().post(new ProfileImageEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<ProfileImageModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });

    }

    //get notification api
    public void getNotification(Integer userId) {
        // userId is passed unchanged to NotificationApi.getNotification, the same way other
        // methods pass empId, with no null check.
        Call<NotificationModel> notificationModelCall = ApiClient.getClient().create(NotificationApi.class).getNotification(userId);
        notificationModelCall.request().url();
        notificationModelCall.enqueue(new Callback<NotificationModel>() {
            @Override
            public void onResponse(Call<NotificationModel> call, Response<NotificationModel> response) {
                if (response.isSuccessful()) {
                    // One NotificationEvent is posted per call. Calling getNotification
                    // repeatedly, say on every screen resume, puts one request and later one event
                    // on the bus per call, and nothing here removes duplicates.
                    EventBus.getDefault().post(new NotificationEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<NotificationModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get holiday List api
    public void getHolidayList(int id) {

        // id is a primitive int passed to HolidayListApi.getHolidayList without any check, so 0 or
        // a negative value is sent as is and the server decides what it means.
        Call<HolidayModel> holidayModelCall = ApiClient.getClient().create(HolidayListApi.class).getHolidayList(id);
        holidayModelCall.request().url();
        holidayModelCall.enqueue(new Callback<HolidayModel>() {
            @Override
            public void onResponse(Call<HolidayModel> call, Response<HolidayModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new HolidayListEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<HolidayModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //leave balance api
    public void getLeaveBalance(int empId, Integer yearId) {

        // empId is a primitive, but yearId is boxed and may reach LeaveBalanceApi as null. The
        // two are sent in the order empId, yearId.
        Call<LeaveBalanceModel> leaveBalanceModelCall = ApiClient.getClient().create(LeaveBalanceApi.class).getLeaveBalance(empId, yearId);
        leaveBalanceModelCall.request().url();
        leaveBalanceModelCall.enqueue(new Callback<LeaveBalanceModel>() {
            @Override
            public void onResponse(Call<LeaveBalanceModel> call, Response<LeaveBalanceModel> response) {
                if (response.isSuccessful()) {
                    // LeaveBalanceEvent carries the reply but does not repeat the empId and yearId
                    // it was asked for. A screen that changes year twice quickly may show the
                    // reply for the earlier year if that one arrives last.
                    EventBus.getDefault().post(new LeaveBalanceEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<LeaveBalanceModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get leave type api
    public void getLeaveType(int empId) {

        // empId is a primitive int, so it can never be null here.
        Call<LeaveTypeModel> leaveTypeModelCall = ApiClient.getClient().create(LeaveTypeApi.class).getLeaveType(empId);
        leaveTypeModelCall.request().url();
        leaveTypeModelCall.enqueue(new Callback<LeaveTypeModel>() {
            @Override
            public void onResponse(Call<LeaveTypeModel> call, Response<LeaveTypeModel> response) {
                if (response.isSuccessful()) {
                    // LeaveTypeEvent carries LeaveTypeModel. applyLeave later sends an
                    // ApplyLeaveModel, and nothing in this class ties the two, so picking a type
                    // from this list is left to the caller.
                    EventBus.getDefault().post(new LeaveTypeEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<LeaveTypeModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //apply for leave api
    public void applyLeave(ApplyLeaveModel applyLeaveModel) {

        // applyLeaveModel is sent as the body of ApplyLeaveApi.applyLeave and the reply is parsed
        // back into ApplyLeaveModel. Nothing here blocks a second call with the same model, so two
        // taps send two requests and later post two ApplyLeaveEvents.
        Call<ApplyLeaveModel> applyLeaveModelCall = ApiClient.getClient().create(ApplyLeaveApi.class).applyLeave(applyLeaveModel);
        applyLeaveModelCall.request().url();
        applyLeaveModelCall.enqueue(new Callback<ApplyLeaveModel>() {
            @Override
            public void onResponse(Call<ApplyLeaveModel> call, Response<ApplyLeaveModel> response) {
                if (response.isSuccessful()) {
                    // The branch looks only at the HTTP code. Any status or message fields inside
                    // the returned ApplyLeaveModel are not examined here and are left to
                    // subscribers of ApplyLeaveEvent.
                    EventBus.getDefault().post(new ApplyLeaveEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<ApplyLeaveModel> call, Throwable t) {
                // A timeout on a leave application still yields STATUS_FAILURE even if the server
                // stored it, and this event cannot tell the caller which happened.
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get leave status api
    public void getLeaveStatus(Integer id) {
        // id is passed to LeaveStatusApi.getLeaveStatus unchanged. getLeaveRegulationDetail calls
        // a method of the same name, but through the separate LeaveRegulationStatusApi interface.
        Call<LeaveStatusModel> leaveStatusModelCall = ApiClient.getClient().create(LeaveStatusApi.class).getLeaveStatus(id);
        leaveStatusModelCall.request().url();
        leaveStatusModelCall.enqueue(new Callback<LeaveStatusModel>() {
            @Override
            public void onResponse(Call<LeaveStatusModel> call, Response<LeaveStatusModel> response) {
                if (response.isSuccessful()) {
                    // LeaveStatusEvent is the same event type getLeaveRegulationDetail posts, so a
                    // screen subscribed to it receives replies from both methods and cannot tell
                    // them apart by type.
                    EventBus.getDefault().post(new LeaveStatusEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<LeaveStatusModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });

    }

    /**
     * Fetches through LeaveRegulationStatusApi instead of LeaveStatusApi, yet parses into
     * LeaveStatusModel and posts LeaveStatusEvent exactly as getLeaveStatus does; only the
     * interface used differs.
     */
    public void getLeaveRegulationDetail(Integer id) {
        Call<LeaveStatusModel> leaveStatusModelCall = ApiClient.getClient().create(LeaveRegulationStatusApi.class).getLeaveStatus(id);
        leaveStatusModelCall.request().url();
        leaveStatusModelCall.enqueue(new Callback<LeaveStatusModel>() {
            @Override
            public void onResponse(Call<LeaveStatusModel> call, Response<LeaveStatusModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new LeaveStatusEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<LeaveStatusModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //approve leave api
    public void approveLeave(LstApprovalStatus lstApprovalStatus) {
        // lstApprovalStatus is the body for ApproveLeaveApi.ApproveLeaveLeave, whose method name
        // is used as it stands, and the reply is read back into LstApprovalStatus.
        Call<LstApprovalStatus> lstApprovalStatusCall = ApiClient.getClient().create(ApproveLeaveApi.class).ApproveLeaveLeave(lstApprovalStatus);
        lstApprovalStatusCall.request().url();
        lstApprovalStatusCall.enqueue(new Callback<LstApprovalStatus>() {
            @Override
            public void onResponse(Call<LstApprovalStatus> call, Response<LstApprovalStatus> response) {
                if (response.isSuccessful()) {
                    // ApproveLeaveEvent carries the reply, not the submitted object, so a
                    // subscriber updating its list should use the fields the server returned.
                    EventBus.getDefault().post(new ApproveLeaveEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<LstApprovalStatus> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    /**
     * Sends requestApproval to ApproveAdvanceRequestApi.approveAdvanceRequest and posts
     * ApproveAdvanceRequestEvent on a 2xx reply. The same two NetworkErrorEvent statuses as every
     * other method cover the other outcomes.
     */
    public void approveAdvanceRequest(PostAdvanceRequestApproval requestApproval) {
        Call<PostAdvanceRequestApproval> requestApprovalCall = ApiClient.getClient().create(ApproveAdvanceRequestApi.class).approveAdvanceRequest(requestApproval);
        requestApprovalCall.request().url();
        requestApprovalCall.enqueue(new Callback<PostAdvanceRequestApproval>() {
            @Override
            public void onResponse(Call<PostAdvanceRequestApproval> call, Response<PostAdvanceRequestApproval> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new ApproveAdvanceRequestEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<PostAdvanceRequestApproval> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //leave regulation api
    public void leaveRegulation(PostRegularizationHistoryModel postRegularizationHistoryModel) {
        // postRegularizationHistoryModel goes to LeaveRegulationUpdateApi.updateLeaveRegulation.
        // updateLeaveregulationApproval calls a method of the same name on
        // UpdateLeaveRegulationApi with a different model and event, so the two should not be
        // swapped when wiring a screen.
        Call<PostRegularizationHistoryModel> postRegularizationHistoryModelCall = ApiClient.getClient().create(LeaveRegulationUpdateApi.class).updateLeaveRegulation(postRegularizationHistoryModel);
        postRegularizationHistoryModelCall.request().url();
        postRegularizationHistoryModelCall.enqueue(new Callback<PostRegularizationHistoryModel>() {
            @Override
            public void onResponse(Call<PostRegularizationHistoryModel> call, Response<PostRegularizationHistoryModel> response) {
                if (response.isSuccessful()) {
                    // Subscribers of this request listen for LeaveRegulationEvent, not the
                    // UpdateLeaveRegulationEvent posted by updateLeaveregulationApproval.
                    EventBus.getDefault().post(new LeaveRegulationEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<PostRegularizationHistoryModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //insert new employee registration data api
    public void insertEmployeeData(NewEmployeeRegistrationModel newEmployeeRegistrationModel) {
        // Sends newEmployeeRegistrationModel to NewEmployeeRegistartionApi.insertEmployeeData,
        // with the interface name used as it stands. The reply is parsed into the same model type
        // and posted as NewEmployeeRegistrationEvent.
        Call<NewEmployeeRegistrationModel> newEmployeeRegistrationModelCall = ApiClient.getClient().create(NewEmployeeRegistartionApi.class).insertEmployeeData(newEmployeeRegistrationModel);
        newEmployeeRegistrationModelCall.request().url();
        newEmployeeRegistrationModelCall.enqueue(new Callback<NewEmployeeRegistrationModel>() {
            @Override
            public void onResponse(Call<NewEmployeeRegistrationModel> call, Response<NewEmployeeRegistrationModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new NewEmployeeRegistrationEvent(response.body()));
                } else {
                    // A registration the server rejects, for example with a 409 or 422 reply,
                    // lands here as STATUS_INVALID_DATA, and the server's error text is not passed
                    // along.
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<NewEmployeeRegistrationModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get employee active status api
    public void getEmpActiveStatus(Integer empId) {
        // Reads through EmpActiveStatusApi into EmpActiveStatus and posts EmpActiveStatusEvent.
        // getAttendanceActiveStatus is a separate call that posts EmployeeActiveStatusEvent, a
        // different type, so each screen subscribes to the one matching the method it called.
        Call<EmpActiveStatus> empActiveStatusCall = ApiClient.getClient().create(EmpActiveStatusApi.class).getEmpActiveStatus(empId);
        empActiveStatusCall.request().url();
        empActiveStatusCall.enqueue(new Callback<EmpActiveStatus>() {
            @Override
            public void onResponse(Call<EmpActiveStatus> call, Response<EmpActiveStatus> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new EmpActiveStatusEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<EmpActiveStatus> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //delete employee api
    public void deleteEmployee(DeleteEmpModel deleteEmpModel) {
        // deleteEmpModel is sent as the body of DeleteEmpApi.deleteEmployee. What gets deleted is
        // defined by its fields and by the server, not by any check here.
        Call<DeleteEmpModel> deleteEmpModelCall = ApiClient.getClient().create(DeleteEmpApi.class).deleteEmployee(deleteEmpModel);
        deleteEmpModelCall.request().url();
        deleteEmpModelCall.enqueue(new Callback<DeleteEmpModel>() {
            @Override
            public void onResponse(Call<DeleteEmpModel> call, Response<DeleteEmpModel> response) {
                if (response.isSuccessful()) {
                    // DeleteEmployeeEvent is posted only for a 2xx reply. On STATUS_FAILURE the
                    // request may or may not have reached the server, so a caller cannot assume
                    // the employee still exists.
                    EventBus.getDefault().post(new DeleteEmployeeEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<DeleteEmpModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get head office details api by employee id
    public void getHeadOfficeDetailsByEmpID(Integer headOfficeEmpId) {
        // Uses HoDetailByEmpIDApi.getHoDetails with headOfficeEmpId and parses into
        // HeadOfficeDetailsModel, the same type getHeadOfficeDetails gets from the argument-less
        // method on HoDetailsApi.
        Call<HeadOfficeDetailsModel> headOfficeDetailsModelCall = ApiClient.getClient().create(HoDetailByEmpIDApi.class).getHoDetails(headOfficeEmpId);
        headOfficeDetailsModelCall.request().url();
        headOfficeDetailsModelCall.enqueue(new Callback<HeadOfficeDetailsModel>() {
            @Override
            public void onResponse(Call<HeadOfficeDetailsModel> call, Response<HeadOfficeDetailsModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new HoDetailsEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<HeadOfficeDetailsModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get leave policy api
    public void getLeaveRules() {
        // LeaveRuleApi.getLeaveRule takes no argument. The parsed LeavePolicyModel is posted as
        // LeavePolicyEvent, whose name does not match this method's name.
        Call<LeavePolicyModel> leavePolicyModelCall = ApiClient.getClient().create(LeaveRuleApi.class).getLeaveRule();
        leavePolicyModelCall.request().url();
        leavePolicyModelCall.enqueue(new Callback<LeavePolicyModel>() {
            @Override
            public void onResponse(Call<LeavePolicyModel> call, Response<LeavePolicyModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new LeavePolicyEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<LeavePolicyModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //request OTP API
    public void getOtp(String mobileNo) {

        // mobileNo is sent as a String to OtpApi.getOtp with no format check here, so spaces or a
        // prefix reach the server exactly as given. getForgotOTP is a separate path with its own
        // interface, model and event.
        Call<OtpModel> otpModelCall = ApiClient.getClient().create(OtpApi.class).getOtp(mobileNo);
        otpModelCall.request().url();
        otpModelCall.enqueue(new Callback<OtpModel>() {
            @Override
            public void onResponse(Call<OtpModel> call, Response<OtpModel> response) {
                if (response.isSuccessful()) {
                    // OtpEvent is posted for any 2xx reply. Each call sends a new request, and
                    // nothing here limits how often this method is called.
                    EventBus.getDefault().post(new OtpEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<OtpModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });

    }

    //withdraw leave Api
    public void withdrawLeave(LstEmployeeLeaveStatus lstEmployeeLeaveStatus) {

        // lstEmployeeLeaveStatus is sent through WithdrawLeaveApi.withdrawLeave and the reply
        // comes back in the same LstEmployeeLeaveStatus type.
        Call<LstEmployeeLeaveStatus> employeeLeaveStatusCall = ApiClient.getClient().create(WithdrawLeaveApi.class).withdrawLeave(lstEmployeeLeaveStatus);
        employeeLeaveStatusCall.request().url();
        employeeLeaveStatusCall.enqueue(new Callback<LstEmployeeLeaveStatus>() {
            @Override
            public void onResponse(Call<LstEmployeeLeaveStatus> call, Response<LstEmployeeLeaveStatus> response) {
                if (response.isSuccessful()) {
                    // WithdrawLeaveEvent carries the reply. A leave list shown from an earlier
                    // LeaveStatusEvent is not refreshed by this class.
                    EventBus.getDefault().post(new WithdrawLeaveEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<LstEmployeeLeaveStatus> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });

    }

    //update leave regulation Api
    public void updateLeaveregulationApproval(UpdateLeaveRegulationModel updateLeaveRegulationModel) {

        // Sends updateLeaveRegulationModel to UpdateLeaveRegulationApi.updateLeaveRegulation.
        // Unlike leaveRegulation, which uses LeaveRegulationUpdateApi, this reply is posted as
        // UpdateLeaveRegulationEvent.
        Call<UpdateLeaveRegulationModel> updateLeaveRegulationModelCall = ApiClient.getClient().create(UpdateLeaveRegulationApi.class).updateLeaveRegulation(updateLeaveRegulationModel);
        updateLeaveRegulationModelCall.request().url();
        updateLeaveRegulationModelCall.enqueue(new Callback<UpdateLeaveRegulationModel>() {
            @Override
            public void onResponse(Call<UpdateLeaveRegulationModel> call, Response<UpdateLeaveRegulationModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new UpdateLeaveRegulationEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<UpdateLeaveRegulationModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });

    }

    //get app version details api
    public void getAppVersionDetails() {

        // Takes no arguments. Nothing here compares the reply with the installed app; that is left
        // to subscribers of VersionDetailEvent.
        Call<LstVersionDetails> lstVersionDetailsCall = ApiClient.getClient().create(VersionDetailApi.class).getVersionDetail();
        lstVersionDetailsCall.request().url();
        lstVersionDetailsCall.enqueue(new Callback<LstVersionDetails>() {
            @Override
            public void onResponse(Call<LstVersionDetails> call, Response<LstVersionDetails> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new VersionDetailEvent(response.body()));
                } else {
                    // A failed version fetch is reported through the shared NetworkErrorEvent, not
                    // through a version-specific event, so a screen waiting on version data sees
                    // the same error type any other failing call would produce.
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<LstVersionDetails> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });

    }

    //regularsiation reason api
    public void getRegularsiationReason() {
        // Takes no arguments and reads the reason list through
        // RegularisationReasonApi.getRegularisationReason; the method's own spelling is as it
        // stands and callers must use it.
        Call<RegularisationReasonModel> regularisationReasonModelCall = ApiClient.getClient().create(RegularisationReasonApi.class).getRegularisationReason();
        regularisationReasonModelCall.request().url();
        regularisationReasonModelCall.enqueue(new Callback<RegularisationReasonModel>() {
            @Override
            public void onResponse(Call<RegularisationReasonModel> call, Response<RegularisationReasonModel> response) {
                if (response.isSuccessful()) {
                    // RegularisationReasonEvent carries RegularisationReasonModel. The list is not
                    // cached here, so each call costs a network round trip.
                    EventBus.getDefault().post(new RegularisationReasonEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<RegularisationReasonModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get attendance active status api
    public void getAttendanceActiveStatus(Integer empId) {
        // empId goes to AttendanceActiveStatusApi.getAttendanceActiveStatus, and the reply is
        // parsed into AttendanceActiveStatusModel.
        Call<AttendanceActiveStatusModel> attendanceActiveStatusModelCall = ApiClient.getClient().create(AttendanceActiveStatusApi.class).getAttendanceActiveStatus(empId);
        attendanceActiveStatusModelCall.request().url();
        attendanceActiveStatusModelCall.enqueue(new Callback<AttendanceActiveStatusModel>() {
            @Override
            public void onResponse(Call<AttendanceActiveStatusModel> call, Response<AttendanceActiveStatusModel> response) {
                if (response.isSuccessful()) {
                    // Posts EmployeeActiveStatusEvent, while getEmpActiveStatus posts
                    // EmpActiveStatusEvent, so subscribers match on the event type rather than on
                    // the method name.
                    EventBus.getDefault().post(new EmployeeActiveStatusEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<AttendanceActiveStatusModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    /**
     * Passes empId and date to SubordinatesDetailApi.getDetails in that order. date is a String
     * not checked here, so it must already be in the format the endpoint expects. Success is
     * posted as SubordinatesDetailEvent.
     */
    public void getSubordinatesDetail(Integer empId, String date) {
        Call<SubordinatesDetailModel> subordinatesDetailModelCall = ApiClient.getClient().create(SubordinatesDetailApi.class).getDetails(empId, date);
        subordinatesDetailModelCall.request().url();
        subordinatesDetailModelCall.enqueue(new Callback<SubordinatesDetailModel>() {
            @Override
            public void onResponse(Call<SubordinatesDetailModel> call, Response<SubordinatesDetailModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new SubordinatesDetailEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<SubordinatesDetailModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get attendion location model
    public void getAttendanceLoc(Integer empId) {
        // empId goes to AttendanceLocApi.getAttendanceLocApi, and the reply type name
        // AttendancLocModel is used as it stands.
        Call<AttendancLocModel> attendancLocModelCall = ApiClient.getClient().create(AttendanceLocApi.class).getAttendanceLocApi(empId);
        attendancLocModelCall.request().url();
        attendancLocModelCall.enqueue(new Callback<AttendancLocModel>() {
            @Override
            public void onResponse(Call<AttendancLocModel> call, Response<AttendancLocModel> response) {
                if (response.isSuccessful()) {
                    // AttendanceLocEvent carries the parsed model. postMarkAttendance sends an
                    // LstAttendanceLoc, and nothing here requires this call to run first, so any
                    // ordering between them is the caller's.
                    EventBus.getDefault().post(new AttendanceLocEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<AttendancLocModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //post mark attendance
    public void postMarkAttendance(LstAttendanceLoc lstAttendanceLoc) {
        // lstAttendanceLoc is the body sent through PostMarkAttendanceApi.postMarkAttendance.
        // Whatever location or time values it holds are taken from the object as the caller built
        // it, not filled in here.
        Call<LstAttendanceLoc> lstAttendanceLocCall = ApiClient.getClient().create(PostMarkAttendanceApi.class).postMarkAttendance(lstAttendanceLoc);
        lstAttendanceLocCall.request().url();
        lstAttendanceLocCall.enqueue(new Callback<LstAttendanceLoc>() {
            @Override
            public void onResponse(Call<LstAttendanceLoc> call, Response<LstAttendanceLoc> response) {
                if (response.isSuccessful()) {
                    // PostMarkAttendanceEvent is posted on any 2xx reply. A STATUS_FAILURE after a
                    // timeout leaves it unknown whether attendance was stored, and a retry sends
                    // the same body again.
                    EventBus.getDefault().post(new PostMarkAttendanceEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<LstAttendanceLoc> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get purpuse model
    public void getPurpose(Integer empId, Integer siteId) {
        // empId and siteId are sent in that order, and both may be null. Success is posted as
        // PuposeEvent.
        Call<PurposeModel> purposeModelCall = ApiClient.getClient().create(PurposeApi.class).getPurpose(empId, siteId);
        purposeModelCall.request().url();
        // getOrderType, getPaymentType, getDeliveryType and getRemarksType follow this same shape
        // with the same empId and siteId. A screen that fires all of them at once receives their
        // events in whatever order the replies arrive.
        purposeModelCall.enqueue(new Callback<PurposeModel>() {
            @Override
            public void onResponse(Call<PurposeModel> call, Response<PurposeModel> response) {
                if (response.isSuccessful()) {
                    // The event class name PuposeEvent is used as it stands; subscribers must
                    // register for that exact type to receive the PurposeModel.
                    EventBus.getDefault().post(new PuposeEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<PurposeModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get order Type model
    public void getOrderType(Integer empId, Integer siteId) {
        // Takes the same parameters as getPurpose, but OrderTypeApi returns OrderTypeModel. The
        // result goes out as OrderTypeEvent, never as PuposeEvent.
        Call<OrderTypeModel> orderTypeModelCall = ApiClient.getClient().create(OrderTypeApi.class).getOrderType(empId, siteId);
        orderTypeModelCall.request().url();
        orderTypeModelCall.enqueue(new Callback<OrderTypeModel>() {
            @Override
            public void onResponse(Call<OrderTypeModel> call, Response<OrderTypeModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new OrderTypeEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<OrderTypeModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get payment type model
    public void getPaymentType(Integer empId, Integer siteId) {
        // Same empId and siteId order as getPurpose. Success is posted as PaymentTypeEvent.
        Call<PaymentTypeModel> paymentTypeModelCall = ApiClient.getClient().create(PaymentTypeApi.class).getPaymentType(empId, siteId);
        paymentTypeModelCall.request().url();
        paymentTypeModelCall.enqueue(new Callback<PaymentTypeModel>() {
            @Override
            public void onResponse(Call<PaymentTypeModel> call, Response<PaymentTypeModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new PaymentTypeEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<PaymentTypeModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get delivery type model
    public void getDeliveryType(Integer empId, Integer siteId) {
        // Same empId and siteId order as getPurpose. Success is posted as DeliveryTypeEvent.
        Call<DeliveryTypeModel> deliveryTypeModelCall = ApiClient.getClient().create(DeliveryTypeApi.class).getDeliveryType(empId, siteId);
        deliveryTypeModelCall.request().url();
        deliveryTypeModelCall.enqueue(new Callback<DeliveryTypeModel>() {
            @Override
            public void onResponse(Call<DeliveryTypeModel> call, Response<DeliveryTypeModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new DeliveryTypeEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<DeliveryTypeModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get remarks type model
    public void getRemarksType(Integer empId, Integer siteId) {
        // Sends the same empId and siteId pair as getPurpose, through RemarksTypeApi.getRemarks. A
        // null siteId is sent on unchanged, since no check is made here.
        Call<RemarksTypeModel> remarksTypeModelCall = ApiClient.getClient().create(RemarksTypeApi.class).getRemarks(empId, siteId);
        remarksTypeModelCall.request().url();
        remarksTypeModelCall.enqueue(new Callback<RemarksTypeModel>() {
            @Override
            public void onResponse(Call<RemarksTypeModel> call, Response<RemarksTypeModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new RemarksTypeEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<RemarksTypeModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //post ecom api
    public void postEcom(PostEcomModel postEcomModel) {
        // postEcomModel is sent via PostEcomApi.postEcom and the reply is read back into
        // PostEcomModel.
        Call<PostEcomModel> postEcomModelCall = ApiClient.getClient().create(PostEcomApi.class).postEcom(postEcomModel);
        postEcomModelCall.request().url();
        postEcomModelCall.enqueue(new Callback<PostEcomModel>() {
            @Override
            public void onResponse(Call<PostEcomModel> call, Response<PostEcomModel> response) {
                if (response.isSuccessful()) {
                    // PostEcomEvent is posted once per 2xx reply. Lists from an earlier
                    // getEcomDeliveryDetails or getEcomStatus are not refreshed by this class.
                    EventBus.getDefault().post(new PostEcomEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<PostEcomModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //ccom delivery deatils model
    public void getEcomDeliveryDetails(Integer empId, Integer status, Integer deliveryId, String fromDate, String toDate) {
        // status and deliveryId pass through unchanged, so what they select is up to the server.
        // Each reply arrives as its own EcomDeliveryDetailsEvent. Replies to requests sent back
        // to back can arrive out of order, and nothing here tags an event with its filters.
        Call<EcomDeliveryDetailsModel> ecomDeliveryDetailsModelCall = ApiClient.getClient().create(EcomDeliveryDetailsApi.class).getEcomDeliveryDetails(empId, status, deliveryId, fromDate, toDate);
        ecomDeliveryDetailsModelCall.request().url();
        ecomDeliveryDetailsModelCall.enqueue(new Callback<EcomDeliveryDetailsModel>() {
            @Override
            public void onResponse(Call<EcomDeliveryDetailsModel> call, Response<EcomDeliveryDetailsModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new EcomDeliveryDetailsEvent(response.body()));
                } else {
                    // A filter combination the server rejects with a non-2xx code reports
                    // STATUS_INVALID_DATA, with no hint of which of the five arguments it objected
                    // to.
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<EcomDeliveryDetailsModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get Flipkart drs summary
    public void getFlipkarDRSSummary(Integer empId, Integer status, String fromDate, String toDate) {
        // FlipkartDRsSummaryApi returns FlipkartDrsSummaryModel, not the EcomDeliveryDetailsModel
        // of getEcomDeliveryDetails. The result goes out as FlipkartDrsSummaryEvent, not
        // EcomDeliveryDetailsEvent. The arguments are sent in the order empId, status,
        // fromDate, toDate.
        Call<FlipkartDrsSummaryModel> flipkartDrsSummaryModelCall = ApiClient.getClient().create(FlipkartDRsSummaryApi.class).getFlipkartDrsSummary(empId, status, fromDate, toDate);
        flipkartDrsSummaryModelCall.request().url();
        flipkartDrsSummaryModelCall.enqueue(new Callback<FlipkartDrsSummaryModel>() {
            @Override
            public void onResponse(Call<FlipkartDrsSummaryModel> call, Response<FlipkartDrsSummaryModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new FlipkartDrsSummaryEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<FlipkartDrsSummaryModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get basic profile data
    public void getProfileBasicData(Integer empId) {
        // empId goes to BasicInfoApi.getProfileData, and the BasicInfoModel reply is posted as
        // ProfileBasicInfoEvent. updateProfileBasicInfo sends an LstBasicInfo, a different type,
        // so a caller editing the profile builds that object itself.
        Call<BasicInfoModel> basicInfoModelCall = ApiClient.getClient().create(BasicInfoApi.class).getProfileData(empId);
        basicInfoModelCall.request().url();
        basicInfoModelCall.enqueue(new Callback<BasicInfoModel>() {
            @Override
            public void onResponse(Call<BasicInfoModel> call, Response<BasicInfoModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new ProfileBasicInfoEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<BasicInfoModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //update profile basic info
    public void updateProfileBasicInfo(LstBasicInfo lstBasicInfo) {
        // lstBasicInfo goes to PostProfileBasicInfoApi.updateProfileBasicData, and the reply is
        // posted as PostUpdateBasicInfoEvent, not ProfileBasicInfoEvent. A screen showing profile
        // data gets no refresh unless getProfileBasicData runs again.
        Call<LstBasicInfo> lstBasicInfoCall = ApiClient.getClient().create(PostProfileBasicInfoApi.class).updateProfileBasicData(lstBasicInfo);
        lstBasicInfoCall.request().url();
        lstBasicInfoCall.enqueue(new Callback<LstBasicInfo>() {
            @Override
            public void onResponse(Call<LstBasicInfo> call, Response<LstBasicInfo> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new PostUpdateBasicInfoEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<LstBasicInfo> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //update emgency contact
    public void updateEmergencyContact(LstEmegencyContact lstEmegencyContact) {
        // lstEmegencyContact goes through PostEmegencyContactApi.updateEmegencyContact; the type
        // and method spellings are used as they stand.
        Call<LstEmegencyContact> lstEmegencyContactCall = ApiClient.getClient().create(PostEmegencyContactApi.class).updateEmegencyContact(lstEmegencyContact);
        lstEmegencyContactCall.request().url();
        lstEmegencyContactCall.enqueue(new Callback<LstEmegencyContact>() {
            @Override
            public void onResponse(Call<LstEmegencyContact> call, Response<LstEmegencyContact> response) {
                if (response.isSuccessful()) {
                    // PostUpdateEmergencyContactEvent is distinct from the EmegencyContactEvent
                    // that getEmergencyContact posts, so code that both reads and writes the
                    // contact needs two subscriptions.
                    EventBus.getDefault().post(new PostUpdateEmergencyContactEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<LstEmegencyContact> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get profile document api
    public void getDocumentList(Integer empId) {
        // empId goes to DocumentListApi.getdocumentList, and the ProfileDocumentModel reply is
        // posted as DocumentListEvent. getPolicyDocument also takes an empId but uses a different
        // interface, model and event, so the two lists never mix on the bus.
        Call<ProfileDocumentModel> profileDocumentModelCall = ApiClient.getClient().create(DocumentListApi.class).getdocumentList(empId);
        profileDocumentModelCall.request().url();
        profileDocumentModelCall.enqueue(new Callback<ProfileDocumentModel>() {
            @Override
            public void onResponse(Call<ProfileDocumentModel> call, Response<ProfileDocumentModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new DocumentListEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<ProfileDocumentModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get emergency contact data api
    public void getEmergencyContact(Integer empId) {
        // empId goes to EmergencyContactApi.getEmegencyContact, and the reply is parsed into
        // EmegencyModel and posted as EmegencyContactEvent.
        Call<EmegencyModel> emegencyModelCall = ApiClient.getClient().create(EmergencyContactApi.class).getEmegencyContact(empId);
        emegencyModelCall.request().url();
        emegencyModelCall.enqueue(new Callback<EmegencyModel>() {
            @Override
            public void onResponse(Call<EmegencyModel> call, Response<EmegencyModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new EmegencyContactEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<EmegencyModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get check in check out details
    public void getCheckInOutDetails(Integer empId, String attendanceDate) {
        // attendanceDate is a String sent alongside empId. Success is posted as CheckInOutEvent,
        // the same type getEmployeeStatus posts.
        Call<CheckInOutModel> checkInOutModelCall = ApiClient.getClient().create(CheckInOutApi.class).getCheckInOut(empId, attendanceDate);
        checkInOutModelCall.request().url();
        checkInOutModelCall.enqueue(new Callback<CheckInOutModel>() {
            @Override
            public void onResponse(Call<CheckInOutModel> call, Response<CheckInOutModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new CheckInOutEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<CheckInOutModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get employee status
    public void getEmployeeStatus(Integer empId) {
        // Uses EmpStatusApi.getEmpStatus with only empId and no date, yet parses the reply into
        // CheckInOutModel just as getCheckInOutDetails does.
        Call<CheckInOutModel> checkInOutModelCall = ApiClient.getClient().create(EmpStatusApi.class).getEmpStatus(empId);
        checkInOutModelCall.request().url();
        checkInOutModelCall.enqueue(new Callback<CheckInOutModel>() {
            @Override
            public void onResponse(Call<CheckInOutModel> call, Response<CheckInOutModel> response) {
                if (response.isSuccessful()) {
                    // Because both methods post CheckInOutEvent, a screen that calls both receives
                    // two events of one type in reply order and cannot assume the first one is the
                    // dated one.
                    EventBus.getDefault().post(new CheckInOutEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<CheckInOutModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get advance request reason
    public void getAdvanceRequestReason(Integer empId, Integer siteId) {
        // empId and siteId are sent in that order. Success is posted as AdvanceRequestReasonEvent
        // carrying AdvanceRequestModel.
        Call<AdvanceRequestModel> advanceRequestModelCall = ApiClient.getClient().create(RequestAdavanceApi.class).getAdvanceRequestReason(empId, siteId);
        advanceRequestModelCall.request().url();
        advanceRequestModelCall.enqueue(new Callback<AdvanceRequestModel>() {
            @Override
            public void onResponse(Call<AdvanceRequestModel> call, Response<AdvanceRequestModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new AdvanceRequestReasonEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<AdvanceRequestModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //post advance request model
    public void postAdvanceRequest(PostAdvanceRequestModel advanceRequestModel) {
        // advanceRequestModel is sent through PostAdvanceRequestApi.postAdvanceRequest. A second
        // call while the first is in flight sends a second request, since nothing here blocks
        // duplicates.
        Call<PostAdvanceRequestModel> postAdvanceRequestModelCall = ApiClient.getClient().create(PostAdvanceRequestApi.class).postAdvanceRequest(advanceRequestModel);
        postAdvanceRequestModelCall.request().url();
        postAdvanceRequestModelCall.enqueue(new Callback<PostAdvanceRequestModel>() {
            @Override
            public void onResponse(Call<PostAdvanceRequestModel> call, Response<PostAdvanceRequestModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new PostAdvanceRequestEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<PostAdvanceRequestModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get ecom status
    public void getEcomStatus(Integer empID) {
        // empID goes to EcomStatusApi.getEcomStatus unchanged, and the reply is posted as
        // EcomStatusEvent.
        Call<EcomStatusModel> ecomStatusModelCall = ApiClient.getClient().create(EcomStatusApi.class).getEcomStatus(empID);
        ecomStatusModelCall.request().url();
        ecomStatusModelCall.enqueue(new Callback<EcomStatusModel>() {
            @Override
            public void onResponse(Call<EcomStatusModel> call, Response<EcomStatusModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new EcomStatusEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<EcomStatusModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });

    }

    //get advance request state apu
    public void getAdvanceRequestStatus(Integer empId, Integer siteId) {
        // empId and siteId go to AdvanceRequestedStatusApi.getAdvanceRequestStatus.
        // getAdvanceRequestApproved and getAdvanceRequestApproval call methods of the same name on
        // other interfaces and also parse ReqestedAdvanceModel. Each posts its own event type, and
        // that is what keeps their replies apart.
        Call<ReqestedAdvanceModel> reqestedAdvanceModelCall = ApiClient.getClient().create(AdvanceRequestedStatusApi.class).getAdvanceRequestStatus(empId, siteId);
        reqestedAdvanceModelCall.request().url();
        reqestedAdvanceModelCall.enqueue(new Callback<ReqestedAdvanceModel>() {
            @Override
            public void onResponse(Call<ReqestedAdvanceModel> call, Response<ReqestedAdvanceModel> response) {
                if (response.isSuccessful()) {
                    // AdvanceRequestStatusEvent carries only this reply. The other two
                    // ReqestedAdvanceModel calls post AdvanccApprovedEvent and
                    // AdvanceRequestApprovalEvent.
                    EventBus.getDefault().post(new AdvanceRequestStatusEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<ReqestedAdvanceModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    /**
     * Parses into ReqestedAdvanceModel like its two neighbours and posts AdvanccApprovedEvent,
     * whose class name is used as it stands.
     */
    public void getAdvanceRequestApproved(Integer empId, Integer siteId) {
        // Only empId is passed to the interface method, which is also named
        // getAdvanceRequestStatus.
        Call<ReqestedAdvanceModel> reqestedAdvanceModelCall = ApiClient.getClient().create(AdvanceRequestedApprovedApi.class).getAdvanceRequestStatus(empId);
        reqestedAdvanceModelCall.request().url();
        reqestedAdvanceModelCall.enqueue(new Callback<ReqestedAdvanceModel>() {
            @Override
            public void onResponse(Call<ReqestedAdvanceModel> call, Response<ReqestedAdvanceModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new AdvanccApprovedEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<ReqestedAdvanceModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    /**
     * Uses AdvanceRequestedApprovalApi, sends empId and siteId in that order, and posts
     * AdvanceRequestApprovalEvent.
     */
    public void getAdvanceRequestApproval(Integer empId, Integer siteId) {
        Call<ReqestedAdvanceModel> reqestedAdvanceModelCall = ApiClient.getClient().create(AdvanceRequestedApprovalApi.class).getAdvanceRequestStatus(empId, siteId);
        reqestedAdvanceModelCall.request().url();
        reqestedAdvanceModelCall.enqueue(new Callback<ReqestedAdvanceModel>() {
            @Override
            public void onResponse(Call<ReqestedAdvanceModel> call, Response<ReqestedAdvanceModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new AdvanceRequestApprovalEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<ReqestedAdvanceModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //post ecom Drs api
    public void postFlipKartDrsSummary(PostFlipKartDrsModel postFlipKartDrsModel) {
        // The model is sent as the request body and the reply is parsed into the same type. The
        // DRS summary fetched earlier in this class is a separate call and is not refreshed by
        // this one.
        Call<PostFlipKartDrsModel> postFlipKartDrsModelCall = ApiClient.getClient().create(PostFlipKartDrsApi.class).postFlipKartDrs(postFlipKartDrsModel);
        postFlipKartDrsModelCall.request().url();
        postFlipKartDrsModelCall.enqueue(new Callback<PostFlipKartDrsModel>() {
            @Override
            public void onResponse(Call<PostFlipKartDrsModel> call, Response<PostFlipKartDrsModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new PostFlipKartDrsEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<PostFlipKartDrsModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //change password api
    public void changePassword(LstLoginDetails lstLoginDetails) {
        // lstLoginDetails goes to ChangePasswordApi.updatePassword, and the reply is parsed into
        // the same LstLoginDetails type. Which fields must be filled is set by the endpoint, not
        // checked here.
        Call<LstLoginDetails> lstLoginDetailsCall = ApiClient.getClient().create(ChangePasswordApi.class).updatePassword(lstLoginDetails);
        lstLoginDetailsCall.request().url();
        lstLoginDetailsCall.enqueue(new Callback<LstLoginDetails>() {
            @Override
            public void onResponse(Call<LstLoginDetails> call, Response<LstLoginDetails> response) {
                if (response.isSuccessful()) {
                    // ChangePasswordEvent carries the parsed reply. If the server refuses the
                    // change with a non-2xx code, the caller gets STATUS_INVALID_DATA instead,
                    // with no message.
                    EventBus.getDefault().post(new ChangePasswordEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<LstLoginDetails> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get profile approval api
    public void getProfileApprovals(Integer empId) {
        // empId goes to ProfileApprovalslApi.getProfileApprovals, with the interface name used as
        // it stands. getDocumentApprovals and getWFHApprovals are the parallel calls for other
        // kinds, each with its own event.
        Call<ProfileApprovalModel> profileApprovalModelCall = ApiClient.getClient().create(ProfileApprovalslApi.class).getProfileApprovals(empId);
        profileApprovalModelCall.request().url();
        profileApprovalModelCall.enqueue(new Callback<ProfileApprovalModel>() {
            @Override
            public void onResponse(Call<ProfileApprovalModel> call, Response<ProfileApprovalModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new ProfileApprovalsEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<ProfileApprovalModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get document approval api
    public void getDocumentApprovals(Integer empId) {
        // empId goes to DocumentApprovalApi.getDocumentApproval, and the DocumentApprovalModel
        // reply is posted as DocumentApprovalsEvent.
        Call<DocumentApprovalModel> documentApprovalModelCall = ApiClient.getClient().create(DocumentApprovalApi.class).getDocumentApproval(empId);
        documentApprovalModelCall.request().url();
        documentApprovalModelCall.enqueue(new Callback<DocumentApprovalModel>() {
            @Override
            public void onResponse(Call<DocumentApprovalModel> call, Response<DocumentApprovalModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new DocumentApprovalsEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<DocumentApprovalModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get approval count Api
    public void getApprovalCount(Integer empId) {
        // empId goes to ApprovalCountApi.getApprovalCount, and the ApprovalCountStatus reply is
        // posted as ApprovalCountEvent. approveLeave, approveAdvanceRequest and postWfhApprovals
        // do not update a count shown from it, so it stays as fetched until this method runs
        // again.
        Call<ApprovalCountStatus> approvalCountStatusCall = ApiClient.getClient().create(ApprovalCountApi.class).getApprovalCount(empId);
        approvalCountStatusCall.request().url();
        approvalCountStatusCall.enqueue(new Callback<ApprovalCountStatus>() {
            @Override
            public void onResponse(Call<ApprovalCountStatus> call, Response<ApprovalCountStatus> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new ApprovalCountEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<ApprovalCountStatus> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get team details api
    public void getTeamDetails(Integer empId , Integer appId) {
        // Calls SupportDetailsModelApi.getSupportDetails with empId and appId, exactly as
        // getSupportDetails at the end of this class does, and posts the same SupportDetailsEvent,
        // so the two are interchangeable from a subscriber's view.
        Call<SupportDetailsModel> supportDetailsModelCall = ApiClient.getClient().create(SupportDetailsModelApi.class).getSupportDetails(empId, appId);
        supportDetailsModelCall.request().url();
        supportDetailsModelCall.enqueue(new Callback<SupportDetailsModel>() {
            @Override
            public void onResponse(Call<SupportDetailsModel> call, Response<SupportDetailsModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new SupportDetailsEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<SupportDetailsModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    /**
     * Sends empId to WFHTypeApi.getWFHType and posts WFHTypeEvent. postWFH sends a PostWFHModel,
     * and nothing here links a choice from this list to that body.
     */
    public void getWFHType(Integer empId) {
        Call<WFHTypeModel> wfhTypeModelCall = ApiClient.getClient().create(WFHTypeApi.class).getWFHType(empId);
        wfhTypeModelCall.request().url();
        wfhTypeModelCall.enqueue(new Callback<WFHTypeModel>() {
            @Override
            public void onResponse(Call<WFHTypeModel> call, Response<WFHTypeModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new WFHTypeEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<WFHTypeModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //post WFH request api
    public void postWFH(PostWFHModel postWFHModel) {
        // postWFHModel goes through PostWFHApi.postWFH, and the reply, parsed into the same type,
        // becomes PostWFHEvent.
        Call<PostWFHModel> postWFHModelCall = ApiClient.getClient().create(PostWFHApi.class).postWFH(postWFHModel);
        postWFHModelCall.request().url();
        postWFHModelCall.enqueue(new Callback<PostWFHModel>() {
            @Override
            public void onResponse(Call<PostWFHModel> call, Response<PostWFHModel> response) {
                if (response.isSuccessful()) {
                    // Repeated calls each send a request and each post their own PostWFHEvent,
                    // since no duplicate check is made here.
                    EventBus.getDefault().post(new PostWFHEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<PostWFHModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get Timesheet Calender
    public void getTimeSheetCalender(String empId, String monthId, String yearId) {
        // empId, monthId and yearId are all Strings, as in getAttendanceDetail, so a swapped
        // argument compiles. Success is posted as TimeSheetCalenderEvent.
        Call<TimesheetCalenderModel> timesheetCalenderModelCall = ApiClient.getClient().create(TimeSheetCalenderApi.class).getTimeSheetCalender(empId, monthId, yearId);
        timesheetCalenderModelCall.request().url();
        timesheetCalenderModelCall.enqueue(new Callback<TimesheetCalenderModel>() {
            @Override
            public void onResponse(Call<TimesheetCalenderModel> call, Response<TimesheetCalenderModel> response) {
                if (response.isSuccessful()) {
                    // TimeSheetCalenderEvent does not record the month and year it was asked for,
                    // so a screen paging months quickly may receive an older month's reply last.
                    EventBus.getDefault().post(new TimeSheetCalenderEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<TimesheetCalenderModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });

    }

    //get timesheet project
    public void getTimeSheetProject(Integer empId) {
        // empId may be null and is passed through unchanged. Success is posted as
        // TimeSheetProjectEvent.
        Call<TimeSheetProjectModel> timeSheetProjectModelCall = ApiClient.getClient().create(TimeSheetProjectApi.class).getTimeSheetProject(empId);
        timeSheetProjectModelCall.request().url();
        timeSheetProjectModelCall.enqueue(new Callback<TimeSheetProjectModel>() {
            @Override
            public void onResponse(Call<TimeSheetProjectModel> call, Response<TimeSheetProjectModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new TimeSheetProjectEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<TimeSheetProjectModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get timesheet work type
    public void getTimeSheetWorkType(Integer empId, Integer projectId) {
        // empId and projectId go to TimeSheetWorkTypeApi.getTimeSheetWorkType in that order; both
        // are Integers, so passing them swapped still compiles.
        Call<TimeSheetWorkTypeModel> timeSheetWorkTypeModelCall = ApiClient.getClient().create(TimeSheetWorkTypeApi.class).getTimeSheetWorkType(empId, projectId);
        timeSheetWorkTypeModelCall.request().url();
        timeSheetWorkTypeModelCall.enqueue(new Callback<TimeSheetWorkTypeModel>() {
            @Override
            public void onResponse(Call<TimeSheetWorkTypeModel> call, Response<TimeSheetWorkTypeModel> response) {
                if (response.isSuccessful()) {
                    // TimeSheetWorkTypeEvent does not carry the projectId it answers, so a screen
                    // that switches project quickly may receive the older list last.
                    EventBus.getDefault().post(new TimeSheetWorkTypeEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<TimeSheetWorkTypeModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //post add timme sheet model
    public void postAddTimeSheet(PostEditTimeSheetModel postAddTimeSheetModel) {
        // Body and response are both PostEditTimeSheetModel. Success is posted as
        // PostAddTimeSheetEvent.
        Call<PostEditTimeSheetModel> postAddTimeSheetModelCall = ApiClient.getClient().create(PostAddTimeSheetApi.class).postAddTimeSheet(postAddTimeSheetModel);
        postAddTimeSheetModelCall.request().url();
        postAddTimeSheetModelCall.enqueue(new Callback<PostEditTimeSheetModel>() {
            @Override
            public void onResponse(Call<PostEditTimeSheetModel> call, Response<PostEditTimeSheetModel> response) {
                if (response.isSuccessful()) {
                    // postEditTimeSheet uses the same PostEditTimeSheetModel type but
                    // PostEditTimeSheetApi and PostEditTimeSheetEvent, so the event that arrives
                    // tells a subscriber whether it added or edited.
                    EventBus.getDefault().post(new PostAddTimeSheetEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<PostEditTimeSheetModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //geTimesheet details by emp id model
    public void getTimeSheetDetailsByEmpId(Integer id, String date) {
        // id and date are sent to TimesheetDetailsByDateApi.getTimeSheetByDate in that order. date
        // is an unchecked String, and the reply is posted as TimeSheetDetailsByEmpIdEvent.
        Call<TimesheetDetailsModel> detailsModelCall = ApiClient.getClient().create(TimesheetDetailsByDateApi.class).getTimeSheetByDate(id, date);
        detailsModelCall.request().url();
        detailsModelCall.enqueue(new Callback<TimesheetDetailsModel>() {
            @Override
            public void onResponse(Call<TimesheetDetailsModel> call, Response<TimesheetDetailsModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new TimeSheetDetailsByEmpIdEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<TimesheetDetailsModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });

    }

    //forgot password OTP request
    public void getForgotOTP(String userName, String mobileNo) {
        // userName and mobileNo go to RequestOTPApi.getOTP in that order; both are Strings, so a
        // swap compiles. This path is separate from getOtp, which sends only a mobile number and
        // posts OtpEvent, while this one posts RequestOtpEvent.
        Call<RequestOTPModel> requestOTPModelCall = ApiClient.getClient().create(RequestOTPApi.class).getOTP(userName, mobileNo);
        requestOTPModelCall.request().url();
        requestOTPModelCall.enqueue(new Callback<RequestOTPModel>() {
            @Override
            public void onResponse(Call<RequestOTPModel> call, Response<RequestOTPModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new RequestOtpEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<RequestOTPModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //get team timesheet detail
    public void getTeamTimeSheet(Integer empId, Integer managerId, Integer workTypeId, Integer projectId, String fromDate, String toDate) {
        // Six arguments pass through in this order: empId, managerId, workTypeId, projectId,
        // fromDate, toDate. Each reply arrives as its own TeamTimeSheetDetailEvent, with nothing
        // attached by this class to tell which filters it answers.
        Call<TeamTimeSheetDetailModel> teamTimeSheetDetailModelCall = ApiClient.getClient().create(TeamTimeSheetDetailApi.class).getTeamTimeSheet(empId, managerId, workTypeId, projectId, fromDate, toDate);
        teamTimeSheetDetailModelCall.request().url();
        teamTimeSheetDetailModelCall.enqueue(new Callback<TeamTimeSheetDetailModel>() {
            @Override
            public void onResponse(Call<TeamTimeSheetDetailModel> call, Response<TeamTimeSheetDetailModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new TeamTimeSheetDetailEvent(response.body()));
                } else {
                    // Any of the four Integer filters may be null here, and what null means is up
                    // to the endpoint. A rejected combination comes back only as
                    // STATUS_INVALID_DATA.
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<TeamTimeSheetDetailModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });

    }

    /**
     * The interface class name TeamMemberApiApi is used as it stands. The search String is passed
     * through as given, and success is posted as TeamMemberEvent.
     */
    public void getTeamMember(Integer empId, String search) {
        Call<TeamMemberModel> teamMemberModelCall = ApiClient.getClient().create(TeamMemberApiApi.class).getTeamMember(empId, search);
        teamMemberModelCall.request().url();
        teamMemberModelCall.enqueue(new Callback<TeamMemberModel>() {
            @Override
            public void onResponse(Call<TeamMemberModel> call, Response<TeamMemberModel> response) {
                if (response.isSuccessful()) {
                    // A search that calls this on every text change sends one request per change,
                    // and replies may come back out of order, so the last TeamMemberEvent seen is
                    // not always for the latest text.
                    EventBus.getDefault().post(new TeamMemberEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<TeamMemberModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });

    }

    //WFH approval api
    public void getWFHApprovals(Integer empId) {
        // empId goes to WFHApprovalApi.getWFHApprovals, and the WFHApprovalModel reply is posted
        // as WFHApprovalsEvent. postWfhApprovals sends decisions back in a different type,
        // PostWFHApprovalModel.
        Call<WFHApprovalModel> wfhApprovalModelCall = ApiClient.getClient().create(WFHApprovalApi.class).getWFHApprovals(empId);
        wfhApprovalModelCall.request().url();
        wfhApprovalModelCall.enqueue(new Callback<WFHApprovalModel>() {
            @Override
            public void onResponse(Call<WFHApprovalModel> call, Response<WFHApprovalModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new WFHApprovalsEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<WFHApprovalModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });

    }

    /**
     * Sends approvalModel through PostApproveWfhApi.postApproveWfh and posts PostApproveWfhEvent.
     * A list shown from an earlier WFHApprovalsEvent is not refreshed here.
     */
    public void postWfhApprovals(PostWFHApprovalModel approvalModel) {
        Call<PostWFHApprovalModel> approvalModelCall = ApiClient.getClient().create(PostApproveWfhApi.class).postApproveWfh(approvalModel);
        approvalModelCall.request().url();
        approvalModelCall.enqueue(new Callback<PostWFHApprovalModel>() {
            @Override
            public void onResponse(Call<PostWFHApprovalModel> call, Response<PostWFHApprovalModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new PostApproveWfhEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<PostWFHApprovalModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //team member status api
    public void getTeamMemberStatus(Integer  managerId,String  selectedDate, String  search) {
        // Sends managerId, selectedDate and search in that order; the last two are Strings and
        // can be swapped without a compile error. Success is posted as TeamMemberStatusEvent.
        Call<TeamMemberStatusModel> teamMemberStatusModelCall = ApiClient.getClient().create(TeamMemberStatuslApi.class).getTeamMembersStatusApi(managerId,selectedDate,search);
        teamMemberStatusModelCall.request().url();
        teamMemberStatusModelCall.enqueue(new Callback<TeamMemberStatusModel>() {
            @Override
            public void onResponse(Call<TeamMemberStatusModel> call, Response<TeamMemberStatusModel> response) {
                if (response.isSuccessful()) {
                    // As with getTeamMember, each call posts its own event with no record of
                    // selectedDate or search, so overlapping calls can leave a screen showing the
                    // reply to an older query.
                    EventBus.getDefault().post(new TeamMemberStatusEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<TeamMemberStatusModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });

    }

    //add project api
    public void postAddProject(PostAddProjectModel postAddProjectModel) {
        // postAddProjectModel goes through PostAddProjectApi.postAddProject, and the reply becomes
        // PostAddProjectEvent. A project list fetched earlier by getTimeSheetProject is not
        // updated here.
        Call<PostAddProjectModel> postAddProjectModelCall = ApiClient.getClient().create(PostAddProjectApi.class).postAddProject(postAddProjectModel);
        postAddProjectModelCall.request().url();
        postAddProjectModelCall.enqueue(new Callback<PostAddProjectModel>() {
            @Override
            public void onResponse(Call<PostAddProjectModel> call, Response<PostAddProjectModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new PostAddProjectEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<PostAddProjectModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //post add project type
    public void postAddProjectType(PostWorkTypeModel postWorkTypeModel) {
        // The body is a PostWorkTypeModel sent through PostAddWorkTypeApi.postWorkType, and
        // success arrives as PostAddWorkTypeEvent, so subscribers register for that type rather
        // than one named after this method.
        Call<PostWorkTypeModel> postWorkTypeModelCall = ApiClient.getClient().create(PostAddWorkTypeApi.class).postWorkType(postWorkTypeModel);
        postWorkTypeModelCall.request().url();
        postWorkTypeModelCall.enqueue(new Callback<PostWorkTypeModel>() {
            @Override
            public void onResponse(Call<PostWorkTypeModel> call, Response<PostWorkTypeModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new PostAddWorkTypeEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<PostWorkTypeModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    //post edit timesheet api
    public void postEditTimeSheet(PostEditTimeSheetModel postEditTimeSheetModel) {
        // Uses the same PostEditTimeSheetModel type as postAddTimeSheet, but sends it through
        // PostEditTimeSheetApi.postEditTimesheet. Nothing here sets or checks which entry is
        // edited; the model goes out exactly as the caller built it.
        Call<PostEditTimeSheetModel> postEditTimeSheetModelCall = ApiClient.getClient().create(PostEditTimeSheetApi.class).postEditTimesheet(postEditTimeSheetModel);
        postEditTimeSheetModelCall.request().url();
        postEditTimeSheetModelCall.enqueue(new Callback<PostEditTimeSheetModel>() {
            @Override
            public void onResponse(Call<PostEditTimeSheetModel> call, Response<PostEditTimeSheetModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new PostEditTimeSheetEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<PostEditTimeSheetModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });

    }

    /**
     * Sends empId and date to NfhDetailsApi.getNfhDetails in that order and posts NfhDetailsEvent
     * carrying NfhModel; date is an unchecked String.
     */
    public void nfhDetails(Integer empId, String date) {

        Call<NfhModel> nfhModelCall = ApiClient.getClient().create(NfhDetailsApi.class).getNfhDetails(empId, date);
        nfhModelCall.request().url();
        nfhModelCall.enqueue(new Callback<NfhModel>() {
            @Override
            public void onResponse(Call<NfhModel> call, Response<NfhModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new NfhDetailsEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<NfhModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }

    /**
     * Matches getTeamDetails in interface, arguments and event; both post SupportDetailsEvent, so
     * a subscriber receives replies to either one without telling them apart.
     */
    public void getSupportDetails(Integer empId,Integer appId) {
        Call<SupportDetailsModel> supportDetailsModelCall = ApiClient.getClient().create(SupportDetailsModelApi.class).getSupportDetails(empId,appId);
        supportDetailsModelCall.request().url();
        supportDetailsModelCall.enqueue(new Callback<SupportDetailsModel>() {
            @Override
            public void onResponse(Call<SupportDetailsModel> call, Response<SupportDetailsModel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new SupportDetailsEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_INVALID_DATA));
                }
            }

            @Override
            public void onFailure(Call<SupportDetailsModel> call, Throwable t) {
                EventBus.getDefault().post(new NetworkErrorEvent(SystemConstants.STATUS_FAILURE));
            }
        });
    }
}
