/*
 * Collects name, mobile, email and password, checks them against regex rules and posts them to a
 * registration endpoint; Google sign-in posts account data to the same endpoint with login type
 * "1" instead of "0". onCreate must call initView before manageView, because initView finds the
 * views and creates the validator that manageView adds rules to. sendDataApi shows a progress
 * dialog and then branches on the response "status": "3" opens an OTP bottom sheet, "4" and "5"
 * open ExamWebView with the returned URL, and "0" shows the server message. The language choice
 * lives in two stores: the prefs key "languagee" holds "0" or "1", and Paper's "language" holds
 * "en" or "hi", which updateView applies to every label.
 */
package com.calnonex.rpl.testa.ui.Registration;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.calnonex.rpl.testa.BottomSheet.LanguageFragment;
import com.calnonex.rpl.testa.BottomSheet.OtpSheet;
import com.calnonex.rpl.testa.R;
import com.calnonex.rpl.testa.data.prefs.PrefsManager;
import com.calnonex.rpl.testa.ui.ExamSection.TechnicalActivity;
import com.calnonex.rpl.testa.ui.Initials.NewSignUpActivity;
import com.calnonex.rpl.testa.ui.contact.ContactUsActivity;
import com.calnonex.rpl.testa.utils.LocaleHelper;

import dmax.dialog.SpotsDialog;

import io.paperdb.Paper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for every view wired in manageView and as the callback target for
 * OtpSheet and LanguageFragment.
 */
public class NewFreeRegistration extends AppCompatActivity implements View.OnClickListener, OtpSheet.BottomSheetListener, LanguageFragment.LanguageChangeListener {


    EditText nameEdit, emailEdit, passwordEdit, phoneEdit;

    MaterialButton submitButton, signGoogle;

    TextView alreadyRegister, tvTitle, txtOr;

    /**
     * Form values sent to the server; the submit paths read them from the fields again just before
     * each request.
     */
    String nameApi, emailApi, passwordApi, phoneApi;

    TextView textTool;

    TextInputLayout nameInput, phoneInput, emailInput, passwordInput;

    private PrefsManager prefs;

    /**
     * Raw prefs code, "0" or "1", restored at start; this is not the Paper language tag.
     */
    String selected_language;

    /**
     * Created in initView; show_progressbar and hide_progressbar bracket each network request.
     */
    private AlertDialog progressDialog;

    AwesomeValidation awesomeValidation;


    private static final String TAG = "Signin";
    Context context = null;

