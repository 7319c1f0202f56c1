package com.basgeekball.awesomevalidation;

/**
 * Stands in for AwesomeValidation's ValidationStyle (com.basgeekball:awesome-validation), which no
 * registry here serves. BASIC shows each error on the field itself.
 */
public enum ValidationStyle {
    BASIC
}
