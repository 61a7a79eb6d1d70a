package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.docapiinterface.DocModel;

/**
 * The driver whose documents the documents screen shows: the name shown as the screen's
 * subtitle, the driver id, the folder the documents are kept in, the path of the document being
 * opened, and the document whose attachment is being chosen or waits for the storage permission.
 */
public final class DriverSession {
    public final String subtitle;
    public final long id;
    public String folderPath = "";
    public String filePath = "";
    public DocModel doc;

    public DriverSession(String subtitle, long id) {
        this.subtitle = subtitle;
        this.id = id;
    }
}
