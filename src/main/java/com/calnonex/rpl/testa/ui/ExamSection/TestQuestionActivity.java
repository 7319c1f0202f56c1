/*
 * Runs a student's theory exam as a ViewPager of FragmentChildTestQues pages, built once
 * QuestionsTask has loaded the batch's questions off the main thread. Batch, student, exam type
 * and both language choices are read from PrefsManager. The question and option texts switch to
 * the secondary set when the chosen exam language matches only the batch's second language. Pages
 * push their answer state through SharedViewModel, which updates the status line of the current
 * page, and they report pauses through the static GetStatusQue listener, which triggers a recount
 * of the answered questions. SubmitTask then marks the student's exam over and returns to
 * StudentAttenActivity.
 */
package com.calnonex.rpl.testa.ui.ExamSection;

import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.calnonex.rpl.testa.R;
import com.calnonex.rpl.testa.data.db.Service.serviceImpl.UserServiceImpl;
import com.calnonex.rpl.testa.data.db.entity.BatchesTbl;
import com.calnonex.rpl.testa.data.db.entity.ExamResultTbl;
import com.calnonex.rpl.testa.data.db.entity.TestQuesTbl;
import com.calnonex.rpl.testa.data.prefs.PrefsManager;
import com.calnonex.rpl.testa.ui.ExamSection.fragment.FragmentChildTestQues;
import com.calnonex.rpl.testa.ui.ExamSection.misc.GetStatusQue;
import com.calnonex.rpl.testa.ui.Initials.StudentAttenActivity;
import com.calnonex.rpl.testa.ui.viewmodel.SharedViewModel;
import com.calnonex.rpl.testa.utils.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The theory exam: one FragmentChildTestQues page per stored question of the batch. Submit sets
 * the exam status of the student's results, which sync looks for.
 */
public class TestQuestionActivity extends AppCompatActivity implements GetStatusQue {
    private PrefsManager prefs;
    private UserServiceImpl userService;
    private ViewPager viewPager;
    private TextView tvStatus, tvAnswered;
    private Button btnSubmit;
    private Resources res;
    private String batchId, stuId, examType, examLanguage;
    /**
     * Starts empty and is replaced by QuestionsTask on a background thread; the adapter is only
     * set after that task finishes, so pages always see the loaded list.
     */
    private List<TestQuesTbl> testQuesTblList = new ArrayList<>();
    /**
     * Set in QuestionsTask before the adapter exists, so every page that getItem builds reads its
     * final value; it stays false when there is no batch row or no exam language.
     */
    private boolean secondaryLanguage;
    // Last state each page pushed: "0" answered, "1" marked for review, "2" not answered
    private String[] pageStatus = new String[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_question);
        prefs = new PrefsManager(this);
        userService = new UserServiceImpl(this);
        batchId = prefs.getString("batchid");
        stuId = prefs.getString("userid");
        examType = prefs.getString("stu_exam_type");
        examLanguage = prefs.getString("exam_languagee");
        // the question pages file their answers under this exam type
        prefs.putString("current_stu_exam_type", examType);
        // The locale code is "hi" when the stored interface language is "1" and "en" otherwise,
        // including an absent key; every string this screen sets is read from res.
        res = LocaleHelper.setLocale(this, "1".equals(prefs.getString("languagee")) ? "hi" : "en").getResources();

        viewPager = findViewById(R.id.viewpager);
        tvStatus = findViewById(R.id.tv_status);
        tvAnswered = findViewById(R.id.tv_answered);
        btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setText(res.getString(R.string.submit_exam));
        btnSubmit.setOnClickListener(v -> confirmSubmit());

