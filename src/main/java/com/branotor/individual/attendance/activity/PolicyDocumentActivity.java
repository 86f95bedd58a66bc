package com.branotor.individual.attendance.activity;

import com.branotor.individual.attendance.adapter.PolicyDocumentAdapter;
import com.branotor.individual.attendance.rest.api.ApiController;
import com.branotor.individual.attendance.rest.event.PolicyDocumentEvent;

/**
 * The company's policy documents; each opens in a viewer app.
 */
public class PolicyDocumentActivity extends ItemListActivity {

    @Override
    protected String title() {
        return "Policy Documents";
    }

    @Override
    protected void requestItems() {
        new ApiController().getPolicyDocument(lstEmployeeDetails.getEmployeeId());
    }

    public void onEvent(PolicyDocumentEvent event) {
        show(event.getPolicyDocument().getLstPolicyDocument(),
                new PolicyDocumentAdapter(this, event.getPolicyDocument().getLstPolicyDocument(), this));
    }
}
