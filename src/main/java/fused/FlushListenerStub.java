package fused;

/**
 * Base of the flush listeners that the location client registers for a request.
 */
public abstract class FlushListenerStub implements FlushListener {
}
