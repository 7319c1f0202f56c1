/*
 * Lets a user pick a registration scheme and then an employer, and opens the matching registration
 * screen. onCreate picks one of three modes from the intent extras. A "naps" or "corporate" extra
 * loads a fixed company list and hides the scheme spinner. Otherwise the scheme list is fetched,
 * and choosing a scheme fetches that scheme's companies and shows its info popup. Each company
 * fetch refills employerlist and records name-to-id pairs in employdetail; the proceed button
 * matches the typed name against both, asks for confirmation, and routes on the mode, SchemeValue
 * and the resolved id. updateView reloads every visible and cached text for English or Hindi.
 */
package com.calnonex.rpl.testa.ui.Registration;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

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
import com.calnonex.rpl.testa.R;
import com.calnonex.rpl.testa.data.prefs.PrefsManager;
import com.calnonex.rpl.testa.ui.ExamSection.TechnicalActivity;
import com.calnonex.rpl.testa.ui.contact.ContactUsActivity;
import com.calnonex.rpl.testa.utils.LocaleHelper;
import com.calnonex.rpl.testa.utils.MyNetwork;
import com.calnonex.rpl.testa.utils.SpinnerDataSet;

import dmax.dialog.SpotsDialog;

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
 * The layout comes from getLayoutId, which is overridden below and passed to setContentView in
 * onCreate. Most state lives in package-private fields shared by the anonymous listeners and
 * network callbacks.
 */
public class CompanyDropdownActivity extends BaseActivity {
    /**
     * Free-text company field with suggestions. The proceed button reads its typed text, not a
     * selected row, so a name only counts if it is typed exactly.
     */
    AutoCompleteTextView searchableSpinner;
     Button btn_select_company;
     /**
      * employerid and employervalue only hold the last company parsed. id and idCorporate carry
      * the "naps" and "corporate" extras; onCreate sets whichever mode is inactive to "", so the
      * equals calls in routing always have a string.
      */
     String employerid, employervalue,id,idCorporate;
    /**
     * Starts as a one-item list holding the employerlist placeholder string. The first successful
     * company fetch clears it, placeholder included, and refills it with server names.
     */
    String[] employers;
    List<String> employerlist;
    Toolbar tool;
    private TextView texttool;
    /**
     * Four info popups, reused across selections: myDialog for scheme 1, myDialog1 for scheme 4,
     * myDialog2 for scheme 2 and myDialog3 for scheme 5.
     */
    Dialog myDialog, myDialog1, myDialog2,myDialog3;
    TextView t1, t2, t3,txtclose,txtclose1, t5, t6, t7, t8;
    TextView txtclose2,tvrpl1_10,tvrpl2_1,tvrpl2_2,tvrpl2_3,tvrpl2_4,tvrpl2_5,tvrpl2_6, tvrpl2_8, tvrpl2_9, tvrpl2_10,txtclose3;
    TextView tvrpl1_1,tvrpl1_2,tvrpl1_3,tvrpl1_4,tvrpl1_5,tvrpl1_6,tvrpl1_8,tvrpl1_9;
    TextView tvrpl3_1,tvrpl3_2,tvrpl3_3,tvrpl3_4,tvrpl3_5,tvrpl3_6,tvrpl3_8,tvrpl3_9,tvrpl3_10;
    String android_id;
    TextView textViewComp,textViewScheme;
    Spinner schemeSpnr;
    private AlertDialog progressDialog;
    /**
     * Index 0 is always the Scheme_name placeholder and schemeList appends server names after it,
     * so a spinner position above 0 means a real scheme.
     */
    List<String> schemelist;
    String[] schemeListArr;
    PrefsManager prefs;
    /**
     * Company name to server id, written by every company fetch and never cleared. A name repeated
     * within a response keeps the id that came last.
     */
    HashMap<String, String> employdetail = new HashMap<>();
    /**
     * 0 means English and 1 Hindi. Most routes forward it as the language_id extra, "0" or "1".
     */
    int languageId;
    String selected_language,userId;
    /**
     * Cached texts for toasts and dialogs, so they follow the language chosen on this screen.
     * Filled in onCreate and refreshed by updateView.
     */
    String selectCompanyMsg, companyListErrMsg, companyErrMsg,selectedCompanyPrefix,selectedCompanySuffix,alertTitle,cancelLabel,confirmLabel,okLabel,schemeMsg,schemePlaceholder;
    /**
     * Server id of the chosen scheme. It stays 0 until a position above the placeholder is picked,
     * and routing treats 0 as none of the schemes 1, 2, 4 or 5.
     */
    int SchemeValue;
    String schemeName,schemeId,selectedScheme;
    /**
     * Scheme name to server id, filled by schemeList and read by the spinner listener to turn the
     * chosen name back into an id.
     */
    HashMap<String,Integer> schemeHasMap = new HashMap<String,Integer>();
    SpinnerDataSet sp;
    /**
     * The typed company text and the id resolved for it. selectedEmployerId is "" whenever the
     * text matches no company in the current list.
     */
    String selectedEmployer,selectedEmployerId;

