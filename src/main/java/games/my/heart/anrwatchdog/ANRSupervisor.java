/*
 * Watches the Android main thread from a background thread: after each check interval it posts a
 * task to the main looper and waits up to the timeout for it to run, and when it does not, logs an
 * error carrying the main thread's stack at that moment. Create must have run before Start because
 * each pass reads the shared instance; Start launches at most one watcher per process, as the
 * thread field is never cleared.
 */
package games.my.heart.anrwatchdog;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ANRSupervisor
{
    private static final String TAG = "ANRSupervisor";
    private static ANRSupervisor mInstance;
    private static Thread mThread;

    private final int mTimeoutCheckDuration;
    private final int mCheckInterval;
    private final int mUnityTimeoutAnr;

    private ANRSupervisor(int timeoutCheckDuration, int checkInterval, int unityTimeoutAnr)
    {
        mTimeoutCheckDuration = timeoutCheckDuration;
        mCheckInterval = checkInterval;
        mUnityTimeoutAnr = unityTimeoutAnr;
    }

    public static synchronized void Create(int timeoutCheckDuration, int checkInterval, int unityTimeoutAnr)
    {
        mInstance = new ANRSupervisor(timeoutCheckDuration, checkInterval, unityTimeoutAnr);
    }

    public static synchronized void Start()
    {
        if (mThread != null) {
            return;
        }
        mThread = new Thread(ANRSupervisor::Supervise, TAG);
        // A daemon thread does not keep the JVM alive at exit.
        mThread.setDaemon(true);
        mThread.start();
    }

    private static void Supervise()
    {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        try {
            while (true) {
                // Read on every pass, so a later Create applies from the next pass.
                ANRSupervisor supervisor = mInstance;
                Thread.sleep(supervisor.mCheckInterval);
                CountDownLatch check = new CountDownLatch(1);
                mainHandler.post(check::countDown);
                if (!check.await(supervisor.mTimeoutCheckDuration, TimeUnit.MILLISECONDS)) {
                    Throwable mainStack = new Throwable("Main thread stack");
                    mainStack.setStackTrace(Looper.getMainLooper().getThread().getStackTrace());
                    Log.e(TAG, "ANR: the main thread did not respond within " + supervisor.mTimeoutCheckDuration + " ms", mainStack);
                }
            }
        } catch (InterruptedException ignored) {
        }
    }
}
