/*
 * Robolectric tests drive the home_page screen, which is built and set up anew for each test, by
 * clicking its cards and checking which activity each one starts. The first two cards start their
 * screens at once, and assertCardOpens also builds each opened screen to confirm it shows content.
 * The third card first shows a progress dialog and only later starts a browsable view intent, so
 * awaitStarted keeps running the main looper until that intent appears. PolicyTest.assertBrowsable
 * checks that link.
 */
package org.rentevio.pubgipstips;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets a fresh activity and
     * destroying it in one test leaves the others untouched.
     */
    private final ActivityController<home_page> controller =
            Robolectric.buildActivity(home_page.class).setup();
    private final home_page home = controller.get();

    @Test
    public void imagesSpinForever() {
        Animation a = home.findViewById(R.id.im1).getAnimation();
        assertTrue(a instanceof RotateAnimation);
        assertEquals(Animation.INFINITE, a.getRepeatCount());
        // Both images must share the very same animation object, not just equal settings.
        assertSame(a, home.findViewById(R.id.im2).getAnimation());
    }

    @Test
    public void firstCardOpensGuide() {
        assertCardOpens(R.id.card_view1, guideeee.class);
    }

    @Test
    public void secondCardOpensTips() {
        assertCardOpens(R.id.card_view2, tipssss.class);
    }

    @Test
    public void thirdCardWaitsThenOpensLink() throws InterruptedException {
        home.findViewById(R.id.card_view3).performClick();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("W a i t . . .", shadowOf(dialog).getMessage());
        Intent started = awaitStarted();
        // The dialog must already be gone by the time the link opens.
        assertFalse(dialog.isShowing());
        PolicyTest.assertBrowsable(started, "http://bit.ly/tipsigmes");
    }

    @Test
    public void closingScreenDuringWaitDismissesDialog() throws InterruptedException {
        home.findViewById(R.id.card_view3).performClick();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Destroying the screen while the dialog shows must dismiss it, and the delayed link must
        // still be drained afterwards.
        controller.destroy();
        assertFalse(dialog.isShowing());
        awaitStarted();
    }

    private Intent awaitStarted() throws InterruptedException {
        Intent started = null;
        // Polls at most 100 times at 100 ms each, about 10 seconds, idling the main looper each
        // round so posted work runs; returns null if nothing started in time.
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(home).getNextStartedActivity();
        }
        return started;
    }

    private void assertCardOpens(int card, Class<? extends Activity> screen) {
        home.findViewById(card).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(screen, started).setup().get();
        // Exactly one child under the content root means the opened screen set a layout.
        assertEquals(1, ((ViewGroup) opened.findViewById(android.R.id.content)).getChildCount());
    }
}
