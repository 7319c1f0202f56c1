/*
 * Shows one multiple-choice exam question, with up to five options as text or as images decoded
 * from strings, all taken from the fragment arguments, and stores the student's pick in a local
 * exam-results table. Tapping an option row or the mark-for-review row starts a DbTask that
 * inserts or updates the row keyed by batch, exam type, student and question on a background
 * thread. A ShowOfflineAsyncTask then reloads that row and repaints the chosen option and the
 * mark-for-review button. Both tasks share examResultTblList and answeredPos with the click
 * handler, and each repaint pushes a status string into an activity-scoped SharedViewModel.
 */
package com.calnonex.rpl.testa.ui.ExamSection.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.calnonex.rpl.testa.R;
import com.calnonex.rpl.testa.data.db.Service.serviceImpl.UserServiceImpl;
import com.calnonex.rpl.testa.data.db.entity.BatchesTbl;
import com.calnonex.rpl.testa.data.db.entity.ExamResultTbl;
import com.calnonex.rpl.testa.data.db.entity.StudentsTbl;
import com.calnonex.rpl.testa.data.db.entity.TestQuesTbl;
import com.calnonex.rpl.testa.data.db.entity.TestVivaTbl;
import com.calnonex.rpl.testa.data.prefs.PrefsManager;
import com.calnonex.rpl.testa.ui.ExamSection.misc.GetStatusQue;
import com.calnonex.rpl.testa.ui.viewmodel.SharedViewModel;
import com.calnonex.rpl.testa.utils.FiletoBase64;
import com.calnonex.rpl.testa.utils.LocaleHelper;

