/*
 * Holds three captured values and a type code as a Callable whose call, depending on type, runs a
 * Processor query, a latency probe, the settling of an uploaded metrics batch, or an
 * authentication request. Types 2 through 13 settle a batch. On a successful Response the worker's
 * n.a() is called. On a failed Response, on a Throwable, or unconditionally in types 2, 3 and 5,
 * every metric's isSending is set to false and the list is handed to n.a(list) or to a DAO. Each
 * of those branches ends by calling countDown on the worker's m, on success and failure alike. The
 * default branch performs a blocking token request and then sets the AtomicBoolean
 * TrackingManager.m to false.
 */
package androidx.work.impl;

import android.content.Context;
import android.os.Handler;

import androidx.appcompat.app.ContextTask;

import com.garlano.mytunerlib.holders.MetricsWorkerHolder;
import com.appmind.countryradios.screens.common.usecases.listingtype.WorkerHolder;
import com.cellrebel.sdk.database.dao.DataUsageMetricDAO;
import com.cellrebel.sdk.database.dao.FileTransferMetricDAO;
import com.cellrebel.sdk.networking.ApiClient;
import com.cellrebel.sdk.networking.UrlProvider;
import com.cellrebel.sdk.networking.beans.request.AuthRequestModel;
import com.cellrebel.sdk.networking.beans.request.DataUsageMetric;
import com.cellrebel.sdk.networking.beans.request.DeviceInfoMetric;
import com.cellrebel.sdk.networking.beans.request.FileTransferMetric;
import com.cellrebel.sdk.networking.beans.request.PageLoadMetric;
import com.cellrebel.sdk.networking.beans.request.ShortFormVideoMetric;
import com.cellrebel.sdk.networking.beans.request.SpeedtestVideoMetric;
import com.cellrebel.sdk.networking.beans.request.TimeToInteractionMetric;
import com.cellrebel.sdk.networking.beans.request.TraceRouteMetric;
import com.cellrebel.sdk.networking.beans.request.TrafficProfileMetric;
import com.cellrebel.sdk.networking.beans.request.VideoMetric;
import com.cellrebel.sdk.networking.beans.request.VoiceCallMetric;
import com.cellrebel.sdk.utils.ParallelLatencyNetworkChecker;
import com.cellrebel.sdk.utils.PreferencesManager;
import com.cellrebel.sdk.utils.SettingsManager;
import com.cellrebel.sdk.workers.MeasurementError;
import com.cellrebel.sdk.workers.OnEventListener;
import com.cellrebel.sdk.workers.SendDataUsageMetricsWorker;
import com.cellrebel.sdk.workers.SendFileTransferMetricsWorker;
import com.cellrebel.sdk.workers.SendPageLoadMetricsWorker;
import com.cellrebel.sdk.workers.SendShortFormVideoMetricsWorker;
import com.cellrebel.sdk.workers.SendSpeedtestVideoWorker;
import com.cellrebel.sdk.workers.SendTrafficProfileWorker;
import com.cellrebel.sdk.workers.SendTtiMetricsWorker;
import com.cellrebel.sdk.workers.SendVideoMetricsWorker;
import com.cellrebel.sdk.workers.SendVoiceCallWorker;
import com.cellrebel.sdk.workers.SentDeviceInfoWorker;
import com.cellrebel.sdk.workers.SentTraceRouteWorker;
import com.cellrebel.sdk.workers.TrackingManager;
import com.cellrebel.sdk.workers.c0;
import com.ironsource.adqualitysdk.sdk.i.eh;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.ResponseBody;

import retrofit2.Callback;
import retrofit2.Response;

/** Shared task; {@link #type} selects the work done in {@link #call()}. */
public final class b implements Callable {
    /**
     * Meaning depends on type. d is the owner (Processor, checker, holder, worker, eh or auth
     * model). b is the list, Response, Handler, Throwable or Context. c is the String, DAO, metric
     * list or completion listener.
     */
    public final Object d;
    public final Object b;
    public final Object c;
    public final int type;

