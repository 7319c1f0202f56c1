/*
 * Uploads locally stored exam results and candidate photos as a background WorkManager job, one
 * batch at a time, and clears each batch from the database once the server or storage accepts it.
 * doWork sets up the storage client and calls loadDataFromDb, which picks the first pending batch
 * id and fills the shared lists. Results go up as one JSON post, and photos then go file by file.
 * Each step hands off to the next through AsyncTasks and network callbacks, so the chain runs on
 * after doWork returns, and it stops at a failure or when no batch remains. Progress appears in a
 * single notification that each step overwrites.
 */
package com.calnonex.rpl.testa.data.sync;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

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
import com.calnonex.rpl.testa.R;
import com.calnonex.rpl.testa.data.db.Service.serviceImpl.UserServiceImpl;
import com.calnonex.rpl.testa.data.db.entity.BatchesModeTbl;
import com.calnonex.rpl.testa.data.db.entity.BatchesTbl;
import com.calnonex.rpl.testa.data.db.entity.ExamResultPhotosTbl;
import com.calnonex.rpl.testa.data.db.entity.ExamResultTbl;
import com.calnonex.rpl.testa.data.db.entity.ScreenshotTbl;
import com.calnonex.rpl.testa.data.db.entity.StudentsTbl;
import com.calnonex.rpl.testa.data.db.entity.TestQuesTbl;
import com.calnonex.rpl.testa.data.db.entity.TestVivaTbl;
import com.calnonex.rpl.testa.data.prefs.PrefsManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance handles one run. The list fields and selectedbatchId are shared by every step of
 * the chain and are replaced whenever a batch is loaded.
 */
public class SyncWManager extends Worker {
    private final String TAG = SyncWManager.class.getSimpleName();
    private Context context;
    private PrefsManager prefs;
    private UserServiceImpl userService;
    private Disposable disposable = Disposables.disposed();
    /**
     * Holds the batch ids that still have results, or photo batch ids if none has results. Only
     * the first entry is processed per load.
     */
    private List<String> batchDistinctList = new ArrayList<>();
    /**
     * Its first row supplies exam_mode and student_type for the result post. If it is empty, both
     * are sent as empty strings.
     */
    private List<BatchesModeTbl> batchesModeTblList = new ArrayList<>();
    private List<BatchesTbl> batchesTblList = new ArrayList<>();
    private List<StudentsTbl> studentsTblList = new ArrayList<>();
    private List<TestQuesTbl> testQuesTblList = new ArrayList<>();
    private List<TestVivaTbl> testVivaTblList = new ArrayList<>();
    /**
     * Holds the results of the selected batch. If it is non-empty, the batch goes through
     * prepareDataToSync before any photo is sent.
     */
    private List<ExamResultTbl> examResultTblList = new ArrayList<>();
    /**
     * Holds the photo records of the selected batch. filterPhotoUsrWise walks them by index, and
     * the list is replaced only by a reload that runs after the walk has passed its last index.
     */
    private List<ExamResultPhotosTbl> examResultPhotosTblList = new ArrayList<>();
    /**
     * The two All lists only decide whether anything is left to sync. The photo one is loaded
     * without a batch filter, so it counts records of every batch.
     */
    private List<ExamResultTbl> examResultTblListAll = new ArrayList<>();
    private List<ExamResultPhotosTbl> examResultPhotosTblListAll = new ArrayList<>();
    private List<ScreenshotTbl> screenshotTbls = new ArrayList<>();
    /**
     * Delete and UpdateImageData read this id, so it stays fixed for a batch's whole chain until
     * the next load replaces it.
     */
    private String selectedbatchId = null;
    private Data data;
    Context appContext;

    String SECRET;
    String KEY;
    /**
     * Built in doWork before any upload and passed to each TransferUtility that uploadFile builds.
     */
    private BasicAWSCredentials credentials;
    private AmazonS3Client s3Client;

    public SyncWManager(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        this.context = appContext;
        userService = new UserServiceImpl(this.context);
        prefs = new PrefsManager(context);
    }

