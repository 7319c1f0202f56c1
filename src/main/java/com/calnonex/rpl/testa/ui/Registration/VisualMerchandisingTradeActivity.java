/*
 * Collects a registration form (names, parents' names, gender, date and place of birth, mobile,
 * email, and a permanent and a correspondence address) and uploads it as multipart form data,
 * opening a completion screen when the server answers status "1". onCreate binds the views,
 * applies the stored language through updateView, registers the regex and spinner-prompt
 * validators, starts the state fetch and builds the spinners. Picking a state fetches that state's
 * districts through DistrictDetailsC. The maps Statedetail and districtdetail turn the chosen
 * display texts into the ids sent on submit. A connectivity receiver enables or disables the
 * submit button.
 */
package com.calnonex.rpl.testa.ui.Registration;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.calnonex.rpl.testa.R;
import com.calnonex.rpl.testa.data.prefs.PrefsManager;
import com.calnonex.rpl.testa.ui.Initials.NewSignUpActivity;
import com.calnonex.rpl.testa.ui.Initials.RegistrationDoneAtivity;
import com.calnonex.rpl.testa.utils.LocaleHelper;
import com.calnonex.rpl.testa.utils.MyNetwork;
import com.calnonex.rpl.testa.utils.NetworkStateBReceiver;
import com.calnonex.rpl.testa.utils.SpinnerDataSet;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * show_progressbar, hide_progressbar and the getLayoutId hook are inherited, since this class
 * calls or overrides them without defining them itself. Nearly all state lives in package-private
 * fields. Spinner listeners and network callbacks write these fields, and the submit handler and
 * upload method read them later, so their values depend on what the user has selected so far.
 */
public class VisualMerchandisingTradeActivity extends BaseActivity {
    String selectedstatetext;
    private PrefsManager prefs;
    TextView correspondance_address_heading,checkboxforaddress, Registration_Details, personal_Details, Address_Details, dec2, date_of_birth, decl;
    /**
     * Statevalue, Stateid, districtvalue and districtid are scratch slots that each JSON row
     * overwrites in the fetch loops. yearobirth, monthobirth and dateobirth hold the current text
     * of the birth spinners and stay null until those spinners report a selection.
     */
    String yearobirth, monthobirth, dateobirth, Statevalue, Stateid, districtvalue, districtid;
    String gender,cmpId;
    /**
     * Maps each state's display name to its server id. It is filled from the state fetch, and the
     * state listeners look it up with the selected text. If two rows share a name, the id of the
     * later row wins.
     */
    HashMap<String, String> Statedetail = new HashMap<String, String>();
    /**
     * Maps each district's display name to its server id. Every district fetch adds to it and none
     * in this class removes entries, so a name that appears in two states resolves to the id from
     * whichever state was fetched last.
     */
    HashMap<String, String> districtdetail = new HashMap<String, String>();
    TextInputLayout corresCityTxtInput, corresAddressline1TxtInput, corresAddressline2TxtInput, correspincodeTxtInput;
    private EditText Cdistricttext, Cstatetext;
    /**
     * Ids sent on submit: permanentStateId and permanentDistrictId go under the per_* keys, and
     * the correspondence ids go under state_id and district_id. Each is null until a lookup
     * succeeds, and a null id is left out of the upload.
     */
    String permanentStateId,districtidddd;
    private String correspondanceStateId,correspondanceDistrictId;
    TextView your_city;
    /**
     * Both state spinners are built from this list. The state fetch appends the server's names to
     * it and then notifies the two spinners' adapters.
     */
    List<String> Statelist;
    List<String> domicileDistrictlist;
    String permanentDistrictId;
    List<String> domicilestatelist;
    Spinner state, district, genderSpinner, yearofbirth, monthofbirth, dateofbirth;
    CoordinatorLayout parentv;
    /**
     * Holds the districts of the most recent successful fetch. DistrictDetailsC replaces it with a
     * new list each time, and manageViews reads it when copying the permanent address.
     */
    List<String> districtlist;
    String[] states, districts, Dstates, Ddistricts;
    Button alreadyregistered;
    AwesomeValidation awesomeValidation;
    Button input_submit;
    TextInputLayout father_nametxt, mothername_txt,  mobile, first_name, last_name, email_id1, enter_your_city, Address_line1,
            Address_line2, birthPlace;
    TextView input_name, input_last_name, input_mobile_no, input_address1, input_address2, Email;
    private EditText Caddressline1, Caddressline2, Ccity, fathername, guardianname, mothername, birthplace1;
    CheckBox checkBox, checkbox_indus;
    String permanentState;
    Resources resources;
    Spinner CdistrictSpinner, CstateSpinner;
    String[] spinner_msg_gender, spinner_domicilestatedata;
    /**
     * User-facing messages. updateView loads them from the localized resources, and onCreate
     * reloads some of them afterwards.
     */
    String permanentDistrict, correspondanceDistrict, firstNameErrMsg, formErrMsg, faceMsg, noInternetMsg, employerMsg, aadharMsg;
    SpinnerDataSet sp;
    String selected_language;
    /**
     * Registered in onResume and unregistered in onDestroy. onResume replaces it with a new
     * instance on every resume.
     */
    NetworkStateBReceiver networkStateReceiver;
    Paint myRectPaint;
    String stateErrMsg, districtErrMsg, cameraMsg;
    SwipeRefreshLayout mySwipeRefreshLayout;
    int resId;

    /**
     * onCreate passes this layout to setContentView before any findViewById call.
     */
    @Override
    protected int getLayoutId() { return R.layout.activity_visual_merchandising_trade; }

