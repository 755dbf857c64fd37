/*
 * A Retrofit interface with one POST to the relative path chat.postMessage; it returns the call
 * unexecuted, so the caller chooses to run it sync or async.
 */
package slack.api

import com.veltelix.feedback.api.SlackMessageBody
import com.veltelix.feedback.api.SlackMessageResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SlackApi {
    @POST("chat.postMessage")
    fun postMessage(@Body body: SlackMessageBody): Call<SlackMessageResponse>
}
