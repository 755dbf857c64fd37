package slack.api

import okhttp3.Interceptor
import okhttp3.Response

/** Signs each Slack Web API request with the bot token, when one is configured. */
class AuthInterceptor(private val token: String = "") : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (token.isEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
