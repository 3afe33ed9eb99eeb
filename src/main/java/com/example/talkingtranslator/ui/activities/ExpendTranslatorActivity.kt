/*
 * Runs a two-sided voice translation screen: each mic button listens in one language, the
 * recognized text goes to Translation, and the finished result is handed to showMicInterstitial
 * together with this activity. The six language values (name, code and flag for each side) live in
 * SharedPref and are mirrored in fields and in the header views. getValues loads them at start,
 * and swapLanguages and the language dialogs rewrite them. One SpeechRecognizer is shared by both
 * RecognitionProgressViews, and the mic field records which side is active, so every recognizer
 * callback branches on it. A TextToSpeech engine reads either result aloud, and both engines are
 * released in onDestroy.
 */
package com.example.talkingtranslator.ui.activities

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.talkingtranslator.R
import com.example.talkingtranslator.data.local.roomdb.entity.Favorite
import com.example.talkingtranslator.data.local.roomdb.entity.Recent
import com.example.talkingtranslator.data.local.shared_pref.SharedPref
import com.example.talkingtranslator.data.network.remoteConfig.RemoteClient
import com.example.talkingtranslator.data.network.translator.Translation
import com.example.talkingtranslator.databinding.ActivityExpendTranslatorBinding
import com.example.talkingtranslator.ui.fragment.conversational.adapter.DialogLangAdapter
import com.example.talkingtranslator.ui.fragment.conversational.interfaces.SelectLangClick
import com.example.talkingtranslator.ui.fragment.conversational.model.CountryModel
import com.example.talkingtranslator.utils.Constants
import com.example.talkingtranslator.utils.Languages
import com.example.talkingtranslator.utils.ads.isNetworkConnected
import com.example.talkingtranslator.utils.ads.setNativeAd
import com.example.talkingtranslator.utils.checkPermissions
import com.example.talkingtranslator.utils.copyToClipboard
import com.example.talkingtranslator.utils.getDrawableId
import com.example.talkingtranslator.utils.onSingleClick
import com.example.talkingtranslator.utils.showMicInterstitial
import com.example.talkingtranslator.utils.showPermissionDialog
import com.example.talkingtranslator.utils.showToast
import com.example.talkingtranslator.viewModel.FavoriteViewModel
import com.github.zagum.speechrecognitionview.RecognitionProgressView
import com.github.zagum.speechrecognitionview.adapters.RecognitionListenerAdapter
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the language dialogs' click target through SelectLangClick and as the Translation
 * callback through TranslationComplete.
 */
class ExpendTranslatorActivity : AppCompatActivity(), SelectLangClick, Translation.TranslationComplete {
    internal val binding by lazy { ActivityExpendTranslatorBinding.inflate(layoutInflater) }
    /**
     * The input and output codes are refreshed from prefs by getSwappingValuesFromPrefs and
     * forTranslation, and overwritten from the code TextViews by the mic buttons, so they can
     * briefly differ from what is stored.
     */
    internal var inputLangCode: String? = null
    internal var outputLangCode: String? = null
    internal var textToSpeechEngine: TextToSpeech? = null
    /**
     * Holds the locale tag last used for speech output; the TextToSpeech init listener reads it
     * when it fires.
     */
    private var langCode = ""
    private lateinit var speechRecognizer: SpeechRecognizer
    private val favoriteViewModel: FavoriteViewModel by viewModel()
    /**
     * Replaced wholesale on every emission of allFav, so it always reflects the latest favorites
     * list seen.
     */
    private var translatorList = ArrayList<Favorite>()
    /**
     * Toggle counter for imgFav: 1 means filled, and any other value is reset to 0 by setUnFav.
     */
    private var favCount = 0
    /**
     * Active mic side: 1 for btnMic1, 2 for btnMic2, and 0 before any mic has been pressed.
     * Recognition and translation code only acts on 1 or 2.
     */
    internal var mic = 0
    private var inputLangName : String? = null
    private var outputLangName: String? = null
    private var outputFlag: String? = null
    private var inputFlag: String? = null
    /**
     * The change fields are only temporaries that hold one side's old value during swapLanguages.
     */
    private var changeLangName: String? = null
    private var changeLangCode: String? = null
    private var changeFlag: String? = null
    /**
     * Set to "FirstPerson" or "SecondPerson" by the language containers; click() routes a
     * selection to the input side only for "FirstPerson".
     */
    private var checkLeftRight: String? = null
    private var dialog: Dialog? = null
    private var dialogLangAdapter: DialogLangAdapter? = null
    private var sharedPref: SharedPref? = null
    /**
     * Keeps the raw top recognition result from the latest onResults, before translation.
     */
    internal var micResponse: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        //mic
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        binding.recognitionProgressView1.setSpeechRecognizer(speechRecognizer)
        binding.recognitionProgressView2.setSpeechRecognizer(speechRecognizer)
        // Attaches a listener to each view up front. The mic buttons call these again before
        // listening, so the pressed side's view is the one bound last.
        setupRecognizerProgressView1()
        setupRecognizerProgressView2()
        // Change the color of the status bar text to dark
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light status bar flag exists only from API 23, hence the version guard.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        //ads
        displayMiniNativeAd()

