/*
 * Robolectric tests check that the launcher intent opens policy, that its bb button moves on to
 * home_page only once check_box is checked, and that the privacy text opens a link.
 * assertBrowsable is package-visible so HomePageTest reuses it for its own link check.
 */
package org.rentevio.pubgipstips;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.Toast;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PolicyTest {

    @Test
    public void launcherOpensPolicy() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(policy.class.getName(), launch.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(policy.class, launch).setup().get().findViewById(R.id.bb));
    }

    @Test
    public void buttonLeadsOnOnlyWhenChecked() {
        policy p = Robolectric.buildActivity(policy.class).setup().get();
        CheckBox box = p.findViewById(R.id.check_box);
        // A box never touched blocks the button with a LENGTH_SHORT toast and starts nothing.
        p.findViewById(R.id.bb).performClick();
        assertToast(Toast.LENGTH_SHORT);
        assertNull(shadowOf(p).getNextStartedActivity());

        // Checking and then clearing the box must still block, but with a LENGTH_LONG toast, so
        // the screen tells these two unchecked states apart.
        box.setChecked(true);
        box.setChecked(false);
        p.findViewById(R.id.bb).performClick();
        assertToast(Toast.LENGTH_LONG);
        assertNull(shadowOf(p).getNextStartedActivity());

        box.setChecked(true);
        p.findViewById(R.id.bb).performClick();
        assertEquals(home_page.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        // Moving on to home_page also finishes policy.
        assertTrue(p.isFinishing());
    }

    @Test
    public void privacyTextOpensPolicyLink() {
        policy p = Robolectric.buildActivity(policy.class).setup().get();
        p.findViewById(R.id.privacy_text).performClick();
        assertBrowsable(shadowOf(p).getNextStartedActivity(), "http://bit.ly/polccy");
    }

    private static void assertToast(int duration) {
        assertEquals("Agree with our Privacy Policy First", ShadowToast.getTextOfLatestToast());
        assertEquals(duration, ShadowToast.getLatestToast().getDuration());
    }

    /**
     * Compares the data as parsed Uri objects, and the intent must carry both the view action and
     * the browsable category.
     */
    static void assertBrowsable(Intent i, String url) {
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertTrue(i.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(Uri.parse(url), i.getData());
    }
}
