/*
 * Runs a candidate registration form whose choice lists come from web endpoints, and submits the
 * entries to save a new candidate or update a saved one. onCreate applies the language, adds the
 * validation rules and queues the list requests. setDataOnSpinners, run on each resume, attaches
 * the spinner listeners, which turn each chosen display name into a server id through the
 * name-to-id maps. On submit, dataForSubmit copies the fields and ids into the shared map, which
 * is posted to one of two endpoints depending on schemeId. District lists are requested only after
 * a state is chosen, and gResources must be set before any validation rule runs.
 */
package com.calnonex.rpl.testa.ui.Registration;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationHolder;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.basgeekball.awesomevalidation.utility.custom.CustomErrorReset;
import com.basgeekball.awesomevalidation.utility.custom.CustomValidation;
import com.basgeekball.awesomevalidation.utility.custom.CustomValidationCallback;
import com.calnonex.rpl.testa.R;
import com.calnonex.rpl.testa.data.prefs.PrefsManager;
import com.calnonex.rpl.testa.ui.Initials.NewSignUpActivity;
import com.calnonex.rpl.testa.ui.Initials.WelcomePageActivity;
import com.calnonex.rpl.testa.utils.LocaleHelper;
import com.calnonex.rpl.testa.utils.MyNetwork;
import com.calnonex.rpl.testa.utils.SpinnerDataSet;
import com.calnonex.rpl.testa.utils.VerhoeffAlgorithm;

import dmax.dialog.SpotsDialog;

import io.paperdb.Paper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import radiant.rpl.radiantrpl.databinding.ActivityThirdPartyCregBinding;

/**
 * Registration form for a candidate sent in by a company. With schemeid 3 it edits the existing
 * profile instead. Spinner lists start with placeholder labels from string arrays, and server
 * entries are added after them.
 */
public class ThirdPartyCRegActivity extends BaseActivity implements View.OnClickListener {
    /**
     * cmp_id and cmp_name come from the launching intent's extras, and uName from the saved userid
     * preference. schemeId holds the schemeid extra as text, or "0" when the extra is absent or 0;
     * "3" switches the form to editing the saved profile.
     */
    String cmp_name, cmp_id, uName, schemeId, getlanguage_id;
    ActivityThirdPartyCregBinding activityThirdPartyCregBinding;
    AwesomeValidation awesomeValidation;
    /**
     * preflangArray and jobrole hold the placeholder labels that each rebuilt spinner list starts
     * from. selectedLangId and selectedJobroleId hold the server id of the current choice, and are
     * null while a placeholder row is chosen, because placeholders are never put into the maps.
     */
    String preflangArray[], preflangid, preflangvalue, selectedLangId, jobroleid, jobrolevalue, selectedJobroleId;
    String[] jobrole;
    /**
     * Both maps go from display name to server id. A name returned twice keeps the id of its last
     * entry, and entries from earlier replies stay in the map when a new reply arrives.
     */
    HashMap<String, String> langdetail = new HashMap<>();
    HashMap<String, String> jobroledetail = new HashMap<>();
    List<String> preflang;
    List<String> jobrolelist;
    String[] employer;
    List<String> employerlist;
    CheckBox checkBox;
    Resources gResources;
    PrefsManager prefs;
    SpinnerDataSet sp;
    //Variable for getName state and district
    List<String> gotstataename, gotdistrictname;
    /**
     * Maps state name to state id; the state spinner listener reads stateID from it by the
     * selected row's text.
     */
    HashMap<String, String> Statedetail = new HashMap<>();
    String Stateid, Statevalue;
    List<String> Statelist;
    String[] states;
    String[] districts;
    List<String> districtlist;
    /**
     * districtdetail is added to by every district reply and never cleared, so a district name
     * maps to the id from the latest reply that held it, whichever state that reply was for.
     */
    HashMap<String, String> districtdetail = new HashMap<>();
    String districtid, districtvalue;
    /**
     * stateID and selectedDistrictId are sent as examcenter_state_id and examcenter_district_id.
     * Each stays null until a row past the first is picked, and then only dataForSubmit reads
     * them.
     */
    private String statespinnerData, stateID;
    private String selectedDistrictId, selectedDistrictName;
    /**
     * The preference value "1" picks Hindi and "0" picks English. It decides the applied labels
     * and which message set fieldsValidation attaches to the text rules.
     */
    String selected_language;
    String spinner_guradian[];
    /**
     * guardianType and castType store the selected row's label text, placeholder included, not an
     * id; they are sent as guardian_type and category.
     */
    private String guardianType;
    String spinner_cast[];
    private String castType;
    /**
     * Form fields for the save or update post. dataForSubmit fills it and it is kept across
     * submits, so an optional key added on an earlier attempt stays in it when its value later
     * turns null.
     */
    Map<String, String> map = new HashMap<>();
    ArrayList<String> ar = new ArrayList<>();


    //model data filldown
    private String first_name, last_name, mobile_no_selected, aadharselected, city, address1, state_id, district_id, apprenticeId, empAssessorName;
    private String empAssessorEmailId, empAssessorPhoneNo, empAssessorSPOCName, empAssessorSPOCPhone, empAssessorSPOCEmail, dateOfAssessment;
    /**
     * districtname and getjobroleName are matched by the district and job role replies, which
     * select the row with that name once their lists arrive. Both stay null in a new registration,
     * so no row is matched.
     */
    private String pAddressLine1S, prefLangName, getjobroleName, districtname, statename, savedCompanyName, savedCompanyId;
    private String gotjobroleid;
    List<String> gotpreflangname;
    List<String> gotjobrolename;
    List<String> gotcompanyname;
    /**
     * Built in intViews; the profile callbacks dismiss it only when it is showing.
     */
    private AlertDialog progressDialog;

    /**
     * Handles the assessment date picker: it stores the picked day in myCalendar and then shows it
     * through updateLabel.
     */
    DatePickerDialog.OnDateSetListener date;
    DatePickerDialog.OnDateSetListener startDate, endDate;

    /**
     * Shared by the assessment date picker, so the dialog reopens on the last picked date, or on
     * today before any pick.
     */
    final Calendar myCalendar = Calendar.getInstance();

    /**
     * Toast texts for failed list requests, read once by getAllResources.
     */
    String jobroleErrMsg;
    String languageErrMsg;
    String stateErrMsg;
    String districtErrMsg;

    String empStatus;

