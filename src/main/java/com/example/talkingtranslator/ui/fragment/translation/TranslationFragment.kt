/*
 * Runs a translation screen where the user types or speaks text in one language and gets it
 * translated, shown and read aloud in another. The two chosen languages (name, code and flag name
 * for each side) are kept in SharedPref. getData copies them into fields and views, while the
 * picker dialog and the swap button write them back. Voice input flows from startListening through
 * the recognizer listener into the input box. A translation request goes to Translation, whose
 * callback translationCompleted shows the result after an interstitial, speaks it and records it
 * as a Recent entry. Speech and recognition are stopped on pause and stop, and released on
 * destroy.
 */
package com.example.talkingtranslator.ui.fragment.translation

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.talkingtranslator.R
import com.example.talkingtranslator.data.local.roomdb.entity.Recent
import com.example.talkingtranslator.data.local.shared_pref.SharedPref
import com.example.talkingtranslator.data.network.remoteConfig.RemoteClient
import com.example.talkingtranslator.data.network.translator.Translation
import com.example.talkingtranslator.databinding.FragmentTranslationBinding
import com.example.talkingtranslator.ui.fragment.conversational.adapter.DialogLangAdapter
import com.example.talkingtranslator.ui.fragment.conversational.interfaces.SelectLangClick
import com.example.talkingtranslator.ui.fragment.conversational.model.CountryModel
import com.example.talkingtranslator.utils.Constants
import com.example.talkingtranslator.utils.Languages
import com.example.talkingtranslator.utils.ads.refreshAd
import com.example.talkingtranslator.utils.checkPermissions
import com.example.talkingtranslator.utils.copyToClipboard
import com.example.talkingtranslator.utils.getDrawableId
import com.example.talkingtranslator.utils.isNetworkConnected
import com.example.talkingtranslator.utils.onSingleClick
import com.example.talkingtranslator.utils.showMicInterstitial
import com.example.talkingtranslator.utils.showPermissionDialog
import com.example.talkingtranslator.utils.showToast
import com.example.talkingtranslator.viewModel.FavoriteViewModel
import com.github.zagum.speechrecognitionview.adapters.RecognitionListenerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class TranslationFragment : Fragment(), SelectLangClick, Translation.TranslationComplete {

    lateinit var binding: FragmentTranslationBinding
    private var sharedPref: SharedPref? = null
    private lateinit var speechRecognizer: SpeechRecognizer
    /**
     * Marks which side the open language dialog is for: "FirstPerson" means input, and any other
     * value routes the pick in click to the output side.
     */
    private var checkLeftRight: String? = null
    private var textToSpeechEngine: TextToSpeech? = null

    /**
     * First recognition result from the last voice input, which is copied into the input box.
     */
    private var micResponse: String? = ""
    /**
     * Text that was last sent for translation, kept so translationCompleted can store it in the
     * Recent entry.
     */
    private var inputString: String? = ""

    //......From Prefs..........
    private var inputLangName: String? = ""
    private var outputLangName: String? = ""
    /**
     * Only loosely in step with the views: the mic and translate handlers reload it from
     * tvInputLangCode, and getData and swapLanguages reload it from prefs.
     */
    var inputLangCode: String? = ""
    private var inputFlag: String? = ""

    private var outputLangCode: String? = ""
    private var outputFlag: String? = ""

    //................Swapping Selected Languages..................
    private var changeLangName: String? = ""
    private var changeLangCode: String? = ""
    private var changeFlag: String? = ""

    private var dialogLangAdapter: DialogLangAdapter? = null
    private var dialog: Dialog? = null

    /**
     * Text last read from tvTranslatedText by the speak, share or copy buttons.
     */
    private var outPutString: String = ""
    private val favoriteViewModel: FavoriteViewModel by viewModel()


    /**
     * Sets up the recognizer, views and speech engine in that order, because getData needs
     * sharedPref and initTextToSpeech reads the output code from it.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTranslationBinding.inflate(layoutInflater, container, false)

        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(activity)
        binding.recognitionProgressView.setSpeechRecognizer(speechRecognizer)

        setupRecognizerProgressView()
        sharedPref = context?.let { SharedPref(it) }
        getData()
        initTextToSpeech()

        // The native ad is loaded only when the remote flag is true and the device is online; in
        // every other case its layout is hidden.
        if (RemoteClient.remoteAdSettings?.nativeTranslator?.value == true) {
            if (context?.isNetworkConnected() == true) {
                activity?.let { refreshAd(it,
                    binding.nativeAdLayout.shimmerContainerSetting,
                    R.layout.native_ad_small,
                    binding.nativeAdLayout.adFrame,
                    getString(R.string.translator_native_ad)
                ) }
            } else {
                binding.nativeAdLayout.root.visibility = View.GONE
            }
        } else {
            binding.nativeAdLayout.root.visibility = View.GONE
        }

        // The side is recorded after the dialog opens, which is enough because click runs only
        // once the user picks a row.
        binding.containerInputLang.onSingleClick {
            showInputDialog()
            checkLeftRight = "FirstPerson"
        }

        binding.containerOutputLang.onSingleClick {
            showOutputDialog()
            checkLeftRight = "SecondPerson"
        }

        binding.btnSwap.setOnClickListener { swapLanguages() }

        // Starting voice input clears the old text and hides and silences any previous result
        // before checking network and permission.
        binding.btnMic.onSingleClick {
            binding.edtInput.text.clear()
            if (binding.cardOutput.isVisible) {
                binding.cardOutput.visibility = View.GONE
                textToSpeechEngine?.stop()
            }
            activity?.let {
                if (it.isNetworkConnected()) {
                    if (context?.checkPermissions() == true) {
                        // The code shown in the view is used, so a language picked in the dialog
                        // applies even though the field was not updated at pick time.
                        inputLangCode = binding.tvInputLangCode.text.toString()
                        startListening(inputLangCode.toString())
                    } else {
                        activity?.let {
                            // Without permission, the dialog's action opens this app's system
                            // settings page so the user can grant it there.
                            it.showPermissionDialog {
                                startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", it.packageName, null)
                                    )
                                )
                            }
                        }
                    }
                } else {
                    activity?.showToast(getString(R.string.no_internet))
                }
            }
        }

        // The output code is read from prefs, where the dialog and swap save it, and the input
        // code from the view; an empty box shows a toast instead of translating.
        binding.btnTranslate.onSingleClick {
            activity?.let {
                if (it.isNetworkConnected()) {
                    inputString = binding.edtInput.text.toString()
                    if (inputString.isNullOrEmpty()) {
                        activity?.showToast(getString(R.string.no_text_found))
                    } else {
                        outputLangCode = sharedPref?.getString(
                            "outputLangCode",
                            "es-ES",
                        )
                        inputLangCode = binding.tvInputLangCode.text.toString()
                        initTranslation(inputString!!, outputLangCode)
                    }
                } else {
                    activity?.showToast(getString(R.string.no_internet))
                }
            }
        }

        // Keeps the hint-style centered look for an empty box and switches to start alignment as
        // soon as there is text; the cursor is reset to 0 when it empties.
        binding.edtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.toString()?.isNotEmpty() == true) {
                    binding.edtInput.gravity = Gravity.START
                } else {
                    binding.edtInput.gravity = Gravity.CENTER
                    binding.edtInput.setSelection(0)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Speaks whatever is currently in the result view, replacing anything still queued.
        binding.imgSpeak.onSingleClick {
            outPutString = binding.tvTranslatedText.text.toString()
            textToSpeechEngine?.speak(outPutString, TextToSpeech.QUEUE_FLUSH, null, "")
        }

        binding.imgShare.onSingleClick {
            outPutString = binding.tvTranslatedText.text.toString()
            if (outPutString.isEmpty()) {
                activity?.showToast(getString(R.string.no_text))
            } else {
                shareText(outPutString)
            }
        }

        binding.imgCopy.onSingleClick {
            outPutString = binding.tvTranslatedText.text.toString()
            if (outPutString.isEmpty()) {
                activity?.showToast(getString(R.string.no_text))
            } else {
                activity?.showToast(getString(R.string.copied_result))
                activity?.copyToClipboard(outPutString)
            }
        }

        // Clears both texts and hides the result card after stopping speech.
        binding.imgDelete.onSingleClick {
            textToSpeechEngine?.stop()
            activity?.showToast(getString(R.string.delete))
            binding.edtInput.setText("")
            binding.tvTranslatedText.setText("")
            binding.cardOutput.visibility = View.GONE
        }

        return binding.root
    }

    /**
     * Sends the text through the system share chooser with two leading spaces, and stops any
     * speech before leaving the screen.
     */
    private fun shareText(outPutString: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, "  $outPutString")
        startActivity(Intent.createChooser(intent, "Share Via"))
        textToSpeechEngine?.stop()
    }

    /**
     * Creates a new Translation for each request, passing target code, then source code, and
     * registers this fragment to receive translationCompleted.
     */
    private fun initTranslation(inputString: String, outputLangCode: String?) {
        activity?.let {
            val translation = Translation(it)
            translation.runTranslation(inputString, outputLangCode!!, inputLangCode!!)
            translation.setTranslationComplete(this)
        }
    }

    /**
     * Configures the animated recognition view and attaches the listener that turns recognizer
     * events into text and UI changes; the view starts hidden.
     */
    private fun setupRecognizerProgressView() = binding.apply {
        recognitionProgressView.apply {
            setSingleColor(ContextCompat.getColor(context, R.color.text_color))
            setRotationRadiusInDp(Constants.RECOGNIZER_PROGRESS_ROTATION_RADIUS)
            setSpeechRecognizer(speechRecognizer)
            setRecognitionListener(object : RecognitionListenerAdapter() {
                override fun onResults(results: Bundle) {
                    processRecognizedText(results)
                }

                // The view is hidden and the mic shown again only after a fixed delay from the end
                // of speech, so the animation can finish.
                override fun onEndOfSpeech() {
                    super.onEndOfSpeech()
                    Log.d("TAG", "endSpeech: ")
                    postDelayed({
                        stop()
                        play()
                        visibility = View.GONE
                        btnMic.visibility = View.VISIBLE
                    }, Constants.RECOGNIZER_PROGRESS_HIDE_DELAY)
                }

                // On any recognizer error the view is hidden at once and the mic comes back, and
                // the error code is only logged.
                override fun onError(error: Int) {
                    super.onError(error)
                    Log.d("TAG", "onError: $error")
                    visibility = View.GONE
                    btnMic.visibility = View.VISIBLE
                }
            })
            visibility = View.GONE
            play()
        }
    }

    /**
     * Only the first entry of the recognition list is used; a missing list leaves micResponse
     * null.
     */
    private fun processRecognizedText(results: Bundle) {
        micResponse = results
            .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            ?.get(0)

        binding.edtInput.setText(micResponse)
        Log.d("TAG", "processRecognizedText: $micResponse")
    }

    /**
     * Builds a free-form recognition intent for the given language and starts listening with it;
     * the intent is also the return value. The mic is made INVISIBLE rather than GONE so the
     * layout does not shift while the progress view plays.
     */
    fun startListening(langCode: String) = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
        putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context?.packageName)
        putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        putExtra(RecognizerIntent.EXTRA_LANGUAGE, langCode)
        speechRecognizer.startListening(this)

        binding.btnMic.visibility = View.INVISIBLE
        binding.recognitionProgressView.visibility = View.VISIBLE
        binding.recognitionProgressView.play()
    }

    /**
     * Any earlier engine is shut down before a new one is made. The language is set once the
     * engine reports it is ready, and only when its status is not ERROR, using the saved output
     * code, or "en" when none is saved.
     */
    private fun initTextToSpeech() {
        val lang = sharedPref?.getString("outputLangCode", "en")
        textToSpeechEngine?.shutdown()
        textToSpeechEngine = TextToSpeech(context) { status ->
            if (status != TextToSpeech.ERROR) {
                textToSpeechEngine?.language = Locale.forLanguageTag(lang!!)
            }
        }
    }

    /**
     * Reloads both language sides from prefs and shows them; flag names are turned into drawable
     * ids through getDrawableId.
     */
    private fun getData() {
        getSwappingValuesFromPrefs()
        binding.apply {
            tvInputLanguage.text = inputLangName
            tvInputLangCode.text = inputLangCode
            context?.let { imgInputFlag.setImageResource(getDrawableId(it, inputFlag!!)) }

            //...............output Lang................
            tvOutputLang.text = outputLangName
            tvOutputLangCode.text = outputLangCode
            context?.let { imgOutputFlag.setImageResource(getDrawableId(it, outputFlag!!)) }
        }
    }

    /**
     * Starts from the saved values, not the fields, so the latest dialog picks are included. Name,
     * code and flag are each exchanged through a temp and the result is saved. With defaults,
     * English/en-GB/english and Spanish/es-ES/spanish become input Spanish/es-ES and output
     * English/en-GB.
     */
    private fun swapLanguages() {
        getSwappingValuesFromPrefs()
        changeLangName = inputLangName
        inputLangName = outputLangName
        outputLangName = changeLangName

        binding.tvInputLanguage.text = inputLangName
        binding.tvOutputLang.text = outputLangName


        changeLangCode = inputLangCode
        inputLangCode = outputLangCode
        outputLangCode = changeLangCode

        binding.tvInputLangCode.text = inputLangCode
        binding.tvOutputLangCode.text = outputLangCode

        //............Flags Swapping.........
        changeFlag = inputFlag
        inputFlag = outputFlag
        outputFlag = changeFlag
        context?.let { binding.imgInputFlag.setImageResource(getDrawableId(it, inputFlag!!)) }
        context?.let { binding.imgOutputFlag.setImageResource(getDrawableId(it, outputFlag!!)) }
        storeSwappingValuesInPrefs()
    }

    /**
     * Writes all six values under the same keys that getSwappingValuesFromPrefs and the dialog
     * handlers use.
     */
    private fun storeSwappingValuesInPrefs() {
        sharedPref?.putString("inputLangName", inputLangName)
        sharedPref?.putString("outputLangName", outputLangName)
        sharedPref?.putString("inputLangCode", inputLangCode)
        sharedPref?.putString("outputLangCode", outputLangCode)
        sharedPref?.putString("inputFlag", inputFlag)
        sharedPref?.putString("outputFlag", outputFlag)
    }

    /**
     * Defaults give English (en-GB) as input and Spanish (es-ES) as output when nothing is saved
     * yet.
     */
    private fun getSwappingValuesFromPrefs() {
        inputLangName = sharedPref?.getString("inputLangName", "English")
        outputLangName = sharedPref?.getString("outputLangName", "Spanish")
        inputLangCode = sharedPref?.getString("inputLangCode", "en-GB")
        outputLangCode =
            sharedPref?.getString("outputLangCode", "es-ES")
        inputFlag = sharedPref?.getString("inputFlag", "english")
        outputFlag = sharedPref?.getString("outputFlag", "spanish")
    }

    /**
     * A new dialog and adapter are built each time, listing all languages, with this fragment as
     * the row-click handler.
     */
    private fun showInputDialog() {
        dialog = context?.let { Dialog(it, R.style.CustomDialog) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.layout_language_input)

        dialogLangAdapter = DialogLangAdapter(Languages.loadAllLanguages(), this)
        dialog?.findViewById<RecyclerView>(R.id.rvSelectLanguages)!!.apply {
            layoutManager = LinearLayoutManager(this@TranslationFragment.context)
            adapter = dialogLangAdapter
        }

        dialog?.show()
    }

    /**
     * Updates only the input views and prefs; the input fields catch up on the next getData or
     * swap.
     */
    private fun storeInputLangValues(model: CountryModel) {
        binding.tvInputLanguage.text = model.countryName
        binding.tvInputLangCode.text = model.countryCode
        context?.let { binding.imgInputFlag.setImageResource(getDrawableId(it, model.countryFlag)) }

        sharedPref?.putString("inputLangName", model.countryName)
        sharedPref?.putString("inputLangCode", model.countryCode)
        sharedPref?.putString("inputFlag", model.countryFlag)
    }

    /**
     * Same dialog as the input one; which side a pick goes to is decided by checkLeftRight in
     * click.
     */
    private fun showOutputDialog() {
        dialog = context?.let { Dialog(it, R.style.CustomDialog) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.layout_language_input)

        dialogLangAdapter = DialogLangAdapter(Languages.loadAllLanguages(), this)
        dialog?.findViewById<RecyclerView>(R.id.rvSelectLanguages)!!.apply {
            layoutManager = LinearLayoutManager(this@TranslationFragment.context)
            adapter = dialogLangAdapter
        }

        dialog?.show()
    }

    /**
     * Updates only the output views and prefs, which the translate button then reads for the
     * target code.
     */
    private fun storeOutputLangValues(model: CountryModel) {
        binding.tvOutputLang.text = model.countryName
        binding.tvOutputLangCode.text = model.countryCode
        context?.let { binding.imgOutputFlag.setImageResource(getDrawableId(it, model.countryFlag)) }

        sharedPref?.putString("outputLangName", model.countryName)
        sharedPref?.putString("outputLangCode", model.countryCode)
        sharedPref?.putString("outputFlag", model.countryFlag)
    }

    /**
     * Closes the dialog first, then saves the picked language to the side recorded when the dialog
     * was opened.
     */
    override fun click(position: Int, model: CountryModel) {
        dialog?.dismiss()
        if (checkLeftRight == "FirstPerson") {
            storeInputLangValues(model)
        } else {
            storeOutputLangValues(model)
        }
    }

    /**
     * The result is shown only from the interstitial's callback. The engine speaks in the language
     * passed back by Translation. getData runs before the Recent entry is built, so its names and
     * codes are the ones currently saved.
     */
    override fun translationCompleted(translation: String, language: String) {

        activity?.let {
            it.showMicInterstitial {
                binding.cardOutput.visibility = View.VISIBLE
                binding.tvTranslatedText.setText(translation)
                textToSpeechEngine?.language = Locale.forLanguageTag(language)
                textToSpeechEngine?.speak(translation, TextToSpeech.QUEUE_FLUSH, null, "")
                getData()

                favoriteViewModel.addRecent(
                    Recent(
                        inputLangName = inputLangName.toString(),
                        outputLangName = outputLangName.toString(),
                        inputLangCode = inputLangCode.toString(),
                        outputLangCode = outputLangCode.toString(),
                        inputLangText = inputString!!,
                        outputLangText = translation
                    )
                )
            }
        }
    }

    private fun stopSpeechListening() {
        speechRecognizer.stopListening()
    }

    /**
     * Stops the engine only when it exists and is speaking.
     */
    private fun stopSpeaking() {
        if (textToSpeechEngine != null && textToSpeechEngine!!.isSpeaking) {
            textToSpeechEngine?.stop()
        }
    }

    private fun shutdownTextToSpeech() {
        textToSpeechEngine?.shutdown()
    }

    /**
     * Leaving the screen stops listening and speech and clears the input box.
     */
    override fun onStop() {
        super.onStop()
        stopSpeechListening()
        stopSpeaking()
        binding.edtInput.setText("")
    }

    /**
     * Also releases the recognizer and the speech engine, so neither may be used after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopSpeaking()
        stopSpeechListening()
        speechRecognizer.destroy()
        shutdownTextToSpeech()
        binding.edtInput.setText("")
    }

    override fun onPause() {
        super.onPause()
        stopSpeechListening()
        stopSpeaking()
    }

}
