package unnamed

import android.bluetooth.le.ScanFilter
import android.os.ParcelUuid
import com.pt.sdk.Uart

/**
 * What a Bluetooth LE scan for trackers looks for: DEFAULT matches devices that advertise the
 * tracker's UART service, for scanMillis milliseconds.
 */
enum class XTrackerScanFilter(val scanMillis: Long) {
    DEFAULT(20_000L);

    fun filters(): List<ScanFilter> =
        listOf(ScanFilter.Builder().setServiceUuid(ParcelUuid(Uart.RX_SERVICE_UUID)).build())
}
