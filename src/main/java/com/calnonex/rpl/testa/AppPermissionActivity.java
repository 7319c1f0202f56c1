/*
 * Shows the app-permission explanation screen. The user can flip its labels between English and
 * Hindi, and on agreement the screen records that it was seen and moves on to CompanyCardActivity.
 * onCreate inflates the layout, and initView looks up every view before wiring the agree button,
 * the language toggle and the back-button rule, so views exist before any listener can touch them.
 * The toggle writes the chosen code to Paper storage and relabels each TextView through
 * updateView. LanguageFragment reports its choices back through onLanguageChange, which only saves
 * them in PrefsManager. Whether the screen was opened with a "back" extra decides if the agree
 * button shows and if Back closes the task.
 */
package com.calnonex.rpl.testa;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.calnonex.rpl.testa.BottomSheet.LanguageFragment;
import com.calnonex.rpl.testa.data.prefs.PrefsManager;
import com.calnonex.rpl.testa.ui.Registration.CompanyCardActivity;
import com.calnonex.rpl.testa.utils.LocaleHelper;

import io.paperdb.Paper;

/**
 * Implementing LanguageChangeListener is required, because LanguageFragment.onAttach throws a
 * RuntimeException when its host context does not implement it.
 */
public class AppPermissionActivity extends AppCompatActivity implements LanguageFragment.LanguageChangeListener  {

    private Button iAgree;
    private ImageView languageChange;
    /**
     * Created in initView before any listener is set, so the agree handler and onLanguageChange
     * find it non-null.
     */
    PrefsManager prefs;
    /**
     * Each view is looked up once in initView and given new text in updateView whenever the
     * language toggles.
     */
    TextView termService,deviceLoc,deviceLocTv,storage,storageTv,camera,cameraTv,network,networkTv,microphone,microphoneTv,phone,phoneTv,noteTv,appPermission;
    private int storagePermission;
    private int cameraPermission;
    private int coarseLocationPermission;
    private int fineLocationPermission,wifiStatePermission,changeWifiStatePermission;
    /**
     * Starts true, so the first tap on the language icon selects English ("0"), and each tap flips
     * it.
     */
    boolean lanBoolean = true;
   boolean isPermission = false;

   
    String[] permission = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            
    };

    /**
     * Holds the "back" intent extra read in backButton. It is null when the screen was opened
     * without that extra, as show() does, and onBackPressed checks it again.
     */
    String btnBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, since every findViewById there would otherwise
        // return null.
        setContentView(R.layout.activity_app_permission);
        initView();

    }

    private void initView() {
        prefs = new PrefsManager(this);
        iAgree = findViewById(R.id.btn_start);
        languageChange = findViewById(R.id.language_change);
        termService = findViewById(R.id.tv_permissions_title);
        deviceLoc = findViewById(R.id.tv_device_location);
        deviceLocTv = findViewById(R.id.tv_location_text);
        storage = findViewById(R.id.tv_storage);
        storageTv = findViewById(R.id.tv_bluetooth_text);
        camera = findViewById(R.id.tv_data_sharing);
        cameraTv = findViewById(R.id.tv_data_sharing_text);
        network = findViewById(R.id.network_connection);
        networkTv = findViewById(R.id.network_connection_text);
        microphone = findViewById(R.id.microphone_text_tv);
        microphoneTv = findViewById(R.id.microphone_text);
        phone = findViewById(R.id.phone_tv);
        phoneTv = findViewById(R.id.phone_text);
        noteTv = findViewById(R.id.tv_tnc_text);
        appPermission = findViewById(R.id.app_permission_tv);
        // Listeners are wired only after all findViewById calls, because updateView, reached from
        // the language click, writes to every TextView.
        onAgreeClick();
        onLanguageClick();
        backButton();
    }

    private void onAgreeClick() {
        iAgree.setOnClickListener(v -> {
            
            // Marks the screen as seen under the key "isPermissionShow"; LanguageFragment reads
            // the same key when it builds its views.
            prefs.putString("isPermissionShow","shown");

            Intent intent = new Intent(AppPermissionActivity.this,CompanyCardActivity.class);
            // The "Apppermission" extra carries the same "shown" value to CompanyCardActivity.
            // This activity is not finished here, so it stays on the back stack.
            intent.putExtra("Apppermission","shown");
            startActivity(intent);
            
        });

    }



        private void backButton() {
            // Only presence matters: any non-null "back" value hides the agree button, so the
            // button is visible only when no "back" extra was passed.
            btnBack = getIntent().getStringExtra("back");
            if(btnBack == null){
                iAgree.setVisibility(View.VISIBLE);
            }
            if(btnBack != null){
                iAgree.setVisibility(View.GONE);
            }
        }


