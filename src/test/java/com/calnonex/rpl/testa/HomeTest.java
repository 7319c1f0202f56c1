/*
 * Robolectric tests of CompanyCardActivity covering the first-run permission screen and the flag
 * it stores, and language switching from the start-up sheet, the menu and the permission screen.
 * They also check where each tile, link and menu item navigates. Every screen is launched through
 * start, which runs the full setup and then drains the main looper; next reads the launch a screen
 * made. Preferences live in the one application, so a value one screen stores decides what a later
 * launch does within the same test.
 */
package com.calnonex.rpl.testa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;


import com.calnonex.rpl.testa.data.prefs.PrefsManager;
import com.calnonex.rpl.testa.ui.Registration.CompanyCardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Every activity and PrefsManager here uses this application, so preferences stored in one
     * step are seen by later launches in the same test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grantPermissions() {
        // Runs before each test, so screens that check these permissions find them already
        // granted.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE);
    }

    private static <T extends Activity> T start(Class<T> c, Intent intent) {
        T activity = Robolectric.buildActivity(c, intent).setup().get();
        // Drains work posted to the main thread during setup before the caller inspects any view.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private CompanyCardActivity home(String extra) {
        Intent intent = new Intent(app, CompanyCardActivity.class);
        // Without the extra, home acts as on a first start; "shown" is the value the permission
        // screen itself passes back.
        if (extra != null) intent.putExtra("Apppermission", extra);
        return start(CompanyCardActivity.class, intent);
    }

    private Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // A launch is recorded on the activity, or on the application when started through its
        // context. Checking both finds either one, and each call consumes the intent it returns.
        return intent != null ? intent : shadowOf(app).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void firstStartOpensPermissionScreenWhoseAgreeStoresTheFlagAndLaterStartsStayHome() {
        CompanyCardActivity first = home(null);
        // With no extra and no stored flag, home opens the permission screen straight away.
        assertEquals(AppPermissionActivity.class.getName(), next(first).getComponent().getClassName());

        AppPermissionActivity permission = start(AppPermissionActivity.class, new Intent(app, AppPermissionActivity.class));
        permission.findViewById(R.id.btn_start).performClick();
        // The agree button is what stores the flag, before it sends the user back to home.
        assertEquals("shown", new PrefsManager(app).getString("isPermissionShow"));
        Intent back = next(permission);
        assertEquals(CompanyCardActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("shown", back.getStringExtra("Apppermission"));

        // The stored flag alone now keeps home from opening the permission screen, even without
        // the extra.
        assertNull(next(home(null)));
    }

    @Test
    public void languageSheetMenuAndPermissionToggleSwitchTheTexts() {
        CompanyCardActivity home = home("shown");
        // Home shows the language sheet by itself under the tag "LanguageSelection"; the test only
        // finds it.
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("LanguageSelection");
        View view = sheet.getDialog().findViewById(R.id.relative);
        ((NumberPicker) view.findViewById(R.id.np1)).setValue(0);
        // Picker value 0 followed by next stores "languagee" as "1", and the home texts switch to
        // Hindi without a restart.
        view.findViewById(R.id.btn_next).performClick();
        assertEquals("1", new PrefsManager(app).getString("languagee"));
        assertEquals("निःशुल्क परीक्षा", text(home, R.id.tv_freetest));

        // The menu's English item overrides the sheet's choice on the same activity.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.language_en));
        assertEquals("Free test", text(home, R.id.tv_freetest));

        AppPermissionActivity permission = start(AppPermissionActivity.class, new Intent(app, AppPermissionActivity.class));
        // Each click on language_change flips the button text between the two languages, so the
        // second click restores the first text.
        permission.findViewById(R.id.language_change).performClick();
        assertEquals("I agree", text(permission, R.id.btn_start));
        permission.findViewById(R.id.language_change).performClick();
        assertEquals("मैं सहमत हूँ", text(permission, R.id.btn_start));
    }

    @Test
    public void tilesOpenTheirSchemes() {
        CompanyCardActivity home = home("shown");
        RecyclerView tiles = home.findViewById(R.id.recycler_view);
        // Five tiles, all assumed to be laid out, so that each position has a view holder to
        // click.
        assertEquals(5, tiles.getAdapter().getItemCount());
        String[] screens = {"CompanyDropdownActivity", "CompanyDropdownActivity", "VisualMerchandisingTradeActivity",
                "CompanyDropdownActivity", "CompanyDropdownActivity"};
        // Only tile 1 passes naps ("5") and only tile 4 passes corporate ("6"). Tile 2 is the one
        // that opens VisualMerchandisingTradeActivity.
        String[] naps = {null, "5", null, null, null};
        String[] corporate = {null, null, null, null, "6"};
        for (int i = 0; i < 5; i++) {
            tiles.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent intent = next(home);
            // The greedy pattern drops everything up to the last dot, so
            // ".ui.x.CompanyDropdownActivity" compares as "CompanyDropdownActivity".
            assertEquals(screens[i], intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            assertEquals(naps[i], intent.getStringExtra("naps"));
            assertEquals(corporate[i], intent.getStringExtra("corporate"));
        }
    }

    @Test
    public void linksAndMenuOpenTheirScreens() throws Exception {
        CompanyCardActivity home = home("shown");
        int[] links = {R.id.image_Button1, R.id.goto_support, R.id.image_Button3, R.id.image_Button2, R.id.app_permision,
                R.id.privcy_policy};
        String[] screens = {"ui.Initials.NewSignUpActivity", "ui.contact.ContactUsActivity", "appRtc.main.AppRTCMainActivity",
                "ui.Registration.NewFreeRegistration", "AppPermissionActivity", "ui.WebBrowser.WebBrowser"};
        for (int i = 0; i < links.length; i++) {
            home.findViewById(links[i]).performClick();
            Intent intent = next(home);
            assertEquals("com.calnonex.rpl.testa." + screens[i], intent.getComponent().getClassName());
            if (i == 3) continue; // the free registration form has its own test
            // Each target screen is also started with the exact intent home sent, to check that it
            // opens.
            Activity screen = start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            // Reached from home, the permission screen hides its agree button.
            if (i == 4) assertEquals(View.GONE, screen.findViewById(R.id.btn_start).getVisibility());
        }
        home.findViewById(R.id.goto_assessor).performClick();
        // The assessor link sends an ACTION_VIEW intent instead of opening an app screen.
        assertEquals(Intent.ACTION_VIEW, next(home).getAction());

        home.onOptionsItemSelected(new RoboMenuItem(R.id.save_technical));
        assertEquals("com.calnonex.rpl.testa.ui.ExamSection.TechnicalActivity", next(home).getComponent().getClassName());
        home.onOptionsItemSelected(new RoboMenuItem(R.id.save_menu));
        assertEquals("com.calnonex.rpl.testa.ui.contact.ContactUsActivity", next(home).getComponent().getClassName());
        home.onOptionsItemSelected(new RoboMenuItem(R.id.search_menu));
        // The search item opens the FAQ page as a view intent, matched by its data string.
        assertEquals("https://www.testportal.example/ssc/FAQ.html", next(home).getDataString());
    }
}
