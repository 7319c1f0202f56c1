package com.basgeekball.awesomevalidation;

import android.view.View;

import com.basgeekball.awesomevalidation.utility.custom.CustomErrorReset;
import com.basgeekball.awesomevalidation.utility.custom.CustomValidation;
import com.basgeekball.awesomevalidation.utility.custom.CustomValidationCallback;

import java.util.regex.Pattern;

/**
 * Stands in for AwesomeValidation's ValidationHolder: one rule added by addValidation, either a
 * pattern that the field's whole text must match or a custom validation with its callbacks.
 */
public class ValidationHolder {

    final View view;
    final Pattern pattern;
    final CustomValidation customValidation;
    final CustomValidationCallback customValidationCallback;
    final CustomErrorReset customErrorReset;
    private final String errMsg;

    ValidationHolder(View view, Pattern pattern, CustomValidation customValidation,
                     CustomValidationCallback customValidationCallback, CustomErrorReset customErrorReset,
                     String errMsg) {
        this.view = view;
        this.pattern = pattern;
        this.customValidation = customValidation;
        this.customValidationCallback = customValidationCallback;
        this.customErrorReset = customErrorReset;
        this.errMsg = errMsg;
    }

    public View getView() {
        return view;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
