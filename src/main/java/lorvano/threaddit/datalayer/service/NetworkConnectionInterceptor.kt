package lorvano.threaddit.datalayer.service

import android.net.ConnectivityManager
import java.io.IOException
import okhttp3.Interceptor

/**
 * Fails the request with NoConnectivityException before it goes out when no network is connected.
 */
class NetworkConnectionInterceptor(private val connectivityManager: ConnectivityManager) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        if (connectivityManager.activeNetworkInfo?.isConnected != true) throw NoConnectivityException()
        return chain.proceed(chain.request())
    }
}
