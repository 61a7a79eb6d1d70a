/*
 * Wraps a camera2 OutputConfiguration and forwards dynamic range, mirror mode and stream use case
 * settings to it, checking the wrapped type each time it is reached.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public final class CameraOutputConfig extends OutputConfigWrapper {
   public CameraOutputConfig(int surfaceGroupId, Surface surface) {
      super(new OutputConfiguration(surfaceGroupId, surface));
   }

   @Override
   public final Object unwrap() {
      Object config = this.config;
      // The setters below cast the result to OutputConfiguration, so this check guards every one
      // of them.
      DateTimeUtils.requireTrue(config instanceof OutputConfiguration);
      return config;
   }

   @Override
   public final void setDynamicRangeProfile(long profile) {
      ((OutputConfiguration)this.unwrap()).setDynamicRangeProfile(profile);
   }

   @Override
   public final void setMirrorMode(int mirrorMode) {
      ((OutputConfiguration)this.unwrap()).setMirrorMode(mirrorMode);
   }

   @Override
   public final void setStreamUseCase(long streamUseCase) {
      // A value of -1 means no use case and leaves the configuration untouched.
      if (streamUseCase != -1L) {
         ((OutputConfiguration)this.unwrap()).setStreamUseCase(streamUseCase);
      }
   }

   /**
    * Adopts an existing object as is; its type is checked only when unwrap runs.
    */
   public CameraOutputConfig(Object config) {
      super(config);
   }
}
