package unnamed;

/**
 * Both calls send three multipart form parts to the same path, chosen by the actionName query
 * value.
 */
public interface NativeDevService {
    
    @MultipartRequest
    @PostTo("eld/nativeDev?actionName=uploadDriverFile")
    ApiCall<Void> uploadDriverFile(@FormPart PartBody file, @FormPart PartBody driverId, @FormPart PartBody filename);
    
    @MultipartRequest
    @PostTo("eld/nativeDev?actionName=uploadScreenshot")
    ApiCall<Void> uploadScreenshot(@FormPart PartBody file, @FormPart PartBody log, @FormPart PartBody path);
}