        // Created before getValues, because getValues and every pref read below go through
        // sharedPref.
        sharedPref = SharedPref(this@ExpendTranslatorActivity)
        //function call
        initTextToSpeech()

        //observing list
        favoriteViewModel.allFav.observe(this) {
            // The emitted list is cast to ArrayList, so imgFav searches a snapshot of the latest
            // favorites.
            translatorList = it as ArrayList<Favorite>
        }

        getValues()

        //on clicks
        binding.apply {

            imgHide.onSingleClick {
                onBackPressedDispatcher.onBackPressed()
            }

            //input container
            containerInputLang.onSingleClick {
                showInputDialog()
                // The side flag is set after the dialog opens, which is still before any row can
                // be clicked.
                checkLeftRight = "FirstPerson"
            }

            //output container
            containerOutputLang.onSingleClick {
                showOutputDialog()
                checkLeftRight = "SecondPerson"
            }

            //swap languages
            btnSwap.setOnClickListener {
                swapLanguages()
            }

            //copy dialog
            imgCopyOne.onSingleClick {
                showCopyDialog()
            }

            //speak output 1, the output language's text
            imgSpeak1.setOnClickListener {
                // Speaks the second result view in the stored output code; the Spanish tag is only
                // the fallback when nothing is stored.
                langCode = sharedPref?.getString("outputLangCode", "es-ES")!!
                Log.d("TAG", "onCreate: $langCode")
                // stop() cuts any current utterance so a second tap restarts speech instead of
                // queueing it; QUEUE_FLUSH also drops pending items.
                textToSpeechEngine?.stop()
                textToSpeechEngine?.language = Locale.forLanguageTag(langCode)
                textToSpeechEngine?.speak(tvTranslateTwo.text.toString(), TextToSpeech.QUEUE_FLUSH, null, "")
            }

            //speak output 2, the input language's text
            imgSpeak2.setOnClickListener {
                // Mirrors imgSpeak1 for the first result view, using the stored input code with an
                // English fallback.
                langCode = sharedPref?.getString("inputLangCode", "en-GB")!!
                Log.d("TAG", "onCreate: $langCode")
                textToSpeechEngine?.stop()
                textToSpeechEngine?.language = Locale.forLanguageTag(langCode)
                textToSpeechEngine?.speak(tvTranslateOne.text.toString(), TextToSpeech.QUEUE_FLUSH, null, "")
            }

            //adding to fav
            imgFav.setOnClickListener {
                // Matches the favorite by translated text only; the last match wins if several
                // entries share it, and a miss leaves storage untouched while the icon still
                // toggles.
                val favFilter = translatorList.lastOrNull {
                    it.outputLangText == binding.tvTranslateTwo.text
                }
                // Alternates state: the first tap makes the count 1 and fills the icon, and the
                // second tap makes it 2, which falls to else and resets it to 0.
                favCount++
                if (favCount == 1) {
                    imgFav.setImageResource(R.drawable.favorite_filled_icon)
                    favFilter?.let { item ->
                        favoriteViewModel.updateFavFlag(true, item.id)
                    }
                    showToast(getString(R.string.added_to_fav))
                } else {
                    setUnFav()
                    favFilter?.let { item ->
                        favoriteViewModel.updateFavFlag(false, item.id)
                    }
                    showToast(getString(R.string.remove_fav))
                }
            }

            btnMic1.setOnClickListener {
                // Starting a new recognition clears the favorite state, since a new result is
                // about to replace the shown text.
                setUnFav()

                if (isNetworkConnected(this@ExpendTranslatorActivity)) {
                    if (checkPermissions()) {
                        // Disables the other mic so the shared recognizer is never started twice;
                        // the recognizer callbacks in micResult re-enable both.
                        btnMic2.isEnabled = false
                        setupRecognizerProgressView1()
                        mic = 1
                        // Takes the code from the header view rather than prefs, so it matches
                        // what the user sees on the output side.
                        outputLangCode = tvOutputLangCode.text.toString()
                        Log.d("TAG", "onCreate: $outputLangCode")
                        startListening(outputLangCode!!)
                    } else {
                        // Without the permission, the closure object passed to
                        // showPermissionDialog receives this activity so it can continue from the
                        // mic one path.
                        showPermissionDialog(ExpendTranslatorActivityMicOneClosure(this@ExpendTranslatorActivity))
                    }
                } else {
                    showToast(getString(R.string.no_internet))
                }
            }

            btnMic2.setOnClickListener {
                setUnFav()

                if (isNetworkConnected(this@ExpendTranslatorActivity)) {
                    if (checkPermissions()) {
                        // Same flow as btnMic1 for the input side, with mic set to 2 and the input
                        // code read from tvInputLangCode.
                        btnMic1.isEnabled = false
                        setupRecognizerProgressView2()
                        mic = 2
                        inputLangCode = tvInputLangCode.text.toString()
                        Log.d("TAG", "onCreate: $inputLangCode")
                        startListening(inputLangCode!!)
                    } else {
                        showPermissionDialog(ExpendTranslatorActivityMicTwoClosure(this@ExpendTranslatorActivity))
                    }
                } else {
                    showToast(getString(R.string.no_internet))
                }
            }

        }
    }

    private fun displayMiniNativeAd() {
        // The ad is shown only when the remote flag is true and the device is online; a missing
        // remote setting counts as off and hides the ad container.
        if (RemoteClient.remoteAdSettings?.nativeTwoWay?.value == true){
            if (isNetworkConnected(this)) {
                setNativeAd(
                    this,
                    binding.adLayout.splashShimmer,
                    binding.adLayout.adFrame,
                    R.layout.extra_small_native
                )

            } else {
                binding.adLayout.root.visibility = View.GONE
            }
        }else{
            binding.adLayout.root.visibility = View.GONE
        }
    }

    private fun setUnFav() {
        // Resets both the counter and the icon, so the next imgFav tap counts as the first again.
        favCount = 0
        binding.imgFav.setImageResource(R.drawable.favorite)
    }


    private fun initTextToSpeech(){
        textToSpeechEngine = TextToSpeech(this@ExpendTranslatorActivity
        ) { status ->
            if (status != TextToSpeech.ERROR) {
                // Any status other than ERROR counts as ready, and the tag is read from langCode
                // at that moment.
                textToSpeechEngine?.setLanguage(Locale.forLanguageTag(langCode))
            }
        }
    }

    /**
     * Configures one progress view and binds it to the shared recognizer, so that recognizer's
     * events reach the listener set here.
     */
    private fun micResult(mPv: RecognitionProgressView) {
        mPv.setRotationRadiusInDp(Constants.RECOGNIZER_PROGRESS_ROTATION_RADIUS)
        mPv.setSpeechRecognizer(speechRecognizer)
        mPv.setRecognitionListener(object : RecognitionListenerAdapter() {
            override fun onResults(bundle: Bundle) {
                // Both mic buttons are re-enabled on results, end of speech and error, so
                // whichever callback arrives first unlocks the UI.
                binding.btnMic1.isEnabled = true
                binding.btnMic2.isEnabled = true
                processRecognizedText(bundle)
            }

            override fun onEndOfSpeech() {
                super.onEndOfSpeech()
                binding.btnMic1.isEnabled = true
                binding.btnMic2.isEnabled = true
                Log.d("TAG", "endSpeech: ")
                //visibility mic for translated fields
                when (mic) {
                    // The hide is delayed by RECOGNIZER_PROGRESS_HIDE_DELAY so the animation stays
                    // visible briefly. stop() then play() resets it before the view is hidden, and
                    // mic is read when the callback runs.
                    1 -> mPv.postDelayed({
                        mPv.stop()
                        mPv.play()
                        mPv.visibility = View.GONE
                        binding.btnMic1.visibility = View.VISIBLE
                        binding.tvListing1.visibility = View.INVISIBLE
                    }, Constants.RECOGNIZER_PROGRESS_HIDE_DELAY)
                    2 -> mPv.postDelayed({
                        mPv.stop()
                        mPv.play()
                        mPv.visibility = View.GONE
                        binding.btnMic2.visibility = View.VISIBLE
                        binding.tvListing2.visibility = View.INVISIBLE
                    }, Constants.RECOGNIZER_PROGRESS_HIDE_DELAY)
                }
            }

            // Unlike onEndOfSpeech, errors hide the view at once and set the listening label to
            // GONE rather than INVISIBLE.
            override fun onError(i: Int) {
                super.onError(i)
                binding.btnMic1.isEnabled = true
                binding.btnMic2.isEnabled = true
                Log.d("TAG", "onError: $i")
                mPv.visibility = View.GONE
                when (mic) {
                    1 -> {
                        binding.btnMic1.visibility = View.VISIBLE
                        binding.tvListing1.visibility = View.GONE
                    }

                    2 -> {
                        binding.btnMic2.visibility = View.VISIBLE
                        binding.tvListing2.visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * Starts the view hidden but animating; startListening makes it visible only when mic is 1.
     */
    internal fun setupRecognizerProgressView1() {
        binding.recognitionProgressView1.setSingleColor(ContextCompat.getColor(this, R.color.text_color))
        binding.recognitionProgressView1.visibility = View.GONE
        binding.recognitionProgressView1.play()
        micResult(binding.recognitionProgressView1)
    }

    internal fun setupRecognizerProgressView2() {
        binding.recognitionProgressView2.setSingleColor(ContextCompat.getColor(this, R.color.text_color))
        binding.recognitionProgressView2.visibility = View.GONE
        binding.recognitionProgressView2.play()
        micResult(binding.recognitionProgressView2)
    }

    /**
     * Uses the first candidate in RESULTS_RECOGNITION as the recognized text. A missing list gives
     * null, which toString() turns into the text "null" before translation.
     */
    private fun processRecognizedText(bundle: Bundle) {
        val result : String? = (bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION))?.get(0)
        micResponse = result
        when (mic) {
            1 -> {
                // Mic 1 maps to the left side and mic 2 to the right; with mic 0, nothing is
                // translated.
                forTranslation(result.toString(), true)
            }
            2 -> {
                forTranslation(result.toString(), false)
            }
        }
        Log.d("TAG", "processRecognizedText: $bundle")

    }

    private fun forTranslation(string: String, isLeftSide: Boolean) {
        // Re-reads both codes from prefs, replacing whatever the mic button stored from the header
        // views.
        inputLangCode =  sharedPref?.getString("inputLangCode", "en-GB")
        outputLangCode = sharedPref?.getString("outputLangCode", "es-ES")

        when (isLeftSide) {
            true -> {
                // Example: with prefs en-GB and es-ES and mic 1, initTranslation gets "en-GB", and
                // runTranslation receives es-ES as its third argument.
                initTranslation(string, inputLangCode.toString())
            }
            else -> {
                initTranslation(string, outputLangCode.toString())
            }
        }
    }
    private fun initTranslation(input: String, lan: String) {
        // A new Translation is created per request, and this activity is registered as its
        // completion listener right after runTranslation is called.
        val translator = Translation(this)
        // The third argument is chosen by mic: outputLangCode for mic 1, and inputLangCode
        // otherwise.
        translator.runTranslation(input, lan, (if (mic == 1) outputLangCode else inputLangCode).toString())
        translator.setTranslationComplete(this)
    }

    /**
     * Reuses the shared dialog field, so an earlier language dialog reference is replaced.
     */
    private fun showCopyDialog() {
        dialog = Dialog(this, R.style.CustomDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        dialog?.setContentView(R.layout.layout_copy_dialog)

        val tvCopySingle = dialog?.findViewById<TextView>(R.id.tvSingleCopy)
        val tvCopyBoth = dialog?.findViewById<TextView>(R.id.tvCopyBoth)

        tvCopySingle?.setOnClickListener {
            // Single copy takes only the first result view.
            copyToClipboard(binding.tvTranslateOne.text.toString())

            if (dialog?.isShowing == true){
                dialog?.dismiss()
            }
        }

        tvCopyBoth?.setOnClickListener {
            // Joins both results with a blank line between them; each part keeps a trailing space.
            val bothText = "${binding.tvTranslateOne.text} " + "\n\n${binding.tvTranslateTwo.text} "
            copyToClipboard(bothText)

            if (dialog?.isShowing == true){
                dialog?.dismiss()
            }
        }
        dialog?.show()
    }
    //listening for result function
    internal fun startListening(lang: String) {
        // A free-form recognition request in the given language tag, tagged with this package as
        // the caller.
        val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this.packageName)
            speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, lang)
            // mic picks which side's button hides and which progress view animates; with any other
            // value the recognizer is not started.
            when (mic) {
                1 -> {
                    binding.btnMic1.visibility = View.INVISIBLE
                    binding.recognitionProgressView1.visibility = View.VISIBLE
                    binding.tvListing1.visibility = View.VISIBLE
                    binding.recognitionProgressView1.play()
                    speechRecognizer.startListening(speechRecognizerIntent)
                }
                2 -> {
                    binding.btnMic2.visibility = View.INVISIBLE
                    binding.recognitionProgressView2.visibility = View.VISIBLE
                    binding.tvListing2.visibility = View.VISIBLE
                    binding.recognitionProgressView2.play()
                    speechRecognizer.startListening(speechRecognizerIntent)
                }
            }
    }

    //show saved language values
    private fun getValues() {

        // Loads all six pref values into the fields first, since the non-null assertions on the
        // flags below rely on them.
        getSwappingValuesFromPrefs()

        binding.apply {
            tvInputLanguage.text = inputLangName
            tvInputLangCode.text = inputLangCode
            imgInputFlag.setImageResource(
                getDrawableId(
                    this@ExpendTranslatorActivity,
                    inputFlag!!
                )
            )
            tvOutputLang.text = outputLangName
            tvOutputLangCode.text = outputLangCode
            imgOutputFlag.setImageResource(
                getDrawableId(
                    this@ExpendTranslatorActivity,
                    outputFlag!!
                )
            )
        }
        // langCode starts as the stored input code; the TTS init listener applies it once the
        // engine is ready.
        langCode = sharedPref?.getString("inputLangCode", "")!!
    }


    private fun swapLanguages() {

        // Starts from the stored values, not the fields, which the mic buttons or forTranslation
        // may have changed.
        getSwappingValuesFromPrefs()

        //======================language=========================
        changeLangName = inputLangName
        inputLangName = outputLangName
        outputLangName = changeLangName
        binding.tvInputLanguage.text = inputLangName
        binding.tvOutputLang.text = outputLangName

        //=======================language code=======================
        changeLangCode = inputLangCode
        inputLangCode = outputLangCode
        outputLangCode = changeLangCode
        binding.tvInputLangCode.text = inputLangCode
        binding.tvOutputLangCode.text = outputLangCode

        //=======================flag=========================
        changeFlag = inputFlag
        inputFlag = outputFlag
        outputFlag = changeFlag
        binding.imgInputFlag.setImageResource(getDrawableId(this@ExpendTranslatorActivity, inputFlag!!))
        binding.imgOutputFlag.setImageResource(getDrawableId(this@ExpendTranslatorActivity, outputFlag!!))

        //=======================store in prefs======================
        storeSwappingValuesInPrefs()
    }


    private fun storeSwappingValuesInPrefs(){

        sharedPref?.putString("inputLangName", inputLangName)
        sharedPref?.putString("outputLangName", outputLangName)
        sharedPref?.putString("inputLangCode", inputLangCode)
        sharedPref?.putString("outputLangCode", outputLangCode)
        sharedPref?.putString("inputFlag", inputFlag)
        sharedPref?.putString("outputFlag", outputFlag)
    }


    /**
     * Defaults give an English to Spanish pair when nothing has been stored yet.
     */
    private fun getSwappingValuesFromPrefs(){

        inputLangName = sharedPref?.getString("inputLangName", "English")
        outputLangName = sharedPref?.getString("outputLangName", "Spanish")
        inputLangCode = sharedPref?.getString("inputLangCode", "en-GB")
        outputLangCode = sharedPref?.getString("outputLangCode", "es-ES")
        inputFlag = sharedPref?.getString("inputFlag", "english")
        outputFlag = sharedPref?.getString("outputFlag", "spanish")
    }


    private fun showInputDialog() {
        dialog = Dialog(this@ExpendTranslatorActivity, R.style.CustomDialog).apply {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        dialog?.setContentView(R.layout.layout_language_input)

        // Both language dialogs list the same languages and report the chosen row to click() on
        // this activity.
        dialogLangAdapter = DialogLangAdapter(
            Languages.loadAllLanguages(), this@ExpendTranslatorActivity
        )
        dialog?.findViewById<RecyclerView>(R.id.rvSelectLanguages)!!.apply {
            layoutManager = LinearLayoutManager(this@ExpendTranslatorActivity)
            adapter = dialogLangAdapter
        }
        dialog?.show()
    }

    private fun showOutputDialog() {
        dialog = Dialog(this@ExpendTranslatorActivity, R.style.CustomDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        dialog?.setContentView(R.layout.layout_output_dialog)

        dialogLangAdapter = DialogLangAdapter(
            Languages.loadAllLanguages(),
            this@ExpendTranslatorActivity
        )
        dialog?.findViewById<RecyclerView>(R.id.rvSelectLanguages)!!.apply {
            layoutManager = LinearLayoutManager(this@ExpendTranslatorActivity)
            adapter = dialogLangAdapter
        }
        dialog?.show()
    }

    /**
     * Updates the views and prefs only; the input fields keep their old values until the next pref
     * read.
     */
    private fun storeInputLangValues(model: CountryModel){
        binding.tvInputLanguage.text = model.countryName
        binding.tvInputLangCode.text = model.countryCode
        binding.imgInputFlag.setImageResource(getDrawableId(this@ExpendTranslatorActivity, model.countryFlag))

        sharedPref?.putString("inputLangName", model.countryName)
        sharedPref?.putString("inputLangCode", model.countryCode)
        sharedPref?.putString("inputFlag", model.countryFlag)
    }

    /**
     * Output-side counterpart of storeInputLangValues with the same fields-untouched rule.
     */
    private fun storeOutputLangValues(model: CountryModel){
        binding.tvOutputLang.text = model.countryName
        binding.tvOutputLangCode.text = model.countryCode
        binding.imgOutputFlag.setImageResource(getDrawableId(this@ExpendTranslatorActivity, model.countryFlag))

        sharedPref?.putString("outputLangName", model.countryName)
        sharedPref?.putString("outputLangCode", model.countryCode)
        sharedPref?.putString("outputFlag", model.countryFlag)
    }

    override fun click(position: Int, model: CountryModel) {
        // Closes whichever dialog is stored in the shared field before applying the choice.
        if (dialog?.isShowing == true){
            dialog?.dismiss()
        }
        // Any value other than "FirstPerson", including null, writes to the output side.
        if (checkLeftRight == "FirstPerson") {
            storeInputLangValues(model)
        } else {
            storeOutputLangValues(model)
        }
    }

    override fun translationCompleted(translation: String, language: String) {
        // The translated text, its language and this activity are wrapped in a closure object and
        // passed to showMicInterstitial.
        showMicInterstitial(ExpendTranslatorActivityTranslationCompletedClosure(translation, language, this))
    }

    /**
     * Builds the Recent entry from the current name and code fields, so it records whatever those
     * fields hold at call time.
     */
    internal fun addToRecent(outputString : String, inputString: String) {
        favoriteViewModel.addRecent(
            Recent(
                inputLangName.toString(),
                outputLangName.toString(),
                inputLangCode.toString(),
                outputLangCode.toString(),
                inputString,
                outputString
            )
        )
    }

    /**
     * Saves a Favorite from the current fields with a final flag of false; imgFav later sets that
     * flag through updateFavFlag.
     */
    internal fun addToFav(outputString : String, inputString: String) {
        favoriteViewModel.addToFav(
            Favorite(
                inputLangName.toString(),
                outputLangName.toString(),
                inputLangCode.toString(),
                outputLangCode.toString(),
                outputString,
                inputString,
                false
            )
        )
    }

private fun stopSpeaking() {
    // Stops only when the engine exists and is speaking, so calling it when idle does nothing.
    if (textToSpeechEngine != null && textToSpeechEngine!!.isSpeaking) {
        textToSpeechEngine!!.stop()
    }
}

    private fun shutdownTextToSpeech(){
        textToSpeechEngine?.shutdown()
    }

/**
 * speechRecognizer is lateinit, but onCreate assigns it first, so the lifecycle callbacks below
 * can rely on it.
 */
private fun stopSpeechListening() {
    speechRecognizer.stopListening()

}

    override fun onStop() {
        super.onStop()
        // onPause already stops both; repeating the stop here keeps each lifecycle exit
        // self-contained.
        stopSpeechListening()
        stopSpeaking()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopSpeechListening()
        // After stopping, the recognizer is destroyed and the TTS engine is shut down, so neither
        // can be used once onDestroy has run.
        speechRecognizer.destroy()
        stopSpeaking()
        shutdownTextToSpeech()
    }

    override fun onPause() {
        // Leaving the foreground cancels listening and speech, so neither continues behind another
        // screen.
        super.onPause()
        stopSpeechListening()
        stopSpeaking()
    }
}
