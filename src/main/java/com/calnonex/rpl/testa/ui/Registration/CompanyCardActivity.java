/*
 * Runs the landing screen: a three-column grid of five registration schemes, plus buttons and
 * labels that open sign-up, a free test, a free video call, contact, an assessor app page, app
 * permissions and a privacy page, and an options menu. onCreate first asks for runtime
 * permissions. It then restores the saved language and decides whether the language dialog or the
 * permission screen comes first. Language state lives in two stores: PrefsManager keeps the user's
 * choice as "1" or "0", and Paper keeps the locale code "en" or "hi" that updateView applies.
 */
package com.calnonex.rpl.testa.ui.Registration;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnonex.rpl.testa.AppPermissionActivity;
import com.calnonex.rpl.testa.BottomSheet.LanguageFragment;
import com.calnonex.rpl.testa.Item_Modal.IconsAdapter;
import com.calnonex.rpl.testa.Item_Modal.ItemModal;
import com.calnonex.rpl.testa.R;
import com.calnonex.rpl.testa.appRtc.main.AppRTCMainActivity;
import com.calnonex.rpl.testa.data.prefs.PrefsManager;
import com.calnonex.rpl.testa.ui.ExamSection.TechnicalActivity;
import com.calnonex.rpl.testa.ui.Initials.NewSignUpActivity;
import com.calnonex.rpl.testa.ui.WebBrowser.WebBrowser;
import com.calnonex.rpl.testa.ui.contact.ContactUsActivity;
import com.calnonex.rpl.testa.utils.LocaleHelper;

import io.paperdb.Paper;

import java.util.ArrayList;

/**
 * Receives the language dialog's choice through onLanguageChange, which persists it and relabels
 * the screen.
 */
