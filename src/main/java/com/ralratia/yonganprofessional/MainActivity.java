/*
 * Starts the version check once in onCreate and shows its outcome in a TwoButtonDialog built
 * inside the listener, capturing from the answer everything the OK button needs.
 */
package com.ralratia.yonganprofessional;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ralratia.dialog.TwoButtonDialog;
import com.ralratia.http.model.GetH5UrlModel;
import com.ralratia.http.result.GetH5UrlResult;
import com.ralratia.http.retrofit.OnRetrofitResponseListener;

/**
 * The app's start: runs the version check and shows the newest release, or the server's msg, in a
 * TwoButtonDialog whose OK opens that release's download_url.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new GetH5UrlModel().getH5Url(new OnRetrofitResponseListener() {
            @Override
            public void onRetrofitResponse(Object result) {
                GetH5UrlResult h5UrlResult = (GetH5UrlResult) result;
                final TwoButtonDialog dialog = new TwoButtonDialog(MainActivity.this);
                // The answer has no data when the server reports no release (code 1 in
                // ReleaseServer), so both levels are checked before the release is read.
                if (h5UrlResult.getData() != null && h5UrlResult.getData().getAvailable() != null) {
                    final GetH5UrlResult.DataBean.AvailableBean available = h5UrlResult.getData().getAvailable();
                    // For example, release 1.2.0 described as "Faster quotes" shows as two lines:
                    // "1.2.0" then "Faster quotes".
                    dialog.setContent(available.getRelease_version() + "\n" + available.getDesc());
                    dialog.setOnTwoButtonOkClickListener(new TwoButtonDialog.OnTwoButtonOkClickListener() {
                        @Override
                        public void onOkClick() {
                            // Hands the download URL to whatever app handles ACTION_VIEW, then
                            // closes the dialog; Cancel is left to the dialog's own handling.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(available.getDownload_url())));
                            dialog.dismiss();
                        }
                    });
                } else {
                    // Without a release only the server's msg is shown and OK gets no listener, so
                    // pressing it leaves the dialog open, as TwoButtonDialogTest shows.
                    dialog.setContent(h5UrlResult.getMsg());
                }
                dialog.show();
            }
        });
    }
}