    /**
     * General form: the arguments land in d, b and c in that order, and the caller's type picks
     * the call branch.
     */
    public b(Object owner, Object value, Object extra, int type) {
        this.type = type;
        this.d = owner;
        this.b = value;
        this.c = extra;
    }

    /**
     * Fixes type to 5 and stores the handler in b and the metric list in c, the slots that case 5
     * reads.
     */
    public b(eh owner, Handler handler, Throwable error, List metrics) {
        this.type = 5;
        this.d = owner;
        this.b = handler;
        this.c = metrics;
    }

    /**
     * Stores the callback in d, the metric list in b and extra in c, under the type the caller
     * supplies.
     */
    public b(Callback callback, Throwable error, List metrics, Object extra, int type) {
        this.type = type;
        this.d = callback;
        this.b = metrics;
        this.c = extra;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0: {
                // Type 0 is the only branch whose result is not null: it returns what Processor.a
                // computes from the list and the string.
                return Processor.a((Processor) this.d, (ArrayList) this.b, (String) this.c);
            }
            case 1: {
                // Runs the checker's b on the string in c and appends the boxed int result to the
                // list in b. The callable itself returns null.
                ParallelLatencyNetworkChecker checker = (ParallelLatencyNetworkChecker) this.d;
                ((ArrayList) this.b).add(Integer.valueOf(checker.b((String) this.c)));
                return null;
            }
            // Types 2 and 3 look at no response. Every metric is marked not sending, the whole
            // list goes to the DAO's a, and then the worker's m is counted down.
            case 2: {
                MetricsWorkerHolder holder = (MetricsWorkerHolder) this.d;
                List metrics = (List) this.b;
                holder.getClass();
                Iterator iterator = metrics.iterator();
                while (iterator.hasNext()) {
                    ((DataUsageMetric) iterator.next()).isSending(false);
                }
                ((DataUsageMetricDAO) this.c).a(metrics);
                ((SendDataUsageMetricsWorker) holder.worker).m.countDown();
                return null;
            }
            case 3: {
                MetricsWorkerHolder holder = (MetricsWorkerHolder) this.d;
                List metrics = (List) this.b;
                holder.getClass();
                int ignored = SendFileTransferMetricsWorker.n;
                Iterator iterator = metrics.iterator();
                while (iterator.hasNext()) {
                    ((FileTransferMetric) iterator.next()).isSending(false);
                }
                ((FileTransferMetricDAO) this.c).a(metrics);
                ((SendFileTransferMetricsWorker) holder.worker).m.countDown();
                return null;
            }
            // A successful Response calls n.a() with no arguments. Otherwise each PageLoadMetric
            // is marked not sending and the list is passed to n.a(list). countDown runs after
            // either path.
            case 4: {
                WorkerHolder holder = (WorkerHolder) this.d;
                Response response = (Response) this.b;
                List metrics = (List) this.c;
                if (response.isSuccessful()) {
                    ((SendPageLoadMetricsWorker) holder.worker).n.a();
                } else {
                    response.toString();
                    Iterator iterator = metrics.iterator();
                    while (iterator.hasNext()) {
                        ((PageLoadMetric) iterator.next()).isSending(false);
                    }
                    ((SendPageLoadMetricsWorker) holder.worker).n.a(metrics);
                }
                ((SendPageLoadMetricsWorker) holder.worker).m.countDown();
                return null;
            }
            // Type 5 carries no Response and always takes the reset path. The handler is first
            // cleared of every pending callback and message, since
            // removeCallbacksAndMessages(null) matches all of them.
            case 5: {
                eh owner = (eh) this.d;
                List metrics = (List) this.c;
                ((Handler) this.b).removeCallbacksAndMessages(null);
                // The worker is read from the eh owner's e field and cast, so owner.e must hold a
                // SendShortFormVideoMetricsWorker.
                SendShortFormVideoMetricsWorker worker = (SendShortFormVideoMetricsWorker) owner.e;
                int ignored = SendShortFormVideoMetricsWorker.o;
                Iterator iterator = metrics.iterator();
                while (iterator.hasNext()) {
                    ((ShortFormVideoMetric) iterator.next()).isSending(false);
                }
                worker.n.a(metrics);
                worker.m.countDown();
                return null;
            }
            // Types 6 and 7 follow the same success and failure split as type 4. They receive the
            // worker directly rather than through a holder, and they assign the isSending field
            // instead of calling a setter.
            case 6: {
                SendSpeedtestVideoWorker worker = (SendSpeedtestVideoWorker) this.d;
                Response response = (Response) this.b;
                List metrics = (List) this.c;
                int ignored = SendSpeedtestVideoWorker.o;
                if (response.isSuccessful()) {
                    worker.n.a();
                } else {
                    response.toString();
                    Iterator iterator = metrics.iterator();
                    while (iterator.hasNext()) {
                        ((SpeedtestVideoMetric) iterator.next()).isSending = false;
                    }
                    worker.n.a(metrics);
                }
                worker.m.countDown();
                return null;
            }
            case 7: {
                SendTrafficProfileWorker worker = (SendTrafficProfileWorker) this.d;
                Response response = (Response) this.b;
                List metrics = (List) this.c;
                int ignored = SendTrafficProfileWorker.o;
                if (response.isSuccessful()) {
                    worker.n.a();
                } else {
                    response.toString();
                    Iterator iterator = metrics.iterator();
                    while (iterator.hasNext()) {
                        ((TrafficProfileMetric) iterator.next()).isSending = false;
                    }
                    worker.n.a(metrics);
                }
                worker.m.countDown();
                return null;
            }
            // Types 8 to 11 and 13 repeat that split for their own metric class. For example, a
            // 500 response with three TimeToInteractionMetric items fails isSuccessful, so all
            // three get isSending false and go to n.a(list) before countDown.
            case 8: {
                WorkerHolder holder = (WorkerHolder) this.d;
                Response response = (Response) this.b;
                List metrics = (List) this.c;
                SendTtiMetricsWorker worker = (SendTtiMetricsWorker) holder.worker;
                if (response.isSuccessful()) {
                    int ignored = SendTtiMetricsWorker.o;
                    worker.n.a();
                } else {
                    int ignored = SendTtiMetricsWorker.o;
                    response.toString();
                    Iterator iterator = metrics.iterator();
                    while (iterator.hasNext()) {
                        ((TimeToInteractionMetric) iterator.next()).isSending = false;
                    }
                    worker.n.a(metrics);
                }
                int ignored = SendTtiMetricsWorker.o;
                worker.m.countDown();
                return null;
            }
            case 9: {
                MetricsWorkerHolder holder = (MetricsWorkerHolder) this.d;
                Response response = (Response) this.b;
                List metrics = (List) this.c;
                SendVideoMetricsWorker worker = (SendVideoMetricsWorker) holder.worker;
                if (response.isSuccessful()) {
                    worker.n.a();
                } else {
                    response.toString();
                    int ignored = SendVideoMetricsWorker.o;
                    Iterator iterator = metrics.iterator();
                    while (iterator.hasNext()) {
                        ((VideoMetric) iterator.next()).isSending(false);
                    }
                    worker.n.a(metrics);
                }
                worker.m.countDown();
                return null;
            }
            case 10: {
                SendVoiceCallWorker worker = (SendVoiceCallWorker) this.d;
                Response response = (Response) this.b;
                List metrics = (List) this.c;
                int ignored = SendVoiceCallWorker.o;
                if (response.isSuccessful()) {
                    worker.n.a();
                } else {
                    response.toString();
                    Iterator iterator = metrics.iterator();
                    while (iterator.hasNext()) {
                        ((VoiceCallMetric) iterator.next()).isSending(false);
                    }
                    worker.n.a(metrics);
                }
                worker.m.countDown();
                return null;
            }
            case 11: {
                WorkerHolder holder = (WorkerHolder) this.d;
                Response response = (Response) this.b;
                List metrics = (List) this.c;
                if (response.isSuccessful()) {
                    ((SentDeviceInfoWorker) holder.worker).n.a();
                } else {
                    response.toString();
                    Iterator iterator = metrics.iterator();
                    while (iterator.hasNext()) {
                        ((DeviceInfoMetric) iterator.next()).isSending(false);
                    }
                    ((SentDeviceInfoWorker) holder.worker).n.a(metrics);
                }
                ((SentDeviceInfoWorker) holder.worker).m.countDown();
                return null;
            }
            // Type 12 handles a call that produced a Throwable instead of a Response, so it has no
            // success branch: the device-info metrics are always reset and returned through
            // n.a(list).
            case 12: {
                WorkerHolder holder = (WorkerHolder) this.d;
                Throwable error = (Throwable) this.b;
                List metrics = (List) this.c;
                holder.getClass();
                Objects.toString(error);
                Iterator iterator = metrics.iterator();
                while (iterator.hasNext()) {
                    ((DeviceInfoMetric) iterator.next()).isSending(false);
                }
                ((SentDeviceInfoWorker) holder.worker).n.a(metrics);
                ((SentDeviceInfoWorker) holder.worker).m.countDown();
                return null;
            }
            case 13: {
                WorkerHolder holder = (WorkerHolder) this.d;
                Response response = (Response) this.b;
                List metrics = (List) this.c;
                if (response.isSuccessful()) {
                    ((SentTraceRouteWorker) holder.worker).n.a();
                } else {
                    response.toString();
                    Iterator iterator = metrics.iterator();
                    while (iterator.hasNext()) {
                        ((TraceRouteMetric) iterator.next()).isSending(false);
                    }
                    ((SentTraceRouteWorker) holder.worker).n.a(metrics);
                }
                ((SentTraceRouteWorker) holder.worker).m.countDown();
                return null;
            }
            // Default branch: execute() performs the token request synchronously, blocking the
            // calling thread until a response or a failure arrives.
            default: {
                AuthRequestModel authRequestModel = (AuthRequestModel) this.d;
                Context context = (Context) this.b;
                TrackingManager.OnCompleteListener onCompleteListener = (TrackingManager.OnCompleteListener) this.c;
                AtomicBoolean running = TrackingManager.m;
                try {
                    // The request sends the captured AuthRequestModel to the URL that
                    // UrlProvider.b builds from the b value of the SettingsManager instance.
                    ResponseBody body = (ResponseBody) ApiClient.a().f(authRequestModel, UrlProvider.b(SettingsManager.d().b())).execute().body();
                    String token;
                    // A null body leaves token null, so putToken is skipped and whatever token was
                    // stored before stays.
                    if (body != null) {
                        token = body.string();
                    } else {
                        token = null;
                    }
                    if (token != null) {
                        PreferencesManager.getInstance().putToken(token);
                    }
                    // When TrackingManager.g is false, a ContextTask built with the context and 4
                    // is posted to the main looper. The completion listener, if any, is also
                    // called there through a c0 built with 0.
                    if (!TrackingManager.g) {
                        new Handler(context.getMainLooper()).post(new ContextTask(context, 4));
                    }
                    if (onCompleteListener != null) {
                        new Handler(context.getMainLooper()).post(new c0(onCompleteListener, 0));
                    }
                } catch (OutOfMemoryError | Exception e) {
                    // Any caught Exception, including a failed request or an unreadable body, is
                    // reported as MeasurementError.LOW_MEMORY just like an OutOfMemoryError. The
                    // listener then gets a c0 built with 1 instead of 0.
                    e.toString();
                    OnEventListener onEventListener = TrackingManager.eventListener;
                    if (onEventListener != null) {
                        onEventListener.onError(MeasurementError.LOW_MEMORY);
                    }
                    if (onCompleteListener != null) {
                        new Handler(context.getMainLooper()).post(new c0(onCompleteListener, 1));
                    }
                }
                // This runs after both the success path and the catch path, so the flag is cleared
                // once the attempt ends. A Throwable that is neither an Exception nor an
                // OutOfMemoryError leaves before reaching it.
                running.set(false);
                return null;
            }
        }
    }
}
