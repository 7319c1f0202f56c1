/*
 * Loads one batch's offline exam records from the local database on a background task and posts
 * them to a server as a single JSON body. After the server accepts them, the stored proctoring
 * photos are uploaded to S3 one file at a time, and each local file is deleted once it has been
 * handled. onCreate reads batchId, userId and assessorId from prefs. DataFromDBAsyncTask then
 * fills the list fields and enables btnSync, and a click runs prepareDataToSync and then
 * callWebApiToSync. The photo loop then runs through filterPhotoUsrWise, filterPhotoStepByStep,
 * uploadFile and UpdateImageData, driven by callbacks rather than a plain loop. showProgress and
 * hideProgress swap btnSync for the spinning ivSync by animating the button's width.
 */
package com.calnonex.rpl.testa.ui.sync;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.calnonex.rpl.testa.R;
import com.calnonex.rpl.testa.data.db.Service.serviceImpl.UserServiceImpl;
import com.calnonex.rpl.testa.data.db.entity.BatchesTbl;
import com.calnonex.rpl.testa.data.db.entity.ExamResultPhotosTbl;
import com.calnonex.rpl.testa.data.db.entity.ExamResultTbl;
import com.calnonex.rpl.testa.data.db.entity.ScreenshotTbl;
import com.calnonex.rpl.testa.data.db.entity.StudentsTbl;
import com.calnonex.rpl.testa.data.db.entity.TestQuesTbl;
import com.calnonex.rpl.testa.data.db.entity.TestVivaTbl;
import com.calnonex.rpl.testa.data.prefs.PrefsManager;
import com.calnonex.rpl.testa.data.sync.SyncWManager;
import com.calnonex.rpl.testa.utils.AlertHelper;
import com.calnonex.rpl.testa.utils.NetworkManager;

import dmax.dialog.SpotsDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity to handle sync operation
 */

public class SyncActivity extends AppCompatActivity {

    /**
     * Empty until DataFromDBAsyncTask replaces each list with the database rows for batchId;
     * prepareDataToSync turns them into the request body.
     */
    private List<BatchesTbl> batchesTblList;
    private List<StudentsTbl> studentsTblList;
    private List<TestQuesTbl> testQuesTblList;
    private List<TestVivaTbl> testVivaTblList;
    private List<ExamResultTbl> examResultTblList;
    private List<ScreenshotTbl> screenshotTbls;
    /**
     * One entry per student. Its photosUrl holds JSON that getPhotoList turns into files, and
     * filterPhotoUsrWise walks the entries by index.
     */
    private List<ExamResultPhotosTbl> examResultPhotosTblList;
    private UserServiceImpl userService;

    private final String TAG = "SyncActivity";
    private AlertDialog progressDialog;
    /**
     * Each of these stays null when its prefs key is absent; assessorId also stays null when
     * "user_name" is empty.
     */
    private String assessorId, userId, batchId, currentExamType;
    private String exam_date, batch_name, centerId;
    private Button btnSync;
    /**
     * tv11, tv22, tv33 and tv44 receive the percentages from callWebApiForSync; tvBatchId shows
     * batchId when one is set.
     */
    private TextView tv1, tv11, tv2, tv22, tv3, tv33, tv4, tv44, tvBatchId;
    private ImageView ivSync;
    private Animation rotation;
    private PrefsManager prefs;
    /**
     * Assigned only in startSync, so isWorkScheduled needs startSync to have run first.
     */
    WorkManager workManager;
    private String execute;

    String SECRET;
    String KEY;
    /**
     * Built once in initView from the two strings above; s3Client is handed to every
     * TransferUtility that uploadFile builds.
     */
    private BasicAWSCredentials credentials;
    private AmazonS3Client s3Client;


