/*
 * Layout node that keeps one content Node in step with its settings, scale config, event bus,
 * orientation, key, enabled state and forward-layout flag. It also delegates a renderer node taken
 * from whichever settings source is active: the passed settings, or local settings tied to a
 * config local. onAttach works out the direction, attaches the renderer and creates the content
 * node once. update, onLocalsChanged and onLayoutChanged then push the current values into that
 * node again, rebuilding the renderer whenever the active settings source may have changed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OrientedContentNode extends BaseLayoutNode implements LayoutListener, NodeCallbacks {
    public ContentKey key;
    public Orientation orientation;
    public boolean enabled;
    public ScaleConfig scaleConfig;
    public EventBus3 eventBus;
    public boolean useLocalSettings;
    public Settings2 settings;
    public Node contentNode;
    public BaseRenderer renderer;
    public Config2 localConfig;
    public Settings2 localSettings;
    public boolean layoutForward;

    public final boolean isForwardLayout() {
        LayoutDirection layoutDirection;
        // The layout direction is read from the node tree only while attached; before that, Ltr is
        // assumed.
        if (isAttached) {
            layoutDirection = DateTimeUtils.requireNode(this).layoutDirection;
        } else {
            layoutDirection = LayoutDirection.Ltr;
        }
        // Returns false only for a right-to-left layout that is not vertical. For example, Rtl
        // with Horizontal gives false, while Rtl with Vertical or any Ltr layout gives true.
        return layoutDirection != LayoutDirection.Rtl || this.orientation == Orientation.Vertical;
    }

    public final void update(Settings2 settings, ScaleConfig scaleConfig, EventBus3 eventBus, Orientation orientation, ContentKey key, boolean useLocalSettings, boolean enabled) {
        this.key = key;
        this.orientation = orientation;
        boolean localChanged = false;
        boolean settingsChanged = false;
        if (this.useLocalSettings != useLocalSettings) {
            this.useLocalSettings = useLocalSettings;
            localChanged = true;
        }
        if (true ^ Intrinsics.areEqual(this.settings, settings)) {
            this.settings = settings;
            settingsChanged = true;
        }
        // Because && binds tighter, the renderer is rebuilt when the local flag flips, or when the
        // passed settings change while they are the active source. A settings change with
        // useLocalSettings true leaves the renderer alone.
        if (localChanged || settingsChanged && !useLocalSettings) {
            BaseRenderer currentRenderer = this.renderer;
            if (currentRenderer != null) {
                undelegate(currentRenderer);
            }
            // Clearing the field lets attachRenderer choose a renderer afresh from the now-active
            // settings, instead of just re-delegating the old one.
            this.renderer = null;
            attachRenderer();
        }
        this.enabled = enabled;
        this.scaleConfig = scaleConfig;
        this.eventBus = eventBus;
        // The direction is recomputed on every update and handed to the content node, together
        // with whichever settings source is active.
        boolean forward = isForwardLayout();
        this.layoutForward = forward;
        Node node = this.contentNode;
        if (node != null) {
            Settings2 activeSettings = this.useLocalSettings ? this.localSettings : this.settings;
            ScaleConfig currentScaleConfig = this.scaleConfig;
            boolean isEnabled = this.enabled;
            node.update(activeSettings, currentScaleConfig, eventBus, orientation, key, isEnabled, forward);
        }
    }

    @Override
    public final void onLocalsChanged() {
        Config2 config = (Config2) Local.currentValueOf(this, LocalConfig.KEY);
        // Nothing happens unless the config local differs from the last one seen.
        if (!Intrinsics.areEqual(config, this.localConfig)) {
            this.localConfig = config;
            // Local settings belonging to the previous config are dropped before the renderer is
            // rebuilt and the content node refreshed.
            this.localSettings = null;
            BaseRenderer currentRenderer = this.renderer;
            if (currentRenderer != null) {
                undelegate(currentRenderer);
            }
            this.renderer = null;
            attachRenderer();
            Node node = this.contentNode;
            if (node != null) {
                ContentKey contentKey = this.key;
                Orientation currentOrientation = this.orientation;
                Settings2 activeSettings = this.useLocalSettings ? this.localSettings : this.settings;
                ScaleConfig currentScaleConfig = this.scaleConfig;
                boolean isEnabled = this.enabled;
                boolean forward = this.layoutForward;
                EventBus3 currentEventBus = this.eventBus;
                node.update(activeSettings, currentScaleConfig, currentEventBus, currentOrientation, contentKey, isEnabled, forward);
            }
        }
    }

    public final void attachRenderer() {
        Settings2 activeSettings;
        BaseRenderer currentRenderer = this.renderer;
        // An existing renderer is only re-delegated if it has become detached; no new one is
        // chosen while the field is set.
        if (currentRenderer != null) {
            if (!((BaseNode) currentRenderer).node.isAttached) {
                delegate(currentRenderer);
                return;
            }
            return;
        }
        if (this.useLocalSettings) {
            // With local settings on, a DispatchTask is run through NodeObservation.observeReads
            // before the source is read.
            NodeObservation.observeReads(this, new DispatchTask(13, this));
        }
        if (this.useLocalSettings) {
            activeSettings = this.localSettings;
        } else {
            activeSettings = this.settings;
        }
        if (activeSettings != null) {
            BaseNode renderNode = activeSettings.renderNode;
            // A render node that is already attached is not taken, which leaves renderer null so a
            // later call can try again.
            if (!renderNode.node.isAttached) {
                delegate(renderNode);
                this.renderer = renderNode;
            }
        }
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        // The direction must be known before the content node is built, because it is passed in at
        // construction.
        this.layoutForward = isForwardLayout();
        attachRenderer();
        // The content node is created and delegated only on the first attach; later attaches reuse
        // it.
        if (this.contentNode == null) {
            ContentKey contentKey = this.key;
            Settings2 activeSettings = this.useLocalSettings ? this.localSettings : this.settings;
            ScaleConfig currentScaleConfig = this.scaleConfig;
            Orientation currentOrientation = this.orientation;
            boolean isEnabled = this.enabled;
            boolean forward = this.layoutForward;
            EventBus3 currentEventBus = this.eventBus;
            Node node = new Node(activeSettings, currentScaleConfig, currentEventBus, currentOrientation, contentKey, isEnabled, forward);
            delegate(node);
            this.contentNode = node;
        }
    }

    @Override
    public final void onDetach() {
        // Only the renderer is undelegated, and the field keeps it. The next attachRenderer call
        // therefore re-delegates that same renderer, and the content node stays delegated
        // throughout.
        BaseRenderer currentRenderer = this.renderer;
        if (currentRenderer != null) {
            undelegate(currentRenderer);
        }
    }

    @Override
    public final void onLayoutChanged() {
        boolean forward = isForwardLayout();
        // Nothing is pushed unless the forward flag actually flipped.
        if (this.layoutForward != forward) {
            this.layoutForward = forward;
            ContentKey contentKey = this.key;
            Orientation currentOrientation = this.orientation;
            boolean local = this.useLocalSettings;
            Settings2 activeSettings = local ? this.localSettings : this.settings;
            ScaleConfig currentScaleConfig = this.scaleConfig;
            boolean isEnabled = this.enabled;
            EventBus3 currentEventBus = this.eventBus;
            // Goes through update with the node's own current values and this.settings, so no
            // renderer rebuild is triggered. The effect is that the direction is recomputed and
            // the content node refreshed.
            update(this.settings, currentScaleConfig, currentEventBus, currentOrientation, contentKey, local, isEnabled);
        }
    }
}
