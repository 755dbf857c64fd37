/*
 * Carries the ringing screen's navigation arguments (a call model, a call time and a video call
 * status) and moves them into and out of a Bundle under the keys "callModel", "callTime" and
 * "videoCallStatus". toBundle picks putParcelable or putSerializable for each object by the
 * interface its class implements. fromBundle reads the same keys back, so key names must change in
 * both places together. On reading, callModel and callTime are required, while a missing
 * videoCallStatus falls back to INCOMING.
 */
package app.ui.helpers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lanvetra.pranksounds.funnyjoke.data.model.CallModel
import com.lanvetra.pranksounds.funnyjoke.data.model.VideoCallStatus
import java.io.Serializable

data class IncomingCallFragmentArgs(
    val callModel: CallModel,
    val callTime : Int,
    val videoCallStatus: VideoCallStatus

) : NavArgs {
    // The names the ringing screen reads these arguments by.
    val typeStatusCall: VideoCallStatus
        get() = videoCallStatus
    val timeCall: Int
        get() = callTime
    /**
     * Computed from callModel on every read rather than stored, so it always matches the model's
     * id.
     */
    val callId: Int
        get() = callModel.id

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a class implementing both is written as a
        // Parcelable; a class with neither throws while the bundle is still empty.
        if (Parcelable::class.java.isAssignableFrom(CallModel::class.java)) {
            result.putParcelable("callModel", this.callModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CallModel::class.java)) {
            result.putSerializable("callModel", this.callModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                (CallModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            )
        }
        // A VideoCallStatus class of neither kind gets no entry here, and fromBundle then reads
        // the missing key as INCOMING.
        if (Parcelable::class.java.isAssignableFrom(VideoCallStatus::class.java)) {
            result.putParcelable("videoCallStatus", this.videoCallStatus as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VideoCallStatus::class.java)) {
            result.putSerializable("videoCallStatus", this.videoCallStatus as Serializable)
        }

        // Stored as a plain Int, which fromBundle reads back with getInt.
        result.putInt("callTime" , this.callTime)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IncomingCallFragmentArgs {
            // Same class-loader step as in the in-call arguments, needed before the Parcelable or
            // Serializable values are read.
            bundle.classLoader = IncomingCallFragmentArgs::class.java.classLoader
            require(bundle.containsKey("callModel")) { "Required argument \"callModel\" is missing and does not have an android:defaultValue" }
            // Declared without a value and assigned exactly once on each branch below, which lets
            // it stay a val.
            val videoCallStatus: VideoCallStatus
            return if (!Parcelable::class.java.isAssignableFrom(CallModel::class.java) && !Serializable::class.java.isAssignableFrom(
                    CallModel::class.java
                )
            ) {
                throw UnsupportedOperationException((CallModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."))
            } else {
                val callModel = bundle["callModel"] as CallModel?
                    ?: throw IllegalArgumentException("Argument \"callModel\" is marked as non-null but was passed a null value.")

                // Example: a bundle holding only callModel and callTime yields INCOMING, while a
                // "videoCallStatus" key mapped to null throws IllegalArgumentException.
                if (bundle.containsKey("videoCallStatus")) {
                    if (!Parcelable::class.java.isAssignableFrom(VideoCallStatus::class.java) && !Serializable::class.java.isAssignableFrom(
                            VideoCallStatus::class.java
                        )
                    ) {
                        throw UnsupportedOperationException((VideoCallStatus::class.java.name + " must implement Parcelable or Serializable or must be an Enum."))
                    } else {
                        videoCallStatus = bundle["videoCallStatus"] as VideoCallStatus?
                            ?: throw IllegalArgumentException("Argument \"videoCallStatus\" is marked as non-null but was passed a null value.")
                    }
                }else {
                    videoCallStatus = VideoCallStatus.INCOMING
                }
                // The key is checked first because getInt returns 0 for an absent key, which would
                // otherwise pass silently as a call time of 0.
                if (!bundle.containsKey("callTime")) {
                    throw IllegalArgumentException("Required argument \"callTime\" is missing and does not have an android:defaultValue")
                }
                val callTime = bundle.getInt("callTime")

                IncomingCallFragmentArgs(callModel , callTime, videoCallStatus)
            }
        }

    }
}