    /**
     * Runs on the WorkManager background thread. loadDataFromDb queries the database synchronously
     * here, but every later step runs in AsyncTasks and network callbacks, so success is returned
     * while uploads may still be in progress.
     */
    @Override
    public Result doWork() {
        prefs.putBoolean("is_wm_running",true);
        System.out.println("BroadcastReceiver called " + "Work Manager Staterd");
        appContext = getApplicationContext();
        sendNotification("Testa", "Prepring Data", 0, appContext);
        // The transfer builder in uploadFile reads its configuration from this client, so
        // initialization has to come before any photo upload.
        AWSMobileClient.getInstance().initialize(appContext).execute();
        SECRET = context.getString(R.string.parse_application_id);
        KEY = context.getString(R.string.google_maps_api_key);
        // Credentials are built from two string resources, and the client made from them is the
        // one every photo upload uses.
        credentials = new BasicAWSCredentials(KEY, SECRET);
        s3Client = new AmazonS3Client(credentials);
        // The S3 client must exist before the sync may start uploading photos
        loadDataFromDb(0);
        data = new Data.Builder().putInt("status", 1).putString("data", "Data has been synced").build();

        return Result.success();
    }

    /**
     * Builds one request body for the selected batch from its students, results and photo records.
     * Each list becomes a JSON array by parsing the list's toString output, so the entity toString
     * methods must yield JSON object text. A JSONException from that parsing ends the chain with
     * no post and no notification.
     */
    private void prepareDataToSync() {
        String examMode = "";
        String stu_type = "";
        JSONObject dat = new JSONObject();
        try {
            if (batchesModeTblList.size() > 0) {
                examMode = batchesModeTblList.get(0).getExamMode();
                stu_type = batchesModeTblList.get(0).getBatchType();
            }

            JSONArray jsonArrayOfflineStudent = new JSONArray(studentsTblList.toString());
            JSONArray jsonArrayExamResults = new JSONArray(examResultTblList.toString());
            JSONArray jsonArrayExamResultPhotos = new JSONArray(examResultPhotosTblList.toString());

            JSONObject offline_all_data = new JSONObject();
            offline_all_data.put("key_salt", "UmFkaWFudEluZm9uZXRTYWx0S2V5");
            offline_all_data.put("exam_mode", examMode);
            offline_all_data.put("student_type", stu_type);
            offline_all_data.put("student", jsonArrayOfflineStudent);
            offline_all_data.put("exam_result", jsonArrayExamResults);
            offline_all_data.put("candidate_photo", jsonArrayExamResultPhotos);

            dat.put("offline_all_data", offline_all_data);
            callWebApiToSync(dat);
        } catch (JSONException e) {

        }
    }

    /**
     * Posts the batch and picks the next step from the response status. Status 1 deletes the
     * results and goes on to photos. Any other status ends the chain, unless msg mentions
     * duplicate; then the results are deleted and the batch's photo pass is skipped for a reload.
     */
    private void callWebApiToSync(JSONObject dat) {

        sendNotification("Testa", "Syncing data...", 0, appContext);
        AndroidNetworking.post("https://sync.example/sdms/android_connect1/save_offline_result.php")
                .addJSONObjectBody(dat)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject res) {
                        try {
                            if (res.getInt("status") == 1) {
                                new DeleteDataFromDbAsyncTask(0).execute();
                                sendNotification("Testa", "Data Synced", 0, appContext);
                            } else {
                                // For example, a msg of "Duplicate entry" lowercases to contain
                                // duplicate, so the batch counts as synced. A msg of "Invalid
                                // data" leaves the results in the database and stops the chain.
                                String msg = res.getString("msg");
                                // On a duplicate this text is at once replaced by "Synced", since
                                // every notification shares one id.
                                sendNotification("Testa", "Syncing failed", 0, appContext);
                                // A duplicate means the server already has the data
                                if ((msg.toLowerCase()).contains("duplicate")) {
                                    sendNotification("Testa", "Synced", 0, appContext);
                                    new DeleteDataFromDbAsyncTask(1).execute();
                                }
                            }
                        } catch (JSONException e) {
                            // A response without status, or a non-1 status without msg, lands here
                            // and ends the chain with the rows kept.
                            sendNotification("Testa", "Syncing failed", 0, appContext);
                        }


                    }

