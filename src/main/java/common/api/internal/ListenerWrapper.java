package common.api.internal;

import java.util.concurrent.Executor;

/**
 * Holds a listener and hands notifications to it on the executor it was registered with.
 */
public final class ListenerWrapper<L> {
    private final Executor executor;
    private final L listener;

    public ListenerWrapper(Executor executor, L listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void dispatch(Notifier<? super L> notifier) {
        this.executor.execute(() -> notifier.notifyListener(this.listener));
    }

    /**
     * Delivers one notification to a listener. onNotifyFailed is for a delivery that cannot be
     * made.
     */
    public interface Notifier<L> {
        void notifyListener(L listener);

        void onNotifyFailed();
    }

    /**
     * Names a registered listener: equal keys hold the same listener object and the same type.
     */
    public static final class Key<L> {
        private final L listener;
        private final String type;

        public Key(L listener, String type) {
            this.listener = listener;
            this.type = type;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Key)) {
                return false;
            }
            Key<?> other = (Key<?>) o;
            return this.listener == other.listener && this.type.equals(other.type);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this.listener) * 31 + this.type.hashCode();
        }
    }
}
