package com.zennelio.tubar

import android.view.ViewGroup
import com.zennelio.tubar.activities.LoginActivity
import com.zennelio.tubar.activities.MainActivity
import com.zennelio.tubar.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Start-up, login and home-screen jobs (survey/jobs.md 1–15, 57–60). */
@RunWith(RobolectricTestRunner::class)
class StartUpJobsTest {

    @Before
    fun setUp() {
        TestBackend.start()
        com.zennelio.tubar.common.App.login = null
        grantAllPermissions()
    }

    @Test
    fun job02_logInWithUserAndPassword() {
        val main = logIn()

        assertEquals(1, com.zennelio.tubar.common.App.login?.id)
        assertTrue(main.findViewById<ViewGroup>(R.id.mainButtonsFlexboxLayout).childCount > 0)
    }

    @Test
    fun job01_splashRoutesToLogin() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        assertEquals(LoginActivity::class.java.name, nextStartedActivity()?.component?.className)
    }
}