    /**
     * Returns the same layout that onCreate inflates.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_third_party_creg;
    }


    /**
     * Order matters here. intViews builds the lists and the dialog. updateView sets gResources,
     * which the declaration text and every spinner rule read. fieldsValidation needs
     * selected_language from the preferences. The state list is requested in every mode. The
     * language and job role lists are requested here only in the no-schemeid mode; in edit mode
     * they are requested after the saved profile arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_party_creg);
        // Every view below is reached through this binding, whose inflated layout is the one
        // shown.
        activityThirdPartyCregBinding = DataBindingUtil.setContentView(this, R.layout.activity_third_party_creg);
        intViews();
        getAllResources();
        manageViews();
        // The preferences are read after manageViews but before updateView and fieldsValidation,
        // which both depend on selected_language.
        prefs = new PrefsManager(this);
        if (prefs.contains("languagee")) {
            selected_language = prefs.getString("languagee");
        }
        if (prefs.contains("userid")) {
            uName = prefs.getString("userid");
        }

        // Paper must be initialised with a context before book() is used. The language key holds
        // the code passed to LocaleHelper.
        Paper.init(this);
        String language = Paper.book().read("language");
        if (language == null) {
            Paper.book().write("language", "en");
        }
        // The stored language is applied (English on first run).
        updateView(Paper.book().read("language"));

        // The saved preference overrides Paper's stored language: "1" applies Hindi and "0"
        // applies English. Any other value keeps the stored language.
        if (selected_language != null && (selected_language.equals("1"))) {
            Paper.book().write("language", "hi");
            updateView(Paper.book().read("language"));
        } else if (selected_language != null && (selected_language.equals("0"))) {
            Paper.book().write("language", "en");
            updateView(Paper.book().read("language"));
        }
        fieldsValidation();

        // Each extra is copied only when present, so cmp_id or cmp_name stays null without it; the
        // toasts show the received values.
        if (getIntent().getStringExtra("cmp_id") != null) {
            cmp_id = getIntent().getStringExtra("cmp_id");
            Toast.makeText(this.getApplicationContext(), "cmp_id" + cmp_id, Toast.LENGTH_SHORT).show();
        }

        if (getIntent().getStringExtra("cmp_name") != null) {
            cmp_name = getIntent().getStringExtra("cmp_name");
            Toast.makeText(this.getApplicationContext(), "cmp_name" + cmp_name, Toast.LENGTH_SHORT).show();
        }


        ar.add(cmp_name);

        // Queued before any profile request, so the reply that selects the saved state can find
        // the names in Statelist if this reply comes back first.
        Statedetails();

        // getIntExtra returns the default 0 when the extra is absent, so a missing extra and an
        // explicit 0 take the same branch.
        if (getIntent().getIntExtra("schemeid", 0) != 0) {
            schemeId = String.valueOf(getIntent().getIntExtra("schemeid", 0));
            // Scheme "3" hides the employer, job role and language spinners and the
            // already-registered button, then fills the form from the saved profile. Any other
            // schemeid leaves the language and job role lists unloaded.
            if (schemeId.equals("3")) {
                activityThirdPartyCregBinding.btnAlreadyRegisterOlaUber.setVisibility(View.GONE);
                activityThirdPartyCregBinding.inputLayoutEmployerOlauber.setVisibility(View.GONE);
                activityThirdPartyCregBinding.inputLayoutJobroleOlauber.setVisibility(View.GONE);
                activityThirdPartyCregBinding.inputLayoutLanguageOlauber.setVisibility(View.GONE);
                activityThirdPartyCregBinding.btnSignupOlauber.setText(gResources.getString(R.string.Update_Profile));
                getStudentProfile();

            }


        } else {
            // With no schemeid (0) the mode is "0", so later equals() calls never see null.
            schemeId = "0";
            languageSelect(cmp_id);
            getJobroleList(cmp_id);

        }

        // Assigned after manageViews has registered the click handler. This is enough because
        // onClick reads the field only when the date field is tapped.
        date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, month);
                myCalendar.set(Calendar.DAY_OF_MONTH, day);
                updateLabel();

            }

        };

        // The clickable span starts at the first occurrence of firstWord and ends two characters
        // past the first occurrence of secondWord. For example, with firstWord at index 10 and
        // secondWord at 15, it covers characters 10 to 16. Both words must be found in the
        // translated text, and the end must not fall before the start, or setSpan is given an
        // invalid range.
        String firstWord = "Skill";
        String secondWord = "al";
        // gResources is set in updateView, which onCreate always calls above.
        String declarationText = gResources.getString(R.string._3_i_authorize_radiant_to_upload_my_information_on_sdms);

        int firstIndex = declarationText.indexOf(firstWord);
        int secondIndex = declarationText.indexOf(secondWord);

        // Tapping the span opens a web page with ACTION_VIEW, so the system picks the app that
        // handles it.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Uri uri = Uri.parse("https://skillindia.nsdcindia.org/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

            }
        };
        // LinkMovementMethod lets the span receive taps. BufferType.SPANNABLE makes getText return
        // a Spannable, so the cast on the next line holds. This replaces the plain text that
        // updateView set.
        activityThirdPartyCregBinding.dec3.setMovementMethod(LinkMovementMethod.getInstance());
        activityThirdPartyCregBinding.dec3.setText(declarationText, TextView.BufferType.SPANNABLE);
        Spannable spannable = (Spannable) activityThirdPartyCregBinding.dec3.getText();
        spannable.setSpan(clickableSpan, firstIndex, secondIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * Applies a language code through LocaleHelper and reads every label from the resources of the
     * returned context. gResources keeps those resources for later lookups by the spinner rules,
     * toasts and declaration text, so each call moves all of them to the new language.
     */
    private void updateView(String language) {
        Context context = LocaleHelper.setLocale(this, language);
        Resources resources = context.getResources();
        gResources = context.getResources();

        activityThirdPartyCregBinding.inputLayoutMobileNoOlauber.setHint(resources.getString(R.string.hint_mobile));
        activityThirdPartyCregBinding.inputLayoutNameOlauber.setHint(resources.getString(R.string.hint_name));
        activityThirdPartyCregBinding.inputLayoutLastNameOlauber.setHint(resources.getString(R.string.hint_last_name));
        activityThirdPartyCregBinding.inputLayoutGuardianfirstName.setHint(resources.getString(R.string.guardian_name));
        activityThirdPartyCregBinding.inputLayoutAadhaarNoOlauber.setHint(resources.getString(R.string.hint_aadhar));
        activityThirdPartyCregBinding.inputLayoutApprenticeID.setHint(resources.getString(R.string.apprentice_id));
        activityThirdPartyCregBinding.inputLayoutEmployerAname.setHint(resources.getString(R.string.employer_assessor_name));
        activityThirdPartyCregBinding.employerAemailid.setHint(resources.getString(R.string.employer_assessor_emaild));
        activityThirdPartyCregBinding.inputLayoutEmployerAphoneno.setHint(resources.getString(R.string.employer_assessor_phone_no));
        activityThirdPartyCregBinding.inputLayoutSPOCname.setHint(resources.getString(R.string.employer_spoc_name));
        activityThirdPartyCregBinding.inputLayoutSPOCphoneNo.setHint(resources.getString(R.string.employer_spoc_phone_no));
        activityThirdPartyCregBinding.inputLayoutSPOCemailid.setHint(resources.getString(R.string.employer_spoc_email_id));
        activityThirdPartyCregBinding.inputLayoutCity.setHint(resources.getString(R.string.hint_citymandi));
        activityThirdPartyCregBinding.inputLayoutAddress1.setHint(resources.getString(R.string.hint_address_line1));
        activityThirdPartyCregBinding.inputLayoutSPOCdateofAssess.setHint(resources.getString(R.string.date_of_assessment));

        activityThirdPartyCregBinding.personalDetails.setText(resources.getString(R.string.personal_details));
        activityThirdPartyCregBinding.addressDetails.setText(resources.getString(R.string.examination_details));
        activityThirdPartyCregBinding.regis.setText(resources.getString(R.string.registration_details));
        activityThirdPartyCregBinding.EmployerDetails.setText(resources.getString(R.string.employer_details));
        activityThirdPartyCregBinding.declaration.setText(resources.getString(R.string.declaration));
        activityThirdPartyCregBinding.decl.setText(resources.getString(R.string._1_i_agree_to_provide_my_uidai_number_for_authentication_process_under_apprentice_project));
        activityThirdPartyCregBinding.dec2.setText(resources.getString(R.string._2_the_data_entered_is_true_and_verified));
        activityThirdPartyCregBinding.dec3.setText(resources.getString(R.string._3_i_authorize_radiant_to_upload_my_information_on_sdms));

        activityThirdPartyCregBinding.organisation.setHint(resources.getString(R.string.organisation_id));
        activityThirdPartyCregBinding.apprenticeDesignation.setHint(resources.getString(R.string.apprentice_designation));
        activityThirdPartyCregBinding.apprenticeContract.setHint(resources.getString(R.string.apprentice_contract_id));
        activityThirdPartyCregBinding.trainingStart.setHint(resources.getString(R.string.training_start_date));
        activityThirdPartyCregBinding.trainingEnd.setHint(resources.getString(R.string.training_end_date));


        // These replace the placeholder arrays with the applied locale's versions. The list
        // replies rebuild their lists from these fields, so placeholders shown after a server
        // reply follow this locale, while the lists made in intViews used the activity's own
        // resources.
        preflangArray = resources.getStringArray(R.array.prefferedlanguageselect);
        jobrole = resources.getStringArray(R.array.jobroleselect);
        states = resources.getStringArray(R.array.Amway_Select_the_State);
        districts = resources.getStringArray(R.array.Amway_Select_the_District);
        spinner_guradian = resources.getStringArray(R.array.guardiantype1);
        spinner_cast = resources.getStringArray(R.array.cast);


        // Each call resets the submit label to register, so onCreate sets the edit-mode label only
        // after its last updateView call.
        activityThirdPartyCregBinding.btnSignupOlauber.setText(resources.getString(R.string.register));
        activityThirdPartyCregBinding.btnAlreadyRegisterOlaUber.setText(resources.getString(R.string.already_registered));

    }


