/*
 * Screen that finishes itself once the shared DetailViewModel's progressState reaches 0,
 * cancelling the countdown timer held in ConfigEncoder both then and when destroyed.
 */
package com.lanvetra.pranksounds.funnyjoke.ui.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

import timer.ConfigEncoder

import app.prank.feature.DetailViewModel

class FullNativeAdsActivity : AppCompatActivity() {
    private val viewModel: DetailViewModel by viewModel()
    private var adKey = "full_native_splash"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.progressState.observe(this) {
            if (it == 0) {
                ConfigEncoder.countdownTimer?.cancel()
                finish()
            }
        }
        // Without a key_native_ads extra, the default full_native_splash stays.
        adKey = intent.getStringExtra("key_native_ads") ?: adKey
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared timer is stopped however the screen closes, not only on the zero-progress
        // path.
        ConfigEncoder.countdownTimer?.cancel()
    }

    companion object {
        const val initialValue = 0
    }

}