                    @Override
                    public void onError(ANError anError) {
                        // A network or HTTP error also ends the chain. Nothing is deleted, so the
                        // rows remain for a later sync.
                        sendNotification("Testa", "Error to upload data", 0, appContext);
                    }
                });

    }

    /**
     * Handles photo record usrWiseCount of the selected batch. If the record has no usable file,
     * it is deleted via UpdateImageData operation 1, which then moves on to the next index.
     */
    private void filterPhotoUsrWise(int usrWiseCount) {

        // Once the index passes the last record, the reload starts, and it picks the next pending
        // batch. For example, with 2 records, index 2 triggers the reload.
        if (examResultPhotosTblList.size() <= usrWiseCount) {
            new DataFromDBAsyncTask(1).execute();
            return;
        }

        String stuId;
        String examType;
        List<File> photoToUpload;
        stuId = examResultPhotosTblList.get(usrWiseCount).getStudentId();
        examType = examResultPhotosTblList.get(usrWiseCount).getExamType();

        photoToUpload = getPhotoList(usrWiseCount);
        if (photoToUpload.size() > 0) {
            filterPhotoStepByStep(stuId, examType, photoToUpload, usrWiseCount);
        } else {
            new UpdateImageData(stuId, examType, usrWiseCount, 1).execute();
        }
    }

    /**
     * Sends one record's photos one at a time, always taking the head of photoToUpload. When the
     * list is empty, the walk moves on to the next record.
     */
    private void filterPhotoStepByStep(String stuId, String examType, List<File> photoToUpload, int usrWiseCount) {
        if (photoToUpload.size() > 0) {
            File file = photoToUpload.get(0);
            // The file may have gone away or become empty since getPhotoList checked it.
            if (file.length() > 0 && file.exists()) {
                uploadFile(stuId, examType, photoToUpload, usrWiseCount, file);
            } else {
                // Removal comes before UpdateImageData because that task saves exactly the list it
                // is given as the record's remaining paths.
                photoToUpload.remove(0);
                new UpdateImageData(stuId, examType, photoToUpload, usrWiseCount, 0).execute();
            }
        } else {
            filterPhotoUsrWise(usrWiseCount + 1);
        }
    }

    /**
     * Alternative to uploadFile that posts the head file as a multipart form. On status 1 it also
     * deletes the local file. On a bad status, a parse error or a request error, it calls
     * filterPhotoStepByStep with the list unchanged, so the same file is tried again at once.
     */
    private void callUploadPhotoApi(String stuId, String examType, List<File> photoToUpload, int usrWiseCount) {
        List<File> listOfFiles = new ArrayList<>();
        listOfFiles.add(photoToUpload.get(0));

        for (File file : listOfFiles) {

        }

        sendNotification("Testa", "Syncing photo...", 0, appContext);

        AndroidNetworking.upload("https://sync.example/sdms/android_connect1/regular_offline_proctoring.php")
                .addMultipartFileList("student_image[]", listOfFiles, "multipart/form-data")
                .addMultipartParameter(" student_id", stuId)
                .setTag("uploadTest")
                .setPriority(Priority.HIGH)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {

                    }
                }).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getInt("status") == 1) {
                        // Delete and remove both target index 0, so the file is deleted before it
                        // leaves the list.
                        photoToUpload.get(0).delete();
                        photoToUpload.remove(0);
                        new UpdateImageData(stuId, examType, photoToUpload, usrWiseCount, 0).execute();
                        sendNotification("Testa", " Photo Syncing", 0, appContext);
                    } else {
                        sendNotification("Testa", "Syncing failed", 0, appContext);
                        filterPhotoStepByStep(stuId, examType, photoToUpload, usrWiseCount);
                    }
                } catch (JSONException e) {
                    sendNotification("Testa", "Syncing failed", 0, appContext);
                    filterPhotoStepByStep(stuId, examType, photoToUpload, usrWiseCount);
                }

            }

            @Override
            public void onError(ANError error) {
                sendNotification("Testa", "Error to upload photo", 0, appContext);
                filterPhotoStepByStep(stuId, examType, photoToUpload, usrWiseCount);
            }
        });
    }

    /**
     * Uploads the head file to S3 under a key built from the student id and file name. For
     * example, student 42 and photo a.jpg give ssc_proctoring/Regular/42/ON_a.jpg. The local file
     * is kept, and a new TransferUtility is built for each file.
     */
    private void uploadFile(String stuId, String examType, List<File> photoToUpload, int usrWiseCount, File file) {
        List<File> listOfFiles = new ArrayList<>();
        listOfFiles.add(photoToUpload.get(0));
        // The list holds only the head file, so each call starts exactly one transfer.
        for (File f : listOfFiles) {
            String key = "ssc_proctoring/Regular/" + stuId + "/ON_" + f.getName();
            TransferObserver uploadObserver =
                    TransferUtility.builder()
                            .context(getApplicationContext())
                            .awsConfiguration(AWSMobileClient.getInstance().getConfiguration())
                            .s3Client(s3Client)
                            .build()
                            .upload("example-photo-bucket",
                                    key,
                                    file);
            uploadObserver.setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState transferState) {
                    sendNotification("Testa", " Photo Syncing", 0, appContext);
                    // Only COMPLETED advances the chain. Other states such as IN_PROGRESS just
                    // refresh the notification.
                    if (TransferState.COMPLETED == transferState) {
                        // Dropping the head and then saving through UpdateImageData keeps the
                        // stored record in step, so a later run won't upload this photo again.
                        photoToUpload.remove(0);
                        new UpdateImageData(stuId, examType, photoToUpload, usrWiseCount, 0).execute();
                    } else if (TransferState.FAILED == transferState) {
                        // The SDK has already retried the request. The chain stops here and the
                        // photo record stays in the database for the next sync.
                        System.out.println("failedstate" + transferState + file);
                        sendNotification("Testa", "Error to upload photo", 0, appContext);
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                }

                @Override
                public void onError(int id, Exception e) {
                    // The SDK reports FAILED after every error, so the chain is handled there.
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Reads the record's photos_url, a JSON object whose saved_photo_paths value is itself a JSON
     * array encoded as a string, such as {"saved_photo_paths":"[{\"photo_url\":\"p\"}]"}. Returns
     * only the files that exist and are non-empty. If either level fails to parse, the result is
     * empty, and filterPhotoUsrWise then deletes the record.
     */
    private List<File> getPhotoList(int usrWiseCount) {
        List<File> photoToUpload = new ArrayList<>();
        String photos_url;
        String saved_photo_paths;
        photos_url = examResultPhotosTblList.get(usrWiseCount).getPhotosUrl();
        JSONObject jsonObject;
        JSONObject jsonObjectFile;
        try {
            jsonObject = new JSONObject(photos_url);
            saved_photo_paths = (jsonObject.getString("saved_photo_paths"));
            JSONArray jsonArray = new JSONArray(saved_photo_paths);
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    jsonObjectFile = jsonArray.getJSONObject(i);
                    String filePath = jsonObjectFile.getString("photo_url");
                    if (filePath != null && !TextUtils.isEmpty(filePath)) {
                        // Stored paths use '-' in place of '/'
                        File file = new File(filePath.replace("-", "/"));
                        if (file.length() > 0 && file.exists()) {
                            photoToUpload.add(file);
                        }
                    }
                } catch (IndexOutOfBoundsException e) {
                    Log.e(TAG, "#Error : " + e, e);
                } catch (Exception e) {
                    Log.e(TAG, "#Error : " + e, e);
                }

            }
        } catch (JSONException e) {
        }
        return photoToUpload;
    }

    /**
     * Selects the first batch with results, or the first with photos if none has results, loads
     * its lists and starts the chain: results first, else photos, else a delete followed by a
     * reload. The queries run synchronously on the caller's thread. With no pending batch and both
     * All lists empty, it only posts "Nothing to Sync".
     */
    public void loadDataFromDb(int type) {

        batchDistinctList = userService.getDistinctBatchData();

        if (batchDistinctList.size() == 0) {
            batchDistinctList = userService.getDistinctBatchPhoto();
        }

        if (batchDistinctList.size() > 0) {
            selectedbatchId = batchDistinctList.get(0);
            batchesTblList = userService.getAllBatchesFrom(selectedbatchId);
            batchesModeTblList = userService.getAllBatchesModeFrom(selectedbatchId);
            studentsTblList = userService.getAllStudentsMark(selectedbatchId);
            testQuesTblList = userService.getAllQuestions(selectedbatchId);
            testVivaTblList = userService.getAllViva(selectedbatchId);
            examResultTblList = userService.getAllExamOverResults(selectedbatchId);
            examResultPhotosTblList = userService.getAllExamOverResultPhotos(selectedbatchId);

            examResultTblListAll = userService.getAllExamOverResults(selectedbatchId);
            // Because this query has no batch filter, photos left in other batches keep the chain
            // going even when this batch has none.
            examResultPhotosTblListAll = userService.getAllExamOverResultPhotos();
        }
        if (examResultTblListAll.size() > 0 || examResultPhotosTblListAll.size() > 0) {

            // type 0 and type 1 take the same path here.
            if (type == 1) {
                if (examResultTblList.size() > 0) {
                    prepareDataToSync();
                } else {
                    if (examResultPhotosTblList.size() > 0) {
                        filterPhotoUsrWise(0);
                    } else {
                        // Reached when the selected batch has neither results nor photos of its
                        // own while other data is still pending. Without a selected id, the chain
                        // ends here.
                        if (selectedbatchId != null && !TextUtils.isEmpty(selectedbatchId))
                            new DeleteDataFromDbAsyncTask(1).execute();
                    }
                }
            } else {
                if (examResultTblList.size() > 0) {
                    prepareDataToSync();
                } else {
                    if (examResultPhotosTblList.size() > 0) {
                        filterPhotoUsrWise(0);
                    } else {
                        if (selectedbatchId != null && !TextUtils.isEmpty(selectedbatchId))
                            new DeleteDataFromDbAsyncTask(1).execute();
                    }
                }
            }
        } else {
            sendNotification("Testa", "Nothing to Sync", 0, appContext);
        }
    }

    /**
     * Repeats loadDataFromDb's queries off the main thread and starts the next step in
     * onPostExecute. Type 1, which every call in this class passes, keeps loadDataFromDb's order.
     * Any other type posts results without checking that they exist.
     */
    class DataFromDBAsyncTask extends AsyncTask<Void, Void, Boolean> {
        int type = 0;

        DataFromDBAsyncTask(int type) {
            this.type = type;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            batchDistinctList = userService.getDistinctBatchData();

            if (batchDistinctList.size() == 0)
                batchDistinctList = userService.getDistinctBatchPhoto();

            if (batchDistinctList.size() > 0) {
                selectedbatchId = batchDistinctList.get(0);
                batchesTblList = userService.getAllBatchesFrom(selectedbatchId);
                batchesModeTblList = userService.getAllBatchesModeFrom(selectedbatchId);
                studentsTblList = userService.getAllStudentsMark(selectedbatchId);
                testQuesTblList = userService.getAllQuestions(selectedbatchId);
                testVivaTblList = userService.getAllViva(selectedbatchId);
                examResultTblList = userService.getAllExamOverResults(selectedbatchId);
                examResultPhotosTblList = userService.getAllExamOverResultPhotos(selectedbatchId);

                examResultTblListAll = userService.getAllExamOverResults(selectedbatchId);
                examResultPhotosTblListAll = userService.getAllExamOverResultPhotos();
            } else {
                // Nothing is left: the last batch's lists must not be sent again, so the chain stops.
                examResultTblListAll.clear();
                examResultPhotosTblListAll.clear();
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            if (examResultTblListAll.size() > 0 || examResultPhotosTblListAll.size() > 0) {
                if (type == 1) {
                    if (examResultTblList.size() > 0) {
                        prepareDataToSync();
                    } else {
                        if (examResultPhotosTblList.size() > 0) {
                            filterPhotoUsrWise(0);
                        } else {
                            if (selectedbatchId != null && !TextUtils.isEmpty(selectedbatchId))
                                new DeleteDataFromDbAsyncTask(1).execute();
                        }
                    }
                } else {
                    {
                        prepareDataToSync();
                    }
                }
            } else {
                sendNotification("Testa", "Nothing to Sync", 0, appContext);
            }
        }
    }

    /**
     * Deletes the selected batch's results off the main thread. Photo records are not touched
     * here, because UpdateImageData removes them one by one.
     */
    class DeleteDataFromDbAsyncTask extends AsyncTask<Void, Void, Boolean> {
        int type = 0;

        DeleteDataFromDbAsyncTask(int type) {
            this.type = type;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            userService.deleteExamResults(selectedbatchId);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            // Type 1 reloads at once. Type 0, used after a successful post, goes on to the batch's
            // photos if there are any, and otherwise reloads.
            if (type == 1) {
                new DataFromDBAsyncTask(1).execute();
            } else {
                if (examResultPhotosTblList.size() > 0) {
                    filterPhotoUsrWise(0);
                } else {
                    new DataFromDBAsyncTask(1).execute();
                }
            }
        }
    }

    // operation 0 saves the remaining photo paths, operation 1 drops the student's photo record
    class UpdateImageData extends AsyncTask<Void, Void, Boolean> {
        /**
         * stuId, examType and selectedbatchId together pick the photo record to update or delete.
         */
        String stuId;
        String examType;
        /**
         * The four-argument constructor leaves this unset. It is only used with operation 1, which
         * never reads it.
         */
        List<File> photoList;
        int usrWiseCount = 0;
        int operation = 0;

        UpdateImageData(String stuId, String examType, int usrWiseCount, int operation) {
            this.stuId = stuId;
            this.examType = examType;
            this.usrWiseCount = usrWiseCount;
            this.operation = operation;
        }

        UpdateImageData(String stuId, String examType, List<File> photoList, int usrWiseCount, int operation) {
            this.stuId = stuId;
            this.examType = examType;
            this.photoList = photoList;
            this.usrWiseCount = usrWiseCount;
            this.operation = operation;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if (operation == 0) {
                JSONArray photo_url_array = new JSONArray();
                JSONObject jsonFile;
                JSONObject dataToSave = new JSONObject();

                // Any failure here, including an interrupted sleep, is swallowed, and
                // onPostExecute still continues the chain.
                try {
                    for (int i = 0; i < photoList.size(); i++) {
                        jsonFile = new JSONObject();
                        jsonFile.put("photo_url", photoList.get(i).getPath());
                        photo_url_array.put(jsonFile);
                    }

                    dataToSave.put("saved_photo_paths", photo_url_array.toString());

                    if (photo_url_array.length() > 0) {
                        dataToSave.put("saved_photo_paths", photo_url_array.toString());
                        userService.updateExamResultsPhotos(selectedbatchId, examType, stuId, dataToSave.toString(), "0", String.valueOf(photo_url_array.length()));
                    } else {
                        userService.deleteExamResultPhotosWith(selectedbatchId, stuId, examType);
                    }
                    Thread.sleep(200);
                } catch (Exception e) {
                }
            } else if (operation == 1) {
                userService.deleteExamResultPhotosWith(selectedbatchId, stuId, examType);
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            if (operation == 0) {
                filterPhotoStepByStep(stuId, examType, photoList, usrWiseCount);
            } else if (operation == 1) {
                filterPhotoUsrWise(usrWiseCount + 1);
            }
        }
    }


    /**
     * Posts status text under a fixed title and id 1, so each message replaces the one before.
     */
    void sendNotification(String title, String messageBody, int resultCode, Context context) {
        // On Android 8 and later the channel is created on every call, and creating an existing
        // channel id again does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Testa";
            String description = "This is description.";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel("VERBOSE_NOTIFICATION", name, importance);
            mChannel.setDescription(description);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }


        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "VERBOSE_NOTIFICATION")
                .setSmallIcon(R.drawable.tlogohdd)
                .setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tlogohdd))
                .setContentTitle("Testa")
                .setContentText(messageBody)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVibrate(new long[0]);

        NotificationManagerCompat.from(context).notify(1, builder.build());
    }
}
