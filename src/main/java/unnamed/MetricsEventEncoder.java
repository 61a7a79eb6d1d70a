/*
 * Encodes a MetricsEvent by writing its four values to a ProtoFieldWriter. It uses field
 * descriptors built once in the static block, numbered 1 to 4 in the order window,
 * logSourceMetrics, globalMetrics and appNamespace. The single INSTANCE keeps no per-call state.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class MetricsEventEncoder implements ObjectEncoder {

  public static final MetricsEventEncoder INSTANCE = new MetricsEventEncoder();

  public static final ProtoField WINDOW;

  public static final ProtoField LOG_SOURCE_METRICS;

  public static final ProtoField GLOBAL_METRICS;

  public static final ProtoField APP_NAMESPACE;

  @Override
  public final void encode(Object obj, Object data) throws IOException {
    // The casts throw ClassCastException if obj is not a MetricsEvent or data is not a
    // ProtoFieldWriter. Writes follow field number order.
    MetricsEvent value = (MetricsEvent) obj;
    ProtoFieldWriter target = (ProtoFieldWriter) data;
    target.add(WINDOW, value.window);
    target.add(LOG_SOURCE_METRICS, value.logSourceMetrics);
    target.add(GLOBAL_METRICS, value.globalMetrics);
    target.add(APP_NAMESPACE, value.appNamespace);
  }

  static {
    // Each descriptor pairs the field name with a config holding its field number, so changing a
    // number changes the encoded format.
    HashMap windowConfig = EncoderSupport.putConfig(ProtoFieldConfig.class, new ProtoFieldNumber(1));
    WINDOW = new ProtoField("window", EncoderSupport.buildProperties(windowConfig));
    HashMap logSourceMetricsConfig = EncoderSupport.putConfig(ProtoFieldConfig.class, new ProtoFieldNumber(2));
    LOG_SOURCE_METRICS = new ProtoField("logSourceMetrics", EncoderSupport.buildProperties(logSourceMetricsConfig));
    HashMap globalMetricsConfig = EncoderSupport.putConfig(ProtoFieldConfig.class, new ProtoFieldNumber(3));
    GLOBAL_METRICS = new ProtoField("globalMetrics", EncoderSupport.buildProperties(globalMetricsConfig));
    HashMap appNamespaceConfig = EncoderSupport.putConfig(ProtoFieldConfig.class, new ProtoFieldNumber(4));
    APP_NAMESPACE = new ProtoField("appNamespace", EncoderSupport.buildProperties(appNamespaceConfig));
  }
}
