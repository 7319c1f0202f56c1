/*
 * Shows the instructions screen before an exam and prepares the local database for it. onCreate
 * reads the batch, user, mode and language from prefs and the launching intent, collects the
 * device id and an IP string, requests GPS updates, then fills the instruction lines for the
 * chosen locale. The Start button either uses batch rows already stored (local mode) or posts to
 * one of two batch endpoints, after which OfflineAsyncTask deletes and re-inserts the batch,
 * question and viva rows for batchID. LanguageAsyncTask then records the exam mode, reads the
 * batch's one or two languages and offers them in a dialog whose choice opens
 * TestQuestionActivity. Each step starts the next only from its own completion callback, and they
 * share batchID, student_type, isLocal, progressDialog and batchesTblList.
 */
package com.calnonex.rpl.testa.ui.Initials;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.DhcpInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.format.Formatter;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.calnonex.rpl.testa.BottomSheet.LanguageFragment;
import com.calnonex.rpl.testa.R;
import com.calnonex.rpl.testa.data.db.Service.serviceImpl.UserServiceImpl;
import com.calnonex.rpl.testa.data.db.entity.BatchesModeTbl;
import com.calnonex.rpl.testa.data.db.entity.BatchesTbl;
import com.calnonex.rpl.testa.data.db.entity.ExamResultPhotosTbl;
import com.calnonex.rpl.testa.data.db.entity.ExamResultTbl;
import com.calnonex.rpl.testa.data.db.entity.StudentsTbl;
import com.calnonex.rpl.testa.data.db.entity.TestQuesTbl;
import com.calnonex.rpl.testa.data.db.entity.TestVivaTbl;
import com.calnonex.rpl.testa.data.prefs.PrefsManager;
import com.calnonex.rpl.testa.ui.ExamSection.TechnicalActivity;
import com.calnonex.rpl.testa.ui.ExamSection.TestQuestionActivity;
import com.calnonex.rpl.testa.ui.ExamSection.batch_online.BatchDetailsItem;
import com.calnonex.rpl.testa.ui.ExamSection.batch_online.BatchOnlineResponse;
import com.calnonex.rpl.testa.ui.ExamSection.batch_online.TheoryQuestionsItem;
import com.calnonex.rpl.testa.ui.ExamSection.batch_online.VivaQuestionsItem;
import com.calnonex.rpl.testa.ui.contact.ContactUsActivity;
import com.calnonex.rpl.testa.utils.LocaleHelper;
import com.rx2androidnetworking.Rx2AndroidNetworking;

import dmax.dialog.SpotsDialog;

import io.paperdb.Paper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements LanguageFragment.LanguageChangeListener so that the language sheet opened from the
 * menu can report a choice through onLanguageChange. Most fields are filled once in initView from
 * prefs and the launching intent. They are read later by the click handler, the network callbacks
 * and the two AsyncTask subclasses.
 */
public class TestInstructionActivity extends AppCompatActivity implements LanguageFragment.LanguageChangeListener {
    Button testinstructproceed;
    TextView t1, t2, t22, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13;

    String selected_language;//set language fragment selected language will stored here
    private PrefsManager prefs;
    boolean isDomainExam = false;//it is for domain review exam
    private UserServiceImpl userService;
    private Toolbar tools;
    AlertDialog alertDialog;
    private TextView texttool;
    private String userId;
    private List<BatchesTbl> batchesTblList;
    private List<StudentsTbl> studentsTblList;
    private List<TestQuesTbl> testQuesTblList;
    HashMap<String, String> hm = new HashMap<>();
    /**
     * Holds zero to two language names taken from the first stored batch row. LanguageAsyncTask
     * rebuilds it and showDialog turns it into the dialog items.
     */
    List<String> langList = new ArrayList<String>();
    String languageid, exam_status;
    String language;
    private List<TestVivaTbl> testVivaTblList;
    /**
     * One SpotsDialog is shared by both download requests, OfflineAsyncTask and logout. Most paths
     * hide it rather than dismiss it, so the same instance can be shown again on the next step.
     */
    private android.app.AlertDialog progressDialog;
    /**
     * The device's Settings.Secure.ANDROID_ID. It is sent as mobile_imei with both batch downloads
     * and as device_id with the logout request.
     */
    private String android_id;
    long practical_time;
    long theory_time;
    String batchID;
    String ip;//ip address
    private String examType;
    /**
     * Read from the is_exam_local pref in initView. It decides the mode value written to the
     * batch-mode table and the heading text used in line1. The Start button reads the pref again
     * at click time instead of using this field.
     */
    private boolean isLocal = false;
    Bundle b;
    String exam_domain;
    String scheme_id;
    /**
     * The message fields are filled by setLanguage and refreshed by updateView so that they follow
     * the current locale. chooseLanguageMsg is the title of the language dialog, and
     * examtypeTextset is the argument formatted into the first instruction line.
     */
    String languageErrMsg, internetMsg, errorMsg, connectivityMsg, chooseLanguageMsg, examtypeTextset,examtypeText, batch_type;
    String savedLatitude, savedLongitude;
    String student_type;
    LinearLayout pl;
    String userName;


