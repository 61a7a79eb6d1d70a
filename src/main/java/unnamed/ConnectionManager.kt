/*
 * Keeps the connect-truck screen's state in three state flows: the Bluetooth state, the truck list
 * and one truck's availability. loadTrucks and lookupTruck each publish loading, then switch to
 * the IO dispatcher and publish a success or error built from the database or the truck API.
 * pairSerial instead returns its outcome to the caller.
 */
package unnamed

import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.RequestTruck
import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.TruckApi
import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.TruckStatus
import eld.jalvomex.database.EldRoomDatabase
import eld.jalvomex.database.entity.Truck
import eld.jalvomex.utilities.settings.SettingsVal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The connect-truck screen's repository: the Bluetooth state, the driver's truck list (stored
 * trucks first, else the server's), the availability lookup of one truck
 * and pairing an ELD serial number to a truck on the server.
 */
class ConnectionManager {
    /**
     * Read once at construction; within this class only refreshBluetoothState updates it.
     */
    val bluetoothStateFlow = MutableStateFlow(BluetoothUtils.getBluetoothState())
    val trackerStateFlow = MutableStateFlow<UiState<List<Truck>>>(UiState.empty())
    val sessionStateFlow = MutableStateFlow<UiState<Pair<TruckStatus, String?>>>(UiState.empty())

    /**
     * Created on the first API call, not when the repository is constructed.
     */
    private val truckApi: TruckApi by lazy { AppContainer.createApi(false, true).create(TruckApi::class.java) }

    fun statusFor(driver: SettingsVal.Driver): SettingsLiveData = SettingsLiveData(driver)

    fun refreshBluetoothState() {
        bluetoothStateFlow.value = BluetoothUtils.getBluetoothState()
    }

    suspend fun loadTrucks() {
        // Loading is published before the IO switch, so observers see it at once; the assignment
        // below then replaces it with the result.
        trackerStateFlow.value = UiState.loading()
        trackerStateFlow.value = withContext(Dispatchers.IO) {
            try {
                val driver = AppSettings.driver
                val truckDao = EldRoomDatabase.getInstance().eventSequenceDao
                @Suppress("UNCHECKED_CAST")
                val stored = truckDao.loadTrucks(driver.orgId) as List<Truck>?
                if (!stored.isNullOrEmpty()) {
                    UiState.successWith(ArrayList(stored))
                } else {
                    val json = "application/json".toMediaType()
                    // execute() blocks, which is why this runs on Dispatchers.IO; for example,
                    // driverId 42 gives the body {driverProfileId:42}.
                    val response = truckApi.getTruckList(
                        "{driverProfileId:${driver.driverId}}".toRequestBody(json),
                        "{userId:${driver.userId}}".toRequestBody(json)
                    ).execute()
                    val trucks = response.body()
                    // A successful status with a null body also falls to the error branch.
                    if (response.isSuccessful && trucks != null) {
                        UiState.successWith(ArrayList(trucks))
                    } else {
                        UiState.error(null, response.errorBody()?.string() ?: "Server response not successful.")
                    }
                }
            } catch (e: Exception) {
                UiState.error(null, e.message)
            }
        }
    }

    /** Looks truckId up in the organisation's truck availability list; serial travels with the result. */
    suspend fun lookupTruck(truckId: Long?, serial: String?) {
        sessionStateFlow.value = UiState.loading()
        sessionStateFlow.value = withContext(Dispatchers.IO) {
            try {
                val driver = AppSettings.driver
                // A null orgId or driverId is sent as 0.
                val request = TruckStatus.TruckStatusRequest(driver.orgId ?: 0L, driver.driverId ?: 0L)
                val response = truckApi.getTruckAvailabilityList(request).execute()
                // A missing body or no matching entry leads to the error branch even after a
                // successful call, so truckId 7 absent from the list gives "Truck 7 was not
                // found."
                val status = response.body()?.firstOrNull { it.truckId == truckId }
                if (response.isSuccessful && status != null) {
                    UiState.successWith(Pair(status, serial))
                } else {
                    UiState.error(null, response.errorBody()?.string() ?: "Truck $truckId was not found.")
                }
            } catch (e: Exception) {
                UiState.error(null, e.message)
            }
        }
    }

    /** Stores serial as the truck's ELD serial number on the server; true when the server took it. */
    suspend fun pairSerial(truck: Truck, serial: String?): Boolean = withContext(Dispatchers.IO) {
        // The request copies the truck's own fields, so the update resends its current values with
        // only the ELD serial taken from the argument.
        val request = RequestTruck()
        request.setTruckId(truck.truckId)
        request.setOrganizationId(truck.orgId)
        request.setTruckNumber(truck.truckNumber)
        request.setVin(truck.vin)
        request.setMake(truck.make)
        request.setModel(truck.model)
        request.setModelYear(truck.modelYear)
        request.setLicensePlate(truck.licensePlate)
        request.setLicenseStateProvince(truck.licenseStateProvince)
        request.setFuelType(truck.fuelType)
        request.setOdometerOffset(truck.odometerOffset)
        request.setEldSerialNumber(serial)
        // Gives false on an unsuccessful status; exceptions from execute() are not caught here and
        // reach the caller.
        truckApi.updateTruck(request).execute().isSuccessful
    }
}
