/*
 * Checks that running the save coroutine copies a temporary PDF byte for byte into the public
 * Downloads directory: first under the source file's own name when no name is given, then under an
 * explicit name.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import com.mivolix.ui.MivoLix;

import java.io.File;
import java.nio.file.Files;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The file preview's save (MultiTaskCoroutine kind 5): the document is copied to a child file of Downloads. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class PdfSaveToDownloadsTest {

    @Test
    public void documentIsCopiedIntoDownloadsUnderItsOwnOrTheGivenName() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Creates Downloads if it is absent, so the copied file has a parent directory.
        downloads.mkdirs();
        File source = File.createTempFile("log", ".pdf");
        byte[] pdf = "%PDF-1.4 report".getBytes("US-ASCII");
        Files.write(source.toPath(), pdf);

        // A null name keeps the temporary file's generated name, such as "log" plus digits plus
        // ".pdf".
        new MultiTaskCoroutine(source, null, new MivoLix(), null).invokeSuspend(Unit.INSTANCE);
        assertArrayEquals(pdf, Files.readAllBytes(new File(downloads, source.getName()).toPath()));

        // A non-null name replaces the source's name in Downloads.
        new MultiTaskCoroutine(source, "report.pdf", new MivoLix(), null).invokeSuspend(Unit.INSTANCE);
        File named = new File(downloads, "report.pdf");
        assertTrue(named.isFile());
        assertArrayEquals(pdf, Files.readAllBytes(named.toPath()));
    }
}