    /**
     * Animates the layout width from the current width to targetWidth pixels, making the view
     * visible first. The value is set on every frame, so the view keeps that fixed width
     * afterwards.
     */
    public static void expand(final View v, int duration, int targetWidth) {
        int prevWidth = v.getWidth();
        v.setVisibility(View.VISIBLE);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(prevWidth, targetWidth);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                v.getLayoutParams().width = (int) animation.getAnimatedValue();
                v.requestLayout();
            }
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    /**
     * Counterpart of expand that leaves visibility alone; showProgress uses it to shrink btnSync
     * to 84 px while its width is animated frame by frame.
     */
    public static void collapse(final View v, int duration, int targetWidth) {
        int prevWidth = v.getWidth();
        ValueAnimator valueAnimator = ValueAnimator.ofInt(prevWidth, targetWidth);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                v.getLayoutParams().width = (int) animation.getAnimatedValue();
                v.requestLayout();
            }
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    /**
     * Holds the one-second polling started by syncRunning, which onStop disposes.
     */
    Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sync);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initView();
        manageView();
        // Must come after initView, which creates userService, and after manageView, which sets
        // batchId and userId; the queries read both.
        new DataFromDBAsyncTask().execute();
    }

    private void initView() {
        btnSync = findViewById(R.id.btnSync);
        btnSync.setEnabled(false); // until DataFromDBAsyncTask has loaded the batch
        ivSync = findViewById(R.id.ivSync);

        prefs = new PrefsManager(SyncActivity.this);
        // uploadFile reads AWSMobileClient's configuration for each TransferUtility, so the client
        // is initialised before any upload can start.
        AWSMobileClient.getInstance().initialize(getApplicationContext()).execute();
        SECRET = getString(R.string.parse_application_id);
        KEY = getString(R.string.google_maps_api_key);
        credentials = new BasicAWSCredentials(KEY, SECRET);
        s3Client = new AmazonS3Client(credentials);
        userService = new UserServiceImpl(SyncActivity.this);

        batchesTblList = new ArrayList<>();
        studentsTblList = new ArrayList<>();
        testQuesTblList = new ArrayList<>();
        testVivaTblList = new ArrayList<>();
        examResultTblList = new ArrayList<>();
        examResultPhotosTblList = new ArrayList<>();
        screenshotTbls = new ArrayList<>();
        // Used only through show_progressbar and hide_progressbar; the sync flow itself shows
        // progress with the spinning ivSync instead.
        progressDialog = new SpotsDialog(SyncActivity.this, R.style.Custom);
        tv1 = findViewById(R.id.tv1);
        tv11 = findViewById(R.id.tv11);
        tv2 = findViewById(R.id.tv2);
        tv22 = findViewById(R.id.tv22);
        tv3 = findViewById(R.id.tv3);
        tv33 = findViewById(R.id.tv33);
        tv4 = findViewById(R.id.tv4);
        tv44 = findViewById(R.id.tv44);
        tvBatchId = findViewById(R.id.tvBatchId);

        rotation = AnimationUtils.loadAnimation(SyncActivity.this, R.anim.rotate);
        // Keeps ivSync at its final rotation angle once the animation ends, until hideProgress
        // clears it.
        rotation.setFillAfter(true);

        // On API 23 and later, write-external-storage is requested when not granted. Setup does
        // not wait for the answer and loading goes on.
        storagePermission = ContextCompat.checkSelfPermission(SyncActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (storagePermission != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permission, 7882);
        }
    }

    private void manageView() {
        // Keys read here are "batchid", "user_name", "userid" and "current_stu_exam_type", plus
        // three read without a contains check.
        if (prefs.contains("batchid")) {
            batchId = prefs.getString("batchid");
        }
        if (!TextUtils.isEmpty(prefs.getString("user_name"))) {
            assessorId = prefs.getString("user_name");
        }
        if (prefs.contains("userid")) {
            userId = prefs.getString("userid");
        }
        if (prefs.contains("current_stu_exam_type")) {
            currentExamType = prefs.getString("current_stu_exam_type");
        }
        exam_date = prefs.getString("exam_date");
        batch_name = prefs.getString("batch_name");
        centerId = prefs.getString("center_id");

        if (batchId != null) {
            tvBatchId.setText("Batch ID : " + batchId);
        }

        btnSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prepareDataToSync();
            }
        });

        // Tapping the spinner offers to cancel. "Yes" cancels every pending AndroidNetworking
        // request, which does not include the S3 transfers started in uploadFile.
        ivSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new androidx.appcompat.app.AlertDialog.Builder(SyncActivity.this, R.style.DialogThemeMaterial)
                        .setIcon(R.drawable.ic_complain)
                        .setTitle("Syncing Alert")
                        .setMessage("Do you want to cancel the syncing process?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AndroidNetworking.cancelAll();
                                hideProgress(ivSync);
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                        .show();

                // Runs as soon as the dialog is shown, whatever the answer, so the button comes
                // back straight away.
                hideProgress(ivSync);
            }
        });
    }


    /**
     * Moves through examResultPhotosTblList by index. With 3 records, index 3 ends the run and
     * restores the button after 200 ms. Otherwise it collects that student's files; when there are
     * none it calls itself with the next index at once, so records without photos are skipped
     * within one call chain.
     */
    private void filterPhotoUsrWise(final int usrWiseCount) {

        if (examResultPhotosTblList.size() <= usrWiseCount) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideProgress(ivSync);
                    btnSync.setText("SyncNow");
                }
            }, 200);

        } else {
            showProgress();
            String stuId = examResultPhotosTblList.get(usrWiseCount).getStudentId();
            List<File> photoList = getPhotoList(usrWiseCount);

            if (photoList.size() > 0) {
                filterPhotoStepByStep(stuId, photoList, usrWiseCount);
            } else {
                filterPhotoUsrWise(usrWiseCount + 1);
            }
        }
    }

    /**
     * Handles the head of photoList. An empty or missing file goes straight to UpdateImageData,
     * and a real file is uploaded. Once the list is empty, control moves to the next student
     * record. Each failure callback calls this again with the same head, so a failing file is
     * tried again.
     */
    private void filterPhotoStepByStep(String stuId, List<File> photoList, int usrWiseCount) {
        if (photoList.size() > 0) {

            File file = photoList.get(0);

            if (file.length() > 0 && file.exists()) {
                uploadFile(stuId, photoList, usrWiseCount, file);
            } else {
                // the head of the list is dropped in UpdateImageData
                new UpdateImageData(stuId, photoList, usrWiseCount).execute();
            }
        } else {
            filterPhotoUsrWise(usrWiseCount + 1);
        }
    }

    /**
     * Reads all lists off the main thread. onPostExecute runs on the main thread and is the only
     * place btnSync is enabled, which keeps a click from reading empty lists.
     */
    class DataFromDBAsyncTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... voids) {
            batchesTblList = userService.getAllBatchesFrom(batchId);
            studentsTblList = userService.getAllStudents(batchId);
            testQuesTblList = userService.getAllQuestions(batchId);
            testVivaTblList = userService.getAllViva(batchId);
            examResultTblList = userService.getAllFromExamResults(batchId);
            examResultPhotosTblList = userService.getAllExamResultPhotos(batchId);
            // Screenshots are looked up by userId, unlike the other tables, which use batchId.
            screenshotTbls = userService.getAllScreenshots(userId);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            btnSync.setEnabled(true);
        }
    }

    /**
     * Posts only the head of photoList as multipart. Status 1 goes on to UpdateImageData, which
     * deletes the head and advances. Any other status, unparsable JSON or a network error retries
     * the same head through filterPhotoStepByStep.
     */
    private void callUploadPhotoApi(final String stuId, final List<File> photoList, final int usrWiseCount) {
        final List<File> someImages = new ArrayList<>();
        someImages.add(photoList.get(0));

        AndroidNetworking.upload("https://portal.example/sdms/android_connect1/regular_offline_proctoring.php")
                .addMultipartFileList("student_image[]", someImages, "multipart/form-data")
                .addMultipartParameter(" student_id", userId)
                .setTag("uploadTest")
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {

                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        System.out.println("TEST_PHOTO :" + response);
                        try {
                            int status = response.getInt("status");
                            if (status == 1) {
                                new UpdateImageData(stuId, photoList, usrWiseCount).execute();
                            } else {
                                filterPhotoStepByStep(stuId, photoList, usrWiseCount);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            filterPhotoStepByStep(stuId, photoList, usrWiseCount);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        filterPhotoStepByStep(stuId, photoList, usrWiseCount);
                    }
                });

    }

    /**
     * someImages holds only the head of photoList, so the loop body runs once per call, and the
     * uploaded file is the one filterPhotoStepByStep passed in.
     */
    private void uploadFile(final String stuId, final List<File> photoList, final int usrWiseCount, final File file) {
        // uploading the file
        final List<File> someImages = new ArrayList<>();
        someImages.add(photoList.get(0));

        for (File f : someImages) {

            // Object key built from the student id and file name; stuId "S1" with file "a.jpg"
            // gives "ssc_proctoring/Regular/S1/ON_a.jpg".
            String KEY_NAME = "ssc_proctoring/Regular/" + stuId + "/ON_" + f.getName();

            // A new TransferUtility is built for each file, each using the shared s3Client.
            TransferUtility transferUtility = TransferUtility.builder()
                    .context(getApplicationContext())
                    .awsConfiguration(AWSMobileClient.getInstance().getConfiguration())
                    .s3Client(s3Client)
                    .build();

            TransferObserver uploadObserver =
                    transferUtility.upload("proctoring-uploads-bucket", KEY_NAME, file);


            // Attach a listener to the observer to get state update and progress notifications
            uploadObserver.setTransferListener(new TransferListener() {

                @Override
                public void onStateChanged(int id, TransferState state) {
                    // COMPLETED moves the loop on through UpdateImageData, which deletes the file
                    // and drops it from the list. FAILED retries the same head, and other states
                    // such as IN_PROGRESS are ignored.
                    if (TransferState.COMPLETED == state) {
                        // Handle a completed upload.
                        new UpdateImageData(stuId, photoList, usrWiseCount).execute();

                        System.out.println("failedstate" + state + "" + file);
                    } else if (TransferState.FAILED == state) {
                        System.out.println("failedstate" + state);
                        filterPhotoStepByStep(stuId, photoList, usrWiseCount);
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                }

                @Override
                public void onError(int id, Exception ex) {
                    // The SDK reports FAILED after every error, and the retry starts there.
                    ex.printStackTrace();
                    System.out.println("failedstate" + ex);
                }
            });
        }
    }

    /**
     * photosUrl is a JSON object whose "saved_photo_paths" value is a string holding a JSON array
     * of objects with "photo_url". Each "-" in a path is turned into "/", so "x-y-z.jpg" becomes
     * "x/y/z.jpg". Only files that exist with non-zero length are kept. A bad entry is logged and
     * skipped, and a malformed outer object gives an empty list.
     */
    private List<File> getPhotoList(int usrWiseCount) {
        List<File> photoFileList = new ArrayList<>();
        String photo_urls = examResultPhotosTblList.get(usrWiseCount).getPhotosUrl();

        try {
            final JSONObject object = new JSONObject(photo_urls);
            final String saved_photo_paths = object.getString("saved_photo_paths");
            JSONArray jsonArray = new JSONArray(saved_photo_paths);

            for (int k = 0; k < jsonArray.length(); k++) {
                try {
                    JSONObject innerJsObj = jsonArray.getJSONObject(k);
                    String photo_url = innerJsObj.getString("photo_url");
                    if (photo_url != null && !TextUtils.isEmpty(photo_url)) {
                        File file = new File(photo_url.replace("-", "/"));
                        if (file.length() > 0 && file.exists()) {
                            photoFileList.add(file);
                        }
                    }

                } catch (IndexOutOfBoundsException e) {
                    Log.e(TAG, "#Error : " + e, e);
                } catch (Exception e) {
                    Log.e(TAG, "#Error : " + e, e);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return photoFileList;
    }


    /**
     * One step of the photo loop. It must only be created while photoList is non-empty, because
     * onPostExecute reads index 0. Every caller in this class meets that, since each passes a list
     * whose head has just been handled.
     */
    class UpdateImageData extends AsyncTask<Void, Void, Boolean> {
        String stuId;
        List<File> photoList;
        int usrWiseCount;

        UpdateImageData(String stuId, List<File> photoList, int usrWiseCount) {
            this.stuId = stuId;
            this.photoList = photoList;
            this.usrWiseCount = usrWiseCount;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            JSONObject jObj = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            try {

                for (int i = 0; i < photoList.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("photo_url", photoList.get(i).getPath());
                    jsonArray.put(jsonObject);
                }
                jObj.put("saved_photo_paths", jsonArray.toString());
                // Puts a 200 ms pause between photo steps. Any exception is only printed, and the
                // task still returns true.
                Thread.sleep(200);

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);

            // delete the handled photo, then drop it from the list and go on with the next one
            boolean isDeleted = photoList.get(0).delete();
            if (isDeleted) {
                System.out.println("isDeleted : TRUE");
            } else {
                System.out.println("isDeleted : FALSE");
            }
            // Removing the head is what moves the loop forward; without it filterPhotoStepByStep
            // would handle the same file again.
            photoList.remove(0);
            filterPhotoStepByStep(stuId, photoList, usrWiseCount);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; other items go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks the server for the batch's activity figures and fills four of the percentage views. A
     * missing key among the eight read makes getInt throw, which shows the error toast.
     */
    private void callWebApiForSync() {
        showProgress();
        AndroidNetworking.post("replace-with-real-url")
                .addBodyParameter("key_salt", "UmFkaWFudEluZm9uZXRTYWx0S2V5")
                .addBodyParameter("assessor_id", assessorId)
                .addBodyParameter("batch_id", batchId)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        System.out.println("JSON ASS : " + response);
                        // The button comes back one second after any response, before the status
                        // is even checked.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideProgress(ivSync);
                                btnSync.setText("SYNC NOW");
                            }
                        }, 1000);
                        try {
                            int status = response.getInt("status");
                            if (status == 1) {
                                JSONObject jsonObject = response.getJSONObject("Activity_details");

                                int annexure_m_photo_percentage = jsonObject.getInt("annexure_m_photo_percentage");
                                int attendance_percentage = jsonObject.getInt("attendance_percentage");
                                int annexure_m_status_percentage = jsonObject.getInt("annexure_m_status_percentage");
                                int total_students = jsonObject.getInt("total_students");
                                int total_students_present = jsonObject.getInt("total_students_present");
                                int group_photo = jsonObject.getInt("group_photo");
                                int feedback_percentage = jsonObject.getInt("feedback_percentage");
                                int practical_video_percentage = jsonObject.getInt("practical_video_percentage");

                                tv11.setText(annexure_m_photo_percentage + " %");
                                tv22.setText(attendance_percentage + " %");
                                tv33.setText(practical_video_percentage + " %");
                                tv44.setText(feedback_percentage + " %");

                            } else {
                                Toast.makeText(SyncActivity.this, "No Data", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            Toast.makeText(SyncActivity.this, "Some error occurred", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideProgress(ivSync);
                                btnSync.setText("SYNC NOW");
                            }
                        }, 1000);
                        Toast.makeText(SyncActivity.this, "Some error occurred", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Each list's toString text is parsed as a JSON array, so every element's toString must give
     * JSON object text; an empty list gives "[]" and an empty array. A JSONException anywhere
     * stops the sync with only a stack trace, and no request is sent. Photos are not part of this
     * body; they follow later through filterPhotoUsrWise.
     */
    private void prepareDataToSync() {
        JSONObject jObj = null;

        JSONArray jsonBatches = null;
        JSONArray jsonStudents = null;
        JSONArray jsonTheory = null;
        JSONArray jsonViva = null;
        JSONArray jsonExamResult = null;
        JSONArray jsonScreenshots = null;

        try {
            jObj = new JSONObject();
            // The lists are those DataFromDBAsyncTask has loaded: the button is enabled once it
            // finishes.
            jsonBatches = new JSONArray(batchesTblList.toString());
            jsonStudents = new JSONArray(studentsTblList.toString());
            jsonTheory = new JSONArray(testQuesTblList.toString());
            jsonViva = new JSONArray(testVivaTblList.toString());
            jsonExamResult = new JSONArray(examResultTblList.toString());
            jsonScreenshots = new JSONArray(screenshotTbls.toString());

            JSONObject object = new JSONObject();
            object.put("key_salt", "UmFkaWFudEluZm9uZXRTYWx0S2V5");
            object.put("assessor_id", assessorId);
            object.put("batch", jsonBatches);
            object.put("student", jsonStudents);
            object.put("theory_ques", jsonTheory);
            object.put("viva_ques", jsonViva);
            object.put("exam_result", jsonExamResult);
            object.put("screenshots", jsonScreenshots);

            // The server receives {"offline_all_data": {key_salt, assessor_id, batch, student,
            // theory_ques, viva_ques, exam_result, screenshots}}.
            jObj.put("offline_all_data", object);

            callWebApiToSync(jObj);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the combined body. On a response the button is restored at once and again a second
     * later. Status 1 opens a dialog that cannot be dismissed any other way, and its OK starts the
     * photo uploads; any other status shows a failure toast. On a network error, the progress
     * dialog is dismissed and the error text is shown in an alert.
     */
    private void callWebApiToSync(JSONObject jsonObject) {
        showProgress();
        AndroidNetworking.post("https://portal.example/sdms/android_connect1/save_offline_result.php")
                .addJSONObjectBody(jsonObject) // posting json
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        hideProgress(ivSync);
                        btnSync.setText("SYNC NOW");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideProgress(ivSync);
                                btnSync.setText("SYNC NOW");
                            }
                        }, 1000);
                        try {
                            int status = response.getInt("status");
                            if (status == 1) {
                                String msg = response.getString("msg");
                                new androidx.appcompat.app.AlertDialog.Builder(SyncActivity.this, R.style.DialogTheme)
                                        .setIcon(R.drawable.answered)
                                        .setCancelable(false)
                                        .setTitle("Success")
                                        .setMessage(msg + " Photo will be upload one by one.")
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                hideProgress(ivSync);
                                                btnSync.setText("SYNC NOW");
                                                // Photo uploads start at record 0 only when the
                                                // photo table loaded any rows for this batch.
                                                if (examResultPhotosTblList.size() > 0) {
                                                    showProgress();
                                                    filterPhotoUsrWise(0);
                                                } else {
                                                    Toast.makeText(SyncActivity.this, "Nothing to upload in Proctoring Section", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        })
                                        .show();
                            } else {
                                Toast.makeText(SyncActivity.this, "Failed to Upload data!!", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        hide_progressbar();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideProgress(ivSync);
                                btnSync.setText("SYNC NOW");
                            }
                        }, 1000);
                        new AlertHelper().showAlertMessage(SyncActivity.this, R.drawable.ic_complain, "Failed", anError.toString());
                    }
                });
    }

    public void show_progressbar() {
        progressDialog.show();
    }

    /**
     * Checks isShowing first, so calling it while the dialog is hidden does nothing.
     */
    public void hide_progressbar() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Closes the screen directly; the polling is stopped by onStop as usual.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    private int storagePermission;
    /**
     * Passed to requestPermissions in initView with request code 7882.
     */
    String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Shrinks btnSync to 84 px over one second and clears its text. When that second has passed,
     * it hides the button and shows ivSync spinning in its place.
     */
    private void showProgress() {
        collapse(btnSync, 1000, 84);
        btnSync.setText("");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ivSync.setVisibility(View.VISIBLE);
                btnSync.setVisibility(View.GONE);
                ivSync.startAnimation(rotation);
            }
        }, 1000);
    }

    /**
     * Stops animations on targetView and brings the button back, growing it to 300 px over one
     * second. The text is set to "Sync Now" a second later, which replaces any text a caller sets
     * right after this call, such as "SYNC NOW".
     */
    private void hideProgress(View targetView) {
        targetView.clearAnimation();
        targetView.animate().cancel();
        btnSync.setVisibility(View.VISIBLE);
        ivSync.setVisibility(View.GONE);
        expand(btnSync, 1000, 300);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                btnSync.setText("Sync Now");
            }
        }, 1000);
    }

    private boolean isUserProctOver = false;

    /**
     * Enqueues SyncWManager as unique work "TASK-REST" with KEEP, so a pending or running job with
     * that name keeps it and this request is not added. The job needs a connected network and
     * retries with a linear 10-second backoff. Progress is then tracked by polling prefs in
     * syncRunning and by observing this request's WorkInfo.
     */
    private void startSync() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        workManager = WorkManager.getInstance(this);

        OneTimeWorkRequest testRequest = new OneTimeWorkRequest.Builder(SyncWManager.class)
                .setConstraints(constraints)
                .addTag("TASK-TEST")
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .build();

        workManager.beginUniqueWork("TASK-REST", ExistingWorkPolicy.KEEP, testRequest).enqueue();
        syncRunning();

        try {
            workManager.getWorkInfoByIdLiveData(testRequest.getId())
                    .observe(this, new Observer<WorkInfo>() {
                        @Override
                        public void onChanged(WorkInfo workInfo) {
                            // Any non-null WorkInfo, whatever its state, restores the button.
                            if (workInfo != null) {
                                hideProgress(ivSync);
                                btnSync.setText("SYNC NOW");
                            }
                        }
                    });
        } catch (Exception e) {
        }

    }

    /**
     * Starts after one second and then ticks every second, with the callback on the main thread.
     * It shows the spinner when the "is_wm_running" pref is true and the device is online, and
     * hides it otherwise.
     */
    private void syncRunning() {
        disposable = Observable.interval(1000, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        boolean is_wm_running = prefs.getBoolean("is_wm_running");
                        System.out.println("TASK-TEST " + is_wm_running);

                        if (is_wm_running) {
                            if (NetworkManager.getInstance().isOnline(SyncActivity.this)) {
                                showProgress();
                            } else {
                                hideProgress(ivSync);
                            }
                        } else {
                            hideProgress(ivSync);
                        }
                    }
                });
    }

    /**
     * Blocks on the future until WorkManager answers, so the calling thread waits. Each loop pass
     * overwrites running, so the result comes from the last WorkInfo in the list only: true if
     * that one is RUNNING or ENQUEUED, and false for an empty list or when the lookup fails.
     */
    private boolean isWorkScheduled(String tag) {
        ListenableFuture<List<WorkInfo>> statuses = workManager.getWorkInfosByTag(tag);
        try {
            boolean running = false;
            List<WorkInfo> workInfoList = statuses.get();
            for (WorkInfo workInfo : workInfoList) {
                WorkInfo.State state = workInfo.getState();
                running = state == WorkInfo.State.RUNNING | state == WorkInfo.State.ENQUEUED;
            }
            return running;
        } catch (ExecutionException e) {
            e.printStackTrace();
            return false;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Stops the one-second polling when the screen is no longer visible. It is not restarted on
     * return, so it resumes only if syncRunning is called again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (disposable != null)
            disposable.dispose();
    }

}
