/*
 * Adapts a camera2 OutputConfiguration held inside an OutputConfigState, which is the wrapped impl
 * object. The overrides read and write that state's ready flag, timestamp and physical camera id,
 * and getSurface2 returns the surface of the configuration.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public class OutputConfigWrapper extends OutputConfigImpl {

    public OutputConfigWrapper(Object obj) {
        super(obj);
    }

    @Override
    public boolean isReady() {
        return ((OutputConfigState) this.impl).ready;
    }

    @Override
    public void markReady() {
        ((OutputConfigState) this.impl).ready = true;
    }

    @Override
    public Object getConfiguration() {
        Object configObject = this.impl;
        DateTimeUtils.checkArgument(configObject instanceof OutputConfigState);
        return ((OutputConfigState) configObject).outputConfiguration;
    }

    @Override
    public void setTimestamp(long j) {
        ((OutputConfigState) this.impl).timestamp = j;
    }

    @Override
    public void setPhysicalId(String str) {
        ((OutputConfigState) this.impl).physicalId = str;
    }

    @Override
    public String getPhysicalId() {
        return ((OutputConfigState) this.impl).physicalId;
    }

    @Override
    public final Surface getSurface2() {
        return ((OutputConfiguration) getConfiguration()).getSurface();
    }

    /**
     * The int is the surface group id given to the OutputConfiguration built around the surface.
     */
    public OutputConfigWrapper(int i, Surface surface) {
        super(new OutputConfigState(new OutputConfiguration(i, surface)));
    }
}
