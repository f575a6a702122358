/*
 * A fixed TranslatorConfig in which every getter returns a constant: model "latin", offline only,
 * and zero retries and timeout. The API key, executor and user agent are all null.
 */
package app.ocr;

import java.util.concurrent.Executor;

import translation.TranslatorConfig;

/**
 * Default text-recognizer options: Latin script model, on-device, recognizer's own executor.
 */
public final class RecognizerConfig implements TranslatorConfig {
    @Override
    public String getApiKey() {
        return null;
    }

    @Override
    public Executor getExecutor() {
        return null;
    }

    @Override
    public int getMaxRetries() {
        return 0;
    }

    @Override
    public String getSourceLanguage() {
        // "und" is the BCP 47 tag for an undetermined language.
        return "und";
    }

    @Override
    public String getTargetLanguage() {
        return "und";
    }

    @Override
    public int getTimeoutSeconds() {
        return 0;
    }

    @Override
    public String getUserAgent() {
        return null;
    }

    @Override
    public boolean isOfflineOnly() {
        return true;
    }

    @Override
    public String getModelName() {
        return "latin";
    }
}
