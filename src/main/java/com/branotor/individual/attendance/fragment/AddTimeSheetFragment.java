/*
 * Lets the user record or change one timesheet entry for one day: pick a project, then a work type
 * of that project, type a description, pick start and end times, then post the entry. Project and
 * work-type lists, newly created projects and work types, and the final post all go through
 * ApiController. Each reply returns as an EventBus event to a matching onEvent method, which
 * closes the progress dialog and opens the next dialog or alert. The form fields and the ids in
 * projectID, typeId and statusLogID are shared state, filled by those handlers and listeners and
 * read when Apply is pressed. A work type can be requested only once a project name is shown, and
 * the end time is checked against the start time, so the expected order is project, type, start,
 * end.
 */
package com.branotor.individual.attendance.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.AddTimeSheetProjectAdapter;
import com.branotor.individual.attendance.adapter.AddTimeSheetWorkTypeAdapter;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.OnDialogClosedEvent;
import com.branotor.individual.attendance.rest.event.OnTimeSheetProjectSelected;
import com.branotor.individual.attendance.rest.event.OnTimeSheetWorkTypeSelectedEvent;
import com.branotor.individual.attendance.rest.event.PostAddProjectEvent;
import com.branotor.individual.attendance.rest.event.PostAddTimeSheetEvent;
import com.branotor.individual.attendance.rest.event.PostAddWorkTypeEvent;
import com.branotor.individual.attendance.rest.event.PostEditTimeSheetEvent;
import com.branotor.individual.attendance.rest.event.PostWFHEvent;
import com.branotor.individual.attendance.rest.event.TimeSheetProjectEvent;
import com.branotor.individual.attendance.rest.event.TimeSheetWorkTypeEvent;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.rest.model.PostAddProjectModel;
import com.branotor.individual.attendance.rest.model.PostEditTimeSheetModel;
import com.branotor.individual.attendance.rest.model.PostWorkTypeModel;
import com.branotor.individual.attendance.rest.model.TimesheetDetailsModel;
import com.branotor.individual.attendance.utils.CommonUtils;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Dialog for adding or editing one timesheet entry on a single date. The results of server calls
 * come back as EventBus events to the onEvent methods, which run while the fragment is registered,
 * from onCreateView to onDestroy, so also while its activity is stopped: the progress fragment is
 * then dismissed allowing state loss.
 */
public class AddTimeSheetFragment extends DialogFragment {

    private View rootView;
    private ImageView imgClose;
    private PostEditTimeSheetModel postAddTimeSheetModel;
    private Integer statusLogID;
    /**
     * Each holds the latest dialog of its kind; every open replaces the reference, and the
     * selection and add-reply handlers dismiss whichever one is stored.
     */
    private Dialog customDialog, createProjectDialog;
    private RecyclerView listType;
    private TextInputEditText edtDescription, edtStart, edtEnd;
    private MaterialButton btnApply;
    private LinearLayoutManager layoutManager;
    private LstLoginDetails lstEmployeeDetails;
    private AddTimeSheetProjectAdapter addTimeSheetProjectAdapter;
    private ApiController apiController;
    private ProgressDialogFragment progressDialogFragment;
    private AddTimeSheetWorkTypeAdapter addTimeSheetWorkTypeAdapter;
    private MaterialTimePicker picker;
    /**
     * Id of the chosen project, 0 until one is chosen or prefilled; it is sent with work-type
     * requests, new work types and the entry itself.
     */
    private Integer projectID = 0;
    /**
     * Null until a type is chosen or prefilled, and reset to 0 together with the type text
     * whenever the project list is requested again.
     */
    private Integer typeId;
    private TextView txtType, txtProject, txtDate, txtDuration;
    private boolean isEdit;
    private TimesheetDetailsModel.LstProjectStatusDetail lstProjectStatusDetail;
    private PostAddProjectModel postAddProjectModel;
    private PostWorkTypeModel postWorkTypeModel;
    private PostEditTimeSheetModel postEditTimeSheetModel;
    /**
     * startTime and endTime hold the "yyyy-MMM-dd HH:mm:00" form sent to the server; aDate is the
     * day from the arguments in dd-MMM-yyyy form; duration is the HH:mm span from checkTime or
     * from the stored entry.
     */
    private String startTime, endTime, aDate, duration;
    /**
     * Kept as a field so the Ok handler, which runs only after show has returned and the field is
     * set, can dismiss this same alert.
     */
    private AlertDialog materialAlertDialogBuilder;

