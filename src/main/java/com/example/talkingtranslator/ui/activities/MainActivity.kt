/*
 * Hosts the app's main screen, where a navigation host is switched between conversation,
 * translation and favorites destinations by a bottom bar and a side drawer. A destination-change
 * listener keeps the toolbar and the highlighted bottom-bar container in step with the current
 * destination, and it is the only caller of the pressed helpers. The toolbar's notification icon
 * opens NotificationActivity, going through a loading dialog and an interstitial ad only when a
 * network is available. On back, translation and favorites return to conversation, while
 * conversation asks before closing the app. The rate dialog writes the chosen stars into rate,
 * which its yes button reads.
 */
package com.example.talkingtranslator.ui.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.RatingBar
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.example.talkingtranslator.R
import com.example.talkingtranslator.databinding.ActivityMainBinding
import com.example.talkingtranslator.utils.BaseClass
import com.example.talkingtranslator.utils.ads.InterstitialAdMain
import com.example.talkingtranslator.utils.isNetworkConnected
import com.example.talkingtranslator.utils.myDialog
import com.example.talkingtranslator.utils.onSingleClick
import com.example.talkingtranslator.utils.openActivity
import com.example.talkingtranslator.utils.rateUs
import com.example.talkingtranslator.utils.sendEmail
import com.example.talkingtranslator.utils.shareApp
import com.example.talkingtranslator.utils.showLoadingDialog

class MainActivity : BaseClass() {
    private var navController: NavController? = null
    private var navHostFragment: NavHostFragment? = null
    /**
     * Last rating chosen in the rate dialog; it stays 0 until the bar is moved, so pressing yes
     * untouched takes the feedback path.
     */
    private var rate: Float = 0.0f

    /**
     * Inflated on first access, which is setContentView in onCreate; every later use gets this
     * same instance.
     */
    private val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Assigning this replaces all other system UI flags with the light status bar flag alone,
        // giving dark status bar icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // Only works after setContentView; the cast throws if R.id.fragment is missing or is not a
        // NavHostFragment.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment

        navController = navHostFragment!!.navController
        val bnv = binding.bottomNavigationView
        // Bottom menu item ids must match destination ids in the graph for a tap to navigate and
        // be shown as selected.
        NavigationUI.setupWithNavController(bnv, navController!!)

        // Because a destination is already set, the listener also runs at once for the start
        // destination; any destination other than these three leaves the toolbar and containers
        // untouched.
        navController?.addOnDestinationChangedListener { _, nd: NavDestination, _ ->
            if (nd.id == R.id.conversationFragment) {

                binding.toolbar.apply {
                    root.visibility = View.VISIBLE
                    title.text = getString(R.string.app_name)
                    // Only this branch sets the menu icon visible; the translation branch leaves
                    // it as it was.
                    imgMenu.visibility = View.VISIBLE
                }
                pressedConversation()
            }
            else if (nd.id == R.id.translationFragment) {

                binding.toolbar.apply {
                    root.visibility = View.VISIBLE
                    title.text = getString(R.string.app_name)
                }
                pressedTranslation()
            }
            else if (nd.id == R.id.favFragment) {
                binding.toolbar.apply {
                    // The whole toolbar is hidden on favorites and shown again by the other two
                    // branches.
                    root.visibility = View.GONE
                }
                pressedFavorite()
            }
        }

        binding.toolbar.imgNotification.onSingleClick {
            if (isNetworkConnected()){
                // Kept in the shared myDialog so the delayed task below can dismiss it.
                myDialog = showLoadingDialog()
                // show the loading dialog briefly before the interstitial ad
                Handler(Looper.getMainLooper()).postDelayed({
                    if (myDialog != null){
                        myDialog?.dismiss()
                    }
                    // The lambda opening NotificationActivity is handed to the ad helper, so when
                    // it runs depends on showMainInterstitialAd.
                    InterstitialAdMain.getInstance().showMainInterstitialAd(this) {
                        openActivity(NotificationActivity::class.java)
                    }
                }, 2000)
            }else{
                // Offline, no ad is tried: any leftover loading dialog is closed and the screen
                // opens at once.
                if (myDialog != null){
                    myDialog?.dismiss()
                }
                openActivity(NotificationActivity::class.java)
            }
        }

