/*
 * Drives MainActivity end to end. launch starts a ReleaseServer on a releases file, points
 * Constants.URL at it, starts the activity and waits for its dialog. Each test then checks the
 * dialog's text and, where there is a release, its OK button.
 */
package com.ralratia.yonganprofessional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ralratia.dialog.TwoButtonDialog;
import com.ralratia.domain.Constants;
import com.ralratia.http.VersionCheckTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;

import stubs.ReleaseServer;

/** Starts the app here: MainActivity against the stand-in release server, printing the dialog's text. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Read at construction, before launch changes it, and restored in stopServer.
     */
    private final String url = Constants.URL;
    private ReleaseServer server;
    private MainActivity activity;

    @After
    public void stopServer() {
        server.stop();
        Constants.URL = url;
    }

    /**
     * Order matters: the server and URL must be ready first, because MainActivity starts the
     * version check in onCreate, which runs during setup().
     */
    private TwoButtonDialog launch(Path releases) throws Exception {
        server = new ReleaseServer(releases);
        Constants.URL = server.url();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getLatestDialog stays null until the response callback shows the dialog, so await idles
        // the main looper until then.
        TwoButtonDialog dialog = (TwoButtonDialog) VersionCheckTest.await(ShadowDialog::getLatestDialog);
        System.out.println(((TextView) dialog.findViewById(R.id.tv_content)).getText());
        return dialog;
    }

    @Test
    public void showsTheNewestReleaseAndOkOpensItsDownload() throws Exception {
        TwoButtonDialog dialog = launch(Path.of("stubs/releases.json"));
        assertEquals("1.2.0\nFaster quotes", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());

        // OK should start a VIEW intent for build 102's download_url and also dismiss the dialog.
        dialog.findViewById(R.id.tv_ok).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://127.0.0.1/android/official/102.apk", intent.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void showsTheServersMsgWithoutARelease() throws Exception {
        Path releases = Files.createTempFile("releases", ".json");
        // With an empty array appVersion finds no release, so the answer has code 1 and a msg
        // naming the device, and MainActivity takes its else branch.
        Files.writeString(releases, "[]");
        releases.toFile().deleteOnExit();
        TwoButtonDialog dialog = launch(releases);
        assertEquals("No release for device 1", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
    }
}
