/*
 * Lists the company's policy documents. load() starts the request for the employee's id and
 * returns without waiting. The list is built later in onEvent, from the PolicyDocumentEvent's
 * getLstPolicyDocument list, and handed to the inherited show().
 */
package com.branotor.individual.attendance.activity;

import com.branotor.individual.attendance.adapter.PolicyDocumentAdapter;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.PolicyDocumentEvent;

/**
 * The company's policy documents; each opens in a viewer app.
 */
public class PolicyDocumentActivity extends ItemListActivity {

    public PolicyDocumentActivity() {
        super("Policy Documents");
    }

    @Override
    protected void load() {
        new ApiController().getPolicyDocument(lstEmployeeDetails.getEmployeeId());
    }

    public void onEvent(PolicyDocumentEvent event) {
        // The activity serves both as the adapter's context and as its third argument.
        show(new PolicyDocumentAdapter(this, event.getPolicyDocument().getLstPolicyDocument(), this));
    }
}
