/*
 * Runs a spoken two-way translator. Speech recognized in the left-hand language goes to a
 * Translation. Each result is added to an in-memory list of Favorite rows shown in a RecyclerView,
 * saved through FavoriteViewModel as both a favorite and a recent, and read aloud by TextToSpeech.
 * Each side's name, code and flag name are kept in SharedPref and copied into fields and
 * TextViews; getData reloads them on create, on resume and before each result is saved. The mic
 * and translation paths read the language codes back from the code TextViews, so those views must
 * stay in step with the prefs. Lifecycle callbacks stop recognition and speech, and onDestroyView
 * also releases the recognizer and the TTS engine and empties the list.
 */
package com.example.talkingtranslator.ui.fragment.conversational

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.talkingtranslator.R
import com.example.talkingtranslator.data.local.roomdb.entity.Favorite
import com.example.talkingtranslator.data.local.roomdb.entity.Recent
import com.example.talkingtranslator.data.local.shared_pref.SharedPref
import com.example.talkingtranslator.data.network.remoteConfig.RemoteClient
import com.example.talkingtranslator.data.network.translator.Translation
import com.example.talkingtranslator.databinding.FragmentConversationBinding
import com.example.talkingtranslator.interfaces.ExpendText
import com.example.talkingtranslator.interfaces.SpeakText
import com.example.talkingtranslator.ui.activities.ExpendTranslatorActivity
import com.example.talkingtranslator.ui.fragment.conversational.adapter.DialogLangAdapter
import com.example.talkingtranslator.ui.fragment.conversational.adapter.TranslatorAdapter
import com.example.talkingtranslator.ui.fragment.conversational.interfaces.SelectLangClick
import com.example.talkingtranslator.ui.fragment.conversational.model.CountryModel
import com.example.talkingtranslator.utils.Constants
import com.example.talkingtranslator.utils.Languages
import com.example.talkingtranslator.utils.ads.InterstitialAdMain
import com.example.talkingtranslator.utils.ads.isNetworkConnected
import com.example.talkingtranslator.utils.ads.refreshAd
import com.example.talkingtranslator.utils.checkPermissions
import com.example.talkingtranslator.utils.getDrawableId
import com.example.talkingtranslator.utils.myDialog
import com.example.talkingtranslator.utils.onSingleClick
import com.example.talkingtranslator.utils.openActivity
import com.example.talkingtranslator.utils.showExpendInterstitial
import com.example.talkingtranslator.utils.showLoadingDialog
import com.example.talkingtranslator.utils.showMicInterstitial
import com.example.talkingtranslator.utils.showPermissionDialog
import com.example.talkingtranslator.utils.showToast
import com.example.talkingtranslator.viewModel.FavoriteViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.zagum.speechrecognitionview.adapters.RecognitionListenerAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Locale

/**
 * This instance is handed to DialogLangAdapter, TranslatorAdapter and Translation as their
 * listener, so language picks, row speak, expand and favorite taps, and finished translations all
 * come back through the overrides below.
 */
