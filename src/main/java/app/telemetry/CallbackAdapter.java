/*
 * One adapter class implements several callback interfaces, and each callback method casts the
 * constructor's delegate to a different type. An instance therefore works only as the callback
 * that matches its delegate; calling any other method throws ClassCastException. The callbacks
 * register an analytics listener and replay queued events, copy a task's outcome into a completion
 * source, run a completion callback, group cursor rows into sets keyed by id, forward an activity
 * result to the handler currently held in Compose State, and act on a messaging value only when
 * auto-init is on.
 */
package app.telemetry;

import android.database.Cursor;
import android.util.Log;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.firebase.messaging.FirebaseMessaging;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

import ja.i0_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import jb.g0_2;
import jb.j0_2;
import jb.k0_2;

import q8.m_2;

import kotlin.jvm.internal.Intrinsics;

import r8.o_2;

public final class CallbackAdapter implements ActivityResultCallback, s8.b_2.a_2, o_2.a_2, db.a_2.a_3, Continuation, OnSuccessListener, OnCompleteListener {
    /**
     * Set once at construction; its runtime type decides which callback method of this instance
     * may be called.
     */
    public final Object delegate;

    @Override
    public final void e(db.b_2 provider) {
        fa.a_2 proxy = (fa.a_2) this.delegate;
        Objects.requireNonNull(proxy);
        k9.b_2 logger = k9.b_2.w;
        logger.e("AnalyticsConnector now available.");
        ca.a_2 connector = (ca.a_2) provider.get();
        e0.g_2 eventLogger = new e0.g_2(connector, 7);
        fa.b_2 listener = new fa.b_2();
        ca.a_2.a_3 handle = connector.b("clx", listener);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null);
            }
            handle = connector.b("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null);
            }
        }
        if (handle != null) {
            logger.e("Registered Firebase Analytics listener.");
            lb.c_2 queueReceiver = new lb.c_2(3);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            ha.c_2 eventReceiver = new ha.c_2(eventLogger);
            // The replay of the pending list and the swap to the new receivers happen under the
            // proxy's lock, so code that uses the same lock sees either the old state or the new
            // one, never a mix.
            synchronized (proxy) {
                // replay events that arrived before the listener was registered
                for (ia.a_2 pending : (ArrayList<ia.a_2>) proxy.c) {
                    queueReceiver.b(pending);
                }
                listener.b = queueReceiver;
                listener.a = eventReceiver;
                proxy.b = queueReceiver;
                proxy.a = eventReceiver;
            }
        } else {
            // Both origins refused the listener, so the proxy keeps its pending events and its
            // current receivers.
            logger.g("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource source = (TaskCompletionSource) this.delegate;
        ExecutorService executor = i0_2.a;
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            source.setException(exception);
        }
        return null;
    }

    public CallbackAdapter(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onComplete(Task task) {
        // The task and its outcome are ignored; the callback runs whether the task succeeded or
        // failed.
        k0_2.a_2 callback = (k0_2.a_2) this.delegate;
        int staticValue = j0_2.b;
        callback.a();
    }

    @Override
    public final Object a(Object cursorObject) {
        Map eventMap = (Map) this.delegate;
        Cursor cursor = (Cursor) cursorObject;
        g8.b_2 storeConstant = o_2.z;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) eventMap.get(id);
            if (set == null) {
                set = new HashSet<>();
                eventMap.put(id, set);
            }
            set.add(new o_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The State's value is read when the result arrives, so the handler stored in it most
        // recently gets the result, not the one current at registration.
        State currentOnResult = (State) this.delegate;
        Intrinsics.checkNotNullParameter(currentOnResult, "$currentOnResult");
        ((Function1) currentOnResult.getValue()).invoke(result);
    }

    @Override
    public final Object d() {
        ((m_2) this.delegate).i.i();
        return null;
    }

    @Override
    public final void onSuccess(Object value) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.delegate;
        g0_2 subscriber = (g0_2) value;
        // subscriber.f runs only when auto-init is enabled; otherwise the value is dropped.
        if (firebaseMessaging.isAutoInitEnabled()) {
            subscriber.f();
        }
    }
}