    /**
     * Reads the list error texts from the activity's own resources, not gResources. onCreate calls
     * it before any language is applied.
     */
    public void getAllResources() {
        Resources resources = getResources();
        languageErrMsg = resources.getString(R.string.amway_Language_Err_Toast);
        jobroleErrMsg = resources.getString(R.string.form_job_role_ERR);
        stateErrMsg = getResources().getString(R.string.amway_States_Err__Toast);
        districtErrMsg = getResources().getString(R.string.amway_District_Err);
    }

    /**
     * Runs on every resume, rebuilding the guardian and category adapters, which puts those
     * spinners back on their first row, and reattaching all spinner listeners.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setDataOnSpinners();
    }

    /**
     * Each list copies its string array into an ArrayList, because a list from Arrays.asList alone
     * has a fixed size and server entries could not be appended. gotjobrolename and gotcompanyname
     * start from the job role placeholders.
     */
    void intViews() {
        sp = new SpinnerDataSet();

        progressDialog = new SpotsDialog(this, R.style.Custom);

        preflangArray = getResources().getStringArray(R.array.prefferedlanguageselect);
        preflang = new ArrayList<>(Arrays.asList(preflangArray));
        jobrole = getResources().getStringArray(R.array.jobroleselect);
        jobrolelist = new ArrayList<>(Arrays.asList(jobrole));
        gotjobrolename = new ArrayList<>(Arrays.asList(jobrole));
        gotcompanyname = new ArrayList<>(Arrays.asList(jobrole));
        gotpreflangname = new ArrayList<>(Arrays.asList(preflangArray));

        //intializing state and district through string resources

        states = getResources().getStringArray(R.array.Amway_Select_the_State);
        Statelist = new ArrayList<>(Arrays.asList(states));
        gotstataename = new ArrayList<>(Arrays.asList(states));

        districts = getResources().getStringArray(R.array.Amway_Select_the_District);
        districtlist = new ArrayList<>(Arrays.asList(districts));
        gotdistrictname = new ArrayList<>(Arrays.asList(districts));

        //guardian_type spinner
        spinner_guradian = getResources().getStringArray(R.array.guardiantype1);

        //category_type
        spinner_cast = getResources().getStringArray(R.array.cast);

        // The declaration checkbox; onClick submits only when it is checked.
        checkBox = findViewById(R.id.checkBox);

        // The employer list always has exactly one entry: the cmp_name extra, or a fixed label
        // when there is none.
        employerlist = new ArrayList<>();
        if (getIntent().getStringExtra("cmp_name") != null) {
            employerlist.add(getIntent().getStringExtra("cmp_name"));
        } else {
            employerlist.add("No Company Selected");
        }


    }

    /**
     * All six views share onClick, which dispatches on the view id.
     */
    public void manageViews() {
        activityThirdPartyCregBinding.btnSignupOlauber.setOnClickListener(this::onClick);
        activityThirdPartyCregBinding.inputSPOCdateofAssess.setOnClickListener(this::onClick);
        activityThirdPartyCregBinding.btnAlreadyRegisterOlaUber.setOnClickListener(this::onClick);
        activityThirdPartyCregBinding.dec3.setOnClickListener(this::onClick);
        activityThirdPartyCregBinding.trainingStartId.setOnClickListener(this::onClick);
        activityThirdPartyCregBinding.trainingEndId.setOnClickListener(this::onClick);

    }

