/*
 * Shows a bottom sheet that takes a 4-character one-time code for a mobile number and checks it
 * with a remote endpoint, opening ExamWebView with the returned URL on success. onCreateView reads
 * the number, password and username from the arguments, fills the subtitle and wires Verify and
 * Resend. Each request shows the progress dialog before posting with AndroidNetworking and hides
 * it in both the response and error callbacks. Responses are read by their "status" and "msg"
 * fields, and failing statuses show an alert through showAlertMessageWithBack.
 */
package com.calnonex.rpl.testa.BottomSheet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calnonex.rpl.testa.R;
import com.calnonex.rpl.testa.ui.Registration.ExamWebView;

import dmax.dialog.SpotsDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpSheet extends BottomSheetDialogFragment {
    

    public static final String TAG = "otp";
    /**
     * Assigned in onAttach. The verify click calls it before any validation, so the host is told
     * of every tap, valid code or not.
     */
    private BottomSheetListener mListener;


    private Button buttonVerify;
    TextView buttonResend;
    private TextView mobileNumber;
    TextInputEditText otp;
    TextInputLayout otpLayout;

    /**
     * Created afresh in each onCreateView and shared by both requests through show_progressbar and
     * hide_progressbar.
     */
    private AlertDialog progressDialog;

     /**
      * The password is posted with verify, and the username with resend.
      */
     String strPassword,username;
    

    /**
     * Needs the arguments "mobileno", "password" and "username"; if getArguments() is null, this
     * throws. mobileNo holds the number for both verify and resend.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Resources resources = getContext().getResources();
        progressDialog = new SpotsDialog(getContext(), R.style.Custom);
        View v = inflater.inflate(R.layout.otp_bottom_sheet, container, false);
        mobileNo = getArguments().getString("mobileno");
        strPassword = getArguments().getString("password");
        username = getArguments().getString("username");

            otp = v.findViewById(R.id.otpEditText);
            otpLayout = v.findViewById(R.id.Otp_text_input);
            buttonVerify = v.findViewById(R.id.button_verify_otp);
            buttonResend = v.findViewById(R.id.textViewTicker);
            mobileNumber = v.findViewById(R.id.textView_subtitle_otp_auth);
            // Inserts the mobile number into the otpreceviedText format string.
            mobileNumber.setText(resources.getString(R.string.otpreceviedText,mobileNo));

       buttonVerify.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               mListener.onButtonClicked("Button 1 clicked");

               // On failure the field shows the error and nothing is sent; on success the error is
               // cleared before posting.
               if (isOtpValid(otp.getText())) {
                   otpLayout.setError(null);
                  sendDataApi(mobileNo,otp.getText().toString());
                 
               } else {
                   otpLayout.setError(getString(R.string.shr_error_password));
               }
           }
       });


   
            buttonResend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resend runs without any check on the code field.
                    resendApi(username,mobileNo);
                }
            });
        return v;
    }


    public void show_progressbar() {
            progressDialog.show();
    }

    public void hide_progressbar() {
            // Dismisses only when showing, so calling it twice, or without a prior show, does
            // nothing.
            if (progressDialog.isShowing()){
                progressDialog.dismiss();
        }
    }

    String mobileNo;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast fails when the host does not implement BottomSheetListener, and it is
            // rethrown naming the context, so the sheet never runs without a listener.
            mListener = (BottomSheetListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement BottomSheetListener");
        }
    }

    public interface BottomSheetListener {
        void onButtonClicked(String text);
    }
    

    private void sendDataApi(String number,String otpValue) {
        show_progressbar();
        AndroidNetworking.post("https://www.assessment-portal.example/staging/ajax_pages/verify_otp_android.php")
                .addBodyParameter("mobile",number)
                .addBodyParameter("otp",otpValue)
                .addBodyParameter("password",strPassword)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // msg is read first, so a response without "msg" throws JSONException
                            // and skips every branch, even for status "1". The progress dialog is
                            // still hidden after the catch.
                            String msg = response.getString("msg");
                            
                            // Status "1" dismisses the sheet and passes the server URL to
                            // ExamWebView under "urlVal". Status "0" shows msg in an alert, and
                            // any other status is only logged.
                            if (response.getString("status").equals("1")) {
                                String url = response.getString("url");
                                dismiss();
                                Intent intent = new Intent(getContext(),ExamWebView.class);
                                intent.putExtra("urlVal",url);
                                startActivity(intent);

                            }

                            if (response.getString("status").equals("0")) {
                                showAlertMessageWithBack(R.drawable.ic_alert,"Alert", msg );
                            }

                            Log.i("otp",""+ response);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        hide_progressbar();
                    }

                    @Override
                    public void onError(ANError error) {
                        // A network or server error only hides the progress dialog; no message is
                        // shown and the sheet stays open.
                        hide_progressbar();
                    }
                });

    }

    /**
     * The parameter order is (name, mobile), and the click handler passes (username, mobileNo).
     */
    private void resendApi(String name,String mobile) {
        show_progressbar();
        // Resend posts the mobile number and username, with no otp or password, to the same URL as
        // verify.
        AndroidNetworking.post("https://www.assessment-portal.example/staging/ajax_pages/verify_otp_android.php")
                .addBodyParameter("mobile",mobile)
                .addBodyParameter("username",name)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String msg = response.getString("msg");

                            // Statuses "3" and "0" both show msg in an alert; other statuses are
                            // only logged.
                            if (response.getString("status").equals("3")) {
                                
                                showAlertMessageWithBack(R.drawable.ic_alert,"Alert", msg );
                                
                            }

                            if (response.getString("status").equals("0")) {
                                showAlertMessageWithBack(R.drawable.ic_alert, "Alert", msg);
                            }

                            Log.i("otp",""+ response);


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        hide_progressbar();
                    }

                    @Override
                    public void onError(ANError error) {
                        hide_progressbar();
                    }
                });

    }

    private boolean isOtpValid(Editable text) {
        // Only the length is checked: null or anything but exactly four characters fails. For
        // example, "12" and "12345" fail, while "abcd" passes as well as "1234".
        return text != null && text.length() == 4;
    }

    //Hide Keyboard
    public static void hideSoftKeyboard(Activity activity) {
        // Needs a focused view: with no focus, getCurrentFocus() returns null and the chain throws
        // a NullPointerException.
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                activity.getCurrentFocus().getWindowToken(), 0);
    }

    private void showAlertMessageWithBack(int icon,String title, String msg) {
        // The Ok handler is empty because AlertDialog dismisses itself after a button click, so Ok
        // just closes the alert and leaves the sheet open.
        new AlertDialog.Builder(getContext(),R.style.DialogTheme)
                .setIcon(icon)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setNegativeButton("", null)
                .show();
    }

    
}