    /**
     * The order of steps matters. The placeholder lists must exist before manageViews builds the
     * spinner adapter, and initViews must find the views before any listener or text touches them.
     * The extras must be read before updateView, because it picks the toolbar title from id and
     * idCorporate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        prefs = new PrefsManager(CompanyDropdownActivity.this);
        setContentView(getLayoutId());
        employers = new String[]{(getString(R.string.employerlist))};
        employerlist = new ArrayList<>(Arrays.asList(employers));
        schemeListArr =  new String[]{(getString(R.string.Scheme_name))};
        schemelist= new ArrayList<>(Arrays.asList(schemeListArr));

        initViews();
        Intent intent = getIntent();
        id = intent.getStringExtra("naps");
        idCorporate = intent.getStringExtra("corporate");
        manageViews();
        // A "naps" extra wins over a "corporate" one. In either of these modes schemeList never
        // runs, so the hidden spinner holds only the placeholder and SchemeValue stays 0. With
        // neither extra, schemes are fetched and both ids become "", leaving routing to
        // SchemeValue alone.
        if(id != null){
            EmployerlistNaps();
            searchableSpinner.setVisibility(View.VISIBLE);
            schemeSpnr.setVisibility(View.GONE);
            selectedScheme = "";
            idCorporate = "";
        }else if(idCorporate != null){
            EmployerlistCorporate();
            searchableSpinner.setVisibility(View.VISIBLE);
            schemeSpnr.setVisibility(View.GONE);
            selectedScheme = "";
            id = "";
        }else {schemeList();id = "";idCorporate = ""; }

        // "languagee" holds "1" for Hindi or "0" for English and drives the language step below.
        if (prefs.contains("languagee")) {
            selected_language=prefs.getString("languagee");
        } if (prefs.contains("userid")) {
            userId=prefs.getString("userid");
        }
        // These strings come from the activity's current resources. updateView reloads them from
        // the chosen locale, and when it does, selectedCompanyPrefix is replaced with
        // Choose_Company_Message. schemePlaceholder is not reloaded there.
        Resources res = this.getResources();
        selectCompanyMsg=res.getString(R.string.Employer_Toast_Message_At_Select_Time);
        companyListErrMsg=res.getString(R.string.form_employee_Err);
        companyErrMsg=res.getString(R.string.Company_Err);
        selectedCompanyPrefix = res.getString((R.string.companytitle));
        selectedCompanySuffix = res.getString(R.string.choose_company_message2);
        alertTitle = res.getString(R.string.Alert);
        cancelLabel = res.getString(R.string.Cancel);
        confirmLabel = res.getString(R.string.Confirm);
        okLabel = res.getString(R.string.Ok);
        schemeMsg=res.getString(R.string.schemeMsg);
        schemePlaceholder =  res.getString(R.string.Scheme_name);
        // Paper must be initialised before the book is read. The first run, with no stored
        // "language", writes "en" and refreshes the texts in English.
        Paper.init(this);
        String language = Paper.book().read("language");

        if(language==null) {

            Paper.book().write("language", "en");
            updateView(Paper.book().read("language"));
        }
        // A stored preference overrides the book. "1" switches to Hindi and sets languageId to 1;
        // "0" switches to English and leaves languageId at 0. If a language is already stored and
        // there is no preference, updateView is not called here and the layout's own texts stay.
        if(selected_language!=null) {
            if(selected_language.equals("1")){
                Paper.book().write("language", "hi");
                updateView(Paper.book().read("language"));
                languageId = 1;
            }else if(selected_language.equals("0")){
                Paper.book().write("language", "en");
                updateView(Paper.book().read("language"));
            }
        }

    }

    /**
     * Reads the device id, creates the four popups with their layouts, and finds every view the
     * class uses. The popups reuse view ids such as inro1, so each lookup goes through its own
     * dialog to get that popup's copy.
     */
    public void initViews(){
        android_id=Settings.Secure.getString(getApplicationContext().getContentResolver(),  Settings.Secure.ANDROID_ID);

        myDialog = new Dialog(this);
        myDialog1=new Dialog(this);
        myDialog2= new Dialog(this);
        myDialog3=new Dialog(this);
        searchableSpinner = findViewById(R.id.searchablespinnerr);
        btn_select_company =  findViewById(R.id.btn_select_company);
        textViewComp = findViewById(R.id.Company_name);
        tool = findViewById(R.id.toolbarFree);
        texttool = findViewById(R.id.toolbar_title);
        // The toolbar becomes the action bar with a back arrow whose press reaches
        // onOptionsItemSelected as android.R.id.home. Its built-in title is hidden because
        // texttool carries the title that updateView sets.
        setSupportActionBar(tool);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFFFFF")));
        textViewScheme= findViewById(R.id.Company_name1);
        schemeSpnr=findViewById(R.id.schemeSpnr);
        this.progressDialog = new SpotsDialog(this, R.style.Custom);
        sp = new SpinnerDataSet();
        // Each popup gets its layout before any findViewById on it; without the content view those
        // lookups return null.
        myDialog.setContentView(R.layout.custompopup);
        myDialog1.setContentView(R.layout.custompopup_rpl1);
        myDialog2.setContentView(R.layout.custompopup_rpl2);
        myDialog3.setContentView(R.layout.custompopup_rpl3);
        txtclose=myDialog.findViewById(R.id.txtclose);
        txtclose1=myDialog1.findViewById(R.id.txtclose1);
        txtclose2=myDialog2.findViewById(R.id.txtclose2);
        txtclose3=myDialog3.findViewById(R.id.txtclose3);
        t1 = myDialog.findViewById(R.id.inro1);
        t2 = myDialog.findViewById(R.id.inro2);
        t3 = myDialog.findViewById(R.id.inro3);
        t5 = myDialog.findViewById(R.id.inro5);
        t6 = myDialog.findViewById(R.id.inro6);
        t7 = myDialog.findViewById(R.id.inro7);
        t8 = myDialog.findViewById(R.id.inro8);
        tvrpl1_1 = myDialog1.findViewById(R.id.inro1);
        tvrpl1_2 = myDialog1.findViewById(R.id.inro2);
        tvrpl1_3 = myDialog1.findViewById(R.id.schem1);
        tvrpl1_4 = myDialog1.findViewById(R.id.schem2);
        tvrpl1_5 = myDialog1.findViewById(R.id.schem3);
        tvrpl1_6 = myDialog1.findViewById(R.id.inro3);
        tvrpl1_8 = myDialog1.findViewById(R.id.inro5);
        tvrpl1_9 = myDialog1.findViewById(R.id.inro6);
        tvrpl1_10=myDialog1.findViewById(R.id.inro7);
        tvrpl2_1 = myDialog2.findViewById(R.id.inro1);
        tvrpl2_2 = myDialog2.findViewById(R.id.inro2);
        tvrpl2_3 = myDialog2.findViewById(R.id.schem1);
        tvrpl2_4 = myDialog2.findViewById(R.id.schem2);
        tvrpl2_5 = myDialog2.findViewById(R.id.schem3);
        tvrpl2_6 = myDialog2.findViewById(R.id.inro3);
        tvrpl2_8 = myDialog2.findViewById(R.id.inro5);
        tvrpl2_9 = myDialog2.findViewById(R.id.inro6);
        tvrpl2_10=myDialog2.findViewById(R.id.inro7);
        tvrpl3_1 = myDialog3.findViewById(R.id.inro1);
        tvrpl3_2 = myDialog3.findViewById(R.id.inro2);
        tvrpl3_3 = myDialog3.findViewById(R.id.schem1);
        tvrpl3_4 = myDialog3.findViewById(R.id.schem2);
        tvrpl3_5 = myDialog3.findViewById(R.id.schem3);
        tvrpl3_6 = myDialog3.findViewById(R.id.inro3);
        tvrpl3_8 = myDialog3.findViewById(R.id.inro5);
        tvrpl3_9 = myDialog3.findViewById(R.id.inro6);
        tvrpl3_10=myDialog3.findViewById(R.id.inro7);

    }
    /**
     * Wires the scheme spinner and the proceed button. Choosing a scheme fetches its companies and
     * shows its popup; pressing proceed validates the choice, resolves the employer id, asks for
     * confirmation and starts the next screen.
     */
    public void manageViews() {
        // The adapter is built over schemelist, which still holds only the placeholder when this
        // runs, because schemeList fills it later from a network callback.
        final ArrayAdapter<String> adapter = sp.setSpinnerDList(this, android.R.layout.simple_list_item_1, schemelist);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        schemeSpnr.setAdapter(adapter);
        schemeSpnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                schemeSpnr.getSelectedItem().toString();
                selectedScheme= (String)parent.getItemAtPosition(position);
                // Position 0 is the placeholder: it hides the company field and its label and
                // leaves SchemeValue and the company list as they were. Example: picking a scheme
                // the server sent with id 2 fetches scheme 2's companies and opens myDialog2.
                if (position > 0) {
                    SchemeValue = schemeHasMap.get(selectedScheme);

                    // The fetch is asynchronous, so the popup opens at once and employerlist keeps
                    // its previous contents until the response replaces them.
                    Employerlist(SchemeValue);
                    if(SchemeValue==1) {
                        ShowPopup(R.style.DialogAnimation); }
                    if(SchemeValue==2) {
                        ShowPopupRpl2(R.style.DialogAnimation); }
                    if(SchemeValue==4) {
                        ShowPopupRpl1(R.style.DialogAnimation); }
                    if(SchemeValue==5) {
                        ShowPopupRpl3(R.style.DialogAnimation); }
                    searchableSpinner.setVisibility(View.VISIBLE);
                    textViewComp.setVisibility(View.VISIBLE);
                } else {
                    searchableSpinner.setVisibility(View.GONE);
                    textViewComp.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Another interface callback
            }
        });

        btn_select_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedScheme.equals(getResources().getString(R.string.Scheme_name))){
                   schemeAlert();
                }
                if (!selectedScheme.equals(getResources().getString(R.string.Scheme_name))) {
                    // The typed text is used as it stands, so any difference in spacing or case
                    // from a server name gives no match.
                    selectedEmployer = searchableSpinner.getText().toString();
                    // Employer names resolve to an id only if the typed text exactly matches a
                    // name in the current employerlist. Any mismatch, or an empty list, leaves
                    // selectedEmployerId as "".
                    selectedEmployerId="";
                    // Example: with employerlist ["Alpha", "Beta"] and "Beta" typed, i=1 matches
                    // and selectedEmployerId becomes employdetail.get("Beta"). Typing "Bet" leaves
                    // it "". Because employdetail is never cleared, the check against employerlist
                    // is what limits ids to the current list.
                    for(int i=0;i<=(employerlist.size()-1);i++){
                        if(employerlist.get(i).equals(selectedEmployer)){
                            selectedEmployerId = employdetail.get(selectedEmployer);
                            break;
                        }else{
                            selectedEmployerId="";
                        }
                    }
                    // Text equal to the employer placeholder only shows selectCompanyMsg. An empty
                    // or unmatched name still reaches the confirm dialog, and on confirm the
                    // routing shows companyErrMsg because every route needs a non-empty id.
                    if (selectedEmployer.equals(getResources().getString(R.string.employerlist))) {
                        Toast.makeText(getApplicationContext(), selectCompanyMsg, Toast.LENGTH_LONG).show();
                    }else{
                        String coloredCompany = getColoredSpanned(selectedEmployer, "#01C0DA");
                        // The message is the prefix, the bold coloured name and the suffix, which
                        // Html.fromHtml renders as styled text.
                        String confirmMessage  = selectedCompanyPrefix+" <b>"+coloredCompany+"</b>  "+selectedCompanySuffix;
                        // Not cancelable, so one of the two buttons must close it. The positive
                        // slot carries cancelLabel and only clears selectedEmployerId; the
                        // negative slot carries confirmLabel and runs the routing.
                        new androidx.appcompat.app.AlertDialog.Builder(CompanyDropdownActivity.this).setMessage(Html.fromHtml(confirmMessage))
                                .setTitle(alertTitle)
                                .setCancelable(false)
                                .setPositiveButton(cancelLabel,new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        selectedEmployerId="";
                                    }
                                })
                                .setNegativeButton(confirmLabel, new DialogInterface.OnClickListener() {
                                    // Routing runs as separate steps, not as one chain: first the
                                    // mode block ("5" or "6"), then the block for SchemeValue,
                                    // then a fallback that runs only when neither a mode id
                                    // matched nor SchemeValue is 1, 2, 4 or 5. In naps or
                                    // corporate mode SchemeValue stays 0, so only the mode block
                                    // or the fallback acts.
                                    public void onClick(DialogInterface dialog, int whichButton) {

                                            // NAPS route: a resolved id opens
                                            // ThirdPartyCRegActivity with the name as cmp_name and
                                            // the id as cmp_id. An empty id shows companyErrMsg
                                            // instead.
                                            if (id.equals("5")) {
                                                if (id.equals("5") && selectedEmployerId != null && !selectedEmployerId.equals("")) {
                                                    Intent intent = new Intent(CompanyDropdownActivity.this, ThirdPartyCRegActivity.class);
                                                    intent.putExtra("cmp_name", selectedEmployer);
                                                    intent.putExtra("cmp_id", selectedEmployerId);
                                                    intent.putExtra("schemeid", SchemeValue);
                                                    // languageId is 0 for English and 1 for Hindi: set from
                                                    // a stored Hindi preference in onCreate and from the
                                                    // language menu on this screen.
                                                    if (languageId == 1) {
                                                        intent.putExtra("language_id", "1");
                                                    }
                                                    if (languageId == 0) {
                                                        intent.putExtra("language_id", "0");
                                                    }
                                                    startActivity(intent);
                                                } else {
                                                    Toast.makeText(CompanyDropdownActivity.this, companyErrMsg, Toast.LENGTH_LONG).show();
                                                }
                                            }
                                            else if(idCorporate.equals("6")){
                                                // Corporate route: here the name goes in cmp_id and
                                                // the id in cmp_idd, plus a fixed "Corporate" extra
                                                // of "10" and the language_id.
                                                if (idCorporate.equals("6") && selectedEmployerId != null && !selectedEmployerId.equals("")) {
                                                    Intent intent = new Intent(CompanyDropdownActivity.this, CorporateRegistrationForm.class);
                                                    intent.putExtra("cmp_id", selectedEmployer);
                                                    intent.putExtra("cmp_idd", selectedEmployerId);
                                                    intent.putExtra("schemeid", SchemeValue);
                                                    intent.putExtra("Corporate", "10");
                                                    if (languageId == 1) {
                                                        intent.putExtra("language_id", "1");
                                                    }
                                                    if (languageId == 0) {
                                                        intent.putExtra("language_id", "0");
                                                    }
                                                    startActivity(intent);
                                                } else {
                                                    Toast.makeText(CompanyDropdownActivity.this, companyErrMsg, Toast.LENGTH_LONG).show();
                                                }
                                            }

                                            // Scheme 1 sends some ids to their own screens without
                                            // language_id. "22" or "23" opens one activity with
                                            // the id in cmp_id, and "19" opens another with the
                                            // name in cmp_id and the id in cmp_idd. Any other
                                            // non-empty id opens the general registration activity
                                            // with language_id. Example: id "22" for "Beta" sends
                                            // cmp_id "22" and cmp_name "Beta".
                                            if (SchemeValue == 1) {
                                                if (selectedEmployerId.equals("22") || selectedEmployerId.equals("23")) {
                                                    Intent intent = new Intent(CompanyDropdownActivity.this, OlaUbeRegistrationActivity.class);
                                                    intent.putExtra("cmp_id", selectedEmployerId);
                                                    intent.putExtra("cmp_name", selectedEmployer);
                                                    intent.putExtra("schemeid", SchemeValue);
                                                    startActivity(intent);
                                                }
                                                else if(selectedEmployerId.equals("19")){
                                                    Intent intent = new Intent(CompanyDropdownActivity.this, AmwayRegistrationActivity.class);
                                                    intent.putExtra("cmp_id", selectedEmployer);
                                                    intent.putExtra("cmp_idd", selectedEmployerId);
                                                    intent.putExtra("schemeid", SchemeValue);
                                                    startActivity(intent);
                                                }
                                                else if (SchemeValue == 1 && !selectedEmployerId.equals("") && !selectedEmployerId.equals("")) {
                                                    Intent intent = new Intent(CompanyDropdownActivity.this, IndusVivaNewRegistration.class);
                                                    intent.putExtra("cmp_id", selectedEmployer);
                                                    intent.putExtra("cmp_idd", selectedEmployerId);
                                                    intent.putExtra("schemeid", SchemeValue);
                                                    if (languageId == 1) {
                                                        intent.putExtra("language_id", "1");
                                                    }
                                                    if (languageId == 0) {
                                                        intent.putExtra("language_id", "0");
                                                    }
                                                    startActivity(intent);
                                                } else {
                                                    Toast.makeText(CompanyDropdownActivity.this, companyErrMsg, Toast.LENGTH_LONG).show();
                                                }
                                            }
                                            // Scheme 2: id "8" and every other non-empty id open
                                            // the same activity with the same company extras; only
                                            // id "8" goes without language_id.
                                            if (SchemeValue == 2) {
                                                if (selectedEmployerId.equals("8")) {
                                                    Intent intent = new Intent(CompanyDropdownActivity.this, IndusVivaNewRegistration.class);
                                                    intent.putExtra("cmp_id", selectedEmployer);
                                                    intent.putExtra("cmp_idd", selectedEmployerId);
                                                    intent.putExtra("schemeid", SchemeValue);
                                                    startActivity(intent);
                                                } else if (SchemeValue == 2 && !selectedEmployerId.equals("") && !selectedEmployerId.equals("")) {
                                                    Intent intent = new Intent(CompanyDropdownActivity.this, IndusVivaNewRegistration.class);
                                                    intent.putExtra("cmp_id", selectedEmployer);
                                                    intent.putExtra("cmp_idd", selectedEmployerId);
                                                    intent.putExtra("schemeid", SchemeValue);
                                                    if (languageId == 1) {
                                                        intent.putExtra("language_id", "1");
                                                    }
                                                    if (languageId == 0) {
                                                        intent.putExtra("language_id", "0");
                                                    }
                                                    startActivity(intent);
                                                } else {
                                                    Toast.makeText(CompanyDropdownActivity.this, companyErrMsg, Toast.LENGTH_LONG).show();
                                                }
                                            }
                                            // Schemes 4 and 5 send any non-empty id to the general
                                            // registration activity with name, id, scheme and
                                            // language_id.
                                            if (SchemeValue == 4) {
                                                if (SchemeValue == 4 && selectedEmployerId != null && !selectedEmployerId.equals("")) {
                                                    Intent intent = new Intent(CompanyDropdownActivity.this, IndusVivaNewRegistration.class);
                                                    intent.putExtra("cmp_id", selectedEmployer);
                                                    intent.putExtra("cmp_idd", selectedEmployerId);
                                                    intent.putExtra("schemeid", SchemeValue);
                                                    if (languageId == 1) {
                                                        intent.putExtra("language_id", "1");
                                                    }
                                                    if (languageId == 0) {
                                                        intent.putExtra("language_id", "0");
                                                    }
                                                    startActivity(intent);
                                                } else {
                                                    Toast.makeText(CompanyDropdownActivity.this, companyErrMsg, Toast.LENGTH_LONG).show();
                                                }
                                            }
                                            if (SchemeValue == 5) {
                                                if (SchemeValue == 5 && selectedEmployerId != null && !selectedEmployerId.equals("")) {
                                                    Intent intent = new Intent(CompanyDropdownActivity.this, IndusVivaNewRegistration.class);
                                                    intent.putExtra("cmp_id", selectedEmployer);
                                                    intent.putExtra("cmp_idd", selectedEmployerId);
                                                    intent.putExtra("schemeid", SchemeValue);
                                                    if (languageId == 1) {
                                                        intent.putExtra("language_id", "1");
                                                    }
                                                    if (languageId == 0) {
                                                        intent.putExtra("language_id", "0");
                                                    }
                                                    startActivity(intent);
                                                } else {
                                                    Toast.makeText(CompanyDropdownActivity.this, companyErrMsg, Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        // Fallback for a scheme id outside 1, 2, 4 and 5 when no
                                        // mode id matched. Example: a server scheme with id 3 and
                                        // a resolved company id opens the general registration
                                        // activity with schemeid 3; an empty id shows
                                        // companyErrMsg.
                                        if(!id.equals("5") && !idCorporate.equals("6") && SchemeValue != 2 && SchemeValue != 1 && SchemeValue != 4 && SchemeValue != 5){
                                            if (selectedEmployerId != null && !selectedEmployerId.equals("")) {
                                                Intent intent = new Intent(CompanyDropdownActivity.this, IndusVivaNewRegistration.class);
                                                intent.putExtra("cmp_id", selectedEmployer);
                                                intent.putExtra("cmp_idd", selectedEmployerId);
                                                intent.putExtra("schemeid", SchemeValue);
                                                if (languageId == 1) {
                                                    intent.putExtra("language_id", "1");
                                                }
                                                if (languageId == 0) {
                                                    intent.putExtra("language_id", "0");
                                                }
                                                startActivity(intent);
                                            } else {
                                                Toast.makeText(CompanyDropdownActivity.this, companyErrMsg, Toast.LENGTH_LONG).show();
                                            }

                                        }
                                    }
                                }).create().show();
                    }
                }
            }
        });

    }

    /**
     * Posts scheme_id to the company endpoint through Volley. On status "1" it replaces
     * employerlist with the returned names and rebuilds the suggestion adapter. The progress
     * indicator is shown before queuing and hidden after the response, a JSONException or a
     * network error.
     */
    private void Employerlist(final int id) {
        show_progressbar();
        final StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://www.exam-portal.example/sdms/android_connect/get_company_on_scheme.php", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    String status=jsonObj.getString("status");
                    // Status is compared as the string "1" here, while schemeList reads it with
                    // getInt. A non-"1" status keeps the previous employer list and shows
                    // companyListErrMsg.
                    if(status.equals("1")) {
                        // Clearing here also drops the placeholder, so from now on the typed text
                        // can only match fetched names.
                        employerlist.clear();
                        //Getting json array
                        JSONArray array = jsonObj.getJSONArray("company");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject navObj = array.getJSONObject(i);
                            employerid = navObj.getString("id");
                            employervalue = navObj.getString("name");
                            // A name that appears twice keeps its last id in the map but is listed
                            // twice in the suggestions.
                            employdetail.put(employervalue, employerid);
                            employerlist.add(employervalue);
                            // Runs once per entry, so the typed text is cleared only when the
                            // response holds at least one company. An empty array leaves the old
                            // text in place.
                            searchableSpinner.setText("");
                        }
                        ArrayAdapter<String> nonselectedEmp;
                        // A new adapter over employerlist is set on each success, and suggestions
                        // appear once two characters are typed.
                        nonselectedEmp = new ArrayAdapter<>(CompanyDropdownActivity.this, android.R.layout.simple_dropdown_item_1line, employerlist);
                        searchableSpinner.setAdapter(nonselectedEmp);
                        searchableSpinner.setThreshold(2);
                        searchableSpinner.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                    }
                    else{
                            Toast.makeText(getApplicationContext(), companyListErrMsg, Toast.LENGTH_LONG).show();
                        }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                hide_progressbar();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hide_progressbar();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The superclass result is discarded and an empty map is returned, so no extra
                // headers are sent.
                super.getHeaders();
                Map<String, String> headers = new HashMap<String, String>();

                return headers;

            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // Content-Type is sent as a form field next to scheme_id. Example: scheme 4 posts
                // scheme_id=4.
                super.getParams();
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                params.put("scheme_id", String.valueOf(id));
                return params;
            }
        };
        // 20-second timeout with up to two retries, each retry scaling the timeout by Volley's
        // default backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Queued on the request queue obtained from MyNetwork.getInstance with the application
        // context, not this activity's context.
        MyNetwork.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }
    /**
     * Fetches schemes with AndroidNetworking. On integer status 1 it appends each name to
     * schemelist after the placeholder and records its id in schemeHasMap. The spinner listener
     * later turns a chosen name back into its id through that map.
     */
    private void schemeList() {
        show_progressbar();
        AndroidNetworking.post("https://www.exam-portal.example/sdms/android_connect/get_RPL_scheme.php")
                .setPriority(Priority.MEDIUM)

                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {

                    @Override
                    public void onResponse(JSONObject jsonObj) {
                      try {
                        // Any other status leaves schemelist with only the placeholder. A
                        // JSONException is printed, and the progress indicator is hidden in both
                        // cases.
                        if (jsonObj.getInt("status") == 1) {
                            //Getting json array
                            JSONArray array = jsonObj.getJSONArray("scheme");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject navObj = array.getJSONObject(i);
                                int scheme_id = navObj.getInt("id");
                                String scheme_name = navObj.getString("name");
                                // A repeated scheme name keeps the last id in the map but appears
                                // twice in the list.
                                schemeHasMap.put(scheme_name,scheme_id);
                                schemelist.add(scheme_name);
                            }
                          }}catch (JSONException e) {
                          e.printStackTrace();
                          System.out.println("eeeeee" +e);
                      } hide_progressbar();
                    }
                    @Override
                    public void onError(ANError anError) {
                        System.out.println("EEEEE" +anError);
                        hide_progressbar();
                    }
                });

    }

    /**
     * Same flow as Employerlist against the NAPS company endpoint, and called once from onCreate
     * in naps mode. Success replaces employerlist and the adapter; any other status shows
     * companyListErrMsg.
     */
    private void EmployerlistNaps() {
        show_progressbar();
        final StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://www.exam-portal.example/sdms/android_connect/get_NAPS_company.php", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    String status=jsonObj.getString("status");
                    // Status arrives as a string, and only "1" refreshes the list.
                    if(status.equals("1")) {
                        employerlist.clear();
                        //Getting json array
                        JSONArray array = jsonObj.getJSONArray("company");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject navObj = array.getJSONObject(i);
                            employerid = navObj.getString("id");
                            employervalue = navObj.getString("name");
                            employdetail.put(employervalue, employerid);
                            employerlist.add(employervalue);
                            searchableSpinner.setText("");
                        }
                        ArrayAdapter<String> nonselectedEmp;
                        nonselectedEmp = new ArrayAdapter<>(CompanyDropdownActivity.this, android.R.layout.simple_dropdown_item_1line, employerlist);
                        searchableSpinner.setAdapter(nonselectedEmp);
                        searchableSpinner.setThreshold(2);
                        searchableSpinner.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                    }
                    else{
                        Toast.makeText(getApplicationContext(), companyListErrMsg, Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                hide_progressbar();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hide_progressbar();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                super.getHeaders();
                Map<String, String> headers = new HashMap<String, String>();
                return headers;

            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // The body holds only the Content-Type field, with no scheme_id.
                super.getParams();
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyNetwork.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Same flow as EmployerlistNaps against the corporate company endpoint, called once from
     * onCreate when only the "corporate" extra is present.
     */
    private void EmployerlistCorporate() {
        show_progressbar();
        final StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://www.exam-portal.example/sdms/android_connect/get_corporate_company.php", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    String status=jsonObj.getString("status");
                    if(status.equals("1")) {
                        employerlist.clear();
                        //Getting json array
                        JSONArray array = jsonObj.getJSONArray("company");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject navObj = array.getJSONObject(i);
                            employerid = navObj.getString("id");
                            employervalue = navObj.getString("name");
                            employdetail.put(employervalue, employerid);
                            employerlist.add(employervalue);
                            searchableSpinner.setText("");
                        }
                        ArrayAdapter<String> nonselectedEmp;
                        nonselectedEmp = new ArrayAdapter<>(CompanyDropdownActivity.this, android.R.layout.simple_dropdown_item_1line, employerlist);
                        searchableSpinner.setAdapter(nonselectedEmp);
                        searchableSpinner.setThreshold(2);
                        searchableSpinner.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                    }
                    else{
                        Toast.makeText(getApplicationContext(), companyListErrMsg, Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                hide_progressbar();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hide_progressbar();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                super.getHeaders();
                Map<String, String> headers = new HashMap<String, String>();
                return headers;

            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                super.getParams();
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyNetwork.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Supplies the layout that onCreate passes to setContentView.
     */
    @Override
    protected int getLayoutId(){
        return R.layout.activity_company_dropdown;
    }

    /**
     * Inflates main2, whose items are handled in onOptionsItemSelected below. Returning true lets
     * the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main2, menu);
        return true;
    }

    /**
     * After the default back handling, finishAffinity also finishes the activities below this one
     * in the task that share its affinity, so back leaves this stack instead of returning to a
     * previous screen.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finishAffinity();
    }

    /**
     * Navigation items start a new activity and return true. The home arrow opens
     * CompanyCardActivity rather than finishing this screen, and the search item opens the FAQ
     * page with an ACTION_VIEW intent.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:

                Intent i = new Intent(getApplicationContext(),CompanyCardActivity.class);
                startActivity(i);
                return true;

            case R.id.save_menu:

                Intent contactIntent=new Intent(getApplicationContext(), ContactUsActivity.class);
                startActivity(contactIntent);
                return true;
            case R.id.save_technical:
                Intent technicalIntent=new Intent(getApplicationContext(), TechnicalActivity.class);
                startActivity(technicalIntent);
                return true;
            case R.id.search_menu:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.exam-portal.example/ssc/FAQ.html"));
                startActivity(intent);
                return true;
        }

        // Language items have no case in the switch above, so they fall through to here. Each one
        // stores the language, refreshes the texts, sets languageId, and then defers to the superclass.
        if (item.getItemId() == R.id.language_en) {
            Paper.book().write("language", "en");
            updateView(Paper.book().read("language"));
            languageId = 0;
        }
        if (item.getItemId() == R.id.language_hi) {
            Paper.book().write("language", "hi");
            updateView(Paper.book().read("language"));
            languageId = 1;
        }

        // Language items also reach the superclass, and its return value is the result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a localised Context through LocaleHelper and reads every string from its resources,
     * so the labels, cached messages and all four popups switch language together. It writes to
     * the views found in initViews, so it must run after initViews.
     */
    private void updateView(String lang) {
        Context context = LocaleHelper.setLocale(this, lang);
        Resources resources = context.getResources();
            textViewComp.setText(resources.getString(R.string.enter_your_company_name));
            btn_select_company.setText(resources.getString(R.string.proceed));
             searchableSpinner.setHint(resources.getString(R.string.company_name));
             // Example: id "5" or idCorporate "6" titles the screen for company choice. Any other
             // case, including a naps or corporate extra with another value, shows the scheme
             // titles.
             if(id != null && id.equals("5")){
                 textViewScheme.setText(resources.getString(R.string.enter_your_company_name));
                 texttool.setText(resources.getString(R.string.click_for_company));
             }else if(idCorporate != null && idCorporate.equals("6")){
                 textViewScheme.setText(resources.getString(R.string.enter_your_company_name));
                 texttool.setText(resources.getString(R.string.click_for_company));
        }else{
                 textViewScheme.setText(resources.getString(R.string.enter_your_scheme));
                 texttool.setText(resources.getString(R.string.Registration));
             }

             selectCompanyMsg=resources.getString(R.string.Employer_Toast_Message_At_Select_Time);
             companyListErrMsg=resources.getString(R.string.form_employee_Err);
             companyErrMsg=resources.getString(R.string.Company_Err);
             selectedCompanyPrefix = resources.getString((R.string.Choose_Company_Message));
             selectedCompanySuffix = resources.getString(R.string.choose_company_message2);
             alertTitle = resources.getString(R.string.Alert);
             cancelLabel = resources.getString(R.string.Cancel);
             confirmLabel = resources.getString(R.string.Confirm);
             okLabel = resources.getString(R.string.Ok);
        schemeMsg=resources.getString(R.string.schemeMsg);


        // The t fields fill myDialog, and tvrpl1, tvrpl2 and tvrpl3 fill myDialog1, myDialog2 and
        // myDialog3. The three scheme popups share most strings and differ only in the second line
        // and the benefit heading.
        t1.setText(resources.getString(R.string.rplintro));
        t2.setText(resources.getString(R.string.rplintro2));
        t3.setText(resources.getString(R.string.benefits2));
        t5.setText(resources.getString(R.string.benefit1));
        t6.setText(resources.getString(R.string.benefit2));
        t7.setText(resources.getString(R.string.benefit3));
        t8.setText(resources.getString(R.string.benefit4));

        tvrpl1_1.setText(resources.getString(R.string.SchemeRpl1));
        tvrpl1_2.setText(resources.getString(R.string.SchemeRpl2));
        tvrpl1_3.setText(resources.getString(R.string.SchemeRpl3));
        tvrpl1_4.setText(resources.getString(R.string.SchemeRpl4));
        tvrpl1_5.setText(resources.getString(R.string.SchemeRpl5));
        tvrpl1_6.setText(resources.getString(R.string.benifit_rpl1));
        tvrpl1_8.setText(resources.getString(R.string.Benefits1));
        tvrpl1_9.setText(resources.getString(R.string.Benefits2));
        tvrpl1_10.setText(resources.getString(R.string.Benefits3));

        tvrpl2_1.setText(resources.getString(R.string.SchemeRpl1));
        tvrpl2_2.setText(resources.getString(R.string.SchemeRpl21));
        tvrpl2_3.setText(resources.getString(R.string.SchemeRpl3));
        tvrpl2_4.setText(resources.getString(R.string.SchemeRpl4));
        tvrpl2_5.setText(resources.getString(R.string.SchemeRpl5));
        tvrpl2_6.setText(resources.getString(R.string.benifit_rpl2));
        tvrpl2_8.setText(resources.getString(R.string.Benefits1));
        tvrpl2_9.setText(resources.getString(R.string.Benefits2));
        tvrpl2_10.setText(resources.getString(R.string.Benefits3));

        tvrpl3_1.setText(resources.getString(R.string.SchemeRpl1));
        tvrpl3_2.setText(resources.getString(R.string.SchemeRpl211));
        tvrpl3_3.setText(resources.getString(R.string.SchemeRpl3));
        tvrpl3_4.setText(resources.getString(R.string.SchemeRpl4));
        tvrpl3_5.setText(resources.getString(R.string.SchemeRpl5));
        tvrpl3_6.setText(resources.getString(R.string.benifit_rpl3));
        tvrpl3_8.setText(resources.getString(R.string.Benefits1));
        tvrpl3_9.setText(resources.getString(R.string.Benefits2));
        tvrpl3_10.setText(resources.getString(R.string.Benefits3));
    }


    /**
     * Shown when proceed is pressed while the scheme placeholder is selected. Both buttons only
     * close the dialog, since the OK listener is empty and Cancel has none.
     */
    public void schemeAlert(){
        new androidx.appcompat.app.AlertDialog.Builder(CompanyDropdownActivity.this).setMessage(schemeMsg)
                .setTitle(alertTitle )
                .setPositiveButton(okLabel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {                    }
                })
                .setNegativeButton(cancelLabel, null).show();
    }
    /**
     * Opens the scheme 1 popup. The close label is set to "X" and its listener replaced on every
     * call on the reused Dialog. The transparent window background lets the layout's own
     * background show, and the animation style is set on the window before show so it applies to
     * this opening.
     */
    public void ShowPopup(int windowAnimations) {
        txtclose.setText("X");
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.getWindow().getAttributes().windowAnimations = windowAnimations;
        myDialog.show();
    }
    /**
     * Same steps as ShowPopup for myDialog1, which is the scheme 4 popup.
     */
    public void ShowPopupRpl1(int windowAnimations) {
        txtclose1.setText("X");
        txtclose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog1.dismiss();
            }
        });
        myDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog1.getWindow().getAttributes().windowAnimations = windowAnimations;
        myDialog1.show();
    }

    /**
     * Same steps as ShowPopup for myDialog2, which is the scheme 2 popup.
     */
    public void ShowPopupRpl2(int windowAnimations) {
        txtclose2.setText("X");
        txtclose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog2.dismiss();
            }
        });
        myDialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog2.getWindow().getAttributes().windowAnimations = windowAnimations;
        myDialog2.show();
    }

    /**
     * Same steps as ShowPopup for myDialog3, which is the scheme 5 popup.
     */
    public void ShowPopupRpl3(int windowAnimations) {
        txtclose3.setText("X");
        txtclose3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog3.dismiss();
            }
        });
        myDialog3.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog3.getWindow().getAttributes().windowAnimations = windowAnimations;
        myDialog3.show();
    }
    /**
     * Wraps the text in a font tag for Html.fromHtml. Example: ("Beta", "#01C0DA") returns <font
     * color=#01C0DA>Beta</font>.
     */
    private String getColoredSpanned(String text, String color) {
        String input = "<font color=" + color + ">" + text + "</font>";
        return input;
    }
}
