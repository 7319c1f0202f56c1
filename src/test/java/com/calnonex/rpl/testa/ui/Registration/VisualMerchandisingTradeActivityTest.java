/*
 * Tests VisualMerchandisingTradeActivity's registration form for permanent and correspondence
 * addresses. setUp builds the activity and waits for the state list. chooseStates and
 * chooseDistrict pick states and districts by position, waiting for each district list to arrive.
 * submit taps register, expects RegistrationDoneAtivity and returns the fields PortalServer saved
 * for mobile 9876543210. Other tests check validation errors, the per-spinner district lists, and
 * the register button following network changes.
 */
package com.calnonex.rpl.testa.ui.Registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;


import com.calnonex.rpl.testa.R;
import com.calnonex.rpl.testa.data.prefs.PrefsManager;
import com.calnonex.rpl.testa.portal.PortalServer;
import com.calnonex.rpl.testa.ui.Initials.RegistrationDoneAtivity;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class VisualMerchandisingTradeActivityTest {

    /**
     * Rebuilt in setUp for every test.
     */
    private VisualMerchandisingTradeActivity activity;

    @Before
    public void setUp() throws Exception {
        PortalServer.start();
        PortalServer.reset();
        Context context = RuntimeEnvironment.getApplication();
        // languagee "0" is set before the activity is built;
        // opensAgainWithTheStoredLanguageAndNoSavedChoice removes it.
        new PrefsManager(context).putString("languagee", "0");
        ActivityController<VisualMerchandisingTradeActivity> controller = Robolectric.buildActivity(
                VisualMerchandisingTradeActivity.class,
                new Intent(context, VisualMerchandisingTradeActivity.class)).setup();
        activity = controller.get();
        Spinner state = activity.findViewById(R.id.input_layout_State);
        await(() -> state.getAdapter().getCount() > 1);   // the portal's states
    }

    @Test
    public void submittedRegistrationOpensDoneScreen() {
        // State position 1 is stored as state_id "7" and its first district as "701". The date
        // positions 15, 6 and 17 give dob "1990-06-15".
        chooseStates(1, 1);
        fillPersonalDetails();
        type(R.id.input_city, "Delhi");
        type(R.id.input_address1, "12 Main Road");
        ((CheckBox) activity.findViewById(R.id.checkbox_induss)).setChecked(true);  // copies city and address
        Map<String, String> saved = submit();
        assertEquals("Asha", saved.get("firstname"));
        assertEquals("1990-06-15", saved.get("dob"));
        assertEquals("7", saved.get("state_id"));
        assertEquals("701", saved.get("per_district_id"));
        assertEquals("Delhi", saved.get("per_city"));
    }

    @Test
    public void tickBeforeAnyCorrespondenceStateCopiesThePermanentAddress() {
        choose(R.id.input_layout_State, 1);
        chooseDistrict(R.id.input_layout_District, 2);
        fillPersonalDetails();
        type(R.id.input_city, "New Delhi");
        type(R.id.input_address1, "55 Lodhi Colony");
        ((CheckBox) activity.findViewById(R.id.checkbox_induss)).setChecked(true);
        chooseDistrict(R.id.input_layout_District_correspondance_Indus, 2);   // of the copied state
        Map<String, String> saved = submit();

        assertEquals("702", saved.get("per_district_id"));
        assertEquals("7", saved.get("state_id"));
        assertEquals("702", saved.get("district_id"));
        assertEquals("55 Lodhi Colony", saved.get("address1"));
    }

    @Test
    public void correspondenceAddressIsSentApartFromThePermanentOne() {
        chooseStates(1, 2);
        fillPersonalDetails();
        type(R.id.input_city, "Delhi");
        type(R.id.input_address1, "12 Main Road");
        type(R.id.input_city_correspondance_Indus, "Pune");
        type(R.id.input_address1_correspondance_Indus, "4 Hill Road");
        Map<String, String> saved = submit();

        assertEquals("7", saved.get("per_state_id"));
        assertEquals("Delhi", saved.get("per_city"));
        assertEquals("12 Main Road", saved.get("per_address1"));
        assertEquals("21", saved.get("state_id"));
        assertEquals("Pune", saved.get("City"));
        assertEquals("4 Hill Road", saved.get("address1"));
    }

    @Test
    public void eachDistrictSpinnerKeepsItsOwnStatesDistricts() {
        chooseStates(1, 2);
        assertEquals("New Delhi", ((Spinner) activity.findViewById(R.id.input_layout_District)).getAdapter().getItem(1));
        assertEquals("Mumbai",
                ((Spinner) activity.findViewById(R.id.input_layout_District_correspondance_Indus)).getAdapter().getItem(1));
    }

    @Test
    public void opensAgainWithTheStoredLanguageAndNoSavedChoice() {
        Context context = RuntimeEnvironment.getApplication();
        // The test passes if the activity is built again without a languagee preference and
        // without throwing.
        new PrefsManager(context).remove("languagee"); // the first start stored the language
        Robolectric.buildActivity(VisualMerchandisingTradeActivity.class,
                new Intent(context, VisualMerchandisingTradeActivity.class)).setup();
    }

    @Test
    public void invalidFormIsNotSent() {
        // A digit in the first name and a space in the mobile number each give their field error.
        // Nothing is saved under that number.
        type(R.id.input_first_name, "Asha1");
        type(R.id.input_mobile_no, "98765 43210");
        ((CheckBox) activity.findViewById(R.id.checkBox)).setChecked(true);

        activity.findViewById(R.id.btn_signup).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.err_msg_for_first_name),
                ((TextInputLayout) activity.findViewById(R.id.input_layout_name)).getError().toString());
        assertEquals(activity.getString(R.string.err_msg_formobile),
                ((TextInputLayout) activity.findViewById(R.id.input_layout_mobile_no)).getError().toString());
        assertNull(shadowOf(activity).peekNextStartedActivity());
        assertNull(PortalServer.visualMerchandising("98765 43210"));
    }

    @Test
    public void submitFollowsTheNetwork() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A disconnected Wi-Fi network, announced with CONNECTIVITY_ACTION, must disable the
        // register button; a connected one must enable it again.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.findViewById(R.id.btn_signup).isEnabled());

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.btn_signup).isEnabled());
    }

    /** Picks the permanent and the correspondence state by position, and the first district of each. */
    private void chooseStates(int permanent, int correspondence) {
        choose(R.id.input_layout_State, permanent);
        chooseDistrict(R.id.input_layout_District, 1);
        choose(R.id.input_layout_State_correspondance_Indus, correspondence);
        chooseDistrict(R.id.input_layout_District_correspondance_Indus, 1);
    }

    /** Waits for the districts of the spinner's chosen state, then picks one by position. */
    private void chooseDistrict(int spinnerId, int position) {
        Spinner district = activity.findViewById(spinnerId);
        // Position 1 is the first real district only once the list has loaded.
        await(() -> district.getCount() > 1);   // more than the prompt
        landed();
        choose(spinnerId, position);
    }

    private void fillPersonalDetails() {
        // Spinners are chosen by position: gender 1 and date, month and year 15, 6 and 17.
        choose(R.id.input_layout_gender, 1);
        choose(R.id.input_layout_date, 15);
        choose(R.id.input_layout_month, 6);
        choose(R.id.input_layout_year, 17);
        type(R.id.input_first_name, "Asha");
        type(R.id.input_last_name, "Verma");
        type(R.id.input_fatherfirst_name_indus, "Ram Verma");
        type(R.id.input_mother_name_indus, "Sita Verma");
        type(R.id.input_mobile_no, "9876543210");
        type(R.id.input_email, "asha@mail.example");
        type(R.id.input__birthplace, "Delhi");
        ((CheckBox) activity.findViewById(R.id.checkBox)).setChecked(true);
    }

    /** Taps register and waits for the done screen; what the portal saved. */
    private Map<String, String> submit() {
        activity.findViewById(R.id.btn_signup).performClick();
        // peek leaves the Intent queued for the class-name check below.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(RegistrationDoneAtivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The fields the portal saved for the mobile number filled in, or null if none were saved.
        return PortalServer.visualMerchandising("9876543210");
    }

    private void choose(int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        // idle() runs the selection callback the spinner posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int editTextId, String text) {
        ((EditText) activity.findViewById(editTextId)).setText(text);
    }

    /** Robolectric may report a state choice twice: lets every district list land before one is chosen. */
    private static void landed() {
        // Keeps running the main looper for about one second of real time before returning.
        long end = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > end);
    }

    /** Runs the main looper until the portal's answer has been handled (at most 20 s). */
    private static void await(BooleanSupplier done) {
        // Each round runs the tasks due now, without moving the looper clock, then sleeps 20 ms.
        // After 1000 rounds, about 20 s, it fails.
        for (int i = 0; !done.getAsBoolean(); i++) {
            if (i == 1000) throw new AssertionError("no answer from the portal");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
