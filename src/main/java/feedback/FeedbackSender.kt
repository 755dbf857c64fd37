package feedback

import app.network.ApiFactory
import com.veltelix.feedback.api.SlackMessageBody
import com.veltelix.feedback.api.SlackMessageResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import slack.api.SlackApi

/**
 * Sends the user's feedback as a message to the app's Slack channel. Sending happens in the
 * background; a failure is only logged, the user has already been thanked.
 */
class FeedbackSender(val kind: Int) {

    /** subject and extra are not sent. */
    fun send(message: String, subject: String?, extra: Any?) {
        try {
            val api = ApiFactory(3).invoke() as SlackApi
            api.postMessage(SlackMessageBody(CHANNEL, message)).enqueue(object : Callback<SlackMessageResponse> {
                override fun onResponse(call: Call<SlackMessageResponse>, response: Response<SlackMessageResponse>) {
                    val body = response.body()
                    if (body?.ok != true) println("Feedback not sent: " + (body?.error ?: response.code()))
                }

                override fun onFailure(call: Call<SlackMessageResponse>, error: Throwable) {
                    println("Feedback not sent: $error")
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val CHANNEL = "#feedback"
    }
}
