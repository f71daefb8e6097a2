/*
 * Checks TwoButtonDialog under Robolectric: the content text is displayed, OK only calls its
 * listener and leaves closing to it, and Cancel dismisses.
 */
package com.ralratia.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ralratia.yonganprofessional.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class TwoButtonDialogTest {

    @Test
    public void showsContentOkCallsListenerAndCancelDismisses() {
        TwoButtonDialog dialog = new TwoButtonDialog(RuntimeEnvironment.getApplication());
        dialog.setContent("New version");
        dialog.show();
        assertEquals("New version", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());

        // With no listener set, OK does nothing, so the dialog must still be showing.
        dialog.findViewById(R.id.tv_ok).performClick();
        assertTrue(dialog.isShowing());

        AtomicInteger clicks = new AtomicInteger();
        dialog.setOnTwoButtonOkClickListener(clicks::incrementAndGet);
        // One click calls the listener exactly once, and unlike Cancel, OK does not dismiss the
        // dialog itself.
        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals(1, clicks.get());
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
