/*
 * Registers and removes a receiver for the system connectivity-change broadcast on a given
 * context. Call subscribe before unsubscribe, since Android throws when unregistering a receiver
 * that is not registered.
 */
package lorvano.threaddit.presentationlayer.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

interface ConnectivityListener {

    var connectivityReceiver: BroadcastReceiver

    fun subscribe(ctx: Context) {
        ctx.registerReceiver(connectivityReceiver, IntentFilter(CONNECTIVITY_CHANGE_INTENT_FILTER))
    }

    fun unsubscribe(ctx: Context) {
        ctx.unregisterReceiver(connectivityReceiver)
    }

}
