/*
 * Fills a CameraResource from a RequestBuilder. When the builder has default request info, its
 * template type, callbacks and options are copied first. Options stored on the builder can then
 * replace the template type. A capture callback, or a fresh CallbackHolder, is wrapped in an
 * adapter and added. Last, the options built from the builder are added.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class CaptureRequestConfigurer {
    public static final CaptureRequestConfigurer INSTANCE = new CaptureRequestConfigurer();

    public void configure(RequestBuilder requestBuilder, CameraResource cameraResource) {
        RequestInfo requestInfo = requestBuilder.getDefaultRequestInfo();
        CaptureTemplate capTemplate = CaptureTemplate.EMPTY;
        OptionKey optionKey = RequestInfo.OPTION_KEY;
        HashSet set = new HashSet<>();
        CaptureBundle bundle = CaptureBundle.create();
        ArrayList list = new ArrayList<>();
        OptionMap tagBundle = TagBundles.create();
        ArrayList surfaces = new ArrayList<>(set);
        CaptureTemplate template = CaptureTemplate.from(bundle);
        ArrayList callbacks = new ArrayList<>(list);
        OptionMap emptyTags = OptionMap.EMPTY;
        ArrayMap map = new ArrayMap<>();
        ArrayMap tags = tagBundle.tags;
        for (String key : (Set<String>) tags.keySet()) {
            map.put(key, tags.get(key));
        }
        OptionMap copiedTags = new OptionMap(map);
        // -1 is the template type passed on as the fallback when the builder has no default
        // request info.
        int intValue = -1;
        new RequestInfo(surfaces, template, -1, callbacks, false, copiedTags, null);

        if (requestInfo != null) {
            intValue = requestInfo.templateType;
            cameraResource.addCallbacks(requestInfo.callbacks);
            capTemplate = requestInfo.options;
        }
        // capTemplate is still CaptureTemplate.EMPTY when there is no default request info, so the
        // resource then gets options built from an empty template.
        cameraResource.options = CaptureBundle.from(capTemplate);
        Object templateKey = CaptureKeys.TEMPLATE_TYPE;
        // intValue is the fallback for the TEMPLATE_TYPE lookup. With default info of type 1 that
        // is 1; with no default info it is -1.
        cameraResource.templateType = (Integer) requestBuilder.retrieveOption(CaptureKeys.TEMPLATE_TYPE, intValue);
        CallbackHolder callbackHolder = new CallbackHolder();
        // Because a new CallbackHolder is the fallback, every call adds an adapter at the next
        // line, whether or not a callback option is stored.
        CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback) requestBuilder.retrieveOption(CaptureKeys.CAPTURE_CALLBACK, callbackHolder);
        cameraResource.addCallback(new CaptureCallbackAdapter(captureCallback));
        // Builder options are added after the default request's options were assigned above.
        cameraResource.addOptions(CaptureRequestBuilder.create(requestBuilder).build());
    }
}
