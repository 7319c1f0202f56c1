/*
 * Fetches the batch's sync summary with a POST carrying the batch id, and parses the JSON reply
 * with Gson into dataSyncResp. Only a reply whose status is 1 builds the two-tab pager. Any other
 * status shows the server's msg, or "No Data", as a toast, and a request failure shows an alert
 * with the error text. Because the fragments take the parsed reply from getData(), they are
 * created only after a successful response. startSync separately queues the background sync
 * worker.
 */
package com.calnonex.rpl.testa.ui.new_sync;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.calnonex.rpl.testa.R;
import com.calnonex.rpl.testa.data.sync.SyncWManager;
import com.calnonex.rpl.testa.ui.new_sync.data_model.DataSyncResp;
import com.calnonex.rpl.testa.utils.AlertHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import dmax.dialog.SpotsDialog;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Sync details of the batch passed as "batch_id". Its sync summary is fetched first; only then are
 * the two tabs shown, the summary chart (Tab1SummaryFragment) and the candidates
 * (Tab2CandidateFragment), which both read it through getData().
 */
public class DataSyncActivity extends AppCompatActivity {
    /**
     * Null until a successful response has been parsed; getData() returns it as is.
     */
    private DataSyncResp dataSyncResp;
    private String batchId;
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_sync);
        batchId = getIntent().getStringExtra("batch_id");
        // The spinner is shown when the request starts and dismissed in both the success and the
        // error callback.
        progressDialog = new SpotsDialog(DataSyncActivity.this, R.style.Custom);
        callWebApiForSummary();
    }

    public DataSyncResp getData() {
        return dataSyncResp;
    }

    private void callWebApiForSummary() {
        progressDialog.show();
        // The request sends two form fields, a fixed key_salt and the batch id, and expects a JSON
        // object back.
        AndroidNetworking.post("https://sync.example/sdms/android_connect1/get_sync_summary.php")
                .addBodyParameter("key_salt", "UmFkaWFudEluZm9uZXRTYWx0S2V5")
                .addBodyParameter("batch_id", batchId)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        dataSyncResp = new Gson().fromJson(response.toString(), DataSyncResp.class);
                        // getStatus() is boxed, so the null check comes first. A reply without a
                        // status then takes the toast branch instead of failing on unboxing.
                        if (dataSyncResp.getStatus() != null && dataSyncResp.getStatus() == 1) {
                            showTabs();
                        } else {
                            // msg is read from the raw JSON rather than from the parsed model,
                            // with "No Data" used when the field is absent.
                            Toast.makeText(DataSyncActivity.this, response.optString("msg", "No Data"), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressDialog.dismiss();
                        new AlertHelper().showAlertMessage(DataSyncActivity.this, R.drawable.ic_complain, "Failed", anError.toString());
                    }
                });
    }

    private void showTabs() {
        final String[] titles = {getString(R.string.txtSummary), getString(R.string.txtCandDetail)};
        ViewPager viewPager = findViewById(R.id.viewPager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab is resumed; a
        // neighbouring tab the pager has created stays at STARTED.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the summary tab and any other position the candidate tab; getCount
                // limits the positions to the two titles.
                return position == 0 ? new Tab1SummaryFragment() : new Tab2CandidateFragment();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    /**
     * Enqueues SyncWManager as the unique work "TASK-REST", as SyncActivity does: it runs once a
     * network is connected, and a sync already queued or running is kept.
     */
    public void startSync() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        // Linear backoff with a 10 s base: when the worker asks for a retry, each later attempt
        // waits about 10 s longer than the one before.
        OneTimeWorkRequest testRequest = new OneTimeWorkRequest.Builder(SyncWManager.class)
                .setConstraints(constraints)
                .addTag("TASK-TEST")
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .build();
        // The unique work name and the tag differ. Lookups by unique name need "TASK-REST", while
        // lookups by tag need "TASK-TEST".
        WorkManager.getInstance(this).beginUniqueWork("TASK-REST", ExistingWorkPolicy.KEEP, testRequest).enqueue();
    }
}
