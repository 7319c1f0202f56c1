/*
 * Tests ThirdPartyCRegActivity in two modes. A new registration is opened with cmp_name and cmp_id
 * as company selection sends them. A profile edit is opened with schemeid 3 and userid stu1001 in
 * the preferences. filledForm and profileForm build the form through its view binding and fill it,
 * waiting on spinner counts as lists arrive from the network. Tests then submit and check the
 * started activity, the student record PortalServer holds, or the toast. settle and waitFor step
 * the main looper between actions.
 */
package com.calnonex.rpl.testa.ui.Registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;


import com.calnonex.rpl.testa.R;
import com.calnonex.rpl.testa.data.prefs.PrefsManager;
import com.calnonex.rpl.testa.portal.PortalServer;
import com.calnonex.rpl.testa.ui.Initials.WelcomePageActivity;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import radiant.rpl.radiantrpl.databinding.ActivityThirdPartyCregBinding;

@RunWith(RobolectricTestRunner.class)
public class ThirdPartyCRegActivityTest {
    /**
     * The application context shared by PrefsManager, Paper and the Intents.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        PortalServer.start();
        PortalServer.reset();
        // Every test starts with languagee "0"; opensWithAStoredLanguageAndNoSavedChoice removes
        // it.
        new PrefsManager(ctx).putString("languagee", "0");
    }

    /** Opens the form as company selection does for a NAPS company and fills it in validly. */
    private ThirdPartyCRegActivity filledForm() {
        // schemeid is put as an int 0, matching what the form reads for this mode.
        Intent intent = new Intent(ctx, ThirdPartyCRegActivity.class)
                .putExtra("cmp_name", "National Apprentice Works").putExtra("cmp_id", "40").putExtra("schemeid", 0);
        ThirdPartyCRegActivity a = Robolectric.buildActivity(ThirdPartyCRegActivity.class, intent).setup().get();
        ActivityThirdPartyCregBinding b = a.activityThirdPartyCregBinding;
        // Waits until the state, job role and language spinners each hold more than one entry, so
        // their lists have arrived.
        waitFor(() -> b.inputLayoutState.getCount() > 1 && b.inputLayoutJobroleOlauber.getCount() > 1
                && b.inputLayoutLanguageOlauber.getCount() > 1);
        // Choosing a state triggers the district list load, which the next line waits for.
        select(b.inputLayoutState, "Delhi");
        waitFor(() -> b.inputLayoutDistrict.getCount() > 1);
        // Robolectric may report the state choice twice; let every district list land before choosing
        long end = System.currentTimeMillis() + 1000;
        // The time condition keeps settling for about one second of real time before a district is
        // picked.
        waitFor(() -> System.currentTimeMillis() > end);
        select(b.inputLayoutDistrict, "New Delhi");
        select(b.inputLayoutJobroleOlauber, "Field Technician");
        select(b.inputLayoutLanguageOlauber, "Hindi");
        fillCommon(b);
        b.inputMobileNoOlauber.setText("9876543210");
        b.inputNameOlauber.setText("Ravi");
        b.inputLastNameOlauber.setText("Kumar");
        // This number passes the form's Aadhaar check. Changing only the last digit to 4 fails it,
        // as wrongAadhaarChecksumStopsTheSubmit shows.
        b.inputAadhaarNoOlauber.setText("234123456783");
        // The apprentice id is the key the tests use to look the student up in PortalServer.
        b.inputApprenticeID.setText("APP900");
        return a;
    }

    /** The fields and choices a candidate fills in on either form. */
    private void fillCommon(ActivityThirdPartyCregBinding b) {
        // Fills the fields shared by both modes, so the new and the profile form pass validation
        // the same way.
        select(b.inputLayoutGuardiantypeAmway, "Father");
        select(b.inputCast, "General");
        b.inputGuardianfirstName.setText("Mohan");
        b.inputEmployerAname.setText("S. Rao");
        b.inputEmployerAemailid.setText("rao@works.example");
        b.inputEmployerAphoneno.setText("9123456780");
        b.inputCity.setText("Delhi");
        b.inputAddress1.setText("4 Ring Road");
        b.inputSPOCdateofAssess.setText("2030/01/15");
        b.checkBox.setChecked(true);
    }

    @Test
    public void registrationIsSubmittedAndOpensTheDonePage() {
        ThirdPartyCRegActivity a = filledForm();
        // A valid submit must open RegistrationdoneIndus. The portal records the ids for Field
        // Technician (103) and New Delhi (701).
        a.activityThirdPartyCregBinding.btnSignupOlauber.performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);

        assertEquals(RegistrationdoneIndus.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("103", PortalServer.student("APP900").get("jobrole_id"));
        assertEquals("701", PortalServer.student("APP900").get("examcenter_district_id"));
    }

