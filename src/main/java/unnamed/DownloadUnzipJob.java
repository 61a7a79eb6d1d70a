/*
 * Downloads a firmware archive into the updater's firmware directory, unpacks its entries there,
 * and then starts a status-change coroutine on the main dispatcher. invoke calls create to build a
 * fresh instance holding the same updater and threshold, then runs invokeSuspend with Unit.
 * invokeSuspend never suspends and runs the whole job in one pass. It deletes any earlier copy of
 * the archive and calls downloadFirmware. It unpacks only when that call returns a positive value
 * and the file exists. A failed download or an IOException while unpacking ends the job quietly
 * with Unit; any other throwable is rethrown unchecked.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DownloadUnzipJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The updater and threshold are copied into every instance that create builds, so each run
     * sees the same pair.
     */
    public final FirmwareUpdater source;
    public final float threshold;


    public DownloadUnzipJob(FirmwareUpdater firmwareUpdater, float f, Continuation continuation) {
        // Arity 2 matches the two arguments of Function2, the scope and the continuation.
        super(2, continuation);
        source = firmwareUpdater;
        threshold = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not used by the body; the job runs at once with Unit as
        // its resumed value.
        return ((DownloadUnzipJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownloadUnzipJob(source, threshold, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the resumed value carries a failure; the Unit passed by invoke passes
            // through.
            ResultKt.throwOnFailure(obj);
            FirmwareUpdater firmwareUpdater = source;
            String str = firmwareUpdater.firmwareDirPath;
            // With no firmware directory set, nothing is downloaded and the job returns Unit.
            if (str != null) {
                File fileFile = new File(str, FirmwareUpdater.cachedState.current().fileName);
                String parent = fileFile.getParent();
                if (parent != null) {
                    File fileParent = new File(parent);
                    if (!fileParent.exists()) {
                        // mkdir creates only the last path level, so this relies on the level
                        // above already existing.
                        fileParent.mkdir();
                    }
                }
                float f = threshold;
                if (fileFile.exists()) {
                    // Deleting the old archive first means the existence check after the download
                    // reflects only the new download.
                    fileFile.delete();
                }
                long jDownloadFirmware;
                try {
                    // Any exception from the download ends the job without unpacking and without
                    // the status change.
                    jDownloadFirmware = FirmwareUpdater.downloadFirmware(firmwareUpdater, fileFile, new EldEventQueryTask(firmwareUpdater, f), new LambdaAdapter(19, firmwareUpdater));
                } catch (Exception unused2) {
                    return Unit.INSTANCE;
                }
                if (jDownloadFirmware > 0 && fileFile.exists()) {
                    InputStream inputStreamT = new FileInputStream(fileFile);
                    String str2 = firmwareUpdater.firmwareDirPath;
                    if (str2 != null) {
                        File parentFile = new File(str2);
                        if (!parentFile.exists()) {
                            parentFile.mkdir();
                        }
                    }
                    try {
                        // Holds the parent directory of the last entry that had one; it stays
                        // empty when no entry had a parent, which skips the cleanup below.
                        String strA = new String();
                        ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(inputStreamT));
                        // entries may only be extracted inside the target directory
                        String targetRoot = str2 != null ? new File(str2).getCanonicalPath() + File.separator : null;
                        while (true) {
                            ZipEntry zipEntry = zipInputStream.getNextEntry();
                            if (zipEntry == null) {
                                break;
                            }
                            File fileH = new File(str2, zipEntry.getName());
                            // An entry whose canonical path falls outside the target root is
                            // skipped; closeEntry moves the stream past its data.
                            if (targetRoot != null && !fileH.getCanonicalPath().startsWith(targetRoot)) {
                                zipInputStream.closeEntry();
                                continue;
                            }
                            String parent2 = fileH.getParent();
                            if (parent2 != null) {
                                File fileParent2 = new File(parent2);
                                if (!fileParent2.exists()) {
                                    // mkdirs creates every missing level, so deeply nested entries
                                    // get their whole directory chain.
                                    fileParent2.mkdirs();
                                }
                                strA = parent2;
                            }
                            if (zipEntry.isDirectory()) {
                                if (!fileH.exists()) {
                                    fileH.mkdirs();
                                }
                            } else {
                                // Copies the entry in 2048-byte chunks; read returns -1 at the end
                                // of the current entry, not the end of the archive, and the output
                                // is then flushed and closed.
                                byte[] bArr = new byte[2048];
                                FileOutputStream fileOutputStream = new FileOutputStream(fileH);
                                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 2048);
                                while (true) {
                                    int i = zipInputStream.read(bArr, 0, 2048);
                                    if (i == -1) {
                                        bufferedOutputStream.flush();
                                        bufferedOutputStream.close();
                                        break;
                                    }
                                    bufferedOutputStream.write(bArr, 0, i);
                                }
                            }
                            zipInputStream.closeEntry();
                        }
                        zipInputStream.close();
                        // After all entries are unpacked, a regular file named after the last
                        // parent plus ".zip" is deleted; for example, a last parent of "/fw/pkg"
                        // removes "/fw/pkg.zip".
                        if (strA.length() > 0) {
                            File file = new File(strA + ".zip");
                            if (file.exists() && file.isFile()) {
                                file.delete();
                            }
                        }
                    } catch (IOException unused) {
                        // The input is closed on every exit path; an IOException returns without
                        // launching the status coroutine.
                        inputStreamT.close();
                        return Unit.INSTANCE;
                    } catch (Throwable th) {
                        inputStreamT.close();
                        throw th;
                    }
                    inputStreamT.close();
                    MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                    // Runs only after a complete unpack, in a new scope on the main dispatcher;
                    // the job does not wait for it.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangeStatusCoroutine(firmwareUpdater, null, 17));
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions pass through without being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is; the return
     * type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
