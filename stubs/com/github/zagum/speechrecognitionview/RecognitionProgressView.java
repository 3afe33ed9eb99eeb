/*
 * Stand-in for zagum's speech recognition view, which is not served here: only what the app
 * calls. It hands each callback of the recognizer on to the listener set on it; the bar animation
 * is not rebuilt, so the view draws nothing beyond its background and play/stop only mark its state.
 */
package com.github.zagum.speechrecognitionview;

import android.content.Context;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.util.AttributeSet;
import android.view.View;

public class RecognitionProgressView extends View implements RecognitionListener {

    private RecognitionListener recognitionListener;
    private boolean isPlaying;

    public RecognitionProgressView(Context context) {
        super(context);
    }

    public RecognitionProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpeechRecognizer(SpeechRecognizer recognizer) {
        recognizer.setRecognitionListener(this);
    }

    public void setRecognitionListener(RecognitionListener listener) {
        recognitionListener = listener;
    }

    public void setSingleColor(int color) {
    }

    public void setRotationRadiusInDp(int radius) {
    }

    public void play() {
        isPlaying = true;
    }

    public void stop() {
        isPlaying = false;
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        if (recognitionListener != null) recognitionListener.onReadyForSpeech(params);
    }

    @Override
    public void onBeginningOfSpeech() {
        if (recognitionListener != null) recognitionListener.onBeginningOfSpeech();
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        if (recognitionListener != null) recognitionListener.onRmsChanged(rmsdB);
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
        if (recognitionListener != null) recognitionListener.onBufferReceived(buffer);
    }

    @Override
    public void onEndOfSpeech() {
        if (recognitionListener != null) recognitionListener.onEndOfSpeech();
    }

    @Override
    public void onError(int error) {
        if (recognitionListener != null) recognitionListener.onError(error);
    }

    @Override
    public void onResults(Bundle results) {
        if (recognitionListener != null) recognitionListener.onResults(results);
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        if (recognitionListener != null) recognitionListener.onPartialResults(partialResults);
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
        if (recognitionListener != null) recognitionListener.onEvent(eventType, params);
    }
}
