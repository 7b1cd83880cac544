package common.internal;

import com.google.android.gms.common.internal.ICancelToken;

/**
 * Handle that the service returns for a pending request: cancel() calls the request off. The
 * call itself is the served ICancelToken's.
 */
public interface CancelToken extends ICancelToken {
}
