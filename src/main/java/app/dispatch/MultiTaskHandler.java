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

/**
 * Each instance serves a single callback role. The constructor fixes `handler` and the runtime
 * type of `target` together, and every interface method casts `target` back to that type. Calling
 * a method that belongs to a different role ends in a ClassCastException, not a no-op.
 */
public final class MultiTaskHandler implements g_2, com.applovin.exoplayer2.e.a_2.d_2, s_2.a_2, i_2.a_2, m_2.b_2.a_2, r4.b_2.a_2,
        q4.m_2.d_2, q4.m_2.b_2, j9.a_2.a_3, Continuation, OnCompleteListener, e0_2, m7.f_2.c_2 {
    // Selects which callback the shared interface methods run; set by the constructor that was used.
    public final int handler;
    public final Object target;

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

    public MultiTaskHandler(HeroListActivity heroListActivity) {
        this.handler = 20;
        this.target = heroListActivity;
    }

    public MultiTaskHandler(HomeActivity homeActivity) {
        this.handler = 21;
        this.target = homeActivity;
    }

    public MultiTaskHandler(RoleListActivity roleListActivity) {
        this.handler = 22;
        this.target = roleListActivity;
    }

    public MultiTaskHandler(ScriptListActivity scriptListActivity) {
        this.handler = 23;
        this.target = scriptListActivity;
    }

    public MultiTaskHandler(SplashActivity splashActivity) {
        this.handler = 24;
        this.target = splashActivity;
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

    public MultiTaskHandler(InstallFragment installFragment) {
        this.handler = 25;
        this.target = installFragment;
    }

    public MultiTaskHandler(ReportDialogFragment reportDialogFragment) {
        this.handler = 26;
        this.target = reportDialogFragment;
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

    /**
     * Handler 20, 22, 23, 24, 25, or 26 by default. The three list cases share one flow: Loading
     * calls restartShimmer, Success refills the list, and Error calls restartShimmer and shows the
     * message. A null resource changes nothing.
     */
    @Override
    public void d(Object obj) {
        switch (this.handler) {
            case 20: {
                HeroListActivity heroListActivity = (HeroListActivity) this.target;
                Resource resource = (Resource) obj;
                int i = HeroListActivity.DEFAULT_FLAG;
                Intrinsics.f(heroListActivity, "this$0");
                if (resource != null) {
                    if (resource instanceof Resource.Loading) {
                        ActivityHeroListBinding binding = heroListActivity.getBinding();
                        ShimmerFrameLayout shimmerFrameLayout = binding.mShimmerViewContainer;
                        Intrinsics.e(shimmerFrameLayout, "mShimmerViewContainer");
                        RecyclerView recyclerView = binding.rvHeros;
                        Intrinsics.e(recyclerView, "rvHeros");
                        ViewHelpersKt.restartShimmer(shimmerFrameLayout, recyclerView);
                    } else if (resource instanceof Resource.Success) {
                        Object t = resource.data;
                        boolean z = true;
                        // z ends up true only for non-null, non-empty data. Both null and empty
                        // data show the empty state.
                        if (!(t != null ? !((Collection) t).isEmpty() : false)) {
                            z = false;
                        }
                        if (!z) {
                            ActivityHeroListBinding binding2 = heroListActivity.getBinding();
                            String string = heroListActivity.getResources().getString(R.string.empty);
                            Intrinsics.e(string, "resources.getString(R.string.empty)");
                            BrowserUtil.showToast(heroListActivity, string);
                            RecyclerView recyclerView2 = binding2.rvHeros;
                            Intrinsics.e(recyclerView2, "rvHeros");
                            // 8 is View.GONE, so the list takes no space while the empty animation
                            // is shown.
                            recyclerView2.setVisibility(8);
                            LottieAnimationView lottieAnimationView = binding2.lootieEmpty;
                            Intrinsics.e(lottieAnimationView, "lootieEmpty");
                            ViewHelper.show(lottieAnimationView);
                            LottieAnimationView lottieAnimationView2 = binding2.lootieEmpty;
                            Intrinsics.e(lottieAnimationView2, "lootieEmpty");
                            ViewHelpersKt.showEmptyAnimation(lottieAnimationView2);
                        }
                        // This runs for empty results too, so the shimmer is hidden and items is
                        // replaced with the empty result.
                        ActivityHeroListBinding binding3 = heroListActivity.getBinding();
                        ShimmerFrameLayout shimmerFrameLayout2 = binding3.mShimmerViewContainer;
                        Intrinsics.e(shimmerFrameLayout2, "mShimmerViewContainer");
                        RecyclerView recyclerView3 = binding3.rvHeros;
                        Intrinsics.e(recyclerView3, "rvHeros");
                        ViewHelpersKt.hideShimmer(shimmerFrameLayout2, recyclerView3);
                        Object t2 = resource.data;
                        Intrinsics.c(t2);
                        List list = (List) t2;
                        heroListActivity.items.clear();
                        heroListActivity.items.addAll(list);
                        HomeListAdapter homeListAdapter = heroListActivity.customAdapter;
                        if (homeListAdapter == null) {
                            Intrinsics.p("customAdapter");
                            throw null;
                        }
                        homeListAdapter.setItems(heroListActivity.items);
                        // The count passed is the size of the fetched list, taken before any extra
                        // entry is put at the head of items.
                        NativeAdLoader.ourInstance.loadAds(list.size(), heroListActivity.getHeroRepository(), "native_hero_list",
                                heroListActivity.disposables, heroListActivity, heroListActivity.items,
                                (u4.d_2) heroListActivity.adRequest.getValue(),
                                (PAGNativeRequest) heroListActivity.nativeRequest.getValue(),
                                (ItemPangleAdBinding) heroListActivity.headerBinding.getValue(), null, "heroes", 2,
                                new HeroListUpdateAction(heroListActivity), NoOpUnitAction.INSTANCE);
                        // This guard protects items.get(0) below, which throws
                        // IndexOutOfBoundsException on an empty list.
                        if (!heroListActivity.items.isEmpty()) {
                            Iterable iterable = heroListActivity.getHeroRepository().getExtraAds();
                            // If getExtraAds() returns null, no extra entry is inserted and the
                            // adapter keeps the list as set above.
                            if (iterable != null) {
                                ArrayList arrayList = new ArrayList();
                                for (Object next : iterable) {
                                    // Only entries whose enabled is Boolean.TRUE qualify; a null
                                    // enabled value counts as disabled.
                                    if (Intrinsics.a(((ExtraAdData) next).enabled, Boolean.TRUE)) {
                                        arrayList.add(next);
                                    }
                                }
                                ExtraAdData extraAdData = (ExtraAdData) l_2.y(arrayList, gc.c_2.c);
                                // An entry is inserted only when the head is not already an
                                // ExtraAdData, so two are never stacked at position 0.
                                if (!(heroListActivity.items.get(0) instanceof ExtraAdData)) {
                                    heroListActivity.items.add(0, extraAdData);
                                    HomeListAdapter homeListAdapter2 = heroListActivity.customAdapter;
                                    if (homeListAdapter2 == null) {
                                        Intrinsics.p("customAdapter");
                                        throw null;
                                    }
                                    // The adapter is given the list again because the insert
                                    // changed items after the first setItems call.
                                    homeListAdapter2.setItems(heroListActivity.items);
                                }
                            }
                        }
                    } else if (resource instanceof Resource.Error) {
                        // String.valueOf turns a null message into the text "null" instead of
                        // throwing.
                        String valueOf = String.valueOf(resource.message);
                        ActivityHeroListBinding binding4 = heroListActivity.getBinding();
                        ShimmerFrameLayout shimmerFrameLayout3 = binding4.mShimmerViewContainer;
                        Intrinsics.e(shimmerFrameLayout3, "mShimmerViewContainer");
                        RecyclerView recyclerView4 = binding4.rvHeros;
                        Intrinsics.e(recyclerView4, "rvHeros");
                        ViewHelpersKt.restartShimmer(shimmerFrameLayout3, recyclerView4);
                        BrowserUtil.showToast(heroListActivity, valueOf);
                    }
                }
                return;
            }
            // This follows the hero list case step for step. Only the binding fields, the ad slot
            // name, the label and the two callbacks differ.
            case 22: {
                RoleListActivity roleListActivity = (RoleListActivity) this.target;
                Resource resource = (Resource) obj;
                int i = RoleListActivity.DEFAULT_FLAG;
                Intrinsics.f(roleListActivity, "this$0");
                if (resource != null) {
                    if (resource instanceof Resource.Loading) {
                        ActivityRoleListBinding binding5 = roleListActivity.getBinding();
                        ShimmerFrameLayout shimmerFrameLayout4 = binding5.mShimmerViewContainer;
                        Intrinsics.e(shimmerFrameLayout4, "mShimmerViewContainer");
                        RecyclerView recyclerView5 = binding5.rvHeros;
                        Intrinsics.e(recyclerView5, "rvHeros");
                        ViewHelpersKt.restartShimmer(shimmerFrameLayout4, recyclerView5);
                    } else if (resource instanceof Resource.Success) {
                        Object t3 = resource.data;
                        boolean z2 = true;
                        if (!(t3 != null ? !((Collection) t3).isEmpty() : false)) {
                            z2 = false;
                        }
                        if (!z2) {
                            ActivityRoleListBinding binding6 = roleListActivity.getBinding();
                            String string2 = roleListActivity.getResources().getString(R.string.empty);
                            Intrinsics.e(string2, "resources.getString(R.string.empty)");
                            BrowserUtil.showToast(roleListActivity, string2);
                            RecyclerView recyclerView6 = binding6.rvHeros;
                            Intrinsics.e(recyclerView6, "rvHeros");
                            recyclerView6.setVisibility(8);
                            LottieAnimationView lottieAnimationView3 = binding6.lootieEmpty;
                            Intrinsics.e(lottieAnimationView3, "lootieEmpty");
                            ViewHelper.show(lottieAnimationView3);
                            LottieAnimationView lottieAnimationView4 = binding6.lootieEmpty;
                            Intrinsics.e(lottieAnimationView4, "lootieEmpty");
                            ViewHelpersKt.showEmptyAnimation(lottieAnimationView4);
                        }
                        ActivityRoleListBinding binding7 = roleListActivity.getBinding();
                        ShimmerFrameLayout shimmerFrameLayout5 = binding7.mShimmerViewContainer;
                        Intrinsics.e(shimmerFrameLayout5, "mShimmerViewContainer");
                        RecyclerView recyclerView7 = binding7.rvHeros;
                        Intrinsics.e(recyclerView7, "rvHeros");
                        ViewHelpersKt.hideShimmer(shimmerFrameLayout5, recyclerView7);
                        Object t4 = resource.data;
                        Intrinsics.c(t4);
                        List list3 = (List) t4;
                        roleListActivity.items.clear();
                        roleListActivity.items.addAll(list3);
                        HomeListAdapter homeListAdapter3 = roleListActivity.customAdapter;
                        if (homeListAdapter3 == null) {
                            Intrinsics.p("customAdapter");
                            throw null;
                        }
                        homeListAdapter3.setItems(roleListActivity.items);
                        NativeAdLoader.ourInstance.loadAds(list3.size(), roleListActivity.getRepository(), "native_role_list",
                                roleListActivity.disposables, roleListActivity, roleListActivity.items,
                                (u4.d_2) roleListActivity.adRequest.getValue(),
                                (PAGNativeRequest) roleListActivity.nativeRequest.getValue(),
                                (ItemPangleAdBinding) roleListActivity.stubBinding.getValue(), null, "roles", 2,
                                new RoleListRefreshAction(roleListActivity), EmptyBannerCallback.INSTANCE);
                        if (!roleListActivity.items.isEmpty()) {
                            Iterable iterable2 = roleListActivity.getRepository().getExtraAds();
                            if (iterable2 != null) {
                                ArrayList arrayList21 = new ArrayList();
                                for (Object next3 : iterable2) {
                                    if (Intrinsics.a(((ExtraAdData) next3).enabled, Boolean.TRUE)) {
                                        arrayList21.add(next3);
                                    }
                                }
                                ExtraAdData extraAdData2 = (ExtraAdData) l_2.y(arrayList21, gc.c_2.c);
                                if (!(roleListActivity.items.get(0) instanceof ExtraAdData)) {
                                    roleListActivity.items.add(0, extraAdData2);
                                    HomeListAdapter homeListAdapter4 = roleListActivity.customAdapter;
                                    if (homeListAdapter4 == null) {
                                        Intrinsics.p("customAdapter");
                                        throw null;
                                    }
                                    homeListAdapter4.setItems(roleListActivity.items);
                                }
                            }
                        }
                    } else if (resource instanceof Resource.Error) {
                        String valueOf3 = String.valueOf(resource.message);
                        ActivityRoleListBinding binding8 = roleListActivity.getBinding();
                        ShimmerFrameLayout shimmerFrameLayout6 = binding8.mShimmerViewContainer;
                        Intrinsics.e(shimmerFrameLayout6, "mShimmerViewContainer");
                        RecyclerView recyclerView8 = binding8.rvHeros;
                        Intrinsics.e(recyclerView8, "rvHeros");
                        ViewHelpersKt.restartShimmer(shimmerFrameLayout6, recyclerView8);
                        BrowserUtil.showToast(roleListActivity, valueOf3);
                    }
                }
                return;
            }
            // This follows the hero list case. Besides the binding fields and names, the numeric
            // argument to loadAds is 3 here instead of 2.
            case 23: {
                ScriptListActivity scriptListActivity = (ScriptListActivity) this.target;
                Resource resource = (Resource) obj;
                int i = ScriptListActivity.DEFAULT_FLAG;
                Intrinsics.f(scriptListActivity, "this$0");
                if (resource != null) {
                    if (resource instanceof Resource.Loading) {
                        ActivityScriptListBinding binding9 = scriptListActivity.getBinding();
                        ShimmerFrameLayout shimmerFrameLayout7 = binding9.mShimmerViewContainer;
                        Intrinsics.e(shimmerFrameLayout7, "mShimmerViewContainer");
                        RecyclerView recyclerView9 = binding9.recyclerView;
                        Intrinsics.e(recyclerView9, "recyclerView");
                        ViewHelpersKt.restartShimmer(shimmerFrameLayout7, recyclerView9);
                    } else if (resource instanceof Resource.Success) {
                        Object t5 = resource.data;
                        boolean z3 = true;
                        if (!(t5 != null ? !((Collection) t5).isEmpty() : false)) {
                            z3 = false;
                        }
                        if (!z3) {
                            ActivityScriptListBinding binding10 = scriptListActivity.getBinding();
                            String string3 = scriptListActivity.getResources().getString(R.string.empty);
                            Intrinsics.e(string3, "resources.getString(R.string.empty)");
                            BrowserUtil.showToast(scriptListActivity, string3);
                            RecyclerView recyclerView10 = binding10.recyclerView;
                            Intrinsics.e(recyclerView10, "recyclerView");
                            recyclerView10.setVisibility(8);
                            LottieAnimationView lottieAnimationView5 = binding10.lootieEmpty;
                            Intrinsics.e(lottieAnimationView5, "lootieEmpty");
                            ViewHelper.show(lottieAnimationView5);
                            LottieAnimationView lottieAnimationView6 = binding10.lootieEmpty;
                            Intrinsics.e(lottieAnimationView6, "lootieEmpty");
                            ViewHelpersKt.showEmptyAnimation(lottieAnimationView6);
                        }
                        ActivityScriptListBinding binding11 = scriptListActivity.getBinding();
                        ShimmerFrameLayout shimmerFrameLayout8 = binding11.mShimmerViewContainer;
                        Intrinsics.e(shimmerFrameLayout8, "mShimmerViewContainer");
                        RecyclerView recyclerView11 = binding11.recyclerView;
                        Intrinsics.e(recyclerView11, "recyclerView");
                        ViewHelpersKt.hideShimmer(shimmerFrameLayout8, recyclerView11);
                        Object t6 = resource.data;
                        Intrinsics.c(t6);
                        List list5 = (List) t6;
                        scriptListActivity.items.clear();
                        scriptListActivity.items.addAll(list5);
                        HomeListAdapter homeListAdapter5 = scriptListActivity.customAdapter;
                        if (homeListAdapter5 == null) {
                            Intrinsics.p("customAdapter");
                            throw null;
                        }
                        homeListAdapter5.setItems(scriptListActivity.items);
                        NativeAdLoader.ourInstance.loadAds(list5.size(), scriptListActivity.getRepository(), "native_script_list",
                                scriptListActivity.disposables, scriptListActivity, scriptListActivity.items,
                                (u4.d_2) scriptListActivity.adRequest.getValue(),
                                (PAGNativeRequest) scriptListActivity.nativeRequest.getValue(),
                                (ItemPangleAdBinding) scriptListActivity.pangleBinding.getValue(), null, "script", 3,
                                new ScriptListRefreshAction(scriptListActivity), EmptyNativeCallback.INSTANCE);
                        if (!scriptListActivity.items.isEmpty()) {
                            Iterable iterable3 = scriptListActivity.getRepository().getExtraAds();
                            if (iterable3 != null) {
                                ArrayList arrayList36 = new ArrayList();
                                for (Object next5 : iterable3) {
                                    if (Intrinsics.a(((ExtraAdData) next5).enabled, Boolean.TRUE)) {
                                        arrayList36.add(next5);
                                    }
                                }
                                ExtraAdData extraAdData4 = (ExtraAdData) l_2.y(arrayList36, gc.c_2.c);
                                if (!(scriptListActivity.items.get(0) instanceof ExtraAdData)) {
                                    scriptListActivity.items.add(0, extraAdData4);
                                    HomeListAdapter homeListAdapter6 = scriptListActivity.customAdapter;
                                    if (homeListAdapter6 == null) {
                                        Intrinsics.p("customAdapter");
                                        throw null;
                                    }
                                    homeListAdapter6.setItems(scriptListActivity.items);
                                }
                            }
                        }
                    } else if (resource instanceof Resource.Error) {
                        String valueOf4 = String.valueOf(resource.message);
                        ActivityScriptListBinding binding12 = scriptListActivity.getBinding();
                        ShimmerFrameLayout shimmerFrameLayout9 = binding12.mShimmerViewContainer;
                        Intrinsics.e(shimmerFrameLayout9, "mShimmerViewContainer");
                        RecyclerView recyclerView12 = binding12.recyclerView;
                        Intrinsics.e(recyclerView12, "recyclerView");
                        ViewHelpersKt.restartShimmer(shimmerFrameLayout9, recyclerView12);
                        BrowserUtil.showToast(scriptListActivity, valueOf4);
                    }
                }
                return;
            }
            case 24: {
                SplashActivity splashActivity = (SplashActivity) this.target;
                RequestState requestState = (RequestState) obj;
                int i = SplashActivity.DEFAULT_FLAG;
                Intrinsics.f(splashActivity, "this$0");
                // Loading, and a null state, match none of the checks and change nothing.
                if (!(requestState instanceof RequestState.Loading)) {
                    if (requestState instanceof RequestState.Success) {
                        PrefManager prefs = splashActivity.getPrefs();
                        String baseFiles = ((BaseAppModel) ((RequestState.Success) requestState).data).baseFiles;
                        prefs.getEditor().putString("spBaseFiles", baseFiles);
                        prefs.getEditor().apply();
                        splashActivity.startActivity(new Intent(splashActivity, HomeActivity.class));
                        splashActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        // finish() takes the splash off the back stack, so Back from HomeActivity
                        // does not return here.
                        splashActivity.finish();
                    } else if (requestState instanceof RequestState.Error) {
                        splashActivity.showConnectionError();
                    } else if (requestState instanceof RequestState.Failure) {
                        splashActivity.showConnectionError();
                    }
                }
                return;
            }
            case 25: {
                InstallFragment installFragment = (InstallFragment) this.target;
                DownloadState downloadState = (DownloadState) obj;
                int i = InstallFragment.DEFAULT_FLAG;
                Intrinsics.f(installFragment, "this$0");
                if (downloadState instanceof DownloadState.Started) {
                    // status is overwritten on every state. Started and Progress both mean
                    // "progress"; Error and Completed set "error" and "success".
                    installFragment.status = "progress";
                    InterstitialAds interstitialAds = InterstitialAds.ourInstance;
                    // Only count the download when no interstitial is already loaded.
                    if (InterstitialAds.admobAd == null && InterstitialAds.applovinAd == null && InterstitialAds.pangleAd == null) {
                        DownloadPrefManager prefManager = installFragment.getPrefManager();
                        // The counter defaults to 1 when it was never stored, so the first counted
                        // download stores 2.
                        prefManager.setCountDownloadSkins(prefManager.getPreferences().getInt("spCountDownloadSkins", 1) + 1);
                    }
                    // The counter is read again after the possible increment. So when the
                    // increment was skipped, the modulo check still runs on the unchanged value.
                    int count = installFragment.getPrefManager().getPreferences().getInt("spCountDownloadSkins", 1);
                    ic.c_2 range = new ic.c_2(4, 6);
                    gc.c_2.a_2 random = gc.c_2.c;
                    int divisor;
                    try {
                        divisor = d.c_2.a(random, range);
                    } catch (IllegalArgumentException e) {
                        throw new NoSuchElementException(e.getMessage());
                    }
                    // An interstitial load happens only when count is a multiple of the divisor.
                    // For example, count 8 with divisor 4 loads, and count 9 does not. After
                    // loading, the counter is reset to 1 to match the default read above.
                    if (count % divisor == 0) {
                        Context context = installFragment.requireContext();
                        Intrinsics.e(context, "requireContext()");
                        FragmentActivity activity = installFragment.requireActivity();
                        Intrinsics.e(activity, "requireActivity()");
                        interstitialAds.load(context, activity, (u4.d_2) installFragment.requestAdmob.getValue(),
                                (PAGInterstitialRequest) installFragment.pangleInterstitialRequest.getValue(),
                                installFragment.getPrefManagerCommon(), "interstisial_activity", NoOpCallback.INSTANCE);
                        installFragment.getPrefManager().setCountDownloadSkins(1);
                    }
                    FragmentBinding binding13 = installFragment.getBinding();
                    LottieAnimationView lottieAnimationView7 = (LottieAnimationView) binding13.lootieDownload;
                    Intrinsics.e(lottieAnimationView7, "lootieDownload");
                    lottieAnimationView7.setAnimation("download.json");
                    lottieAnimationView7.d();
                    lottieAnimationView7.j.d_4.setRepeatCount(-1);
                    ButtonLabels.set(installFragment, R.string.install, (AppCompatButton) binding13.btnReport);
                } else if (downloadState instanceof DownloadState.Progress) {
                    installFragment.status = "progress";
                    FragmentBinding binding14 = installFragment.getBinding();
                    TextViewLabels.set(installFragment, R.string.tunggu_proses_download_sedang_berlangsung, (TextView) binding14.tvStatus);
                    ((TextView) binding14.tvPercent).setText(((Number) ((DownloadState.Progress) downloadState).percent).intValue() + "%");
                    ButtonLabels.set(installFragment, R.string.install, (AppCompatButton) binding14.btnReport);
                } else if (downloadState instanceof DownloadState.Error) {
                    installFragment.status = "error";
                    FragmentBinding binding15 = installFragment.getBinding();
                    LottieAnimationView lottieAnimationView8 = (LottieAnimationView) binding15.lootieDownload;
                    Intrinsics.e(lottieAnimationView8, "lootieDownload");
                    ViewHelpersKt.showFailedAnimation(lottieAnimationView8);
                    ((TextView) binding15.tvStatus).setText(((DownloadState.Error) downloadState).message);
                    ((TextView) binding15.tvPercent).setText("");
                    ButtonLabels.set(installFragment, R.string.reload, (AppCompatButton) binding15.btnReport);
                } else if (downloadState instanceof DownloadState.Completed) {
                    installFragment.status = "success";
                    FragmentBinding binding16 = installFragment.getBinding();
                    LottieAnimationView lottieAnimationView9 = (LottieAnimationView) binding16.lootieDownload;
                    Intrinsics.e(lottieAnimationView9, "lootieDownload");
                    ViewHelpersKt.showSuccessAnimation(lottieAnimationView9);
                    ((TextView) binding16.tvPercent).setText("");
                    TextViewLabels.set(installFragment, R.string.download_selesai, (TextView) binding16.tvStatus);
                    ButtonLabels.set(installFragment, R.string.install, (AppCompatButton) binding16.btnReport);
                }
                return;
            }
            default: {
                ReportDialogFragment reportDialogFragment = (ReportDialogFragment) this.target;
                RequestState requestState = (RequestState) obj;
                int i = ReportDialogFragment.DEFAULT_INDEX;
                Intrinsics.f(reportDialogFragment, "this$0");
                if (requestState != null) {
                    // Loading hides the report button, so no second report can be started from it
                    // until this one ends.
                    if (requestState instanceof RequestState.Loading) {
                        FragmentBinding binding17 = reportDialogFragment.getBinding();
                        ProgressBar progressBar = (ProgressBar) binding17.progress;
                        Intrinsics.e(progressBar, "progress");
                        ViewHelper.show(progressBar);
                        AppCompatButton appCompatButton = (AppCompatButton) binding17.btnReport;
                        Intrinsics.e(appCompatButton, "btnReport");
                        // 8 is View.GONE.
                        appCompatButton.setVisibility(8);
                    } else if (requestState instanceof RequestState.Success) {
                        ProgressBar progressBar2 = (ProgressBar) reportDialogFragment.getBinding().progress;
                        Intrinsics.e(progressBar2, "progress");
                        progressBar2.setVisibility(8);
                        // getContext() is null once the fragment is detached. In that case the
                        // toast is skipped, but the dialog still closes and the listener is still
                        // notified.
                        Context context = reportDialogFragment.getContext();
                        if (context != null) {
                            BrowserUtil.showToast(context, "success, thanks you..");
                        }
                        reportDialogFragment.f(false, false);
                        reportDialogFragment.reportListener.onReported();
                    } else if (requestState instanceof RequestState.Error) {
                        Context context2 = reportDialogFragment.getContext();
                        if (context2 != null) {
                            BrowserUtil.showToast(context2, ((RequestState.Error) requestState).message);
                        }
                        FragmentBinding binding18 = reportDialogFragment.getBinding();
                        ProgressBar progressBar3 = (ProgressBar) binding18.progress;
                        Intrinsics.e(progressBar3, "progress");
                        progressBar3.setVisibility(8);
                        AppCompatButton appCompatButton2 = (AppCompatButton) binding18.btnReport;
                        Intrinsics.e(appCompatButton2, "btnReport");
                        ViewHelper.show(appCompatButton2);
                    }
                }
                return;
            }
        }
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
