/*
 * Runs the two HTTP calls of the version check against a local ReleaseServer fed from
 * stubs/releases.json. Each test points Constants.URL at that server before any service is built
 * and restores it afterwards. The static await helper, which MainActivityTest also uses, pumps the
 * main looper until a callback has stored its answer.
 */
package com.ralratia.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralratia.domain.Constants;
import com.ralratia.http.model.GetH5UrlModel;
import com.ralratia.http.result.GetH5UrlResult;
import com.ralratia.http.result.VersionResult;
import com.ralratia.http.retrofit.MyRetrofit;
import com.ralratia.http.service.ApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Path;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import stubs.ReleaseServer;

@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    /**
     * Captured when the instance is made, before startServer runs, so that stopServer can put the
     * previous base URL back.
     */
    private final String url = Constants.URL;
    private ReleaseServer server;

    @Before
    public void startServer() throws Exception {
        server = new ReleaseServer(Path.of("stubs/releases.json"));
        // This must happen before MyRetrofit.create runs, because the base URL is read when the
        // Retrofit is built.
        Constants.URL = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
        Constants.URL = url;
    }

    /** Callbacks come on the main looper: idle it until the answer is there. */
    public static <T> T await(Supplier<T> answer) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about 5 seconds. Each round idles the main looper so the
        // callbacks posted there run. If no answer arrives, the final get returns null.
        for (int i = 0; i < 100 && answer.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer.get();
    }

    @Test
    public void getH5UrlHandsTheNewestDevice1ReleaseToItsListener() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        new GetH5UrlModel().getH5Url(result::set);

        GetH5UrlResult.DataBean data = ((GetH5UrlResult) await(result::get)).getData();
        // appVersion always passes null as current, so current is null here; 102 is the highest
        // build_version among device 1's releases in the file.
        assertEquals(102, data.getAvailable().getBuild_version());
        assertEquals("1.2.0", data.getAvailable().getRelease_version());
        assertNull(data.getCurrent());
    }

    @Test
    public void versionGivesTheAvailableAndCurrentReleasesOfAnOsAndChannel() throws Exception {
        AtomicReference<VersionResult> result = new AtomicReference<>();
        // Asks about android/official as build 100: available should be the newest build there,
        // and current the release whose build_version is 100.
        MyRetrofit.create(ApiService.class)
                .version("android", "official", Collections.singletonMap("build_version", 100))
                .enqueue(new Callback<VersionResult>() {
                    @Override
                    public void onResponse(Call<VersionResult> call, Response<VersionResult> response) {
                        result.set(response.body());
                    }

                    @Override
                    public void onFailure(Call<VersionResult> call, Throwable t) {
                    }
                });

        GetH5UrlResult.DataBean data = await(result::get).getData();
        assertEquals("http://127.0.0.1/android/official/102.apk", data.getAvailable().getDownload_url());
        assertEquals(100, data.getCurrent().getBuild_version());
    }
}
