/*
 * Sets up the main screen: it records home state 1 in the injected RoleCounter, places a
 * HomeFragment in frameContainer and blurs the blur view. Bottom navigation selection goes to a
 * MultiTaskHandler, and back presses go to a HomeBackPressedCallback.
 */
package id.mecha.mlskinstoolpro.feature.ui

import android.os.Bundle
import app.base.BaseActivity
import app.role.RoleCounter
import app.util3.applyBlur
import id.mecha.mlskinstoolpro.databinding.ActivityMainBinding
import app.dispatch.MultiTaskHandler
import id.mecha.mlskinstoolpro.R
import org.koin.android.ext.android.inject
import app.detail.ui.HomeBackPressedCallback
import app.detail.ui.HomeFragment
import util.BrowserUtil

class HomeActivity : BaseActivity() {

    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    private val prefManager: RoleCounter by inject()

    var backPressedOnce: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        prefManager.setHomeState(1)
        BrowserUtil.replaceFragment(this, R.id.frameContainer, HomeFragment())

        applyBlur(binding.blurView, this)

        binding.bottomNav.setOnItemSelectedListener(MultiTaskHandler(this))

        // Because it is registered with this activity as lifecycle owner, the callback only runs
        // while the activity is started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, HomeBackPressedCallback(this))
    }
}
