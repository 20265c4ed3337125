package kr.pelvara.common.utils

import kr.pelvara.common.R
import kr.pelvara.common.chatting.http.ChattingServerApi
import kr.pelvara.common.common.Common
import kr.pelvara.common.common.UserContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The chat server's address. The REST calls go to its root and the chat socket to /ws/websocket
 * on the same host.
 */
var serverUrl = "https://api.service.example"

/**
 * Cached with the url it was built for, so changing serverUrl builds a new client on the next
 * call.
 */
private var api: Pair<String, ChattingServerApi>? = null

/**
 * One client for the current serverUrl; each request names the user by its unique key and client
 * type.
 */
@Synchronized
fun getServerApi(): ChattingServerApi = api?.takeIf { it.first == serverUrl }?.second ?: Retrofit.Builder()
    .baseUrl(serverUrl)
    .client(OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder()
            .header("X-User-Key", UserContext.getUserUniqueKey())
            .header("X-Client-Type", Common.getString(R.string.client_type))
            .build())
    }.build())
    .addConverterFactory(GsonConverterFactory.create())
    .build()
    .create(ChattingServerApi::class.java)
    .also { api = serverUrl to it }

/**
 * Each read goes through getServerApi, so a changed serverUrl takes effect at once.
 */
val serverApi: ChattingServerApi
    /**
     * Without this, the getter would be getServerApi on the JVM and clash with the function above.
     */
    @JvmName("serverApi") get() = getServerApi()