    /**
     * The order of steps matters here. Views must be bound before updateView writes labels into
     * them. The Paper store must be initialised before the language is read. The lists backing the
     * spinners must exist before setDataOnSpinner builds adapters from them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        correspondance_address_heading = findViewById(R.id.correspondance_address_heading);
        checkboxforaddress = findViewById(R.id.checkboxforaddress);
        corresCityTxtInput = findViewById(R.id.input_layout_correspondance_Indus);
        corresAddressline1TxtInput = findViewById(R.id.input_layout_address1_correspondance_Indus);
        corresAddressline2TxtInput = findViewById(R.id.input_layout_address2_correspondance_Indus);
        correspincodeTxtInput = findViewById(R.id.input_layout_pincode_correspondance_Indus);
        dec2 = findViewById(R.id.dec2);

        genderSpinner = findViewById(R.id.input_layout_gender);
        parentv = findViewById(R.id.register_yourself);
        yearofbirth = findViewById(R.id.input_layout_year);
        monthofbirth = findViewById(R.id.input_layout_month);
        dateofbirth = findViewById(R.id.input_layout_date);
        alreadyregistered = findViewById(R.id.btn_already_register);
        your_city = findViewById(R.id.input_city);

        // Created before the "languagee" preference is read just below.
        prefs = new PrefsManager(this);
        state = findViewById(R.id.input_layout_State);
        district = findViewById(R.id.input_layout_District);

        input_submit = findViewById(R.id.btn_signup);
        input_name = findViewById(R.id.input_first_name);
        input_last_name = findViewById(R.id.input_last_name);
        input_mobile_no = findViewById(R.id.input_mobile_no);
        input_address1 = findViewById(R.id.input_address1);
        input_address2 = findViewById(R.id.input_address2);
        awesomeValidation = new AwesomeValidation(ValidationStyle.BASIC);
        checkBox = findViewById(R.id.checkBox);
        Email = findViewById(R.id.input_email);
        CstateSpinner = findViewById(R.id.input_layout_State_correspondance_Indus);
        CdistrictSpinner = findViewById(R.id.input_layout_District_correspondance_Indus);
        Ccity = findViewById(R.id.input_city_correspondance_Indus);
        Caddressline1 = findViewById(R.id.input_address1_correspondance_Indus);
        Caddressline2 = findViewById(R.id.input_address2_correspondance_Indus);
        checkbox_indus = findViewById(R.id.checkbox_induss);
        Cstatetext = findViewById(R.id.input_Cstate_indus);
        Cdistricttext = findViewById(R.id.input_Cdistrict_indus);
        fathername = findViewById(R.id.input_fatherfirst_name_indus);
        guardianname = findViewById(R.id.input_guardianfirst_name_indus);
        mothername = findViewById(R.id.input_mother_name_indus);
        birthplace1 = findViewById(R.id.input__birthplace);
        Ccity = findViewById(R.id.input_city_correspondance_Indus);
        Caddressline1 = findViewById(R.id.input_address1_correspondance_Indus);
        Caddressline2 = findViewById(R.id.input_address2_correspondance_Indus);
        father_nametxt = findViewById(R.id.input_layout_fatherfirst_name_indus);
        mothername_txt = findViewById(R.id.input_layout_mother_name_indus);


        // If the key is absent, selected_language stays null. In that case neither the language
        // override nor any of the regex field validators further down are registered; only the
        // spinner rules apply.
        if (prefs.contains("languagee")) {
            selected_language = prefs.getString("languagee");
        }


        date_of_birth = findViewById(R.id.date_of_birth);
        decl = findViewById(R.id.decl);
        Registration_Details = findViewById(R.id.Registration_detail);
        personal_Details = findViewById(R.id.personal_details);
        Address_Details = findViewById(R.id.address_details);
        mobile = findViewById(R.id.input_layout_mobile_no);
        first_name = findViewById(R.id.input_layout_name);
        last_name = findViewById(R.id.input_layout_last_name);
        email_id1 = findViewById(R.id.input_layout_email);
        enter_your_city = findViewById(R.id.input_layout_city);
        Address_line1 = findViewById(R.id.input_layout_address1);
        Address_line2 = findViewById(R.id.input_layout_address2);
        birthPlace = findViewById(R.id.input_layout_birthplace);


        sp = new SpinnerDataSet();
        Resources resources = this.getResources();
        spinner_msg_gender = resources.getStringArray(R.array.gender);
        spinner_domicilestatedata = resources.getStringArray(R.array.Select_the_DState);
        states = resources.getStringArray(R.array.Amway_Select_the_State);
        Dstates = resources.getStringArray(R.array.Select_the_DState);
        Ddistricts = resources.getStringArray(R.array.Select_the_DDistrict);
        districts = resources.getStringArray(R.array.Amway_Select_the_District);
        // Must run before the first Paper.book() call below.
        Paper.init(this);

        // On first run the stored language defaults to "en"; the stored language is applied. The
        // stored "languagee" choice below then overrides it on every create.
        String language = Paper.book().read("language");
        if (language == null) {
            Paper.book().write("language", "en");
        }
        updateView(Paper.book().read("language"));

        if (selected_language != null) {
            if (selected_language.equals("1")) {
                Paper.book().write("language", "hi");
                updateView(Paper.book().read("language"));
            } else if (selected_language.equals("0")) {
                Paper.book().write("language", "en");
                updateView(Paper.book().read("language"));
            }

        }

        // this.resources is assigned inside updateView, which runs above.
        resId = this.getResources().getIdentifier("err_msg_for_first_name", "string", this.getPackageName());
        this.resources.getString(resId);
        // Read from the activity's own resources rather than the localized resources field used
        // for the messages that follow.
        firstNameErrMsg = this.getString(R.string.err_msg_for_first_name);

        this.getResources().getString(R.string.Photo_Err_Message);
        employerMsg = this.resources.getString(R.string.amway_Employer_4_Toast);
        aadharMsg = this.resources.getString(R.string.amway_Aadhar_Toast);
        stateErrMsg = this.resources.getString(R.string.amway_States_Err__Toast);
        districtErrMsg = this.resources.getString(R.string.amway_District_Err);
        formErrMsg = this.resources.getString(R.string.amway_formErr_Toast);
        noInternetMsg = this.resources.getString(R.string.amway_Internet_Toast);

        // On a fresh start the id comes from the launching intent's "cmp_id" extra, or is null
        // when the intent has no extras. After recreation it is read from the saved state under
        // the same key.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                cmpId= null;
            } else {
                cmpId= extras.getString("cmp_id");
            }
        } else {
            cmpId= (String) savedInstanceState.getSerializable("cmp_id");
        }

        // Two sets of regex rules, chosen by the stored language ("1" and "0"). The English set
        // also checks the correspondence city and first address line, which the Hindi set does
        // not. The non-blank pattern "(.|\s)*\S(.|\s)*" needs at least one non-whitespace
        // character, so "   " fails and " a " passes. The mobile pattern is anchored to exactly
        // ten digits, so "0123456789" passes and the nine-digit "012345678" fails.
        if (selected_language != null) {
            if (selected_language.equals("1")) {

                awesomeValidation.addValidation(this, R.id.input_first_name, "[a-zA-Z\\s]+",
                        R.string.err_msg_for_first_name_hi);
                awesomeValidation.addValidation(this, R.id.input_last_name, "[a-zA-Z\\s]+",
                        R.string.err_msg_for_last_name_hi);
                awesomeValidation.addValidation(this, R.id.input_address1, "(.|\\s)*\\S(.|\\s)*",
                        R.string.err_msg_for_address1_hi);

                awesomeValidation.addValidation(this, R.id.input_mobile_no, "^[0-9]{10}$",
                        R.string.err_msg_formobile_hi);

                awesomeValidation.addValidation(this, R.id.input_email, Patterns.EMAIL_ADDRESS,
                        R.string.err_msg_email_hi);
                awesomeValidation.addValidation(this, R.id.input_city, "(.|\\s)*\\S(.|\\s)*",
                        R.string.err_msg_for_city_hi);
                awesomeValidation.addValidation(this, R.id.input_fatherfirst_name_indus, "[a-zA-Z\\s]+",
                        R.string.err_msg_for_father_hi);
                awesomeValidation.addValidation(this, R.id.input_fatherfirst_name_indus, "[a-zA-Z\\s]+",
                        R.string.err_msg_for_father_hi);
                awesomeValidation.addValidation(this, R.id.input_mother_name_indus, "[a-zA-Z\\s]+",
                        R.string.err_msg_for_mother_hi);
                awesomeValidation.addValidation(this, R.id.input__birthplace, "(.|\\s)*\\S(.|\\s)*",
                        R.string.err_msg_for_birthPlace1);


            } else if (selected_language.equals("0")) {
                // Same fields and patterns as the Hindi branch, but with English error text. The
                // father's-name rule is registered once here instead of twice.
                awesomeValidation.addValidation(this, R.id.input_first_name, "[a-zA-Z\\s]+",
                        R.string.err_msg_for_first_name);
                awesomeValidation.addValidation(this, R.id.input_last_name, "[a-zA-Z\\s]+",
                        R.string.err_msg_for_last_name);
                awesomeValidation.addValidation(this, R.id.input_address1, "(.|\\s)*\\S(.|\\s)*",
                        R.string.err_msg_for_address1);

                awesomeValidation.addValidation(this, R.id.input_mobile_no, "^[0-9]{10}$",
                        R.string.err_msg_formobile);

                awesomeValidation.addValidation(this, R.id.input_email, Patterns.EMAIL_ADDRESS,
                        R.string.err_msg_email);
                awesomeValidation.addValidation(this, R.id.input__birthplace, "(.|\\s)*\\S(.|\\s)*",
                        R.string.err_msg_for_birthPlace);
                awesomeValidation.addValidation(this, R.id.input_city, "(.|\\s)*\\S(.|\\s)*",
                        R.string.err_msg_for_city);
                awesomeValidation.addValidation(this, R.id.input_city_correspondance_Indus, "(.|\\s)*\\S(.|\\s)*",
                        R.string.err_msg_for_city);
                awesomeValidation.addValidation(this, R.id.input_address1_correspondance_Indus, "(.|\\s)*\\S(.|\\s)*",
                        R.string.err_msg_for_address1);
                awesomeValidation.addValidation(this, R.id.input_fatherfirst_name_indus, "[a-zA-Z\\s]+",
                        R.string.err_msg_for_father);
                awesomeValidation.addValidation(this, R.id.input_mother_name_indus, "[a-zA-Z\\s]+",
                        R.string.err_msg_for_mother);

            }
        }



        // Opens the sign-up screen on top of this one; this activity stays on the back stack.
        alreadyregistered.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VisualMerchandisingTradeActivity.this, NewSignUpActivity.class);
                startActivity(intent);
            }
        });
        // Spinner rules all follow this shape. compare fails when the selected entry's text equals
        // a prompt string, read through getResources() at validation time. execute sets the error
        // on the spinner's selected view and turns its text red. reset clears the error and sets
        // the text back to black. The cast to TextView holds because every adapter here uses
        // android.R.layout.simple_list_item_1, whose root is a TextView.
        awesomeValidation.addValidation(this, R.id.input_layout_year, new CustomValidation() {
            @Override
            public boolean compare(ValidationHolder validationHolder) {

                Spinner spinner = (Spinner) validationHolder.getView();
                String selectedItem = spinner.getSelectedItem().toString();

                String prompt = getResources().getString(R.string.amway_year);


                return !(selectedItem.equals(prompt));
            }
        }, new CustomValidationCallback() {
            @Override
            public void execute(ValidationHolder validationHolder) {
                Spinner spinner = (Spinner) validationHolder.getView();
                TextView errorText = (TextView) spinner.getSelectedView();
                errorText.setError(validationHolder.getErrMsg());
                errorText.setTextColor(Color.RED);

            }
        }, new CustomErrorReset() {
            @Override
            public void reset(ValidationHolder validationHolder) {
                Spinner spinner = (Spinner) validationHolder.getView();
                TextView errorText = (TextView) spinner.getSelectedView();
                errorText.setError(null);
                errorText.setTextColor(Color.BLACK);
            }
        }, R.string.err_msg_for_Year);

        // Fails while the day spinner still shows the day prompt.
        awesomeValidation.addValidation(this, R.id.input_layout_date, new CustomValidation() {
            @Override
            public boolean compare(ValidationHolder validationHolder) {

                Spinner spinner = (Spinner) validationHolder.getView();
                String selectedItem = spinner.getSelectedItem().toString();

                String prompt = getResources().getString(R.string.amway_date);


                return !(selectedItem.equals(prompt));
            }
        }, new CustomValidationCallback() {
            @Override
            public void execute(ValidationHolder validationHolder) {
                Spinner spinner = (Spinner) validationHolder.getView();
                TextView errorText = (TextView) spinner.getSelectedView();
                errorText.setError(validationHolder.getErrMsg());
                errorText.setTextColor(Color.RED);

            }
        }, new CustomErrorReset() {
            @Override
            public void reset(ValidationHolder validationHolder) {
                Spinner spinner = (Spinner) validationHolder.getView();
                TextView errorText = (TextView) spinner.getSelectedView();
                errorText.setError(null);
                errorText.setTextColor(Color.BLACK);
            }
        }, R.string.err_msg_for_Date);

        // Fails while the month spinner still shows the month prompt.
        awesomeValidation.addValidation(this, R.id.input_layout_month, new CustomValidation() {
            @Override
            public boolean compare(ValidationHolder validationHolder) {

                Spinner spinner = (Spinner) validationHolder.getView();
                String selectedItem = spinner.getSelectedItem().toString();

                String prompt = getResources().getString(R.string.amway_month);


                return !(selectedItem.equals(prompt));
            }
        }, new CustomValidationCallback() {
            @Override
            public void execute(ValidationHolder validationHolder) {
                Spinner spinner = (Spinner) validationHolder.getView();
                TextView errorText = (TextView) spinner.getSelectedView();
                errorText.setError(validationHolder.getErrMsg());
                errorText.setTextColor(Color.RED);

            }
        }, new CustomErrorReset() {
            @Override
            public void reset(ValidationHolder validationHolder) {
                Spinner spinner = (Spinner) validationHolder.getView();
                TextView errorText = (TextView) spinner.getSelectedView();
                errorText.setError(null);
                errorText.setTextColor(Color.BLACK);
            }
        }, R.string.err_msg_for_Month);


        // Fails while the gender spinner still shows the gender prompt.
        awesomeValidation.addValidation(this, R.id.input_layout_gender, new CustomValidation() {
            @Override
            public boolean compare(ValidationHolder validationHolder) {

                Spinner spinner = (Spinner) validationHolder.getView();
                String selectedItem = spinner.getSelectedItem().toString();

                String prompt = getResources().getString(R.string.amway_Gender);


                return !(selectedItem.equals(prompt));
            }
        }, new CustomValidationCallback() {
            @Override
            public void execute(ValidationHolder validationHolder) {
                Spinner spinner = (Spinner) validationHolder.getView();
                TextView errorText = (TextView) spinner.getSelectedView();
                errorText.setError(validationHolder.getErrMsg());
                errorText.setTextColor(Color.RED);

            }
        }, new CustomErrorReset() {
            @Override
            public void reset(ValidationHolder validationHolder) {
                Spinner spinner = (Spinner) validationHolder.getView();
                TextView errorText = (TextView) spinner.getSelectedView();
                errorText.setError(null);
                errorText.setTextColor(Color.BLACK);
            }
        }, R.string.err_msg_for_gender1);

        // The state rule compares against the state prompt string. The submit handler compares
        // permanentState against a different resource string.
        awesomeValidation.addValidation(this, R.id.input_layout_State, new CustomValidation() {
            @Override
            public boolean compare(ValidationHolder validationHolder) {

                Spinner spinner = (Spinner) validationHolder.getView();
                String selectedItem = spinner.getSelectedItem().toString();

                String prompt = getResources().getString(R.string.amway_state);


                return !(selectedItem.equals(prompt));
            }
        }, new CustomValidationCallback() {
            @Override
            public void execute(ValidationHolder validationHolder) {
                Spinner spinner = (Spinner) validationHolder.getView();
                TextView errorText = (TextView) spinner.getSelectedView();
                errorText.setError(validationHolder.getErrMsg());
                errorText.setTextColor(Color.RED);

            }
        }, new CustomErrorReset() {
            @Override
            public void reset(ValidationHolder validationHolder) {
                Spinner spinner = (Spinner) validationHolder.getView();
                TextView errorText = (TextView) spinner.getSelectedView();
                errorText.setError(null);
                errorText.setTextColor(Color.BLACK);
            }
        }, R.string.err_msg_for_state);

        // Same state-prompt check for the correspondence state spinner, reporting the same state
        // error text.
        awesomeValidation.addValidation(this, R.id.input_layout_State_correspondance_Indus, new CustomValidation() {
            @Override
            public boolean compare(ValidationHolder validationHolder) {

                Spinner spinner = (Spinner) validationHolder.getView();
                String selectedItem = spinner.getSelectedItem().toString();

                String prompt = getResources().getString(R.string.amway_state);


                return !(selectedItem.equals(prompt));
            }
        }, new CustomValidationCallback() {
            @Override
            public void execute(ValidationHolder validationHolder) {
                Spinner spinner = (Spinner) validationHolder.getView();
                TextView errorText = (TextView) spinner.getSelectedView();
                errorText.setError(validationHolder.getErrMsg());
                errorText.setTextColor(Color.RED);

            }
        }, new CustomErrorReset() {
            @Override
            public void reset(ValidationHolder validationHolder) {
                Spinner spinner = (Spinner) validationHolder.getView();
                TextView errorText = (TextView) spinner.getSelectedView();
                errorText.setError(null);
                errorText.setTextColor(Color.BLACK);
            }
        }, R.string.err_msg_for_state);

        // Checks the prompt only while CdistrictSpinner holds focus; otherwise it passes. The rule
        // registered right after this one checks the same spinner regardless of focus, with a
        // different message.
        awesomeValidation.addValidation(this, R.id.input_layout_District_correspondance_Indus, new CustomValidation() {
            @Override
            public boolean compare(ValidationHolder validationHolder) {

                Spinner spinner = (Spinner) validationHolder.getView();
                String selectedItem = spinner.getSelectedItem().toString();
                if (CdistrictSpinner.hasFocus()) {
                    String prompt = getResources().getString(R.string.amway_District);


                    return !(selectedItem.equals(prompt));
                } else {
                    return true;
                }
            }
        }, new CustomValidationCallback() {
            @Override
            public void execute(ValidationHolder validationHolder) {
                Spinner spinner = (Spinner) validationHolder.getView();
                TextView errorText = (TextView) spinner.getSelectedView();
                errorText.setError(validationHolder.getErrMsg());
                errorText.setTextColor(Color.RED);

            }
        }, new CustomErrorReset() {
            @Override
            public void reset(ValidationHolder validationHolder) {
                Spinner spinner = (Spinner) validationHolder.getView();
                TextView errorText = (TextView) spinner.getSelectedView();
                errorText.setError(null);
                errorText.setTextColor(Color.BLACK);
            }
        }, R.string.err_msg_for_state);
        // Second rule on the correspondence district spinner. It fails whenever the district
        // prompt is selected.
        awesomeValidation.addValidation(this, R.id.input_layout_District_correspondance_Indus, new CustomValidation() {
            @Override
            public boolean compare(ValidationHolder validationHolder) {
                Spinner spinner = (Spinner) validationHolder.getView();
                String selectedItem = spinner.getSelectedItem().toString();

                String prompt = getResources().getString(R.string.amway_District);


                return !(selectedItem.equals(prompt));

            }
        }, new CustomValidationCallback() {
            @Override
            public void execute(ValidationHolder validationHolder) {
                Spinner spinner = (Spinner) validationHolder.getView();
                TextView errorText = (TextView) spinner.getSelectedView();
                errorText.setError(validationHolder.getErrMsg());
                errorText.setTextColor(Color.RED);
            }
        }, new CustomErrorReset() {
            @Override
            public void reset(ValidationHolder validationHolder) {
                Spinner spinner = (Spinner) validationHolder.getView();
                TextView errorText = (TextView) spinner.getSelectedView();
                errorText.setError(null);
                errorText.setTextColor(Color.BLACK);
            }
        }, R.string.err_tech_stacks);
        awesomeValidation.addValidation(this, R.id.input_layout_DomicileState_indus, new CustomValidation() {
            @Override
            public boolean compare(ValidationHolder validationHolder) {

                Spinner spinner = (Spinner) validationHolder.getView();
                String selectedItem = spinner.getSelectedItem().toString();

                String prompt = getResources().getString(R.string.select_domicile_statee);


                return !(selectedItem.equals(prompt));
            }
        }, new CustomValidationCallback() {
            @Override
            public void execute(ValidationHolder validationHolder) {
                Spinner spinner = (Spinner) validationHolder.getView();
                TextView errorText = (TextView) spinner.getSelectedView();
                errorText.setError(validationHolder.getErrMsg());
                errorText.setTextColor(Color.RED);

            }
        }, new CustomErrorReset() {
            @Override
            public void reset(ValidationHolder validationHolder) {
                Spinner spinner = (Spinner) validationHolder.getView();
                TextView errorText = (TextView) spinner.getSelectedView();
                errorText.setError(null);
                errorText.setTextColor(Color.BLACK);
            }
        }, R.string.err_tech_stacks);

        awesomeValidation.addValidation(this, R.id.input_layout_DomicileDistrict_indus, new CustomValidation() {
            @Override
            public boolean compare(ValidationHolder validationHolder) {

                Spinner spinner = (Spinner) validationHolder.getView();
                String selectedItem = spinner.getSelectedItem().toString();

                String prompt = getResources().getString(R.string.select_domicile_districtt);


                return !(selectedItem.equals(prompt));
            }
        }, new CustomValidationCallback() {
            @Override
            public void execute(ValidationHolder validationHolder) {
                Spinner spinner = (Spinner) validationHolder.getView();
                TextView errorText = (TextView) spinner.getSelectedView();
                errorText.setError(validationHolder.getErrMsg());
                errorText.setTextColor(Color.RED);

            }
        }, new CustomErrorReset() {
            @Override
            public void reset(ValidationHolder validationHolder) {
                Spinner spinner = (Spinner) validationHolder.getView();
                TextView errorText = (TextView) spinner.getSelectedView();
                errorText.setError(null);
                errorText.setTextColor(Color.BLACK);
            }
        }, R.string.err_tech_stacks);
        awesomeValidation.addValidation(this, R.id.input_layout_State_indus, new CustomValidation() {
            @Override
            public boolean compare(ValidationHolder validationHolder) {

                Spinner spinner = (Spinner) validationHolder.getView();
                String selectedItem = spinner.getSelectedItem().toString();

                String prompt = getResources().getString(R.string.amway_state);


                return !(selectedItem.equals(prompt));
            }
        }, new CustomValidationCallback() {
            @Override
            public void execute(ValidationHolder validationHolder) {
                Spinner spinner = (Spinner) validationHolder.getView();
                TextView errorText = (TextView) spinner.getSelectedView();
                errorText.setError(validationHolder.getErrMsg());
                errorText.setTextColor(Color.RED);

            }
        }, new CustomErrorReset() {
            @Override
            public void reset(ValidationHolder validationHolder) {
                Spinner spinner = (Spinner) validationHolder.getView();
                TextView errorText = (TextView) spinner.getSelectedView();
                errorText.setError(null);
                errorText.setTextColor(Color.BLACK);
            }
        }, R.string.err_tech_stacks);

        awesomeValidation.addValidation(this, R.id.input_layout_District_indus, new CustomValidation() {
            @Override
            public boolean compare(ValidationHolder validationHolder) {

                Spinner spinner = (Spinner) validationHolder.getView();
                String selectedItem = spinner.getSelectedItem().toString();

                String prompt = getResources().getString(R.string.amway_District);


                return !(selectedItem.equals(prompt));
            }
        }, new CustomValidationCallback() {
            @Override
            public void execute(ValidationHolder validationHolder) {
                Spinner spinner = (Spinner) validationHolder.getView();
                TextView errorText = (TextView) spinner.getSelectedView();
                errorText.setError(validationHolder.getErrMsg());
                errorText.setTextColor(Color.RED);

            }
        }, new CustomErrorReset() {
            @Override
            public void reset(ValidationHolder validationHolder) {
                Spinner spinner = (Spinner) validationHolder.getView();
                TextView errorText = (TextView) spinner.getSelectedView();
                errorText.setError(null);
                errorText.setTextColor(Color.BLACK);
            }
        }, R.string.err_tech_stacks);
        awesomeValidation.addValidation(this, R.id.input_layout_District_indus, new CustomValidation() {
            @Override
            public boolean compare(ValidationHolder validationHolder) {
                Spinner spinner = (Spinner) validationHolder.getView();
                String selectedItem = spinner.getSelectedItem().toString();

                String prompt = getResources().getString(R.string.amway_District);


                return !(selectedItem.equals(prompt));

            }
        }, new CustomValidationCallback() {
            @Override
            public void execute(ValidationHolder validationHolder) {
                Spinner spinner = (Spinner) validationHolder.getView();
                TextView errorText = (TextView) spinner.getSelectedView();
                errorText.setError(validationHolder.getErrMsg());
                errorText.setTextColor(Color.RED);
            }
        }, new CustomErrorReset() {
            @Override
            public void reset(ValidationHolder validationHolder) {
                Spinner spinner = (Spinner) validationHolder.getView();
                TextView errorText = (TextView) spinner.getSelectedView();
                errorText.setError(null);
                errorText.setTextColor(Color.BLACK);
            }
        }, R.string.err_tech_stacks);

        myRectPaint = new Paint();
        myRectPaint.setStrokeWidth(1);
        myRectPaint.setColor(Color.WHITE);
        myRectPaint.setStyle(Paint.Style.STROKE);

        // The state request is asynchronous. Its response handler appends to Statelist and reads
        // the state spinners' adapters, which are created further down in this method, so it
        // relies on the response arriving after onCreate has finished.
        Statedetails();
        getResources();

        mySwipeRefreshLayout = new SwipeRefreshLayout(this.getApplicationContext());
        // Arrays.asList returns a fixed-size list. Copying into an ArrayList lets the fetch
        // handlers add to these lists and clear them.
        Statelist = new ArrayList<String>(Arrays.asList(states));
        districtlist = new ArrayList<String>(Arrays.asList(districts));
        domicileDistrictlist = new ArrayList<String>(Arrays.asList(Ddistricts));
        domicilestatelist = new ArrayList<String>(Arrays.asList(Dstates));
        domicileDistrictlist = new ArrayList<String>(Arrays.asList(Ddistricts));
        // Only installs the checkbox listener, so running it before the spinners are built is
        // harmless.
        manageViews();
         /*Building Spinners*/
        setDataOnSpinner();
        // validate() runs first. Because it is the left operand of the && chain, it marks every
        // failing field even when a later spinner check would also fail. The declaration checkbox
        // is tested only after all field checks pass, and it has its own message.
        input_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // gender, permanentState, permanentDistrict and correspondanceDistrict are null
                // until their spinners report a selection, and each is dereferenced here.
                // permanentState is compared against R.string.Select_state, not the text the state
                // validator uses.
                if (awesomeValidation.validate() && !gender.equals((getResources().getString(R.string.amway_Gender))) && !permanentState.equals(getResources().getString(R.string.Select_state))
                        && !permanentDistrict.equals(getResources().getString(R.string.amway_District))
                        && !correspondanceDistrict.equals(getResources().getString(R.string.amway_District))) {
                    if (checkBox.isChecked() == true) {

                        saveDetailIndusViva();
                    } else {
                        Snackbar.make(parentv, "Please Tick On Declaration Box", Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    Snackbar.make(parentv, formErrMsg, Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The checkbox mirrors the permanent address into the correspondence section. Checking it
     * copies the city and address lines once, so later edits to the permanent fields are not
     * carried over. Unchecking clears those three text fields but leaves both correspondence
     * spinners as they are.
     */
    public void manageViews() {
        checkbox_indus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    Cstatetext.setVisibility(View.VISIBLE);
                    Cdistricttext.setVisibility(View.VISIBLE);

                    Ccity.setText(your_city.getText().toString());
                    Caddressline1.setText(input_address1.getText().toString());
                    Caddressline2.setText(input_address2.getText().toString());

                    // This adapter is never attached to a spinner; it is used only for
                    // getPosition. It is built from the same Statelist as CstateSpinner's adapter,
                    // so the index it returns lines up. Setting that index fires CstateSpinner's
                    // listener, which fetches the copied state's districts into CdistrictSpinner.
                    ArrayAdapter<String> adapter = sp.setSpinnerDList(VisualMerchandisingTradeActivity.this, android.R.layout.simple_list_item_1,
                            Statelist);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    if (permanentState != null) {
                        int spinnerPosition = adapter.getPosition(permanentState);
                        CstateSpinner.setSelection(spinnerPosition);

                    }

                    ArrayAdapter<String> adapter1 = sp.setSpinnerDList(VisualMerchandisingTradeActivity.this, android.R.layout.simple_list_item_1, districtlist);
                    adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // districtlist holds the districts of whichever state was fetched last, not
                    // necessarily permanentState's. While CdistrictSpinner holds the prompt alone
                    // (no correspondence districts yet) no district is selected; the user picks it
                    // once the copied state's districts arrive.
                    if (permanentDistrict != null && CdistrictSpinner.getCount() > 1) {
                        int spinnerPosition = adapter1.getPosition(permanentDistrict);
                        CdistrictSpinner.setSelection(spinnerPosition);
                    }
                } else {
                    Ccity.getText().clear();
                    Caddressline1.getText().clear();
                    Caddressline2.getText().clear();
                }

            }
        });

    }

