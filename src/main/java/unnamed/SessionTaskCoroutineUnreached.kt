package unnamed

// Moved out of SessionTaskCoroutine with their lines unchanged: steps 8-16 and the else branch.
// No caller in the program constructs these step ids (the callers pass 0-6 and 17-25), and they
// use members no class here holds (sessionTasks, navigator, liveSource, chainedData*, ...): they are
// lambdas of classes this program does not hold. Kept as a repeat, out of the build.
internal class SessionTaskCoroutineUnreached(private val taskId: Int, private val manager: LogoutViewModel) {
    suspend fun run() {
        when (taskId) {
            8 -> {
                // Collecting a LiveData flow never ends by itself. This call suspends until the
                // calling coroutine is cancelled, and each emission appends an index to
                // sessionTasks.
                manager.syncManager.customEventLogoutStatus.asFlow().collect {
                    manager.sessionTasks.add(0)
                }
            }
            9 -> {
                // The LiveData starts with no value, so the collect below waits until the DAO call
                // fills it.
                val liveData = MutableLiveData<Driver?>()
                // This is a separate scope not tied to the caller. The DAO call keeps running even
                // if this run is cancelled.
                CoroutineScope(Dispatchers.IO).launch {
                    manager.driverRepository.driverDao.getLastDriverOneTimeObserver(liveData)
                }
                liveData.asFlow().collect {
                    manager.sessionTasks.add(1)
                }
            }
            10 -> {
                manager.navigator.liveData.asFlow().collect {
                    manager.sessionTasks.add(2)
                }
            }
            11 -> {
                manager.unidentifiedRepository.chainedDataTwo.asFlow().collect {
                    manager.sessionTasks.add(3)
                }
            }
            12 -> {
                manager.unidentifiedRepository.chainedDataFour.asFlow().collect {
                    manager.sessionTasks.add(4)
                }
            }
            13 -> {
                manager.unidentifiedRepository.loadingData.asFlow().collect {
                    manager.sessionTasks.add(5)
                }
            }
            14 -> {
                SourceLiveData(manager.liveSource()).asFlow().collect {
                    manager.sessionTasks.add(6)
                }
            }
            15 -> {
                manager.syncingStatus.asFlow().collect {
                    manager.sessionTasks.add(7)
                }
            }
            16 -> {
                val eldRepository = manager.eldRepository
                val driver = manager.state.driver
                val eldLoginStatus = eldRepository.eldLoginStatus
                // A logged-in driver sets the status directly. Otherwise a new single-thread
                // executor is created on every run to hand the driver to EldRepositoryRunnable.
                if (driver.isLoggedIn) {
                    eldLoginStatus.value = EldLoginStatus.LOGGED_IN
                } else {
                    Executors.newSingleThreadExecutor().submit(EldRepositoryRunnable(eldRepository, driver, 1))
                }
                // Also gets the value just set, so index 8 is added at least once.
                eldLoginStatus.asFlow().collect {
                    manager.sessionTasks.add(8)
                }
            }
            else -> {
                manager.unidentifiedRepository.chainedDataOne.asFlow().collect {
                    manager.sessionTasks.add(9)
                }
            }
        }
    }
}
