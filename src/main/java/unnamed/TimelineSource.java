package unnamed;

public interface TimelineSource extends Identifiable, BaseRenderer {
    /**
     * Exposes the timeline for a type that is both Identifiable and a BaseRenderer.
     */
    ComposeUpdaters getTimeline();
}