    /**
     * LocaleHelper returns a context for langCode, and its resources supply every label, hint,
     * spinner array and message loaded here. The resources field keeps that object for the message
     * lookups in onCreate. The views written here must already be bound, which is why onCreate
     * calls this only after its findViewById calls.
     */
    private void updateView(String langCode) {
        Context context = LocaleHelper.setLocale(this, langCode);
        resources = context.getResources();


        Registration_Details.setText(resources.getString(R.string.registration_details));
        personal_Details.setText(resources.getString(R.string.personal_details));
        Address_Details.setText(resources.getString(R.string.address_details));
        date_of_birth.setText(resources.getString(R.string.date_of_birth));
        correspondance_address_heading.setText(resources.getString(R.string.correspondance_address_details));
        checkboxforaddress.setText(resources.getString(R.string.is_permanent_address_same));
        input_submit.setText(resources.getString(R.string.register));
        alreadyregistered.setText(resources.getString(R.string.already_registered));

        mobile.setHint(resources.getString(R.string.hint_mobile));
        first_name.setHint(resources.getString(R.string.hint_name));
        last_name.setHint(resources.getString(R.string.hint_last_name));
        father_nametxt.setHint(resources.getString(R.string.father_s_name));
        mothername_txt.setHint(resources.getString(R.string.mother_name));
        email_id1.setHint(resources.getString(R.string.hint_email));
        enter_your_city.setHint(resources.getString(R.string.hint_city));
        Address_line1.setHint(resources.getString(R.string.hint_address_line1));
        Address_line2.setHint(resources.getString(R.string.hint_address_line2));
        birthPlace.setHint(resources.getString(R.string.birth_place));
        corresCityTxtInput.setHint(resources.getString(R.string.hint_city));
        corresAddressline1TxtInput.setHint(resources.getString(R.string.hint_address_line1));
        corresAddressline2TxtInput.setHint(resources.getString(R.string.hint_address_line2));

        dec2.setText(resources.getString(R.string._2_the_data_entered_is_true_and_verified1));


        // Replaces the arrays loaded in onCreate. Statelist and the other lists built later in
        // onCreate come from these localized copies.
        spinner_msg_gender = resources.getStringArray(R.array.gender);
        spinner_domicilestatedata = resources.getStringArray(R.array.Select_the_DState);
        states = resources.getStringArray(R.array.Amway_Select_the_State);
        Dstates = resources.getStringArray(R.array.Select_the_DState);
        Ddistricts = resources.getStringArray(R.array.Select_the_DDistrict);
        districts = resources.getStringArray(R.array.Amway_Select_the_District);

        resId = resources.getIdentifier("err_msg_for_first_name", "string", this.getPackageName());
        resources.getString(resId);

        stateErrMsg = resources.getString(R.string.amway_States_Err__Toast);
        districtErrMsg = resources.getString(R.string.amway_District_Err);

        cameraMsg = resources.getString(R.string.Camera_Message);
        faceMsg = resources.getString(R.string.Face_Message);
        formErrMsg = resources.getString(R.string.amway_formErr_Toast);
        noInternetMsg = resources.getString(R.string.amway_Internet_Toast);
    }


