package fused;

import android.os.RemoteException;

/**
 * Told when a flush of pending locations has completed.
 */
public interface FlushListener {
    void onFlushComplete() throws RemoteException;
}