class ConversationFragment : Fragment(), SelectLangClick, Translation.TranslationComplete, SpeakText, ExpendText,
    TranslatorAdapter.FavoriteClickListener {
    lateinit var binding: FragmentConversationBinding
    /**
     * Reassigned from prefs by getData and swapLanguages, and from tvInputLangCode when the mic is
     * pressed and again in initTranslation.
     */
    var inputLangCode: String? = null

    private lateinit var translatorAdapter: TranslatorAdapter

    private var textToSpeechEngine: TextToSpeech? = null
    private var dialog: Dialog? = null
    private var sharedPref: SharedPref? = null

    private var inputLangName: String? = null
    private var outputLangName: String? = null
    private var outputLangCode: String? = null
    /**
     * changeLangName, changeLangCode and changeFlag only hold the old input value while
     * swapLanguages exchanges the two sides.
     */
    private var changeLangName: String? = null
    private var changeLangCode: String? = null
    private var inputFlag: String? = null
    private var outputFlag: String? = null
    private var changeFlag: String? = null
    /**
     * Set to "FirstPerson" or "SecondPerson" by the language containers; click sends a pick to the
     * input side only for "FirstPerson", so null or any other value updates the output side.
     */
    private var checkLeftRight: String? = null

    /**
     * First recognized phrase, later stored as the source text of the Favorite and Recent built in
     * translationCompleted.
     */
    private var micResponse: String? = null
    /**
     * All stored favorites, replaced by the LiveData observer; clickFavorite searches it to find
     * the database row to toggle.
     */
    private var translatorList = ArrayList<Favorite>()
    /**
     * Rows produced in this view's session; passed to TranslatorAdapter and emptied in
     * onDestroyView, so it starts empty on each onCreateView.
     */
    private var newList = ArrayList<Favorite>()

    private var dialogLangAdapter: DialogLangAdapter? = null
    private lateinit var speechRecognizer: SpeechRecognizer
    private val favoriteViewModel: FavoriteViewModel by viewModel()

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentConversationBinding.inflate(layoutInflater, container, false)
        // The recognizer is bound to the hosting activity and must exist before
        // setupRecognizerProgressView, whose listener receives its results.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(activity)
        binding.recognitionProgressView.setSpeechRecognizer(speechRecognizer)

        setupRecognizerProgressView()

        // Built before getData, which reads every language value from it.
        sharedPref = activity?.let { SharedPref(it) }

        // The native ad is loaded only when the remote setting is on and the device is online; a
        // null remoteAdSettings counts as off, and in every other case the ad container is hidden.
        if (RemoteClient.remoteAdSettings?.nativeConversation?.value == true) {
            if (context?.let { isNetworkConnected(it) } == true) {
                activity?.let { it1 ->
                    refreshAd(
                        it1,
                        binding.nativeAdLayout.shimmerContainerSetting,
                        R.layout.native_ad_small,
                        binding.nativeAdLayout.adFrame,
                        getString(R.string.conversation_native_ad)
                    )
                }
            } else {
                binding.nativeAdLayout.root.visibility = View.GONE
            }
        } else {
            binding.nativeAdLayout.root.visibility = View.GONE
        }

        // getData fills the language views first, and the adapter must be created before update is
        // called on it.
        getData()
        setTranslationAdapter()
        translatorAdapter.update(newList)

        // text to speech initialization
        initTextToSpeech()

        // get all favorite list in input/output-Lang fragment
        favoriteViewModel.allFav.observe(viewLifecycleOwner) {
            // Refreshed each time the stored favorites change, including after
            // translationCompleted calls addToFav.
            translatorList = it as ArrayList<Favorite>
        }

        // Language Selection Dialog (left layout)
        binding.containerInputLang.onSingleClick {
            showInputDialog()
            // Only the next click callback reads this flag, so setting it after the dialog opens
            // still routes the pick to the left side.
            checkLeftRight = "FirstPerson"
        }

        // Language Selection Dialog (right layout)
        binding.containerOutputLang.onSingleClick {
            showOutputDialog()
            checkLeftRight = "SecondPerson"
        }

        // Mic click btn
        binding.btnMic.setOnClickListener {
            if (activity?.let { it1 -> isNetworkConnected(it1) } == true){
                if (context?.checkPermissions() == true){
                    // The code comes from the TextView, for example the default "en-GB", and is
                    // the tag given to the recognizer.
                    inputLangCode = binding.tvInputLangCode.text.toString()
                    startListening(inputLangCode!!)
                }else{
                    // Without permission the dialog's action opens this app's system settings page
                    // so the user can grant it.
                    activity?.showPermissionDialog {
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", requireContext().packageName, null)
                            )
                        )
                    }
                }
            }else{
                activity?.showToast(getString(R.string.no_internet))
            }
        }

        // Language Swapping btn
        binding.btnSwap.setOnClickListener {
            swapLanguages()
        }

        // open expend screen when user click on expend icon
        binding.imgExpendFullScreen.setOnClickListener {
            if (activity?.let { it1 -> isNetworkConnected(it1) } == true){
                // When online, a loading dialog shows for 2000 ms, then the interstitial; the
                // activity opens from the ad's completion callback. Offline, it opens at once.
                myDialog = activity?.showLoadingDialog()
                Handler(Looper.getMainLooper()).postDelayed({
                    myDialog?.dismiss()
                    val fullScreenAd = InterstitialAdMain.getInstance()
                    activity?.let {
                        fullScreenAd.showMainInterstitialAd(it) {
                            context?.openActivity(ExpendTranslatorActivity::class.java)
                        }
                    }
                }, 2000)
            }else{
                context?.openActivity(ExpendTranslatorActivity::class.java)
            }
        }

        return binding.root
    }

    private fun initTextToSpeech() {
        // The first speech language is the output code pref, default "en"; each speak call then
        // sets the language of the text it speaks.
        val outputLangCode: String? = sharedPref?.getString("outputLangCode", "en")

        textToSpeechEngine = TextToSpeech(context) { status ->
            if (status != TextToSpeech.ERROR) {
                // The language is set only inside the init callback and only when status is not
                // ERROR; otherwise the engine keeps its default language.
                textToSpeechEngine?.language = Locale.forLanguageTag(outputLangCode!!)
            }
        }
    }

    /**
     * Swaps the mic button for the animated progress view and the listening label; onEndOfSpeech
     * or onError on the progress view's listener puts the button back.
     */
    internal fun startListening(inputLangCode: String) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context?.packageName)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, inputLangCode)
        }
        speechRecognizer.startListening(intent)
        binding.btnMic.visibility = View.INVISIBLE
        binding.recognitionProgressView.visibility = View.VISIBLE
        binding.tvListing.visibility = View.VISIBLE
        binding.recognitionProgressView.play()
    }

    private fun setupRecognizerProgressView() {
        binding.recognitionProgressView.apply {
            setSingleColor(ContextCompat.getColor(context, R.color.text_color))
            setRotationRadiusInDp(Constants.RECOGNIZER_PROGRESS_ROTATION_RADIUS)
            setSpeechRecognizer(speechRecognizer)
            setRecognitionListener(object : RecognitionListenerAdapter() {
                // The results Bundle is passed on unchanged; the text is extracted and translated
                // in processRecognizedText.
                override fun onResults(results: Bundle) {
                    processRecognizedText(results)
                }

                override fun onEndOfSpeech() {
                    super.onEndOfSpeech()
                    Log.d("TAG", "endSpeech: ")
                    // After a 1000 ms delay, stop then play restart the animation before the view
                    // is hidden and the mic button is shown again.
                    postDelayed({
                        stop()
                        play()
                        visibility = View.GONE
                        binding.btnMic.visibility = View.VISIBLE
                        binding.tvListing.visibility = View.INVISIBLE
                    }, Constants.RECOGNIZER_PROGRESS_HIDE_DELAY)
                }

                override fun onError(error: Int) {
                    super.onError(error)
                    Log.d("TAG", "onError: $error")
                    // On a recognition error the controls are restored at once and nothing is
                    // translated.
                    visibility = View.GONE
                    binding.btnMic.visibility = View.VISIBLE
                    binding.tvListing.visibility = View.GONE
                }
            })
            // The view starts hidden until startListening reveals it.
            visibility = View.GONE
            play()
        }
    }

    private fun processRecognizedText(results: Bundle) {
        val matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        // Only the first hypothesis is kept; RESULTS_RECOGNITION lists them best first.
        micResponse = matches?.get(0)
        initTranslation(micResponse.toString(), inputLangCode.toString())

        Log.d("TAG", "processRecognizedText: $results")
    }

    private fun initTranslation(inputString: String, lanCode: String) {
        activity?.let {
            val translator = Translation(it)
            // Both codes are re-read from the TextViews, so a language picked in the dialog
            // applies to the next translation even though the code fields were not updated by the
            // pick.
            inputLangCode = binding.tvInputLangCode.text.toString()
            outputLangCode = binding.tvOutputLangCode.text.toString()

            // Argument order is text, target code, then source code; the result arrives in
            // translationCompleted.
            translator.runTranslation(inputString, outputLangCode!!, inputLangCode!!)
            translator.setTranslationComplete(this)
        }
    }

    private fun setTranslationAdapter() {
        translatorAdapter = TranslatorAdapter(requireContext(), newList, this, this, favoriteViewModel, this)
        binding.rvTranslation.apply {
            layoutManager = LinearLayoutManager(context)
            hasFixedSize()
            adapter = translatorAdapter
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getData() {
        // Reloads all six language values from prefs into the fields, then shows names and codes
        // and turns each flag name into a drawable id through getDrawableId.
        getSwappingValuesFromPrefs()

        binding.tvInputLanguage.text = inputLangName
        binding.tvInputLangCode.text = inputLangCode

        context?.let {
            val resourceId = getDrawableId(it, inputFlag!!)
            binding.imgInputFlag.setImageResource(resourceId)
        }
        binding.tvOutputLang.text = outputLangName
        binding.tvOutputLangCode.text = outputLangCode

        context?.let {
            val resourceId = getDrawableId(it, outputFlag!!)
            binding.imgOutputFlag.setImageResource(resourceId)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun swapLanguages() {
        // The current values are read from prefs before swapping, so the stored pair is what gets
        // exchanged. For example, English/en-GB/english on the left and Spanish/es-ES/spanish on
        // the right become Spanish on the left and English on the right, and
        // storeSwappingValuesInPrefs saves that result.
        getSwappingValuesFromPrefs()

        // Swap Languages
        changeLangName = inputLangName
        inputLangName = outputLangName
        outputLangName = changeLangName

        binding.tvInputLanguage.text = inputLangName
        binding.tvOutputLang.text = outputLangName

        // Swap language codes
        changeLangCode = inputLangCode
        inputLangCode = outputLangCode
        outputLangCode = changeLangCode

        binding.tvInputLangCode.text = inputLangCode
        binding.tvOutputLangCode.text = outputLangCode

        // Swap flags
        changeFlag = inputFlag
        inputFlag = outputFlag
        outputFlag = changeFlag

        context?.let {
            val resourceId = getDrawableId(it, inputFlag!!)
            binding.imgInputFlag.setImageResource(resourceId)
        }

        context?.let {
            val resourceId = getDrawableId(it, outputFlag!!)
            binding.imgOutputFlag.setImageResource(resourceId)
        }

        storeSwappingValuesInPrefs()
    }

    @SuppressLint("MissingInflatedId")
    private fun showOutputDialog() {
        // showOutputDialog and showInputDialog build the same list dialog; the side a pick updates
        // is chosen only by checkLeftRight. Each call replaces the dialog field, and click
        // dismisses whichever dialog that field holds.
        dialog = context?.let {
            Dialog(it, R.style.CustomDialog)
        }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.layout_language_input)
        dialogLangAdapter = DialogLangAdapter(Languages.loadAllLanguages(), this)
        val rvSelectLanguages: RecyclerView = dialog?.findViewById<RecyclerView>(R.id.rvSelectLanguages)!!
        rvSelectLanguages.layoutManager = LinearLayoutManager(context)
        rvSelectLanguages.adapter = dialogLangAdapter
        dialog?.show()

    }

    @SuppressLint("MissingInflatedId")
    private fun showInputDialog() {
        dialog = context?.let {
            Dialog(it, R.style.CustomDialog)
        }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.layout_language_input)
        dialogLangAdapter = DialogLangAdapter(Languages.loadAllLanguages(), this)
        val rvSelectLanguages: RecyclerView = dialog?.findViewById<RecyclerView>(R.id.rvSelectLanguages)!!
        rvSelectLanguages.layoutManager = LinearLayoutManager(context)
        rvSelectLanguages.adapter = dialogLangAdapter
        dialog?.show()

    }

    private fun storeSwappingValuesInPrefs() {
        // These keys are the same ones read by getSwappingValuesFromPrefs and getLangNameCode.
        sharedPref?.putString("inputLangName", inputLangName)
        sharedPref?.putString("outputLangName", outputLangName)
        sharedPref?.putString("inputLangCode", inputLangCode)
        sharedPref?.putString("outputLangCode", outputLangCode)
        sharedPref?.putString("inputFlag", inputFlag)
        sharedPref?.putString("outputFlag", outputFlag)
    }

    private fun getSwappingValuesFromPrefs() {
        // Defaults when nothing is stored: English, en-GB and english on the left; Spanish, es-ES
        // and spanish on the right.
        inputLangName = sharedPref?.getString("inputLangName", "English")
        outputLangName = sharedPref?.getString("outputLangName", "Spanish")
        inputLangCode = sharedPref?.getString("inputLangCode", "en-GB")
        outputLangCode = sharedPref?.getString("outputLangCode", "es-ES")
        inputFlag = sharedPref?.getString("inputFlag", "english")
        outputFlag = sharedPref?.getString("outputFlag", "spanish")
    }

    private fun storeInputLangValues(model: CountryModel) {
        // Updates the left views and the three input prefs; the fields pick up the change at the
        // next getData.
        binding.tvInputLanguage.text = model.countryName
        binding.tvInputLangCode.text = model.countryCode
        context?.let {
            val resourceId = getDrawableId(it, model.countryFlag)
            binding.imgInputFlag.setImageResource(resourceId)
        }
        sharedPref?.putString("inputLangName", model.countryName)
        sharedPref?.putString("inputLangCode", model.countryCode)
        sharedPref?.putString("inputFlag", model.countryFlag)
    }

    private fun storeOutputLangValues(model: CountryModel) {
        // Right-side counterpart of storeInputLangValues; the output TTS language is not changed
        // here.
        binding.tvOutputLang.text = model.countryName
        binding.tvOutputLangCode.text = model.countryCode
        context?.let {
            val resourceId = getDrawableId(it, model.countryFlag)
            binding.imgOutputFlag.setImageResource(resourceId)
        }
        sharedPref?.putString("outputLangName", model.countryName)
        sharedPref?.putString("outputLangCode", model.countryCode)
        sharedPref?.putString("outputFlag", model.countryFlag)
    }

    // Function to handle translation completed by listener
    @SuppressLint("NotifyDataSetChanged")
    override fun translationCompleted(translation: String, language: String) {
        // All of the handling runs in the callback of showMicInterstitial. getData runs first so
        // the saved row records the languages currently stored.
        activity?.let {
            it.showMicInterstitial {
                getData()
                val newObj = Favorite(
                    inputLangName.toString(),
                    outputLangName.toString(),
                    inputLangCode.toString(),
                    outputLangCode.toString(),
                    micResponse.toString(),
                    translation,
                    false
                )
                // The row's favorite flag starts false; the adapter is told of the new row, and
                // the view then scrolls to the new last position.
                newList.add(newObj)
                translatorAdapter.notifyItemInserted(newList.size - 1)
                binding.rvTranslation.scrollToPosition(newList.size - 1)
                if (newList.size > 0) {
                    binding.rvTranslation.smoothScrollToPosition(newList.size - 1)
                }

                // Each translation is saved twice: as a favorite row with its flag off and as a
                // recent entry.
                favoriteViewModel.addToFav(newObj)
                favoriteViewModel.addRecent(
                    Recent(
                        inputLangName!!,
                        outputLangName!!,
                        inputLangCode!!,
                        outputLangCode!!,
                        micResponse!!,
                        translation
                    )
                )
                // Speech starts after 1000 ms, and QUEUE_FLUSH drops anything still being spoken.
                Handler(Looper.getMainLooper()).postDelayed({
                    textToSpeechEngine?.language = Locale.forLanguageTag(language)
                    textToSpeechEngine?.speak(translation, TextToSpeech.QUEUE_FLUSH, null, "")
                }, 1000)
            }
        }
    }

    // Language Select in input-output Selection Dialog
    override fun click(position: Int, model: CountryModel) {
        // The dialog is closed before the pick is applied to the side chosen by checkLeftRight.
        dialog?.dismiss()
            if (checkLeftRight == "FirstPerson") {
                storeInputLangValues(model)
            } else {
                storeOutputLangValues(model)
            }
    }

    override fun speak(position: Int, model: Favorite) {
        // Speaks the row's translated text in the row's output language.
        textToSpeechEngine?.language = Locale.forLanguageTag(model.outputLangCode)
        textToSpeechEngine?.speak(model.outputLangText, TextToSpeech.QUEUE_FLUSH, null, "")
    }

    override fun expendText(position: Int, model: Favorite) {
        activity?.showExpendInterstitial {
            // Current speech is stopped before the full-screen sheet opens, once the interstitial
            // step finishes.
            textToSpeechEngine?.stop()
            showBottomSheet(model.outputLangCode, model.outputLangName, model.outputLangText)
        }

    }

    // Full-screen bottom sheet showing the translated text
    @SuppressLint("InflateParams")
    private fun showBottomSheet(outputLangCode: String, outputLangName: String, outputLangText:String) {
        val bottomSheetDialog: BottomSheetDialog? = context?.let { BottomSheetDialog(it) }
        val inflate: View = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_bottom_sheet, null)
        bottomSheetDialog?.setContentView(inflate)
        // The behavior is taken from the container the dialog wraps the inflated view in, which
        // exists only after setContentView.
        val bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(inflate.parent as View)

        // The sheet opens fully expanded and cannot be dragged down, so it is closed with the back
        // image.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isDraggable = false

        val bottomSheet: CoordinatorLayout? = bottomSheetDialog?.findViewById(R.id.bottomSheet)
        val layoutParams: ViewGroup.LayoutParams? = bottomSheet?.layoutParams
        // The sheet is made as tall as the whole display in pixels, taken from the system
        // resources.
        layoutParams?.height = Resources.getSystem().displayMetrics.heightPixels
        val imgBack: ImageView = bottomSheetDialog!!.findViewById(R.id.imgBack)!!
        val imgSpeak: ImageView = bottomSheetDialog.findViewById(R.id.imgSpeak)!!
        val tvLangName: TextView = bottomSheetDialog.findViewById(R.id.tvLangName)!!
        val tvOutputText: TextView = bottomSheetDialog.findViewById(R.id.tvOutputText)!!

        val nativeAdLayout : ConstraintLayout = bottomSheetDialog.findViewById(R.id.nativeAdLayout)!!
        // Uses the same ad rule as the main screen, but with its own remote flag and ad unit
        // string.
        if (RemoteClient.remoteAdSettings?.nativeConversationExpend?.value == true) {
            if (context?.let { it1 -> isNetworkConnected(it1) } == true) {
                activity?.let {
                    refreshAd(
                        it,
                        nativeAdLayout.findViewById<ShimmerFrameLayout>(R.id.shimmerContainerSetting),
                        R.layout.native_ad_small,
                        nativeAdLayout.findViewById<FrameLayout>(R.id.adFrame),
                        getString(R.string.conversation_native_expend_ad))
                }
            } else {
                nativeAdLayout.visibility = View.GONE
            }
        } else {
            nativeAdLayout.visibility = View.GONE
        }

        tvLangName.text = outputLangName
        tvOutputText.text = outputLangText

        imgSpeak.setOnClickListener {
            // Speaks the expanded text in its language through the same shared engine as the rows.
            textToSpeechEngine?.language = Locale.forLanguageTag(outputLangCode)
            textToSpeechEngine?.speak(outputLangText, TextToSpeech.QUEUE_FLUSH, null, "")
        }

        imgBack.setOnClickListener { bottomSheetDialog.dismiss() }
        bottomSheetDialog.show()
    }

    private fun getLangNameCode() {
        // Reloads names and codes into the fields but not the flags; it is called only after a row
        // is marked favorite.
        inputLangName = sharedPref?.getString("inputLangName", "English")!!
        outputLangName = sharedPref?.getString("outputLangName", "Spanish")!!
        inputLangCode = sharedPref?.getString("inputLangCode", "en-GB")!!
        outputLangCode = sharedPref?.getString("outputLangCode", "es-ES")!!
    }

    private fun shutdownTextToSpeech() {
        // Releases the engine; it is called only from onDestroyView and built again in the next
        // onCreateView.
        textToSpeechEngine?.shutdown()
    }

    private fun stopSpeechListening() {
        speechRecognizer.stopListening()
    }

    override fun onStop() {
        super.onStop()
        // Listening and speech are stopped whenever the fragment leaves the foreground.
        stopSpeechListening()
        stopSpeaking()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopSpeechListening()
        speechRecognizer.destroy()
        stopSpeaking()
        shutdownTextToSpeech()
        // Clearing the list means the conversation is not kept across view recreation.
        clearList()
    }

    override fun onPause() {
        super.onPause()
        stopSpeechListening()
        stopSpeaking()
    }

    private fun stopSpeaking() {
        // The engine is stopped only while it is speaking.
        if (textToSpeechEngine != null && textToSpeechEngine!!.isSpeaking) {
            textToSpeechEngine!!.stop()
        }
    }

    private fun clearList() {
        newList.clear()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the stored languages each time the fragment becomes visible again.
        getData()
    }

    override fun clickFavorite(position: Int, favImg: ImageView, model: Favorite) {
        // Last saved entry with the same translated text
        var storedFavorite: Favorite? = null
        // Walks translatorList from its end to find the most recent stored favorite whose
        // translated text matches the tapped row. With two stored "Hola" rows, the later one is
        // toggled. Before the stored favorites have refreshed there is no match, and the tap does
        // nothing.
        val iterator = translatorList.listIterator(translatorList.size)
        while (iterator.hasPrevious()) {
            val previous = iterator.previous()
            if (previous.outputLangText == model.outputLangText) {
                storedFavorite = previous
                break
            }
        }
        // isFavorite tells whether that stored row is currently marked; a marked row is
        // unmarked with the empty icon, otherwise it is marked with the filled icon.
        if (storedFavorite == null) return
        if (favoriteViewModel.isFavorite(storedFavorite.id)) {
            favoriteViewModel.updateFavFlag(false, storedFavorite.id)
            favImg.setImageResource(R.drawable.favorite)
            activity?.showToast(getString(R.string.remove_fav))
        } else {
            activity?.showToast(getString(R.string.added_to_fav))
            favoriteViewModel.updateFavFlag(true, storedFavorite.id)
            favImg.setImageResource(R.drawable.favorite_filled_icon)
            getLangNameCode()
        }
    }

}
