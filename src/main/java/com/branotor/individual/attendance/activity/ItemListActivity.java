package com.branotor.individual.attendance.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branotor.individual.attendance.R;
import com.branotor.individual.attendance.rest.event.NetworkErrorEvent;
import com.branotor.individual.attendance.rest.model.LstLoginDetails;
import com.branotor.individual.attendance.utils.CommonUtils;
import com.branotor.individual.attendance.utils.CustomAlertDialogManager;
import com.google.gson.Gson;

import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * A screen that lists what the portal sends for the logged-in employee: a Toolbar with the title
 * and up button, and the list. Subclasses ask for the items and hand the reply's adapter to show().
 */
public abstract class ItemListActivity extends AppCompatActivity {
    protected LstLoginDetails lstEmployeeDetails;
    private RecyclerView recyclerView;

    protected abstract String title();

    /** Asks the portal for the items; the reply comes as an event. */
    protected abstract void requestItems();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_list);
        CommonUtils.setStatusBarColorSplash(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.list_items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        lstEmployeeDetails = new Gson().fromJson(CommonUtils.getPreference(this, "key_EMP_DETAILS"), LstLoginDetails.class);
        EventBus.getDefault().register(this);
        requestItems();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void show(List<?> items, RecyclerView.Adapter<?> adapter) {
        findViewById(R.id.listViewProgressBar).setVisibility(View.GONE);
        findViewById(R.id.txt_no_data).setVisibility(CommonUtils.isNullOrEmpty(items) ? View.VISIBLE : View.GONE);
        if (!CommonUtils.isNullOrEmpty(items)) {
            recyclerView.setAdapter(adapter);
        }
    }

    public void onEvent(NetworkErrorEvent event) {
        findViewById(R.id.listViewProgressBar).setVisibility(View.GONE);
        new CustomAlertDialogManager().showAlertDialog(this, getString(R.string.txt_connection_error), getString(R.string.txt_error_header));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
