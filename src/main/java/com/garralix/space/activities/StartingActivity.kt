/*
 * A splash screen that clears AppConfig.isOpenedOnLaunch and spins the logo once. When the
 * animation ends, it opens MainActivity, logs an analytics event and finishes itself. Navigation
 * is driven only by the animation's end callback, so the splash lasts as long as
 * R.anim.rotateanimation runs.
 */
package com.garralix.space.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.garralix.space.MainActivity
import app.config.AppConfig
import app.config.Utils
import print.svg.craft.graphic.design.studio.R
import app.viewbinding.ActivitySplashBinding

class StartingActivity : AppCompatActivity() {

    lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // AppConfig.isOpenedOnLaunch is reset to false every time this screen is created.
        AppConfig.isOpenedOnLaunch = false
        // Nothing else moves the user on from this screen. If the animation never ends,
        // MainActivity is never opened.
        startSplashAnimation()
        Log.d("checkLog", "onCreate: Splash")
    }

    private fun startSplashAnimation() {
        val rotateAnimation =
            AnimationUtils.loadAnimation(this, R.anim.rotateanimation)
                .apply {
                    // The listener is set inside apply, before startAnimation, so the end event
                    // cannot be missed.
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}

                        override fun onAnimationEnd(animation: Animation) {
                            proceedToMain()
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                }

        // The animation plays on the logo container, not on the whole layout.
        binding.appLogoContainerImg.startAnimation(rotateAnimation)
    }


    private fun proceedToMain() {
        openMainActivity()
    }

    private fun openMainActivity() {
        startActivity(
            Intent(
                this@StartingActivity,
                MainActivity::class.java
            )
        )
        // The event is logged after startActivity has been requested, on every splash-to-main
        // transition.
        Utils.logAnalyticsEvent(this, "SplashToMainActivity")
        // Finishing removes the splash from the back stack, so pressing back in MainActivity does
        // not return here.
        finish()
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                finish()
            }, 100)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
