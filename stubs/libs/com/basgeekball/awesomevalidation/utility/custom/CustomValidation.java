package com.basgeekball.awesomevalidation.utility.custom;

import com.basgeekball.awesomevalidation.ValidationHolder;

/** Stands in for AwesomeValidation's CustomValidation: true when the rule's view is valid. */
public interface CustomValidation {

    boolean compare(ValidationHolder validationHolder);
}