import io.paperdb.Paper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class FragmentChildTestQues extends Fragment implements View.OnClickListener {
    /**
     * Keyed by question text: manageView puts this page's text and id, and onResume reads the id
     * back into query. A null text is still a usable key because HashMap accepts null keys.
     */
    HashMap<String, String> quesIdByText = new HashMap<>();
    /**
     * Set on the first tap of any row, including mark-for-review, and never cleared here; onPause
     * reports it to the listener.
     */
    boolean anyButtonClicked = false;
    /**
     * Static, so one listener is shared by every instance of this fragment and setting it replaces
     * it for all pages.
     */
    private static GetStatusQue statusListener;
    private View childView;
    ImageView que_iv, que_opt1, que_opt2, que_opt3, que_opt4, que_opt5;
    String idd;
    private FrameLayout llMarkForReview;

    private TextView optiona, optionb, optionc, optiond, optione, quesNo, tvQuesNo, tvQues, titlea, titleb, titlec, titled, titlee;
    private TextView mfr;
    private View vv1, vv2, vv3, vv4;
    private Bundle bundle;
    int pageNo, totalQues;
    String quesId, batchId, assrId, quename;
    private UserServiceImpl userService;
    private List<BatchesTbl> batchesTblList;
    private List<StudentsTbl> studentsTblList;
    private List<TestQuesTbl> testQuesTblList;
    private List<TestVivaTbl> testVivaTblList;
    private List<ExamResultTbl> examResultTblList;
    LinearLayout l1, l2, l3, l4, l5;
    String stuId, query, examType, studentType, markForReviewMsg, markedMsg, chooseOneMsg;
    private PrefsManager prefs;
    /**
     * 0 means no option chosen yet; 1 to 5 map to rows A to E. Mark-for-review refuses to run
     * while it is 0, and a reload restores it from the stored row.
     */
    private int answeredPos = 0;
    private SharedViewModel viewModel;
    /**
     * Each flag stays true until getPhotoFromString shows a decoded image for that option.
     * manageView hides an option's label only when its text is empty and its flag is still true.
     */
    boolean isImg1flag = true;
    boolean isImg2flag = true;
    boolean isImg3flag = true;
    boolean isImg4flag = true;
    boolean isImg5flag = true;

    public static void setStatusListener(GetStatusQue statusListener) {
        FragmentChildTestQues.statusListener = statusListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        childView = inflater.inflate(R.layout.fragment_child, container, false);
        // Order matters: initView binds the views and reads prefs and arguments, manageView needs
        // both, and setlanguage needs prefs and the mfr view.
        initView();
        manageView();
        setlanguage();
        return childView;
    }

    private void initView() {
        // manageView and getPhotoFromString read every value from this bundle, so the fragment
        // needs its arguments set before its view is created.
        bundle = getArguments();
        prefs = new PrefsManager(getActivity());
        // Defaults from the current resources; setlanguage may replace all three with strings from
        // a localized context.
        markForReviewMsg = getResources().getString(R.string.MarkforReview);
        markedMsg = getResources().getString(R.string.marked);
        chooseOneMsg = getResources().getString(R.string.choose_one);
        llMarkForReview = childView.findViewById(R.id.llMarkForReview);
        tvQuesNo = childView.findViewById(R.id.tvQuesNo);

        tvQues = childView.findViewById(R.id.tvQues);
        optiona = childView.findViewById(R.id.optiona);
        optionb = childView.findViewById(R.id.optionb);
        optionc = childView.findViewById(R.id.optionc);
        optiond = childView.findViewById(R.id.optiond);
        optione = childView.findViewById(R.id.optione);
        titlee = childView.findViewById(R.id.optionnoe);
        vv4 = childView.findViewById(R.id.vv4);
        que_opt5 = childView.findViewById(R.id.iv_option5);

        titlea = childView.findViewById(R.id.optionnoa);
        titleb = childView.findViewById(R.id.optionnob);
        titlec = childView.findViewById(R.id.optionnoc);
        titled = childView.findViewById(R.id.optionnod);

        vv1 = childView.findViewById(R.id.vv1);
        vv2 = childView.findViewById(R.id.vv2);
        vv3 = childView.findViewById(R.id.vv3);

        l1 = childView.findViewById(R.id.ll1);
        l2 = childView.findViewById(R.id.ll2);
        l3 = childView.findViewById(R.id.ll3);
        l4 = childView.findViewById(R.id.ll4);
        l5 = childView.findViewById(R.id.ll5);
        que_iv = childView.findViewById(R.id.iv_question);
        que_opt1 = childView.findViewById(R.id.iv_option1);
        que_opt2 = childView.findViewById(R.id.iv_option2);
        que_opt3 = childView.findViewById(R.id.iv_option3);
        que_opt4 = childView.findViewById(R.id.iv_option4);
        quesNo = childView.findViewById(R.id.tv_textques);
        mfr = childView.findViewById(R.id.markforreviewww);
        l1.setOnClickListener(this);
        l2.setOnClickListener(this);
        l3.setOnClickListener(this);
        l4.setOnClickListener(this);
        l5.setOnClickListener(this);
        llMarkForReview.setOnClickListener(this);

        // pageNo is still 0 at this point. manageView sets the number again after reading the
        // arguments.
        tvQuesNo.setText(pageNo + ".");
        userService = new UserServiceImpl(getContext());
        batchesTblList = new ArrayList<>();
        studentsTblList = new ArrayList<>();
        testQuesTblList = new ArrayList<>();
        testVivaTblList = new ArrayList<>();
        examResultTblList = new ArrayList<>();
        // Each id is read only when its key exists, otherwise the field stays null. batchId,
        // examType, stuId and quesId together form the key of every results query in both tasks.
        if (prefs.contains("batchid")) {
            batchId = prefs.getString("batchid");
        }
        if (prefs.contains("assessorid")) {
            assrId = prefs.getString("assessorid");
        }
        if (prefs.contains("assessorid")) {
            assrId = prefs.getString("assessorid");
        }
        if (prefs.contains("userid")) {
            stuId = prefs.getString("userid");
        }
        if (prefs.contains("student_type")) {
            studentType = prefs.getString("student_type");
        }
        if (prefs.contains("current_stu_exam_type")) {
            examType = prefs.getString("current_stu_exam_type");
        }
    }

    private void manageView() {
        // Missing int keys give 0 and missing string keys give null. With pgno 3 and allques 20
        // the header reads the question string followed by " 3/20".
        pageNo = bundle.getInt("pgno");
        totalQues = bundle.getInt("allques");
        quesId = bundle.getString("question_id");
        quename = bundle.getString("daa");
        String op1, op2, op3, op4, op5;
        op1 = bundle.getString("op1");
        op2 = bundle.getString("op2");
        op3 = bundle.getString("op3");
        op4 = bundle.getString("op4");
        op5 = bundle.getString("op5");

        tvQuesNo.setText(pageNo + ".");
        quesNo.setText(getString(R.string.question) + " " + pageNo + "/" + totalQues);
        tvQues.setText(quename);
        optiona.setText(op1);
        optionb.setText(op2);
        optionc.setText(op3);
        optiond.setText(op4);
        optione.setText(op5);

        quesIdByText.put(quename, quesId);
        // Must run before the visibility checks below, because it is what clears the isImg flags
        // they test.
        getPhotoFromString();

        // An option label stays visible if it has text or an image
        if (TextUtils.isEmpty(op1) && isImg1flag) {
            titlea.setVisibility(View.GONE);
            vv1.setVisibility(View.GONE);
        } else {
            titlea.setVisibility(View.VISIBLE);
            vv1.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(op2) && isImg2flag) {
            titleb.setVisibility(View.GONE);
            vv2.setVisibility(View.GONE);
        } else {
            titleb.setVisibility(View.VISIBLE);
            vv2.setVisibility(View.VISIBLE);
        }


        if (TextUtils.isEmpty(op3) && isImg3flag) {
            titlec.setVisibility(View.GONE);
            vv3.setVisibility(View.GONE);
        } else {
            titlec.setVisibility(View.VISIBLE);
            vv3.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(op4) && isImg4flag) {
            titled.setVisibility(View.GONE);
            vv4.setVisibility(View.GONE);
        } else {
            titled.setVisibility(View.VISIBLE);
            vv4.setVisibility(View.VISIBLE);
        }

        // The fifth option has no divider view, so only its label is toggled; vv4 belongs to
        // option d.
        if (TextUtils.isEmpty(op5) && isImg5flag) {
            titlee.setVisibility(View.GONE);
        } else {
            titlee.setVisibility(View.VISIBLE);
        }

    }

    public void getPhotoFromString() {
        // Each string goes through FiletoBase64.getFilefromString. A null string or a null bitmap
        // leaves that image view as the layout defines it, and the question image changes no flag.
        String imageStr0 = bundle.getString("que_img");
        String imageStr1 = bundle.getString("img_op1");
        String imageStr2 = bundle.getString("img_op2");
        String imageStr3 = bundle.getString("img_op3");
        String imageStr4 = bundle.getString("img_op4");
        String imageStr5 = bundle.getString("img_op5");

        if (imageStr0!=null) {
            Bitmap bm0 = FiletoBase64.getFilefromString(imageStr0);
            if (bm0!=null) {
                que_iv.setVisibility(View.VISIBLE);
                que_iv.setImageBitmap(bm0);
            }
        }

        if (imageStr1!=null) {
            Bitmap bm1 = FiletoBase64.getFilefromString(imageStr1);
            if (bm1!=null){
                que_opt1.setVisibility(View.VISIBLE);
                que_opt1.setImageBitmap(bm1);
                isImg1flag = false;
            }
        }
        if (imageStr2!=null) {
            Bitmap bm2 = FiletoBase64.getFilefromString(imageStr2);
            if (bm2!=null){
                que_opt2.setVisibility(View.VISIBLE);
                que_opt2.setImageBitmap(bm2);
                isImg2flag = false;
            }
        }
        if (imageStr3!=null) {
            Bitmap bm3 = FiletoBase64.getFilefromString(imageStr3);
            if (bm3!=null){
                que_opt3.setVisibility(View.VISIBLE);
                que_opt3.setImageBitmap(bm3);
                isImg3flag = false;
            }
        }
        if (imageStr4!=null) {
            Bitmap bm4 = FiletoBase64.getFilefromString(imageStr4);
            if (bm4!=null){
                que_opt4.setVisibility(View.VISIBLE);
                que_opt4.setImageBitmap(bm4);
                isImg4flag = false;
            }
        }
        if (imageStr5!=null) {
            Bitmap bm5 = FiletoBase64.getFilefromString(imageStr5);
            if (bm5!=null){
                que_opt5.setVisibility(View.VISIBLE);
                que_opt5.setImageBitmap(bm5);
                isImg5flag = false;
            }
        }

    }

    /**
     * Resets a label to the grey background; onClick does this for all five labels before
     * highlighting the tapped one.
     */
    private void changeColorBack(TextView s) {
        s.setBackground(getResources().getDrawable(R.drawable.rounded_grey));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            (new DbTask("", "0", "00")).execute();
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pages that are resumed but not visible skip the query, so only the page on screen
        // reloads its stored answer.
        if (!getUserVisibleHint()) {
            return;
        }
        query = quesIdByText.get(quename);
        new ShowOfflineAsyncTask().execute();
    }

    @Override
    public void onClick(View v) {
        // All labels are reset and "2" is pushed before the tapped row is handled; the reload that
        // follows the DbTask pushes the final status.
        changeColorBack(titlea);
        changeColorBack(titleb);
        changeColorBack(titlec);
        changeColorBack(titled);
        setDataOnViewModel("2");
        changeColorBack(titlee);
        if (!anyButtonClicked)
            anyButtonClicked = true;
        switch (v.getId()) {
            case R.id.ll1:
                answeredPos = 1;
                titlea.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_txt));
                // The label's text is stored as the selected option. The reload compares the
                // stored value with "A" to "E", so a label holding other text would not be
                // highlighted again.
                new DbTask(titlea.getText().toString(), "1", "00").execute();
                break;

            case R.id.ll2:
                answeredPos = 2;
                titleb.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_txt));
                new DbTask(titleb.getText().toString(), "1", "00").execute();
                break;

            case R.id.ll3:
                answeredPos = 3;
                titlec.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_txt));
                new DbTask(titlec.getText().toString(), "1", "00").execute();
                break;

            case R.id.ll4:
                answeredPos = 4;
                titled.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_txt));
                new DbTask(titled.getText().toString(), "1", "00").execute();
                break;

            case R.id.ll5:
                answeredPos = 5;
                titlee.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_txt));
                new DbTask(titlee.getText().toString(), "1", "00").execute();
                break;

            case R.id.llMarkForReview:
                // Marking reuses the label of the last chosen option. Because a reload restores
                // answeredPos from the stored row, marking also works on a page reopened after an
                // earlier answer.
                String markselected = "";
                if (answeredPos == 1) {
                    markselected = titlea.getText().toString();
                } else if (answeredPos == 2) {
                    markselected = titleb.getText().toString();
                } else if (answeredPos == 3) {
                    markselected = titlec.getText().toString();
                } else if (answeredPos == 4) {
                    markselected = titled.getText().toString();
                } else if (answeredPos == 5) {
                    markselected = titlee.getText().toString();
                }
                if (answeredPos > 0) {
                    // Status "2" marks the question for review, and the reload paints it as
                    // marked.
                    new DbTask(markselected, "2", "00").execute();
                } else {
                    Toast.makeText(getActivity(), chooseOneMsg, Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports whether any row was tapped since this instance was created; with no listener set
        // the report is skipped.
        if(statusListener != null)
            statusListener.onPagePaused(anyButtonClicked);
    }

    private void setlanguage() {
        // Pref value "1" stores "hi" and "0" stores "en" in the Paper book, and the view is
        // updated after each write. If nothing was stored yet, "en" is written first; any other
        // pref value leaves only that default applied.
        if (prefs.getString("languagee") != null) {
            String language = prefs.getString("languagee");
            // Paper must be initialised with a context before book() is read or written.
            Paper.init(getContext());
            String storedLanguage = Paper.book().read("language");
            if (storedLanguage == null) {
                Paper.book().write("language", "en");
                updateView(Paper.book().read("language"));
            }
            if (language != null && language.equals("1")) {
                Paper.book().write("language", "hi");
                updateView(Paper.book().read("language"));
            } else if (language != null && language.equals("0")) {
                Paper.book().write("language", "en");
                updateView(Paper.book().read("language"));
            }
        }
    }

    private void updateView(String lang) {
        // LocaleHelper.setLocale returns a context whose resources give strings in that language.
        // Only the three messages and the mfr text are refreshed; other texts keep the language
        // they were inflated with.
        Context context = LocaleHelper.setLocale(getContext(), lang);
        Resources resources = context.getResources();
        markedMsg = resources.getString(R.string.marked);
        markForReviewMsg = resources.getString(R.string.MarkforReview);
        chooseOneMsg = resources.getString(R.string.choose_one);
        mfr.setText(markForReviewMsg);
    }

    class ShowOfflineAsyncTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Replaces the shared list from the background thread; onPostExecute reads it back on
            // the UI thread.
            examResultTblList = userService.getAllFromExamResults(batchId, examType, stuId, quesId);

            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (!isAdded()) return; // the page was closed before the reload ended
            // Pushing "2" first means a page with no stored answer ends with "2"; a matched option
            // overrides it below.
            setDataOnViewModel("2");
            if (examResultTblList.size() > 0) {
                // Only the first matching row is used. A row inserted by the show call has an
                // empty option, so no branch matches and the status stays "2".
                String selectedOption = examResultTblList.get(0).getSelectedOption();
                if (selectedOption.equals("A")) {
                    answeredPos = 1;
                    titlea.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_txt));
                    setDataOnViewModel("0");
                } else if (selectedOption.equals("B")) {
                    answeredPos = 2;
                    titleb.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_txt));
                    setDataOnViewModel("0");
                } else if (selectedOption.equals("C")) {
                    answeredPos = 3;
                    titlec.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_txt));
                    setDataOnViewModel("0");
                } else if (selectedOption.equals("D")) {
                    answeredPos = 4;
                    titled.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_txt));
                    setDataOnViewModel("0");
                } else if (selectedOption.equals("E")) {
                    answeredPos = 5;
                    titlee.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_txt));
                    setDataOnViewModel("0");
                }
                // A stored status "2" turns the button into its marked look and repaints the
                // chosen label yellow. Example: option "C" with status "2" sets answeredPos to 3,
                // paints label c rounded_txt and pushes "0", then paints it rounded_yellow and
                // pushes "1", so the final value is "1".
                if (examResultTblList.get(0).getQuesStatus().equalsIgnoreCase("2")) {
                    mfr.setText(markedMsg);
                    llMarkForReview.setBackgroundResource(R.drawable.button_background1);
                    mfr.setTextColor(Color.parseColor("#FFFFFF"));
                    mfr.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_correct_mfr, 0, 0, 0);
                    mfr.setPadding(16, 0, 0, 0);
                    if (selectedOption.equals("A")) {
                        answeredPos = 1;
                        titlea.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_yellow));
                        setDataOnViewModel("1");
                    } else if (selectedOption.equals("B")) {
                        answeredPos = 2;
                        titleb.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_yellow));
                        setDataOnViewModel("1");
                    } else if (selectedOption.equals("C")) {
                        answeredPos = 3;
                        titlec.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_yellow));
                        setDataOnViewModel("1");
                    } else if (selectedOption.equals("D")) {
                        answeredPos = 4;
                        titled.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_yellow));
                        setDataOnViewModel("1");
                    } else if (selectedOption.equals("E")) {
                        answeredPos = 5;
                        titlee.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_yellow));
                        setDataOnViewModel("1");
                    }
                } else {
                    // Any other status restores the unmarked button look and text, which undoes a
                    // marked look left from an earlier reload.
                    mfr.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_marks, 0);
                    mfr.setPadding(16, 0, 0, 0);
                    mfr.setText(markForReviewMsg);
                    mfr.setTextColor(Color.parseColor("#f8c629"));
                    llMarkForReview.setBackgroundResource(R.drawable.button_background);
                }

            }
        }
    }

    /**
     * Writes one result row for this page's question, then starts a reload, so every write is
     * followed by a repaint from stored data.
     */
    private class DbTask extends AsyncTask<Void, Void, Boolean> {
        String selectedOption = "";
        String quesStatus = "";
        String timeLeft = "";
        String timeStamp = "";

        DbTask(String selectedOption, String quesStatus, String timeLeft) {
            this.selectedOption = selectedOption;
            this.quesStatus = quesStatus;
            this.timeLeft = timeLeft;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                // The timestamp is taken on the UI thread before the background work starts; it is
                // stored as answeredTime only when a new row is inserted.
                SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date now = new Date();
                timeStamp = sdfDate.format(now);
            } catch (Exception e) {
                try {
                    SimpleDateFormat sdfDate = new SimpleDateFormat("YYYY-MM-dd HH:mm:ss");
                    Date now = new Date();
                    timeStamp = sdfDate.format(now);
                } catch (Exception e1) {
                    timeStamp = "2021-03-03 11:13:39";
                }
            }

        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            if (timeStamp.equals("")) {
                timeStamp = "2021-03-03 11:13:39";
            }
            // Decision: a row exists and status is "0", nothing changes; a row exists, option and
            // status are updated; no row and status "2", the update call is used instead of an
            // insert; no row otherwise, a new row is inserted.
            examResultTblList = userService.getAllFromExamResults(batchId, examType, stuId, quesId);
            if (examResultTblList.size() > 0 && quesStatus.equalsIgnoreCase("0")) {
                // an existing answer is left unchanged when the question is only shown
            } else if (examResultTblList.size() > 0) {
                userService.updateExamResults(batchId, examType, stuId, quesId, selectedOption, quesStatus);
            } else if (quesStatus.equalsIgnoreCase("2")) {
                userService.updateExamResults(batchId, examType, stuId, quesId, selectedOption, quesStatus);
            } else {
                // Every caller in this class passes "00" as timeLeft, so inserted rows carry that
                // value with the timestamp.
                ExamResultTbl examResultTbl = new ExamResultTbl();
                examResultTbl.batchId = batchId;
                examResultTbl.studentId = stuId;
                examResultTbl.examType = examType;
                examResultTbl.questionId = quesId;
                examResultTbl.selectedOption = selectedOption;
                examResultTbl.quesStatus = quesStatus;
                examResultTbl.leftTime = timeLeft;
                examResultTbl.answeredTime = timeStamp;
                userService.insertExamResults(examResultTbl);
            }
            // Re-reads the row after the write; the reload started in onPostExecute replaces the
            // list again.
            examResultTblList = userService.getAllFromExamResults(batchId, examType, stuId, quesId);
            try {
                // The 100 ms sleep delays onPostExecute, and so the reload, by that long.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // Runs on the UI thread after the write, so the repaint always reads the row as
            // stored.
            new ShowOfflineAsyncTask().execute();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so all question pages and the activity share one instance. The
        // observer is empty, so this fragment only writes the value and never reacts to it.
        viewModel = ViewModelProviders.of(getActivity()).get(SharedViewModel.class);
        viewModel.getText().observe(getViewLifecycleOwner(), new Observer<CharSequence>() {
            @Override
            public void onChanged(CharSequence charSequence) {
            }
        });
    }

    public void setDataOnViewModel(String data) {
        // Every status string from clicks and reloads goes through here, so viewModel must already
        // be set by onActivityCreated.
        viewModel.setText(data);
    }
}
