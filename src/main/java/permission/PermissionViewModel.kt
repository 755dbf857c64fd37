package permission

import androidx.lifecycle.MutableLiveData

/** Where a screen's permission answer goes: true when granted. */
class PermissionViewModel(val permissionGranted: MutableLiveData<Boolean>)