public class CompanyCardActivity extends AppCompatActivity implements LanguageFragment.LanguageChangeListener {
    private IconsAdapter iconsAdapter;
    ImageButton gotoLogin,goforVideoCall,gotoFreeTest;
    String selected_language,appPermission;
    RecyclerView recyclerView;
    TextView txt, tvrfe;
    TextView getSupport, gotoAssessor,tvlogin,tvfreetest,tvvdcall,apppermision,privcypolicy;
    PrefsManager prefs;
    /**
     * The seven permissions, passed as one whole list to every runtime request made in
     * permission().
     */
    String[] permission;
    String back;
    ArrayList<ItemModal> arrayList;
    ItemModal itemModal;
    /**
     * Parallel arrays read at the same index in addIcons, so each must hold at least as many
     * entries as icons.
     */
    int[] icons, imageback, imageColor;
    /**
     * Starts as the English scheme names; updateView swaps in the localized reg_list array, which
     * the grid uses only if addIcons runs afterwards.
     */
    String[] iconsName;
    /**
     * Results of checkSelfPermission, each compared against PERMISSION_GRANTED to decide whether a
     * request is made.
     */
    private int storagePermission,cameraPermission,coarseLocationPermission,fineLocationPermission,wifiStatePermission,changeWifiStatePermission;
    int count = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_card);
        prefs = new PrefsManager(this);

        // RECORD_AUDIO is in this list but has no check of its own in permission(), so it is asked
        // for only alongside some other missing permission.
        permission = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE
        };

        icons  = new int[]{
                R.drawable.ic_grade, R.drawable.ic_grade, R.drawable.ic_grade, R.drawable.ic_grade, R.drawable.ic_grade
        };

        iconsName = new String[]{
                "Recognition of\nprior learning\n(RPL)", "National Apprenticeship\nPromotion Scheme\n(NAPS)", "Visual\nMerchandising\nScreening\nTest", "Ministry of Rural development\n(MORD)", "Corporate"
        };

        imageColor = new int[]{
                R.color.card5, R.color.card5, R.color.card5, R.color.card5, R.color.card5
        };

        imageback = new int[]{
                R.drawable.ic_custom1, R.drawable.ic_custom1, R.drawable.ic_custom1, R.drawable.ic_custom1, R.drawable.ic_custom1
        };

        // Views are bound before any language call below, because updateView writes into txt,
        // tvlogin and the other labels.
        recyclerView = findViewById(R.id.recycler_view);
        txt = findViewById(R.id.text);
        tvrfe=findViewById(R.id.tv_rfe);
        txt.setSelected(true);
        getSupport = findViewById(R.id.goto_support);
        gotoAssessor = findViewById(R.id.goto_assessor);
        gotoLogin = findViewById(R.id.image_Button1);
        goforVideoCall = findViewById(R.id.image_Button3);
        gotoFreeTest = findViewById(R.id.image_Button2);
        permission();
        tvlogin = findViewById(R.id.tv_login);
        tvfreetest = findViewById(R.id.tv_freetest);
        tvvdcall = findViewById(R.id.tv_vdcall);
        apppermision=findViewById(R.id.app_permision);
        privcypolicy=findViewById(R.id.privcy_policy);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setLogo(R.drawable.ic_testa_logo_final_01);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFFFFF")));

        clickItem();

        // appPermission stays null unless the flag was stored, and a null value lets the
        // permission screen open further down.
        if (prefs.contains("isPermissionShow")) {
            appPermission = prefs.getString("isPermissionShow");
        }

        // Preference language check
        if (prefs.contains("languagee")) {
            // The stored value is "1" for Hindi or "0" for English, and setLanguage turns it into
            // a Paper locale and relabels the screen.
            selected_language = prefs.getString("languagee");
            if (selected_language != null) {
                setLanguage(selected_language);
            }
            System.out.println("language" + selected_language);
        }
        // Paper must be initialised before book() is read. If setLanguage above already wrote a
        // locale, this block is skipped; on a first run with nothing saved, English is written and
        // applied.
        Paper.init(this);
        if (Paper.book().read("language") == null) {
            Paper.book().write("language", "en");
            updateView(Paper.book().read("language"));
        }

        // When the caller sends "shown" and no language is saved, the language dialog opens. When
        // no extra arrives and neither a language nor the permission flag is saved, the permission
        // screen opens first. Any other extra value opens neither.
        String back = getIntent().getStringExtra("Apppermission");

        if (back != null) {
            if ((back.equals("shown") && selected_language == null)) {
                showLanguageSelectionDialog();
            }
        } else {
            if (selected_language == null && appPermission == null) {
                AppPermissionActivity.show(CompanyCardActivity.this);
            }
        }

        // The grid is built last, so it picks up the localized names whenever updateView ran
        // above; otherwise it shows the English defaults.
        arrayList = new ArrayList<>();
        addIcons(iconsName);
    }

    /**
     * Appends one ItemModal per entry of icons, taking the name and background at the same index,
     * into a three-column grid, so the five entries lay out as a row of three and a row of two. If
     * iconsName is shorter than icons the loop throws ArrayIndexOutOfBoundsException. Each call
     * adds to arrayList without clearing it, so a second call would list every scheme twice.
     */
    public void addIcons(String[] iconsName) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setLayoutFrozen(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        for (int i = 0; i < icons.length; i++) {
            itemModal = new ItemModal();
            itemModal.setImage(icons[i]);
            itemModal.setName(iconsName[i]);
            getResources().getDrawable(imageColor[i]);
            itemModal.setBackground(imageback[i]);
            arrayList.add(itemModal);
        }
        IconsAdapter adapter = new IconsAdapter(getApplicationContext(), arrayList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Reads every label from the resources of the context that LocaleHelper returns for lang. It
     * does not rebuild the grid, so when the language is changed from the menu after onCreate, the
     * scheme names stay as they were.
     */
    private void updateView(String lang) {
        Context context = LocaleHelper.setLocale(this, lang);
        Resources resources = context.getResources();
        txt.setText(resources.getString(R.string.contactMarque));
        tvlogin.setText(resources.getString(R.string.already_registered));
        tvfreetest.setText(resources.getString(R.string.free_test));
        tvvdcall.setText(resources.getString(R.string.video_call));
        getSupport.setText(resources.getString(R.string.help_and_support));
        gotoAssessor.setText(resources.getString(R.string.become_an_assesor));
        tvrfe.setText(resources.getString(R.string.register_for_exam));
        iconsName = resources.getStringArray(R.array.reg_list);
        apppermision.setText(resources.getString(R.string.app_permissions));
        privcypolicy.setText(resources.getString(R.string.privacy_policy));

    }

    /**
     * Ids handled in the switch return true there. The two language items store a locale code in
     * Paper and relabel the screen, and search opens the language dialog; these still go on to the
     * superclass call at the end.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {

            case R.id.save_technical:
                startActivity(new Intent(getApplicationContext(), TechnicalActivity.class));
                return true;

            case R.id.save_menu:
                startActivity(new Intent(getApplicationContext(), ContactUsActivity.class));

            case R.id.save_Help:

                return true;

            case R.id.search_menu:
                // The FAQ page opens in whichever app handles ACTION_VIEW for this URL.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.testportal.example/ssc/FAQ.html"));
                startActivity(browserIntent);
                return true;
        }

        if (item.getItemId() == R.id.language_en) {
            Paper.book().write("language", "en");
            updateView(Paper.book().read("language"));
        }
        if (item.getItemId() == R.id.language_hi) {
            Paper.book().write("language", "hi");
            updateView(Paper.book().read("language"));
        }

        if (item.getItemId() == R.id.search) {
            showLanguageSelectionDialog();

        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Called once from onCreate after every clickable view is bound, since a listener set on an
     * unbound field would throw NullPointerException.
     */
    private void clickItem() {

        gotoLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompanyCardActivity.this, NewSignUpActivity.class);
                CompanyCardActivity.this.startActivity(intent);
            }
        });

        gotoAssessor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the assessor app's store page through any app that handles the URL.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.assessorapp&hl=en_IN");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });


        getSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompanyCardActivity.this, ContactUsActivity.class);
                CompanyCardActivity.this.startActivity(intent);
            }
        });

        goforVideoCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompanyCardActivity.this, AppRTCMainActivity.class);
                intent.putExtra("freeCall","free");
                CompanyCardActivity.this.startActivity(intent);
            }
        });

        gotoFreeTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompanyCardActivity.this, NewFreeRegistration.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                CompanyCardActivity.this.startActivity(intent);
            }
        });

        apppermision.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(CompanyCardActivity.this.getApplicationContext(),AppPermissionActivity.class);
                intent.putExtra("back","back");
                CompanyCardActivity.this.startActivity(intent);
            }
        });

        privcypolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(CompanyCardActivity.this.getApplicationContext(),WebBrowser.class);
                CompanyCardActivity.this.startActivity(i);
            }
        });
    }

    private void showLanguageSelectionDialog() {
        LanguageFragment.showDialog(getSupportFragmentManager(), true);
    }

    /**
     * A check result other than PERMISSION_GRANTED asks again for the full list. For example,
     * missing camera and fine location gives two requests. Below Android M nothing is requested at
     * runtime.
     */
    private void permission() {
        storagePermission = ContextCompat.checkSelfPermission(CompanyCardActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        cameraPermission = ContextCompat.checkSelfPermission(CompanyCardActivity.this, Manifest.permission.CAMERA);
        coarseLocationPermission = ContextCompat.checkSelfPermission(CompanyCardActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);
        fineLocationPermission = ContextCompat.checkSelfPermission(CompanyCardActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
        wifiStatePermission = ContextCompat.checkSelfPermission(CompanyCardActivity.this, Manifest.permission.ACCESS_WIFI_STATE);
        changeWifiStatePermission = ContextCompat.checkSelfPermission(CompanyCardActivity.this, Manifest.permission.CHANGE_WIFI_STATE);


        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int WRITE_EXTERNAL_STORAGE = 7882;
                requestPermissions(permission, WRITE_EXTERNAL_STORAGE);
            }
        }
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int CAMERA = 7882;
                requestPermissions(permission, CAMERA);
            }
        }
        if (coarseLocationPermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int ACCESS_COARSE_LOCATION = 16;
                requestPermissions(permission, ACCESS_COARSE_LOCATION);
            }
        }
        if (fineLocationPermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int ACCESS_FINE_LOCATION = 16;
                requestPermissions(permission, ACCESS_FINE_LOCATION);
            }
        }
        if (wifiStatePermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int ACCESS_WIFI_STATE = 5;
                requestPermissions(permission, ACCESS_WIFI_STATE);
            }
        }
        if (changeWifiStatePermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int CHANGE_WIFI_STATE = 6;
                requestPermissions(permission, CHANGE_WIFI_STATE);
            }
        }
    }

    /**
     * Maps "1" to Hindi and "0" to English in Paper and relabels the screen. Any other value,
     * including null, changes nothing, except that English is written first when Paper holds no
     * locale. Example: saved "1" on a fresh install first writes "en" and relabels, then writes
     * "hi" and relabels again.
     */
    private void setLanguage(String language) {
        Paper.init(this);
        if (Paper.book().read("language") == null) {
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

    @Override
    public void onLanguageChange(CharSequence item) {
        if ("1".contentEquals(item)) {
            prefs.putString("languagee", "1");
        }
        if ("0".contentEquals(item)) {
            prefs.putString("languagee", "0");
        }
        setLanguage((String) item);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAffinity();
    }
}