    /** Opens the form in the profile edit mode for stu1001 and fills it in validly once the profile is in. */
    private ThirdPartyCRegActivity profileForm() {
        // Profile mode loads the student named by the userid preference.
        new PrefsManager(ctx).putString("userid", "stu1001");
        // schemeid 3 with no company extras opens the form in profile edit mode.
        Intent intent = new Intent(ctx, ThirdPartyCRegActivity.class).putExtra("schemeid", 3);
        ThirdPartyCRegActivity a = Robolectric.buildActivity(ThirdPartyCRegActivity.class, intent).setup().get();
        ActivityThirdPartyCregBinding b = a.activityThirdPartyCregBinding;
        // Waits until the profile has filled the first name with "Asha" and the states have
        // loaded.
        waitFor(() -> "Asha".equals(b.inputNameOlauber.getText().toString()) && b.inputLayoutState.getCount() > 1);
        select(b.inputLayoutState, "Delhi");
        // After Delhi is chosen, the district the form selects must be New Delhi before filling
        // goes on.
        waitFor(() -> "New Delhi".equals(b.inputLayoutDistrict.getSelectedItem()));
        fillCommon(b);
        // The apprentice id is the student id the update is sent for.
        b.inputApprenticeID.setText("stu1001");
        return a;
    }

    @Test
    public void profileModeLoadsAndUpdatesTheStudent() {
        ThirdPartyCRegActivity a = profileForm();
        a.activityThirdPartyCregBinding.btnSignupOlauber.performClick();
        // A successful update opens WelcomePageActivity, and the portal keeps the assessor name
        // typed in fillCommon.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);

        assertEquals(WelcomePageActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("S. Rao", PortalServer.student("stu1001").get("emp_assessor_name"));
    }

    @Test
    public void profileModeSelectsTheSavedJobRole() {
        Spinner jobrole = profileForm().activityThirdPartyCregBinding.inputLayoutJobroleOlauber;
        waitFor(() -> jobrole.getCount() > 1);
        // The job role comes from the saved profile, not from a choice made here.
        assertEquals("Retail Sales Associate", jobrole.getSelectedItem());
    }

    @Test
    public void refusedProfileUpdateShowsTheServerMessage() {
        ThirdPartyCRegActivity a = profileForm();
        // stu9999 is not a student the portal knows, so the server's "Student not found" message
        // must appear as a toast and nothing starts.
        a.activityThirdPartyCregBinding.inputApprenticeID.setText("stu9999");
        a.activityThirdPartyCregBinding.btnSignupOlauber.performClick();
        waitFor(() -> "Student not found".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void opensWithAStoredLanguageAndNoSavedChoice() {
        // Paper must be initialised before Paper.book() is used.
        Paper.init(ctx);
        Paper.book().write("language", "en"); // stored by an earlier start
        new PrefsManager(ctx).remove("languagee");
        // The test passes if the form is created with a stored language of "en" and no languagee
        // preference, without throwing.
        Robolectric.buildActivity(ThirdPartyCRegActivity.class, new Intent(ctx, ThirdPartyCRegActivity.class)).setup();
    }

    @Test
    public void wrongAadhaarChecksumStopsTheSubmit() {
        ThirdPartyCRegActivity a = filledForm();
        a.activityThirdPartyCregBinding.inputAadhaarNoOlauber.setText("234123456784");
        a.activityThirdPartyCregBinding.btnSignupOlauber.performClick();
        // One settle is enough, since the rejected form posts nothing; the student lookup stays
        // null.
        settle();

        assertEquals(ctx.getString(R.string.amway_aadhar_snack), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNull(PortalServer.student("APP900"));
    }

    @Test
    public void emptyRequiredFieldStopsTheSubmit() {
        ThirdPartyCRegActivity a = filledForm();
        // An empty name gives the general errorforwrongform toast plus err_msg_for_name on the
        // name field.
        a.activityThirdPartyCregBinding.inputNameOlauber.setText("");
        a.activityThirdPartyCregBinding.btnSignupOlauber.performClick();
        settle();

        assertEquals(ctx.getString(R.string.errorforwrongform), ShadowToast.getTextOfLatestToast());
        assertEquals(ctx.getString(R.string.err_msg_for_name),
                String.valueOf(a.activityThirdPartyCregBinding.inputLayoutNameOlauber.getError()));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNull(PortalServer.student("APP900"));
    }

    /** Picks an entry as a user does, and lets the spinner report it. */
    private static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
            }
        }
        settle();
    }

    private static void settle() {
        // Advances the main looper by 100 ms, running posted callbacks and anything delayed up to
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper until the network answers have been delivered. */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            settle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
