// The SDK handlers (0-19) of MultiTaskHandler: R8-merged callbacks of the ad SDK's bundled
// ExoPlayer, Firebase datatransport, Crashlytics and Messaging, and androidx.core. The real
// libraries serve them; moved here unchanged and kept out of the build.

    public MultiTaskHandler(SQLiteDatabase database) {
        this.handler = 12;
        this.target = database;
    }

    public MultiTaskHandler(View view) {
        this.handler = 0;
        this.target = view;
    }

    public MultiTaskHandler(com.applovin.exoplayer2.e.l_2 extractorsFactory) {
        this.handler = 2;
        this.target = extractorsFactory;
    }

    public MultiTaskHandler(com.applovin.exoplayer2.e.p_2 seekMap) {
        this.handler = 1;
        this.target = seekMap;
    }

    public MultiTaskHandler(com.applovin.exoplayer2.i.c_2 decoder) {
        this.handler = 3;
        this.target = decoder;
    }

    public MultiTaskHandler(com.applovin.exoplayer2.i.d_2 decoder) {
        this.handler = 4;
        this.target = decoder;
    }

    public MultiTaskHandler(m_2 displayHelper) {
        this.handler = 5;
        this.target = displayHelper;
    }

    public MultiTaskHandler(com.google.firebase.messaging.e_2 rpc) {
        this.handler = 17;
        this.target = rpc;
    }

    public MultiTaskHandler(CctTransportBackend backend) {
        this.handler = 6;
        this.target = backend;
    }

    public MultiTaskHandler(Map map) {
        this.handler = 13;
        this.target = map;
    }

    public MultiTaskHandler(CountDownLatch countDownLatch) {
        this.handler = 16;
        this.target = countDownLatch;
    }

    public MultiTaskHandler(ScheduledFuture scheduledFuture) {
        this.handler = 19;
        this.target = scheduledFuture;
    }

    public MultiTaskHandler(o8.b_2 nativeComponentProxy) {
        this.handler = 14;
        this.target = nativeComponentProxy;
    }

    public MultiTaskHandler(p4.d_2 scheduler) {
        this.handler = 8;
        this.target = scheduler;
    }

    public MultiTaskHandler(p4.f_2 uploader) {
        this.handler = 10;
        this.target = uploader;
    }

    public MultiTaskHandler(q4.c_2 clientHealth) {
        this.handler = 9;
        this.target = clientHealth;
    }

    public MultiTaskHandler(q4.d_2 eventStore) {
        this.handler = 7;
        this.target = eventStore;
    }

    public MultiTaskHandler(q4.s_2 schemaManager) {
        this.handler = 11;
        this.target = schemaManager;
    }

    public MultiTaskHandler(b0_2.a_2 pendingIntent) {
        this.handler = 18;
        this.target = pendingIntent;
    }

    public MultiTaskHandler(h0_2 reportingCoordinator) {
        this.handler = 15;
        this.target = reportingCoordinator;
    }

    @Override
    public s_2 createProgressiveMediaExtractor() {
        // There is no switch here: only an instance built from the l_2 constructor (handler 2) may
        // receive this call.
        return u_2.a_2.b((com.applovin.exoplayer2.e.l_2) this.target);
    }

    @Override
    public void onDefaultDisplayChanged(Display display) {
        // Valid only for the m_2 constructor (handler 5); other instances fail the cast.
        m_2.a((m_2) this.target, display);
    }

    @Override
    public long timeUsToTargetTime(long j) {
        // Valid only for the p_2 constructor (handler 1).
        return ((com.applovin.exoplayer2.e.p_2) this.target).a(j);
    }

    @Override
    public void releaseOutputBuffer(i_2 outputBuffer) {
        // Handler 3 goes through the static helper on c_2. Any other handler is treated as
        // wrapping a d_2, which is what handler 4 does.
        switch (this.handler) {
            case 3:
                com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) this.target, (k_2) outputBuffer);
                return;
            default:
                ((com.applovin.exoplayer2.i.d_2) this.target).a((k_2) outputBuffer);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        try {
            switch (this.handler) {
                case 15: {
                    Objects.requireNonNull((h0_2) this.target);
                    boolean enqueued;
                    // Returns true once the report is enqueued, even if its file cannot be
                    // deleted; a failed delete is only logged. A failed task returns false, logs
                    // the exception, and leaves the file untouched.
                    if (task.isSuccessful()) {
                        r8.y_2 result = (r8.y_2) task.getResult();
                        o8.d_2 logger = o8.d_2.a;
                        logger.b(androidx.activity.result.a_2.a("Crashlytics report successfully enqueued to DataTransport: ")
                                .append(result.c()).toString());
                        File file = result.b();
                        if (file.delete()) {
                            logger.b(androidx.activity.result.a_2.a("Deleted report file: ").append(file.getPath())
                                    .toString());
                        } else {
                            logger.e(androidx.activity.result.a_2.a("Crashlytics could not delete report file: ")
                                    .append(file.getPath()).toString());
                        }
                        enqueued = true;
                    } else {
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                                task.getException());
                        enqueued = false;
                    }
                    return enqueued;
                }
                // The latch counts down whatever the task's outcome, so a thread waiting on it is
                // released after a failure as well as after a success.
                case 16: {
                    CountDownLatch countDownLatch = (CountDownLatch) this.target;
                    ExecutorService executorService = k0_2.a;
                    countDownLatch.countDown();
                    return null;
                }
                default: {
                    Objects.requireNonNull((com.google.firebase.messaging.e_2) this.target);
                    // getResult(IOException.class) rethrows an IOException raised by the task
                    // unchanged. Other task failures come out as RuntimeExecutionException.
                    Bundle result = (Bundle) task.getResult(IOException.class);
                    // A missing bundle is treated the same as an unavailable service.
                    if (result == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // Keys are checked in order: registration_id first, then unregistered. The
                    // first one present is returned as the task result.
                    String string = result.getString("registration_id");
                    if (string == null) {
                        string = result.getString("unregistered");
                        if (string == null) {
                            String error = result.getString("error");
                            // RST gets its own fixed message. Any other error text becomes the
                            // exception message word for word.
                            if ("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                            if (error != null) {
                                throw new IOException(error);
                            }
                            // When none of the expected keys is present, the whole bundle is
                            // logged with a stack trace and the call fails as unavailable.
                            Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                    return string;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the `throw` in front only lets the compiler see that the
            // method ends here. An IOException from the messaging branch therefore reaches the
            // Task machinery as itself, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object a() {
        // Handler 7, 8, 9, or 10 by default. Cases 8 and 10 return null; 7 and 9 return whatever
        // their target returns.
        switch (this.handler) {
            case 7:
                return ((q4.d_2) this.target).l();
            case 8:
                ((p4.d_2) this.target).i.b();
                return null;
            case 9:
                return ((q4.c_2) this.target).e();
            default: {
                p4.f_2 uploader = (p4.f_2) this.target;
                // Every context from uploader.b.t() is passed to uploader.c.b with 1. An empty
                // result makes no calls.
                for (r_2 transportContext : uploader.b.t()) {
                    uploader.c.b(transportContext, 1);
                }
                return null;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        try {
            switch (this.handler) {
                case 6: {
                    CctTransportBackend backend = (CctTransportBackend) this.target;
                    CctTransportBackend.a_2 request = (CctTransportBackend.a_2) obj;
                    Objects.requireNonNull(backend);
                    n4.a_2.e("CctTransportBackend", "Making request to: %s", request.a);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    // The connect timeout is fixed at 30 s (30000 ms); the read timeout comes from
                    // the backend instance.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.g);
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.5"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    // The key header is sent only when the request carries a key; null leaves it
                    // out.
                    String apiKey = request.c;
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Closing the gzip stream at the end of this block writes the gzip trailer and
                    // completes the request body. That has to happen before getResponseCode, which
                    // sends the request and waits for the reply.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        c9.a_2 encoder = backend.a;
                        o_2 requestBody = request.b;
                        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                        ((e9.d_2) encoder).a(requestBody, bufferedWriter);
                    } catch (ConnectException | UnknownHostException e) {
                        n4.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new CctTransportBackend.b_3(500, null, 0L);
                    } catch (c9.c_2 | IOException e) {
                        n4.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new CctTransportBackend.b_3(400, null, 0L);
                    }
                    // This call sits outside the try, so an IOException while waiting for the
                    // status is not mapped to 400 or 500; it is rethrown through sneakyThrow.
                    int responseCode = httpURLConnection.getResponseCode();
                    n4.a_2.e("CctTransportBackend", "Status Code: %d", responseCode);
                    n4.a_2.a("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    n4.a_2.a("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // Redirects are not followed automatically because of
                    // setInstanceFollowRedirects(false). So 301, 302 and 307 come back carrying
                    // the Location URL and a wait time of 0. Any other non-200 code, 308 included,
                    // returns the bare code with no URL.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new CctTransportBackend.b_3(responseCode, null, 0L);
                        }
                        // The body is decompressed only when the response says gzip.
                        // Accept-Encoding asks for gzip, but a plain body is read as is.
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream) : inputStream) {
                            // Only a 200 response carries a parsed wait time; every other path
                            // reports 0.
                            long nextRequestMillis = ((h4.m_2) h4.s_2.a(new BufferedReader(new InputStreamReader(responseStream)))).a;
                            return new CctTransportBackend.b_3(responseCode, null, nextRequestMillis);
                        }
                    }
                    // A redirect without a Location header gives new URL(null), which throws
                    // MalformedURLException; that leaves through sneakyThrow.
                    String headerField = httpURLConnection.getHeaderField("Location");
                    return new CctTransportBackend.b_3(responseCode, new URL(headerField), 0L);
                }
                // Handler 13. Cursor rows are grouped into the map passed to the constructor,
                // keyed by column 0 as a Long, with each key holding a set of entries built from
                // columns 1 and 2. The map is changed in place and null is returned.
                default: {
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    f4.b_2 encoding = q4.m_2.h;
                    while (cursor.moveToNext()) {
                        long j2 = cursor.getLong(0);
                        Set set = (Set) map.get(Long.valueOf(j2));
                        // The first row for a key creates its set, and later rows with the same
                        // key add to that set.
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(Long.valueOf(j2), set);
                        }
                        set.add(new q4.m_2.c_2(cursor.getString(1), cursor.getString(2), null));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void b(j9.b_2 provider) {
        // Valid only for the o8.b_2 constructor (handler 14).
        o8.b_2 nativeComponentProxy = (o8.b_2) this.target;
        Objects.requireNonNull(nativeComponentProxy);
        // 3 is Log.DEBUG; the message is written only when that level is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        nativeComponentProxy.b.set((o8.a_2) provider.get());
    }

    @Override
    public void onComplete(Task task) {
        // Handler 18, or by default 19. Neither branch looks at the task's result, so both run on
        // success, failure or cancellation alike.
        switch (this.handler) {
            case 18: {
                b0_2.a_2 pendingIntent = (b0_2.a_2) this.target;
                int flag = a0_2.d;
                // The flag read just before is not passed on; only pendingIntent.a() runs.
                pendingIntent.a();
                return;
            }
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    public boolean c(h_2 contentInfo, int i, Bundle bundle) {
        // Valid only for the View constructor (handler 0); the view is where the built content is
        // delivered.
        View view = (View) this.target;
        int i2 = Build.VERSION.SDK_INT;
        // Permission is requested only on API 25 and later, and only when bit 0 of i is set.
        // Otherwise no InputContentInfo is added to the extras.
        if (i2 >= 25 && (i & 1) != 0) {
            try {
                contentInfo.a.b();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo info = (InputContentInfo) contentInfo.a.d();
            // The caller's bundle is copied, never modified; a null bundle is replaced by a new,
            // empty one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        ClipData clipData = new ClipData(contentInfo.a.getDescription(), new ClipData.Item(contentInfo.a.a()));
        // API 31 and later use the first builder, older releases the second. Both receive the same
        // clip and the same value 2.
        m0.c_2.b_2 builder = i2 >= 31 ? new m0.c_2.a_2(clipData, 2) : new m0.c_2.c_3(clipData, 2);
        builder.b(contentInfo.a.c());
        builder.setExtras(bundle);
        return y_2.q(view, builder.a()) == null;
    }

    // Rethrows checked exceptions from callbacks whose interfaces do not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time. The original exception,
        // checked or unchecked, reaches the caller unchanged, and this method never returns
        // normally.
        throw (T) thrown;
    }
}

// The imports of the SDK handlers:
package app.dispatch;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.e0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.render.FragmentBinding;

import app.detail.ui.EmptyBannerCallback;
import app.detail.ui.EmptyNativeCallback;
import app.detail.ui.HeroListUpdateAction;
import app.detail.ui.NoOpUnitAction;
import app.detail.ui.RoleListRefreshAction;
import app.detail.ui.ScriptListRefreshAction;
import app.skin.InstallFragment;
import app.skin.NoOpCallback;
import app.skin.ReportDialogFragment;
import app.skins.HomeListAdapter;
import app.model.BaseAppModel;
import app.commons.PrefManager;
import app.util3.ViewHelper;
import app.util3.ViewHelpersKt;
import ads.InterstitialAds;
import ads2.NativeAdLoader;
import ga.ItemPangleAdBinding;
import jb.ActivityHeroListBinding;
import jb.ActivityRoleListBinding;
import jb.ActivityScriptListBinding;
import ya.DownloadState;
import ya.RequestState;
import ya.Resource;
import oa.ExtraAdData;
import qb.DownloadPrefManager;
import xa.BrowserUtil;
import r7.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.h.s_2;
import com.applovin.exoplayer2.h.u_2;
import com.applovin.exoplayer2.i.k_2;
import com.applovin.exoplayer2.m.m_2;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import g4.CctTransportBackend;

import h4.o_2;

import i4.r_2;

import id.mecha.mlskinstoolpro.R;
import id.mecha.mlskinstoolpro.feature.ui.HeroListActivity;
import id.mecha.mlskinstoolpro.feature.ui.HomeActivity;
import id.mecha.mlskinstoolpro.feature.ui.RoleListActivity;
import id.mecha.mlskinstoolpro.feature.ui.ScriptListActivity;
import id.mecha.mlskinstoolpro.feature.ui.SplashActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import m0.y_2;

import r8.h0_2;
import r8.k0_2;

import q9.a0_2;
import q9.b0_2;

import vb.l_2;