    /**
     * Text rules are added only when selected_language is "1" or "0". Both branches use the same
     * patterns and differ only in the message language; with any other value only the spinner
     * rules below apply.
     */
    void fieldsValidation() {
        awesomeValidation = new AwesomeValidation(ValidationStyle.BASIC);

        if (selected_language != null && (selected_language.equals("1"))) {
            // Exactly ten digits with nothing else, so a nine-digit entry or one with a space or
            // leading plus sign fails.
            awesomeValidation.addValidation(this, R.id.input_mobile_no_olauber, "^[0-9]{10}$", R.string.err_msg_formobile_hi);
            // Latin letters and whitespace only, so a name with digits or Devanagari letters
            // fails.
            awesomeValidation.addValidation(this, R.id.input_name_olauber, "[a-zA-Z\\s]+", R.string.err_msg_for_first_name_hi);
            awesomeValidation.addValidation(this, R.id.input_last_name_olauber, "[a-zA-Z\\s]+", R.string.err_msg_for_last_name_hi);
            // The lookahead only asks for at least one non-space character somewhere, so an
            // all-blank ID fails and anything else passes.
            awesomeValidation.addValidation(this, R.id.input_apprenticeID, "^(?=\\s*\\S).*$", R.string.apprenticeIDerror_hi);

            // Matches any text holding at least one non-whitespace character, so only empty or
            // all-blank input fails.
            awesomeValidation.addValidation(this, R.id.input_city, "(.|\\s)*\\S(.|\\s)*", R.string.err_msg_for_city_hi);
            awesomeValidation.addValidation(this, R.id.input_address1, "(.|\\s)*\\S(.|\\s)*", R.string.err_msg_for_address1_hi);

            awesomeValidation.addValidation(this, R.id.input_employerAname, "(.|\\s)*\\S(.|\\s)*", R.string.err_msg_for_EmpAname_hi);
            // The email and phone fields here only need to be non-blank; no format is checked.
            awesomeValidation.addValidation(this, R.id.input_employerAemailid, "(.|\\s)*\\S(.|\\s)*", R.string.err_msg_for_EmpemailID_hi);
            awesomeValidation.addValidation(this, R.id.input_employerAphoneno, "(.|\\s)*\\S(.|\\s)*", R.string.err_msg_for_EmpphoneNo_hi);
            // Twelve digits exactly. The checksum is checked separately in onClick before any rule
            // runs.
            awesomeValidation.addValidation(this, R.id.input_aadhaar_no_olauber, "^[0-9]{12}$", R.string.amway_aadhar_snack_hi);

            awesomeValidation.addValidation(this, R.id.input_SPOCdateofAssess, "(.|\\s)*\\S(.|\\s)*", R.string.err_msg_for_dateofassess_hi);
            awesomeValidation.addValidation(this, R.id.input_guardianfirst_name, "[a-zA-Z\\s]+", R.string.err_msg_for_guardian_hi);

        } else if (selected_language != null && (selected_language.equals("0"))) {
            awesomeValidation.addValidation(this, R.id.input_mobile_no_olauber, "^[0-9]{10}$", R.string.err_msg_formobile);
            awesomeValidation.addValidation(this, R.id.input_name_olauber, "[a-zA-Z\\s]+", R.string.err_msg_for_name);
            awesomeValidation.addValidation(this, R.id.input_last_name_olauber, "[a-zA-Z\\s]+", R.string.err_msg_for_last_name);
            awesomeValidation.addValidation(this, R.id.input_apprenticeID, "^(?=\\s*\\S).*$", R.string.apprenticeIDerror);

            awesomeValidation.addValidation(this, R.id.input_city, "(.|\\s)*\\S(.|\\s)*", R.string.err_msg_for_city);
            awesomeValidation.addValidation(this, R.id.input_address1, "(.|\\s)*\\S(.|\\s)*", R.string.err_msg_for_address1);

            awesomeValidation.addValidation(this, R.id.input_employerAname, "(.|\\s)*\\S(.|\\s)*", R.string.err_msg_for_EmpAname);
            awesomeValidation.addValidation(this, R.id.input_employerAemailid, "(.|\\s)*\\S(.|\\s)*", R.string.err_msg_for_EmpemailID);
            awesomeValidation.addValidation(this, R.id.input_employerAphoneno, "(.|\\s)*\\S(.|\\s)*", R.string.err_msg_for_EmpphoneNo);
            awesomeValidation.addValidation(this, R.id.input_aadhaar_no_olauber, "^[0-9]{12}$", R.string.amway_aadhar_snack);

            awesomeValidation.addValidation(this, R.id.input_SPOCdateofAssess, "(.|\\s)*\\S(.|\\s)*", R.string.err_msg_for_dateofassess);
            awesomeValidation.addValidation(this, R.id.input_guardianfirst_name, "[a-zA-Z\\s]+", R.string.err_msg_for_guardian);
        }

        // Each spinner rule passes when the selected row's text differs from a placeholder string
        // read from gResources, so it compares against the language that updateView last applied.
        // On failure the callback puts the error on the selected row's TextView and colours it
        // red; reset clears the error and restores black.
        awesomeValidation.addValidation(this, R.id.input_layout_State,
                new CustomValidation() {
                    @Override
                    public boolean compare(ValidationHolder validationHolder) {
                        Spinner e = (Spinner) validationHolder.getView();
                        // The rule reads the selected item as text, so it compares labels rather
                        // than positions.
                        return !(e.getSelectedItem().toString().equals(gResources.getString(R.string.amway_state)));
                    }
                }, new CustomValidationCallback() {
                    @Override
                    public void execute(ValidationHolder validationHolder) {
                        Spinner e = (Spinner) validationHolder.getView();
                        TextView tv = (TextView) e.getSelectedView();
                        tv.setError(validationHolder.getErrMsg());
                        tv.setTextColor(Color.RED);
                    }
                }, new CustomErrorReset() {
                    @Override
                    public void reset(ValidationHolder validationHolder) {
                        Spinner e = (Spinner) validationHolder.getView();
                        TextView tv = (TextView) e.getSelectedView();
                        tv.setError(null);
                        tv.setTextColor(Color.BLACK);
                    }
                }, R.string.err_tech_stacks);


        // for Guardian type Spinner amway
        awesomeValidation.addValidation(this, R.id.input_layout_Guardiantype_amway,
                new CustomValidation() {
                    @Override
                    public boolean compare(ValidationHolder validationHolder) {
                        Spinner e = (Spinner) validationHolder.getView();
                        return !(e.getSelectedItem().toString().equals(gResources.getString(R.string.amway_Guardian)));
                    }
                }, new CustomValidationCallback() {
                    @Override
                    public void execute(ValidationHolder validationHolder) {
                        Spinner e = (Spinner) validationHolder.getView();
                        TextView tv = (TextView) e.getSelectedView();
                        tv.setError(validationHolder.getErrMsg());
                        tv.setTextColor(Color.RED);
                    }
                }, new CustomErrorReset() {
                    @Override
                    public void reset(ValidationHolder validationHolder) {
                        Spinner e = (Spinner) validationHolder.getView();
                        TextView tv = (TextView) e.getSelectedView();
                        tv.setError(null);
                        tv.setTextColor(Color.BLACK);
                    }
                }, R.string.err_tech_stacks);


        // for category(Cast) Spinner amway
        awesomeValidation.addValidation(this, R.id.input_cast,
                new CustomValidation() {
                    @Override
                    public boolean compare(ValidationHolder validationHolder) {
                        Spinner e = (Spinner) validationHolder.getView();
                        return !(e.getSelectedItem().toString().equals(gResources.getString(R.string.select_cast)));
                    }
                }, new CustomValidationCallback() {
                    @Override
                    public void execute(ValidationHolder validationHolder) {
                        Spinner e = (Spinner) validationHolder.getView();
                        TextView tv = (TextView) e.getSelectedView();
                        tv.setError(validationHolder.getErrMsg());
                        tv.setTextColor(Color.RED);
                    }
                }, new CustomErrorReset() {
                    @Override
                    public void reset(ValidationHolder validationHolder) {
                        Spinner e = (Spinner) validationHolder.getView();
                        TextView tv = (TextView) e.getSelectedView();
                        tv.setError(null);
                        tv.setTextColor(Color.BLACK);
                    }
                }, R.string.err_tech_stacks);


        //for state and District spinner
        awesomeValidation.addValidation(this, R.id.input_layout_District,

                new CustomValidation() {
                    @Override
                    public boolean compare(ValidationHolder validationHolder) {
                        Spinner e = (Spinner) validationHolder.getView();
                        return !(e.getSelectedItem().toString().equals(gResources.getString(R.string.amway_District)));
                    }
                }, new CustomValidationCallback() {
                    @Override
                    public void execute(ValidationHolder validationHolder) {
                        Spinner e = (Spinner) validationHolder.getView();
                        TextView tv = (TextView) e.getSelectedView();
                        tv.setError(validationHolder.getErrMsg());
                        tv.setTextColor(Color.RED);
                    }
                }, new CustomErrorReset() {
                    @Override
                    public void reset(ValidationHolder validationHolder) {
                        Spinner e = (Spinner) validationHolder.getView();
                        TextView tv = (TextView) e.getSelectedView();
                        tv.setError(null);
                        tv.setTextColor(Color.BLACK);
                    }
                }, R.string.err_tech_stacks);

        //for Jobrole and language spinner

        awesomeValidation.addValidation(this, R.id.input_layout_jobrole_olauber,
                new CustomValidation() {
                    @Override
                    public boolean compare(ValidationHolder validationHolder) {
                        Spinner e = (Spinner) validationHolder.getView();
                        return !(e.getSelectedItem().toString().equals(gResources.getString(R.string.selectjobrole)));
                    }
                }, new CustomValidationCallback() {
                    @Override
                    public void execute(ValidationHolder validationHolder) {
                        Spinner e = (Spinner) validationHolder.getView();
                        TextView tv = (TextView) e.getSelectedView();
                        tv.setError(validationHolder.getErrMsg());
                        tv.setTextColor(Color.RED);
                    }
                }, new CustomErrorReset() {
                    @Override
                    public void reset(ValidationHolder validationHolder) {
                        Spinner e = (Spinner) validationHolder.getView();
                        TextView tv = (TextView) e.getSelectedView();
                        tv.setError(null);
                        tv.setTextColor(Color.BLACK);
                    }
                }, R.string.err_tech_stacks);

        // Same pattern, against the preferred language placeholder string.
        awesomeValidation.addValidation(this, R.id.input_layout_language_olauber,
                new CustomValidation() {
                    @Override
                    public boolean compare(ValidationHolder validationHolder) {
                        Spinner e = (Spinner) validationHolder.getView();
                        return !(e.getSelectedItem().toString().equals(gResources.getString(R.string.preffered_language)));
                    }
                }, new CustomValidationCallback() {
                    @Override
                    public void execute(ValidationHolder validationHolder) {
                        Spinner e = (Spinner) validationHolder.getView();
                        TextView tv = (TextView) e.getSelectedView();
                        tv.setError(validationHolder.getErrMsg());
                        tv.setTextColor(Color.RED);
                    }
                }, new CustomErrorReset() {
                    @Override
                    public void reset(ValidationHolder validationHolder) {
                        Spinner e = (Spinner) validationHolder.getView();
                        TextView tv = (TextView) e.getSelectedView();
                        tv.setError(null);
                        tv.setTextColor(Color.BLACK);
                    }
                }, R.string.err_tech_stacks);
    }