    GoogleSignInClient mGoogleSignInClient;
    /**
     * Passed with the sign-in intent; onActivityResult handles only results that carry this same
     * value.
     */
    private static final int RC_SIGN_IN = 101;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_free_registration);

        // Must run first: it assigns awesomeValidation, which manageView dereferences.
        initView();

        manageView();
    }


    private void manageView() {
        nameEdit.setOnClickListener(this);
        phoneEdit.setOnClickListener(this);
        emailEdit.setOnClickListener(this);
        passwordEdit.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        signGoogle.setOnClickListener(this);
        alreadyRegister.setOnClickListener(this);


        // Rules checked by isValid: a standard email pattern, letters and spaces for the name,
        // letters and digits for the password, and exactly ten digits for the mobile number.
        awesomeValidation.addValidation(this, R.id.emailFree1, Patterns.EMAIL_ADDRESS, R.string.err_msg_email);
        awesomeValidation.addValidation(this, R.id.fullName1, "[a-zA-Z\\s]+", R.string.err_msg_for_first_name);
        awesomeValidation.addValidation(this, R.id.password1, "[a-zA-Z0-9]+", R.string.err_msg_password);
        awesomeValidation.addValidation(this, R.id.mobileNo1, "^[0-9]{10}$", R.string.err_msg_formobile);

        // Reads the fields at creation time; both submit paths read them again, so these values
        // matter only until the first submit.
        nameApi =nameEdit.getText().toString();
        phoneApi =phoneEdit.getText().toString();
        emailApi =emailEdit.getText().toString();
        passwordApi =passwordEdit.getText().toString();




    }

    private void initView() {

        prefs = new PrefsManager(this);

        nameEdit = findViewById(R.id.fullName1);
        phoneEdit = findViewById(R.id.mobileNo1);
        emailEdit = findViewById(R.id.emailFree1);
        passwordEdit = findViewById(R.id.password1);
        submitButton = findViewById(R.id.submitButton);
        signGoogle = findViewById(R.id.googleButton);
        signGoogle.setHeight(0);
        alreadyRegister = findViewById(R.id.alreadyRegister);
        textTool = findViewById(R.id.toolbar_title);
        nameInput =findViewById(R.id.fullName);
        phoneInput =findViewById(R.id.mobileNo);
        emailInput=findViewById(R.id.emailFree);
        passwordInput =findViewById(R.id.password);
        tvTitle=findViewById(R.id.tv_title);
        txtOr =findViewById(R.id.tv_OR);


        // Applies a stored choice before the Paper default below; the views must already be found
        // at this point because setLanguage ends in updateView.
        if (prefs.getString("languagee") != null && !TextUtils.isEmpty(prefs.getString("languagee"))) {
            selected_language = prefs.getString("languagee");
            setLanguage(selected_language);
        }
        Paper.init(this);
        String language = Paper.book().read("language");
        // First run only: defaults Paper to English and relabels the views; when a language is
        // already stored and no prefs choice exists, the views are not relabelled here.
        if (language == null) {
            Paper.book().write("language", "en");
            language = Paper.book().read("language");
            updateView(language);
        }


        // Themed progress dialog shared by every request from this screen.
        progressDialog = new SpotsDialog(this, R.style.Custom);

        // Configure sign-in to request the user's ID, email address, and basic
// profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

// Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        GoogleSignIn.getLastSignedInAccount(this);


        Toolbar toolbar = findViewById(R.id.toolbarFree1);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFFFFF")));





        // Created last, yet manageView adds rules to it, which is why onCreate calls initView
        // first; reversing the calls would throw on a null validator.
        awesomeValidation = new AwesomeValidation(ValidationStyle.BASIC);

    }


    /**
     * Maps Google account data onto the registration parameters: the account ID fills both mobile
     * and password, the email becomes user_name, the family name becomes full_name, and "1" marks
     * the Google path. A null account, passed after a failed sign-in, only shows a toast.
     */
    private void updateUI(GoogleSignInAccount account) {
        if (account != null) {

            String personName = account.getDisplayName();
            String personGivenName = account.getGivenName();
            String personFamilyName = account.getFamilyName();
            String personEmail = account.getEmail();
            String personId = account.getId();
            Uri personPhoto = account.getPhotoUrl();

            sendDataApi(personId,personEmail,personId,personFamilyName,"1");

            Log.i(TAG, "signInResult:failed code=U Signed In successfully" + personName + "\n" + personGivenName + "\n" + personFamilyName + "\n" + personEmail + "\n" + personName + "\n" + personId + "\n" + personPhoto);


        } else {
            Toast.makeText(this, "U Didnt signed in", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Branches that end in break fall through to the final return true, so those items are
     * consumed without calling super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (item.getItemId()) {
            case android.R.id.home:

                // The Up arrow opens NewSignUpActivity instead of finishing this screen.
                Intent back = new Intent(getApplicationContext(), NewSignUpActivity.class);
                startActivity(back);
                return true;


            case R.id.save_Help:
                break;
            case R.id.save_technical:

                Intent technical = new Intent(getApplicationContext(), TechnicalActivity.class);
                startActivity(technical);

                return true;


            case R.id.save_menu:

                Intent contactUs = new Intent(getApplicationContext(), ContactUsActivity.class);
                startActivity(contactUs);
                break;

            case R.id.search_menu:

                Intent viewIntent =
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://portal.example/ssc/FAQ.html"));

                startActivity(viewIntent);




                return true;



            default:
                if (itemId == android.R.id.home) {
                    finish();
                }
                // Opens the language picker; the choice comes back through onLanguageChange.
                if (item.getItemId() == R.id.search) {


                    showLanguageSelectionDialog();

                }
                return super.onOptionsItemSelected(item);


        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }





    @Override
    public void onClick(View v) {
        // Dispatches by view ID across all the views manageView registered.
        switch (v.getId()) {

            // Tapping the password field installs the Enter-key listener, so Enter submits only
            // after the field has been tapped once; each tap replaces the previous listener.
            case R.id.password1:
                clicks();
                break;

            case R.id.submitButton:

                // Nothing is sent unless all four regex rules pass.
                if (isValid()) {

                    nameApi =nameEdit.getText().toString();
                    phoneApi =phoneEdit.getText().toString();
                    emailApi =emailEdit.getText().toString();
                    passwordApi=passwordEdit.getText().toString();

                    // Argument order follows sendDataApi: mobile, email, password, name, then "0"
                    // for a form registration.
                    sendDataApi(phoneApi,emailApi,passwordApi,nameApi,"0");

                }


                break;

            case R.id.googleButton:

                signIn();
                break;


            case R.id.alreadyRegister:

                // Opens ExamWebView without a "urlVal" extra.
                Intent login = new Intent(this, ExamWebView.class);
                startActivity(login);


                break;


            default:
                break;

        }
    }

    /**
     * Launches Google's sign-in UI; the result returns to onActivityResult under RC_SIGN_IN.
     */
    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }


    /**
     * getResult throws ApiException when sign-in failed; both outcomes go through updateUI, with
     * null standing for failure.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            // Signed in successfully, show authenticated UI.
            updateUI(account);
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
            updateUI(null);
        }
    }

    /**
     * Example: mobile "98765 43210" fails ^[0-9]{10}$ because of the space, while "9876543210"
     * passes; password "abc_123" fails because the underscore is outside [a-zA-Z0-9].
     */
    private boolean isValid() {
        if (awesomeValidation.validate()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Lets the keyboard's Enter key submit the form the same way the submit button does.
     */
    private void clicks() {
        passwordEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || (keyCode == KeyEvent.KEYCODE_ENTER))) {
                    if (isValid()) {
                        nameApi =nameEdit.getText().toString();
                        phoneApi=phoneEdit.getText().toString();
                        emailApi =emailEdit.getText().toString();
                        passwordApi =passwordEdit.getText().toString();

                        sendDataApi(phoneApi,emailApi,passwordApi,nameApi,"0");


                    }
                    return true;
                }
                return false;
            }
        });

    }




    public void show_progressbar() {
        progressDialog.show();
    }

    /**
     * Dismisses only when the dialog is showing, so repeated calls do nothing.
     */
    public void hide_progressbar() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }


    }



    /**
     * The parameters shadow the fields of the same names, so the response handler uses the values
     * passed in, including the Google-derived ones, not the form fields.
     */
    private void sendDataApi(final String phoneApi, String emailApi, final String passwordApi, String nameApi,String login) {

        // Both onResponse and onError hide this dialog, so it does not stay up after the request
        // ends.
        show_progressbar();




        // Sends a form-encoded POST and parses the reply as a JSON object.
        AndroidNetworking.post("https://api.example/staging/ajax_pages/save_student_android.php")
                .addBodyParameter("mobile", phoneApi)
                .addBodyParameter("user_name", emailApi)
                .addBodyParameter("password", passwordApi)
                .addBodyParameter("full_name", nameApi)
                .addBodyParameter("login_type", login)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        System.out.println("responseAPi" + response);
                        String status = null;
                        try {
                            // getString throws JSONException when "status" is absent; the catch
                            // then skips the switch and the code still reaches hide_progressbar.
                            status = response.getString("status");


                            System.out.print("status" + status);

                            switch (status) {

                                case "3":

                                    Toast.makeText(getApplicationContext(), "Success" + status, Toast.LENGTH_LONG).show();

                                    // Keys "mobileno", "password" and "username" carry the
                                    // submitted mobile, password and name into the sheet; on the
                                    // Google path "username" holds the family name.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("mobileno", phoneApi);
                                    bundle.putString("password", passwordApi);
                                    bundle.putString("username", nameApi);

                                    OtpSheet bottomSheetDialog = new OtpSheet();

                                    bottomSheetDialog.setArguments(bundle);

                                    bottomSheetDialog.show(getSupportFragmentManager(), "");


                                    break;

                                // Statuses "5" and "4" both open ExamWebView with the server's
                                // "url" under the "urlVal" extra.
                                case "5":


                                    String url = response.getString("url");

                                    Intent webLogin = new Intent(NewFreeRegistration.this, ExamWebView.class);
                                    webLogin.putExtra("urlVal", url);
                                    System.out.println("urlvalue" + url);

                                    startActivity(webLogin);
                                    break;

                                case "4":

                                    String url1 = response.getString("url");

                                    if (url1 != null) {
                                        Intent webLogin1 = new Intent(NewFreeRegistration.this, ExamWebView.class);
                                        webLogin1.putExtra("urlVal", url1);

                                        startActivity(webLogin1);

                                    }

                                    break;

                                case "0":
                                    // The server message appears twice: as a toast and in a dialog
                                    // whose OK button opens ExamWebView.
                                    String msg = response.getString("msg");

                                    Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_LONG).show();

                                    showAlertMessageWithBack(R.drawable.ic_alert,"Alert",msg);

                                    break;

                            }

                            // Any status other than "3", "4", "5" or "0" leads only to this log
                            // line.
                            Log.i(TAG, "" + response);


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        hide_progressbar();
                    }

                    @Override
                    public void onError(ANError error) {

                        // Runs on a network or parse failure; the form is left as it was, so the
                        // user can submit again.
                        hide_progressbar();
                        Toast.makeText(getApplicationContext(), R.string.Saving_Err, Toast.LENGTH_LONG).show();

                    }
                });

    }

    @Override
    public void onButtonClicked(String text) {



    }

    @Override
    public void onBackPressed() {

        // Back opens CompanyCardActivity, and finish removes this screen so Back does not return
        // to it.
        Intent companyCard = new Intent(this, CompanyCardActivity.class);
        startActivity(companyCard);

        finish();
    }

    /**
     * OK opens ExamWebView without a URL extra; the negative button has an empty label and no
     * listener.
     */
    private void showAlertMessageWithBack(int icon, String title, String msg) {
        new AlertDialog.Builder(this, R.style.DialogTheme).setIcon(icon).setTitle(title).setMessage(msg)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        Intent login = new Intent(NewFreeRegistration.this, ExamWebView.class);
                        startActivity(login);


                    }
                })
                .setNegativeButton("", null).show();
    }


    private void showLanguageSelectionDialog() {

        LanguageFragment.showDialog(getSupportFragmentManager(), true);
    }


    /**
     * Only "0" or "1" is saved to prefs; any other text is still passed to setLanguage, which then
     * leaves the stored language unchanged.
     */
    @Override
    public void onLanguageChange(CharSequence text) {
        if (TextUtils.equals(text, "1")) {
            prefs.putString("languagee", "1");
        }
        if (TextUtils.equals(text, "0")) {
            prefs.putString("languagee", "0");
        }
        setLanguage((String) text);

    }


    /**
     * Maps the code to a Paper tag and relabels: "1" writes "hi" and calls updateView("hi"), "0"
     * writes "en"; null or other values change nothing beyond the first-run English default.
     */
    private void setLanguage(String selectedValue) {
        Paper.init(this);
        String language = Paper.book().read("language");
        if (language == null) {
            Paper.book().write("language", "en");
            language = Paper.book().read("language");
            updateView(language);
        }


        if (selectedValue != null && selectedValue.equals("1")) {
            Paper.book().write("language", "hi");
            language = Paper.book().read("language");
            updateView(language);
        } else if (selectedValue != null && selectedValue.equals("0")) {
            Paper.book().write("language", "en");
            language = Paper.book().read("language");
            updateView(language);
        }


    }


    /**
     * Takes strings from the context that LocaleHelper.setLocale returns, so the labels follow
     * lang even if this activity's own resources do not. Every translated label and hint is set
     * here, so a new label must be added here to follow language changes.
     */
    private void updateView(String lang) {
        Context context = LocaleHelper.setLocale(this, lang);
        Resources resources = context.getResources();

        String alreadyRegisteredText = resources.getString(R.string.already_register_please_login);
        // already_login is formatted with the card7 colour as an int argument; the joined text
        // goes through Html.fromHtml, so any markup in the two strings is rendered rather than
        // shown as text.
        String pleaseLoginText = resources.getString(R.string.already_login, resources.getColor(R.color.card7));

        alreadyRegister.setText(Html.fromHtml(alreadyRegisteredText + pleaseLoginText));
        txtOr.setText(resources.getString(R.string.or));

        tvTitle.setText(resources.getString(R.string.fill_the_details));
        submitButton.setText(resources.getString(R.string.submit));
        signGoogle.setText(resources.getString(R.string.sign_in_with_google));
        textTool.setText(resources.getString(R.string.Registration));
        nameInput.setHint(resources.getString(R.string.enter_full_name));
        phoneInput.setHint(resources.getString(R.string.enter_mobile_number));
        emailInput.setHint(resources.getString(R.string.email_id));
        passwordInput.setHint(resources.getString(R.string.password));






    }
}
