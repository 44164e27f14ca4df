/*
 * Builds the tutorials screen: it inflates the layout, lets the window extend past the screen's
 * normal limits, and fills two containers with fragments. The top container gets a header titled
 * with the tutorials string, and the content container gets the tutorials grid. Back handling is
 * then passed to BackPressedActivity.
 */
package com.zennelio.tubar.activities

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.zennelio.tubar.R
import com.zennelio.tubar.databinding.ActivityTutorialsBinding
import com.zennelio.tubar.fragments.BackToMainFragment
import com.zennelio.tubar.fragments.TutorialsGridFragment

class TutorialsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTutorialsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // The fragments are added only on a first start, because after recreation the fragment
        // manager restores them and replacing them again would rebuild both.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.top_fl,
                BackToMainFragment.newInstance(getString(R.string.tutorials))
            ).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit()
            supportFragmentManager.beginTransaction().replace(
                R.id.content_fl,
                TutorialsGridFragment.newInstance()
            ).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit()
        }

        BackPressedActivity.onBackPressedDispatcher(this)
    }

}