        // The listener is set on the fragment class, not on a page, so it is in place before any
        // page exists and points at this activity instance.
        FragmentChildTestQues.setStatusListener(this);
        SharedViewModel viewModel = ViewModelProviders.of(this).get(SharedViewModel.class);
        // A status is stored against the page showing when it arrives; before loading, pageStatus
        // is empty and the guard skips the store. Example: page index 2 pushes 1, so pageStatus[2]
        // becomes "1" and the line reads marked.
        viewModel.getText().observe(this, status -> {
            if (viewPager.getCurrentItem() < pageStatus.length) {
                pageStatus[viewPager.getCurrentItem()] = status.toString();
            }
            showStatus(viewPager.getCurrentItem());
        });
        // Switching pages re-reads that page's last stored status, and a page that never reported
        // shows not answered.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showStatus(position);
            }
        });
        // The pager has no adapter until this task finishes, so nothing is paged before the
        // questions exist.
        new QuestionsTask().execute();
    }

    private void showStatus(int position) {
        // Anything other than "0" or "1" shows not answered, including null for an unreported page
        // and any position past the end.
        String status = position < pageStatus.length ? pageStatus[position] : null;
        if ("0".equals(status)) {
            tvStatus.setText(res.getString(R.string.ques_answered));
        } else if ("1".equals(status)) {
            tvStatus.setText(res.getString(R.string.marked));
        } else {
            tvStatus.setText(res.getString(R.string.ques_not_answered));
        }
    }

    /**
     * A page that was left after a tap: the count of answered questions is read again.
     */
    @Override
    public void onPagePaused(boolean anyButtonClicked) {
        // A page left without any tap skips the database recount.
        if (anyButtonClicked) {
            new CountTask().execute();
        }
    }

    /**
     * Returns the primary text unless QuestionsTask picked the secondary language, even when the
     * chosen text is null.
     */
    private String text(String primary, String secondary) {
        return secondaryLanguage ? secondary : primary;
    }

    private void confirmSubmit() {
        // Submitting happens only on Yes; No just closes the dialog and the exam stays open.
        new AlertDialog.Builder(this)
                .setTitle(res.getString(R.string.submit_exam))
                .setMessage(res.getString(R.string.submit_confirm))
                .setPositiveButton(res.getString(R.string.exam_yes), (dialog, which) -> new SubmitTask().execute())
                .setNegativeButton(res.getString(R.string.exam_no), null)
                .show();
    }

    class QuestionsTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... voids) {
            // Runs off the main thread because Room rejects main-thread queries by default.
            testQuesTblList = userService.getAllQuestions(batchId);
            List<BatchesTbl> batchesTblList = userService.getAllBatchesFrom(batchId);
            // The secondary texts are shown when the chosen exam language is the batch's second one
            if (batchesTblList.size() > 0 && examLanguage != null) {
                BatchesTbl batch = batchesTblList.get(0);
                // Example: with exam language "B", language1 "A" and language2 "B", this gives
                // true; if both batch languages were "B", the primary texts stay.
                secondaryLanguage = examLanguage.equals(batch.getLanguage2()) && !examLanguage.equals(batch.getLanguage1());
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // pageStatus is sized to the question count before the adapter is set, so the observer
            // and showStatus can index every page.
            pageStatus = new String[testQuesTblList.size()];
            viewPager.setAdapter(new QuesPagerAdapter(getSupportFragmentManager()));
            showStatus(0);
            // An initial count, so answers saved earlier for this student show before any page is
            // touched.
            new CountTask().execute();
        }
    }

    class CountTask extends AsyncTask<Void, Void, Integer> {
        @Override
        protected Integer doInBackground(Void... voids) {
            int answered = 0;
            // Counts the stored results for this batch, exam type and student that have a
            // non-empty option; for example, options "A", "" and null give 1.
            for (ExamResultTbl result : userService.getAllFromExamResults(batchId, examType, stuId)) {
                if (!TextUtils.isEmpty(result.getSelectedOption())) answered++;
            }
            return answered;
        }

        @Override
        protected void onPostExecute(Integer answered) {
            // Formatted with the answered count first and then the question total, for example 7
            // and 20.
            tvAnswered.setText(res.getString(R.string.answered_count, answered, testQuesTblList.size()));
        }
    }

    class SubmitTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... voids) {
            // ExamResultDao_Impl.updateStuExamStatus binds (batch, student, status) in this order
            userService.updateStuExamOver(batchId, stuId, "over");
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            Toast.makeText(TestQuestionActivity.this, res.getString(R.string.exam_submitted), Toast.LENGTH_SHORT).show();
            // finish() follows the start, so Back from the next screen does not return to the
            // submitted exam.
            startActivity(new Intent(TestQuestionActivity.this, StudentAttenActivity.class));
            finish();
        }
    }

    /**
     * FragmentStatePagerAdapter keeps state only for nearby pages and rebuilds the others through
     * getItem, so each page's content must come entirely from its arguments.
     */
    class QuesPagerAdapter extends FragmentStatePagerAdapter {
        QuesPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return testQuesTblList.size();
        }

        @Override
        public Fragment getItem(int position) {
            TestQuesTbl ques = testQuesTblList.get(position);
            Bundle bundle = new Bundle();
            // Page numbers are 1-based for display, so position 0 is page 1 of allques.
            bundle.putInt("pgno", position + 1);
            bundle.putInt("allques", testQuesTblList.size());
            bundle.putString("question_id", ques.questionId);
            bundle.putString("daa", text(ques.primaryQuestion, ques.secondaryQuestion));
            bundle.putString("op1", text(ques.primaryOption1, ques.secondaryOption1));
            bundle.putString("op2", text(ques.primaryOption2, ques.secondaryOption2));
            bundle.putString("op3", text(ques.primaryOption3, ques.secondaryOption3));
            bundle.putString("op4", text(ques.primaryOption4, ques.secondaryOption4));
            bundle.putString("op5", text(ques.primaryOption5, ques.secondaryOption5));
            // Image fields are passed as stored, with no switch on secondaryLanguage, unlike the
            // question and option texts.
            bundle.putString("que_img", ques.imageQuestion);
            bundle.putString("img_op1", ques.imageOption1);
            bundle.putString("img_op2", ques.imageOption2);
            bundle.putString("img_op3", ques.imageOption3);
            bundle.putString("img_op4", ques.imageOption4);
            bundle.putString("img_op5", ques.imageOption5);
            FragmentChildTestQues fragment = new FragmentChildTestQues();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