    /**
     * Expects the keys Date in dd-MMM-yyyy form and Is_Edit, plus Item holding the entry as JSON
     * when editing.
     */
    public static AddTimeSheetFragment newInstance(Bundle args) {
        AddTimeSheetFragment fragment = new AddTimeSheetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_add_time_sheet, container, false);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        CommonUtils.setStatusBarColor(getActivity());
        // Back presses and outside touches do not close the form; only the close icon or the Ok of
        // a result alert does.
        setCancelable(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        String item = null;
        Bundle args = this.getArguments();
        if (args != null) {
            aDate = args.getString("Date");
            isEdit = args.getBoolean("Is_Edit");
            item = args.getString("Item");
        }
        // Without an Item argument the JSON string is null, Gson returns null, and the form starts
        // empty.
        lstProjectStatusDetail = new Gson().fromJson(item, TimesheetDetailsModel.LstProjectStatusDetail.class);
        // The stored login details supply the employee id that every request below sends.
        lstEmployeeDetails = new Gson().fromJson(CommonUtils.getPreference(getActivity(), "key_EMP_DETAILS"), LstLoginDetails.class);
        imgClose = rootView.findViewById(R.id.img_close);
        txtType = rootView.findViewById(R.id.txt_type);
        txtProject = rootView.findViewById(R.id.txt_project);
        edtDescription = rootView.findViewById(R.id.edt_description);
        btnApply = rootView.findViewById(R.id.btn_apply);
        edtStart = rootView.findViewById(R.id.edt_start);
        edtEnd = rootView.findViewById(R.id.edt_end_date);
        txtDate = rootView.findViewById(R.id.txt_date);
        txtDuration = rootView.findViewById(R.id.txt_duration);

        // The day is shown as given and also becomes the date part of startTime and endTime
        // through convertMonthFormat.
        txtDate.setText(aDate);

        // Prefilling rebuilds startTime and endTime from the day and the HH:mm text now shown, so
        // 09:00 becomes the converted day plus " 09:00:00". It then runs checkRequiredFields, so
        // Apply starts enabled when every field came filled.
        if (lstProjectStatusDetail != null) {
            txtProject.setText(lstProjectStatusDetail.getProjectName());
            txtType.setText(lstProjectStatusDetail.getWorkType());
            txtDuration.setText(lstProjectStatusDetail.getDuration());
            edtDescription.setText(lstProjectStatusDetail.getDescription());
            edtStart.setText(convertDateToHours(lstProjectStatusDetail.getSatrtime()));
            edtEnd.setText(convertDateToHours(lstProjectStatusDetail.getEndTime()));
            // Only the edit request sends this log id.
            statusLogID = lstProjectStatusDetail.getProjectStatusLogId();
            startTime = convertMonthFormat(aDate) + " " + edtStart.getText().toString() + ":00";
            endTime = convertMonthFormat(aDate) + " " + edtEnd.getText().toString() + ":00";
            projectID = lstProjectStatusDetail.getProjectId();
            typeId = lstProjectStatusDetail.getWorkTypeId();
            duration = lstProjectStatusDetail.getDuration();
            checkRequiredFields();
        }

        // A new project makes the old type invalid, so the type text and id are cleared before the
        // project list is fetched; the reply arrives as TimeSheetProjectEvent.
        txtProject.setOnClickListener(v -> {
            txtType.setText("");
            typeId = 0;
            showProgress();
            apiController = new ApiController();
            apiController.getTimeSheetProject(lstEmployeeDetails.getEmployeeId());
        });

        // Work types are fetched per project, so the request waits until a project name is shown;
        // the reply arrives as TimeSheetWorkTypeEvent.
        txtType.setOnClickListener(v -> {
            if (!txtProject.getText().toString().isEmpty()) {
                showProgress();
                apiController = new ApiController();
                apiController.getTimeSheetWorkType(lstEmployeeDetails.getEmployeeId(), projectID);
            } else {
                Toast.makeText(getActivity(), "Please select project", Toast.LENGTH_SHORT).show();
            }

        });

        // Dismissing the dialog also runs onDismiss, which posts OnDialogClosedEvent.
        imgClose.setOnClickListener(v -> {
            Dialog dialog = AddTimeSheetFragment.this.getDialog();
            if (dialog != null)
                dialog.dismiss();
        });

        // Only afterTextChanged acts: each edit of the description rechecks whether Apply may be
        // enabled.
        edtDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkRequiredFields();
            }
        });

        // The title text also acts as the switch inside showTimePicker, so these strings must
        // match the one it compares against.
        edtStart.setOnClickListener(v -> showTimePicker("Select start time"));

        edtEnd.setOnClickListener(v -> showTimePicker("Select end time"));

        btnApply.setOnClickListener(v -> {
            // One request per form: the alert shown for its reply closes the form.
            btnApply.setEnabled(false);
            showProgress();
            apiController = new ApiController();
            // Is_Edit decides the request: adding sends no log id, while editing also sends
            // statusLogID so the server can find the stored entry.
            if (!isEdit) {
                postAddTimeSheetModel = new PostEditTimeSheetModel();
                postAddTimeSheetModel.setEmployeeId(lstEmployeeDetails.getEmployeeId());
                postAddTimeSheetModel.setDescription(edtDescription.getText().toString());
                postAddTimeSheetModel.setProjectId(projectID);
                postAddTimeSheetModel.setWorkTypeId(typeId);
                postAddTimeSheetModel.setStartime(startTime);
                postAddTimeSheetModel.setEndTime(endTime);
                postAddTimeSheetModel.setDuration(duration);
                apiController.postAddTimeSheet(postAddTimeSheetModel);
            } else {
                postEditTimeSheetModel = new PostEditTimeSheetModel();
                postEditTimeSheetModel.setEmployeeId(lstEmployeeDetails.getEmployeeId());
                postEditTimeSheetModel.setStartime(startTime);
                postEditTimeSheetModel.setProjectId(projectID);
                postEditTimeSheetModel.setEndTime(endTime);
                postEditTimeSheetModel.setDescription(edtDescription.getText().toString());
                postEditTimeSheetModel.setProjectStatusLogId(statusLogID);
                postEditTimeSheetModel.setWorkTypeId(typeId);
                postEditTimeSheetModel.setDuration(duration);
                apiController.postEditTimeSheet(postEditTimeSheetModel);
            }
        });

        return rootView;
    }

    /**
     * Returns the list size, or 0 for null; an empty list also gives 0.
     */
    public <T> int IsNullOrEmpty(List<T> list) {
        int count = 0;
        if (list != null) {
            count = list.size();
        }
        return count;
    }

    /**
     * Closes the progress dialog started by the project click or by showProjectAdded, then opens
     * the list dialog. loadCustomDialog must run before initLandingItem, because it points
     * listType at the new dialog's list. When CommonUtils judges the list empty, the dialog still
     * opens without rows so its Add button can create a project.
     */
    public void onEvent(TimeSheetProjectEvent timeSheetProjectEvent) {
        progressDialogFragment.dismissAllowingStateLoss();
        if (!CommonUtils.isNullOrEmpty(timeSheetProjectEvent.getTimeSheetProjectModel().getLstProjectTypeDetails())) {
            loadCustomDialog("Select Project", 1);
            initLandingItem();
            addTimeSheetProjectAdapter.addAll(timeSheetProjectEvent.getTimeSheetProjectModel().getLstProjectTypeDetails());
        } else {
            loadCustomDialog("Select Project", 1);
            initLandingItem();
        }
    }

    /**
     * Same flow as the project reply, for work types: the list dialog opens with type 2, and the
     * rows are added only when the list is not empty.
     */
    public void onEvent(TimeSheetWorkTypeEvent timeSheetWorkTypeEvent) {
        progressDialogFragment.dismissAllowingStateLoss();
        if (!CommonUtils.isNullOrEmpty(timeSheetWorkTypeEvent.getTimeSheetWorkTypeModel().getLstWorkTypeDetails())) {
            loadCustomDialog("Select Work Type", 2);
            initWorkType();
            addTimeSheetWorkTypeAdapter.addAll(timeSheetWorkTypeEvent.getTimeSheetWorkTypeModel().getLstWorkTypeDetails());
        } else {
            loadCustomDialog("Select Work Type", 2);
            initWorkType();
        }
    }

    /**
     * Copies the chosen project's name and id into the form, rechecks Apply and closes the list
     * dialog held in customDialog.
     */
    public void onEvent(OnTimeSheetProjectSelected event) {
        if (event.getLstProjectTypeDetail() != null) {
            txtProject.setText(event.getLstProjectTypeDetail().getProjectName());
            projectID = event.getLstProjectTypeDetail().getProjectId();
            checkRequiredFields();
            customDialog.dismiss();
        }
    }

    /**
     * Copies the chosen work type's name and id into the form, rechecks Apply and closes the list
     * dialog held in customDialog.
     */
    public void onEvent(OnTimeSheetWorkTypeSelectedEvent event) {
        if (event.getLstWorkTypeDetail() != null) {
            txtType.setText(event.getLstWorkTypeDetail().getWorkType());
            typeId = event.getLstWorkTypeDetail().getWorkTypeId();
            checkRequiredFields();
            customDialog.dismiss();
        }
    }

    /**
     * When a model is present, its reply message is shown in the alert whose Ok closes the form.
     */
    public void onEvent(PostWFHEvent postWFHEvent) {
        if (postWFHEvent.getPostWFHModel() != null) {
            showConfirm(postWFHEvent.getPostWFHModel().getResponseMessage());
        }
    }

    /**
     * The progress dialog goes first so the alert sits on top; with a null model no alert appears.
     */
    public void onEvent(PostEditTimeSheetEvent postEditTimeSheetEvent) {
        progressDialogFragment.dismissAllowingStateLoss();
        if (postEditTimeSheetEvent.getPostEditTimeSheetModel() != null) {
            showConfirm(postEditTimeSheetEvent.getPostEditTimeSheetModel().getResponseMessage());
        }
    }

    /**
     * A false response status shows a fixed message instead of the server's; both alerts close the
     * form on Ok.
     */
    public void onEvent(PostAddTimeSheetEvent event) {
        progressDialogFragment.dismissAllowingStateLoss();
        if (event.getPostAddTimeSheetModel().isResponseStatus()) {
            showConfirm(event.getPostAddTimeSheetModel().getResponseMessage());
        } else {
            showConfirm("Try after sometime");
        }
    }

    /**
     * After a work type is created, the add form closes and an alert appears; its Ok fetches the
     * work types again, so the new one shows up in a fresh selection dialog.
     */
    public void onEvent(PostAddWorkTypeEvent event) {
        progressDialogFragment.dismissAllowingStateLoss();
        if (event.getPostWorkTypeModel() != null) {
            createProjectDialog.dismiss();
            showProjectAdded("Work Type Added Successfully", 2);
        }
    }

    /**
     * After a project is created, the add form closes and an alert appears; its Ok fetches the
     * projects again, so the new one shows up in a fresh selection dialog.
     */
    public void onEvent(PostAddProjectEvent event) {
        progressDialogFragment.dismissAllowingStateLoss();
        if (event.getPostAddProjectModel() != null) {
            createProjectDialog.dismiss();
            showProjectAdded("Project Added Successfully", 1);
        }
    }

    /**
     * Binds a new, empty project adapter to listType in a one-column grid; the caller adds the
     * rows afterwards.
     */
    private void initLandingItem() {
        addTimeSheetProjectAdapter = new AddTimeSheetProjectAdapter(getActivity());
        layoutManager = new GridLayoutManager(getActivity(), 1);
        listType.setLayoutManager(layoutManager);
        listType.setItemAnimator(new DefaultItemAnimator());
        listType.setAdapter(addTimeSheetProjectAdapter);
    }

    /**
     * Binds a new, empty work-type adapter to listType in a one-column grid; the caller adds the
     * rows afterwards.
     */
    private void initWorkType() {
        addTimeSheetWorkTypeAdapter = new AddTimeSheetWorkTypeAdapter(getActivity());
        layoutManager = new GridLayoutManager(getActivity(), 1);
        listType.setLayoutManager(layoutManager);
        listType.setItemAnimator(new DefaultItemAnimator());
        listType.setAdapter(addTimeSheetWorkTypeAdapter);
    }

    /**
     * type 1 means projects and 2 means work types; it labels the Add button and decides which add
     * form opens. The minimum width is 80 percent of the visible display frame, so a 1080 px frame
     * gives 864.
     */
    private void loadCustomDialog(String msg, Integer type) {
        customDialog = new Dialog(getActivity());
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Rect displayRectangle = new Rect();
        Window window = customDialog.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        View dialogLayout = ((LayoutInflater) getActivity()
                .getSystemService(getActivity().LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_dialog_timesheet_type, null);
        dialogLayout.setMinimumWidth((int) (displayRectangle.width() * 0.8f));
        dialogLayout.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        customDialog.setContentView(dialogLayout);
        customDialog.setCancelable(true);
        customDialog.show();
        // Looked up only after setContentView and show, and stored in the shared listType field
        // that initLandingItem and initWorkType then fill.
        listType = customDialog.findViewById(R.id.list_attendance_location);
        ImageView imgClose = customDialog.findViewById(R.id.img_close);
        TextView txtHeader = customDialog.findViewById(R.id.dialog_header_text);
        MaterialButton materialButton = customDialog.findViewById(R.id.btn_add);

        if (type == 1) {
            materialButton.setText("Add Project");
        } else if (type == 2) {
            materialButton.setText("Add Work Type");
        }

        txtHeader.setText(msg);
        imgClose.setOnClickListener(v -> customDialog.dismiss());
        // Opens the add form and closes this list; after a successful creation the list is fetched
        // again and reopened.
        materialButton.setOnClickListener(v -> {
            if (type == 1) {
                loadAddProject("Add Project", 1);
                customDialog.dismiss();

            } else if (type == 2) {
                loadAddProject("Add WorkType", 2);
                customDialog.dismiss();
            }
        });
    }

    /**
     * Sized like the list dialog, at 80 percent of the visible frame width; type 1 creates a
     * project and any other value creates a work type.
     */
    private void loadAddProject(String msg, Integer type) {
        createProjectDialog = new Dialog(getActivity());
        createProjectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Rect displayRectangle = new Rect();
        Window window = createProjectDialog.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        View dialogLayout = ((LayoutInflater) getActivity()
                .getSystemService(getActivity().LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_dialog_add_project, null);
        dialogLayout.setMinimumWidth((int) (displayRectangle.width() * 0.8f));
        dialogLayout.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        createProjectDialog.setContentView(dialogLayout);
        createProjectDialog.setCancelable(true);
        createProjectDialog.show();
        TextView txtHeader = createProjectDialog.findViewById(R.id.dialog_header_text);
        MaterialButton btnCreateProject = createProjectDialog.findViewById(R.id.btn_create_project);
        TextInputEditText edtProject = createProjectDialog.findViewById(R.id.edt_project_name);
        ImageView imgClose = createProjectDialog.findViewById(R.id.img_close);
        txtHeader.setText(msg);

        if (type == 1) {
            btnCreateProject.setText("Create Project");
        } else {
            btnCreateProject.setText("Create Work Type");
        }

        // The create button follows the text: disabled whenever the name is empty, enabled once it
        // holds a character.
        edtProject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    btnCreateProject.setEnabled(false);
                } else {
                    btnCreateProject.setEnabled(true);
                }
            }
        });

        // Projects are created for the employee alone, while work types are created under the
        // current projectID; the replies arrive as PostAddProjectEvent or PostAddWorkTypeEvent.
        btnCreateProject.setOnClickListener(v -> {
            if (type == 1) {
                postAddProjectModel = new PostAddProjectModel();
                postAddProjectModel.setProjectName(edtProject.getText().toString());
                postAddProjectModel.setEmployeeId(lstEmployeeDetails.getEmployeeId());
                showProgress();
                apiController = new ApiController();
                apiController.postAddProject(postAddProjectModel);
            } else {
                postWorkTypeModel = new PostWorkTypeModel();
                postWorkTypeModel.setEmployeeId(lstEmployeeDetails.getEmployeeId());
                postWorkTypeModel.setWorkType(edtProject.getText().toString());
                postWorkTypeModel.setProjectId(projectID);
                showProgress();
                apiController = new ApiController();
                apiController.postAddProjectType(postWorkTypeModel);
            }

        });

        imgClose.setOnClickListener(v -> {
            createProjectDialog.dismiss();
        });
    }

    /**
     * Each call shows a new progress fragment and keeps only the newest one in the field, which
     * the reply handlers then dismiss.
     */
    private void showProgress() {
        progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * Apply needs a type, a description and both times. The project is not checked here, but a
     * type can be chosen only after a project, and picking a project clears the type.
     */
    private void checkRequiredFields() {
        if (txtType.getText().toString().isEmpty() || edtDescription.getText().toString().isEmpty()
                || edtStart.getText().toString().isEmpty() || edtEnd.getText().toString().isEmpty()) {
            btnApply.setEnabled(false);
        } else {
            btnApply.setEnabled(true);
        }
    }

    /**
     * Ok closes the alert and then this fragment, whose onDismiss posts OnDialogClosedEvent.
     */
    private void showConfirm(String msg) {
        materialAlertDialogBuilder = new MaterialAlertDialogBuilder(getActivity(), R.style.AlertDialogMaterialTheme)
                .setTitle("Alert")
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("Ok", (dialogInterface, i1) -> {
                    materialAlertDialogBuilder.dismiss();
                    dismiss();
                })
                .show();
    }

    /**
     * Ok shows progress and fetches projects again for type 1, or the work types of projectID for
     * type 2, which reopens the selection dialog through the matching onEvent.
     */
    private void showProjectAdded(String msg, Integer type) {
        materialAlertDialogBuilder = new MaterialAlertDialogBuilder(getActivity(), R.style.AlertDialogMaterialTheme)
                .setTitle("Alert")
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("Ok", (dialogInterface, i1) -> {
                    materialAlertDialogBuilder.dismiss();
                    showProgress();
                    if (type == 1) {
                        apiController = new ApiController();
                        apiController.getTimeSheetProject(lstEmployeeDetails.getEmployeeId());
                    } else if (type == 2) {
                        apiController = new ApiController();
                        apiController.getTimeSheetWorkType(lstEmployeeDetails.getEmployeeId(), projectID);
                    }
                })
                .show();
    }

    /**
     * Reorders the day from dd-MMM-yyyy to yyyy-MMM-dd and keeps the month as its short name; both
     * patterns use the default locale.
     */
    public static String convertMonthFormat(String givenDateString) {
        SimpleDateFormat sdfInput = new SimpleDateFormat("dd-MMM-yyyy");
        Date mDate = null;
        try {
            mDate = sdfInput.parse(givenDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdfOut = new SimpleDateFormat("yyyy-MMM-dd");
        return sdfOut.format(mDate);
    }

    /**
     * A 24-hour picker; the title it was given decides which field the chosen time fills.
     */
    private void showTimePicker(String title) {
        picker =
                new MaterialTimePicker.Builder()
                        .setTimeFormat(TimeFormat.CLOCK_24H)
                        .setTheme(R.style.ThemeOverlay_App_MaterialCalendar)
                        .setTitleText(title)
                        .build();
        picker.show(getActivity().getSupportFragmentManager(), "Time");
        picker.addOnPositiveButtonClickListener(view -> {
            if (title.equalsIgnoreCase("Select start time")) {
                edtStart.setText(convertDate(picker.getHour()) + ":" +
                        convertDate(picker.getMinute()));
                // startTime is rebuilt before the range check; when the check fails only the text
                // is cleared, and checkRequiredFields then keeps Apply disabled.
                startTime = convertMonthFormat(aDate) + " " + edtStart.getText().toString() + ":00";
                // With no end time yet there is nothing to compare, so the start is accepted as
                // picked.
                if (!edtEnd.getText().toString().isEmpty()) {
                    if (!checkTime(edtStart.getText().toString(), edtEnd.getText().toString())) {
                        Toast.makeText(getActivity(), "Time range is not proper", Toast.LENGTH_SHORT).show();
                        edtStart.setText("");
                    }
                }

            } else {
                edtEnd.setText(convertDate(picker.getHour()) + ":" +
                        convertDate(picker.getMinute()));
                endTime = convertMonthFormat(aDate) + " " + edtEnd.getText().toString() + ":00";
                // The end is always checked. With no start set, parsing the empty text fails,
                // checkTime returns false and the end is cleared, so the start must be picked
                // first.
                if (!checkTime(edtStart.getText().toString(), edtEnd.getText().toString())) {
                    Toast.makeText(getActivity(), "Time range is not proper", Toast.LENGTH_SHORT).show();
                    edtEnd.setText("");
                }
            }
            checkRequiredFields();
        });
    }

    /**
     * Pads to two digits: 7 gives 07 and 12 gives 12; it is used for hours, minutes and both
     * duration parts.
     */
    private String convertDate(int hour) {
        if (hour >= 10) {
            return String.valueOf(hour);
        } else {
            return "0" + String.valueOf(hour);
        }
    }

    /**
     * Both times parse onto the same base day, so a start equal to or before the end counts as
     * proper, and 17:00 to 09:00 is rejected. On a proper range it also sets duration and the
     * duration label.
     */
    private boolean checkTime(String start, String end) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        Date date1 = null;
        Date date2 = null;
        boolean isProper = false;
        try {
            date1 = formatter.parse(start);
            date2 = formatter.parse(end);
            if (date1.before(date2)) {
                isProper = true;
            } else if (formatter.parse(start).equals(formatter.parse(end))) {
                isProper = true;
            } else if (formatter.parse(start).before(formatter.parse(end))) {
                isProper = true;
            }

            if (isProper) {
                // Trace 09:15 to 17:45: diff is 30,600,000 ms with no whole day to remove, hours
                // is 8, and minutes is (30,600,000 minus 28,800,000) / 60,000 = 30, so duration is
                // 08:30; equal times give 00:00.
                long diff = date2.getTime() - date1.getTime();
                long diffDays = diff - ((int) (diff / (1000 * 60 * 60 * 24))) * (1000 * 60 * 60 * 24);
                int hours = (int) (diffDays / (1000 * 60 * 60));
                int minutes = (int) (diffDays - (1000 * 60 * 60 * hours)) / (1000 * 60);
                duration = convertDate(hours) + ":" + convertDate(minutes);
                txtDuration.setText("Duration : " + duration);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isProper;
    }

    /**
     * Sets the dialog window to full width and content height each time the fragment resumes, once
     * the dialog window exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null)
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Takes the time of day from a server timestamp in yyyy-MM-dd'T'HH:mm:ss form, so a time part
     * of T09:05:00 gives 09:05.
     */
    public String convertDateToHours(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date remindMe = null;
        try {
            remindMe = inputFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 24-hour output, matching the picker and the "HH:mm" parsing in checkTime
        SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm");
        return outputFormat.format(remindMe);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every dismissal, whether by the close icon or by the Ok of a result alert, posts
     * OnDialogClosedEvent(true) for any listener.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        EventBus.getDefault().post(new OnDialogClosedEvent(true));
    }
}
