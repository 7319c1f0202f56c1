/*
 * Tests the SyncActivity upload against PortalServer, with a database seeded by SyncFixtures. A
 * sync with a valid answer sends one result set and shows a success dialog; only after that
 * dialog's OK does it upload the proctoring photo and delete the local file. A sync the server
 * refuses shows a failure toast and keeps the photo. A separate check covers the JSON form of a
 * viva question.
 */
package com.calnonex.rpl.testa.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.calnonex.rpl.testa.R;
import com.calnonex.rpl.testa.data.db.Service.serviceImpl.UserServiceImpl;
import com.calnonex.rpl.testa.data.db.entity.ScreenshotTbl;
import com.calnonex.rpl.testa.data.db.entity.TestVivaTbl;
import com.calnonex.rpl.testa.data.prefs.PrefsManager;
import com.calnonex.rpl.testa.portal.PortalServer;
import com.calnonex.rpl.testa.ui.sync.SyncActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SyncActivityTest {

    @Test
    public void sendsTheBatchResultsThenUploadsAndDeletesItsPhotos() throws Exception {
        UserServiceImpl db = SyncFixtures.db();
        // Question id "11" makes the seeded answer one the server accepts.
        File photo = SyncFixtures.seed(db, "11");
        SyncFixtures.off(() -> {
            ScreenshotTbl shot = new ScreenshotTbl();
            shot.userName = "stu1001";
            shot.screenImage = "shot1";
            db.insertScreenshots(shot);
            return null;
        });
        PrefsManager prefs = new PrefsManager(SyncFixtures.app());
        // SyncActivity loads the batch stored under batchid.
        prefs.putString("batchid", SyncFixtures.BATCH);
        prefs.putString("userid", "stu1001");
        prefs.putString("user_name", "assessor1");

        SyncActivity activity = Robolectric.buildActivity(SyncActivity.class).setup().get();
        SyncFixtures.asyncTasksDone(); // the batch is loaded
        activity.findViewById(R.id.btnSync).performClick();
        // The success dialog appears only after the portal has answered the results request.
        SyncFixtures.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        Dialog success = ShadowDialog.getLatestDialog();
        // Exactly one result set has reached the portal before the dialog's button is pressed.
        assertEquals(1, PortalServer.results().size());
        ((AlertDialog) success).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The photo upload starts from the dialog's positive button, so the test waits for the
        // local file to disappear.
        SyncFixtures.await(() -> !photo.exists());

        // The object key is built from the bucket, ssc_proctoring, batch type Regular and student
        // stu1001, then "ON_" and the file name p1.jpg.
        assertTrue(PortalServer.s3Objects().containsKey("proctoring-uploads-bucket/ssc_proctoring/Regular/stu1001/ON_p1.jpg"));
        assertFalse(photo.exists());
    }

    @Test
    public void vivaQuestionsAreSentWithTheirFifthOption() throws Exception {
        TestVivaTbl viva = new TestVivaTbl();
        viva.primaryOption5 = "Refund";
        viva.imageOption5 = "e.png";
        // toString must yield parseable JSON; the fifth option is carried as primary_option5 and
        // option5_image.
        JSONObject sent = new JSONObject(viva.toString());
        assertEquals("Refund", sent.getString("primary_option5"));
        assertEquals("e.png", sent.getString("option5_image"));
    }

    @Test
    public void refusedSyncUploadsNoPhoto() throws Exception {
        UserServiceImpl db = SyncFixtures.db();
        File photo = SyncFixtures.seed(db, ""); // the server refuses an answer without its question
        new PrefsManager(SyncFixtures.app()).putString("batchid", SyncFixtures.BATCH);

        SyncActivity activity = Robolectric.buildActivity(SyncActivity.class).setup().get();
        SyncFixtures.asyncTasksDone();
        activity.findViewById(R.id.btnSync).performClick();
        SyncFixtures.await(() -> ShadowToast.getLatestToast() != null);

        // The refusal is reported only by this toast text.
        assertEquals("Failed to Upload data!!", ShadowToast.getTextOfLatestToast());
        assertTrue(PortalServer.results().isEmpty());
        // A refused sync stops before the photo step, so the file is left in place.
        assertTrue(photo.exists());
    }
}
