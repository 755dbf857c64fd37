package observers

/** The LiveData observer that hands each value to a callback, under the name some screens use. */
typealias ObserverAdapter = fragment.lifecycle.CallbackObserver
