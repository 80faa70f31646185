package id.mecha.mlskinstoolpro.feature.ui

import android.os.Bundle
import base.BaseActivity
import blur.applyBlur
import core.RoleCounter
import databinding.ActivityMainBinding
import app.dispatch.MultiTaskHandler
import id.mecha.mlskinstoolpro.R
import org.koin.android.ext.android.inject
import app.detail.ui.HomeBackPressedCallback
import app.detail.ui.HomeFragment
import util.BrowserUtil

class HomeActivity : BaseActivity() {

    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    private val navigationViewModel: RoleCounter by inject()

    private var selected: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        navigationViewModel.setHomeState(1)
        // Runs on every creation, so a recreated activity gets a fresh HomeFragment.
        BrowserUtil.replaceFragment(this, R.id.frameContainer, HomeFragment())

        binding.blurView.applyBlur(this)

        binding.bottomNav.setOnItemSelectedListener(MultiTaskHandler(this))

        // Tied to this activity's lifecycle, so the callback only handles back presses while the
        // activity is at least started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, HomeBackPressedCallback(this))
    }


    companion object {
        private const val DEFAULT_INDEX = 0

    }
}
