/*
 * Exercises the feedback screens and the messaging entry points. Send_message checks the form and
 * writes the name and message under a new key below users. List_Activity shows every entry as
 * message and name and follows later writes, edits and deletes. Send_message and MainActivity both
 * write app_title when created. Stored values are read back through stored, which registers a
 * listener of type p on a path and returns the last snapshot it received, and log lines are
 * matched with logged.
 */
package renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import c.b.e.e.b_2;
import c.b.e.e.c_2;
import c.b.e.e.i_2;
import c.b.e.e.p;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.feedback.List_Activity;
import renleren.hindi.learn.word.search.puzzle.games.kids.wordsearch.feedback.Send_message;

/** The feedback form, the feedback list and the messaging entry points. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobsTest {

    /**
     * Builds and resumes a fresh Send_message and fills both fields, so each call gives a new
     * form.
     */
    private static Send_message form(String name, String message) {
        Send_message form = Robolectric.setupActivity(Send_message.class);
        ((EditText) form.findViewById(R.id.name)).setText(name);
        ((EditText) form.findViewById(R.id.message)).setText(message);
        return form;
    }

    /**
     * Returns the class name of the next started activity, or null when none was started; each
     * call takes one entry off the shadow's queue.
     */
    private static String opened(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** What the database holds at a path, as its own listeners hear it. */
    private static b_2 stored(String path) {
        // Collects what the snapshot callback receives and returns the last snapshot. The callback
        // must have run before the return; otherwise the list is empty and get(-1) throws, which
        // is also what happens when only the ignored error callback is called.
        final List<b_2> heard = new ArrayList<>();
        i_2.b().a(path).a(new p() {
            @Override public void a(b_2 snapshot) { heard.add(snapshot); }
            @Override public void a(c_2 error) { }
        });
        return heard.get(heard.size() - 1);
    }

    private static List<String> listed(List_Activity list) {
        ListView view = list.findViewById(R.id.lls);
        List<String> rows = new ArrayList<>();
        // Each adapter item is a string of the form message,name.
        for (int i = 0; i < view.getAdapter().getCount(); i++) rows.add((String) view.getAdapter().getItem(i));
        return rows;
    }

    @Test
    public void emptyMessageIsRefusedWithToast() {
        Send_message form = form("Asha", "");
        form.findViewById(R.id.save).performClick();
        // An empty message only shows a toast: no key is made, nothing is started and the form
        // stays open.
        assertEquals("कृपया अपना प्रतिक्रिया दर्ज करें", ShadowToast.getTextOfLatestToast());
        assertNull(form.userKey);
        assertNull(opened(form));
        assertFalse(form.isFinishing());
    }

    @Test
    public void messageIsSavedUnderNewKeyThenThanksAndMainActivity() {
        Send_message form = form("Asha", "Nice game");
        form.findViewById(R.id.save).performClick();
        // The name is stored under the child name and the message under the child email.
        assertEquals("Asha", stored("users/" + form.userKey).a("name").b());
        assertEquals("Nice game", stored("users/" + form.userKey).a("email").b());
        assertEquals("आपकी प्रतिक्रिया के लिए धन्यवाद", ShadowToast.getTextOfLatestToast());
        // After saving, the form shows a thanks toast, opens MainActivity and finishes.
        assertEquals(MainActivity.class.getName(), opened(form));
        assertTrue(form.isFinishing());
    }

    @Test
    public void nextAndCloseOpenListThatListsAndFollowsEntries() {
        // next opens the list even with no name, and close does so with both fields empty.
        Send_message next = form("", "hello");
        next.findViewById(R.id.next).performClick();
        assertEquals(List_Activity.class.getName(), opened(next));
        Send_message close = form("", "");
        close.findViewById(R.id.close_dia).performClick();
        assertEquals(List_Activity.class.getName(), opened(close));

        // Rows read message,name, so this entry shows its message before its name.
        form("Ravi", "First").findViewById(R.id.save).performClick();
        List_Activity list = Robolectric.setupActivity(List_Activity.class);
        assertTrue(listed(list).contains("First,Ravi"));
        int before = listed(list).size();
        Send_message mira = form("Mira", "Later");
        mira.findViewById(R.id.save).performClick();
        // Idling delivers the new write to the open list, which grows by one.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, listed(list).size());
        assertTrue(listed(list).contains("Later,Mira"));
        ((EditText) mira.findViewById(R.id.message)).setText("Edited");
        // Saving the same form again writes under the same userKey, so the row is replaced and the
        // count stays at before + 1.
        mira.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, listed(list).size());
        assertTrue(listed(list).contains("Edited,Mira"));
        // Writing null to the entry's path removes it, and the list drops back to its earlier
        // size.
        i_2.b().a("users/" + mira.userKey).a((Object) null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, listed(list).size());
        assertFalse(listed(list).contains("Edited,Mira"));
    }

    @Test
    public void mainActivityAndFormWriteAppTitleAndHearItBack() {
        for (Class<? extends Activity> screen : Arrays.asList(Send_message.class, MainActivity.class)) {
            // Seeding old first shows that each screen's own write replaced it with the value
            // asserted below.
            i_2.b().a("app_title").a((Object) "old");
            Robolectric.setupActivity(screen);
            assertEquals("Realtime Database", stored("app_title").b());
        }
        // Both screens log the same success line under their own TAG.
        assertTrue(logged(Send_message.TAG, "App title updated"));
        assertTrue(logged(MainActivity.TAG, "App title updated"));
    }

    @Test
    public void backFromFormOpensMainActivity() {
        Send_message form = form("", "");
        // Back from the form returns to MainActivity and closes the form.
        form.onBackPressed();
        assertEquals(MainActivity.class.getName(), opened(form));
        assertTrue(form.isFinishing());
    }

    @Test
    public void messagingEntryPointsLogWhatArrives() {
        Bundle message = new Bundle();
        message.putString("from", "sender-42");
        Context app = RuntimeEnvironment.getApplication();
        // The event is aimed at this package so that resolveService finds the service declared for
        // it in the manifest.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()).putExtras(message);
        assertEquals(MyFirebaseMessagingService.class.getName(), app.getPackageManager().resolveService(event, 0).serviceInfo.name);
        // create followed by startCommand delivers the intent, and the service logs the sender
        // taken from the from extra.
        Robolectric.buildService(MyFirebaseMessagingService.class, event).create().startCommand(0, 1);
        assertTrue(logged(MyFirebaseMessagingService.TAG, "From: sender-42"));

        // The broadcast's extras are logged as key and value pairs under the receiver's tag.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("gcm.k", "v1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("FirebaseDataReceiver", "Key: gcm.k Value: v1"));
    }

    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(text)) return true;
        }
        return false;
    }
}
