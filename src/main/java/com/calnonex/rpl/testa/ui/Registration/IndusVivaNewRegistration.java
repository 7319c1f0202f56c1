package com.calnonex.rpl.testa.ui.Registration;

/**
 * Registration for any other company of an RPL scheme: its name comes in "cmp_id", its id in
 * "cmp_idd".
 */
public class IndusVivaNewRegistration extends CorporateRegistrationForm {
}
