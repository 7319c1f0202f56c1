/*
 * Checks the background path. The sync button on the batch details screen leads to a WorkManager
 * sync that sends the seeded result and uploads its photo. It then removes the synced rows and
 * ends with a "Nothing to Sync" notification. WorkManager is set up by hand, and the network is
 * marked validated, so a CONNECTED constraint can be met.
 */
package com.calnonex.rpl.testa.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.calnonex.rpl.testa.R;
import com.calnonex.rpl.testa.data.db.Service.serviceImpl.UserServiceImpl;
import com.calnonex.rpl.testa.portal.PortalServer;
import com.calnonex.rpl.testa.ui.new_sync.DataSyncActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class SyncWManagerTest {

    private String notification() {
        NotificationManager nm = SyncFixtures.app().getSystemService(NotificationManager.class);
        // Reads the text of notification id 1. String.valueOf turns a missing text into "null", so
        // the wait condition compares without a null check.
        return String.valueOf(shadowOf(nm).getNotification(1).extras.getCharSequence("android.text"));
    }

    @Test
    public void syncButtonSyncsTheBatchInTheBackgroundClearsItAndStops() throws Exception {
        UserServiceImpl db = SyncFixtures.db();
        SyncFixtures.seed(db, "11");
        // Robolectric runs no manifest provider, so WorkManager's start-up initialiser doesn't either;
        // workers run off the main thread (Room), and the network counts as connected once validated
        WorkManager.initialize(SyncFixtures.app(), new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor())
                .setDefaultProcessName(SyncFixtures.app().getPackageName()).build());
        ConnectivityManager cm = SyncFixtures.app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Marking the active network validated is what makes it count as connected.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        DataSyncActivity details = Robolectric.buildActivity(DataSyncActivity.class,
                new Intent(SyncFixtures.app(), DataSyncActivity.class).putExtra("batch_id", SyncFixtures.BATCH)).setup().get();
        // btnSync appears only once the summary reply has built the tabs.
        SyncFixtures.await(() -> details.findViewById(R.id.btnSync) != null);
        details.findViewById(R.id.btnSync).performClick();
        // Waits for both the upload and the final notification, because the upload alone can be
        // seen before the worker finishes.
        SyncFixtures.await(() -> PortalServer.s3Objects().size() == 1 && "Nothing to Sync".equals(notification()));

        assertEquals(1, PortalServer.results().size());
        assertTrue(PortalServer.s3Objects().containsKey("example-photo-bucket/ssc_proctoring/Regular/stu1001/ON_p1.jpg"));
        // The synced rows are gone from both tables; the query runs off the main thread through
        // SyncFixtures.off.
        assertTrue(SyncFixtures.off(() -> db.getAllExamOverResults().isEmpty() && db.getAllExamOverResultPhotos().isEmpty()));
        assertEquals("Nothing to Sync", notification());
    }
}
