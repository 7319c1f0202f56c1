package com.basgeekball.awesomevalidation.utility.custom;

import com.basgeekball.awesomevalidation.ValidationHolder;

/** Stands in for AwesomeValidation's CustomValidationCallback: shows the error of a failed custom rule. */
public interface CustomValidationCallback {

    void execute(ValidationHolder validationHolder);
}