    /**
     * Builds every spinner's adapter and listener. Each listener only stores the selected text, or
     * looks up an id, in the activity's fields. The state listeners also start a district fetch
     * for their own district spinner.
     */
    public void setDataOnSpinner() {
        ArrayAdapter<String> adapter = sp.setSpinnerD(this, android.R.layout.simple_list_item_1,
                spinner_msg_gender);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        genderSpinner.setAdapter(adapter);
        genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                // Stores every selection, including the prompt at index 0. The submit check relies
                // on that to reject the prompt.
                gender = genderSpinner.getSelectedItem().toString();
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Year, month and day entries come from the activity's resources, not from the localized
        // resources field that the gender and state arrays used.
        ArrayAdapter<String> adapter1 = sp.setSpinnerD(this, android.R.layout.simple_list_item_1,
                this.getResources().getStringArray(R.array.Year1));
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yearofbirth.setAdapter(adapter1);
        yearofbirth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                yearobirth = yearofbirth.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<String> adapter2 = sp.setSpinnerD(this, android.R.layout.simple_list_item_1,
                this.getResources().getStringArray(R.array.Month));
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        monthofbirth.setAdapter(adapter2);
        monthofbirth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                monthobirth = monthofbirth.getSelectedItem().toString();
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<String> adapter3 = sp.setSpinnerD(this, android.R.layout.simple_list_item_1,
                this.getResources().getStringArray(R.array.Date));
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dateofbirth.setAdapter(adapter3);
        dateofbirth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                dateobirth = dateofbirth.getSelectedItem().toString();
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ArrayAdapter<String> adapter4 = sp.setSpinnerDList(VisualMerchandisingTradeActivity.this, android.R.layout.simple_list_item_1,
                Statelist);
        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The two district spinners start from the localized district array. A successful fetch
        // replaces their adapters.
        state.setAdapter(adapter4);
        // Until its state's districts arrive the district spinner holds the prompt alone, so a
        // submit meanwhile finds no district chosen; the same for the correspondence one.
        district.setAdapter(sp.setSpinnerD(VisualMerchandisingTradeActivity.this, android.R.layout.simple_list_item_1, districts));
        // Index 0 is treated as the prompt. Choosing it hides the district spinner but leaves
        // permanentStateId and the district fields as they were.
        state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {

                // permanentState keeps the display text, which the submit check and the correspondence
                // preselection compare against.
                permanentState = state.getSelectedItem().toString();
                // Shared with the correspondence state listener, so it holds whichever state
                // spinner changed last.
                selectedstatetext = (String) adapterView.getItemAtPosition(i);
                if (i > 0) {
                    // Returns null for a name the state fetch did not supply. The district request
                    // then carries a null state_id.
                    permanentStateId = Statedetail.get(permanentState);
                    DistrictDetailsC(3,permanentStateId)  ; // 3 - permanent district spinner
                    district.setVisibility(View.VISIBLE);
                } else {
                    district.setVisibility(View.GONE);
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        district.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                // For the prompt row, or for any name the district fetches never returned, the
                // lookup gives null, and per_district_id is then left out of the upload.
                permanentDistrict = district.getSelectedItem().toString();
                permanentDistrictId = districtdetail.get(permanentDistrict);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<String> adapter5 = sp.setSpinnerDList(VisualMerchandisingTradeActivity.this, android.R.layout.simple_list_item_1,
                Statelist);
        adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        CstateSpinner.setAdapter(adapter5);
        CdistrictSpinner.setAdapter(sp.setSpinnerD(VisualMerchandisingTradeActivity.this, android.R.layout.simple_list_item_1, districts));
        // Mirrors the permanent state listener but fills the correspondence district spinner and
        // keeps only the id. Here index 0 hides the correspondence district spinner.
        CstateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                CstateSpinner.getSelectedItem().toString();
                selectedstatetext = (String) adapterView.getItemAtPosition(i);
                if (i > 0) {
                    // Uses the shared selectedstatetext, which was set to this spinner's item on
                    // the line above.
                    correspondanceStateId = Statedetail.get(selectedstatetext);
                    DistrictDetailsC(2,correspondanceStateId)  ; // 2 - correspondence district spinner
                    CdistrictSpinner.setVisibility(View.VISIBLE);
                } else {
                    CdistrictSpinner.setVisibility(View.GONE);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        CdistrictSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                // The lookup shares districtdetail with the permanent district spinner, so a name
                // fetched for either state can resolve here.
                correspondanceDistrict = CdistrictSpinner.getSelectedItem().toString();
                correspondanceDistrictId = districtdetail.get(correspondanceDistrict);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /**
     * The submit button is enabled only while the receiver reports connectivity. A fresh receiver
     * is registered on each resume, in place of the one before.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Unregistering first means repeated resumes leave only the newest receiver registered,
        // and that is the one onDestroy unregisters.
        if (networkStateReceiver != null) {
            unregisterReceiver(networkStateReceiver);
        }
        networkStateReceiver = new NetworkStateBReceiver(new NetworkStateBReceiver.NetworkListener() {
            @Override
            public void onNetworkAvailable() {
                // Called from the receiver, so the button's enabled state follows the latest
                // connectivity report rather than the form's validity.
                input_submit.setEnabled(true);

            }

            @Override
            public void onNetworkUnavailable() {
                input_submit.setEnabled(false);
                Snackbar.make(parentv, noInternetMsg, Snackbar.LENGTH_SHORT).show();
            }
        });
        registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Fetches the state list once, from onCreate. getParams sends a single form field and
     * getHeaders adds no headers. On status "1" each {id, name} row is added to Statedetail and to
     * both state lists, and then both state adapters are notified.
     */
    private void Statedetails() {
        StringRequest request = new StringRequest(Request.Method.POST, "https://www.registration-portal.example/sdms/android_connect/get_state.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jobj = new JSONObject(response);
                    String status = jobj.getString("status");
                    // Any other status, or a transport error, shows the state error toast and
                    // leaves the lists with their prompt entries only.
                    if (status.equals("1")) {
                        JSONArray jary = jobj.getJSONArray("state");
                        for (int i = 0; i < jary.length(); i++) {
                            JSONObject jsonObject = jary.getJSONObject(i);
                            Stateid = (jsonObject.getString("id"));
                            Statevalue = (jsonObject.getString("name"));
                            Statedetail.put(Statevalue, Stateid);

                            Statelist.add(Statevalue);
                            domicilestatelist.add(Statevalue);

                        }
                        ((ArrayAdapter) state.getAdapter()).notifyDataSetChanged();
                        ((ArrayAdapter) CstateSpinner.getAdapter()).notifyDataSetChanged();
                    } else {
                        Toast.makeText(getApplicationContext(), stateErrMsg, Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Toast.makeText(getApplicationContext(), stateErrMsg, Toast.LENGTH_LONG).show();
            }
        }) {

            protected Map<String, String> getParams() throws AuthFailureError {
                super.getParams();
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }

            public Map<String, String> getHeaders() throws AuthFailureError {
                super.getHeaders();
                Map<String, String> headers = new HashMap<String, String>();
                return headers;
            }
        };
        // 20000 ms initial timeout, 2 retries and a backoff multiplier of 1.0. Volley grows the
        // timeout by timeout × multiplier on each retry, so the attempts wait 20 s, 40 s and 80 s:
        // about 140 s before the error listener runs.
        request.setRetryPolicy(new DefaultRetryPolicy(20000, 2, 1.0f));
        MyNetwork.getInstance(getApplicationContext()).addToRequestQueue(request);
    }



    /**
     * Unlike DistrictDetailsC, this clears districtlist in place, adds no prompt row, and always
     * targets the permanent district spinner. The progress bar is hidden on every path that runs
     * through the listeners.
     */
    private void DistrictDetails(final String stateId) {
        show_progressbar();
        StringRequest request = new StringRequest(Request.Method.POST, "https://www.registration-portal.example/sdms/android_connect/get_district.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jobj = new JSONObject(response);
                            String status = jobj.getString("status");
                            if (status.equals("1")) {
                                districtlist.clear();
                                JSONArray jary = jobj.getJSONArray("district");
                                for (int i = 0; i < jary.length(); i++) {
                                    JSONObject jsonObject = jary.getJSONObject(i);
                                    districtid = (jsonObject.getString("id"));
                                    districtvalue = (jsonObject.getString("name"));
                                    districtdetail.put(districtvalue, districtid);

                                    districtlist.add(districtvalue);
                                }
                                ArrayAdapter<String> adapter5 = sp.setSpinnerDList(VisualMerchandisingTradeActivity.this, android.R.layout.simple_list_item_1,
                                        districtlist);
                                adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                district.setAdapter(adapter5);
                            } else {
                                Toast.makeText(getApplicationContext(), districtErrMsg, Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                        hide_progressbar();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hide_progressbar();
                Toast.makeText(getApplicationContext(), districtErrMsg, Toast.LENGTH_LONG).show();

            }
        }) {

            protected Map<String, String> getParams() throws AuthFailureError {
                super.getParams();
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                params.put("state_id", stateId);
                return params;
            }

            public Map<String, String> getHeaders() throws AuthFailureError {
                super.getHeaders();
                Map<String, String> headers = new HashMap<String, String>();
                return headers;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(20000, 2, 1.0f));
        MyNetwork.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    // i selects the target: 1 - list only, 2 - correspondence district spinner, 3 - permanent district spinner
    private void DistrictDetailsC(final int i, final String stateId) {
        show_progressbar();
        StringRequest request = new StringRequest(Request.Method.POST, "https://www.registration-portal.example/sdms/android_connect/get_district.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jobj = new JSONObject(response);
                            String status = jobj.getString("status");
                            if (status.equals("1")) {
                                // Each fetch starts a new list, so it replaces the previous state's
                                // districts and the other district spinner keeps its own.
                                districtlist = new ArrayList<String>();
                                // For target 1 the list starts with the entries of the district
                                // resource array.
                                if (i == 1) {
                                    if (districtlist.size() > 2) {
                                        districtlist.clear();
                                    }
                                    Resources resources = getResources();
                                    spinner_domicilestatedata = resources.getStringArray(R.array.Select_the_DDistrict);
                                    districtlist = new ArrayList<String>(Arrays.asList(spinner_domicilestatedata));

                                } else {

                                    if (districtlist.size() > 2) {
                                        districtlist.clear();
                                    }
                                    // For targets 2 and 3 this fixed English prompt is the first
                                    // row, so index 0 of either district spinner is the prompt.
                                    districtlist.add("Select the District*");

                                }


                                JSONArray jary = jobj.getJSONArray("district");
                                // Inside this anonymous listener the loop variable shadows the
                                // method's target parameter i. After the loop, the checks below
                                // read the captured target again.
                                for (int i = 0; i < jary.length(); i++) {
                                    JSONObject jsonObject = jary.getJSONObject(i);
                                    districtid = (jsonObject.getString("id"));
                                    districtvalue = (jsonObject.getString("name"));
                                    districtdetail.put(districtvalue, districtid);

                                    districtlist.add(districtvalue);
                                }
                                // For target 1 the adapter is built but attached to no spinner, so
                                // only districtlist changes.
                                if (i == 1) {
                                    ArrayAdapter<String> adapter6 = sp.setSpinnerDList(VisualMerchandisingTradeActivity.this, android.R.layout.simple_list_item_1,
                                            districtlist);
                                    adapter6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                } else if (i == 2) {
                                    ArrayAdapter<String> adapter6 = sp.setSpinnerDList(VisualMerchandisingTradeActivity.this, android.R.layout.simple_list_item_1,
                                            districtlist);
                                    adapter6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    CdistrictSpinner.setAdapter(adapter6);
                                } else if (i == 3) {
                                    ArrayAdapter<String> adapter6 = sp.setSpinnerDList(VisualMerchandisingTradeActivity.this, android.R.layout.simple_list_item_1,
                                            districtlist);
                                    adapter6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    district.setAdapter(adapter6);
                                }
                            } else {
                                // The message is looked up by resource id through the application
                                // context, not through the localized resources field.
                                Toast.makeText(getApplicationContext(), R.string.amway_District_Err, Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                        hide_progressbar();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hide_progressbar();
                Toast.makeText(getApplicationContext(), R.string.amway_District_Err, Toast.LENGTH_LONG).show();

            }
        }) {

            protected Map<String, String> getParams() throws AuthFailureError {
                super.getParams();
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                params.put("state_id", stateId);
                return params;
            }

            public Map<String, String> getHeaders() throws AuthFailureError {
                super.getHeaders();
                Map<String, String> headers = new HashMap<String, String>();
                return headers;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(20000, 2, 1.0f));
        MyNetwork.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    /**
     * Builds the upload from the current field values and the ids that the spinner listeners
     * stored. TextView.getText() returns non-null text and toString() does too, so every
     * text-field key is always sent, as an empty string when the field is blank. Only gender and
     * the four ids can be left out, which happens when they are null.
     */
    private void saveDetailIndusViva() {
        show_progressbar();

        Map<String, String> params = new HashMap<>();
        if (input_mobile_no.getText().toString() != null) {
            params.put("mobile", input_mobile_no.getText().toString());
        }


        if (birthplace1.getText().toString() != null) {
            params.put("birth_place", birthplace1.getText().toString());
        }
        if (input_name.getText().toString() != null) {
            params.put("firstname", input_name.getText().toString());

        }
        if (input_last_name.getText().toString() != null) {
            params.put("lastname", input_last_name.getText().toString());
        }
        if (fathername.getText().toString() != null) {
            params.put("fathername", fathername.getText().toString());
        }
        if (mothername.getText().toString() != null) {
            params.put("mother_first_name", mothername.getText().toString());
        }

        if (gender != null) {
            params.put("gender", gender);
        }

        if (Email.getText().toString() != null) {
            params.put("email", Email.getText().toString());
        }
        // For example, year "1990", month "5" and day "7" give "1990-5-7". A null part appears as
        // the text "null", so month "5" with no day gives "1990-5-null". If both month and day are
        // null, only year_of_birth is sent.
        if (monthobirth != null || dateobirth != null) {
            params.put("dob", yearobirth + '-' + monthobirth + '-' + dateobirth);
        } else {
            params.put("year_of_birth", yearobirth);
        }

        // The correspondence section goes under state_id, district_id, City, address1 and
        // address2, and the first (permanent) section under the per_* keys.
        if (correspondanceStateId != null) {
            params.put("state_id", correspondanceStateId);
        }
        if (correspondanceDistrictId != null) {
            params.put("district_id", correspondanceDistrictId);
        }
        if (your_city.getText().toString() != null) {
            params.put("per_city", your_city.getText().toString());
        }
        if (input_address1.getText().toString() != null) {
            params.put("per_address1", input_address1.getText().toString());
        }
        if (input_address2.getText().toString() != null) {
            params.put("per_address2", input_address2.getText().toString());
        }
        if (Caddressline1.getText().toString() != null) {
            params.put("address1", Caddressline1.getText().toString());
        }
        if (Caddressline2.getText().toString() != null) {
            params.put("address2", Caddressline2.getText().toString());
        }
        if (permanentStateId != null) {
            params.put("per_state_id", permanentStateId);
        }
        if (permanentDistrictId != null) {
            params.put("per_district_id", permanentDistrictId);
        }
        if (Ccity.getText().toString() != null) {
            params.put("City", Ccity.getText().toString());
        }
        // Each map entry becomes a text part of a multipart request sent at high priority. The
        // response handler runs with the parsed JSON object.
        AndroidNetworking.upload("https://www.registration-portal.example/sdms/android_connect/save_DA-VM_data.php")
                .addMultipartParameter(params)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            String status = response.getString("status");
                            // Status "1" opens the completion screen without finishing this
                            // activity. Status "0" shows the server's "msg". Any other status
                            // shows the generic saving error.
                            if (status.equals("1")) {
                                Intent intent = new Intent(VisualMerchandisingTradeActivity.this, RegistrationDoneAtivity.class);
                                startActivity(intent);
                            } else if (status.equals("0")) {
                                String msg = response.getString("msg");
                                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(getApplicationContext(), R.string.Saving_Err, Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                        hide_progressbar();
                    }

                    @Override
                    public void onError(ANError anError) {
                        hide_progressbar();
                        Toast.makeText(getApplicationContext(), R.string.Saving_Err, Toast.LENGTH_LONG).show();
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters the receiver that the last onResume registered.
        unregisterReceiver(networkStateReceiver);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }





    /**
     * Replaces the default back action with a confirmation dialog.
     */
    @Override
    public void onBackPressed() {
        exitByBackKey();
    }

    public void exitByBackKey() {
        AlertDialog alertbox = new AlertDialog.Builder(this)
                .setMessage("Do you Really want to exit?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        // Finishes this activity and every activity below it in the task that has
                        // the same affinity. "No" only dismisses the dialog.
                        finishAffinity();
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }



}
