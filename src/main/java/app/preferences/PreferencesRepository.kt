package app.preferences

import kotlinx.coroutines.flow.Flow

/** Preferences kept as a key/value snapshot; dataStore.data emits the stored snapshots. */
class PreferencesRepository(val dataStore: DataStore) {
    var current: Map<String, Any?> = emptyMap()
        private set

    fun setState(preferences: Map<String, Any?>) {
        current = preferences
    }

    class DataStore(val data: Flow<Map<String, Any?>>)
}

/** A frozen copy of a stored snapshot. */
fun Map<String, Any?>.toPreferences(): Map<String, Any?> = toMap()