        binding.toolbar.imgMenu.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }

        binding.navigationDrawer.setNavigationItemSelectedListener { item ->
            val id = item.itemId
            if (id == R.id.privacyPolicy) {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/policy.html")
                )
                startActivity(browserIntent)

            } else if (id == R.id.rateUs) {
                rateUsDialog()
            } else if (id == R.id.shareApp) {
                shareApp(this)
            }
            // Every drawer item, including the three handled above, is also offered to the nav
            // controller, which navigates only if the item id matches a destination; returning
            // true marks the item selected.
            NavigationUI.onNavDestinationSelected(item, navController!!)
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            true
        }
        checkUpdate(binding.root)
    }

    /**
     * Built fresh on each call and not cancelable, so only the yes or no buttons close it.
     */
    private fun rateUsDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_rate_us_dialog)

        val rateBar: RatingBar = dialog.findViewById(R.id.pdfRatingBar)
        val no: Button = dialog.findViewById(R.id.btnNo)
        val yes: Button = dialog.findViewById(R.id.btnYes)

        rateBar.setOnRatingBarChangeListener { _, rating, _ ->
            rate = rating
            // Only ratings above 4 switch the label to rate us; with half-star steps, 4.5 does and
            // 4.0 does not.
            if (rating > 4) {
                yes.setText(R.string.rate_us)
            } else {
                yes.setText(R.string.feedback)
            }
        }

        yes.setOnClickListener {
            if (rate > 4) {
                rateUs(this)
                dialog.dismiss()
            } else {
                // The dialog is dismissed before the email is sent.
                dialog.dismiss()
                sendEmail()
            }
        }

        no.setOnClickListener { if (dialog.isShowing) {
            dialog.dismiss()
        } }

        // A newly built dialog is never showing yet, so this always shows it.
        if(!dialog.isShowing){
            dialog.show()
        }
    }

    /**
     * Each pressed helper fills one container and resets the other two to bg_circle, so only one
     * is highlighted at a time.
     */
    private fun pressedTranslation() {
        binding.containerTranslate.setBackgroundResource(R.drawable.translate_filled)
        binding.containerConversation.setBackgroundResource(R.drawable.bg_circle)
        binding.containerFavorite.setBackgroundResource(R.drawable.bg_circle)
    }

    private fun pressedConversation() {
        binding.containerConversation.setBackgroundResource(R.drawable.conversation_filled)
        binding.containerTranslate.setBackgroundResource(R.drawable.bg_circle)
        binding.containerFavorite.setBackgroundResource(R.drawable.bg_circle)
    }

    private fun pressedFavorite() {
        binding.containerFavorite.setBackgroundResource(R.drawable.favorite_filled)
        binding.containerTranslate.setBackgroundResource(R.drawable.bg_circle)
        binding.containerConversation.setBackgroundResource(R.drawable.bg_circle)
    }

    override fun onBackPressed() {
        // super is not called, so back does nothing on any other destination; the !! throws if
        // there is no current destination.
        when (navController?.currentDestination!!.id) {
            R.id.conversationFragment -> {
                showExitDialog()
            }

            R.id.translationFragment -> {
                // The action must be defined from this destination in the navigation graph, or
                // navigate throws.
                findNavController().navigate(R.id.action_translationFragment_to_conversationFragment)
            }

            R.id.favFragment -> {
                findNavController().navigate(R.id.action_favFragment_to_conversationFragment)
            }
        }
    }

    /**
     * Looks the host up again instead of using the stored field; both give the same controller
     * while the host fragment is unchanged.
     */
    private fun findNavController(): NavController {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        return navHostFragment.navController
    }

    private fun showExitDialog() {
        val dialog = Dialog(this, R.style.CustomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_exit_dialog)

        val yesButton = dialog.findViewById<Button>(R.id.btnYes)
        val noButton = dialog.findViewById<Button>(R.id.btnNo)

        yesButton?.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
                // finishAffinity closes this activity and all activities below it in the task that
                // share its affinity.
                finishAffinity()
            }
        }

        noButton?.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

        if(!dialog.isShowing){
            dialog.show()
        }
    }
}
