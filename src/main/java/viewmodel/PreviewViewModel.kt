package viewmodel

import android.app.Application
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The preview screen's work: saving the edited photo to the gallery, then going back. */
class PreviewViewModel(application: Application) : AndroidViewModel(application) {
    /** Set once the photo is saved (or could not be). */
    val eventNavigateBack = MutableLiveData<Unit>()

    fun saveImage(bitmap: Bitmap) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { writeToGallery(bitmap) }
            eventNavigateBack.value = Unit
        }
    }

    /** A JPEG in Pictures; false when it could not be written. */
    private fun writeToGallery(bitmap: Bitmap): Boolean {
        val app = getApplication<Application>()
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        return try {
            val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            app.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
