/*
 * Hosts the preference fragment and listens to the default shared preferences while the activity
 * lives, reporting any change back to the caller through the activity result.
 */
package lorvano.threaddit.presentationlayer.feature.settings

import lorvano.threaddit.presentationlayer.R

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager

const val PREFERENCES_CHANGE_GRID = "args:preferencesChangeGrids"

/**
 * Shows the preference screen. Once any preference changes, the result is RESULT_OK with
 * PREFERENCES_CHANGE_GRID true, so the caller redraws its lists with the new settings.
 */
class SettingsActivity : AppCompatActivity(), SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SettingsFragment())
                .commit()
        }
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this)
    }

    override fun onDestroy() {
        // Paired with the registration in onCreate so the preferences keep no listener pointing at
        // a destroyed activity.
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Every change sets the same result, so repeated changes are harmless; if nothing changes,
        // the result stays at the default RESULT_CANCELED.
        setResult(RESULT_OK, Intent().putExtra(PREFERENCES_CHANGE_GRID, true))
    }

    class SettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey)
        }
    }
}
