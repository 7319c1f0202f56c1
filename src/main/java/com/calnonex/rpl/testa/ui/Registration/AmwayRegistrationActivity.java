package com.calnonex.rpl.testa.ui.Registration;

/**
 * Registration for the RPL company with id 19: its name comes in "cmp_id", its id in "cmp_idd".
 */
public class AmwayRegistrationActivity extends CorporateRegistrationForm {
}