// permission for app
    private void permission() {
        storagePermission = ContextCompat.checkSelfPermission(AppPermissionActivity.this,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        cameraPermission = ContextCompat.checkSelfPermission(AppPermissionActivity.this,Manifest.permission.CAMERA);
        coarseLocationPermission = ContextCompat.checkSelfPermission(AppPermissionActivity.this,Manifest.permission.ACCESS_COARSE_LOCATION);
        fineLocationPermission = ContextCompat.checkSelfPermission(AppPermissionActivity.this,Manifest.permission.ACCESS_FINE_LOCATION);
        wifiStatePermission = ContextCompat.checkSelfPermission(AppPermissionActivity.this,Manifest.permission.ACCESS_WIFI_STATE);
        changeWifiStatePermission = ContextCompat.checkSelfPermission(AppPermissionActivity.this,Manifest.permission.CHANGE_WIFI_STATE);

        if (storagePermission != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permission, 7882);
        }

        if (cameraPermission != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permission, 7882);
        }

        if (coarseLocationPermission != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permission,16);
        }

        if (fineLocationPermission != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permission,16);
        }
        if (wifiStatePermission != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permission,5);
        }
        if (changeWifiStatePermission != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permission,6);
        }
    }


    private void onLanguageClick() {

        languageChange.setOnClickListener(v -> {
            // Trace: lanBoolean true calls setLanguage("0"), which writes "en", and the flag
            // becomes false; the next tap calls setLanguage("1"), which writes "hi", and the flag
            // is true again.
            if (lanBoolean) {
                setLanguage("0");
                lanBoolean = false;
            } else {
                setLanguage("1");
                lanBoolean = true;
            }

        });

    }
    /**
     * Launches without a "back" extra, so the opened screen shows the agree button and Back closes
     * the task.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, AppPermissionActivity.class));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
            // After the normal back handling, a screen opened without "back" also calls
            // finishAffinity. That finishes this activity and every activity below it in the task
            // with the same affinity, rather than returning to an earlier screen.
            if(btnBack == null){
                finishAffinity();
            }
    }

    private void showLanguageSelectionDialog() {
        LanguageFragment.showDialog(getSupportFragmentManager(), true);
    }

    @Override
    public void onLanguageChange(CharSequence language) {
        // contentEquals compares the CharSequence by content. Any value other than "1" or "0"
        // writes nothing, and neither branch relabels the screen, so labels change only through
        // the toggle.
        if ("1".contentEquals(language)) {
            prefs.putString("languagee","1");
        }
        if ("0".contentEquals(language)) {
            prefs.putString("languagee","0");

        }
    }

    private void setLanguage(String language) {

        // Paper must be initialised before book() is used.
        Paper.init(this);
        String storedLanguage = Paper.book().read("language");

        // With nothing stored yet, "en" is written and shown first, and the branch below then
        // overwrites it. So a first call with "1" renders English and then Hindi. An argument
        // other than "1" or "0" changes nothing beyond this seeding.
        if (storedLanguage == null) {
            Paper.book().write("language", "en");
            updateView(Paper.book().read("language"));

        }

        if (language != null && language.equals("1")) {
            Paper.book().write("language", "hi");
            // The view is refreshed from the value read back from storage, so the labels match
            // what Paper holds.
            updateView(Paper.book().read("language"));
        } else if (language != null && language.equals("0")) {
            Paper.book().write("language", "en");
            updateView(Paper.book().read("language"));
        }
    }

    private void updateView(String lang) {
        // Strings come from the Resources of the Context returned by LocaleHelper.setLocale for
        // lang, not from the activity's own resources, so each label follows the chosen locale.
        Context context = LocaleHelper.setLocale(this, lang);
        Resources resources = context.getResources();
        termService.setText(resources.getString(R.string.terms_of_services_privacy));
        deviceLoc.setText(resources.getString(R.string.device_location));
        deviceLocTv.setText(resources.getString(R.string.device_location_data));
        storage.setText(resources.getString(R.string.storage_permission));
        storageTv.setText(resources.getString(R.string.storage_data));
        camera.setText(resources.getString(R.string.camera_permission));
        cameraTv.setText(resources.getString(R.string.camera_permission_tv));
        network.setText(resources.getString(R.string.network_connection_tv));
        networkTv.setText(resources.getString(R.string.network_data));
        microphone.setText(resources.getString(R.string.microphone_permission));
        microphoneTv.setText(resources.getString(R.string.microphone_tv));
        phone.setText(resources.getString(R.string.phone_permission));
        phoneTv.setText(resources.getString(R.string.phone_data));
        noteTv.setText(resources.getString(R.string.note_we_do_not_share_user_or_candidate_data_with_anyone));
        iAgree.setText(resources.getString(R.string.i_agree));
        appPermission.setText(resources.getString(R.string.app_permissions));


    }

}
