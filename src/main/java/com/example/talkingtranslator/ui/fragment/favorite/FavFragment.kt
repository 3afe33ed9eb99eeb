/*
 * Shows saved favorites and recent translations in two lists that are fed by LiveData from
 * FavoriteViewModel, and lets the user speak, expand or delete entries. The fragment implements
 * the adapter callback interfaces itself, so each adapter calls back into it for speak, expand,
 * delete and long-press actions. One TextToSpeech engine is created per view and shared by every
 * speak path. langCode holds the last chosen language and is applied when the engine initializes
 * and before each utterance. Which native ad layout is visible depends on whether the recent list
 * is empty, on network state and on the remote ad setting.
 */
package com.example.talkingtranslator.ui.fragment.favorite

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.talkingtranslator.R
import com.example.talkingtranslator.data.local.roomdb.entity.Favorite
import com.example.talkingtranslator.data.local.roomdb.entity.Recent
import com.example.talkingtranslator.data.network.remoteConfig.RemoteClient
import com.example.talkingtranslator.databinding.DialogDeleteBinding
import com.example.talkingtranslator.databinding.FragmentFavBinding
import com.example.talkingtranslator.interfaces.ExpendText
import com.example.talkingtranslator.interfaces.SpeakText
import com.example.talkingtranslator.ui.fragment.favorite.adapter.FavoriteAdapter
import com.example.talkingtranslator.ui.fragment.favorite.adapter.RecentAdapter
import com.example.talkingtranslator.ui.fragment.favorite.interfaces.DeleteFavorite
import com.example.talkingtranslator.ui.fragment.favorite.interfaces.ExpendRecentText
import com.example.talkingtranslator.ui.fragment.favorite.interfaces.RecentSpeak
import com.example.talkingtranslator.utils.onSingleClick
import com.example.talkingtranslator.utils.showExpendInterstitial
import com.example.talkingtranslator.utils.showPopupMenu
import com.example.talkingtranslator.utils.showToast
import com.example.talkingtranslator.utils.ads.isNetworkConnected
import com.example.talkingtranslator.utils.ads.refreshAd
import com.example.talkingtranslator.viewModel.FavoriteViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavFragment : Fragment(), ExpendText, DeleteFavorite, SpeakText, ExpendRecentText,RecentSpeak {

    private val favoriteViewModel: FavoriteViewModel by viewModel()
    /**
     * Stays null until initTextToSpeech runs, so every use goes through a safe call and does
     * nothing before then.
     */
    private var textToSpeechEngine: TextToSpeech? = null
    /**
     * Overwritten with the entry's output language code on every speak, just before the engine's
     * language is set.
     */
    private var langCode = ""
    private lateinit var recentAdapter: RecentAdapter
    private lateinit var favoriteAdapter: FavoriteAdapter
    private lateinit var binding: FragmentFavBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavBinding.inflate(layoutInflater, container, false)

        // The adapters are created before the observers are registered, because the observer
        // callbacks push lists into them and lateinit access before assignment would throw.
        setFavAdapter()
        setRecentAdapter()
        // An empty favorites list hides its RecyclerView, but the adapter still receives the list
        // so stale rows are replaced.
        favoriteViewModel.fav.observe(viewLifecycleOwner) {
            binding.rvFavorite.isVisible = it.isNotEmpty()
            favoriteAdapter.addToFav(it)

        }

        // An empty recent list hides the list, its header and the delete icon and shows the
        // not-found text. It also swaps the small native ad for the medium one. The delete icon is
        // made invisible rather than gone, so it keeps its space in the layout.
        favoriteViewModel.recents.observe(viewLifecycleOwner){ list ->
            if (list.isEmpty()){
                binding.rvRecent.isVisible = false
                binding.tvRecent.isVisible = false
                binding.tvNotFound.isVisible = true
                binding.nativeAdLayout.root.isVisible= false
                binding.imgDelete.isInvisible = true
                // This is false when the fragment has no context, so no ad is shown while
                // detached.
                val isConnected = context?.let { isNetworkConnected(it) } == true
                if (isConnected && RemoteClient.remoteAdSettings?.nativeFavorite?.value == true) {
                    binding.nativeMediumAdLayout.root.isVisible = true
                } else {
                    binding.nativeMediumAdLayout.root.isVisible = false
                }

            }else{
                // A non-empty list reverses the empty case: the list and delete icon are shown and
                // the small ad replaces the medium ad, again only when online and the remote flag
                // is true.
                binding.imgDelete.isVisible = true
                binding.rvRecent.isVisible = true
                binding.tvRecent.isVisible = true
                binding.tvNotFound.isVisible = false
                binding.nativeMediumAdLayout.root.isVisible= false
                val isConnected = context?.let { isNetworkConnected(it) } == true
                if (isConnected && RemoteClient.remoteAdSettings?.nativeFavorite?.value == true) {
                    binding.nativeAdLayout.root.isVisible = true
                } else {
                    binding.nativeAdLayout.root.isVisible = false
                }

                recentAdapter.addToRecent(list)

            }
        }

        // Both ad layouts are loaded whenever the remote flag is true; the recents observer
        // decides which one is actually visible.
        if (RemoteClient.remoteAdSettings?.nativeFavorite?.value == true) {
            activity?.let { activity ->
                refreshAd(
                    activity,
                    binding.nativeAdLayout.shimmerContainerSetting,
                    R.layout.native_ad_small,
                    binding.nativeAdLayout.adFrame,
                    getString(R.string.favorite_native_ad),
                )
            }
        } else {
            binding.nativeAdLayout.root.isVisible = false
        }

        // Native ad setup logic
        if (RemoteClient.remoteAdSettings?.nativeFavorite?.value == true) {
            activity?.let { activity ->
                refreshAd(
                    activity,
                    binding.nativeMediumAdLayout.shimmerContainerSetting,
                    R.layout.native_ad_medium,
                    binding.nativeMediumAdLayout.adFrameLayout,
                    getString(R.string.favorite_native_ad),
                )
            }
        } else {
            binding.nativeMediumAdLayout.root.isVisible = false
        }

        // The engine is built after the observers and ad setup; speak calls before its init
        // callback fires are no-ops or may be ignored by the engine.
        initTextToSpeech()

        binding.imgDelete.onSingleClick {
            showDeleteDialog()
        }

        return binding.root
    }

    /**
     * The dialog is null when no context is attached, and then every call on it is skipped, so
     * nothing is shown.
     */
    private fun showDeleteDialog() {
        // Initialize dialog
        val dialog = context?.let { Dialog(it, R.style.CustomDialog) }
        // This local binding shadows the fragment's binding field inside this method.
        val binding = DialogDeleteBinding.inflate(layoutInflater)
        dialog?.setContentView(binding.root)

        binding.btnCancel.setOnClickListener {
            if (dialog?.isShowing == true)
                dialog.dismiss()
        }
        // Deleting clears all recents and calls deleteByFavoriteFlag with true. The LiveData
        // observers then refresh both lists and the empty-state views.
        binding.btnDelete.setOnClickListener {
            activity?.showToast("deleted data")
            favoriteViewModel.deleteAllRecent()
            favoriteViewModel.deleteByFavoriteFlag(true)

            if (dialog?.isShowing == true)
                dialog.dismiss()
        }
        dialog?.show()
    }


    private fun initTextToSpeech() {

        // The init listener runs asynchronously and applies whatever langCode holds at that
        // moment; on ERROR no language is set.
        textToSpeechEngine = TextToSpeech(context) { status ->
            if (status != TextToSpeech.ERROR) {
                textToSpeechEngine?.language = Locale.forLanguageTag(langCode)
            }
        }
    }

    private fun setRecentAdapter() {
        // The fragment is passed for each callback parameter because it implements the recent-list
        // interfaces.
        recentAdapter = RecentAdapter(this,this)
        binding.rvRecent.layoutManager = LinearLayoutManager(context)
        binding.rvRecent.adapter = recentAdapter
    }

    private fun setFavAdapter() {
        favoriteAdapter = FavoriteAdapter(this,this,this)
        binding.rvFavorite.layoutManager = LinearLayoutManager(context)
        binding.rvFavorite.adapter = favoriteAdapter
    }

    /**
     * The bottom sheet opens inside the lambda given to showExpendInterstitial, after any current
     * speech is stopped.
     */
    override fun expendText(position: Int, model: Favorite) {
        activity?.showExpendInterstitial {
            textToSpeechEngine?.stop()
            showBottomSheet(model.outputLangCode, model.outputLangName, model.outputLangText)
        }
    }

    /**
     * Builds a full-height, non-draggable sheet showing one translation, with its own speak button
     * and an optional native ad.
     */
    private fun showBottomSheet(
        outputLangCode: String,
        outputLangName: String,
        outputLangText: String
    ) {

        val bottomSheetDialog: BottomSheetDialog? = context?.let {
            BottomSheetDialog(it)
        }
        val bottomSheet: View =
            LayoutInflater.from(requireActivity())
                .inflate(R.layout.layout_bottom_sheet, null)
        bottomSheetDialog?.setContentView(bottomSheet)
        // The behavior is taken from the content view's parent, the container the dialog wraps
        // around the content view, and is forced expanded with dragging disabled.
        val mBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet.parent as View)
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        mBehavior.isDraggable = false
        val layout: CoordinatorLayout? = bottomSheetDialog?.findViewById(R.id.bottomSheet)
        // Sets the sheet height to the full physical screen height in pixels from the system
        // display metrics.
        layout?.layoutParams?.height = Resources.getSystem().displayMetrics.heightPixels


        // These non-null assertions require an attached context and every id to exist in
        // layout_bottom_sheet; otherwise a NullPointerException is thrown.
        val imgBack = bottomSheetDialog?.findViewById<ImageView>(R.id.imgBack)!!
        val imgSpeak = bottomSheetDialog.findViewById<ImageView>(R.id.imgSpeak)!!
        val tvLangName = bottomSheetDialog.findViewById<TextView>(R.id.tvLangName)!!
        val tvOutputText = bottomSheetDialog.findViewById<TextView>(R.id.tvOutputText)!!
        val nativeAdLayout = bottomSheetDialog.findViewById<ConstraintLayout>(R.id.nativeAdLayout)!!


        // The expand ad is loaded only when its own remote flag is true and the device is online;
        // in every other case its container is hidden.
        if (RemoteClient.remoteAdSettings?.nativeFavoriteExpend?.value == true) {
            val isConnected = context?.let { isNetworkConnected(it) } == true
            if (isConnected) {
                activity?.let { activity ->
                    refreshAd(
                        activity,
                        nativeAdLayout.findViewById(R.id.shimmerContainerSetting),
                        R.layout.native_ad_small,
                        nativeAdLayout.findViewById(R.id.adFrame),
                        getString(R.string.favorite_native_expend_ad),
                    )
                }
            } else {
                nativeAdLayout.isVisible = false
            }
        } else {
            nativeAdLayout.isVisible = false
        }



        tvLangName.text = outputLangName
        tvOutputText.text = outputLangText
        // Speaking stores this language in langCode and uses QUEUE_FLUSH, so any utterance still
        // playing is dropped.
        imgSpeak.setOnClickListener {
            langCode = outputLangCode
            textToSpeechEngine?.language = Locale.forLanguageTag(langCode)
            textToSpeechEngine?.speak(
                outputLangText,
                TextToSpeech.QUEUE_FLUSH, null, ""
            )
        }

        imgBack.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()

    }

    /**
     * Favorite rows speak the same way as the bottom sheet, updating the shared langCode first.
     */
    override fun speak(position: Int, model: Favorite) {
        langCode = model.outputLangCode
        textToSpeechEngine?.language = Locale.forLanguageTag(langCode)
        textToSpeechEngine?.speak(
            model.outputLangText,
            TextToSpeech.QUEUE_FLUSH, null, ""
        )

    }

    /**
     * The row is notified as changed right away, while the list itself is replaced later when the
     * fav observer receives the updated data.
     */
    override fun deleteFav(position: Int, model: Favorite) {
        favoriteViewModel.deleteFav(model)
        favoriteAdapter.notifyItemChanged(position)
    }

    override fun expendRecentText(position: Int, model: Recent) {
        activity?.showExpendInterstitial {
            textToSpeechEngine?.stop()
            showBottomSheet(model.outputLangCode, model.outputLangName, model.outputLangText)
        }
    }

    /**
     * Recent rows speak through the same shared engine and langCode as favorites.
     */
    override fun speak(position: Int, model: Recent) {
        langCode = model.outputLangCode
        textToSpeechEngine?.language = Locale.forLanguageTag(langCode)
        textToSpeechEngine?.speak(
            model.outputLangText,
            TextToSpeech.QUEUE_FLUSH, null, ""
        )
    }

    /**
     * Long-pressing a recent row shows a popup menu; only the delete item has any effect, and it
     * removes that single recent entry.
     */
    override fun onItemLongClick(position: Int, model: Recent, view: View) {
        view.showPopupMenu(R.menu.recent_menu) {
            if (it.itemId == R.id.delete) {
                favoriteViewModel.deleteRecent(model)
            }
        }
    }


    /**
     * Stops speech when the fragment leaves the screen but keeps the engine for reuse.
     */
    override fun onStop() {
        super.onStop()
        textToSpeechEngine?.stop()
    }

    /**
     * Shuts the engine down with the view; the next onCreateView builds a new engine through
     * initTextToSpeech.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        textToSpeechEngine?.stop()
        textToSpeechEngine?.shutdown()
    }


}
