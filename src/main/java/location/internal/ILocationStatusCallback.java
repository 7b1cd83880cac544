/*
 * Binder interface for location status replies. LocationStatusCallbackStub handles its one
 * transaction.
 */
package location.internal;

import android.os.IInterface;

public interface ILocationStatusCallback extends IInterface {
}
