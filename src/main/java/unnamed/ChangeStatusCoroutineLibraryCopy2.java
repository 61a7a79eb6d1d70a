package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.KSerializer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlin.io.FilesKt;

/**
 * Case 17 of ChangeStatusCoroutine, moved out of the merged class with its lines unchanged: the
 * device box SDK's firmware file upload (it sends each downloaded firmware file to the box through
 * the SDK's transfer state), started only by DownloadUnzipJob, which only FirmwareUpdater starts.
 * No app code constructs FirmwareUpdater (the box's SDK stand-in, stubs/unnamed/TeEldManager.java,
 * runs the firmware update) and the SDK is not served. Kept as a repeat, out of the build.
 */
public final class ChangeStatusCoroutineLibraryCopy2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object target;
    public final int caseIndex;

    public ChangeStatusCoroutineLibraryCopy2(Object target, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    // Sends every firmware file of the first update folder to the tracker, then cleans the folder up.
    private final Object processFirmwareFiles(Object $result) {
        // File.list gives no guaranteed order, so "first folder" means whichever entry the file
        // system returns first.
        try {
            CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure($result);
            FirmwareUpdater firmwareUpdater = (FirmwareUpdater) this.target;
            String str = firmwareUpdater.firmwareDirPath;
            if (str != null) {
                String[] list = new File(str).list();
                if (list != null && list.length != 0 && list.length != 0) {
                    TransferState transferState = firmwareUpdater.listener;
                    String str2 = list[0];
                    File file = new File(str, str2);
                    File[] listFiles = file.listFiles(new DeviceFileFilter(4));
                    // listFiles returns null for a non-directory or on an I/O error. An empty
                    // array then means nothing is sent, but cleanup still runs.
                    File[] files = listFiles == null ? new File[0] : listFiles;
                    if (file.exists() && files.length != 0) {
                        new File(file, "Changelog.txt").exists();
                    }
                    int length = files.length;
                    for (File file2 : files) {
                        Lazy httpClientLazy = FirmwareUpdater.httpClientLazy;
                        if (file2.isFile()) {
                            int total = files.length;
                            transferState.active = true;
                            // When there is more than one file, the status is reset to IDLE for
                            // each one, so every file gets its own send loop. With a single file,
                            // whatever status the previous run left is kept.
                            if (total > 1) {
                                transferState.status = TransferStatus.IDLE;
                            }
                            TransferStatus status;
                            // Each pass starts one upload only if the status is neither busy,
                            // done, FINISH nor cancelled. The loop continues while the status is
                            // IDLE or busy. A send that leaves the status IDLE is therefore sent
                            // again, and the loop only ends on cancel or on a status that is
                            // neither IDLE nor busy.
                            do {
                                if (!transferState.status.isBusy()) {
                                    if (transferState.status.isDone()) {
                                        break;
                                    }
                                    TransferStatus currentStatus = transferState.status;
                                    currentStatus.getClass();
                                    if (currentStatus == TransferStatus.FINISH) {
                                        break;
                                    }
                                    if (!transferState.status.isBusy() && !transferState.cancelled) {
                                        FirmwareUpdater firmwareUpdater2 = transferState.updater;
                                        String fileName = file2.getName();
                                        Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
                                        firmwareUpdater2.getClass();
                                        File file3 = new File(file, fileName);
                                        try {
                                            if (file3.exists()) {
                                                // The checksum file sits next to the binary.
                                                // "fw.bin" is read with "fw.summ".
                                                String checksumName = StringsKt.replace(fileName, ".bin", ".summ", false);
                                                String readFile = FirmwareUpdater.readFile(firmwareUpdater2, new File(file, checksumName));
                                                byte[] readBytes = FilesKt.readBytes(file3);
                                                // An empty binary is skipped and sends no header.
                                                if (readBytes.length != 0) {
                                                    int length2 = readBytes.length;
                                                    String name = file3.getName();
                                                    Intrinsics.checkNotNull(name);
                                                    // The upload header (name, byte length, checksum) is
                                                    // sent before the chunks of the same file.
                                                    transferState.sendMessage(StringsKt.encodeToByteArray(kotlinx.serialization.json.Json.Default.encodeToString(Upload.Companion.serializer(),
                                                            new Upload(name, length2, readFile))));
                                                    // length counts down the files still to go. With 3
                                                    // files, the first upload passes 3, the second 2 and
                                                    // the third 1.
                                                    transferState.uploadChunk(total, length, name, readBytes);
                                                }
                                            }
                                        } catch (Exception e) {
                                            // An upload error is handed to the transfer state
                                            // instead of stopping the loop, so the remaining files
                                            // are still attempted.
                                            transferState.reportError(e);
                                        }
                                    }
                                }
                                status = transferState.status;
                                status.getClass();
                            } while ((status == TransferStatus.IDLE || transferState.status.isBusy()) && !transferState.cancelled);
                        }
                        length--;
                        // The 400 ms pause happens after every entry, including non-files.
                        Thread.sleep(400L);
                    }
                    TransferStatus status = transferState.status;
                    status.getClass();
                    TransferStatus finish = TransferStatus.FINISH;
                    TransferStatus finalStatus;
                    // Only a FINISH status sends the final status message and notifies the
                    // observer. Done or other states are only reset.
                    if (status == finish) {
                        kotlinx.serialization.json.Json jsonFormat2 = kotlinx.serialization.json.Json.Default;
                        KSerializer serializer = StatusMessage.Companion.serializer();
                        StatusMessage statusMessage = new StatusMessage();
                        statusMessage.code = 6;
                        transferState.sendMessage(StringsKt.encodeToByteArray(jsonFormat2.encodeToString(serializer, statusMessage)));
                        TrackerObserver observer = transferState.observer;
                        if (observer != null) {
                            // The tracker is marked not ready before the observer finishes the
                            // update.
                            ConnectionStatusHolder.INSTANCE.ready = false;
                            Logger2 logger2 = AppLogger.rootTree;
                            logger2.setTag("TrackerObserver");
                            logger2.logInfo("File update completed");
                            Context context = ((EldTrackerObserver) observer).getApplicationContext();
                            new NotificationPermissionHelper(context).notificationManager.cancel(null, 171);
                            logger2.setTag("TrackerObserver");
                            logger2.logInfo("onFwUpdated");
                            observer.finishFirmwareUpdate();
                        }
                        finalStatus = transferState.status;
                    } else if (transferState.status.isDone()) {
                        finalStatus = transferState.status;
                    } else {
                        finalStatus = transferState.status;
                    }
                    // Resets the shared transfer state so the next run starts from IDLE, not
                    // cancelled, with no retries counted.
                    TransferStatus idle = transferState.status = TransferStatus.IDLE;
                    transferState.active = false;
                    transferState.cancelled = false;
                    transferState.retryCount = 0;
                    // finalStatus was read before the state was reset to IDLE. Without that
                    // earlier read, the deletion check below would always see IDLE.
                    finalStatus.getClass();
                    // The whole firmware root is deleted, not just the first subfolder that was
                    // sent. This happens whenever the run ended finished, done or idle, so only a
                    // status that is still busy keeps the files.
                    if ((finalStatus == finish || finalStatus.isDone() || finalStatus == idle) && str != null) {
                        File file5 = new File(str);
                        if (file5.exists()) {
                            FilesKt.deleteRecursively(file5);
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 17: {
                CoroutineScope coroutineScope14 = (CoroutineScope) p1;
                ((ChangeStatusCoroutineLibraryCopy2) create(coroutineScope14, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.caseIndex) {
            case 17:
                return new ChangeStatusCoroutineLibraryCopy2((FirmwareUpdater) this.target, continuation2, 17);
            default:
                return new ChangeStatusCoroutineLibraryCopy2(this.target, continuation2, this.caseIndex);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            int i = this.caseIndex;
            switch (i) {
                case 17:
                    return processFirmwareFiles($result);
                default:
                    throw new IllegalStateException("ChangeStatusCoroutine has no case " + i);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
