/*
 * Drives the batch list against a fresh database holding two batches. The toggles keep at most one
 * batch id in preferences, and the details button opens DataSyncActivity. Its summary and
 * candidate tabs are then checked against the reply PortalServer gives.
 */
package com.calnonex.rpl.testa.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.calnonex.rpl.testa.R;
import com.calnonex.rpl.testa.data.db.Service.serviceImpl.UserServiceImpl;
import com.calnonex.rpl.testa.data.prefs.PrefsManager;
import com.calnonex.rpl.testa.ui.new_sync.BatchDownloadActivity;
import com.calnonex.rpl.testa.ui.new_sync.DataSyncActivity;

import java.util.concurrent.TimeUnit;

import io.paperdb.Paper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BatchDownloadActivityTest {

    private static View row(RecyclerView list, int position, int id) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the next frame lays the rows out again
        // The view is looked up again after every click, because rebinding can give a row a new
        // view holder.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void togglesSelectOneBatchAndDetailsShowItsSyncSummary() throws Exception {
        UserServiceImpl db = SyncFixtures.db();
        SyncFixtures.off(() -> {
            // Inserts run off the main thread through SyncFixtures.off; the list should then show
            // exactly these two rows.
            db.insertBatch(SyncFixtures.batch(SyncFixtures.BATCH), SyncFixtures.batch("BT2002"));
            return null;
        });
        PrefsManager prefs = new PrefsManager(SyncFixtures.app());

        BatchDownloadActivity activity = Robolectric.buildActivity(BatchDownloadActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcBatch);
        // The batches load on an AsyncTask, so the test waits until the adapter is set and both
        // rows are attached.
        SyncFixtures.await(() -> list.getAdapter() != null && list.getChildCount() == 2);

        row(list, 0, R.id.toggleExam).performClick();
        assertEquals(SyncFixtures.BATCH, prefs.getString("batchid"));
        // Selecting row 1 replaces the stored id and unchecks row 0, so only one batch is kept.
        row(list, 1, R.id.toggleExam).performClick();
        assertEquals("BT2002", prefs.getString("batchid"));
        assertFalse(((ToggleButton) row(list, 0, R.id.toggleExam)).isChecked());
        // Clicking the checked toggle again clears the selection and removes the key, so getString
        // gives null.
        row(list, 1, R.id.toggleExam).performClick();
        assertNull(prefs.getString("batchid"));

        row(list, 0, R.id.btnSyncDetail).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DataSyncActivity.class.getName(), details.getComponent().getClassName());
        Paper.init(SyncFixtures.app());
        Paper.book().write("language", "en"); // stored by an earlier start: the tabs still localise their texts
        DataSyncActivity detailsScreen = Robolectric.buildActivity(DataSyncActivity.class, details).setup().get();
        // The summary arrives from PortalServer before the tabs exist. A non-empty percentage
        // shows the summary tab has bound the data.
        SyncFixtures.await(() -> detailsScreen.findViewById(R.id.tvTotalStuCount) != null
                && ((TextView) detailsScreen.findViewById(R.id.tvSyncPerc)).length() > 0);

        assertEquals(detailsScreen.getString(R.string.txtTotalStu), ((TextView) detailsScreen.findViewById(R.id.tvTotalStu)).getText().toString());
        // Nothing is synced yet, so the count reads 0 and the percentage "0%".
        assertEquals("0", ((TextView) detailsScreen.findViewById(R.id.tvTotalStuCount)).getText().toString());
        assertEquals("0%", ((TextView) detailsScreen.findViewById(R.id.tvSyncPerc)).getText().toString());
        RecyclerView candidates = detailsScreen.findViewById(R.id.rcCand);
        // The candidate tab shows one row per student in the parsed reply, and that reply holds at
        // least one student.
        assertEquals(detailsScreen.getData().getStudentList().size(), candidates.getAdapter().getItemCount());
        assertTrue(candidates.getAdapter().getItemCount() > 0);
    }
}
