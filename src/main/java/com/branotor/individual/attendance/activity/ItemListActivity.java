package com.branotor.individual.attendance.activity;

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

import de.greenrobot.event.EventBus;

/**
 * A list screen opened from a Home tile: a Toolbar with the title and up
 * button, and a list that the subclass asks for in load() and fills with show() when its event
 * arrives on the EventBus.
 */
public abstract class ItemListActivity extends AppCompatActivity {
    protected LstLoginDetails lstEmployeeDetails;
    protected RecyclerView listItems;
    private final String title;

    protected ItemListActivity(String title) {
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_list);
        lstEmployeeDetails = new Gson().fromJson(CommonUtils.getPreference(this, "key_EMP_DETAILS"), LstLoginDetails.class);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        listItems = findViewById(R.id.list_items);
        listItems.setLayoutManager(new LinearLayoutManager(this));
        load();
    }

    /** Asks for the list of the logged-in employee. */
    protected abstract void load();

    /** Shows the list's rows, or the "nothing to show" text when there are none. */
    protected void show(RecyclerView.Adapter<?> adapter) {
        findViewById(R.id.listViewProgressBar).setVisibility(View.GONE);
        findViewById(R.id.txt_no_data).setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        listItems.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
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
