/*
 * Shows a choice between going home and going premium. Either button first writes false to the
 * introSeen preference, then starts the chosen screen (HomeActivity or BillingActivity) and
 * finishes this one, so Back does not return here.
 */
package hsa.free.files.compressor.unarchiver.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import hsa.free.files.compressor.unarchiver.Preferences
import hsa.free.files.compressor.unarchiver.R
import hsa.free.files.compressor.unarchiver.activities.temp.BillingActivity
import hsa.free.files.compressor.unarchiver.language.BaseActivity

class AdFreeConsentActivity : BaseActivity() {
    lateinit var preferences: Preferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad_free_consent)
        // Must be set before either click handler runs, since reading an unset lateinit property
        // throws.
        preferences = Preferences(this)
        findViewById<Button>(R.id.btn_go_home).setOnClickListener {
            preferences.SetValue(preferences.introSeen, false)
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
        findViewById<Button>(R.id.btn_go_premium).setOnClickListener {
            preferences.SetValue(preferences.introSeen, false)
            startActivity(Intent(this, BillingActivity::class.java))
            finish()
        }
    }
}
