/*
 * Opens CompanyDropdownActivity, waits through NewFreeRegistrationTest.await for its lists to
 * fill, and calls select() to type a company name, tap select and confirm the dialog. Each test
 * then checks the Intent that was started: the class it targets and the extras carrying the
 * company and scheme. Paths covered are an RPL scheme, a screen opened with the naps extra, and an
 * empty company name that starts nothing. The main looper's frame clock is paused in setUp, so
 * only await and select move it.
 */
package com.calnonex.rpl.testa.ui.Registration;

import static com.calnonex.rpl.testa.ui.Registration.NewFreeRegistrationTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calnonex.rpl.testa.R;
import com.calnonex.rpl.testa.portal.PortalServer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Company selection and its routing to the registration screens, against the stand-in portal. */
@RunWith(RobolectricTestRunner.class)
public class CompanyDropdownActivityTest {

    @Before
    public void setUp() throws Exception {
        PortalServer.start();
        ShadowChoreographer.setPaused(true); // as in NewFreeRegistrationTest
    }

    @Test
    public void rplSchemeThenCompanyOpensItsRegistrationScreen() {
        // Waits for more than one scheme entry, then selects "RPL Type 1" from position 1 onward.
        // If several entries matched, the last match would stay selected.
        CompanyDropdownActivity activity = Robolectric.buildActivity(CompanyDropdownActivity.class).setup().get();
        Spinner schemes = activity.findViewById(R.id.schemeSpnr);
        await(() -> schemes.getAdapter().getCount() > 1);
        for (int i = 1; i < schemes.getAdapter().getCount(); i++) {
            if ("RPL Type 1".equals(schemes.getAdapter().getItem(i))) schemes.setSelection(i);
        }
        AutoCompleteTextView company = activity.findViewById(R.id.searchablespinnerr);
        await(() -> company.getAdapter() != null);

        Intent next = select(activity, "Green Field Agro");
        assertEquals(IndusVivaNewRegistration.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("cmp_idd"));
        // getIntExtra defaults to 0 here, so a missing schemeid fails this check rather than
        // passing.
        assertEquals(1, next.getIntExtra("schemeid", 0));
        // Opens the screen from the same Intent to check that it shows the chosen company name.
        IndusVivaNewRegistration form = Robolectric.buildActivity(IndusVivaNewRegistration.class, next).setup().get();
        assertEquals(form.getString(R.string.selected_company, "Green Field Agro"),
                ((TextView) form.findViewById(R.id.tv_company)).getText().toString());
    }

    @Test
    public void napsCompanyOpensApprenticeRegistration() {
        CompanyDropdownActivity activity = napsScreen();
        Intent next = select(activity, "National Apprentice Works");
        assertEquals("com.calnonex.rpl.testa.ui.Registration.ThirdPartyCRegActivity", next.getComponent().getClassName());
        assertEquals("National Apprentice Works", next.getStringExtra("cmp_name"));
        assertEquals("40", next.getStringExtra("cmp_id"));
        assertEquals("0", next.getStringExtra("language_id"));
    }

    @Test
    public void selectingWithoutACompanyOpensNothing() {
        CompanyDropdownActivity activity = napsScreen();
        // Null means no activity was started, and the toast carries Company_Err.
        assertNull(select(activity, ""));
        assertEquals(activity.getString(R.string.Company_Err), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds the screen with the naps extra and waits until the company field has an adapter.
     */
    private static CompanyDropdownActivity napsScreen() {
        Intent intent = new Intent().putExtra("naps", "5");
        CompanyDropdownActivity activity = Robolectric.buildActivity(CompanyDropdownActivity.class, intent).setup().get();
        AutoCompleteTextView company = activity.findViewById(R.id.searchablespinnerr);
        await(() -> company.getAdapter() != null);
        return activity;
    }

    /** Types the company, taps select and confirms; the screen started next, if any. */
    private static Intent select(CompanyDropdownActivity activity, String company) {
        ((AutoCompleteTextView) activity.findViewById(R.id.searchablespinnerr)).setText(company);
        // Tapping select opens an AlertDialog. The tests expect its negative button to lead on to
        // the next screen.
        activity.findViewById(R.id.btn_select_company).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the dialog's button click is a posted message
        // Null when no activity was started; otherwise the Intent, now removed from the shadow's
        // queue.
        return shadowOf(activity).getNextStartedActivity();
    }
}
