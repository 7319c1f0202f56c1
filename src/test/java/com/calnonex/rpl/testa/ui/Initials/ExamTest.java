/*
 * Drives the exam flow through Robolectric: the instruction screen's proceed button and language
 * dialog, the Room rows behind UserServiceImpl, then TestQuestionActivity's pages, answers and
 * submit. Each test seeds preferences and the database, builds TestInstructionActivity, and uses
 * proceedAndChoose to get the Intent that opens the question screen. Every database call goes
 * through off() on one background thread, while waitFor steps the main looper until asynchronous
 * work shows its result. PortalServer is started once for the class, and the AppDatabase singleton
 * is cleared before each test so an instance from an earlier test is not reused.
 */
package com.calnonex.rpl.testa.ui.Initials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calnonex.rpl.testa.R;
import com.calnonex.rpl.testa.data.db.AppDatabase;
import com.calnonex.rpl.testa.data.db.Service.serviceImpl.UserServiceImpl;
import com.calnonex.rpl.testa.data.db.entity.BatchesTbl;
import com.calnonex.rpl.testa.data.db.entity.ExamResultTbl;
import com.calnonex.rpl.testa.data.db.entity.TestQuesTbl;
import com.calnonex.rpl.testa.data.prefs.PrefsManager;
import com.calnonex.rpl.testa.portal.PortalServer;
import com.calnonex.rpl.testa.ui.ExamSection.TestQuestionActivity;
import com.calnonex.rpl.testa.utils.LocaleHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/**
 * Registers StillSpinner as the shadow of AnimatorSet for every test here, so no AnimatorSet the
 * app builds ever starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ExamTest.StillSpinner.class)
public class ExamTest {
    /** The download spinner (SpotsDialog) restarts its AnimatorSet from onAnimationEnd forever, which
     *  Robolectric's looper never idles past; here it stands still. */
    @Implements(AnimatorSet.class)
    public static class StillSpinner {
        /**
         * The empty body replaces AnimatorSet.start(). No animation runs, so onAnimationEnd never
         * fires and never queues another start.
         */
        @Implementation
        protected void start() {
        }
    }

    /**
     * A single-thread executor runs submitted work one task at a time, in order. A write submitted
     * through off() is therefore finished before any later read.
     */
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();
    /**
     * The Robolectric application for the current test, shared by preferences, settings, system
     * services and the database service.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    private PrefsManager prefs;
    private UserServiceImpl db;

    @BeforeClass
    public static void startPortal() throws Exception {
        PortalServer.start();
    }

    @Before
    public void setUp() throws Exception {
        // Sets the static appDatabase field of AppDatabase back to null through reflection, so the
        // database is not carried over from an earlier test.
        Field instance = AppDatabase.class.getDeclaredField("appDatabase");
        instance.setAccessible(true);
        instance.set(null, null);
        // Grants fine location so the instruction screen can register for GPS updates;
        // closedScreensLeaveNoGpsListenerOrReloadBehind expects exactly one listener.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // Gives the shadow WifiManager a DhcpInfo to return when the app asks for it.
        shadowOf((WifiManager) ctx.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(new DhcpInfo());
        prefs = new PrefsManager(ctx);
        // Baseline preferences for every test: batch BT1001, student stu1001 and languagee "0".
        // Individual tests overwrite batchid, languagee or add is_exam_local.
        prefs.putString("batchid", "BT1001");
        prefs.putString("userid", "stu1001");
        prefs.putString("student_type", "Regular");
        prefs.putString("languagee", "0");
        db = new UserServiceImpl(ctx);
    }

    @Test
    public void localModeUsesTheStoredBatch() throws Exception {
        prefs.putBoolean("is_exam_local", true);
        prefs.putString("languagee", "1");
        BatchesTbl batch = new BatchesTbl();
        batch.batchid = "BT1001";
        batch.language1 = "Hindi"; // a batch in one language offers that language
        batch.language2 = "Hindi";
        TestQuesTbl ques = new TestQuesTbl();
        ques.batchId = "BT1001";
        ques.questionId = "11";
        // Both inserts run as one task on the background thread. The lambda returns null only
        // because Callable must return a value.
        off(() -> { db.insertBatch(batch); db.insertQuestion(ques); return null; });

        TestInstructionActivity act = Robolectric.buildActivity(TestInstructionActivity.class).setup().get();
        // Builds the expected text from a context localised to "hi", formatting line1 with "Theory
        // & Viva". The expected string therefore follows the Hindi resources rather than a
        // literal.
        String hindiLine1 = LocaleHelper.setLocale(ctx, "hi").getResources().getString(R.string.line1, "Theory & Viva");
        assertEquals(hindiLine1, ((TextView) act.findViewById(R.id.tv1)).getText().toString());

        // Position 0 is language1. Since both languages are Hindi, exam_languagee becomes "Hindi",
        // the mode is recorded as Offline and the single stored question stays.
        proceedAndChoose(act, 0);
        assertEquals("Hindi", prefs.getString("exam_languagee"));
        assertEquals("Offline", off(() -> db.getAllBatchesModeFrom("BT1001").get(0).examMode));
        assertEquals(1, (int) off(() -> db.getAllQuestions("BT1001").size()));
    }

    @Test
    public void downloadAnswerMarkSubmit() throws Exception {
        // an earlier download of the batch, and a result submitted from it, are cleared by the new one
        BatchesTbl oldBatch = new BatchesTbl();
        oldBatch.batchid = "BT1001";
        ExamResultTbl oldResult = new ExamResultTbl();
        oldResult.batchId = "BT1001";
        oldResult.studentId = "stu0";
        oldResult.examStatus = "over";
        off(() -> { db.insertBatch(oldBatch); db.insertExamResults(oldResult); return null; });

        TestInstructionActivity act = Robolectric.buildActivity(TestInstructionActivity.class).setup().get();
        Intent next = proceedAndChoose(act, 1);
        assertEquals("Hindi", prefs.getString("exam_languagee"));
        assertEquals("101", off(() -> db.getAllBatchesFrom("BT1001").get(0).jobroleId));
        // Exactly one batch row remains, so the earlier row for BT1001 was replaced rather than
        // joined by a second.
        assertEquals(1, (int) off(() -> db.getAllBatchesFrom("BT1001").size()));
        assertEquals(3, (int) off(() -> db.getAllQuestions("BT1001").size()));
        // The result row stored for stu0 under BT1001 is gone after the download.
        assertEquals(0, (int) off(() -> db.getAllFromExamResults("BT1001").size()));
        assertEquals("Online", off(() -> db.getAllBatchesModeFrom("BT1001").get(0).examMode));

        // The expected text of question 11 on the first page, in the language chosen above.
        answerMarkSubmitFrom(next, "ग्राहक के आने पर बिक्री सहयोगी को सबसे पहले क्या करना चाहिए?");
    }

    @Test
    public void unknownBatchStoresNothing() throws Exception {
        prefs.putString("batchid", "BT404");
        TestInstructionActivity act = Robolectric.buildActivity(TestInstructionActivity.class).setup().get();
        act.findViewById(R.id.testinstructproceed).performClick();
        waitFor(() -> "No Data".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(act).getNextStartedActivity());
        assertEquals(0, (int) off(() -> db.getAllBatchesFrom("BT404").size()));
    }

    @Test
    public void closedScreensLeaveNoGpsListenerOrReloadBehind() throws Exception {
        prefs.putBoolean("is_exam_local", true);
        prefs.putString("stu_exam_type", "Theory"); // set by the batch list
        BatchesTbl batch = new BatchesTbl();
        batch.batchid = "BT1001";
        batch.language1 = "English";
        TestQuesTbl ques = new TestQuesTbl();
        ques.batchId = "BT1001";
        ques.questionId = "11";
        off(() -> { db.insertBatch(batch); db.insertQuestion(ques); return null; });
        ActivityController<TestInstructionActivity> instructions = Robolectric.buildActivity(TestInstructionActivity.class).setup();
        Intent next = proceedAndChoose(instructions.get(), 0);
        LocationManager gps = ctx.getSystemService(LocationManager.class);
        // Proceeding registers one location listener, and destroying the instruction screen must
        // remove it.
        assertEquals(1, shadowOf(gps).getLocationUpdateListeners().size());
        instructions.destroy();
        assertTrue(shadowOf(gps).getLocationUpdateListeners().isEmpty());

        ActivityController<TestQuestionActivity> q = Robolectric.buildActivity(TestQuestionActivity.class, next).setup();
        // Waits for at least one page fragment before tapping page 1.
        waitFor(() -> q.get().getSupportFragmentManager().getFragments().size() > 0);
        page(q.get(), 1).findViewById(R.id.ll2).performClick();
        // Tears the question screen down straight after the tap, before the answer has reached the
        // database.
        q.pause().stop().destroy();
        // The row for question 11 still records option B after the screen is gone.
        waitFor(() -> rows().contains("\"question_id\":\"11\",\"selected_option\":\"B\""));
        for (int i = 0; i < 20; i++) { // the reload that follows the write ends after the page is gone
            // Each round runs 50 ms of looper time plus 20 ms of real time, about 1.4 s of real
            // time in total. A reload posted after the write runs here, within the test, after the
            // activity is destroyed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /**
     * Answers question 11 with B, opens question 12, answers it with A and marks it for review,
     * then submits. After each step it checks the stored exam_results rows.
     */
    private void answerMarkSubmitFrom(Intent next, String firstQuestion) throws Exception {
        TestQuestionActivity q = Robolectric.buildActivity(TestQuestionActivity.class, next).setup().get();
        ViewPager pager = q.findViewById(R.id.viewpager);
        // More than one fragment means pages 1 and 2 both exist; page() matches the "pgno"
        // argument, which starts at 1.
        waitFor(() -> q.getSupportFragmentManager().getFragments().size() > 1);
        assertEquals(firstQuestion, ((TextView) page(q, 1).findViewById(R.id.tvQues)).getText().toString());

        page(q, 1).findViewById(R.id.ll2).performClick();
        // ques_status "1" goes with a chosen option.
        waitFor(() -> rows().contains("\"question_id\":\"11\",\"selected_option\":\"B\",\"ques_status\":\"1\""));
        // Pager item 1 is page 2 (pgno 2). Moving to it stores question 12 with no option and
        // ques_status "0".
        pager.setCurrentItem(1);
        waitFor(() -> rows().contains("\"question_id\":\"12\",\"selected_option\":\"\",\"ques_status\":\"0\""));
        page(q, 2).findViewById(R.id.ll1).performClick();
        page(q, 2).findViewById(R.id.llMarkForReview).performClick();
        // Option A plus mark for review gives ques_status "2", and the status label then reads the
        // marked string.
        waitFor(() -> rows().contains("\"question_id\":\"12\",\"selected_option\":\"A\",\"ques_status\":\"2\""));
        waitFor(() -> q.getString(R.string.marked).equals(((TextView) q.findViewById(R.id.tv_status)).getText().toString()));

        q.findViewById(R.id.btn_submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(q::isFinishing);
        String rows = rows();
        // Counts occurrences by splitting. The -1 limit keeps trailing empty pieces, so pieces
        // minus one equals matches: "a over b over" splits into 3 pieces, which gives 2.
        assertEquals(2, rows.split("\"exam_status\":\"over\"", -1).length - 1);
        // getNextStartedActivity removes the Intent from the shadow's queue, so it can be read
        // only once.
        assertEquals(StudentAttenActivity.class.getName(), shadowOf(q).getNextStartedActivity().getComponent().getClassName());
    }

    private String rows() {
        // The exam_results rows for BT1001, Theory and stu1001 as one string. Checked exceptions
        // are rethrown as AssertionError so this can be called inside a BooleanSupplier lambda.
        try {
            return off(() -> db.getAllFromExamResults("BT1001", "Theory", "stu1001").toString());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps proceed, waits for the language dialog, and clicks the list item at the given position,
     * also used as its id. It then returns the Intent for TestQuestionActivity, taking it off the
     * shadow's queue.
     */
    private Intent proceedAndChoose(TestInstructionActivity act, int language) throws Exception {
        act.findViewById(R.id.testinstructproceed).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, language, language);
        // Runs 300 ms of looper time so the work posted after the item click, including starting
        // the next activity, completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(TestQuestionActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Returns the view of the fragment whose "pgno" argument equals pgno, or fails the test if
     * none has it. Every fragment in the manager is expected to carry arguments.
     */
    private View page(TestQuestionActivity q, int pgno) {
        for (Fragment f : q.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("pgno") == pgno) return f.getView();
        }
        throw new AssertionError("no page " + pgno);
    }

    // Room refuses queries on the main thread
    private static <T> T off(Callable<T> work) throws Exception {
        // Blocks the test thread until the background task is done. Future.get rethrows a failure
        // from the task wrapped in ExecutionException.
        return BACKGROUND.submit(work).get();
    }

    /**
     * Polls for up to 60 s of real time. Each round advances the main looper by 50 ms and sleeps
     * 20 ms so background threads and network calls can progress. The final assertTrue re-checks
     * the condition and turns a timeout into a test failure.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
