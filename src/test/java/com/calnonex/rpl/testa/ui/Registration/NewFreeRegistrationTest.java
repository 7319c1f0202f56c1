/*
 * Tests the free registration screen. A valid form is posted, the OTP sheet is answered with the
 * code PortalServer last issued for that mobile number, and ExamWebView must then load the URL
 * passed in the urlVal extra. A short mobile number must stop the post, and the Google button must
 * open the sign-in screen. The frame clock is paused, so await() moves time by stepping the main
 * looper. await is package-private and static so CompanyDropdownActivityTest reuses it.
 */
package com.calnonex.rpl.testa.ui.Registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.calnonex.rpl.testa.BottomSheet.OtpSheet;
import com.calnonex.rpl.testa.R;
import com.calnonex.rpl.testa.portal.PortalServer;
import com.google.android.material.textfield.TextInputLayout;

import com.google.android.gms.common.GoogleApiAvailability;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The free registration form, its OTP sheet and the exam web page, against the stand-in portal. */
@RunWith(RobolectricTestRunner.class)
public class NewFreeRegistrationTest {

    private NewFreeRegistration activity;

    @Before
    public void setUp() throws Exception {
        PortalServer.start();
        PortalServer.reset();
        // frames wait for the clock (else idle() never ends while the progress dialog animates); await() moves it
        ShadowChoreographer.setPaused(true);
        // reads the play-services version once on this thread; the sign-in client's own thread then uses that
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(RuntimeEnvironment.getApplication());
        // The activity is built only after the play-services check above has run on this thread.
        activity = Robolectric.buildActivity(NewFreeRegistration.class).setup().get();
    }

    @Test
    public void registerThenVerifyOtpOpensTheExamPage() {
        // A ten-digit mobile number that the form accepts, unlike the five-digit one in the next
        // test.
        fill("Asha Verma", "9876543210", "asha@example.com", "pass123");
        activity.findViewById(R.id.submitButton).performClick();
        // The sheet counts only once its view exists, so its fields can be reached.
        await(() -> otpSheet() != null);

        OtpSheet sheet = otpSheet();
        ((EditText) sheet.getView().findViewById(R.id.otpEditText)).setText(PortalServer.lastOtp("9876543210"));
        // The code typed is the one PortalServer recorded for 9876543210, and verifying it must
        // mark the registration as verified.
        sheet.getView().findViewById(R.id.button_verify_otp).performClick();
        // peek leaves the Intent queued, so getNextStartedActivity below still returns it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExamWebView.class.getName(), web.getComponent().getClassName());
        assertEquals("1", PortalServer.registration("9876543210").get("verified"));
        ExamWebView page = Robolectric.buildActivity(ExamWebView.class, web).setup().get();
        // The web view's last loaded URL must equal the urlVal extra.
        assertEquals(web.getStringExtra("urlVal"), shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void anInvalidMobileNumberKeepsTheFormFromPosting() {
        // "98765" has five digits, so the form shows err_msg_formobile, posts nothing and opens no
        // OTP sheet.
        fill("Asha Verma", "98765", "asha@example.com", "pass123");
        activity.findViewById(R.id.submitButton).performClick();
        // idle() runs only the tasks already due, which is enough because no network answer is
        // awaited.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.err_msg_formobile),
                String.valueOf(((TextInputLayout) activity.findViewById(R.id.mobileNo)).getError()));
        assertNull(PortalServer.registration("98765"));
        assertNull(otpSheet());
    }

    @Test
    public void googleButtonOpensTheSignInScreen() {
        activity.findViewById(R.id.googleButton).performClick();
        // The screen the Google sign-in client starts, named by string.
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private void fill(String name, String mobile, String email, String password) {
        ((EditText) activity.findViewById(R.id.fullName1)).setText(name);
        ((EditText) activity.findViewById(R.id.mobileNo1)).setText(mobile);
        ((EditText) activity.findViewById(R.id.emailFree1)).setText(email);
        ((EditText) activity.findViewById(R.id.password1)).setText(password);
    }

    /**
     * Returns the first OtpSheet fragment whose view exists, or null before it is created or once
     * its view is gone.
     */
    private OtpSheet otpSheet() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof OtpSheet && f.getView() != null) return (OtpSheet) f;
        }
        return null;
    }

    /**
     * Checks the condition before each round, so it returns at once if the condition already
     * holds. Otherwise it runs up to 300 rounds of 50 ms of real sleep plus 50 ms of looper time,
     * about 15 s at least, then fails with "timed out".
     */
    static void await(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
