package com.basgeekball.awesomevalidation.utility.custom;

import com.basgeekball.awesomevalidation.ValidationHolder;

/** Stands in for AwesomeValidation's CustomErrorReset: clears the error of a custom rule that passes. */
public interface CustomErrorReset {

    void reset(ValidationHolder validationHolder);
}