    /**
     * Sets adapters on the guardian, category and employer spinners and listeners on all six
     * spinners. The state, district, language and job role adapters are set by the list replies,
     * and their listeners work through adapter changes because they read the selected row's text
     * each time.
     */
    void setDataOnSpinners() {

        // Built from spinner_guradian, which updateView has already replaced with the applied
        // locale's labels.
        ArrayAdapter<String> data_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, spinner_guradian);
        data_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activityThirdPartyCregBinding.inputLayoutGuardiantypeAmway.setAdapter(data_adapter);
        activityThirdPartyCregBinding.inputLayoutGuardiantypeAmway.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                guardianType = activityThirdPartyCregBinding.inputLayoutGuardiantypeAmway.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        // Same setup for the category spinner, built from spinner_cast.
        ArrayAdapter<String> cast_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, spinner_cast);
        cast_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activityThirdPartyCregBinding.inputCast.setAdapter(cast_adapter);
        activityThirdPartyCregBinding.inputCast.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                castType = activityThirdPartyCregBinding.inputCast.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        // to get state and district
        activityThirdPartyCregBinding.inputLayoutState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                statespinnerData = activityThirdPartyCregBinding.inputLayoutState.getSelectedItem().toString();
                // Row 0 hides the district spinner and leaves stateID unchanged. Any other row
                // looks up its id by name and requests that state's districts; for example,
                // picking the third row sends the id that Statedetail holds for that row's label.
                if (i > 0) {
                    stateID = Statedetail.get(statespinnerData);
                    DistrictDetails(stateID);
                    activityThirdPartyCregBinding.inputLayoutDistrict.setVisibility(View.VISIBLE);
                } else {
                    activityThirdPartyCregBinding.inputLayoutDistrict.setVisibility(View.GONE);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Row 0 is ignored, so the last chosen district id stays set until another district row is
        // picked, even after the state changes.
        activityThirdPartyCregBinding.inputLayoutDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    selectedDistrictName = activityThirdPartyCregBinding.inputLayoutDistrict.getSelectedItem().toString();
                    selectedDistrictId = districtdetail.get(selectedDistrictName);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // cmp_name and the employer entry come from the same extra, so getPosition finds it at 0,
        // and the spinner is then disabled so the company cannot be changed. Without the extra the
        // fixed label shows and the spinner stays enabled.
        String value = cmp_name;
        ArrayAdapter<String> spinnerArrayAdapter = sp.setSpinnerDList(this, android.R.layout.simple_list_item_1, employerlist);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activityThirdPartyCregBinding.inputLayoutEmployerOlauber.setAdapter(spinnerArrayAdapter);

        if (value != null) {
            int spinnerPosition = spinnerArrayAdapter.getPosition(value);
            //set the default according to value
            activityThirdPartyCregBinding.inputLayoutEmployerOlauber.setSelection(spinnerPosition);
            activityThirdPartyCregBinding.inputLayoutEmployerOlauber.setEnabled(false);

        }

        activityThirdPartyCregBinding.inputLayoutLanguageOlauber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedLangId = activityThirdPartyCregBinding.inputLayoutLanguageOlauber.getSelectedItem().toString();
                // Placeholder labels are never put in langdetail, so choosing one leaves
                // selectedLangId null. The language key is then left out of the request.
                selectedLangId = langdetail.get(selectedLangId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // As with languages, a placeholder row maps to null, and jobrole_id is then left out of
        // the request.
        activityThirdPartyCregBinding.inputLayoutJobroleOlauber.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedJobroleId = activityThirdPartyCregBinding.inputLayoutJobroleOlauber.getSelectedItem().toString();
                selectedJobroleId = jobroledetail.get(selectedJobroleId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Posts company_id to get the company's languages. On status "1" the list is rebuilt as the
     * placeholder labels followed by each returned name, and langdetail records name to
     * language_code. For example, one placeholder and three returned languages give four rows,
     * with row 2 mapping to the second language's code. Any other status, or a failed request,
     * shows languageErrMsg; a JSONException is only printed.
     */
    private void languageSelect(String companyId) {

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://www.assessment-portal.example/sdms/android_connect/get_language.php",

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {

                            System.out.println("language is" + response);
                            JSONObject jsonObject = new JSONObject(response);

                            String success = jsonObject.getString("status");
                            if (success.equals("1")) {
                                JSONArray lang = jsonObject.getJSONArray("language");

                                // preflang is replaced, not refilled, so the clear only empties
                                // the old list; the adapter below gets the new one.
                                preflang.clear();
                                preflang = new ArrayList<>(Arrays.asList(preflangArray));
                                for (int i = 0; i < lang.length(); i++) {
                                    JSONObject language = lang.getJSONObject(i);
                                    preflangid = language.getString("language_code");
                                    preflangvalue = language.getString("name");
                                    // A name returned twice is added to the list twice, but both
                                    // rows map to the code of the later entry.
                                    langdetail.put(preflangvalue, preflangid);
                                    preflang.add(preflangvalue);
                                }
                                ArrayAdapter<String> myAdapter = sp.setSpinnerDList(ThirdPartyCRegActivity.this, android.R.layout.simple_list_item_1, preflang);
                                myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                activityThirdPartyCregBinding.inputLayoutLanguageOlauber.setAdapter(myAdapter);
                            } else {
                                Toast.makeText(getApplicationContext(), languageErrMsg, Toast.LENGTH_LONG).show();
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();

                        }

                    }


                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getApplicationContext(), languageErrMsg, Toast.LENGTH_LONG).show();
                    }

                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The returned map is empty, so no extra headers are added.
                super.getHeaders();
                HashMap headers = new HashMap();
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                super.getParams();
                Map<String, String> params = new HashMap();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                params.put("company_id", companyId);
                return params;
            }
        };

        // 20 s timeout with two retries. Volley's default backoff multiplier of 1 doubles the
        // timeout on each retry, to 40 s and then 80 s, so a request can take about 140 s before
        // the error listener runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request goes onto the queue held by MyNetwork, created from the application context
        // so it does not hold this activity.
        MyNetwork.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }


    /**
     * Same request shape as languageSelect, for the company's job roles. jobroledetail gets name
     * to jobrole_id, and getjobroleName is selected when the new list holds it, which is how edit
     * mode shows the saved role.
     */
    private void getJobroleList(String companyId) {


        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://www.assessment-portal.example/sdms/android_connect/get_jobrole.php",

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {

                            JSONObject jsonObject = new JSONObject(response);

                            String success = jsonObject.getString("status");
                            // emp_status is read before status is checked, so a reply without that
                            // key throws JSONException and leaves the spinner as it was.
                            empStatus = jsonObject.getString("emp_status");
                            if (success.equals("1")) {
                                JSONArray role = jsonObject.getJSONArray("jobrole");
                                jobrolelist.clear();
                                jobrolelist = new ArrayList<>(Arrays.asList(jobrole));
                                for (int i = 0; i < role.length(); i++) {
                                    JSONObject js = role.getJSONObject(i);
                                    jobroleid = js.getString("jobrole_id");
                                    jobrolevalue = js.getString("name");
                                    jobroledetail.put(jobrolevalue, jobroleid);
                                    jobrolelist.add(jobrolevalue);

                                }
                                System.out.println("jborole list" + jobrolelist);
                                ArrayAdapter<String> myAdapter1 = sp.setSpinnerDList(ThirdPartyCRegActivity.this, android.R.layout.simple_list_item_1, jobrolelist);
                                myAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                activityThirdPartyCregBinding.inputLayoutJobroleOlauber.setAdapter(myAdapter1);
                                // In the profile edit mode the saved job role is selected once its list is here.
                                if (jobrolelist.contains(getjobroleName)) {
                                    activityThirdPartyCregBinding.inputLayoutJobroleOlauber.setSelection(jobrolelist.indexOf(getjobroleName));
                                }
                            } else {
                                Toast.makeText(getApplicationContext(), jobroleErrMsg, Toast.LENGTH_LONG).show();
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();

                        }

                    }


                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getApplicationContext(), jobroleErrMsg, Toast.LENGTH_LONG).show();
                    }

                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                super.getHeaders();
                HashMap headers = new HashMap();
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                super.getParams();
                Map<String, String> params = new HashMap();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                params.put("company_id", companyId);
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyNetwork.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Posts no filter value and lists every state returned. Each successful reply replaces the
     * adapter, with the placeholder labels first and the server names after them in reply order.
     */
    private void Statedetails() {


        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://www.assessment-portal.example/sdms/android_connect/get_state.php",

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {

                            JSONObject jsonObject = new JSONObject(response);

                            String success = jsonObject.getString("status");
                            if (success.equals("1")) {
                                JSONArray role = jsonObject.getJSONArray("state");

                                // Statelist is replaced by a new list just after, so the clear
                                // only empties the previous instance.
                                Statelist.clear();

                                Statelist = new ArrayList<>(Arrays.asList(states));
                                for (int i = 0; i < role.length(); i++) {
                                    JSONObject js = role.getJSONObject(i);
                                    Stateid = js.getString("id");
                                    Statevalue = js.getString("name");
                                    // Statedetail is keyed by the displayed name, which lets the
                                    // state listener look an id up from the selected row's text.
                                    Statedetail.put(Statevalue, Stateid);
                                    Statelist.add(Statevalue);

                                }
                                ArrayAdapter<String> myAdapter1 = sp.setSpinnerDList(ThirdPartyCRegActivity.this, android.R.layout.simple_list_item_1, Statelist);
                                myAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                activityThirdPartyCregBinding.inputLayoutState.setAdapter(myAdapter1);

                            } else {
                                Toast.makeText(getApplicationContext(), stateErrMsg, Toast.LENGTH_LONG).show();
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();

                        }

                    }


                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getApplicationContext(), stateErrMsg, Toast.LENGTH_LONG).show();
                    }

                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                super.getHeaders();
                HashMap headers = new HashMap();
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                super.getParams();
                Map<String, String> params = new HashMap();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyNetwork.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Posts state_id and rebuilds the district list as the placeholder labels plus the returned
     * names. It is called from the state listener and from the profile reply.
     */
    private void DistrictDetails(String stateId) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://www.assessment-portal.example/sdms/android_connect/get_district.php",

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {

                            JSONObject jsonObject = new JSONObject(response);

                            String success = jsonObject.getString("status");
                            if (success.equals("1")) {

                                // The new list begins from the localized placeholder labels, so
                                // the district rule's placeholder check still matches row 0.
                                districtlist.clear();
                                districtlist = new ArrayList<>(Arrays.asList(districts));

                                JSONArray jsonArray = jsonObject.getJSONArray("district");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject js = jsonArray.getJSONObject(i);
                                    districtid = js.getString("id");
                                    districtvalue = js.getString("name");
                                    // Entries from other states stay in districtdetail; only names
                                    // in this reply are overwritten.
                                    districtdetail.put(districtvalue, districtid);
                                    districtlist.add(districtvalue);
                                }
                                ArrayAdapter<String> myAdapter2 = sp.setSpinnerDList(ThirdPartyCRegActivity.this, android.R.layout.simple_list_item_1, districtlist);
                                myAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                activityThirdPartyCregBinding.inputLayoutDistrict.setAdapter(myAdapter2);

                                // The loop selects every row whose name equals districtname, so
                                // with a repeated name the last match stays selected, and the
                                // district spinner is shown even if the state listener hid it. In
                                // a new registration districtname is null and equals never
                                // matches.
                                for (int i = 0; i <= (districtlist.size() - 1); i++) {
                                    if (districtlist.get(i).equals(districtname)) {
                                        activityThirdPartyCregBinding.inputLayoutDistrict.setVisibility(View.VISIBLE);
                                        activityThirdPartyCregBinding.inputLayoutDistrict.setSelection(i);
                                    }

                                }

                            } else {
                                Toast.makeText(getApplicationContext(), districtErrMsg, Toast.LENGTH_LONG).show();
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();

                        }

                    }


                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getApplicationContext(), districtErrMsg, Toast.LENGTH_LONG).show();
                    }

                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                super.getHeaders();
                HashMap headers = new HashMap();
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                super.getParams();
                Map<String, String> params = new HashMap();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                params.put("state_id", stateId);
                return params;
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyNetwork.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Writes myCalendar as four-digit year, two-digit month and two-digit day, separated by
     * slashes.
     */
    private void updateLabel() {
        String myFormat = "yyyy/MM/dd";
        // Locale.US fixes the formatting locale, so the text does not change with the language
        // applied through LocaleHelper.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        activityThirdPartyCregBinding.inputSPOCdateofAssess.setText(sdf.format(myCalendar.getTime()));
    }


    /**
     * Copies every text field into map under the server's form keys, right before the save or
     * update post. The state, district, company, job role and language keys are added only when
     * their ids are non-null; guardian_type and category take the spinner label text.
     */
    public void dataForSubmit() {

        String mobileNo = activityThirdPartyCregBinding.inputMobileNoOlauber.getText().toString();
        String firstname = activityThirdPartyCregBinding.inputNameOlauber.getText().toString();
        String lastname = activityThirdPartyCregBinding.inputLastNameOlauber.getText().toString();
        String aadhaarNo = activityThirdPartyCregBinding.inputAadhaarNoOlauber.getText().toString();
        String apprenticeID = activityThirdPartyCregBinding.inputApprenticeID.getText().toString();

        String examCity = activityThirdPartyCregBinding.inputCity.getText().toString();
        String examAddress = activityThirdPartyCregBinding.inputAddress1.getText().toString();

        String empAName = activityThirdPartyCregBinding.inputEmployerAname.getText().toString();
        String empAEmail = activityThirdPartyCregBinding.inputEmployerAemailid.getText().toString();
        String empAPhone = activityThirdPartyCregBinding.inputEmployerAphoneno.getText().toString();
        String SPOCname = activityThirdPartyCregBinding.inputSPOCname.getText().toString();
        String SPOCPhoneNo = activityThirdPartyCregBinding.inputSPOCphoneNo.getText().toString();
        String SPOCemail = activityThirdPartyCregBinding.inputSPOCemailid.getText().toString();
        String dateAssess = activityThirdPartyCregBinding.inputSPOCdateofAssess.getText().toString();
        String guardianFname = activityThirdPartyCregBinding.inputGuardianfirstName.getText().toString();
        String org_id = activityThirdPartyCregBinding.organisationId.getText().toString();
        String cont_id = activityThirdPartyCregBinding.apprenticeContractId.getText().toString();
        String designation = activityThirdPartyCregBinding.apprenticeDesignationId.getText().toString();
        String startdate = activityThirdPartyCregBinding.trainingStartId.getText().toString();
        String enddate = activityThirdPartyCregBinding.trainingEndId.getText().toString();

        // apprenticeID fills both user_name and apprentice_id.
        map.put("user_name", apprenticeID);
        map.put("mobile", mobileNo);
        map.put("firstname", firstname);
        map.put("lastname", lastname);
        map.put("aadhar", aadhaarNo);
        map.put("apprentice_id", apprenticeID);
        // Ids left null are not put, so an id set on an earlier submit stays in map with its old
        // value.
        if (stateID != null) {
            map.put("examcenter_state_id", stateID);
        }

        if (selectedDistrictId != null) {
            map.put("examcenter_district_id", selectedDistrictId);
        }

        map.put("examcenter_city", examCity);
        map.put("examcenter_address", examAddress);
        if (cmp_id != null) {
            map.put("company_id", cmp_id);
        }

        if (selectedJobroleId != null) {
            map.put("jobrole_id", selectedJobroleId);
        }

        if (selectedLangId != null) {
            map.put("language", selectedLangId);
        }

        map.put("emp_assessor_name", empAName);
        map.put("emp_assessor_email", empAEmail);
        map.put("emp_assessor_phone", empAPhone);
        map.put("SPOC", SPOCname);
        map.put("spoc_phone_no", SPOCPhoneNo);
        map.put("spoc_email", SPOCemail);
        map.put("date_of_assessment", dateAssess);
        // guardianType and castType are null until the spinner listener has run, and are then put
        // as null.
        map.put("guardian_type", guardianType);
        map.put("guardian_first_name", guardianFname);
        map.put("category", castType);
        map.put("organisation_id", org_id);
        map.put("apprentice_contract_id", cont_id);
        map.put("training_start_date", startdate);
        map.put("training_end_date", enddate);
        map.put("assessor_designation", designation);

    }


    /**
     * Opens on today's date with no minimum. The text has no zero padding, and the callback's
     * month is 0-based, hence the +1; monthOfYear 2 and dayOfMonth 5 give the year followed by
     * /3/5.
     */
    public void pickTrainingStartDate() {
        Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog mDatePicker = new DatePickerDialog(ThirdPartyCRegActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datepicker, int year, int monthOfYear, int dayOfMonth) {
                // This slash format differs from updateLabel's padded pattern, so the two date
                // fields can be written in different ways.
                activityThirdPartyCregBinding.trainingStartId.setText(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
            }
        }, mYear, mMonth, mDay);
        mDatePicker.show();
    }

    /**
     * Same as the start picker but writes the end field; the two dates are picked independently of
     * each other.
     */
    public void pickTrainingEndDate() {
        Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog mDatePicker = new DatePickerDialog(ThirdPartyCRegActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datepicker, int year, int monthOfYear, int dayOfMonth) {
                activityThirdPartyCregBinding.trainingEndId.setText(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
            }
        }, mYear, mMonth, mDay);
        mDatePicker.show();
    }

    /**
     * One handler for all registered views, dispatched on the clicked view's id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Opens the sign-up screen without finishing this one, so back returns here.
            case R.id.btn_already_register_olaUber:
                startActivity(new Intent(this, NewSignUpActivity.class));
                break;

            case R.id.btn_signup_olauber:

                // The Aadhaar checksum is checked first. When validateVerhoeff rejects the text
                // only this toast shows, and the other rules do not run, so their field errors
                // stay hidden until the checksum passes.
                VerhoeffAlgorithm verhoeffAlgorithm = new VerhoeffAlgorithm();
                if (!verhoeffAlgorithm.validateVerhoeff(activityThirdPartyCregBinding.inputAadhaarNoOlauber.getText().toString())) {
                    Toast.makeText(this, gResources.getString(R.string.amway_aadhar_snack), Toast.LENGTH_LONG).show();
                } else {


                    // & evaluates both operands, so validate always runs and marks every failing
                    // field before the checkbox is read. A valid form with the box unchecked shows
                    // the declaration message; any failing rule shows the general form error.
                    if (awesomeValidation.validate() & checkBox.isChecked()) {

                        // Only scheme "3" updates the saved profile; every other mode, "0"
                        // included, saves a new registration.
                        if (!schemeId.equals("3")) {
                            saveDetailThirdPartyReg();
                        } else {

                            updateStudentProfile();
                        }
                    } else if (awesomeValidation.validate() & !checkBox.isChecked()) {
                        Toast.makeText(this.getApplicationContext(), R.string.decboxvalidation, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(this.getApplicationContext(), gResources.getString(R.string.errorforwrongform), Toast.LENGTH_LONG).show();
                    }
                }


                break;

            // Both the layout id and the field id open the picker on myCalendar's date. The
            // minimum is one second before now, so earlier days cannot be picked but today can.
            case R.id.input_layout_SPOCdateofAssess:
            case R.id.input_SPOCdateofAssess:
                DatePickerDialog dialog = new DatePickerDialog(
                        this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                dialog.show();
                break;

            // Taps on the declaration text need no work here; the clickable span set in onCreate
            // handles its link part.
            case R.id.dec3:
                break;

            case R.id.training_start_id:
                pickTrainingStartDate();

                break;

            case R.id.training_end_id:
                pickTrainingEndDate();
                break;


        }
    }

    @Override
    public void onBackPressed() {
        // In the profile edit mode, back returns to the welcome page. Otherwise exit is confirmed
        // first. schemeId is always set in onCreate, so it is never null here.
        if (schemeId.equals("3")) {
            startActivity(new Intent(ThirdPartyCRegActivity.this, WelcomePageActivity.class));
        } else {
            exitByBackKey();
        }
    }


    /**
     * Asks before leaving the app, with fixed English texts that do not follow the applied
     * language.
     */
    public void exitByBackKey() {

        // Yes calls finishAffinity, which finishes this activity and the ones below it in the task
        // that share its affinity. No has no listener and only closes the dialog.
        androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage("Do you Really want to exit?")

                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finishAffinity();
                    }
                })


                .setNegativeButton("No", null)
                .show();

    }


    /**
     * Fetches the saved profile for uName and fills the form. It also starts the district, job
     * role and language requests for the saved state and company, and their replies select
     * districtname and getjobroleName once those lists arrive. A status other than "1", or a
     * failed request, shows a plain error toast. Every reply or error dismisses the progress
     * dialog.
     */
    private void getStudentProfile() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://www.assessment-portal.example/sdms/android_connect/test1.php",


                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            String success = jsonObject.getString("status");
                            if (success.equals("1")) {

                                // getJSONArray throws when student_detail is missing, sending
                                // control to the catch with no field filled.
                                JSONArray studentDetail = jsonObject.getJSONArray("student_detail");

                                // getJSONObject(0) throws on an empty array, so an empty
                                // student_detail also skips the whole fill.
                                JSONObject js = studentDetail.getJSONObject(0);

                                // Each entry overwrites the same fields, so with several entries
                                // the last one's values end up in the text fields filled after the
                                // loop.
                                for (int i = 0; i < studentDetail.length(); i++) {
                                    JSONObject data = studentDetail.getJSONObject(i);
                                    first_name = data.getString("firstname");
                                    last_name = data.getString("lastname");
                                    aadharselected = data.getString("aadhar");
                                    mobile_no_selected = data.getString("mobile");
                                    city = data.getString("examcenter_city");
                                    address1 = data.getString("examcenter_address");
                                    state_id = data.getString("examcenter_state_id");
                                    district_id = data.getString("examcenter_district_id");
                                    apprenticeId = data.getString("apprentice_id");
                                    empAssessorName = data.getString("emp_assessor_name");
                                    empAssessorEmailId = data.getString("emp_assessor_email");
                                    empAssessorPhoneNo = data.getString("emp_assessor_phone");
                                    empAssessorSPOCName = data.getString("SPOC");
                                    empAssessorSPOCPhone = data.getString("spoc_phone_no");
                                    empAssessorSPOCEmail = data.getString("spoc_email");
                                    dateOfAssessment = data.getString("date_of_assessment");
                                    gotstataename.add(state_id);
                                    districtname = data.getString("examcenter_district_name");
                                    gotdistrictname.add(districtname);
                                    statename = data.getString("examcenter_state_name");
                                    String ind_uid = data.getString("organisation_id");
                                    String cont_id = data.getString("apprentice_contract_id");
                                    String desig = data.getString("assessor_designation");
                                    String start = data.getString("training_start_date");
                                    String end = data.getString("training_end_date");

                                    // The training dates are shown exactly as stored, whatever
                                    // format the server used.
                                    activityThirdPartyCregBinding.organisationId.setText(ind_uid);
                                    activityThirdPartyCregBinding.apprenticeContractId.setText(cont_id);
                                    activityThirdPartyCregBinding.apprenticeDesignationId.setText(desig);
                                    activityThirdPartyCregBinding.trainingStartId.setText(start);
                                    activityThirdPartyCregBinding.trainingEndId.setText(end);

                                    // This finds the saved state only if the state reply has
                                    // already filled Statelist. That request is queued earlier in
                                    // onCreate, but its reply can still arrive after this one.
                                    // Selecting a state also triggers the state listener, which
                                    // requests districts again with the mapped id.
                                    for (int j = 0; j <= (Statelist.size() - 1); j++) {
                                        if (Statelist.get(j).equals(statename)) {
                                            activityThirdPartyCregBinding.inputLayoutState.setSelection(j);
                                        }
                                    }

                                    // Requests districts for the saved state id directly, so
                                    // DistrictDetails can select districtname even when the state
                                    // spinner has not been set yet.
                                    if (districtname != null) {
                                        DistrictDetails(state_id);
                                    }

                                    //for employer name in spinner
                                    savedCompanyName = data.getString("company_name");
                                    savedCompanyId = data.getString("company_id");
                                    gotcompanyname.add(savedCompanyName);

                                    for (int m = 0; m <= (gotcompanyname.size() - 1); m++) {
                                        if (gotcompanyname.get(m).equals(savedCompanyName)) {
                                            activityThirdPartyCregBinding.inputLayoutJobroleOlauber.setSelection(m);
                                        }
                                    }
                                    // In edit mode the company from the profile, not the cmp_id
                                    // extra, drives the job role and language lists.
                                    getJobroleList(savedCompanyId);
                                    languageSelect(savedCompanyId);

                                    //used to filled the jobrole name from server data
                                    gotjobroleid = data.getString("jobrole_id");
                                    getjobroleName = data.getString("jobrole_name");
                                    gotjobrolename.add(getjobroleName);

                                    // The saved job role can be selected here only if jobrolelist
                                    // already holds the server names. The request above has only
                                    // just been queued, so its response selects it.
                                    for (int k = 0; k <= (jobrolelist.size() - 1); k++) {
                                        if (jobrolelist.get(k).equals(getjobroleName)) {
                                            activityThirdPartyCregBinding.inputLayoutJobroleOlauber.setSelection(k);
                                        }
                                    }

                                }
                                // These setText calls run once, after the loop, with the last
                                // entry's values.
                                activityThirdPartyCregBinding.inputNameOlauber.setText(first_name);
                                activityThirdPartyCregBinding.inputLastNameOlauber.setText(last_name);
                                activityThirdPartyCregBinding.inputAadhaarNoOlauber.setText(aadharselected);
                                activityThirdPartyCregBinding.inputMobileNoOlauber.setText(mobile_no_selected);
                                activityThirdPartyCregBinding.inputApprenticeID.setText(apprenticeId);
                                activityThirdPartyCregBinding.inputEmployerAname.setText(empAssessorName);
                                activityThirdPartyCregBinding.inputEmployerAemailid.setText(empAssessorEmailId);
                                activityThirdPartyCregBinding.inputEmployerAphoneno.setText(empAssessorPhoneNo);
                                activityThirdPartyCregBinding.inputSPOCname.setText(empAssessorSPOCName);
                                activityThirdPartyCregBinding.inputSPOCphoneNo.setText(empAssessorSPOCPhone);
                                activityThirdPartyCregBinding.inputSPOCemailid.setText(empAssessorSPOCEmail);
                                activityThirdPartyCregBinding.inputCity.setText(city);
                                activityThirdPartyCregBinding.inputAddress1.setText(address1);
                                activityThirdPartyCregBinding.inputSPOCdateofAssess.setText(dateOfAssessment);

                            } else {
                                Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_LONG).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The dialog is dismissed after a success, a bad status or a JSON error
                        // alike.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }


                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_LONG).show();
                    }

                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                super.getHeaders();
                Map<String, String> params = new HashMap();
                return params;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                super.getParams();
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                // uName is null when the userid preference was never saved.
                params.put("user_name", uName);
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyNetwork.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Builds map and posts it as form fields with AndroidNetworking to the update endpoint. Status
     * 1 opens the welcome page without finishing this screen, and status 0 shows the server's msg.
     * The progress indicator is hidden after every reply or error.
     */
    public void updateStudentProfile() {
        dataForSubmit();
        show_progressbar();

        // addBodyParameter takes the whole map, so every key dataForSubmit has put, including ones
        // left from earlier attempts, is sent.
        AndroidNetworking.post("https://www.assessment-portal.example/sdms/android_connect/update_student_data.php")
                .addBodyParameter(map)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // getInt accepts a number or a numeric string. Status 0 shows the
                            // server's msg; any other status is only printed.
                            if (response.getInt("status") == 1 || response.getInt("status") == 0) {
                                String success = response.getString("status");
                                if (success.equals("1")) {
                                    Intent intent = new Intent(ThirdPartyCRegActivity.this, WelcomePageActivity.class);
                                    startActivity(intent);
                                } else if (success.equals("0")) {
                                    Toast.makeText(ThirdPartyCRegActivity.this, response.getString("msg"), Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_LONG).show();
                                }

                            } else {
                                System.out.println("Error" + response);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            System.out.println("Error" + e);
                        }
                        hide_progressbar();
                    }

                    @Override
                    public void onError(ANError error) {
                        System.out.println("Error" + error);
                        hide_progressbar();
                    }
                });

    }

    /**
     * Posts the same map to the save endpoint. Status 1 opens RegistrationdoneIndus and status 0
     * shows the server's msg; any other status is only printed.
     */
    private void saveDetailThirdPartyReg() {
        dataForSubmit();
        show_progressbar();

        AndroidNetworking.post("https://www.assessment-portal.example/sdms/android_connect/save_apprentice_data.php")
                .addBodyParameter(map)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // getInt throws when status is missing or not numeric; the exception
                            // is printed and the progress indicator is still hidden after the
                            // catch.
                            if (response.getInt("status") == 1) {
                                Intent intent = new Intent(ThirdPartyCRegActivity.this, RegistrationdoneIndus.class);
                                startActivity(intent);
                            } else if (response.getInt("status") == 0) {
                                Toast.makeText(ThirdPartyCRegActivity.this, response.getString("msg"), Toast.LENGTH_LONG).show();

                            } else {
                                System.out.println("Error" + response);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            System.out.println("Error" + e);
                        }
                        hide_progressbar();
                    }

                    @Override
                    public void onError(ANError error) {
                        System.out.println("Error" + error);
                        hide_progressbar();
                    }
                });

    }
}
