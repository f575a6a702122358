/*
 * Settings a translator reads: credentials, source and target languages, retry and timeout limits,
 * executor and model.
 */
package translation;

import java.util.concurrent.Executor;

public interface TranslatorConfig {
   String getApiKey();

   Executor getExecutor();

   int getMaxRetries();

   String getSourceLanguage();

   String getTargetLanguage();

   int getTimeoutSeconds();

   String getUserAgent();

   boolean isOfflineOnly();

   String getModelName();
}
