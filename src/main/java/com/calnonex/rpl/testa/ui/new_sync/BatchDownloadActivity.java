/*
 * Loads every stored batch on a background task and, once they arrive, builds the row adapter on
 * the main thread. The adapter calls back into refreshData when a row's toggle changes.
 * refreshData either stores that batch id in preferences or clears it, then rebinds every row
 * against the new selection.
 */
package com.calnonex.rpl.testa.ui.new_sync;

import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnonex.rpl.testa.R;
import com.calnonex.rpl.testa.data.db.Service.serviceImpl.UserServiceImpl;
import com.calnonex.rpl.testa.data.db.entity.BatchesTbl;
import com.calnonex.rpl.testa.data.db.entity.ExamResultTbl;
import com.calnonex.rpl.testa.data.prefs.PrefsManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The downloaded batches (BatchesTbl), one row each. A row's toggle selects its batch for the exam
 * (kept under "batchid"); its button opens the batch's sync details.
 */
public class BatchDownloadActivity extends AppCompatActivity implements BatchDownloadRcAdapter.RefreshView {
    private RecyclerView rcBatch;
    private BatchDownloadRcAdapter rcAdapter;
    private PrefsManager prefs;
    private UserServiceImpl userService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_download);
        prefs = new PrefsManager(BatchDownloadActivity.this);
        userService = new UserServiceImpl(BatchDownloadActivity.this);
        rcBatch = findViewById(R.id.rcBatch);
        rcBatch.setLayoutManager(new LinearLayoutManager(BatchDownloadActivity.this));
        // The database is read off the main thread in doInBackground. rcAdapter therefore stays
        // null until onPostExecute sets it, and refreshData can only be reached through that
        // adapter.
        new BatchesFromDBAsyncTask().execute();
    }

    @Override
    public void refreshData(String batch_id, boolean isSelected) {
        if (isSelected) {
            prefs.putString("batchid", batch_id);
        } else {
            prefs.remove("batchid");
        }
        // Rebinding every row lets each toggle reflect the new value of "batchid". This is how a
        // row picked earlier shows as unchecked once another batch is chosen.
        rcAdapter.notifyDataSetChanged();
    }

    class BatchesFromDBAsyncTask extends AsyncTask<Void, Void, List<BatchesTbl>> {

        @Override
        protected List<BatchesTbl> doInBackground(Void... voids) {
            return userService.getAllBatches();
        }

        @Override
        protected void onPostExecute(List<BatchesTbl> batchesTblList) {
            // The exam-result list handed to the adapter is always empty here, so only the batches
            // feed the rows.
            rcAdapter = new BatchDownloadRcAdapter(BatchDownloadActivity.this, batchesTblList, new ArrayList<ExamResultTbl>(), BatchDownloadActivity.this);
            rcBatch.setAdapter(rcAdapter);
        }
    }
}