    /**
     * The request code is not checked, and only the first result slot is looked at. A grant calls
     * startListning. An empty result array, as when the request is interrupted, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startListning();
        }
    }

    /**
     * This fetches the LocationManager only. Listener registration happens in startLocationUpdates.
     */
    public void startListning() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        }
    }

    String lat1;
    LocationManager locationManager;
    LocationListener locationListener;
    /**
     * lat and longit hold labelled text such as "Lattitude:28.6", built by updateLocationInfo.
     * They stay null until a fix arrives, and the download methods then replace both with "no
     * data".
     */
    String lat;
    String longit;
    String long1;

    /**
     * Called from the listener for every GPS fix, and once from startLocationUpdates with the last
     * known fix. Each call overwrites lat and longit with the newest values.
     */
    public void updateLocationInfo(Location location) {

        Log.i("locationInfo", location.toString());

        try {
            lat = "Lattitude:" + location.getLatitude();


            longit = ("Longitude:" + location.getLongitude());
        } catch (Exception e) {


        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_testinstruction);
        // Must run first, because manageView and setLanguage use the views, scheme_id and
        // examtypeTextset that it sets.
        initView();
        manageView();


        // Runs after manageView. For scheme 6, the texts that manageView drew from the default
        // resources are replaced by the chosen locale's strings whenever updateView runs.
        setLanguage(selected_language);//setting language text for first time

    }

    /**
     * Fills the device id, location, toolbar, IP string, prefs-backed fields and view references.
     * It also picks the text used in the heading line.
     */
    private void initView() {

        android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // The LocationManager must exist before startLocationUpdates, which calls
        // requestLocationUpdates and getLastKnownLocation on it.
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);


        // If the fine-location permission is missing, this only asks for it, and no listener is
        // registered on this call.
        startLocationUpdates();

        tools = findViewById(R.id.toolbarFree);

        texttool = findViewById(R.id.toolbar_title);
        this.setSupportActionBar(tools);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        ColorDrawable layer = new ColorDrawable(Color.parseColor("#FFFFFF"));
        getSupportActionBar().setBackgroundDrawable(layer);
        ip = "wifi=" + getHotspotAdress() + "mobile" + getMobileIPAddress();
        prefs = new PrefsManager(this);
        userService = new UserServiceImpl(this);
        batchesTblList = new ArrayList<>();
        studentsTblList = new ArrayList<>();
        testQuesTblList = new ArrayList<>();
        testVivaTblList = new ArrayList<>();
        batchesModeTblList = new ArrayList<>();
        testinstructproceed = findViewById(R.id.testinstructproceed);
        b = new Bundle();
        // Built once here and reused for every later show and hide, so all steps operate on the
        // same window.
        progressDialog = new SpotsDialog(this, R.style.Custom);
        // batchID stays null when the pref is absent. It is the key for every table read and write
        // in both async tasks, and the batch_id sent to the server.
        batchID = prefs.getString("batchid");
        savedLatitude = prefs.getString("lat");

        savedLongitude = prefs.getString("long");
        userName = prefs.getString("user_name");

        if (prefs.contains("student_type")) {
            student_type = prefs.getString("student_type");//set at time of downloading batch api


        }
        if (prefs.contains("student_type")) {
            batchID = prefs.getString("batchid");
        }
        if (prefs.contains("userid")) {
            userId = prefs.getString("userid");
        }
        if (prefs.contains("stu_exam_type")) {
            examType = prefs.getString("stu_exam_type");
        }
        if (prefs.contains("languagee")) {
            // languagee holds "0" or "1", as written by onLanguageChange. setLanguage maps "0" to
            // en and "1" to hi.
            selected_language = prefs.getString("languagee");
        }
        if (prefs.contains("is_exam_local")) {
            isLocal = prefs.getBoolean("is_exam_local");
        }
        if (prefs.contains("scheme_id")) {
            scheme_id = prefs.getString("scheme_id");
        }
        if (prefs.contains("batch_type")) {
            batch_type = prefs.getString("batch_type");
        }
        Intent intent = getIntent();
        // Any non-null domain extra, even an empty string, marks this as a domain exam and routes
        // the Start button to the domain endpoint.
        exam_domain = intent.getStringExtra("domain");
        if (exam_domain != null) {
            isDomainExam = true;
        }







        // In local mode the heading argument is fixed. Otherwise the examtext extra wins, then the
        // batch_type pref. When neither is present, examtypeTextset stays null.
        if (isLocal)

        {
            examtypeTextset = "Theory & Viva";
        } else {
            examtypeText = intent.getStringExtra("examtext");
            if (examtypeText!=null)
            {
                examtypeTextset = intent.getStringExtra("examtext");
            }
            else
            {
                examtypeTextset = batch_type;
            }

        }

        // These views receive their texts from manageView for scheme 6 and from updateView on
        // every language change.
        t1 = findViewById(R.id.tv1);
        t2 = findViewById(R.id.tv2);
        t22 = findViewById(R.id.tv22);
        t3 = findViewById(R.id.tv3);
        t4 = findViewById(R.id.tv4);
        t5 = findViewById(R.id.tv5);
        t6 = findViewById(R.id.tv6);
        t7 = findViewById(R.id.tv7);
        t8 = findViewById(R.id.tv8);
        t9 = findViewById(R.id.tv9);
        t10 = findViewById(R.id.tv10);
        t11 = findViewById(R.id.tv11);
        t12 = findViewById(R.id.tv12);


    }

    /**
     * Written by both AsyncTask subclasses on a background thread with the mode rows for batchID.
     * Only its size is read, to choose between update and insert.
     */
    private List<BatchesModeTbl> batchesModeTblList;

    /**
     * Attaches the Start button's three-way routing. For scheme 6 it also draws the alternate
     * instruction texts and hides the last three lines.
     */
    private void manageView() {
        testinstructproceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //if exam mode is offline then read batches from local db

                if (prefs.getBoolean("is_exam_local")) {
                    new LanguageAsyncTask().execute();

                }
                else if (isDomainExam) {

                    // Only timerRunning is cleared on this path, while the regular path also
                    // clears millisLeft.
                    prefs.remove("timerRunning");

                    callApiToDownloadDomainBatch();
                    // The request runs asynchronously, so submit_domain is written before any
                    // response arrives. It is set even when the download later fails.
                    prefs.putString("submit_domain","domain");


                }

                else {

                    prefs.remove("timerRunning");
                    prefs.remove("millisLeft");
                    callApiToDownloadbatch();
                    prefs.putString("submit_domain","p");

                }
            }
        });
        // Uses the activity's current resources. updateView later sets the same string keys again
        // from the selected locale's resources.
        if (scheme_id != null && scheme_id != "") {
            if (scheme_id.equals("6")) {

                Resources res = getResources();
                t1.setText(res.getString(R.string.vs1));
                t22.setText(res.getString(R.string.vs2));
                t2.setText(res.getString(R.string.vs3));
                t3.setText(res.getString(R.string.vs4));
                t4.setText(res.getString(R.string.vs5));
                t5.setText(res.getString(R.string.vs6));
                t6.setText(res.getString(R.string.vs7));
                t7.setText(res.getString(R.string.vs8));
                t8.setText(res.getString(R.string.vs9));
                t9.setText(res.getString(R.string.vs10));
                t10.setVisibility(View.GONE);
                t11.setVisibility(View.GONE);
                t12.setVisibility(View.GONE);


            }

        }


    }


    /**
     * Called from LanguageAsyncTask.onPostExecute on the main thread, while langList holds one or
     * two names.
     */
    public void showDialog() {
        CharSequence[] values;
        //check bth languages are same
        if (langList.size() > 1 && langList.get(0).equals(langList.get(1))) {
            values = new CharSequence[]{langList.get(0)};
        } else {
            values = langList.toArray(new CharSequence[langList.size()]);
        }
        try {
            // Pauses the calling thread, here the main thread, for 200 ms before the dialog is
            // built.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(TestInstructionActivity.this);
        builder.setTitle(chooseLanguageMsg);


        // -1 means no item starts selected. Picking an item stores its text in exam_languagee and
        // dismisses the dialog at once. TestQuestionActivity is started 200 ms later through a
        // Handler on the current looper.
        builder.setSingleChoiceItems(
                values, -1,
                (dialog, which) -> {
                    //converting value to string
                    String selectedlanguage = String.valueOf(values[which]);
                    prefs.putString("exam_languagee", selectedlanguage);//containing language set by user in theory exam
                    new Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    Intent intent = new Intent(TestInstructionActivity.this, TestQuestionActivity.class);
                                    startActivity(intent);
                                }
                            }, 200);
                    alertDialog.dismiss();

                });

        // alertDialog is assigned before show. The click lambda can fire only after show, so it
        // always finds the field set.
        alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override

    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids not in the switch fall through to the if checks below. The method returns true for
        // every item, whether handled or not.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home navigation opens StudentAttenActivity and finishes this screen, as
                // onBackPressed does.
                Intent home = new Intent(getApplicationContext(), StudentAttenActivity.class);
                startActivity(home);
                finish();
                return true;
            case R.id.save_menu:
                Intent j = (new Intent(getApplicationContext(), ContactUsActivity.class));
                startActivity(j);


                break;
            case R.id.save_Help:
                // Logout moves to NewSignUpActivity only when the server answers with status 1.
                logoutApi();

                break;
            case R.id.save_technical:
                Intent intent = (new Intent(getApplicationContext(), TechnicalActivity.class));
                startActivity(intent);
                break;
            case R.id.search_menu:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.exam-portal.example/ssc/FAQ.html")));
                break;
        }

        if (item.getItemId() == R.id.search) {
            showLanguageSelectionDialog();

        }

        // The two language menu items write the Paper language and redraw the texts. They do not
        // write the languagee pref, so the next onCreate may switch back to the language stored
        // there.
        if (item.getItemId() == R.id.language_en) {
            Paper.book().write("language", "en");
            updateView(Paper.book().read("language"));

        }
        if (item.getItemId() == R.id.language_hi) {
            Paper.book().write("language", "hi");
            updateView(Paper.book().read("language"));

        }

        return true;
    }

    /**
     * Set Language
     */
    private void setLanguage(String selected_language) {
        // Messages are first read from the current resources, so they exist even when updateView
        // is not called below.
        Resources res = getResources();
        internetMsg = res.getString(R.string.Internet_connectivity);
        errorMsg = res.getString(R.string.Global_ErrorResponse_Message);
        connectivityMsg = res.getString(R.string.Internet_connectivity);
        languageErrMsg = res.getString(R.string.amway_Language_Err_Toast);
        chooseLanguageMsg = res.getString(R.string.Choose_Language);
        // Paper must be initialised before Paper.book() is used. This is repeated on every call.
        Paper.init(this);
        String storedLanguage = Paper.book().read("language");
        // On first run no language is stored, so English is stored and the texts are drawn once.
        if (storedLanguage == null) {
            Paper.book().write("language", "en");
            updateView(Paper.book().read("language"));
        }
        // When a language is already stored and selected_language is null or neither "0" nor "1",
        // updateView is not called. The views then keep the texts set by the layout or by
        // manageView.
        if (selected_language != null && selected_language.equals("1")) {

            Paper.book().write("language", "hi");
            updateView(Paper.book().read("language"));
        }
        else if (selected_language != null && selected_language.equals("0")) {
            Paper.book().write("language", "en");
            updateView(Paper.book().read("language"));
        }

    }


    /**
     * Update the screen texts with the language used
     *
     * @param lang - language
     */

    private void updateView(String lang) {
        // LocaleHelper.setLocale returns a context whose resources resolve strings for lang. Every
        // text below comes from those resources, so the screen changes language without being
        // recreated.
        Context context = LocaleHelper.setLocale(this, lang);
        Resources res = context.getResources();
        // Scheme 6 gets the vs strings with three lines hidden. Every other scheme, and a missing
        // scheme, get the line strings, with examtypeTextset formatted into line1.
        if (scheme_id != null && scheme_id != "") {
            if (scheme_id.equals("6")) {
                t1.setText(res.getString(R.string.vs1));
                t22.setText(res.getString(R.string.vs2));
                t2.setText(res.getString(R.string.vs3));
                t3.setText(res.getString(R.string.vs4));
                t4.setText(res.getString(R.string.vs5));
                t5.setText(res.getString(R.string.vs6));
                t6.setText(res.getString(R.string.vs7));
                t7.setText(res.getString(R.string.vs8));
                t8.setText(res.getString(R.string.vs9));
                t9.setText(res.getString(R.string.vs10));
                t10.setVisibility(View.GONE);
                t11.setVisibility(View.GONE);
                t12.setVisibility(View.GONE);

            } else {
                t1.setText(res.getString(R.string.line1, examtypeTextset));
                t22.setText(res.getString(R.string.line22));
                t2.setText(res.getString(R.string.line2));
                t3.setText(res.getString(R.string.line3));
                t4.setText(res.getString(R.string.line4));
                t5.setText(res.getString(R.string.line5));
                t6.setText(res.getString(R.string.line6));
                t7.setText(res.getString(R.string.line7));
                t8.setText(res.getString(R.string.line8));
                t9.setText(res.getString(R.string.line9));
                t10.setText(res.getString(R.string.line10));
                t11.setText(res.getString(R.string.line11));
                t12.setText(res.getString(R.string.line13));
            }

        } else {
            t1.setText(res.getString(R.string.line1, examtypeTextset));
            t22.setText(res.getString(R.string.line22));
            t2.setText(res.getString(R.string.line2));
            t3.setText(res.getString(R.string.line3));
            t4.setText(res.getString(R.string.line4));
            t5.setText(res.getString(R.string.line5));
            t6.setText(res.getString(R.string.line6));
            t7.setText(res.getString(R.string.line7));
            t8.setText(res.getString(R.string.line8));
            t9.setText(res.getString(R.string.line9));
            t10.setText(res.getString(R.string.line10));
            t11.setText(res.getString(R.string.line11));
            t12.setText(res.getString(R.string.line13));
        }

        // The button, the message fields and the toolbar title are refreshed after every branch,
        // so later toasts and the language dialog title follow the new locale.
        testinstructproceed.setText(res.getString(R.string.start));
        languageErrMsg = res.getString(R.string.amway_Language_Err_Toast);
        internetMsg = res.getString(R.string.Internet_connectivity);
        errorMsg = res.getString(R.string.Global_ErrorResponse_Message);
        connectivityMsg = res.getString(R.string.Internet_connectivity);
        chooseLanguageMsg = res.getString(R.string.Choose_Language);
        texttool.setText(res.getString(R.string.Instruction));

    }

    /**
     * API call to DOWNLOAD BATCH FROM SERVER
     */

    private void callApiToDownloadbatch() {

        // If either coordinate is missing, both are replaced with "no data".
        if (lat == null || longit == null) {
            lat = "no data";
            longit = "no data";
        }
        if (ip == null) {
            ip = "no ip found";
        }

        // Hiding before show leaves exactly one visible progress dialog, even if an earlier call
        // left it showing.
        if (progressDialog.isShowing()) {
            progressDialog.hide();
        }
        progressDialog.show();


        // Only status 1 leads to storing data. Any other status shows "No Data", and a network
        // error shows "Some error occurred". lat and longit are not sent.
        Rx2AndroidNetworking.post("https://www.exam-portal.example/sdms/android_connect/batch_question_test1_new3.php")
                .addBodyParameter("key_salt", "UmFkaWFudEluZm9uZXRTYWx0S2V5")
                .addBodyParameter("batch_id", batchID)
                .addBodyParameter("user_name", userId)
                .addBodyParameter("student_type", student_type)
                .addBodyParameter("ip", ip)
                .addBodyParameter("mobile_imei", android_id)
                .addBodyParameter("activity", "Start Exam")
                .build()
                .getObjectObservable(BatchOnlineResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BatchOnlineResponse>() {
                    // The request runs on Schedulers.io, and every callback below is delivered on
                    // the main thread. That is why the dialog and toasts are touched directly.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BatchOnlineResponse response) {
                        progressDialog.hide();

                        int status = response.getStatus();
                        if (status == 1)
                            parseOfflineData(response);
                        else
                            Toast.makeText(TestInstructionActivity.this, "No Data", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.hide();
                        Toast.makeText(TestInstructionActivity.this, "Some error occurred", Toast.LENGTH_SHORT).show();
                    }

                    // onComplete follows a successful onNext. Hiding again here has no visible
                    // effect when the dialog is already hidden.
                    @Override
                    public void onComplete() {
                        if (progressDialog != null) {
                            progressDialog.hide();
                        }
                    }
                });

    }

    /**
     * Sends the same parameters and handles the response in the same way as
     * callApiToDownloadbatch, but posts to the domain batch endpoint.
     */
    private void callApiToDownloadDomainBatch() {
        if (lat == null || longit == null) {
            lat = "no data";
            longit = "no data";
        }
        if (ip == null) {
            ip = "no ip found";
        }

        // No show follows, so no progress dialog is visible while this request runs. The next one
        // appears in OfflineAsyncTask.onPreExecute.
        if (progressDialog.isShowing()) {
            progressDialog.hide();
        }


        Rx2AndroidNetworking.post("https://www.exam-portal.example/sdms/android_connect/batch_question_wd.php")
                .addBodyParameter("key_salt", "UmFkaWFudEluZm9uZXRTYWx0S2V5")
                .addBodyParameter("batch_id", batchID)
                .addBodyParameter("user_name", userId)
                .addBodyParameter("student_type", student_type)
                .addBodyParameter("ip", ip)
                .addBodyParameter("mobile_imei", android_id)
                .addBodyParameter("activity", "Start Exam")
                .build()
                .getObjectObservable(BatchOnlineResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BatchOnlineResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BatchOnlineResponse response) {
                        progressDialog.hide();

                        int status = response.getStatus();
                        if (status == 1)
                            parseOfflineData(response);
                        else
                            Toast.makeText(TestInstructionActivity.this, "No Data", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.hide();
                        Toast.makeText(TestInstructionActivity.this, "Some error occurred", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        if (progressDialog != null) {
                            progressDialog.hide();

                        }
                    }
                });

    }

    /**
     * Moves the database rewrite off the main thread. The language step starts only from that
     * task's onPostExecute.
     */
    private void parseOfflineData(BatchOnlineResponse resp) {
        new OfflineAsyncTask(resp).execute();
    }


    /**
     * Builds a non-cancelable dialog. Yes only shows a toast, and No closes the dialog without a
     * listener.
     */
    private void showYesNoDialog(int icon, String title, String msg) {
        new AlertDialog.Builder(this, R.style.DialogTheme)
                .setIcon(icon)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(TestInstructionActivity.this, "YES clicked", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("No", null)
                .show();

    }


    @Override
    protected void onStop() {
        super.onStop();
        // finishActivity(0) closes any activity this one started for a result with request code 0.
        finishActivity(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // startLocationUpdates registered the listener in onCreate.
        locationManager.removeUpdates(locationListener);
    }


    //Process of Downloading batch and update in local database


    class OfflineAsyncTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * The server response, kept for doInBackground. It supplies the batch details, theory
         * questions and viva questions.
         */
        BatchOnlineResponse resp;

        OfflineAsyncTask(BatchOnlineResponse resp) {
            this.resp = resp;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (progressDialog.isShowing()) {
                progressDialog.hide();
            }
            progressDialog.show();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            // These three reads only decide whether the cleanup block below runs.
            List<BatchesTbl> batchesTbls =
                    userService.getAllBatchesFrom(batchID);
            List<TestQuesTbl> testQuesTbls =
                    userService.getAllQuestions(batchID);
            List<TestVivaTbl> testVivaTbls =
                    userService.getAllViva(batchID);

            // If any batch, question or viva row exists for this batch id, the batch's rows are
            // deleted first, with its submitted exam results and its result photos.
            if (batchesTbls.size()>0||testQuesTbls.size()>0||testVivaTbls.size()>0)
            {
                userService.deleteBatchWith(batchID);
                userService.deleteQuestionsWith(batchID);
                userService.deleteVivaWith(batchID);
                userService.deleteExamResults(batchID);
                userService.deleteExamResultPhotosWith(batchID);//delete previous downloaded tables values
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }

            /**     insert batch details      */

            List<BatchDetailsItem> batchDetailsItemList
                    = resp.getBatchDetails();
            // Each batch item becomes one BatchesTbl row, and numeric ids are turned into strings
            // with + "". Only InterruptedException is caught per item, so any other exception
            // thrown while copying or inserting ends doInBackground.
            for (int i = 0; i < batchDetailsItemList.size(); i++) {
                try {

                    BatchDetailsItem batchDetailsItem = batchDetailsItemList.get(i);
                    BatchesTbl batchesTbl = new BatchesTbl();

                    batchesTbl.batchid = batchDetailsItem.getBatchid();
                    batchesTbl.partnerId = batchDetailsItem.getPartnerId() + "";

                    batchesTbl.name = batchDetailsItem.getName();
                    batchesTbl.sscId = batchDetailsItem.getSscId() + "";
                    batchesTbl.jobroleId = batchDetailsItem.getJobroleId() + "";
                    batchesTbl.assessmentId = batchDetailsItem.getAssessmentId() + "";
                    batchesTbl.examcenterId = batchDetailsItem.getExamcenterId();
                    batchesTbl.startdate = batchDetailsItem.getStartdate();
                    batchesTbl.narration = batchDetailsItem.getNarration();

                    batchesTbl.languageCode = batchDetailsItem.getLanguageCode();
                    batchesTbl.languageCode1 = batchDetailsItem.getLanguageCode1();


                    batchesTbl.theoryTime = batchDetailsItem.getTheoryTime();
                    batchesTbl.practicalTime = batchDetailsItem.getPracticalTime();
                    batchesTbl.exam_status = batchDetailsItem.getExamStatus();
                    // stu_exam_type, proctor_status and student_type are written for every item.
                    // With several items, the last item's values remain in prefs.
                    prefs.putString("stu_exam_type",batchDetailsItem.getExamStatus());

                    batchesTbl.proctoringStatus = batchDetailsItem.getProctoringStatus();
                    batchesTbl.proctoringTime = batchDetailsItem.getProctoringTime();

                    batchesTbl.proctoring_comparison = batchDetailsItem.getProctoringComparison();
                    prefs.putString("proctor_status", batchDetailsItem.getProctoringComparison());

                    batchesTbl.status = batchDetailsItem.getStatus();
                    batchesTbl.dataEntryTime = batchDetailsItem.getDataEntryTime();

                    batchesTbl.jobrolename = batchDetailsItem.getJobrolename();
                    batchesTbl.language1 = batchDetailsItem.getLanguage1();
                    batchesTbl.language2 = batchDetailsItem.getLanguage2();
                    batchesTbl.examCenterName = batchDetailsItem.getExamCenterName();
                    batchesTbl.spocName = batchDetailsItem.getSpocName();
                    batchesTbl.ecAddress1 = batchDetailsItem.getEcAddress1();
                    batchesTbl.ecAddress2 = batchDetailsItem.getEcAddress2();
                    batchesTbl.ecPincode = batchDetailsItem.getEcPincode();


                    batchesTbl.batchType = batchDetailsItem.getBatchType();

                    // The student_type field is not refreshed from this pref. The mode row written
                    // at the end of this task still uses the value read in initView.
                    prefs.putString("student_type", batchDetailsItem.getBatchType());//batch type


                    batchesTblList =
                            userService.getAllBatchesFrom(batchesTbl.batchid);

                    // A row already stored under the same batchid is removed before the insert. If
                    // the response holds two items with one batchid, only the later one remains.
                    if (batchesTblList != null && batchesTblList.size() > 0) {

                        userService.deleteBatchWith(batchesTbl.batchid);
                    }


                    userService.insertBatch(batchesTbl);
                    // Reloaded after each insert. LanguageAsyncTask reads the list again before
                    // using it.
                    batchesTblList =
                            userService.getAllBatchesFrom(batchesTbl.batchid);

                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }   //end for


            /**     update question and viva        */
            List<TheoryQuestionsItem> theoryQuestionsItems
                    = resp.getTheoryQuestions();
            // The questions for batchID were already removed above when any existed. This check
            // deletes again only if rows are still present.
            testQuesTblList =
                    userService.getAllQuestions(batchID);
            if (testQuesTblList != null && testQuesTblList.size() > 0) {
                userService.deleteQuestionsWith(batchID);
            }
            // Each theory item becomes one TestQuesTbl row. The row holds the question text, its
            // image and up to five options, each in primary and secondary form.
            for (int i = 0; i < theoryQuestionsItems.size(); i++) {
                try {
                    TheoryQuestionsItem theoryQuestionsItem
                            = theoryQuestionsItems.get(i);

                    TestQuesTbl testQuesTbl = new TestQuesTbl();
                    // Every question is stored under the activity's batchID rather than an id
                    // taken from the response item.
                    testQuesTbl.batchId = batchID;
                    testQuesTbl.questionId = theoryQuestionsItem.getQuestionId() + "";
                    testQuesTbl.questionTypeId = theoryQuestionsItem.getQuestionTypeId() + "";
                    testQuesTbl.primaryQuestion = theoryQuestionsItem.getPrimaryQuestion();
                    testQuesTbl.secondaryQuestion = theoryQuestionsItem.getSecondaryQuestion();
                    testQuesTbl.imageQuestion = theoryQuestionsItem.getQuestionImage();

                    testQuesTbl.primaryOption1 = theoryQuestionsItem.getPrimaryOption1();
                    testQuesTbl.secondaryOption1 = theoryQuestionsItem.getSecondaryOption1();
                    testQuesTbl.imageOption1 = theoryQuestionsItem.getOption1Image();

                    testQuesTbl.primaryOption2 = theoryQuestionsItem.getPrimaryOption2();
                    testQuesTbl.secondaryOption2 = theoryQuestionsItem.getSecondaryOption2();
                    testQuesTbl.imageOption2 = theoryQuestionsItem.getOption2Image();

                    testQuesTbl.primaryOption3 = theoryQuestionsItem.getPrimaryOption3();
                    testQuesTbl.secondaryOption3 = theoryQuestionsItem.getSecondaryOption3();
                    testQuesTbl.imageOption3 = theoryQuestionsItem.getOption3Image();

                    testQuesTbl.primaryOption4 = theoryQuestionsItem.getPrimaryOption4();
                    testQuesTbl.secondaryOption4 = theoryQuestionsItem.getSecondaryOption4();
                    testQuesTbl.imageOption4 = theoryQuestionsItem.getOption4Image();

                    testQuesTbl.primaryOption5 = theoryQuestionsItem.getPrimaryOption5();
                    testQuesTbl.secondaryOption5 = theoryQuestionsItem.getSecondaryOption5();
                    testQuesTbl.imageOption5 = theoryQuestionsItem.getOption5Image();

                    userService.insertQuestion(testQuesTbl);
                    testQuesTblList =
                            userService.getAllQuestions(testQuesTbl.batchId);


                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }//end for


            /**      insert viva questions      */
            List<VivaQuestionsItem> vivaQuestionsItems = resp.getVivaQuestions();
            // Viva items follow the same delete-then-insert pattern as the theory questions, also
            // keyed by batchID.
            testVivaTblList =
                    userService.getAllViva(batchID);
            if (testVivaTblList != null && testVivaTblList.size() > 0) {
                userService.deleteVivaWith(batchID);
            }
            for (int i = 0; i < vivaQuestionsItems.size(); i++) {
                try {
                    VivaQuestionsItem vivaQuestionsItem =
                            vivaQuestionsItems.get(i);
                    TestVivaTbl testVivaTbl =
                            new TestVivaTbl();
                    testVivaTbl.batchId = batchID;

                    testVivaTbl.questionId = vivaQuestionsItem.getQuestionId() + "";
                    testVivaTbl.questionTypeId = vivaQuestionsItem.getQuestionTypeId() + "";
                    testVivaTbl.primaryQuestion = vivaQuestionsItem.getPrimaryQuestion();
                    testVivaTbl.secondaryQuestion = vivaQuestionsItem.getSecondaryQuestion();
                    testVivaTbl.imageQuestion = vivaQuestionsItem.getQuestionImage();
                    testVivaTbl.primaryOption1 = vivaQuestionsItem.getPrimaryOption1();
                    testVivaTbl.secondaryOption1 = vivaQuestionsItem.getSecondaryOption1();
                    testVivaTbl.imageOption1 = vivaQuestionsItem.getOption1Image();
                    testVivaTbl.primaryOption2 = vivaQuestionsItem.getPrimaryOption2();
                    testVivaTbl.secondaryOption2 = vivaQuestionsItem.getSecondaryOption2();
                    testVivaTbl.imageOption2 = vivaQuestionsItem.getOption2Image();
                    testVivaTbl.primaryOption3 = vivaQuestionsItem.getPrimaryOption3();
                    testVivaTbl.secondaryOption3 = vivaQuestionsItem.getSecondaryOption3();
                    testVivaTbl.imageOption3 = vivaQuestionsItem.getOption3Image();
                    testVivaTbl.primaryOption4 = vivaQuestionsItem.getPrimaryOption4();
                    testVivaTbl.secondaryOption4 = vivaQuestionsItem.getSecondaryOption4();
                    testVivaTbl.imageOption4 = vivaQuestionsItem.getOption4Image();
                    testVivaTbl.primaryOption5 = vivaQuestionsItem.getPrimaryOption5();
                    testVivaTbl.secondaryOption5 = vivaQuestionsItem.getSecondaryOption5();
                    testVivaTbl.imageOption5 = vivaQuestionsItem.getOption5Image();


                    userService.insertViva(testVivaTbl);
                    testVivaTblList =
                            userService.getAllViva(testVivaTbl.batchId);

                    Thread.sleep(10);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }


            /******  maintain Exam mode  */
            batchesModeTblList =
                    userService.getAllBatchesModeFrom(batchID);
            // The mode is "Offline" when the isLocal field is set and "Online" otherwise. The
            // existing row for batchID is updated, or a new one is inserted with student_type as
            // its batch type.
            String examMode = "Online";
            if (isLocal) {
                examMode = "Offline";
            } else {
                examMode = "Online";
            }
            if (batchesModeTblList.size() > 0) {
                userService.updateExamMode(batchID,
                        examMode,
                        student_type);
            } else {
                BatchesModeTbl batchesMode =
                        new BatchesModeTbl();
                batchesMode.batchid = batchID;
                batchesMode.examMode = examMode;
                batchesMode.batchType = student_type;
                userService.insertBatchMode(batchesMode);
            }   //end if


            // Always returns true, and onPostExecute does not look at the value.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);


            // The progress dialog is hidden before the language step, which shows its own dialog.
            progressDialog.hide();

            // Starting LanguageAsyncTask only here makes it read the language names after the new
            // batch rows are written.
            new LanguageAsyncTask().execute();
        }

    }//async end

    /**
     * Used directly in local mode and after every download. It writes the mode row, loads the
     * batch rows for batchID in the background, then builds the language choice on the main
     * thread.
     */
    class LanguageAsyncTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                /******  maintain Exam mode  */
                batchesModeTblList =
                        userService.getAllBatchesModeFrom(batchID);
                String examMode = "Online";
                if (isLocal) {
                    examMode = "Offline";
                } else {
                    examMode = "Online";
                }
                if (batchesModeTblList.size() > 0) {
                    userService.updateExamMode(batchID,
                            examMode,
                            student_type);
                } else {
                    BatchesModeTbl batchesMode =
                            new BatchesModeTbl();
                    batchesMode.batchid = batchID;
                    batchesMode.examMode = examMode;
                    batchesMode.batchType = student_type;
                    userService.insertBatchMode(batchesMode);
                }   //end if
                // Read in onPostExecute. AsyncTask makes writes done in doInBackground visible
                // there.
                batchesTblList = userService.getAllBatchesFrom(batchID);
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);

            // Only the first batch row is used: its language1 and language2, when not null, become
            // the choices. When no batch row is found, langList is not cleared and keeps entries
            // from an earlier run.
            if (batchesTblList.size() > 0) {
                //previous languages should be removed every time to show fresh data on language dialog
                if (langList.size() > 0) langList.clear();
                if (batchesTblList.get(0).getLanguage1() != null) {
                    langList.add(batchesTblList.get(0).getLanguage1());
                }
                if (batchesTblList.get(0).getLanguage2() != null) {
                    langList.add(batchesTblList.get(0).getLanguage2());
                }
            }
            // An empty list shows a non-cancelable alert. Its Ok button opens NewSignUpActivity
            // without finishing this screen.
            if (langList.size() > 0) {
                showDialog();
            } else {
                new AlertDialog.Builder(TestInstructionActivity.this)
                        .setIcon(R.drawable.ic_alert)
                        .setTitle("Language Alert")
                        .setMessage("No language available for this batch, Contact to authrised person")
                        .setCancelable(false)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent i = new Intent(TestInstructionActivity.this, NewSignUpActivity.class);
                                startActivity(i);
                            }
                        })
                        .show();
            }
        }

    }//async end


    /**
     * Walks every network interface in system order and returns the first address that is not
     * loopback, which may be IPv4 or IPv6. No such address, or any exception such as a null
     * interface enumeration, gives an empty string.
     */
    public static String getMobileIPAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        return addr.getHostAddress();
                    }
                }
            }
        } catch (Exception ex) {
        }


        return "";
    }

    public String getWifiIPAddress() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
        return Formatter.formatIpAddress(ipAddress);
    }

    /**
     * Reads the gateway of the current Wi-Fi DHCP lease, which WifiManager stores with the first
     * octet in the low byte.
     */
    public String getHotspotAdress() {
        WifiManager wifiManager = (WifiManager) super.getApplicationContext().getSystemService(WIFI_SERVICE);
        DhcpInfo dhcp = wifiManager.getDhcpInfo();

        int address = dhcp.gateway;
        if (ByteOrder.nativeOrder().equals(ByteOrder.LITTLE_ENDIAN)) {
            address = Integer.reverseBytes(address);

        }

        // toByteArray returns the minimal two's-complement bytes. 0xC0A82B01 is negative and
        // yields exactly four bytes, but a gateway of 0 yields one byte. getByAddress then throws
        // UnknownHostException, and the text "null" is returned.
        byte[] ipByte = BigInteger.valueOf(address).toByteArray();
        String ipString;
        try {
            ipString = InetAddress.getByAddress(ipByte).getHostAddress();
        } catch (UnknownHostException e) {
            Log.e("Wifi Class", "Error getting Hotspot IP address ", e);
            ipString = "null";
        }
        return ipString;
    }

    /**
     * Creates the listener, then either asks for the permission or registers for GPS updates.
     * locationManager must already be set.
     */
    public void startLocationUpdates() {

        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                Log.i("locationInfo", location.toString());
                updateLocationInfo(location);

            }

            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {

            }

            @Override
            public void onProviderEnabled(String s) {

            }

            @Override
            public void onProviderDisabled(String s) {

            }
        };


        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Uses request code 1. The answer arrives in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);


        } else {


            // minTime 0 and minDistance 0 ask for every GPS update. When a last known fix is
            // present, it fills lat and longit at once.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
            Location lastknownlocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (lastknownlocation != null) {
                updateLocationInfo(lastknownlocation);

            }
        }
    }

    /**
     * Posts the device id, user id and a fixed app version. The progress dialog is dismissed on
     * every response and on every error.
     */
    public void logoutApi() {
        progressDialog.show();
        AndroidNetworking.post("https://www.exam-portal.example/sdms/android_connect1/logout_test.php")
                .addBodyParameter("device_id", android_id)
                .addBodyParameter("user_name", userId)
                .addBodyParameter("app_version", "1.0")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A response without an int status raises JSONException, which is only
                            // logged. The dialog is still dismissed below.
                            if (response.getInt("status") == 1) {
                                Intent i = new Intent(TestInstructionActivity.this, NewSignUpActivity.class);
                                startActivity(i);
                            }

                        } catch (JSONException e) {

                            e.printStackTrace();
                            System.out.println("eeeeee" + e);
                        }
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Show Language Selection Fragment
     */

    private void showLanguageSelectionDialog() {
        // The language sheet reports the choice back through onLanguageChange.
        LanguageFragment.showDialog(getSupportFragmentManager(), true);
    }

    /**
     * Update User Selected Language to App
     *
     * @param language - code for language
     */
    @Override
    public void onLanguageChange(CharSequence language) {
        // Only "0" and "1" are stored in languagee. setLanguage then writes en or hi to Paper and
        // redraws the texts. Any other code changes nothing unless no language is stored yet.
        if ("1".equals(language.toString())) {
            prefs.putString("languagee", "1");
        }

        if ("0".equals(language.toString())) {
            prefs.putString("languagee", "0");
        }
        setLanguage((String) language);

    }

    /**
     * Back opens StudentAttenActivity and finishes this screen, the same as the toolbar home
     * button.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(getApplicationContext(), StudentAttenActivity.class);
        startActivity(i);
        finish();
    }


}
