/*
 * Checks what happens after metric uploads fail or succeed, how a worker tag and a latency result
 * end up in one list, and how sign-in stores a token and then reports back. All callbacks write to
 * the single events list, so each assertion also checks the order in which results arrived. The
 * sign-in test runs a local HTTP server and points SettingsManager's server URL at it. It then
 * idles the main looper, because the listener calls only appear after that.
 */
package androidx.work.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appmind.countryradios.screens.common.usecases.listingtype.WorkerHolder;
import com.cellrebel.sdk.database.dao.DataUsageMetricDAO;
import com.cellrebel.sdk.networking.beans.request.AuthRequestModel;
import com.cellrebel.sdk.networking.beans.request.DataUsageMetric;
import com.cellrebel.sdk.networking.beans.request.PageLoadMetric;
import com.cellrebel.sdk.networking.beans.request.ShortFormVideoMetric;
import com.cellrebel.sdk.utils.PreferencesManager;
import com.cellrebel.sdk.utils.SettingsManager;
import com.cellrebel.sdk.workers.MetricsCallback;
import com.cellrebel.sdk.workers.SendDataUsageMetricsWorker;
import com.cellrebel.sdk.workers.SendPageLoadMetricsWorker;
import com.cellrebel.sdk.workers.SendShortFormVideoMetricsWorker;
import com.cellrebel.sdk.workers.TrackingManager;
import com.garlano.mytunerlib.holders.MetricsWorkerHolder;
import com.ironsource.adqualitysdk.sdk.i.eh;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class MeasurementUploadsTest {

    /**
     * JUnit makes a new instance for each test method, so this list starts empty in every test
     * even though all the callbacks below share it.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * The no-argument a() records the marker "sent", while a(List) records the metrics it is
     * handed, so the list shows which of the two ran.
     */
    private MetricsCallback callback() {
        return new MetricsCallback() {
            public void a() {
                events.add("sent");
            }

            public void a(List metrics) {
                events.addAll(metrics);
            }
        };
    }

    @Test
    public void failedBatchesComeBackUnsentAndTheLatchAlwaysCountsDown() throws Exception {
        // The page is already flagged as sending, so clearing the flag shows that the failed batch
        // was returned as unsent rather than left in limbo.
        PageLoadMetric page = new PageLoadMetric();
        page.isSending = true;
        SendPageLoadMetricsWorker failed = new SendPageLoadMetricsWorker();
        failed.n = callback();
        // An HTTP 500 with an empty body stands for the server rejecting the batch. The test
        // expects the page to come back through a(List) and m.getCount() to reach 0.
        new b(new WorkerHolder(failed), Response.error(500, ResponseBody.create("", null)), List.of(page), 4).call();
        assertFalse(page.isSending);
        assertEquals(List.of(page), events);
        assertEquals(0, failed.m.getCount());

        SendPageLoadMetricsWorker sent = new SendPageLoadMetricsWorker();
        sent.n = callback();
        // A successful response appends "sent" after the earlier page, so the failure and the
        // success show up in call order.
        new b(new WorkerHolder(sent), Response.success(""), List.of(new PageLoadMetric()), 4).call();
        assertEquals(List.of(page, "sent"), events);

        // This path has no callback: the unsent usage row is expected to land in the DAO's rows,
        // with its sending flag cleared.
        DataUsageMetric usage = new DataUsageMetric();
        usage.isSending = true;
        DataUsageMetricDAO dao = new DataUsageMetricDAO();
        SendDataUsageMetricsWorker usageWorker = new SendDataUsageMetricsWorker();
        new b(new MetricsWorkerHolder(usageWorker), List.of(usage), dao, 2).call();
        assertFalse(usage.isSending);
        assertEquals(List.of(usage), dao.rows);
        assertEquals(0, usageWorker.m.getCount());

        // The runnable is due after 1000 ms, and the looper is never advanced, so it cannot have
        // run. hasCallbacks being false therefore means the call removed it from the handler.
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable pending = () -> events.add("pending");
        handler.postDelayed(pending, 1000);
        SendShortFormVideoMetricsWorker video = new SendShortFormVideoMetricsWorker();
        video.n = callback();
        eh owner = new eh();
        owner.e = video;
        // An IOException stands for a transport failure, not an HTTP error response; the worker's
        // count is still expected to reach 0.
        new b(owner, handler, new IOException(), List.of(new ShortFormVideoMetric())).call();
        assertFalse(handler.hasCallbacks(pending));
        assertEquals(0, video.m.getCount());
    }

    @Test
    public void processorTagsAndLatencyAreAddedToTheList() throws Exception {
        ArrayList<Object> found = new ArrayList<>();
        Processor processor = new Processor();
        processor.tags.put("work-1", List.of("tag-1"));
        // Both calls append to the same list, so the expected [tag-1, -1] also fixes their order.
        // Port 1 on the loopback address normally refuses connections, and the latency check is
        // expected to add -1.
        new b(processor, found, "work-1", 0).call();
        new b(new com.cellrebel.sdk.utils.ParallelLatencyNetworkChecker(), found, "http://127.0.0.1:1/", 1).call();
        assertEquals(List.of("tag-1", -1), found);
    }

    @Test
    public void signInSavesTheTokenAndReportsOnTheMainLooper() throws Exception {
        // Port 0 lets the operating system pick a free port, which is read back through
        // getAddress().getPort() when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The request body is read fully before the reply is written. The reply body is the token
        // that the test expects to find saved in PreferencesManager.
        server.createContext("/auth", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] body = "token-1".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        SettingsManager.d().server = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        Context context = RuntimeEnvironment.getApplication();
        TrackingManager.OnCompleteListener listener = new TrackingManager.OnCompleteListener() {
            public void onCompleted() {
                events.add("completed");
            }

            public void onError() {
                events.add("failed");
            }
        };
        TrackingManager.eventListener = events::add;
        // The flag is set before each sign-in, and the test expects it to be false afterwards
        // whether the sign-in succeeded or failed.
        TrackingManager.m.set(true);
        try {
            new b(new AuthRequestModel(), context, listener, 14).call();
        } finally {
            // Stopping in finally frees the port even if call() throws; the delay argument 0 means
            // it does not wait for open exchanges.
            server.stop(0);
        }
        assertEquals("token-1", PreferencesManager.getInstance().token);
        assertFalse(TrackingManager.m.get());
        // The token and the flag are already updated, but no listener call has happened yet: it
        // waits on the main looper until idle() runs it.
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("completed"), events);

        TrackingManager.m.set(true);
        // The server is stopped by now, so this request cannot succeed. The expected order puts
        // the value sent to the event listener before onError.
        new b(new AuthRequestModel(), context, listener, 14).call();
        shadowOf(Looper.getMainLooper()).idle();
        // The list mixes strings with whatever the event listener receives, so the check compares
        // its text form.
        assertEquals("[completed, LOW_MEMORY, failed]", events.toString());
        assertFalse(TrackingManager.m.get());
    }
}
