package tk.bellalix.smokecontrol

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import app.consent.ConsentManager
import viewmodel.SharedViewModel

class MainActivity : AppCompatActivity() {
    private val sharedViewModel: SharedViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById(R.id.toolbar))

        ConsentManager.requestConsentInfoUpdate(this) {
            sharedViewModel.showAds.value = ConsentManager.getConsentInformation(this).canRequestAds()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuPrice -> findNavController(R.id.nav_host_fragment).navigate(R.id.configPriceFragment)
            R.id.menuManualEntry -> findNavController(R.id.nav_host_fragment).navigate(R.id.manualEntryFragment)
            R.id.menuPrivacy -> startActivity(Intent(this, PrivacyPolicyActivity::class.java))
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
