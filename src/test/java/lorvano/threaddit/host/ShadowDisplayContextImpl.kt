package lorvano.threaddit.host

import android.view.Display
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowDisplay

/**
 * The host's part (Robolectric): it gives activities the application's context, which has no
 * display, where a device gives them one. Registered for every run in robolectric.properties.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
class ShadowDisplayContextImpl : ShadowContextImpl() {
    @Implementation
    fun getDisplay(): Display = ShadowDisplay.getDefaultDisplay()
}
