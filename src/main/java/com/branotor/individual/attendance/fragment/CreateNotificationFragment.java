/*
 * Shows a dialog listing the employees kept in the local database, together with the reporting
 * manager name taken from a static field of LeaveApplyFragment. The list is reloaded by loadList
 * on every resume and whenever the fragment becomes visible to the user. Swiping a row and tapping
 * its right action deletes that employee from both the database and the list. The create button
 * opens NotifyEmployeeFragment and closes this dialog.
 */
package com.branotor.individual.attendance.fragment;

import android.app.Dialog;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.adapter.EmployListNotificationAdpater;
import com.branotor.individual.attendance.dao.DatabaseHandler;
import com.branotor.individual.attendance.rest.model.LstHoEmployeeDetails;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.branotor.individual.attendance.utils.SwipeController;
import com.branotor.individual.attendance.utils.SwipeControllerActions;

import java.util.Calendar;
import java.util.List;

public class CreateNotificationFragment extends DialogFragment {
    private View rootView;
    private RecyclerView recyclerView;
    private EmployListNotificationAdpater mAdapter;
    DatabaseHandler databaseHandler;
    List<Calendar> datelist;
    /**
     * Created once, on the first loadList, and then referenced by the item decoration's onDraw so
     * the swipe state is drawn on every frame.
     */
    SwipeController swipeController = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.create_notify_employee, container, false);

        // Sets the gravity to fill horizontally on the attributes object of this fragment's own
        // dialog window.
        final WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        params.gravity = Gravity.FILL_HORIZONTAL;

        databaseHandler = new DatabaseHandler(getActivity());
        LstLoginDetails lstEmployeeDetails = new Gson().fromJson(CommonUtils.getPreference(getActivity(), "key_EMP_DETAILS"), LstLoginDetails.class);
        TextView txtReportingManager = rootView.findViewById(R.id.txt_reporting_manager);
        // The static name is applied only when it is set; otherwise the layout's text stays as it
        // is.
        if (LeaveApplyFragment.reportingManager != null)
            txtReportingManager.setText(LeaveApplyFragment.reportingManager);
        Button btnCreateNotification = rootView.findViewById(R.id.btn_create_notification_list);
        Button btnCancel = rootView.findViewById(R.id.btn_cancel);


        btnCreateNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The next dialog is opened on the same fragment manager and cannot be cancelled.
                // This dialog closes after it has been shown.
                final DialogFragment dialogFragment = new NotifyEmployeeFragment();
                dialogFragment.show(getFragmentManager(), "dialog");
                dialogFragment.setCancelable(false);
                getDialog().dismiss();
            }
        });


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });

        return rootView;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // loadList also runs whenever the fragment becomes visible to the user, and it reads views
        // from rootView.
        if (isVisibleToUser) {
            loadList();
        }
    }

    /**
     * Each call reads all employees from the database into a new adapter, replacing the previous
     * one.
     */
    private void loadList() {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        List<LstHoEmployeeDetails> contactList = databaseHandler.getAllEmployeeDetails();
        mAdapter = new EmployListNotificationAdpater(contactList);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        // The swipe helper and its drawing are attached to the list once; later calls only refill it.
        if (recyclerView.getItemDecorationCount() > 0)
            return;

        swipeController = new SwipeController(new SwipeControllerActions() {
            @Override
            public void onRightClicked(int position) {
                // The row is deleted from the database first, then removed at the same index from
                // the adapter's list. The range notification rebinds the rows that shift up;
                // deleting position 2 of 5 moves items 3 and 4 to positions 2 and 3.
                databaseHandler.deleteEmployee(mAdapter.lstHoEmployeeDetails.get(position));
                mAdapter.lstHoEmployeeDetails.remove(position);
                mAdapter.notifyItemRemoved(position);
                mAdapter.notifyItemRangeChanged(position, mAdapter.getItemCount());

            }
        });
        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeController);
        itemTouchhelper.attachToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                swipeController.onDraw(c);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list in step with the database after returning to
        // this screen.
        loadList();
    }

}
